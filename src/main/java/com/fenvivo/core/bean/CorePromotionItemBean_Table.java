package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.sql.c_2;
import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.b;
import com.raizlabs.android.dbflow.sql.language.n;
import com.raizlabs.android.dbflow.sql.language.p;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.e;

/**
 * Maps CorePromotionItemBean rows to the CorePromotionItemBean table. Each row is keyed by the
 * pair (userId, id), so the same id can appear once per user.
 */
public final class CorePromotionItemBean_Table extends e<CorePromotionItemBean> {
  public static final b<String> userId = new b(CorePromotionItemBean.class, "userId");

  public static final b<Long> id = new b(CorePromotionItemBean.class, "id");

  public static final b<String> productName = new b(CorePromotionItemBean.class, "productName");

  public static final b<String> productId = new b(CorePromotionItemBean.class, "productId");

  public static final b<Long> discountTypeId = new b(CorePromotionItemBean.class, "discountTypeId");

  public static final b<String> promMsg = new b(CorePromotionItemBean.class, "promMsg");

  public static final b<Long> promType = new b(CorePromotionItemBean.class, "promType");

  public static final b<Double> promDuration = new b(CorePromotionItemBean.class, "promDuration");

  public static final b<String> promPointBanner = new b(CorePromotionItemBean.class, "promPointBanner");

  public static final b<Boolean> promPointLimit = new b(CorePromotionItemBean.class, "promPointLimit");

  public static final b<String> promPointPopup = new b(CorePromotionItemBean.class, "promPointPopup");

  public static final b<Long> savedTime = new b(CorePromotionItemBean.class, "savedTime");

  public static final b<Long> updateTime = new b(CorePromotionItemBean.class, "updateTime");

  public static final b<Integer> viewType = new b(CorePromotionItemBean.class, "viewType");

