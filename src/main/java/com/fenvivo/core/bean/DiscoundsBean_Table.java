/*
 * Maps the DiscoundsBean model to the SQLite table `DiscoundsBean` for DBFlow. The static Property
 * fields name the six columns for query building, the query-string methods supply the SQL, and the
 * bind methods fill each statement's placeholders in the same column order. Booleans are stored as
 * INTEGER 1 or 0 and turned back into booleans in loadFromCursor. `id` is an autoincrementing
 * primary key: inserts through getInsertStatementQuery leave it to SQLite, updateAutoIncrement
 * writes the generated key back into the bean, and update, delete and exists find a row by that
 * id.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreSessionBean.DiscoundsBean;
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

public final class DiscoundsBean_Table extends ModelAdapter<DiscoundsBean> {
    public static final Property<Long> id = new Property<>(DiscoundsBean.class, "id");
    public static final Property<Boolean> discoundsEnabled = new Property<>(DiscoundsBean.class, "discoundsEnabled");
    public static final Property<Boolean> discoundsIsTiming = new Property<>(DiscoundsBean.class, "discoundsIsTiming");
    public static final Property<Long> discoundsTypeId = new Property<>(DiscoundsBean.class, "discoundsTypeId");
    public static final Property<Long> discoundsTimeLeft = new Property<>(DiscoundsBean.class, "discoundsTimeLeft");
    public static final Property<Integer> viewType = new Property<>(DiscoundsBean.class, "viewType");
    /**
     * The order here matches the column order in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, discoundsEnabled, discoundsIsTiming, discoundsTypeId, discoundsTimeLeft, viewType};

    public DiscoundsBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<DiscoundsBean> getModelClass() {
        return DiscoundsBean.class;
    }

    public final String getTableName() {
        return "`DiscoundsBean`";
    }

    public final DiscoundsBean newInstance() {
        return new DiscoundsBean();
    }

    /**
     * The auto-increment saver works with getAutoIncrementingColumnName and updateAutoIncrement,
     * so a saved bean gets the key SQLite generated.
     */
    public final ModelSaver<DiscoundsBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DiscoundsBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `discoundsEnabled` INTEGER, `discoundsIsTiming` INTEGER, `discoundsTypeId` INTEGER, `discoundsTimeLeft` INTEGER, `viewType` INTEGER)";
    }

    /**
     * Leaves out `id` so SQLite assigns the next key; bindToInsertStatement with an offset of 0
     * fills these five placeholders.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DiscoundsBean`(`discoundsEnabled`,`discoundsIsTiming`,`discoundsTypeId`,`discoundsTimeLeft`,`viewType`) VALUES (?,?,?,?,?)";
    }

    /**
     * Same insert with `id` first; bindToStatement puts the id at placeholder 1 and shifts the
     * other five columns to 2 through 6.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DiscoundsBean`(`id`,`discoundsEnabled`,`discoundsIsTiming`,`discoundsTypeId`,`discoundsTimeLeft`,`viewType`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * There are seven placeholders: six SET values and the WHERE key. That is why
     * bindToUpdateStatement binds the id twice, at 1 and at 7.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `DiscoundsBean` SET `id`=?,`discoundsEnabled`=?,`discoundsIsTiming`=?,`discoundsTypeId`=?,`discoundsTimeLeft`=?,`viewType`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DiscoundsBean` WHERE `id`=?";
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final Number getAutoIncrementingId(DiscoundsBean discoundsBean) {
        return Long.valueOf(discoundsBean.getId());
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Booleans go in as Integer 1 or 0 to match the INTEGER columns, and `id` is left out so the
     * database generates it.
     */
    public final void bindToInsertValues(ContentValues contentValues, DiscoundsBean discoundsBean) {
        contentValues.put("`discoundsEnabled`", Integer.valueOf(discoundsBean.isDiscoundsEnabled() ? 1 : 0));
        contentValues.put("`discoundsIsTiming`", Integer.valueOf(discoundsBean.isDiscoundsIsTiming() ? 1 : 0));
        contentValues.put("`discoundsTypeId`", Long.valueOf(discoundsBean.getDiscoundsTypeId()));
        contentValues.put("`discoundsTimeLeft`", Long.valueOf(discoundsBean.getDiscoundsTimeLeft()));
        contentValues.put("`viewType`", Integer.valueOf(discoundsBean.getViewType()));
    }

    /**
     * Adds `id` before the insert values, so the result covers all six columns.
     */
    public final void bindToContentValues(ContentValues contentValues, DiscoundsBean discoundsBean) {
        contentValues.put("`id`", Long.valueOf(discoundsBean.getId()));
        bindToInsertValues(contentValues, discoundsBean);
    }

    /**
     * i is the number of placeholders already used ahead of these columns. With i = 0,
     * discoundsEnabled lands on 1 and viewType on 5. With i = 1, they land on 2 and 6, after the
     * id.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, DiscoundsBean discoundsBean, int i) {
        statement.bindLong(i + 1, discoundsBean.isDiscoundsEnabled() ? 1L : 0L);
        statement.bindLong(i + 2, discoundsBean.isDiscoundsIsTiming() ? 1L : 0L);
        statement.bindLong(i + 3, discoundsBean.getDiscoundsTypeId());
        statement.bindLong(i + 4, discoundsBean.getDiscoundsTimeLeft());
        statement.bindLong(i + 5, discoundsBean.getViewType());
    }

    public final void bindToStatement(DatabaseStatement statement, DiscoundsBean discoundsBean) {
        statement.bindLong(1, discoundsBean.getId());
        bindToInsertStatement(statement, discoundsBean, 1);
    }

    /**
     * Position 7 is the WHERE `id`=? key. Position 1 rewrites `id` with the same value, so the row
     * keeps its key.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, DiscoundsBean discoundsBean) {
        statement.bindLong(1, discoundsBean.getId());
        statement.bindLong(2, discoundsBean.isDiscoundsEnabled() ? 1L : 0L);
        statement.bindLong(3, discoundsBean.isDiscoundsIsTiming() ? 1L : 0L);
        statement.bindLong(4, discoundsBean.getDiscoundsTypeId());
        statement.bindLong(5, discoundsBean.getDiscoundsTimeLeft());
        statement.bindLong(6, discoundsBean.getViewType());
        statement.bindLong(7, discoundsBean.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, DiscoundsBean discoundsBean) {
        statement.bindLong(1, discoundsBean.getId());
    }

    /**
     * Receives the key an insert generated and narrows the Number to long.
     */
    public final void updateAutoIncrement(DiscoundsBean discoundsBean, Number number) {
        discoundsBean.setId(number.longValue());
    }

    /**
     * Long and int columns use the cursor's OrDefault getters. Each boolean column falls back to
     * false when it is missing from the cursor (index -1) or holds NULL, so a cursor without those
     * columns still fills every field of the bean.
     */
    public final void loadFromCursor(FlowCursor cursor, DiscoundsBean discoundsBean) {
        discoundsBean.setId(cursor.getLongOrDefault("id"));
        int columnIndex = cursor.getColumnIndex("discoundsEnabled");
        if (!(columnIndex == -1 || cursor.isNull(columnIndex))) {
            discoundsBean.setDiscoundsEnabled(cursor.getBoolean(columnIndex));
        } else {
            discoundsBean.setDiscoundsEnabled(false);
        }
        columnIndex = cursor.getColumnIndex("discoundsIsTiming");
        if (!(columnIndex == -1 || cursor.isNull(columnIndex))) {
            discoundsBean.setDiscoundsIsTiming(cursor.getBoolean(columnIndex));
        } else {
            discoundsBean.setDiscoundsIsTiming(false);
        }
        discoundsBean.setDiscoundsTypeId(cursor.getLongOrDefault("discoundsTypeId"));
        discoundsBean.setDiscoundsTimeLeft(cursor.getLongOrDefault("discoundsTimeLeft"));
        discoundsBean.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * An id of 0 or below, as on a bean that was never inserted, returns false without running a
     * query. Otherwise a COUNT query on the primary-key clause decides.
     */
    public final boolean exists(DiscoundsBean discoundsBean, DatabaseWrapper wrapper) {
        return discoundsBean.getId() > 0 && SQLite.selectCountOf().from(DiscoundsBean.class).where(new SQLOperator[]{getPrimaryConditionClause(discoundsBean)}).hasData(wrapper);
    }

    /**
     * Builds a single AND condition, `id` equal to the bean's id.
     */
    public final OperatorGroup getPrimaryConditionClause(DiscoundsBean discoundsBean) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(discoundsBean.getId())));
        return clause;
    }

    /**
     * Accepts a column name with or without backticks, because quoteIfNeeded turns "viewType" into
     * "`viewType`" before matching. Any name outside the six columns throws
     * IllegalArgumentException.
     */
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`viewType`":
                return viewType;
            case "`discoundsTimeLeft`":
                return discoundsTimeLeft;
            case "`discoundsTypeId`":
                return discoundsTypeId;
            case "`discoundsIsTiming`":
                return discoundsIsTiming;
            case "`discoundsEnabled`":
                return discoundsEnabled;
            case "`id`":
                return id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
