/*
 * Maps CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean objects to and from rows of
 * the EdgeMediaToCommentBean SQLite table for DBFlow, using the columns id, count and viewType.
 * The id column is an auto-increment primary key. Inserts leave it out, the saver writes the
 * generated key back through updateAutoIncrement, and updates, deletes and exists all pick the row
 * by it. The bind methods fill placeholders in the exact column order of the SQL strings at the
 * end of the class. Adding or reordering a column therefore means changing the properties, every
 * binder, loadFromCursor and every query together.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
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

public final class EdgeMediaToCommentBean_Table extends ModelAdapter<CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean> {


  public static final Property<Long> id = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class, "id");

  public static final Property<String> count = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class, "count");

  public static final Property<Integer> viewType = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class, "viewType");

  /**
   * Listed in the same order as the columns of the creation query and of
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, count,viewType};

  public EdgeMediaToCommentBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean> getModelClass() {
    return CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class;
  }

  @Override
  public final CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean newInstance() {
    return new CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first so that both "count" and "`count`" reach the same case; any name
    // that is not a column of this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`count`": {
        return count;
      }
      case "`viewType`": {
        return viewType;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model, Number id) {
    // Receives the key SQLite generated for a new row; longValue converts whatever Number type
    // arrives into the model's long id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean> createSingleModelSaver() {
    // An auto-increment saver fits here because the key comes from the database; it reads and sets
    // that key through the two methods above.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {

    // The id is left out so that an insert lets SQLite assign the key; bindToContentValues adds it
    // when a full row is written.
    values.put("`count`", model.getCount());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    values.put("`id`", model.getId());

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model, int start) {

    // Positions are offset by start. With start 0, count and viewType fill the two placeholders of
    // getInsertStatementQuery; with start 1 they fill positions 2 and 3, after the id.
    statement.bindStringOrNull(1 + start, model.getCount());
    statement.bindLong(2 + start, model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    // Binds id to the first placeholder of getCompiledStatementQuery, then shifts the other
    // columns by one, so count goes to 2 and viewType to 3.
    statement.bindLong(1, model.getId());

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    // getUpdateStatementQuery takes four placeholders: 1 to 3 are the SET values and 4 is the
    // WHERE id. Both id binds read the same getId, so the key is rewritten with its own value.
    statement.bindLong(1, model.getId());

    statement.bindStringOrNull(2, model.getCount());
    statement.bindLong(3, model.getViewType());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    // Columns are read by name, so their order in the cursor does not matter; each OrDefault
    // getter supplies a default when the column is absent or null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCount(cursor.getStringOrDefault("count"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or less means the model was never saved, so the count query is skipped and false
    // is returned at once.
    return model.getId() > 0 && SQLite.selectCountOf().from(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean.class)
        .where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaToCommentBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns the statement into a no-op when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `EdgeMediaToCommentBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` TEXT, `viewType` INTEGER)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EdgeMediaToCommentBean`(`id`,`count`,`viewType`) VALUES (?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EdgeMediaToCommentBean`(`count`,`viewType`) VALUES (?,?)";
  }
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EdgeMediaToCommentBean` SET `id`=?,`count`=?,`viewType`=? WHERE `id`=?";
  }
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EdgeMediaToCommentBean` WHERE `id`=?";
  }
  @Override
  public final String getTableName() {
    return "`EdgeMediaToCommentBean`";
  }
}
