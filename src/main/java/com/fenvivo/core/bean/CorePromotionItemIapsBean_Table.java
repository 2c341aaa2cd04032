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
 * Maps CorePromotionItemIapsBean to its table, keyed by the pair (id, promIapId). Two rows may
 * share an id if their promIapId differs.
 */
public final class CorePromotionItemIapsBean_Table extends e<CorePromotionItemIapsBean> {
  public static final b<Long> id = new b(CorePromotionItemIapsBean.class, "id");

  public static final b<Long> promotionId = new b(CorePromotionItemIapsBean.class, "promotionId");

  public static final b<String> promIapId = new b(CorePromotionItemIapsBean.class, "promIapId");

  public static final b<String> promDiscountMsg = new b(CorePromotionItemIapsBean.class, "promDiscountMsg");

  public static final b<Long> promExtraSize = new b(CorePromotionItemIapsBean.class, "promExtraSize");

  public static final b<String> promExtraType = new b(CorePromotionItemIapsBean.class, "promExtraType");

  public static final b<Integer> viewType = new b(CorePromotionItemIapsBean.class, "viewType");

  /**
   * This order is the column order of the insert, update and create queries. Bind positions depend
   * on it.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[] {id, promotionId, promIapId, promDiscountMsg, promExtraSize, promExtraType, viewType};

  public CorePromotionItemIapsBean_Table(d databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CorePromotionItemIapsBean> getModelClass() {
    return CorePromotionItemIapsBean.class;
  }

  @Override
  public final CorePromotionItemIapsBean newInstance() {
    return new CorePromotionItemIapsBean();
  }

  /**
   * Unknown or unquoted names throw IllegalArgumentException.
   */
  public final b getProperty(String columnName) {
    switch (c_2.b(columnName)) {
      case "`id`": {
        return id;
      }
      case "`promotionId`": {
        return promotionId;
      }
      case "`promIapId`": {
        return promIapId;
      }
      case "`promDiscountMsg`": {
        return promDiscountMsg;
      }
      case "`promExtraSize`": {
        return promExtraSize;
      }
      case "`promExtraType`": {
        return promExtraType;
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

  public final void bindToInsertValues(ContentValues values, CorePromotionItemIapsBean model) {
    values.put("`id`", model.getId());
    values.put("`promotionId`", model.getPromotionId());
    values.put("`promIapId`", model.getPromIapId());
    values.put("`promDiscountMsg`", model.getPromDiscountMsg());
    values.put("`promExtraSize`", model.getPromExtraSize());
    values.put("`promExtraType`", model.getPromExtraType());
    values.put("`viewType`", model.getViewType());
  }

  /**
   * Binds positions start + 1 through start + 7 in the column order of getCompiledStatementQuery.
   * With start 0, id is at 1 and viewType at 7.
   */
  public final void bindToInsertStatement(g statement, CorePromotionItemIapsBean model,
      int start) {
    statement.a(1 + start, model.getId());
    statement.a(2 + start, model.getPromotionId());
    statement.b(3 + start, model.getPromIapId());
    statement.b(4 + start, model.getPromDiscountMsg());
    statement.a(5 + start, model.getPromExtraSize());
    statement.b(6 + start, model.getPromExtraType());
    statement.a(7 + start, model.getViewType());
  }

  /**
   * Positions 1 to 7 fill the SET list. Positions 8 and 9 are the WHERE key values taken from the
   * model as it is now.
   */
  public final void bindToUpdateStatement(g statement, CorePromotionItemIapsBean model) {
    statement.a(1, model.getId());
    statement.a(2, model.getPromotionId());
    statement.b(3, model.getPromIapId());
    statement.b(4, model.getPromDiscountMsg());
    statement.a(5, model.getPromExtraSize());
    statement.b(6, model.getPromExtraType());
    statement.a(7, model.getViewType());
    statement.a(8, model.getId());
    statement.b(9, model.getPromIapId());
  }

  /**
   * Binds the key in WHERE order: id first, then promIapId.
   */
  public final void bindToDeleteStatement(g statement, CorePromotionItemIapsBean model) {
    statement.a(1, model.getId());
    statement.b(2, model.getPromIapId());
  }

  /**
   * Every column, including viewType, is read back by name from the cursor.
   */
  public final void loadFromCursor(j cursor, CorePromotionItemIapsBean model) {
    model.setId(cursor.d("id"));
    model.setPromotionId(cursor.d("promotionId"));
    model.setPromIapId(cursor.a("promIapId"));
    model.setPromDiscountMsg(cursor.a("promDiscountMsg"));
    model.setPromExtraSize(cursor.d("promExtraSize"));
    model.setPromExtraType(cursor.a("promExtraType"));
    model.setViewType(cursor.b("viewType"));
  }

  public final boolean exists(CorePromotionItemIapsBean model, i wrapper) {
    return q.b().a(CorePromotionItemIapsBean.class).a(new p[] {getPrimaryConditionClause(model)}).d(wrapper);
  }

  /**
   * Matches on both key columns. exists and the key-based statements rely on this pair.
   */
  public final n getPrimaryConditionClause(CorePromotionItemIapsBean model) {
    n clause = n.h();
    clause.b(id.a(model.getId()));
    clause.b(promIapId.a(model.getPromIapId()));
    return clause;
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CorePromotionItemIapsBean`(`id`,`promotionId`,`promIapId`,`promDiscountMsg`,`promExtraSize`,`promExtraType`,`viewType`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * Because of IF NOT EXISTS, an existing table keeps its old layout. The composite key (id,
   * promIapId) decides which rows count as duplicates.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CorePromotionItemIapsBean`(`id` INTEGER, `promotionId` INTEGER, `promIapId` TEXT, `promDiscountMsg` TEXT, `promExtraSize` INTEGER, `promExtraType` TEXT, `viewType` INTEGER, PRIMARY KEY(`id`, `promIapId`))";
  }

  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CorePromotionItemIapsBean` WHERE `id`=? AND `promIapId`=?";
  }

  public final String getTableName() {
    return "`CorePromotionItemIapsBean`";
  }

  public final String getUpdateStatementQuery() {
    return "UPDATE `CorePromotionItemIapsBean` SET `id`=?,`promotionId`=?,`promIapId`=?,`promDiscountMsg`=?,`promExtraSize`=?,`promExtraType`=?,`viewType`=? WHERE `id`=? AND `promIapId`=?";
  }
}
