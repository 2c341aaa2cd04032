/*
 * Maps CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean objects to and from rows of the OwnerBean
 * SQLite table for DBFlow, with the columns primaryId, id and viewType. The key is primaryId, an
 * auto-increment integer; id is an ordinary TEXT column, and the code never uses it to find a row.
 * Inserts omit primaryId and receive the generated value through updateAutoIncrement. Updates,
 * deletes and exists select rows by primaryId. The binders fill placeholders by position in the
 * column order of the SQL strings at the end, so those strings and the binders must change
 * together.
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

public final class OwnerBean_Table extends ModelAdapter<CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean> {


  public static final Property<Long> primaryId = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "primaryId");

  public static final Property<String> id = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "id");

  public static final Property<Integer> viewType = new Property<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "viewType");

  /**
   * The order matches the columns of the creation query and of getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{primaryId, id,viewType};

  public OwnerBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean> getModelClass() {
    return CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class;
  }

  @Override
  public final CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean newInstance() {
    return new CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first so that bare and backtick-quoted forms both match; any other name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`primaryId`": {
        return primaryId;
      }
      case "`id`": {
        return id;
      }
      case "`viewType`":{
        return viewType;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, Number id) {
    // The parameter named id here is the generated row key, so it sets primaryId and leaves the
    // text id column untouched.
    model.setPrimaryId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    return model.getPrimaryId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names primaryId, not id, as the auto-increment column, matching the creation query.
    return "primaryId";
  }

  @Override
  public final ModelSaver<CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean> createSingleModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {

    // primaryId is left out so that SQLite generates it on insert. The text id is copied like any
    // data column and may be null.
    values.put("`id`", model.getId());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    values.put("`primaryId`", model.getPrimaryId());

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, int start) {

    // Shifted by start. With start 0, id and viewType fill the two placeholders of
    // getInsertStatementQuery; with start 1 they fill 2 and 3, after primaryId.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindLong(2 + start, model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    // primaryId takes placeholder 1 of getCompiledStatementQuery, and the shared binder places id
    // at 2 and viewType at 3.
    statement.bindLong(1, model.getPrimaryId());

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    // Four placeholders for getUpdateStatementQuery: 1 to 3 are SET primaryId, id and viewType,
    // and 4 is the WHERE primaryId. The text id never takes part in the match.
    statement.bindLong(1, model.getPrimaryId());

    statement.bindStringOrNull(2, model.getId());
    statement.bindLong(3, model.getViewType());
    statement.bindLong(4, model.getPrimaryId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    statement.bindLong(1, model.getPrimaryId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    // Reads each column by name; the OrDefault getters fall back to a default when a column is
    // absent or null.
    model.setPrimaryId(cursor.getLongOrDefault("primaryId"));
    model.setId(cursor.getStringOrDefault("id"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, DatabaseWrapper databaseWrapper) {
    // A primaryId of 0 or below marks an unsaved model, so false is returned without running the
    // count query.
    return model.getPrimaryId() > 0
    && SQLite.selectCountOf().from(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class)
    .where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified only by primaryId; two rows may share the same text id.
    clause.and(primaryId.eq(model.getPrimaryId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `OwnerBean`(`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `viewType` INTEGER)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OwnerBean`(`primaryId`,`id`,`viewType`) VALUES (?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `OwnerBean`(`id`,`viewType`) VALUES (?,?)";
  }
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OwnerBean` SET `primaryId`=?,`id`=?,`viewType`=? WHERE `primaryId`=?";
  }
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OwnerBean` WHERE `primaryId`=?";
  }
  @Override
  public final String getTableName() {
    return "`OwnerBean`";
  }
}
