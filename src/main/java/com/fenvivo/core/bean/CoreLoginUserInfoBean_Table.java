/*
 * Persists CoreLoginUserInfoBean through a DBFlow ModelAdapter, keyed by the text userId. The
 * model's nested user object is stored only as its pk in the user_pk column, which is a foreign
 * key to CoreLoginUserInfoDetailBean. On write, saveForeignKeys can store that nested object, and
 * the bind methods put its pk or NULL into user_pk. On read, loadFromCursor runs a second query to
 * rebuild the nested object from that pk. Positional binds must keep the five-column order of the
 * SQL strings.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class CoreLoginUserInfoBean_Table extends ModelAdapter<CoreLoginUserInfoBean> {


    /**
     * TEXT primary key. Update, delete and exists all match rows on this value.
     */
    public static final Property<String> userId = new Property<>(CoreLoginUserInfoBean.class, "userId");
    public static final Property<String> status = new Property<>(CoreLoginUserInfoBean.class, "status");
    /**
     * Exists only as a column. The model holds the whole detail object through getUser/setUser,
     * and this column carries its pk.
     */
    public static final Property<Long> user_pk = new Property<>(CoreLoginUserInfoBean.class, "user_pk");
    public static final Property<Long> updateTime = new Property<>(CoreLoginUserInfoBean.class, "updateTime");
    public static final Property<Integer> viewType = new Property<>(CoreLoginUserInfoBean.class, "viewType");

    /**
     * Same order as the five placeholders in getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {userId, status, user_pk
            , updateTime, viewType};

    public CoreLoginUserInfoBean_Table(DatabaseDefinition databaseDefinition) {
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
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    public final void saveForeignKeys(CoreLoginUserInfoBean model, DatabaseWrapper wrapper) {
        // A null user is skipped here and ends up as NULL in user_pk.
        if (model.getUser() != null) {
            model.getUser().save(wrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CoreLoginUserInfoBean model) {

        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`status`", model.getStatus());
        //外键id
        if (model.getUser() != null) {
            // Only the nested object's pk is written, so its other fields reach the database only
            // through its own save.
            contentValues.put("`user_pk`", model.getUser().getPk());
        } else {
            contentValues.putNull("`user_pk`");
        }
        contentValues.put("`updateTime`", model.getUpdateTime());
        contentValues.put("`viewType`", model.getViewType());

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreLoginUserInfoBean model, int start) {


        statement.bindStringOrNull(start + 1, model.getUserId());
        statement.bindStringOrNull(start + 2, model.getStatus());
        //外键id
        if (model.getUser() != null) {
            statement.bindLong(start + 3, model.getUser().getPk());
        } else {
            statement.bindNull(start + 3);
        }
        // Positions start+1 to start+5 match the five insert placeholders. For example, with start
        // 0, updateTime goes to slot 4.
        statement.bindLong(start + 4, model.getUpdateTime());
        statement.bindLong(start + 5, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreLoginUserInfoBean model) {

        statement.bindStringOrNull(1, model.getUserId());
        statement.bindStringOrNull(2, model.getStatus());
        if (model.getUser() != null) {
            statement.bindLong(3, model.getUser().getPk());
        } else {
            statement.bindNull(3);
        }
        statement.bindLong(4, model.getUpdateTime());
        statement.bindLong(5, model.getViewType());

        // Slot 6 is the WHERE parameter and uses the same userId as slot 1. After the model's
        // userId changes, an update therefore looks for a row under the new key, not the old one.
        statement.bindStringOrNull(6, model.getUserId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreLoginUserInfoBean model) {

        // Rows are deleted by userId alone. The referenced detail row is not touched.
        statement.bindStringOrNull(1, model.getUserId());

    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name comes from FlowManager at call time. ON DELETE NO ACTION
        // leaves user_pk pointing at a removed detail row rather than clearing it.
        return "CREATE TABLE IF NOT EXISTS `CoreLoginUserInfoBean`(`userId` TEXT, `status` TEXT, `user_pk` INTEGER, `updateTime` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`user_pk`) REFERENCES " + FlowManager.getTableName(CoreLoginUserInfoDetailBean.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreLoginUserInfoBean model) {

        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setStatus(cursor.getStringOrDefault("status"));
        //外键id
        int user = cursor.getColumnIndex("user_pk");
        if (user == -1 || cursor.isNull(user)) {
            model.setUser(null);
        } else {
            // Runs one extra select per loaded row, so loading N rows issues N more queries.
            // querySingle returns null when no detail row has that pk, so a dangling user_pk also
            // yields a null user.
            model.setUser(
                    SQLite.select()
                            .from(CoreLoginUserInfoDetailBean.class)
                            .where()
                            .and(CoreLoginUserInfoDetailBean_Table.pk
                                    .eq(cursor.getLong(user)))
                            .querySingle());

        }
        // Missing or NULL updateTime and viewType read back as 0.
        model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(CoreLoginUserInfoBean model,
                                DatabaseWrapper wrapper) {

        // True only when a row with the model's userId exists. The nested user plays no part in
        // the check.
        return SQLite.selectCountOf()
                .from(CoreLoginUserInfoBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)})
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            CoreLoginUserInfoBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.getUserId()));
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
        // Thirteen-word rule aside, its six parameters are the five SET columns followed by the
        // WHERE userId, matching bindToUpdateStatement.
        return "UPDATE `CoreLoginUserInfoBean` SET `userId`=?,`status`=?,`user_pk`=?,`updateTime`=?,`viewType`=? WHERE `userId`=?";
    }
}
