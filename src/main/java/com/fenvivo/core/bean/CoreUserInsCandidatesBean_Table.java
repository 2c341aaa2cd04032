package com.fenvivo.core.bean;

import android.content.ContentValues;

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
 * Row mapping for CoreUserInsCandidatesBean. Insert, update, delete and exists all identify a row
 * by url alone, so two beans with the same url share one row.
 */
public final class CoreUserInsCandidatesBean_Table extends e<CoreUserInsCandidatesBean> {
    public static final b<String> id;

    public static final b<Integer> width;

    public static final b<Integer> height;

    public static final b<String> url;

    public static final b<Integer> viewType;

    public final static a_2[] ALL_COLUMN_PROPERTIES;

    static {
        id = new b<>(CoreUserInsCandidatesBean.class, "id");
        width = new b<>(CoreUserInsCandidatesBean.class, "width");
        height = new b<>(CoreUserInsCandidatesBean.class, "height");
        url = new b<>(CoreUserInsCandidatesBean.class, "url");
        viewType = new b<>(CoreUserInsCandidatesBean.class, "viewType");
        // Order matches the column order in the creation and insert queries.
        ALL_COLUMN_PROPERTIES = new a_2[]{id, width, height, url, viewType};
    }

    public CoreUserInsCandidatesBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreUserInsCandidatesBean> getModelClass() {
        return CoreUserInsCandidatesBean.class;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so adding or changing columns here
        // does not alter a table already created on a device.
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
    public final b getProperty(String columnName) {
        // Names are matched in backquoted form, as "`url`"; any name not listed throws
        // IllegalArgumentException instead of returning null.
        switch (c_2.b(columnName)) {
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
    public final void bindToInsertStatement(g statement, CoreUserInsCandidatesBean model, int start) {
        // Indexes run from start+1 to start+5 in the placeholder order of the insert query, so
        // reordering columns means changing both together.
        statement.b(start + 1, model.getId());
        statement.a(start + 2, model.getWidth());
        statement.a(start + 3, model.getHeight());
        statement.b(start + 4, model.getUrl());
        statement.a(start + 5, model.getViewType());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreUserInsCandidatesBean model) {
        values.put("`id`", model.getId());
        values.put("`width`", model.getWidth());
        values.put("`height`", model.getHeight());
        values.put("`url`", model.getUrl());
        values.put("`viewType`", model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(g statement, CoreUserInsCandidatesBean model) {
        statement.b(1, model.getId());
        statement.a(2, model.getWidth());
        statement.a(3, model.getHeight());
        statement.b(4, model.getUrl());
        statement.a(5, model.getViewType());
        // The sixth placeholder is the WHERE `url`=? clause, bound to the same url as the SET
        // part, so an update only reaches the row whose key matches the model.
        statement.b(6, model.getUrl());
    }

    @Override
    public final void bindToDeleteStatement(g statement, CoreUserInsCandidatesBean model) {
        statement.b(1, model.getUrl());
    }

    @Override
    public final void loadFromCursor(j cursor, CoreUserInsCandidatesBean model) {
        // Columns are read by name, so this order need not follow the table's column order.
        model.setId(cursor.a("id"));
        model.setWidth(cursor.b("width"));
        model.setHeight(cursor.b("height"));
        model.setUrl(cursor.a("url"));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(CoreUserInsCandidatesBean model, i databaseWrapper) {
        return q.b().a(CoreUserInsCandidatesBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(databaseWrapper);
    }

    @Override
    public final n getPrimaryConditionClause(CoreUserInsCandidatesBean model) {
        // Matches PRIMARY KEY(`url`) in the creation query; no other column takes part in the
        // condition.
        n clause = n.h();
        clause.b(url.a(model.getUrl()));
        return clause;
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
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
