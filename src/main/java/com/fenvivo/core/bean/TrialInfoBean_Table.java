package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.sql.c.c;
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
 * Column mapping for CoreSessionBean.TrialInfoBean in table `TrialInfoBean`. The id is an INTEGER
 * PRIMARY KEY AUTOINCREMENT, assigned on insert.
 */
public final class TrialInfoBean_Table extends e<CoreSessionBean.TrialInfoBean> {
  public static final b<Long> id = new b<>(CoreSessionBean.TrialInfoBean.class, "id");

  public static final b<Long> trialFollowSize = new b<>(CoreSessionBean.TrialInfoBean.class, "trialFollowSize");

  public static final b<Long> hasTrialledFollow = new b<>(CoreSessionBean.TrialInfoBean.class, "hasTrialledFollow");

  public static final b<Integer> viewType = new b<>(CoreSessionBean.TrialInfoBean.class, "viewType");

  /**
   * The order here matches the column order of the CREATE TABLE and of the compiled INSERT: id,
   * trialFollowSize, hasTrialledFollow, viewType.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,trialFollowSize,hasTrialledFollow,viewType};

  public TrialInfoBean_Table(d databaseDefinition) {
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
  public final b getProperty(String name) {
    // The cases compare against backtick-quoted names such as `viewType`. Any name outside these
    // four throws instead of returning null.
    String nameOrDefault = c_2.b(name);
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
  public final c<CoreSessionBean.TrialInfoBean> createSingleModelSaver() {
    return new com.raizlabs.android.dbflow.sql.c.a_2<>();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CoreSessionBean.TrialInfoBean model) {
    // id is left out so the insert goes through AUTOINCREMENT. bindToContentValues adds it for
    // writes that carry an explicit id.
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
  public final void bindToInsertStatement(g statement,
      CoreSessionBean.TrialInfoBean model, int start) {
    // Places are relative to start. With start 0 these fill the three placeholders of
    // getInsertStatementQuery; with start 1 they fill places 2 to 4 of getCompiledStatementQuery.
    statement.a(start + 1, model.getTrialFollowSize());
    statement.a(start + 2, model.getHasTrialledFollow());
    statement.a(start + 3, model.getViewType());
  }

  @Override
  public final void bindToStatement(g statement, CoreSessionBean.TrialInfoBean model) {
    // Place 1 is the id column of the compiled INSERT, which is why the call below passes start 1.
    statement.a(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(g statement, CoreSessionBean.TrialInfoBean model) {
    // There are five places. The SET list takes id at 1 and the other columns at 2 to 4, and place
    // 5 is the WHERE id, so the row keeps its own id.
    statement.a(1, model.getId());
    statement.a(2, model.getTrialFollowSize());
    statement.a(3, model.getHasTrialledFollow());
    statement.a(4, model.getViewType());
    statement.a(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(g statement, CoreSessionBean.TrialInfoBean model) {
    statement.a(1, model.getId());
  }

  @Override
  public final void loadFromCursor(j cursor,
      CoreSessionBean.TrialInfoBean model) {
    model.setId(cursor.d("id"));
    model.setTrialFollowSize(cursor.d("trialFollowSize"));
    model.setHasTrialledFollow(cursor.d("hasTrialledFollow"));
    model.setViewType(cursor.b("viewType"));
  }

  @Override
  public final boolean exists(CoreSessionBean.TrialInfoBean model,
      i wrapper) {
    // A model whose id is 0 or below counts as absent without any query, so a model not yet
    // inserted is never looked up.
    return model.getId() > 0
    && q.b().a(CoreSessionBean.TrialInfoBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(wrapper);
  }

  @Override
  public final n getPrimaryConditionClause(
      CoreSessionBean.TrialInfoBean model) {
    n clause = n.h();
    clause.b(id.a(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`TrialInfoBean`";
  }

  @Override
  public final String getCreationQuery() {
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
