/*
 * Converts CoreUserInsCommentUserBean objects to and from rows of an SQLite table for DBFlow. The
 * table has eight columns, and the long pk is its primary key. The static Property fields name
 * each column for building queries. The bind methods copy model fields into prepared statements or
 * ContentValues, and loadFromCursor copies a row back. Parameters are matched by position, so
 * every bind method must follow the column order written in its matching SQL string. Booleans are
 * stored as INTEGER 0 or 1, and exists, update and delete all find a row by pk alone.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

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

public final class CoreUserInsCommentUserBean_Table extends ModelAdapter<CoreUserInsCommentUserBean> {
    /**
     * Each Property pairs a column name with the model class, so conditions such as pk.eq(...) in
     * getPrimaryConditionClause are typed against this table.
     */
    public static final Property<Long> pk = new Property<Long>((Class<?>) CoreUserInsCommentUserBean.class, "pk");
    public static final Property<String> username = new Property<String>((Class<?>) CoreUserInsCommentUserBean.class, "username");
    public static final Property<String> full_name = new Property<String>((Class<?>) CoreUserInsCommentUserBean.class, "full_name");
    public static final Property<Boolean> is_private = new Property<Boolean>((Class<?>) CoreUserInsCommentUserBean.class, "is_private");
    public static final Property<String> profile_pic_url = new Property<String>((Class<?>) CoreUserInsCommentUserBean.class, "profile_pic_url");
    public static final Property<String> profile_pic_id = new Property<String>((Class<?>) CoreUserInsCommentUserBean.class, "profile_pic_id");
    public static final Property<Boolean> is_verified = new Property<Boolean>((Class<?>) CoreUserInsCommentUserBean.class, "is_verified");
    public static final Property<Integer> viewType = new Property<Integer>((Class<?>) CoreUserInsCommentUserBean.class, "viewType");
    /**
     * This column order matches the creation, insert and update SQL below. A new column has to be
     * added there and in every bind method at the same position.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{pk, username, full_name, is_private, profile_pic_url, profile_pic_id, is_verified, viewType};

    public CoreUserInsCommentUserBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsCommentUserBean> getModelClass() {
        return CoreUserInsCommentUserBean.class;
    }

    public final CoreUserInsCommentUserBean newInstance() {
        return new CoreUserInsCommentUserBean();
    }

    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either a bare or an already backticked name: "username"
        // is turned into the backticked form and returns the username Property.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`pk`":
                return pk;
            case "`username`":
                return username;
            case "`full_name`":
                return full_name;
            case "`is_private`":
                return is_private;
            case "`profile_pic_url`":
                return profile_pic_url;
            case "`profile_pic_id`":
                return profile_pic_id;
            case "`is_verified`":
                return is_verified;
            case "`viewType`":
                return viewType;
            // Any name that is not one of these eight columns throws instead of returning null,
            // including a column that belongs to another table.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, CoreUserInsCommentUserBean model) {
        values.put("`pk`", Long.valueOf(model.getPk()));
        values.put("`username`", model.getUsername());
        values.put("`full_name`", model.getFull_name());
        // Booleans are written as 1 or 0 because the column type is INTEGER; loadFromCursor turns
        // them back into booleans with getBoolean.
        values.put("`is_private`", Integer.valueOf(model.is_private() ? 1 : 0));
        values.put("`profile_pic_url`", model.getProfile_pic_url());
        values.put("`profile_pic_id`", model.getProfile_pic_id());
        values.put("`is_verified`", Integer.valueOf(model.is_verified() ? 1 : 0));
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * Binds the eight values for the insert SQL, with positions offset by start. With start 0, pk
     * goes to parameter 1 and viewType to parameter 8, in the column order of
     * getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsCommentUserBean model, int start) {
        long j;
        statement.bindLong(start + 1, model.getPk());
        // bindStringOrNull stores SQL NULL when the getter returns null, so the text columns may
        // be empty in the table.
        statement.bindStringOrNull(start + 2, model.getUsername());
        statement.bindStringOrNull(start + 3, model.getFull_name());
        // The flag is reduced to 1 or 0 and bound with bindLong, since SQLite has no boolean type.
        if (model.is_private()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(start + 4, j);
        statement.bindStringOrNull(start + 5, model.getProfile_pic_url());
        statement.bindStringOrNull(start + 6, model.getProfile_pic_id());
        if (model.is_verified()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(start + 7, j);
        statement.bindLong(start + 8, (long) model.getViewType());
    }

    /**
     * Binds the eight SET values at parameters 1 to 8, then binds pk again at 9 for the WHERE
     * clause. Both come from the same getter, so an update rewrites the row whose key equals the
     * model's current pk.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsCommentUserBean model) {
        long j;
        statement.bindLong(1, model.getPk());
        statement.bindStringOrNull(2, model.getUsername());
        statement.bindStringOrNull(3, model.getFull_name());
        if (model.is_private()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(4, j);
        statement.bindStringOrNull(5, model.getProfile_pic_url());
        statement.bindStringOrNull(6, model.getProfile_pic_id());
        if (model.is_verified()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(7, j);
        statement.bindLong(8, (long) model.getViewType());
        statement.bindLong(9, model.getPk());
    }

    /**
     * Only pk is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsCommentUserBean model) {
        statement.bindLong(1, model.getPk());
    }

    public final void loadFromCursor(FlowCursor cursor, CoreUserInsCommentUserBean model) {
        // Indexes are looked up up front only for the two boolean columns, which need an explicit
        // missing-or-NULL check. The other columns go through the OrDefault helpers, which take a
        // column name instead.
        int index_is_private = cursor.getColumnIndex("is_private");
        int index_is_verified = cursor.getColumnIndex("is_verified");
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setUsername(cursor.getStringOrDefault("username"));
        model.setFull_name(cursor.getStringOrDefault("full_name"));
        // If the column is absent from the cursor (index -1), for example after a partial select,
        // or holds NULL, the flag becomes false instead of failing.
        if (index_is_private == -1 || cursor.isNull(index_is_private)) {
            model.set_private(false);
        } else {
            model.set_private(cursor.getBoolean(index_is_private));
        }
        model.setProfile_pic_url(cursor.getStringOrDefault("profile_pic_url"));
        model.setProfile_pic_id(cursor.getStringOrDefault("profile_pic_id"));
        if (index_is_verified == -1 || cursor.isNull(index_is_verified)) {
            model.set_verified(false);
        } else {
            model.set_verified(cursor.getBoolean(index_is_verified));
        }
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    public final boolean exists(CoreUserInsCommentUserBean model, DatabaseWrapper wrapper) {
        // Counts the rows matching the pk condition from getPrimaryConditionClause. The answer
        // depends on pk only, even if other fields differ from the stored row.
        return SQLite.selectCountOf().from(CoreUserInsCommentUserBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(CoreUserInsCommentUserBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pk.eq(Long.valueOf(model.getPk())));
        return clause;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsCommentUserBean`(`pk`,`username`,`full_name`,`is_private`,`profile_pic_url`,`profile_pic_id`,`is_verified`,`viewType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against an existing database without error. The table-level
        // PRIMARY KEY keeps one row per pk value.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsCommentUserBean`(`pk` INTEGER, `username` TEXT, `full_name` TEXT, `is_private` INTEGER, `profile_pic_url` TEXT, `profile_pic_id` TEXT, `is_verified` INTEGER, `viewType` INTEGER, PRIMARY KEY(`pk`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsCommentUserBean` WHERE `pk`=?";
    }

    public final String getTableName() {
        return "`CoreUserInsCommentUserBean`";
    }

    public final String getUpdateStatementQuery() {
        // pk appears in the SET list as well as in the WHERE clause, which is why
        // bindToUpdateStatement binds nine parameters for eight columns.
        return "UPDATE `CoreUserInsCommentUserBean` SET `pk`=?,`username`=?,`full_name`=?,`is_private`=?,`profile_pic_url`=?,`profile_pic_id`=?,`is_verified`=?,`viewType`=? WHERE `pk`=?";
    }
}
