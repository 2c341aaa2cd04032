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
/**
 * Table adapter for CoreSessionBean.CheckinBean, which CoreSessionBean_Table refers to by checkin_id.
 * The id is an INTEGER PRIMARY KEY AUTOINCREMENT, assigned on insert.
 */
public final class CheckinBean_Table extends ModelAdapter<CoreSessionBean.CheckinBean> {
  public static final Property<Long> id = new Property<>(CoreSessionBean.CheckinBean.class, "id");

  public static final Property<Long> checkedDays = new Property<>(CoreSessionBean.CheckinBean.class, "checkedDays");

  public static final Property<Long> checkinPhaseOneBase = new Property<>(CoreSessionBean.CheckinBean.class, "checkinPhaseOneBase");

  public static final Property<Long> checkinPhaseTwoBase = new Property<>(CoreSessionBean.CheckinBean.class, "checkinPhaseTwoBase");

  public static final Property<Long> checkinPhaseOneReward = new Property<>(CoreSessionBean.CheckinBean.class, "checkinPhaseOneReward");

  public static final Property<Long> checkinPahseTwoReward = new Property<>(CoreSessionBean.CheckinBean.class, "checkinPahseTwoReward");

  public static final Property<Boolean> checkinAvailable = new Property<>(CoreSessionBean.CheckinBean.class, "checkinAvailable");

  public static final Property<Integer> viewType = new Property<>(CoreSessionBean.CheckinBean.class, "viewType");
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,checkedDays,checkinPhaseOneBase,checkinPhaseTwoBase,checkinPhaseOneReward,checkinPahseTwoReward,checkinAvailable,viewType};

  public CheckinBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreSessionBean.CheckinBean> getModelClass() {
    return CoreSessionBean.CheckinBean.class;
  }

  @Override
  public final CoreSessionBean.CheckinBean newInstance() {
    return new CoreSessionBean.CheckinBean();
  }

  @Override
  public final Property getProperty(String name) {
    String nameOrDefault = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrDefault) {
      case "`id`": {
        return id;
      }
      case "`checkedDays`": {
        return checkedDays;
      }
      case "`checkinPhaseOneBase`": {
        return checkinPhaseOneBase;
      }
      case "`checkinPhaseTwoBase`": {
        return checkinPhaseTwoBase;
      }
      case "`checkinPhaseOneReward`": {
        return checkinPhaseOneReward;
      }
      case "`checkinPahseTwoReward`": {
        return checkinPahseTwoReward;
      }
      case "`checkinAvailable`": {
        return checkinAvailable;
      }
      case "`viewType`": {
        return viewType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CoreSessionBean.CheckinBean model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreSessionBean.CheckinBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CoreSessionBean.CheckinBean> createSingleModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreSessionBean.CheckinBean model) {
    values.put("`checkedDays`", model.getCheckedDays());
    values.put("`checkinPhaseOneBase`", model.getCheckinPhaseOneBase());
    values.put("`checkinPhaseTwoBase`", model.getCheckinPhaseTwoBase());
    values.put("`checkinPhaseOneReward`", model.getCheckinPhaseOneReward());
    values.put("`checkinPahseTwoReward`", model.getCheckinPahseTwoReward());
    values.put("`checkinAvailable`", model.isCheckinAvailable());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreSessionBean.CheckinBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CoreSessionBean.CheckinBean model, int start) {
    statement.bindLong(start + 1, model.getCheckedDays());
    statement.bindLong(start + 2, model.getCheckinPhaseOneBase());
    statement.bindLong(start + 3, model.getCheckinPhaseTwoBase());
    statement.bindLong(start + 4, model.getCheckinPhaseOneReward());
    statement.bindLong(start + 5, model.getCheckinPahseTwoReward());
    statement.bindLong(start + 6, model.isCheckinAvailable() ? 1 : 0);
    statement.bindLong(start + 7, model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CoreSessionBean.CheckinBean model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreSessionBean.CheckinBean model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCheckedDays());
    statement.bindLong(3, model.getCheckinPhaseOneBase());
    statement.bindLong(4, model.getCheckinPhaseTwoBase());
    statement.bindLong(5, model.getCheckinPhaseOneReward());
    statement.bindLong(6, model.getCheckinPahseTwoReward());
    statement.bindLong(7, model.isCheckinAvailable() ? 1 : 0);
    statement.bindLong(8, model.getViewType());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreSessionBean.CheckinBean model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      CoreSessionBean.CheckinBean model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setCheckedDays(cursor.getLongOrDefault("checkedDays"));
    model.setCheckinPhaseOneBase(cursor.getLongOrDefault("checkinPhaseOneBase"));
    model.setCheckinPhaseTwoBase(cursor.getLongOrDefault("checkinPhaseTwoBase"));
    model.setCheckinPhaseOneReward(cursor.getLongOrDefault("checkinPhaseOneReward"));
    model.setCheckinPahseTwoReward(cursor.getLongOrDefault("checkinPahseTwoReward"));
    int index_checkinAvailable = cursor.getColumnIndex("checkinAvailable");
    model.setCheckinAvailable(index_checkinAvailable != -1 && !cursor.isNull(index_checkinAvailable) && cursor.getBoolean(index_checkinAvailable));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreSessionBean.CheckinBean model,
      DatabaseWrapper wrapper) {
    return model.getId() > 0
    && SQLite.selectCountOf().from(CoreSessionBean.CheckinBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      CoreSessionBean.CheckinBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`CheckinBean`";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CheckinBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkedDays` INTEGER, `checkinPhaseOneBase` INTEGER, `checkinPhaseTwoBase` INTEGER, `checkinPhaseOneReward` INTEGER, `checkinPahseTwoReward` INTEGER, `checkinAvailable` INTEGER, `viewType` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CheckinBean`(`checkedDays`,`checkinPhaseOneBase`,`checkinPhaseTwoBase`,`checkinPhaseOneReward`,`checkinPahseTwoReward`,`checkinAvailable`,`viewType`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CheckinBean`(`id`,`checkedDays`,`checkinPhaseOneBase`,`checkinPhaseTwoBase`,`checkinPhaseOneReward`,`checkinPahseTwoReward`,`checkinAvailable`,`viewType`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CheckinBean` SET `id`=?,`checkedDays`=?,`checkinPhaseOneBase`=?,`checkinPhaseTwoBase`=?,`checkinPhaseOneReward`=?,`checkinPahseTwoReward`=?,`checkinAvailable`=?,`viewType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CheckinBean` WHERE `id`=?";
  }
}
