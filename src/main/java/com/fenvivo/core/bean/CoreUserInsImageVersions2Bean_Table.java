package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.d;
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
 * Table adapter for CoreUserInsImageVersions2Bean, keyed by the text id column. Candidate rows are
 * saved, inserted, updated and deleted together with the parent row.
 */
public final class CoreUserInsImageVersions2Bean_Table extends e<CoreUserInsImageVersions2Bean> {

    public static final b<String> id = new b<String>((Class<?>) CoreUserInsImageVersions2Bean.class, "id");
    public static final b<Integer> viewType = new b<Integer>((Class<?>) CoreUserInsImageVersions2Bean.class, "viewType");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, viewType};

    public CoreUserInsImageVersions2Bean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsImageVersions2Bean> getModelClass() {
        return CoreUserInsImageVersions2Bean.class;
    }

    public final CoreUserInsImageVersions2Bean newInstance() {
        return new CoreUserInsImageVersions2Bean();
    }

    public final b getProperty(String columnName) {
        switch (c_2.b(columnName)) {
            case "`id`":
                return id;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, CoreUserInsImageVersions2Bean model) {
        values.put("`id`", model.getId());
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * Only two positions are bound here: id at start+1 and viewType at start+2. Candidates are not
     * part of this row.
     */
    public final void bindToInsertStatement(g statement, CoreUserInsImageVersions2Bean model, int start) {
        statement.b(start + 1, model.getId());
        statement.a(start + 2, (long) model.getViewType());
    }

    /**
     * Position 3 is the WHERE id placeholder. It gets the same id as the SET value at position 1,
     * so the key does not change.
     */
    public final void bindToUpdateStatement(g statement, CoreUserInsImageVersions2Bean model) {
        statement.b(1, model.getId());
        statement.a(2, (long) model.getViewType());
        statement.b(3, model.getId());
    }

    public final void bindToDeleteStatement(g statement, CoreUserInsImageVersions2Bean model) {
        statement.b(1, model.getId());
    }

    /**
     * getCandidates must come after setId because its query filters on id. Calling it here fills
     * the candidate list as soon as the row is read.
     */
    public final void loadFromCursor(j cursor, CoreUserInsImageVersions2Bean model) {
        model.setId(cursor.a("id"));
        model.setViewType(cursor.b("viewType"));
        model.getCandidates();
    }

    /**
     * The parent row is deleted first. getCandidates can then still query by id to find the
     * candidate rows, which are deleted next. The list is set to null whatever the result.
     */
    public final boolean delete(CoreUserInsImageVersions2Bean model) {
        boolean deleted = super.delete(model);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).deleteAll(model.getCandidates());
        }
        model.setCandidates(null);
        return deleted;
    }

    /**
     * Same order as delete(model), with the parent delete and the candidate deletes both going
     * through the given wrapper.
     */
    public final boolean delete(CoreUserInsImageVersions2Bean model, i wrapper) {
        boolean deleted = super.delete(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).deleteAll(model.getCandidates(), wrapper);
        }
        model.setCandidates(null);
        return deleted;
    }

    /**
     * Candidates are saved after the parent. The returned value reflects only the parent row;
     * candidate results are not reported.
     */
    public final boolean save(CoreUserInsImageVersions2Bean model) {
        boolean saved = super.save(model);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).saveAll(model.getCandidates());
        }
        return saved;
    }

    /**
     * Returns the parent's insert result. The candidate inserts that follow do not affect it.
     */
    public final long insert(CoreUserInsImageVersions2Bean model) {
        long id = super.insert(model);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).insertAll(model.getCandidates());
        }
        return id;
    }

    /**
     * Only the parent's update result is returned, even though candidate updates run afterwards.
     */
    public final boolean update(CoreUserInsImageVersions2Bean model) {
        boolean updated = super.update(model);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).updateAll(model.getCandidates());
        }
        return updated;
    }

    /**
     * The wrapper variants below follow the same order as the methods above, and route both the
     * parent and the candidate writes through the given wrapper.
     */
    public final boolean save(CoreUserInsImageVersions2Bean model, i wrapper) {
        boolean saved = super.save(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).saveAll(model.getCandidates(), wrapper);
        }
        return saved;
    }

    public final long insert(CoreUserInsImageVersions2Bean model, i wrapper) {
        long id = super.insert(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).insertAll(model.getCandidates(), wrapper);
        }
        return id;
    }

    public final boolean update(CoreUserInsImageVersions2Bean model, i wrapper) {
        boolean updated = super.update(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.h(CoreUserInsCandidatesBean.class).updateAll(model.getCandidates(), wrapper);
        }
        return updated;
    }

    public final boolean exists(CoreUserInsImageVersions2Bean model, i wrapper) {
        return q.b().a(CoreUserInsImageVersions2Bean.class).a((p[]) new p[] {getPrimaryConditionClause(model)}).d(wrapper);
    }

    /**
     * id is the sole primary key, so existence checks compare this one column.
     */
    public final n getPrimaryConditionClause(CoreUserInsImageVersions2Bean model) {
        n clause = n.h();
        clause.b(id.a(model.getId()));
        return clause;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsImageVersions2Bean`(`id`,`viewType`) VALUES (?,?)";
    }

    public final String getCreationQuery() {
        // id is TEXT and the only primary key. viewType is a plain column.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsImageVersions2Bean`(`id` TEXT, `viewType` INTEGER, PRIMARY KEY(`id`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsImageVersions2Bean` WHERE `id`=?";
    }

    public final String getTableName() {
        return "`CoreUserInsImageVersions2Bean`";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreUserInsImageVersions2Bean` SET `id`=?,`viewType`=? WHERE `id`=?";
    }
}
