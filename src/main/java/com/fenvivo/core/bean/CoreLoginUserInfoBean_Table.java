package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class CoreLoginUserInfoBean_Table extends e<CoreLoginUserInfoBean> {


    /**
     * The key is userId (TEXT). user_pk links to the pk column of the detail table.
     */
    public static final b<String> userId = new b<>(CoreLoginUserInfoBean.class, "userId");
    public static final b<String> status = new b<>(CoreLoginUserInfoBean.class, "status");
    public static final b<Long> user_pk = new b<>(CoreLoginUserInfoBean.class, "user_pk");
    public static final b<Long> updateTime = new b<>(CoreLoginUserInfoBean.class, "updateTime");
    public static final b<Integer> viewType = new b<>(CoreLoginUserInfoBean.class, "viewType");

    public static final a_2[] ALL_COLUMN_PROPERTIES = {userId, status, user_pk
            , updateTime, viewType};

    public CoreLoginUserInfoBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreLoginUserInfoBean> getModelClass() {
        return CoreLoginUserInfoBean.class;
    }

    @Override
    public final CoreLoginUserInfoBean newInstance() {
        return new CoreLoginUserInfoBean();
    }

    @Override
    public final b getProperty(String columnName) {
        switch (c_2.b(columnName)) {
            case "`userId`":
                return userId;
            case "`status`":
                return status;
            case "`user_pk`":
                return user_pk;
            case "`updateTime`":
                return updateTime;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void saveForeignKeys(CoreLoginUserInfoBean model, i wrapper) {
        // The linked detail row is saved through the same wrapper, so user_pk can refer to a
        // stored row. With no user, nothing is saved here.
        if (model.getUser() != null) {
            model.getUser().save(wrapper);
        }
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CoreLoginUserInfoBean model) {

        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`status`", model.getStatus());
        //外键id
        if (model.getUser() != null) {
            // user_pk comes from the linked object's pk, not from a field on this model. With no
            // user, the column is written as an explicit NULL.
            contentValues.put("`user_pk`", model.getUser().getPk());
        } else {
            contentValues.putNull("`user_pk`");
        }
        contentValues.put("`updateTime`", model.getUpdateTime());
        contentValues.put("`viewType`", model.getViewType());

    }

    @Override
    public final void bindToInsertStatement(g statement, CoreLoginUserInfoBean model, int start) {


        statement.b(start + 1, model.getUserId());
        statement.b(start + 2, model.getStatus());
        //外键id
        if (model.getUser() != null) {
            // Both branches fill position start+3, so updateTime and viewType stay at start+4 and
            // start+5.
            statement.a(start + 3, model.getUser().getPk());
        } else {
            statement.a(start + 3);
        }
        statement.a(start + 4, model.getUpdateTime());
        statement.a(start + 5, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(g statement, CoreLoginUserInfoBean model) {

        statement.b(1, model.getUserId());
        statement.b(2, model.getStatus());
        if (model.getUser() != null) {
            statement.a(3, model.getUser().getPk());
        } else {
            statement.a(3);
        }
        statement.a(4, model.getUpdateTime());
        statement.a(5, model.getViewType());

        // Position 6 fills WHERE `userId`=? from the same model, so the key can't be changed
        // through an update.
        statement.b(6, model.getUserId());
    }

    @Override
    public final void bindToDeleteStatement(g statement, CoreLoginUserInfoBean model) {

        statement.b(1, model.getUserId());

    }

    @Override
    public final String getCreationQuery() {
        // With NO ACTION on update and delete, changes to a detail row never cascade into this
        // table. IF NOT EXISTS means edits here don't reach a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `CoreLoginUserInfoBean`(`userId` TEXT, `status` TEXT, `user_pk` INTEGER, `updateTime` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`user_pk`) REFERENCES " + FlowManager.a(CoreLoginUserInfoDetailBean.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(j cursor, CoreLoginUserInfoBean model) {

        model.setUserId(cursor.a("userId"));
        model.setStatus(cursor.a("status"));
        //外键id
        int user = cursor.getColumnIndex("user_pk");
        // getColumnIndex returns -1 when the cursor has no user_pk column. A projection without
        // that column and a NULL value both load as no user.
        if (user == -1 || cursor.isNull(user)) {
            model.setUser(null);
        } else {
            // Each loaded row runs its own select on the detail table by pk. Loading many rows
            // issues one such query per row.
            model.setUser(
                    q.a()
                            .a(CoreLoginUserInfoDetailBean.class)
                            .a(new p[0])
                            .a(CoreLoginUserInfoDetailBean_Table.pk
                                    .a(cursor.getLong(user)))
                            .e());

        }
        model.setUpdateTime(cursor.d("updateTime"));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(CoreLoginUserInfoBean model,
                                i wrapper) {

        return q.b()
                .a(CoreLoginUserInfoBean.class).a(new p[]{getPrimaryConditionClause(model)})
                .d(wrapper);
    }

    @Override
    public final n getPrimaryConditionClause(
            CoreLoginUserInfoBean model) {
        n clause = n.h();
        // Existence checks, deletes and update targeting all key on userId alone.
        clause.b(userId.a(model.getUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreLoginUserInfoBean`(`userId`,`status`,`user_pk`,`updateTime`,`viewType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreLoginUserInfoBean` WHERE `userId`=?";
    }

    @Override
    public final String getTableName() {
        return "`CoreLoginUserInfoBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreLoginUserInfoBean` SET `userId`=?,`status`=?,`user_pk`=?,`updateTime`=?,`viewType`=? WHERE `userId`=?";
    }
}
