/*
 * Maps CoreSessionBean.TrialInfoBean objects to rows of the TrialInfoBean SQLite table through the
 * DBFlow ModelAdapter contract. The static Property fields name the four columns for queries. The
 * bind methods copy bean getters into ContentValues or prepared statements, and their placeholder
 * order must match the SQL strings returned at the bottom of the class. loadFromCursor copies a
 * row back into a bean, and AutoIncrementModelSaver fills in the auto-increment id through
 * updateAutoIncrement after an insert. exists and the update and delete statements all find a row
 * by id alone.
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

public final class TrialInfoBean_Table extends ModelAdapter<CoreSessionBean.TrialInfoBean> {
  public static final Property<Long> id = new Property<>(CoreSessionBean.TrialInfoBean.class, "id");

  public static final Property<Long> trialFollowSize = new Property<>(CoreSessionBean.TrialInfoBean.class, "trialFollowSize");

  public static final Property<Long> hasTrialledFollow = new Property<>(CoreSessionBean.TrialInfoBean.class, "hasTrialledFollow");

  public static final Property<Integer> viewType = new Property<>(CoreSessionBean.TrialInfoBean.class, "viewType");

  /**
   * Column order here follows the creation query, and getAllColumnProperties returns this same
   * static array rather than a new one.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,trialFollowSize,hasTrialledFollow,viewType};

  public TrialInfoBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CoreSessionBean.TrialInfoBean> getModelClass() {
    return CoreSessionBean.TrialInfoBean.class;
  }

  @Override
  public final CoreSessionBean.TrialInfoBean newInstance() {
    return new CoreSessionBean.TrialInfoBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first means a bare name such as id and a back-ticked `id` reach the same case; any
    // name outside the four columns throws instead of returning null.
    String nameOrDefault = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrDefault) {
      case "`id`": {
        return id;
      }
      case "`trialFollowSize`": {
        return trialFollowSize;
      }
      case "`hasTrialledFollow`": {
        return hasTrialledFollow;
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
  public final void updateAutoIncrement(CoreSessionBean.TrialInfoBean model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreSessionBean.TrialInfoBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CoreSessionBean.TrialInfoBean> createSingleModelSaver() {
    // The auto-increment saver lets inserts leave id out and rely on the database to assign it.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreSessionBean.TrialInfoBean model) {
    // id is left out so the AUTOINCREMENT column picks the key; bindToContentValues adds it for
    // writes that must carry an existing id.
    values.put("`trialFollowSize`", model.getTrialFollowSize());
    values.put("`hasTrialledFollow`", model.getHasTrialledFollow());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreSessionBean.TrialInfoBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CoreSessionBean.TrialInfoBean model, int start) {
    // Indices are start plus 1 to 3: with start 0 this fills the three placeholders of the insert
    // query, and bindToStatement passes start 1 so these land on slots 2 to 4 after id.
    statement.bindLong(start + 1, model.getTrialFollowSize());
    statement.bindLong(start + 2, model.getHasTrialledFollow());
    statement.bindLong(start + 3, model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CoreSessionBean.TrialInfoBean model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CoreSessionBean.TrialInfoBean model) {
    // The update query has five placeholders: slots 1 to 4 are the SET values in column order and
    // slot 5 is the WHERE key, so id is bound twice, first and last.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getTrialFollowSize());
    statement.bindLong(3, model.getHasTrialledFollow());
    statement.bindLong(4, model.getViewType());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CoreSessionBean.TrialInfoBean model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      CoreSessionBean.TrialInfoBean model) {
    // Each cursor getter falls back to a default when the column is absent or null, so a partial
    // projection still yields a bean.
    model.setId(cursor.getLongOrDefault("id"));
    model.setTrialFollowSize(cursor.getLongOrDefault("trialFollowSize"));
    model.setHasTrialledFollow(cursor.getLongOrDefault("hasTrialledFollow"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }

  @Override
  public final boolean exists(CoreSessionBean.TrialInfoBean model,
      DatabaseWrapper wrapper) {
    // An id of zero or less means the bean was never saved, so this returns false without
    // querying; otherwise it counts rows matching getPrimaryConditionClause, e.g. id 7 checks for
    // a row with `id` = 7.
    return model.getId() > 0
    && SQLite.selectCountOf().from(CoreSessionBean.TrialInfoBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      CoreSessionBean.TrialInfoBean model) {
    // Builds the single condition that id equals the bean's id; exists relies on it to find the
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`TrialInfoBean`";
  }

  @Override
  public final String getCreationQuery() {
    // The column order here, id then trialFollowSize, hasTrialledFollow and viewType, is the order
    // every bind method and ALL_COLUMN_PROPERTIES assume.
    return "CREATE TABLE IF NOT EXISTS `TrialInfoBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trialFollowSize` INTEGER, `hasTrialledFollow` INTEGER, `viewType` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TrialInfoBean`(`trialFollowSize`,`hasTrialledFollow`,`viewType`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TrialInfoBean`(`id`,`trialFollowSize`,`hasTrialledFollow`,`viewType`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TrialInfoBean` SET `id`=?,`trialFollowSize`=?,`hasTrialledFollow`=?,`viewType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TrialInfoBean` WHERE `id`=?";
  }
}
