/*
 * Maps CoreBuyItemBean objects to and from the `CoreBuyItemBean` SQLite table through DBFlow's
 * ModelAdapter. The static Property fields name the eleven columns. The bind methods copy a
 * model's getters into insert, update and delete statements in column order, and loadFromCursor
 * copies a row back through the setters. Each `?` placeholder is filled by position, so the column
 * order in ALL_COLUMN_PROPERTIES, the SQL strings and the bind indexes must stay in step. Rows are
 * keyed by `id` alone, which getPrimaryConditionClause, exists and the update and delete WHERE
 * clauses all use.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CoreBuyItemBean_Table extends ModelAdapter<CoreBuyItemBean> {
  /**
   * Primary key column; every lookup, update and delete in this adapter matches rows on it alone.
   */
  public static final Property<Long> id = new Property<>(CoreBuyItemBean.class, "id");

  public static final Property<String> productId = new Property<>(CoreBuyItemBean.class, "productId");

  public static final Property<String> itemName = new Property<>(CoreBuyItemBean.class, "itemName");

  public static final Property<String> itemType = new Property<>(CoreBuyItemBean.class, "itemType");

  public static final Property<Long> itemCount = new Property<>(CoreBuyItemBean.class, "itemCount");

  public static final Property<String> itemLimitation = new Property<>(CoreBuyItemBean.class, "itemLimitation");

  public static final Property<String> itemDiscounts = new Property<>(CoreBuyItemBean.class, "itemDiscounts");

  public static final Property<String> iapId = new Property<>(CoreBuyItemBean.class, "iapId");

  public static final Property<Double> costAvg = new Property<>(CoreBuyItemBean.class, "costAvg");

  public static final Property<Double> costTotal = new Property<>(CoreBuyItemBean.class, "costTotal");

  public static final Property<Integer> viewType = new Property<>(CoreBuyItemBean.class, "viewType");

  /**
   * Same column order as the INSERT and UPDATE strings. getAllColumnProperties returns this shared
   * array itself, not a copy, so writing into its slots would change it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, productId,itemName,itemType,itemCount,itemLimitation,itemDiscounts,iapId,costAvg,costTotal,viewType};

  /**
   * The definition of the database this table belongs to is handed straight to ModelAdapter.
   */
  public CoreBuyItemBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreBuyItemBean> getModelClass() {
    return CoreBuyItemBean.class;
  }

  @Override
  public final CoreBuyItemBean newInstance() {
    return new CoreBuyItemBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both a bare and an already-quoted name
    // reach the same case; e.g. "costAvg" becomes "`costAvg`" and returns costAvg. The match is
    // case-sensitive, so "CostAvg" falls through to the exception.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;
      case "`productId`":
        return productId;
      case "`itemName`":
        return itemName;
      case "`itemType`":
        return itemType;
      case "`itemCount`":
        return itemCount;
      case "`itemLimitation`":
        return itemLimitation;
      case "`itemDiscounts`":
        return itemDiscounts;
      case "`iapId`":
        return iapId;
      case "`costAvg`":
        return costAvg;
      case "`costTotal`":
        return costTotal;
      case "`viewType`":
        return viewType;
      default:
        // Reached by any name that is not one of the eleven columns, including a column of another
        // table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreBuyItemBean model) {
    // Keys are quoted column names, and id is written too, so the row is stored under the model's
    // own id rather than one chosen by SQLite.
    values.put("`id`", model.getId());

    values.put("`productId`", model.getProductId());

    values.put("`itemName`", model.getItemName());

    values.put("`itemType`", model.getItemType());

    values.put("`itemCount`", model.getItemCount());

    values.put("`itemLimitation`", model.getItemLimitation());

    values.put("`itemDiscounts`", model.getItemDiscounts());

    values.put("`iapId`", model.getIapId());

    values.put("`costAvg`", model.getCostAvg());

    values.put("`costTotal`", model.getCostTotal());

    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CoreBuyItemBean model, int start) {
    // Indexes are offset by start, so the same binding can fill a statement whose placeholders
    // begin after earlier ones; with start 0 the eleven values go to 1 through 11, matching the
    // `?` order of getCompiledStatementQuery. String columns go through bindStringOrNull so a null
    // field is stored as SQL NULL.
    statement.bindLong(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getProductId());
    statement.bindStringOrNull(start + 3, model.getItemName());
    statement.bindStringOrNull(start + 4, model.getItemType());
    statement.bindLong(start + 5, model.getItemCount());
    statement.bindStringOrNull(start + 6, model.getItemLimitation());
    statement.bindStringOrNull(start + 7, model.getItemDiscounts());
    statement.bindStringOrNull(start + 8, model.getIapId());
    statement.bindDouble(start + 9, model.getCostAvg());
    statement.bindDouble(start + 10, model.getCostTotal());
    statement.bindLong(start + 11, model.getViewType());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreBuyItemBean model) {
    // Indexes 1 through 11 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getProductId());
    statement.bindStringOrNull(3, model.getItemName());
    statement.bindStringOrNull(4, model.getItemType());
    statement.bindLong(5, model.getItemCount());
    statement.bindStringOrNull(6, model.getItemLimitation());
    statement.bindStringOrNull(7, model.getItemDiscounts());
    statement.bindStringOrNull(8, model.getIapId());
    statement.bindDouble(9, model.getCostAvg());
    statement.bindDouble(10, model.getCostTotal());
    statement.bindLong(11, model.getViewType());
    // Index 12 fills the WHERE `id`=? placeholder with the same id bound at index 1, so this
    // update rewrites the key with its current value and never moves a row to a new id.
    statement.bindLong(12, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreBuyItemBean model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CoreBuyItemBean model) {
    // Each column is read by name, so the cursor's column order does not matter; the OrDefault
    // getters give a default instead of failing when a column is NULL or absent from the cursor.
    model.setId(cursor.getLongOrDefault("id"));
    model.setProductId(cursor.getStringOrDefault("productId"));
    model.setItemName(cursor.getStringOrDefault("itemName"));
    model.setItemType(cursor.getStringOrDefault("itemType"));
    model.setItemCount(cursor.getLongOrDefault("itemCount"));
    model.setItemLimitation(cursor.getStringOrDefault("itemLimitation"));
    model.setItemDiscounts(cursor.getStringOrDefault("itemDiscounts"));
    model.setIapId(cursor.getStringOrDefault("iapId"));
    model.setCostAvg(cursor.getDoubleOrDefault("costAvg"));
    model.setCostTotal(cursor.getDoubleOrDefault("costTotal"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreBuyItemBean model, DatabaseWrapper databaseWrapper) {
    // Counts rows with the model's id and reports whether that query found any, so a model with an
    // id not yet stored gives false.
    return SQLite.selectCountOf().from(CoreBuyItemBean.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CoreBuyItemBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One condition on id only; exists builds its query from this clause.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CoreBuyItemBean`(`id`,`productId`,`itemName`,`itemType`,`itemCount`,`itemLimitation`,`itemDiscounts`,`iapId`,`costAvg`,`costTotal`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `id` is an INTEGER PRIMARY KEY without AUTOINCREMENT. Because of IF NOT EXISTS, editing this
    // schema does not alter a table that already exists in the database.
    return "CREATE TABLE IF NOT EXISTS `CoreBuyItemBean`(`id` INTEGER, `productId` TEXT, `itemName` TEXT, `itemType` TEXT, `itemCount` INTEGER, `itemLimitation` TEXT, `itemDiscounts` TEXT, `iapId` TEXT, `costAvg` REAL, `costTotal` REAL, `viewType` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CoreBuyItemBean` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CoreBuyItemBean`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE placeholder is the twelfth, bound by bindToUpdateStatement after the eleven SET
    // values.
    return "UPDATE `CoreBuyItemBean` SET `id`=?,`productId`=?,`itemName`=?,`itemType`=?,`itemCount`=?,`itemLimitation`=?,`itemDiscounts`=?,`iapId`=?,`costAvg`=?,`costTotal`=?,`viewType`=? WHERE `id`=?";
  }
}
