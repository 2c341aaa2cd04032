/*
 * Maps CoreUserInsImageVersions2Bean objects to a two-column table keyed by the text id, and
 * carries their candidate list along with them. Each save, insert, update and delete first runs
 * the base operation on the parent row. It then hands the list from getCandidates to the
 * CoreUserInsCandidatesBean adapter, which does the same to each child. Loading a row also fills
 * the list, and a delete clears it afterwards. getCandidates reads the stored candidates whenever
 * the list is null or empty, so these calls can run a query before touching the children.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class CoreUserInsImageVersions2Bean_Table extends ModelAdapter<CoreUserInsImageVersions2Bean> {

    public static final Property<String> id = new Property<String>((Class<?>) CoreUserInsImageVersions2Bean.class, "id");
    public static final Property<Integer> viewType = new Property<Integer>((Class<?>) CoreUserInsImageVersions2Bean.class, "viewType");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, viewType};

    public CoreUserInsImageVersions2Bean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsImageVersions2Bean> getModelClass() {
        return CoreUserInsImageVersions2Bean.class;
    }

    public final CoreUserInsImageVersions2Bean newInstance() {
        return new CoreUserInsImageVersions2Bean();
    }

    /**
     * Only id and viewType are columns here; the candidate list has no column of its own, and any
     * other name throws.
     */
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, CoreUserInsImageVersions2Bean model) {
        values.put("`id`", model.getId());
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * With start 0, id binds to parameter 1 and viewType to parameter 2, in the order of
     * getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsImageVersions2Bean model, int start) {
        statement.bindStringOrNull(start + 1, model.getId());
        statement.bindLong(start + 2, (long) model.getViewType());
    }

    /**
     * The id is bound twice, once in SET at 1 and once for WHERE at 3, so the row is found by the
     * model's current id.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsImageVersions2Bean model) {
        statement.bindStringOrNull(1, model.getId());
        statement.bindLong(2, (long) model.getViewType());
        statement.bindStringOrNull(3, model.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsImageVersions2Bean model) {
        // Only the parent row is matched here; the candidate rows are removed by the delete
        // overrides below.
        statement.bindStringOrNull(1, model.getId());
    }

    public final void loadFromCursor(FlowCursor cursor, CoreUserInsImageVersions2Bean model) {
        // id is set before getCandidates runs, because the lazy query filters candidates by this
        // id.
        model.setId(cursor.getStringOrDefault("id"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
        // Called for its side effect: the list is filled from the candidates table for each loaded
        // row, which costs one extra query per row.
        model.getCandidates();
    }

    public final boolean delete(CoreUserInsImageVersions2Bean model) {
        // The parent row is removed first. getCandidates can still find the children by id,
        // because they are only deleted on the following lines.
        boolean deleted = super.delete(model);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).deleteAll(model.getCandidates());
        }
        // The list is cleared whether or not there were children, so a later getCandidates call
        // reads the table again.
        model.setCandidates(null);
        return deleted;
    }

    /**
     * Same cascade as the method above, with the wrapper passed to both the parent delete and the
     * child delete.
     */
    public final boolean delete(CoreUserInsImageVersions2Bean model, DatabaseWrapper wrapper) {
        boolean deleted = super.delete(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).deleteAll(model.getCandidates(), wrapper);
        }
        model.setCandidates(null);
        return deleted;
    }

    public final boolean save(CoreUserInsImageVersions2Bean model) {
        // The parent is saved first and only its result is returned; the outcome of saving the
        // children is not reflected in it.
        boolean saved = super.save(model);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).saveAll(model.getCandidates());
        }
        return saved;
    }

    public final long insert(CoreUserInsImageVersions2Bean model) {
        // The returned value comes from the parent insert only; the candidates are inserted
        // afterwards by their own adapter.
        long id = super.insert(model);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).insertAll(model.getCandidates());
        }
        return id;
    }

    public final boolean update(CoreUserInsImageVersions2Bean model) {
        boolean updated = super.update(model);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).updateAll(model.getCandidates());
        }
        return updated;
    }

    /**
     * These wrapper versions repeat the save, insert and update cascades, passing the given
     * wrapper to both the parent and the child adapter.
     */
    public final boolean save(CoreUserInsImageVersions2Bean model, DatabaseWrapper wrapper) {
        boolean saved = super.save(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).saveAll(model.getCandidates(), wrapper);
        }
        return saved;
    }

    public final long insert(CoreUserInsImageVersions2Bean model, DatabaseWrapper wrapper) {
        long id = super.insert(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).insertAll(model.getCandidates(), wrapper);
        }
        return id;
    }

    public final boolean update(CoreUserInsImageVersions2Bean model, DatabaseWrapper wrapper) {
        boolean updated = super.update(model, wrapper);
        if (model.getCandidates() != null) {
            FlowManager.getModelAdapter(CoreUserInsCandidatesBean.class).updateAll(model.getCandidates(), wrapper);
        }
        return updated;
    }

    public final boolean exists(CoreUserInsImageVersions2Bean model, DatabaseWrapper wrapper) {
        // True when a row with the model's id exists; the candidate rows are not checked.
        return SQLite.selectCountOf().from(CoreUserInsImageVersions2Bean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(CoreUserInsImageVersions2Bean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsImageVersions2Bean`(`id`,`viewType`) VALUES (?,?)";
    }

    public final String getCreationQuery() {
        // The id TEXT column is the primary key. Candidates are kept only in their own table and
        // are matched to this row through their id column.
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