  /**
   * This order matches the column list in the insert, update and create queries and the bind
   * indexes. A new column must go in the same place everywhere.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[] {userId, id, productName, productId, discountTypeId, promMsg, promType, promDuration, promPointBanner, promPointLimit, promPointPopup, savedTime, updateTime, viewType};

  public CorePromotionItemBean_Table(d databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CorePromotionItemBean> getModelClass() {
    return CorePromotionItemBean.class;
  }

  @Override
  public final CorePromotionItemBean newInstance() {
    return new CorePromotionItemBean();
  }

  /**
   * Only the backtick-quoted column names below are matched after c_2.b. Any other name, including
   * one from another table, throws IllegalArgumentException rather than returning null.
   */
  public final b getProperty(String columnName) {
    switch (c_2.b(columnName)) {
      case "`userId`": {
        return userId;
      }
      case "`id`": {
        return id;
      }
      case "`productName`": {
        return productName;
      }
      case "`productId`": {
        return productId;
      }
      case "`discountTypeId`": {
        return discountTypeId;
      }
      case "`promMsg`": {
        return promMsg;
      }
      case "`promType`": {
        return promType;
      }
      case "`promDuration`": {
        return promDuration;
      }
      case "`promPointBanner`": {
        return promPointBanner;
      }
      case "`promPointLimit`": {
        return promPointLimit;
      }
      case "`promPointPopup`": {
        return promPointPopup;
      }
      case "`savedTime`": {
        return savedTime;
      }
      case "`updateTime`": {
        return updateTime;
      }
      case "`viewType`": {
        return viewType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * promPointLimit is stored as 1 or 0 because its column is INTEGER. loadFromCursor reads it back
   * as a boolean.
   */
  public final void bindToInsertValues(ContentValues values, CorePromotionItemBean model) {
    values.put("`userId`", model.getUserId());
    values.put("`id`", model.getId());
    values.put("`productName`", model.getProductName());
    values.put("`productId`", model.getProductId());
    values.put("`discountTypeId`", model.getDiscountTypeId());
    values.put("`promMsg`", model.getPromMsg());
    values.put("`promType`", model.getPromType());
    values.put("`promDuration`", model.getPromDuration());
    values.put("`promPointBanner`", model.getPromPointBanner());
    values.put("`promPointLimit`", model.isPromPointLimit() ? 1 : 0);
    values.put("`promPointPopup`", model.getPromPointPopup());
    values.put("`savedTime`", model.getSavedTime());
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`viewType`", model.getViewType());
  }

  /**
   * Bind positions run from start + 1 to start + 14 in the column order of
   * getCompiledStatementQuery. For example, with start 0, userId binds at 1 and viewType at 14.
   */
  public final void bindToInsertStatement(g statement, CorePromotionItemBean model, int start) {
    statement.b(1 + start, model.getUserId());
    statement.a(2 + start, model.getId());
    statement.b(3 + start, model.getProductName());
    statement.b(4 + start, model.getProductId());
    statement.a(5 + start, model.getDiscountTypeId());
    statement.b(6 + start, model.getPromMsg());
    statement.a(7 + start, model.getPromType());
    statement.a(8 + start, model.getPromDuration());
    statement.b(9 + start, model.getPromPointBanner());
    // The boolean is bound as 1L or 0L to match the INTEGER column.
    statement.a(10 + start, model.isPromPointLimit() ? 1L : 0L);
    statement.b(11 + start, model.getPromPointPopup());
    statement.a(12 + start, model.getSavedTime());
    statement.a(13 + start, model.getUpdateTime());
    statement.a(14 + start, model.getViewType());
  }

  /**
   * Positions 1 to 14 fill the SET list. Positions 15 and 16 fill the WHERE clause from the
   * model's current userId and id. The row updated is therefore whichever one already holds those
   * key values.
   */
  public final void bindToUpdateStatement(g statement, CorePromotionItemBean model) {
    statement.b(1, model.getUserId());
    statement.a(2, model.getId());
    statement.b(3, model.getProductName());
    statement.b(4, model.getProductId());
    statement.a(5, model.getDiscountTypeId());
    statement.b(6, model.getPromMsg());
    statement.a(7, model.getPromType());
    statement.a(8, model.getPromDuration());
    statement.b(9, model.getPromPointBanner());
    statement.a(10, model.isPromPointLimit() ? 1L : 0L);
    statement.b(11, model.getPromPointPopup());
    statement.a(12, model.getSavedTime());
    statement.a(13, model.getUpdateTime());
    statement.a(14, model.getViewType());
    statement.b(15, model.getUserId());
    statement.a(16, model.getId());
  }

  /**
   * Binds in WHERE order, userId then id, matching getDeleteStatementQuery.
   */
  public final void bindToDeleteStatement(g statement, CorePromotionItemBean model) {
    statement.b(1, model.getUserId());
    statement.a(2, model.getId());
  }

  public final void loadFromCursor(j cursor, CorePromotionItemBean model) {
    model.setUserId(cursor.a("userId"));
    model.setId(cursor.d("id"));
    model.setProductName(cursor.a("productName"));
    model.setProductId(cursor.a("productId"));
    model.setDiscountTypeId(cursor.d("discountTypeId"));
    model.setPromMsg(cursor.a("promMsg"));
    model.setPromType(cursor.d("promType"));
    model.setPromDuration(cursor.c("promDuration"));
    model.setPromPointBanner(cursor.a("promPointBanner"));
    // A missing column (index -1) or a NULL value leaves promPointLimit false instead of failing.
    int index_promPointLimit = cursor.getColumnIndex("promPointLimit");
    if (index_promPointLimit != -1 && !cursor.isNull(index_promPointLimit)) {
      model.setPromPointLimit(cursor.e(index_promPointLimit));
    } else {
      model.setPromPointLimit(false);
    }
    model.setPromPointPopup(cursor.a("promPointPopup"));
    model.setSavedTime(cursor.d("savedTime"));
    model.setUpdateTime(cursor.d("updateTime"));
    model.setViewType(cursor.b("viewType"));
  }

  public final boolean exists(CorePromotionItemBean model, i wrapper) {
    // A row exists only if both key columns match the model.
    return q.b().a(CorePromotionItemBean.class).a(new p[] {getPrimaryConditionClause(model)}).d(wrapper);
  }

  /**
   * Built from both primary key columns, in the same order as the delete and update WHERE clauses.
   */
  public final n getPrimaryConditionClause(CorePromotionItemBean model) {
    n clause = n.h();
    clause.b(userId.a(model.getUserId()));
    clause.b(id.a(model.getId()));
    return clause;
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CorePromotionItemBean`(`userId`,`id`,`productName`,`productId`,`discountTypeId`,`promMsg`,`promType`,`promDuration`,`promPointBanner`,`promPointLimit`,`promPointPopup`,`savedTime`,`updateTime`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Because of IF NOT EXISTS, an existing table is left as it is. Column or key changes here do
   * not reach a table already created. promDuration is REAL; the other numeric columns and the
   * boolean are INTEGER.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CorePromotionItemBean`(`userId` TEXT, `id` INTEGER, `productName` TEXT, `productId` TEXT, `discountTypeId` INTEGER, `promMsg` TEXT, `promType` INTEGER, `promDuration` REAL, `promPointBanner` TEXT, `promPointLimit` INTEGER, `promPointPopup` TEXT, `savedTime` INTEGER, `updateTime` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`, `id`))";
  }

  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CorePromotionItemBean` WHERE `userId`=? AND `id`=?";
  }

  public final String getTableName() {
    return "`CorePromotionItemBean`";
  }

  /**
   * The statement has 16 placeholders: 14 SET values followed by the two key values.
   * bindToUpdateStatement must supply them in this order.
   */
  public final String getUpdateStatementQuery() {
    return "UPDATE `CorePromotionItemBean` SET `userId`=?,`id`=?,`productName`=?,`productId`=?,`discountTypeId`=?,`promMsg`=?,`promType`=?,`promDuration`=?,`promPointBanner`=?,`promPointLimit`=?,`promPointPopup`=?,`savedTime`=?,`updateTime`=?,`viewType`=? WHERE `userId`=? AND `id`=?";
  }
}
