/*
 * Maps EdgeLikedByBean to the SQLite table `EdgeLikedByBean` through DBFlow, with three columns:
 * an autoincrementing `id` key, a TEXT `count` and an INTEGER `viewType`. The query methods supply
 * the SQL strings, and the bind methods fill their placeholders in the same column order.
 * loadFromCursor reads a row back into a bean. Inserts leave `id` to SQLite, and
 * updateAutoIncrement stores the generated key on the bean; update, delete and exists then use
 * that key to locate the row.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean;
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

public final class EdgeLikedByBean_Table extends ModelAdapter<EdgeLikedByBean> {
    public static final Property<Long> id = new Property<>(EdgeLikedByBean.class, "id");
    /**
     * `count` is held as a String and stored as TEXT, not as a number.
     */
    public static final Property<String> count = new Property<>(EdgeLikedByBean.class, "count");
    public static final Property<Integer> viewType = new Property<>(EdgeLikedByBean.class, "viewType");
    /**
     * The order matches the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, count, viewType};

    public EdgeLikedByBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<EdgeLikedByBean> getModelClass() {
        return EdgeLikedByBean.class;
    }

    public final String getTableName() {
        return "`EdgeLikedByBean`";
    }

    public final EdgeLikedByBean newInstance() {
        return new EdgeLikedByBean();
    }

    /**
     * The auto-increment saver relies on getAutoIncrementingColumnName and updateAutoIncrement to
     * give the saved bean its generated key.
     */
    public final ModelSaver<EdgeLikedByBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EdgeLikedByBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` TEXT, `viewType` INTEGER)";
    }

    /**
     * Leaves out `id`; bindToInsertStatement with offset 0 puts count at 1 and viewType at 2.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EdgeLikedByBean`(`count`,`viewType`) VALUES (?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EdgeLikedByBean`(`id`,`count`,`viewType`) VALUES (?,?,?)";
    }

    /**
     * There are four placeholders: three SET values and the WHERE key. So bindToUpdateStatement
     * binds the id at both 1 and 4.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `EdgeLikedByBean` SET `id`=?,`count`=?,`viewType`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EdgeLikedByBean` WHERE `id`=?";
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final Number getAutoIncrementingId(EdgeLikedByBean edgeLikedByBean) {
        return Long.valueOf(edgeLikedByBean.getId());
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, EdgeLikedByBean edgeLikedByBean) {
        // `id` is left out here so the database assigns it; bindToContentValues adds it for
        // full-row writes.
        contentValues.put("`count`", edgeLikedByBean.getCount());
        contentValues.put("`viewType`", Integer.valueOf(edgeLikedByBean.getViewType()));
    }

    public final void bindToContentValues(ContentValues contentValues, EdgeLikedByBean edgeLikedByBean) {
        contentValues.put("`id`", Long.valueOf(edgeLikedByBean.getId()));
        bindToInsertValues(contentValues, edgeLikedByBean);
    }

    /**
     * bindStringOrNull binds NULL when count is null. With i = 1, as passed by bindToStatement,
     * count lands on 2 and viewType on 3, after the id at 1.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, EdgeLikedByBean edgeLikedByBean, int i) {
        statement.bindStringOrNull(i + 1, edgeLikedByBean.getCount());
        statement.bindLong(i + 2, edgeLikedByBean.getViewType());
    }

    public final void bindToStatement(DatabaseStatement statement, EdgeLikedByBean edgeLikedByBean) {
        statement.bindLong(1, edgeLikedByBean.getId());
        bindToInsertStatement(statement, edgeLikedByBean, 1);
    }

    public final void bindToUpdateStatement(DatabaseStatement statement, EdgeLikedByBean edgeLikedByBean) {
        statement.bindLong(1, edgeLikedByBean.getId());
        statement.bindStringOrNull(2, edgeLikedByBean.getCount());
        statement.bindLong(3, edgeLikedByBean.getViewType());
        statement.bindLong(4, edgeLikedByBean.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, EdgeLikedByBean edgeLikedByBean) {
        statement.bindLong(1, edgeLikedByBean.getId());
    }

    /**
     * Receives the key an insert generated and narrows it to long.
     */
    public final void updateAutoIncrement(EdgeLikedByBean edgeLikedByBean, Number number) {
        edgeLikedByBean.setId(number.longValue());
    }

    /**
     * Every column is read with an OrDefault getter, with no column-index checks like those used
     * for boolean columns.
     */
    public final void loadFromCursor(FlowCursor cursor, EdgeLikedByBean edgeLikedByBean) {
        edgeLikedByBean.setId(cursor.getLongOrDefault("id"));
        edgeLikedByBean.setCount(cursor.getStringOrDefault("count"));
        edgeLikedByBean.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * An id of 0 or less skips the query and returns false. Otherwise a COUNT on the primary-key
     * clause decides.
     */
    public final boolean exists(EdgeLikedByBean edgeLikedByBean, DatabaseWrapper wrapper) {
        return edgeLikedByBean.getId() > 0 && SQLite.selectCountOf().from(EdgeLikedByBean.class).where(new SQLOperator[]{getPrimaryConditionClause(edgeLikedByBean)}).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(EdgeLikedByBean edgeLikedByBean) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(edgeLikedByBean.getId())));
        return clause;
    }

    /**
     * Switches on the hash of the backtick-quoted name, then confirms with equals, because
     * different strings can share a hash. A hash with no case, or a failed equals, falls through
     * to the IllegalArgumentException after the switch.
     */
    public final Property getProperty(String columnName) {
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName.hashCode()) {
            case -2053568111:
                if (quotedName.equals("`count`")) {
                    return count;
                }
                break;
            case 2964037:
                if (quotedName.equals("`id`")) {
                    return id;
                }
                break;
            case 1026521185:
                if (quotedName.equals("`viewType`")) {
                    return viewType;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
}
