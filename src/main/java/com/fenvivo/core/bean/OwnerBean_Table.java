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
 * Maps the nested OwnerBean to the `OwnerBean` table. The row key is primaryId. `id` is an
 * ordinary TEXT column and is not used to find rows.
 */
public final class OwnerBean_Table extends e<CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean> {


  public static final b<Long> primaryId = new b<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "primaryId");

  public static final b<String> id = new b<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "id");

  public static final b<Integer> viewType = new b<>(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class, "viewType");

  /**
   * The order primaryId, id, viewType matches the CREATE statement and every placeholder list
   * below.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{primaryId, id,viewType};

  public OwnerBean_Table(d databaseDefinition) {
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

  /**
   * Only backtick-quoted names of this table match. Others throw IllegalArgumentException.
   */
  @Override
  public final b getProperty(String columnName) {
    columnName = c_2.b(columnName);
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

  /**
   * The parameter named id is the generated key and goes into primaryId, not into the `id` field.
   * A null value throws NullPointerException.
   */
  @Override
  public final void updateAutoIncrement(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, Number id) {
    model.setPrimaryId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    return model.getPrimaryId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "primaryId";
  }

  @Override
  public final c<CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean> createSingleModelSaver() {
    return new com.raizlabs.android.dbflow.sql.c.a_2<>();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * primaryId is left out so that AUTOINCREMENT assigns it. `id` is bound like any other value
   * column.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {

    values.put("`id`", model.getId());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    values.put("`primaryId`", model.getPrimaryId());

    bindToInsertValues(values, model);
  }

  /**
   * With start 0, id goes to 1 and viewType to 2, matching getInsertStatementQuery. With start 1,
   * they shift to 2 and 3.
   */
  @Override
  public final void bindToInsertStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, int start) {

    statement.b(1 + start, model.getId());
    statement.a(2 + start, model.getViewType());
  }

  @Override
  public final void bindToStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    statement.a(1, model.getPrimaryId());

    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Placeholders 1 to 3 fill the SET list and 4 fills the WHERE on primaryId. Both read
   * getPrimaryId(), so the key stays the same.
   */
  @Override
  public final void bindToUpdateStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    statement.a(1, model.getPrimaryId());

    statement.b(2, model.getId());
    statement.a(3, model.getViewType());
    statement.a(4, model.getPrimaryId());
  }

  @Override
  public final void bindToDeleteStatement(g statement, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    statement.a(1, model.getPrimaryId());
  }

  @Override
  public final void loadFromCursor(j cursor, CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    model.setPrimaryId(cursor.d("primaryId"));
    model.setId(cursor.a("id"));
    model.setViewType(cursor.b("viewType"));
  }

  /**
   * A primaryId of zero or below returns false without a query. The lookup matches on primaryId
   * only, never on `id`.
   */
  @Override
  public final boolean exists(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model, i databaseWrapper) {
    return model.getPrimaryId() > 0
    && q.b().a(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean.class)
    .a(new p[]{getPrimaryConditionClause(model)}).d(databaseWrapper);
  }

  @Override
  public final n getPrimaryConditionClause(CoreInsUserMediaInfoByUserNameNodeBean.OwnerBean model) {
    n clause = n.h();
    clause.b(primaryId.a(model.getPrimaryId()));
    return clause;
  }

  /**
   * IF NOT EXISTS keeps an existing table unchanged, so schema edits here do not alter databases
   * that already hold it.
   */
  @Override
  public final String getCreationQuery() {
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
