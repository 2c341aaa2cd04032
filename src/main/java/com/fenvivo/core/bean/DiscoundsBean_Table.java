package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.fenvivo.core.bean.CoreSessionBean.DiscoundsBean;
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
 * Maps DiscoundsBean to its table. The SQL strings, the binders and loadFromCursor must all list
 * the same six columns in the same order, so a column change touches every one of them.
 */
public final class DiscoundsBean_Table extends e<DiscoundsBean> {
    public static final b<Long> id = new b<>(DiscoundsBean.class, "id");
    public static final b<Boolean> discoundsEnabled = new b<>(DiscoundsBean.class, "discoundsEnabled");
    public static final b<Boolean> discoundsIsTiming = new b<>(DiscoundsBean.class, "discoundsIsTiming");
    public static final b<Long> discoundsTypeId = new b<>(DiscoundsBean.class, "discoundsTypeId");
    public static final b<Long> discoundsTimeLeft = new b<>(DiscoundsBean.class, "discoundsTimeLeft");
    public static final b<Integer> viewType = new b<>(DiscoundsBean.class, "viewType");
    /**
     * The order matches the column order of the creation and compiled insert queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, discoundsEnabled, discoundsIsTiming, discoundsTypeId, discoundsTimeLeft, viewType};

    public DiscoundsBean_Table(d databaseDefinition) {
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

    public final c<DiscoundsBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.c.a_2<>();
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DiscoundsBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `discoundsEnabled` INTEGER, `discoundsIsTiming` INTEGER, `discoundsTypeId` INTEGER, `discoundsTimeLeft` INTEGER, `viewType` INTEGER)";
    }

    public final String getInsertStatementQuery() {
        // id is left out so AUTOINCREMENT assigns it. The compiled query below includes id and
        // needs it bound explicitly.
        return "INSERT INTO `DiscoundsBean`(`discoundsEnabled`,`discoundsIsTiming`,`discoundsTypeId`,`discoundsTimeLeft`,`viewType`) VALUES (?,?,?,?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DiscoundsBean`(`id`,`discoundsEnabled`,`discoundsIsTiming`,`discoundsTypeId`,`discoundsTimeLeft`,`viewType`) VALUES (?,?,?,?,?,?)";
    }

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

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, DiscoundsBean discoundsBean) {
        // The booleans are stored as 1 or 0 to fit the INTEGER columns. loadFromCursor turns them
        // back into booleans.
        contentValues.put("`discoundsEnabled`", Integer.valueOf(discoundsBean.isDiscoundsEnabled() ? 1 : 0));
        contentValues.put("`discoundsIsTiming`", Integer.valueOf(discoundsBean.isDiscoundsIsTiming() ? 1 : 0));
        contentValues.put("`discoundsTypeId`", Long.valueOf(discoundsBean.getDiscoundsTypeId()));
        contentValues.put("`discoundsTimeLeft`", Long.valueOf(discoundsBean.getDiscoundsTimeLeft()));
        contentValues.put("`viewType`", Integer.valueOf(discoundsBean.getViewType()));
    }

    public final void bindToContentValues(ContentValues contentValues, DiscoundsBean discoundsBean) {
        // id is added only here. bindToInsertValues leaves it out so that a plain insert lets the
        // table choose it.
        contentValues.put("`id`", Long.valueOf(discoundsBean.getId()));
        bindToInsertValues(contentValues, discoundsBean);
    }

    public final void bindToInsertStatement(g statement, DiscoundsBean discoundsBean, int i) {
        // Positions are offset by i. bindToStatement passes 1, so these fill placeholders 2 to 6
        // of the compiled query, after id. With i = 0 they fill 1 to 5, which matches the five
        // placeholders of the insert query.
        statement.a(i + 1, discoundsBean.isDiscoundsEnabled() ? 1L : 0L);
        statement.a(i + 2, discoundsBean.isDiscoundsIsTiming() ? 1L : 0L);
        statement.a(i + 3, discoundsBean.getDiscoundsTypeId());
        statement.a(i + 4, discoundsBean.getDiscoundsTimeLeft());
        statement.a(i + 5, discoundsBean.getViewType());
    }

    public final void bindToStatement(g statement, DiscoundsBean discoundsBean) {
        statement.a(1, discoundsBean.getId());
        bindToInsertStatement(statement, discoundsBean, 1);
    }

    public final void bindToUpdateStatement(g statement, DiscoundsBean discoundsBean) {
        // The update query has seven placeholders. id is bound at 1 for SET and again at 7 for
        // WHERE, and both come from the same getId(), so the row is rewritten in place.
        statement.a(1, discoundsBean.getId());
        statement.a(2, discoundsBean.isDiscoundsEnabled() ? 1L : 0L);
        statement.a(3, discoundsBean.isDiscoundsIsTiming() ? 1L : 0L);
        statement.a(4, discoundsBean.getDiscoundsTypeId());
        statement.a(5, discoundsBean.getDiscoundsTimeLeft());
        statement.a(6, discoundsBean.getViewType());
        statement.a(7, discoundsBean.getId());
    }

    public final void bindToDeleteStatement(g statement, DiscoundsBean discoundsBean) {
        statement.a(1, discoundsBean.getId());
    }

    public final void updateAutoIncrement(DiscoundsBean discoundsBean, Number number) {
        discoundsBean.setId(number.longValue());
    }

    public final void loadFromCursor(j cursor, DiscoundsBean discoundsBean) {
        discoundsBean.setId(cursor.d("id"));
        int columnIndex = cursor.getColumnIndex("discoundsEnabled");
        // A missing column (index -1) or an SQL NULL reads as false instead of failing. Only the
        // two boolean columns get this check; the others are read by name.
        if (!(columnIndex == -1 || cursor.isNull(columnIndex))) {
            discoundsBean.setDiscoundsEnabled(cursor.e(columnIndex));
        } else {
            discoundsBean.setDiscoundsEnabled(false);
        }
        columnIndex = cursor.getColumnIndex("discoundsIsTiming");
        if (!(columnIndex == -1 || cursor.isNull(columnIndex))) {
            discoundsBean.setDiscoundsIsTiming(cursor.e(columnIndex));
        } else {
            discoundsBean.setDiscoundsIsTiming(false);
        }
        discoundsBean.setDiscoundsTypeId(cursor.d("discoundsTypeId"));
        discoundsBean.setDiscoundsTimeLeft(cursor.d("discoundsTimeLeft"));
        discoundsBean.setViewType(cursor.b("viewType"));
    }

    public final boolean exists(DiscoundsBean discoundsBean, i wrapper) {
        // An id at or below zero is never looked up, so such a bean always counts as absent
        // without running a query.
        return discoundsBean.getId() > 0 && q.b().a(DiscoundsBean.class).a(new p[]{getPrimaryConditionClause(discoundsBean)}).d(wrapper);
    }

    public final n getPrimaryConditionClause(DiscoundsBean discoundsBean) {
        n clause = n.h();
        clause.b(id.a(Long.valueOf(discoundsBean.getId())));
        return clause;
    }

    public final b getProperty(String columnName) {
        // Matching is against the backtick-quoted names. Any other name throws, so a column from
        // another table fails at once.
        switch (c_2.b(columnName)) {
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
