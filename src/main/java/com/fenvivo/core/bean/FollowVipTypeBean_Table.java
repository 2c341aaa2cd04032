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
 * Maps the nested FollowVipTypeBean to the `FollowVipTypeBean` table. Every binding below must
 * keep the order id, vipTypeId, duration, dailyFollowCnt, description, viewType, as the query
 * strings do.
 */
public final class FollowVipTypeBean_Table extends e<CoreVipFollowInfoBean.FollowVipTypeBean> {


  public static final b<Long> id = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "id");

  public static final b<Long> vipTypeId = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "vipTypeId");

  public static final b<Long> duration = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "duration");

  public static final b<Long> dailyFollowCnt = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "dailyFollowCnt");

  public static final b<String> description = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "description");

  public static final b<Integer> viewType = new b<>(CoreVipFollowInfoBean.FollowVipTypeBean.class, "viewType");

  /**
   * The order matches the CREATE statement and both INSERT queries. Adding a column means editing
   * this array, every bind method, loadFromCursor and all query strings together.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, vipTypeId, duration, dailyFollowCnt, description,viewType};

  public FollowVipTypeBean_Table(d databaseDefinition) {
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

  /**
   * Only the six backtick-quoted names of this table match. Anything else throws
   * IllegalArgumentException.
   */
  @Override
  public final b getProperty(String columnName) {
    columnName = c_2.b(columnName);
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

  /**
   * Writes back the key SQLite generated on insert. A null id throws NullPointerException.
   */
  @Override
  public final void updateAutoIncrement(CoreVipFollowInfoBean.FollowVipTypeBean model, Number id) {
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
  public final c<CoreVipFollowInfoBean.FollowVipTypeBean> createSingleModelSaver() {
    return new com.raizlabs.android.dbflow.sql.c.a_2<>();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * `id` is left out so that AUTOINCREMENT picks it. bindToContentValues adds it when the key is
   * already known.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    values.put("`vipTypeId`", model.getVipTypeId());
    values.put("`duration`", model.getDuration());
    values.put("`dailyFollowCnt`", model.getDailyFollowCnt());
    values.put("`description`", model.getDescription());
    values.put("`viewType`", model.getViewType());

  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Positions are start plus 1 to 5. With start 0 they fill the five placeholders of
   * getInsertStatementQuery. With start 1 they fill 2 to 6 of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(g statement, CoreVipFollowInfoBean.FollowVipTypeBean model, int start) {
    statement.a(1 + start, model.getVipTypeId());
    statement.a(2 + start, model.getDuration());
    statement.a(3 + start, model.getDailyFollowCnt());
    statement.b(4 + start, model.getDescription());
    statement.a(5 + start, model.getViewType());
  }

  /**
   * Placeholder 1 is the id, so the insert columns are bound with start 1.
   */
  @Override
  public final void bindToStatement(g statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    statement.a(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Placeholders 1 to 6 fill the SET list and 7 fills the WHERE. Both come from getId(), so an
   * update rewrites the key with its own value.
   */
  @Override
  public final void bindToUpdateStatement(g statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    statement.a(1, model.getId());
    statement.a(2, model.getVipTypeId());
    statement.a(3, model.getDuration());
    statement.a(4, model.getDailyFollowCnt());
    statement.b(5, model.getDescription());
    statement.a(6, model.getViewType());
    statement.a(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(g statement, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    statement.a(1, model.getId());
  }

  @Override
  public final void loadFromCursor(j cursor, CoreVipFollowInfoBean.FollowVipTypeBean model) {
    model.setId(cursor.d("id"));
    model.setVipTypeId(cursor.d("vipTypeId"));
    model.setDuration(cursor.d("duration"));
    model.setDailyFollowCnt(cursor.d("dailyFollowCnt"));
    model.setDescription(cursor.a("description"));
    model.setViewType(cursor.b("viewType"));
  }

  /**
   * Ids of zero or below return false without touching the database, because AUTOINCREMENT keys
   * start at 1.
   */
  @Override
  public final boolean exists(CoreVipFollowInfoBean.FollowVipTypeBean model, i databaseWrapper) {
    return model.getId() > 0 && q.b().a(CoreVipFollowInfoBean.FollowVipTypeBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(databaseWrapper);
  }

  @Override
  public final n getPrimaryConditionClause(CoreVipFollowInfoBean.FollowVipTypeBean model) {
    n clause = n.h();
    clause.b(id.a(model.getId()));
    return clause;
  }

  /**
   * An existing table is left as is, so a changed column list here does not reach databases that
   * already have it.
   */
  @Override
  public final String getCreationQuery() {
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
