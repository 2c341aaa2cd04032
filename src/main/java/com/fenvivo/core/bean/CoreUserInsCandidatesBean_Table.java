/*
 * DBFlow model adapter that maps CoreUserInsCandidatesBean to a SQLite table of the same name with
 * five columns. The static Property objects name each column for queries, and getProperty resolves
 * a column name back to its Property. The bind methods copy a model's getters into insert, update
 * and delete statements in the exact order of the SQL strings returned below, and loadFromCursor
 * copies a row back into a model. url is the primary key, so exists, update and delete each find a
 * row by url alone.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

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

public final class CoreUserInsCandidatesBean_Table extends ModelAdapter<CoreUserInsCandidatesBean> {
    public static final Property<String> id;

    public static final Property<Integer> width;

    public static final Property<Integer> height;

    public static final Property<String> url;

    public static final Property<Integer> viewType;

    /**
     * Same order as the columns in the insert SQL. The static block builds it after each Property
     * is assigned; built earlier, the array would hold nulls.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        id = new Property<>(CoreUserInsCandidatesBean.class, "id");
        width = new Property<>(CoreUserInsCandidatesBean.class, "width");
        height = new Property<>(CoreUserInsCandidatesBean.class, "height");
        url = new Property<>(CoreUserInsCandidatesBean.class, "url");
        viewType = new Property<>(CoreUserInsCandidatesBean.class, "viewType");
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, width, height, url, viewType};
    }

    public CoreUserInsCandidatesBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreUserInsCandidatesBean> getModelClass() {
        return CoreUserInsCandidatesBean.class;
    }

    @Override
    public final String getCreationQuery() {
        // url is the primary key, so inserting a second row with an existing url violates the key,
        // while id is a plain TEXT column that may repeat.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsCandidatesBean`(`id` TEXT, `width` INTEGER, `height` INTEGER, `url` TEXT, `viewType` INTEGER, PRIMARY KEY(`url`))";
    }

    @Override
    public final String getTableName() {
        return "`CoreUserInsCandidatesBean`";
    }

    @Override
    public final CoreUserInsCandidatesBean newInstance() {
        return new CoreUserInsCandidatesBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both id and `id` match the case labels;
        // any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`width`":
                return width;
            case "`height`":
                return height;
            case "`url`":
                return url;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsCandidatesBean model, int start) {
        // Indexes are offset by start so these values can follow earlier bound parameters.
        // Positions start+1 to start+5 follow the column order id, width, height, url, viewType;
        // with start 0 they fill the five ? of the insert query.
        statement.bindStringOrNull(start + 1, model.getId());
        statement.bindLong(start + 2, model.getWidth());
        statement.bindLong(start + 3, model.getHeight());
        statement.bindStringOrNull(start + 4, model.getUrl());
        statement.bindLong(start + 5, model.getViewType());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreUserInsCandidatesBean model) {
        // Keys carry backticks to match the quoted column names in the SQL strings.
        values.put("`id`", model.getId());
        values.put("`width`", model.getWidth());
        values.put("`height`", model.getHeight());
        values.put("`url`", model.getUrl());
        values.put("`viewType`", model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsCandidatesBean model) {
        // Positions 1 to 5 fill the SET list and position 6 binds url again for the WHERE clause,
        // so the update targets the row whose url equals the model's current url.
        statement.bindStringOrNull(1, model.getId());
        statement.bindLong(2, model.getWidth());
        statement.bindLong(3, model.getHeight());
        statement.bindStringOrNull(4, model.getUrl());
        statement.bindLong(5, model.getViewType());
        statement.bindStringOrNull(6, model.getUrl());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsCandidatesBean model) {
        // Only url is bound because the delete query matches on the primary key alone.
        statement.bindStringOrNull(1, model.getUrl());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreUserInsCandidatesBean model) {
        // The OrDefault reads give null for text and 0 for integers when a column is missing or
        // null, so a partial row still loads.
        model.setId(cursor.getStringOrDefault("id"));
        model.setWidth(cursor.getIntOrDefault("width"));
        model.setHeight(cursor.getIntOrDefault("height"));
        model.setUrl(cursor.getStringOrDefault("url"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(CoreUserInsCandidatesBean model, DatabaseWrapper databaseWrapper) {
        // Runs a count query filtered by the primary-key clause, so whether the model exists
        // depends only on its url.
        return SQLite.selectCountOf().from(CoreUserInsCandidatesBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreUserInsCandidatesBean model) {
        // A single condition on url; it backs exists and matches the WHERE of the update and
        // delete queries.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(url.eq(model.getUrl()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so callers must not modify it.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order must stay id, width, height, url, viewType to match
        // bindToInsertStatement.
        return "INSERT INTO `CoreUserInsCandidatesBean`(`id`,`width`,`height`,`url`,`viewType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreUserInsCandidatesBean` SET `id`=?,`width`=?,`height`=?,`url`=?,`viewType`=? WHERE `url`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsCandidatesBean` WHERE `url`=?";
    }
}
