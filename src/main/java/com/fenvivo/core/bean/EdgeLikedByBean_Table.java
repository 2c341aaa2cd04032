package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean.EdgeLikedByBean;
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
 * Maps EdgeLikedByBean to a three-column table. The SQL strings, binders and cursor loading must
 * keep id, count and viewType in the same order.
 */
public final class EdgeLikedByBean_Table extends e<EdgeLikedByBean> {
    public static final b<Long> id = new b<>(EdgeLikedByBean.class, "id");
    public static final b<String> count = new b<>(EdgeLikedByBean.class, "count");
    public static final b<Integer> viewType = new b<>(EdgeLikedByBean.class, "viewType");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, count, viewType};

    public EdgeLikedByBean_Table(d databaseDefinition) {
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

    public final c<EdgeLikedByBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.c.a_2<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EdgeLikedByBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` TEXT, `viewType` INTEGER)";
    }

    public final String getInsertStatementQuery() {
        // Omitting id lets AUTOINCREMENT pick it.
        return "INSERT INTO `EdgeLikedByBean`(`count`,`viewType`) VALUES (?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EdgeLikedByBean`(`id`,`count`,`viewType`) VALUES (?,?,?)";
    }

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

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, EdgeLikedByBean edgeLikedByBean) {
        contentValues.put("`count`", edgeLikedByBean.getCount());
        contentValues.put("`viewType`", Integer.valueOf(edgeLikedByBean.getViewType()));
    }

    public final void bindToContentValues(ContentValues contentValues, EdgeLikedByBean edgeLikedByBean) {
        contentValues.put("`id`", Long.valueOf(edgeLikedByBean.getId()));
        bindToInsertValues(contentValues, edgeLikedByBean);
    }

    /**
     * With i = 1 from bindToStatement, count and viewType land at 2 and 3 after id. With i = 0
     * they fill the two placeholders of the insert query.
     */
    public final void bindToInsertStatement(g statement, EdgeLikedByBean edgeLikedByBean, int i) {
        statement.b(i + 1, edgeLikedByBean.getCount());
        statement.a(i + 2, edgeLikedByBean.getViewType());
    }

    public final void bindToStatement(g statement, EdgeLikedByBean edgeLikedByBean) {
        statement.a(1, edgeLikedByBean.getId());
        bindToInsertStatement(statement, edgeLikedByBean, 1);
    }

    /**
     * id fills both the SET slot at 1 and the WHERE slot at 4, so the existing row is overwritten
     * rather than moved.
     */
    public final void bindToUpdateStatement(g statement, EdgeLikedByBean edgeLikedByBean) {
        statement.a(1, edgeLikedByBean.getId());
        statement.b(2, edgeLikedByBean.getCount());
        statement.a(3, edgeLikedByBean.getViewType());
        statement.a(4, edgeLikedByBean.getId());
    }

    public final void bindToDeleteStatement(g statement, EdgeLikedByBean edgeLikedByBean) {
        statement.a(1, edgeLikedByBean.getId());
    }

    public final void updateAutoIncrement(EdgeLikedByBean edgeLikedByBean, Number number) {
        edgeLikedByBean.setId(number.longValue());
    }

    public final void loadFromCursor(j cursor, EdgeLikedByBean edgeLikedByBean) {
        edgeLikedByBean.setId(cursor.d("id"));
        edgeLikedByBean.setCount(cursor.a("count"));
        edgeLikedByBean.setViewType(cursor.b("viewType"));
    }

    /**
     * Ids of zero or below skip the query and report false.
     */
    public final boolean exists(EdgeLikedByBean edgeLikedByBean, i wrapper) {
        return edgeLikedByBean.getId() > 0 && q.b().a(EdgeLikedByBean.class).a(new p[]{getPrimaryConditionClause(edgeLikedByBean)}).d(wrapper);
    }

    public final n getPrimaryConditionClause(EdgeLikedByBean edgeLikedByBean) {
        n clause = n.h();
        clause.b(id.a(Long.valueOf(edgeLikedByBean.getId())));
        return clause;
    }

    public final b getProperty(String columnName) {
        String quotedName = c_2.b(columnName);
        // The hashCode switch only narrows the name to one candidate. The equals check is still
        // needed because different strings can share a hash. Each case constant must equal the
        // hashCode of the quoted name it guards, so renaming a column means updating both.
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
