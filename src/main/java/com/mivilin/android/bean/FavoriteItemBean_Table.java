/*
 * Maps FavoriteItemBean objects to and from the FavoriteItemBean SQLite table for DBFlow, with
 * four columns: an autoincrement id plus name, content and viewType. The Property constants feed
 * query building and getProperty. Each bind method fills statement parameters in the same column
 * order as its matching SQL string below, and loadFromCursor reads rows back by column name.
 * Inserts leave id out so SQLite assigns it, and the new key is written back into the model
 * through updateAutoIncrement.
 */
package com.mivilin.android.bean;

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

public final class FavoriteItemBean_Table extends ModelAdapter<FavoriteItemBean> {


    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<>(FavoriteItemBean.class, "id");

    public static final Property<String> name = new Property<>(FavoriteItemBean.class, "name");

    public static final Property<String> content = new Property<>(FavoriteItemBean.class, "content");

    public static final Property<Integer> viewType = new Property<>(FavoriteItemBean.class, "viewType");

    /**
     * Same column order as the creation and compiled-insert queries: id, name, content, viewType.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name,
            content, viewType};

    public FavoriteItemBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FavoriteItemBean> getModelClass() {
        return FavoriteItemBean.class;
    }

    @Override
    public final FavoriteItemBean newInstance() {
        return new FavoriteItemBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" reach the same
        // case; any other column name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`content`":
                return content;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(FavoriteItemBean model, Number id) {
        // Narrows the key SQLite assigned to a long so the in-memory model carries its new row id.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(FavoriteItemBean model) {
        return model.getId();
    }

    @Override
    public final ModelSaver<FavoriteItemBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FavoriteItemBean model) {

        // id is left out so AUTOINCREMENT picks it; these three keys match the columns of
        // getInsertStatementQuery.
        values.put("`name`", model.getName());
        values.put("`content`", model.getContent());
        values.put("`viewType`", model.getViewType());
    }

    @Override
    public final void bindToContentValues(ContentValues values, FavoriteItemBean model) {
        // id goes in first, then the three insert columns are reused, giving all four columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FavoriteItemBean model,
                                                      int start) {
        // Indexes are offset by start: with start 0 these fill parameters 1 to 3 of
        // getInsertStatementQuery, and bindToStatement passes 1 so they land on 2 to 4 after id.
        statement.bindStringOrNull(start + 1, model.getName());
        statement.bindStringOrNull(start + 2, model.getContent());
        statement.bindLong(start + 3, model.getViewType());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, FavoriteItemBean model) {
        // Parameter 1 of getCompiledStatementQuery is id; name, content and viewType follow at 2
        // to 4.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FavoriteItemBean model) {
        // Parameters 1 to 4 are the SET values of getUpdateStatementQuery and parameter 5 is the
        // WHERE id, so the same id is bound twice.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getContent());
        statement.bindLong(4, model.getViewType());
        statement.bindLong(5, model.getId());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FavoriteItemBean model) {
        // The only parameter of getDeleteStatementQuery, which selects the row by id.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FavoriteItemBean model) {
        // The OrDefault reads fall back to a default value when a column is missing or null
        // instead of throwing.
        model.setId(cursor.getLongOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setContent(cursor.getStringOrDefault("content"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(FavoriteItemBean model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or less means no row was assigned yet, so the count query is skipped and
        // false is returned; an id of 5, for example, is checked with a count of rows whose id is
        // 5.
        long id = model.getId();
        return id > 0 && SQLite.selectCountOf().from(FavoriteItemBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FavoriteItemBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the only key column, so the clause is just id equals the model's id; exists reuses
        // it.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery this includes id, matching the four parameters bound by
        // bindToStatement.
        return "INSERT INTO `FavoriteItemBean`(`id`,`name`,`content`,`viewType`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this statement run again without an error when the table is already
        // there.
        return "CREATE TABLE IF NOT EXISTS `FavoriteItemBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT, `viewType` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FavoriteItemBean` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite assigns it; the three parameters match bindToInsertStatement
        // called with start 0.
        return "INSERT INTO `FavoriteItemBean`(`name`,`content`,`viewType`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`FavoriteItemBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id is both set and matched in WHERE, so an update through bindToUpdateStatement rewrites
        // the row under the same key.
        return "UPDATE `FavoriteItemBean` SET `id`=?,`name`=?,`content`=?,`viewType`=? WHERE `id`=?";
    }
}
