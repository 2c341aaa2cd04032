package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean.EdgeMediaPreviewLikeBean;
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
 * Maps EdgeMediaPreviewLikeBean to its own table with the same three columns as the liked-by
 * table. Queries, binders and loadFromCursor must agree on the order id, count, viewType.
 */
public final class EdgeMediaPreviewLikeBean_Table extends e<EdgeMediaPreviewLikeBean> {
    public static final b<Long> id = new b<>(EdgeMediaPreviewLikeBean.class, "id");
    public static final b<String> count = new b<>(EdgeMediaPreviewLikeBean.class, "count");
    public static final b<Integer> viewType = new b<>(EdgeMediaPreviewLikeBean.class, "viewType");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, count, viewType};

    public EdgeMediaPreviewLikeBean_Table(d databaseDefinition) {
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

    public final c<EdgeMediaPreviewLikeBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.c.a_2<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EdgeMediaPreviewLikeBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` TEXT, `viewType` INTEGER)";
    }

    public final String getInsertStatementQuery() {
        // id is absent here so the table assigns it. The compiled query that follows needs it
        // supplied.
        return "INSERT INTO `EdgeMediaPreviewLikeBean`(`count`,`viewType`) VALUES (?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EdgeMediaPreviewLikeBean`(`id`,`count`,`viewType`) VALUES (?,?,?)";
    }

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

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * count is stored in a TEXT column.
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
     * The offset i shifts every position. bindToStatement passes 1, which puts count at 2 and
     * viewType at 3 behind id. An offset of 0 fits the two-placeholder insert query.
     */
    public final void bindToInsertStatement(g statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, int i) {
        statement.b(i + 1, edgeMediaPreviewLikeBean.getCount());
        statement.a(i + 2, edgeMediaPreviewLikeBean.getViewType());
    }

    public final void bindToStatement(g statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.a(1, edgeMediaPreviewLikeBean.getId());
        bindToInsertStatement(statement, edgeMediaPreviewLikeBean, 1);
    }

    /**
     * Four placeholders: id is written twice, at 1 in SET and at 4 in WHERE. Both use the same
     * getId(), so the update targets the row the bean already occupies.
     */
    public final void bindToUpdateStatement(g statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.a(1, edgeMediaPreviewLikeBean.getId());
        statement.b(2, edgeMediaPreviewLikeBean.getCount());
        statement.a(3, edgeMediaPreviewLikeBean.getViewType());
        statement.a(4, edgeMediaPreviewLikeBean.getId());
    }

    public final void bindToDeleteStatement(g statement, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        statement.a(1, edgeMediaPreviewLikeBean.getId());
    }

    public final void updateAutoIncrement(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, Number number) {
        // Any Number subtype is narrowed to long before it is stored as the id.
        edgeMediaPreviewLikeBean.setId(number.longValue());
    }

    public final void loadFromCursor(j cursor, EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        edgeMediaPreviewLikeBean.setId(cursor.d("id"));
        edgeMediaPreviewLikeBean.setCount(cursor.a("count"));
        edgeMediaPreviewLikeBean.setViewType(cursor.b("viewType"));
    }

    /**
     * Ids of zero or less short-circuit to false and are never queried.
     */
    public final boolean exists(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean, i wrapper) {
        return edgeMediaPreviewLikeBean.getId() > 0 && q.b().a(EdgeMediaPreviewLikeBean.class).a(new p[]{getPrimaryConditionClause(edgeMediaPreviewLikeBean)}).d(wrapper);
    }

    public final n getPrimaryConditionClause(EdgeMediaPreviewLikeBean edgeMediaPreviewLikeBean) {
        n clause = n.h();
        clause.b(id.a(Long.valueOf(edgeMediaPreviewLikeBean.getId())));
        return clause;
    }

    public final b getProperty(String columnName) {
        String quotedName = c_2.b(columnName);
        // Case constants are the hashCodes of the quoted names checked beneath them, and equals
        // guards against hash collisions. Any name that fails both falls through to the exception
        // after the switch.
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
