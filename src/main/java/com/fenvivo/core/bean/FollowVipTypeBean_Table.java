/*
 * Maps CoreVipFollowInfoBean.FollowVipTypeBean objects to and from rows of the FollowVipTypeBean
 * SQLite table for DBFlow. The table has six columns: the auto-increment key id, then vipTypeId,
 * duration, dailyFollowCnt, description and viewType. Inserts leave id out and receive the
 * generated key through updateAutoIncrement. Updates, deletes and existence checks match rows only
 * on id. Every binder writes placeholders by position, so its order must stay in step with the
 * matching SQL string at the end of the class and with ALL_COLUMN_PROPERTIES. The id is then
 * always first and the five data columns follow in declaration order.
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

public final class FollowVipTypeBean_Table extends ModelAdapter<CoreVipFollowInfoBean.FollowVipTypeBean> {


  public static final Property<Long> id = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "id");

  public static final Property<Long> vipTypeId = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "vipTypeId");

  public static final Property<Long> duration = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "duration");

  public static final Property<Long> dailyFollowCnt = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "dailyFollowCnt");

  public static final Property<String> description = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "description");

  public static final Property<Integer> viewType = new Property<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "viewType");

  /**
   * The order matches the column list of the creation query and of getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, vipTypeId, duration, dailyFollowCnt, description,viewType};

  public FollowVipTypeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreVipFollowInfoBean.FollowVipTypeBean> getModelClass() {
    return CoreVipFollowInfoBean.FollowVipTypeBean.class;
  }

  @Override
  public final CoreVipFollowInfoBean.FollowVipTypeBean newInstance() {
    return new CoreVipFollowInfoBean.FollowVipTypeBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting the incoming name lets both the bare and the backtick-quoted form match; an unknown
    // column throws rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`vipTypeId`": {
        return vipTypeId;
      }
      case "`duration`": {
        return duration;
      }
      case "`dailyFollowCnt`": {
        return dailyFollowCnt;
      }
      case "`description`": {
        return description;
      }
      case "`viewType`": {
        return viewType;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CoreVipFollowInfoBean.FollowVipTypeBean model, Number id) {
    // The Number is the key SQLite produced on insert; longValue stores it as the model's long id
    // whatever its boxed type.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreVipFollowInfoBean.FollowVipTypeBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CoreVipFollowInfoBean.FollowVipTypeBean> createSingleModelSaver() {
    // Uses an auto-increment saver because the key is generated by the database and is read and
    // set through the methods above.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // The id is omitted so that SQLite assigns it on insert. A null description is stored as SQL
    // NULL.
    values.put("`vipTypeId`", model.getVipTypeId());
    values.put("`duration`", model.getDuration());
    values.put("`dailyFollowCnt`", model.getDailyFollowCnt());
    values.put("`description`", model.getDescription());
    values.put("`viewType`", model.getViewType());

  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // Puts the key first and then reuses the insert columns, giving all six columns for a full-row
    // write.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CoreVipFollowInfoBean.FollowVipTypeBean model, int start) {
    // The offset start shifts every position. With start 0, vipTypeId to viewType land on
    // placeholders 1 to 5 of getInsertStatementQuery; with start 1 they land on 2 to 6, after the
    // id.
    statement.bindLong(1 + start, model.getVipTypeId());
    statement.bindLong(2 + start, model.getDuration());
    statement.bindLong(3 + start, model.getDailyFollowCnt());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindLong(5 + start, model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // The id takes the first of the six placeholders in getCompiledStatementQuery, and the data
    // columns follow at 2 to 6 through the shared binder.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // getUpdateStatementQuery has seven placeholders: 1 to 6 are the SET values in column order,
    // and 7 is the WHERE id. For example, dailyFollowCnt goes to 4 and description to 5.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getVipTypeId());
    statement.bindLong(3, model.getDuration());
    statement.bindLong(4, model.getDailyFollowCnt());
    statement.bindStringOrNull(5, model.getDescription());
    statement.bindLong(6, model.getViewType());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // The delete statement's only placeholder is the id, so exactly the row with this key is
    // removed.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    // Each column is read by name, so cursor column order is irrelevant; the OrDefault getters
    // give a default when a column is missing or null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setVipTypeId(cursor.getLongOrDefault("vipTypeId"));
    model.setDuration(cursor.getLongOrDefault("duration"));
    model.setDailyFollowCnt(cursor.getLongOrDefault("dailyFollowCnt"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreVipFollowInfoBean.FollowVipTypeBean model, DatabaseWrapper databaseWrapper) {
    // Models with an id of 0 or below have never been inserted, so false is returned without
    // querying; otherwise a count of rows with this id decides.
    return model.getId() > 0 && SQLite.selectCountOf().from(CoreVipFollowInfoBean.FollowVipTypeBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CoreVipFollowInfoBean.FollowVipTypeBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table without failing.
    return "CREATE TABLE IF NOT EXISTS `FollowVipTypeBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vipTypeId` INTEGER, `duration` INTEGER, `dailyFollowCnt` INTEGER, `description` TEXT, `viewType` INTEGER)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FollowVipTypeBean`(`id`,`vipTypeId`,`duration`,`dailyFollowCnt`,`description`,`viewType`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `FollowVipTypeBean`(`vipTypeId`,`duration`,`dailyFollowCnt`,`description`,`viewType`) VALUES (?,?,?,?,?)";
  }
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FollowVipTypeBean` SET `id`=?,`vipTypeId`=?,`duration`=?,`dailyFollowCnt`=?,`description`=?,`viewType`=? WHERE `id`=?";
  }
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FollowVipTypeBean` WHERE `id`=?";
  }
  @Override
  public final String getTableName() {
    return "`FollowVipTypeBean`";
  }
}
