package com.mivilin.android.bean;

import android.content.ContentValues;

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

public final class FavoriteItemBean_Table extends e<FavoriteItemBean> {


    /**
     * Primary Key
     */
    public static final b<Long> id = new b<>(FavoriteItemBean.class, "id");

    public static final b<String> name = new b<>(FavoriteItemBean.class, "name");

    public static final b<String> content = new b<>(FavoriteItemBean.class, "content");

    public static final b<Integer> viewType = new b<>(FavoriteItemBean.class, "viewType");

    /**
     * The order here is id, name, content, viewType, the same column order used in the query
     * strings below.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, name,
            content, viewType};

    public FavoriteItemBean_Table(d databaseDefinition) {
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
    public final b getProperty(String columnName) {
        switch (c_2.b(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`content`":
                return content;
            case "`viewType`":
                return viewType;
            default:
                // An unknown column name throws instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(FavoriteItemBean model, Number id) {
        // Writes the key produced by the insert back onto the model.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(FavoriteItemBean model) {
        return model.getId();
    }

    @Override
    public final c<FavoriteItemBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.c.a_2<>();
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FavoriteItemBean model) {

        // The id is left out so that the AUTOINCREMENT column assigns it on insert.
        values.put("`name`", model.getName());
        values.put("`content`", model.getContent());
        values.put("`viewType`", model.getViewType());
    }

    @Override
    public final void bindToContentValues(ContentValues values, FavoriteItemBean model) {
        // A full row: id first, then the three insert columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(g statement, FavoriteItemBean model,
                                                      int start) {
        // The offsets fill the three placeholders of getInsertStatementQuery when start is 0. With
        // start 1, from bindToStatement, they fill positions 2 to 4 after the id at position 1.
        statement.b(start + 1, model.getName());
        statement.b(start + 2, model.getContent());
        statement.a(start + 3, model.getViewType());
    }

    @Override
    public final void bindToStatement(g statement, FavoriteItemBean model) {
        statement.a(1, model.getId());
        // An offset of 1 lines up with the four-placeholder query in getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(g statement, FavoriteItemBean model) {
        // Positions 1 to 4 are the SET values and position 5 is the WHERE id. Reordering the SET
        // list in getUpdateStatementQuery requires changing these indices too.
        statement.a(1, model.getId());
        statement.b(2, model.getName());
        statement.b(3, model.getContent());
        statement.a(4, model.getViewType());
        statement.a(5, model.getId());

    }

    @Override
    public final void bindToDeleteStatement(g statement, FavoriteItemBean model) {
        statement.a(1, model.getId());
    }

    @Override
    public final void loadFromCursor(j cursor, FavoriteItemBean model) {
        model.setId(cursor.d("id"));
        model.setName(cursor.a("name"));
        model.setContent(cursor.a("content"));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(FavoriteItemBean model, i databaseWrapper) {
        long id = model.getId();
        // An id of 0 or below counts as never saved, and the query is skipped.
        return id > 0 && q.b().a(FavoriteItemBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(databaseWrapper);
    }

    @Override
    public final n getPrimaryConditionClause(FavoriteItemBean model) {
        n clause = n.h();
        clause.b(id.a(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FavoriteItemBean`(`id`,`name`,`content`,`viewType`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Ids are never reused after a delete, because of AUTOINCREMENT.
        return "CREATE TABLE IF NOT EXISTS `FavoriteItemBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT, `viewType` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FavoriteItemBean` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `FavoriteItemBean`(`name`,`content`,`viewType`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`FavoriteItemBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FavoriteItemBean` SET `id`=?,`name`=?,`content`=?,`viewType`=? WHERE `id`=?";
    }
}
