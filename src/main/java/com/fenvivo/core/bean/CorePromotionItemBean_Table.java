/*
 * Maps CorePromotionItemBean objects to and from the SQLite table `CorePromotionItemBean` for the
 * DBFlow library, as a ModelAdapter that the library calls to create the table and to insert,
 * update, delete or read rows. The static Property fields name the 14 columns and serve both for
 * building queries and for getProperty lookups. The bind methods copy bean getters into statement
 * parameters in one fixed column order, and loadFromCursor copies a row back through the setters.
 * Rows are identified by the composite key of userId and id, which getPrimaryConditionClause, the
 * delete query and the update WHERE clause all share.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class CorePromotionItemBean_Table extends ModelAdapter<CorePromotionItemBean> {
  /**
   * Column properties are typed for query building; userId and id together form the primary key,
   * so a row is found only by both values.
   */
  public static final Property<String> userId = new Property(CorePromotionItemBean.class, "userId");

  public static final Property<Long> id = new Property(CorePromotionItemBean.class, "id");

  public static final Property<String> productName = new Property(CorePromotionItemBean.class, "productName");

  public static final Property<String> productId = new Property(CorePromotionItemBean.class, "productId");

  public static final Property<Long> discountTypeId = new Property(CorePromotionItemBean.class, "discountTypeId");

  public static final Property<String> promMsg = new Property(CorePromotionItemBean.class, "promMsg");

  public static final Property<Long> promType = new Property(CorePromotionItemBean.class, "promType");

  public static final Property<Double> promDuration = new Property(CorePromotionItemBean.class, "promDuration");

  public static final Property<String> promPointBanner = new Property(CorePromotionItemBean.class, "promPointBanner");

  /**
   * Stored as INTEGER 1 or 0, since SQLite has no boolean column type.
   */
  public static final Property<Boolean> promPointLimit = new Property(CorePromotionItemBean.class, "promPointLimit");

  public static final Property<String> promPointPopup = new Property(CorePromotionItemBean.class, "promPointPopup");

  public static final Property<Long> savedTime = new Property(CorePromotionItemBean.class, "savedTime");

  public static final Property<Long> updateTime = new Property(CorePromotionItemBean.class, "updateTime");

  public static final Property<Integer> viewType = new Property(CorePromotionItemBean.class, "viewType");

  /**
   * Order here matches the column lists of the insert and update queries and bind indexes 1 to 14;
   * a new column must go in the same place in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {userId, id, productName, productId, discountTypeId, promMsg, promType, promDuration, promPointBanner, promPointLimit, promPointPopup, savedTime, updateTime, viewType};

  public CorePromotionItemBean_Table(DatabaseDefinition databaseDefinition) {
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
   * Resolves a column name to its Property. The name is quoted first, so "userId" and "`userId`"
   * both give userId; a name not in this table, such as "promIapId", throws
   * IllegalArgumentException rather than returning null.
   */
  public final Property getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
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

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by backtick-quoted column names, the same form as in the creation
   * query; null strings are stored as null.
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
    // The boolean becomes 1 or 0 to fit the INTEGER column.
    values.put("`promPointLimit`", model.isPromPointLimit() ? 1 : 0);
    values.put("`promPointPopup`", model.getPromPointPopup());
    values.put("`savedTime`", model.getSavedTime());
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`viewType`", model.getViewType());
  }

  /**
   * Binds the 14 values for the insert query from getCompiledStatementQuery; start shifts every
   * index, so with start 0 userId goes to parameter 1 and viewType to 14.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, CorePromotionItemBean model, int start) {
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getProductName());
    statement.bindStringOrNull(4 + start, model.getProductId());
    statement.bindLong(5 + start, model.getDiscountTypeId());
    statement.bindStringOrNull(6 + start, model.getPromMsg());
    statement.bindLong(7 + start, model.getPromType());
    statement.bindDouble(8 + start, model.getPromDuration());
    statement.bindStringOrNull(9 + start, model.getPromPointBanner());
    statement.bindLong(10 + start, model.isPromPointLimit() ? 1L : 0L);
    statement.bindStringOrNull(11 + start, model.getPromPointPopup());
    statement.bindLong(12 + start, model.getSavedTime());
    statement.bindLong(13 + start, model.getUpdateTime());
    statement.bindLong(14 + start, model.getViewType());
  }

  /**
   * Binds parameters 1 to 14 for the SET list in column order, then 15 and 16 for the WHERE clause
   * of getUpdateStatementQuery.
   */
  public final void bindToUpdateStatement(DatabaseStatement statement, CorePromotionItemBean model) {
    statement.bindStringOrNull(1, model.getUserId());
    statement.bindLong(2, model.getId());
    statement.bindStringOrNull(3, model.getProductName());
    statement.bindStringOrNull(4, model.getProductId());
    statement.bindLong(5, model.getDiscountTypeId());
    statement.bindStringOrNull(6, model.getPromMsg());
    statement.bindLong(7, model.getPromType());
    statement.bindDouble(8, model.getPromDuration());
    statement.bindStringOrNull(9, model.getPromPointBanner());
    statement.bindLong(10, model.isPromPointLimit() ? 1L : 0L);
    statement.bindStringOrNull(11, model.getPromPointPopup());
    statement.bindLong(12, model.getSavedTime());
    statement.bindLong(13, model.getUpdateTime());
    statement.bindLong(14, model.getViewType());
    // The WHERE values come from the same model as the SET values, so the update touches only the
    // row whose key already equals the model's userId and id; changing either key on the model
    // makes the update match a different row or none.
    statement.bindStringOrNull(15, model.getUserId());
    statement.bindLong(16, model.getId());
  }

  /**
   * Binds the two key values in the order of getDeleteStatementQuery: userId, then id.
   */
  public final void bindToDeleteStatement(DatabaseStatement statement, CorePromotionItemBean model) {
    statement.bindStringOrNull(1, model.getUserId());
    statement.bindLong(2, model.getId());
  }

  /**
   * Copies one cursor row into model through its setters, reading columns by unquoted name; the
   * OrDefault getters fall back to a default value when a column is absent or null instead of
   * failing.
   */
  public final void loadFromCursor(FlowCursor cursor, CorePromotionItemBean model) {
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setId(cursor.getLongOrDefault("id"));
    model.setProductName(cursor.getStringOrDefault("productName"));
    model.setProductId(cursor.getStringOrDefault("productId"));
    model.setDiscountTypeId(cursor.getLongOrDefault("discountTypeId"));
    model.setPromMsg(cursor.getStringOrDefault("promMsg"));
    model.setPromType(cursor.getLongOrDefault("promType"));
    model.setPromDuration(cursor.getDoubleOrDefault("promDuration"));
    model.setPromPointBanner(cursor.getStringOrDefault("promPointBanner"));
    // Read by index so that a missing column (index -1) and a NULL value both leave the flag
    // false.
    int index_promPointLimit = cursor.getColumnIndex("promPointLimit");
    if (index_promPointLimit != -1 && !cursor.isNull(index_promPointLimit)) {
      model.setPromPointLimit(cursor.getBoolean(index_promPointLimit));
    } else {
      model.setPromPointLimit(false);
    }
    model.setPromPointPopup(cursor.getStringOrDefault("promPointPopup"));
    model.setSavedTime(cursor.getLongOrDefault("savedTime"));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  /**
   * Runs a count query restricted to the model's composite key and reports whether it finds data.
   */
  public final boolean exists(CorePromotionItemBean model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(CorePromotionItemBean.class).where(new SQLOperator[] {getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  /**
   * Builds `userId` equal to the model's userId AND `id` equal to its id; this must agree with the
   * key columns of the delete and update queries.
   */
  public final OperatorGroup getPrimaryConditionClause(CorePromotionItemBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.getUserId()));
    clause.and(id.eq(model.getId()));
    return clause;
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CorePromotionItemBean`(`userId`,`id`,`productName`,`productId`,`discountTypeId`,`promMsg`,`promType`,`promDuration`,`promPointBanner`,`promPointLimit`,`promPointPopup`,`savedTime`,`updateTime`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves an existing table untouched, so editing the column list here does not
   * change a table already created on a device.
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

  public final String getUpdateStatementQuery() {
    return "UPDATE `CorePromotionItemBean` SET `userId`=?,`id`=?,`productName`=?,`productId`=?,`discountTypeId`=?,`promMsg`=?,`promType`=?,`promDuration`=?,`promPointBanner`=?,`promPointLimit`=?,`promPointPopup`=?,`savedTime`=?,`updateTime`=?,`viewType`=? WHERE `userId`=? AND `id`=?";
  }
}
