/*
 * Maps CorePromotionItemIapsBean objects to the SQLite table `CorePromotionItemIapsBean` as a
 * DBFlow ModelAdapter, with the same shape as the promotion item adapter but seven columns. Rows
 * are keyed by id together with promIapId, not by promotionId, so two items with the same id but
 * different promIapId are separate rows. The bind methods, the SQL strings and
 * ALL_COLUMN_PROPERTIES all follow one column order, and loadFromCursor reads a row back by column
 * name.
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

public final class CorePromotionItemIapsBean_Table extends ModelAdapter<CorePromotionItemIapsBean> {
  /**
   * id and promIapId form the composite primary key; promotionId is an ordinary column, so several
   * rows may share it.
   */
  public static final Property<Long> id = new Property(CorePromotionItemIapsBean.class, "id");

  public static final Property<Long> promotionId = new Property(CorePromotionItemIapsBean.class, "promotionId");

  public static final Property<String> promIapId = new Property(CorePromotionItemIapsBean.class, "promIapId");

  public static final Property<String> promDiscountMsg = new Property(CorePromotionItemIapsBean.class, "promDiscountMsg");

  public static final Property<Long> promExtraSize = new Property(CorePromotionItemIapsBean.class, "promExtraSize");

  public static final Property<String> promExtraType = new Property(CorePromotionItemIapsBean.class, "promExtraType");

  /**
   * A column even though CorePromotionItemIapsBean declares no such field; the adapter reads and
   * writes it through the inherited getViewType and setViewType.
   */
  public static final Property<Integer> viewType = new Property(CorePromotionItemIapsBean.class, "viewType");

  /**
   * Same order as the insert and update column lists and bind indexes 1 to 7.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id, promotionId, promIapId, promDiscountMsg, promExtraSize, promExtraType, viewType};

  public CorePromotionItemIapsBean_Table(DatabaseDefinition databaseDefinition) {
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
   * Quotes the name before matching, so "promIapId" and "`promIapId`" both resolve; a column of
   * another table, such as "userId", throws.
   */
  public final Property getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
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

  public final IProperty[] getAllColumnProperties() {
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
   * Binds seven values after offset start; with start 0, id is parameter 1 and viewType is 7.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, CorePromotionItemIapsBean model,
      int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getPromotionId());
    statement.bindStringOrNull(3 + start, model.getPromIapId());
    statement.bindStringOrNull(4 + start, model.getPromDiscountMsg());
    statement.bindLong(5 + start, model.getPromExtraSize());
    statement.bindStringOrNull(6 + start, model.getPromExtraType());
    statement.bindLong(7 + start, model.getViewType());
  }

  /**
   * Parameters 1 to 7 fill the SET list; 8 and 9 bind id and then promIapId for the WHERE clause,
   * the order getUpdateStatementQuery expects.
   */
  public final void bindToUpdateStatement(DatabaseStatement statement, CorePromotionItemIapsBean model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getPromotionId());
    statement.bindStringOrNull(3, model.getPromIapId());
    statement.bindStringOrNull(4, model.getPromDiscountMsg());
    statement.bindLong(5, model.getPromExtraSize());
    statement.bindStringOrNull(6, model.getPromExtraType());
    statement.bindLong(7, model.getViewType());
    statement.bindLong(8, model.getId());
    statement.bindStringOrNull(9, model.getPromIapId());
  }

  /**
   * Binds id, then promIapId, matching the placeholders in getDeleteStatementQuery.
   */
  public final void bindToDeleteStatement(DatabaseStatement statement, CorePromotionItemIapsBean model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getPromIapId());
  }

  /**
   * Reads each column by unquoted name; an absent or null column falls back to the cursor's
   * default value instead of failing.
   */
  public final void loadFromCursor(FlowCursor cursor, CorePromotionItemIapsBean model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setPromotionId(cursor.getLongOrDefault("promotionId"));
    model.setPromIapId(cursor.getStringOrDefault("promIapId"));
    model.setPromDiscountMsg(cursor.getStringOrDefault("promDiscountMsg"));
    model.setPromExtraSize(cursor.getLongOrDefault("promExtraSize"));
    model.setPromExtraType(cursor.getStringOrDefault("promExtraType"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  public final boolean exists(CorePromotionItemIapsBean model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(CorePromotionItemIapsBean.class).where(new SQLOperator[] {getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  /**
   * Builds `id` equal to the model's id AND `promIapId` equal to its promIapId, the same key used
   * by exists, delete and update.
   */
  public final OperatorGroup getPrimaryConditionClause(CorePromotionItemIapsBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    clause.and(promIapId.eq(model.getPromIapId()));
    return clause;
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CorePromotionItemIapsBean`(`id`,`promotionId`,`promIapId`,`promDiscountMsg`,`promExtraSize`,`promExtraType`,`viewType`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS keeps any existing table as it is, so a changed column list here is not applied
   * to a table that already exists.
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
