/*
 * Maps EdgeMediaPreviewLikeBean to the SQLite table `EdgeMediaPreviewLikeBean` through DBFlow,
 * using the same three-column layout as the liked-by table: an autoincrementing `id`, a TEXT
 * `count` and an INTEGER `viewType`. The SQL strings and the bind methods share one column order,
 * so the placeholder positions line up. After an insert lets SQLite choose `id`,
 * updateAutoIncrement copies the new key into the bean. Updates, deletes and exists all match on
 * that key.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean;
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

public final class EdgeMediaPreviewLikeBean_Table extends ModelAdapter<EdgeMediaPreviewLikeBean> {
    public static final Property<Long> id = new Property<>(EdgeMediaPreviewLikeBean.class, "id");
    /**
     * The count is kept as text, so whatever string the bean holds is stored unchanged.
     */
    public static final Property<String> count = new Property<>(EdgeMediaPreviewLikeBean.class, "count");
    public static final Property<Integer> viewType = new Property<>(EdgeMediaPreviewLikeBean.class, "viewType");
    /**
     * This order matches the column list in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, count, viewType};

    public EdgeMediaPreviewLikeBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<EdgeMediaPreviewLikeBean> getModelClass() {
        return EdgeMediaPreviewLikeBean.class;
    }

    public final String getTableName() {
        return "`EdgeMediaPreviewLikeBean`";
    }

    public final EdgeMediaPreviewLikeBean newInstance() {
        return new EdgeMediaPreviewLikeBean();
    }

    /**
     * Choosing the auto-increment saver ties saving to getAutoIncrementingColumnName and
     * updateAutoIncrement, so the bean ends up with SQLite's generated key.
     */
    public final ModelSaver<EdgeMediaPreviewLikeBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EdgeMediaPreviewLikeBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` TEXT, `viewType` INTEGER)";
    }

    /**
     * There is no `id` here; placeholder 1 takes count and 2 takes viewType when
     * bindToInsertStatement runs with offset 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EdgeMediaPreviewLikeBean`(`count`,`viewType`) VALUES (?,?)";
    }

    /**
     * Includes `id` as the first value, which bindToStatement binds before delegating with offset
     * 1.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EdgeMediaPreviewLikeBean`(`id`,`count`,`viewType`) VALUES (?,?,?)";
    }

    /**
     * The key appears twice, in SET at 1 and in WHERE at 4, and bindToUpdateStatement supplies the
     * same id to both.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `EdgeMediaPreviewLikeBean` SET `id`=?,`count`=?,`viewType`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EdgeMediaPreviewLikeBean` WHERE `id`=?";
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final Number getAutoIncrementingId(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        return Long.valueOf(edgeMediaPreviewLikeBean.getId());
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * `id` is not put here, leaving it to the database; bindToContentValues adds it before the
     * other columns.
     */
    public final void bindToInsertValues(ContentValues contentValues, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        contentValues.put("`count`", edgeMediaPreviewLikeBean.getCount());
        contentValues.put("`viewType`", Integer.valueOf(edgeMediaPreviewLikeBean.getViewType()));
    }

    public final void bindToContentValues(ContentValues contentValues, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        contentValues.put("`id`", Long.valueOf(edgeMediaPreviewLikeBean.getId()));
        bindToInsertValues(contentValues, edgeMediaPreviewLikeBean);
    }

    /**
     * A null count becomes SQL NULL. Offset i shifts both positions, for example count at 2 and
     * viewType at 3 when i = 1.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, int i) {
        statement.bindStringOrNull(i + 1, edgeMediaPreviewLikeBean.getCount());
        statement.bindLong(i + 2, edgeMediaPreviewLikeBean.getViewType());
    }

    public final void bindToStatement(DatabaseStatement statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.bindLong(1, edgeMediaPreviewLikeBean.getId());
        bindToInsertStatement(statement, edgeMediaPreviewLikeBean, 1);
    }

    public final void bindToUpdateStatement(DatabaseStatement statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.bindLong(1, edgeMediaPreviewLikeBean.getId());
        statement.bindStringOrNull(2, edgeMediaPreviewLikeBean.getCount());
        statement.bindLong(3, edgeMediaPreviewLikeBean.getViewType());
        statement.bindLong(4, edgeMediaPreviewLikeBean.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.bindLong(1, edgeMediaPreviewLikeBean.getId());
    }

    /**
     * Stores the key produced by an insert, narrowed from Number to long.
     */
    public final void updateAutoIncrement(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, Number number) {
        edgeMediaPreviewLikeBean.setId(number.longValue());
    }

    /**
     * All three columns come through OrDefault getters; unlike the boolean columns in other
     * tables, there is no explicit column-index check.
     */
    public final void loadFromCursor(FlowCursor cursor, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        edgeMediaPreviewLikeBean.setId(cursor.getLongOrDefault("id"));
        edgeMediaPreviewLikeBean.setCount(cursor.getStringOrDefault("count"));
        edgeMediaPreviewLikeBean.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * A bean with id 0 or less is reported as absent without a query. Only a positive id triggers
     * the COUNT lookup on the key clause.
     */
    public final boolean exists(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, DatabaseWrapper wrapper) {
        return edgeMediaPreviewLikeBean.getId() > 0 && SQLite.selectCountOf().from(EdgeMediaPreviewLikeBean.class).where(new SQLOperator[]{getPrimaryConditionClause(edgeMediaPreviewLikeBean)}).hasData(wrapper);
    }

    /**
     * The clause holds a single condition, `id` equal to the bean's id.
     */
    public final OperatorGroup getPrimaryConditionClause(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Long.valueOf(edgeMediaPreviewLikeBean.getId())));
        return clause;
    }

    /**
     * Quotes the name first, so "count" and "`count`" both resolve. The hash selects a case and
     * equals confirms it, since unequal strings can collide. Anything unmatched reaches the
     * IllegalArgumentException below the switch.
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
