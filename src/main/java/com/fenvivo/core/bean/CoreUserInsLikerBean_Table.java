/*
 * Converts CoreUserInsLikerBean objects to and from rows of a nine-column SQLite table for DBFlow.
 * The long pk is the primary key, and a text id is stored as an ordinary column. The static
 * Property fields name the columns for queries, the bind methods fill prepared statements or
 * ContentValues in the column order of the SQL strings, and loadFromCursor reads a row back.
 * Booleans are stored as INTEGER 1 or 0. exists, update and delete locate rows by pk only, so two
 * models with the same pk but different ids refer to the same row.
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

public final class CoreUserInsLikerBean_Table extends ModelAdapter<CoreUserInsLikerBean> {
    /**
     * id is the first column but not the key, and the schema puts no constraint on it.
     */
    public static final Property<String> id = new Property<String>((Class<?>) CoreUserInsLikerBean.class, "id");
    public static final Property<Long> pk = new Property<Long>((Class<?>) CoreUserInsLikerBean.class, "pk");
    public static final Property<String> username = new Property<String>((Class<?>) CoreUserInsLikerBean.class, "username");
    public static final Property<String> full_name = new Property<String>((Class<?>) CoreUserInsLikerBean.class, "full_name");
    public static final Property<Boolean> is_private = new Property<Boolean>((Class<?>) CoreUserInsLikerBean.class, "is_private");
    public static final Property<String> profile_pic_url = new Property<String>((Class<?>) CoreUserInsLikerBean.class, "profile_pic_url");
    public static final Property<String> profile_pic_id = new Property<String>((Class<?>) CoreUserInsLikerBean.class, "profile_pic_id");
    public static final Property<Boolean> is_verified = new Property<Boolean>((Class<?>) CoreUserInsLikerBean.class, "is_verified");
    public static final Property<Integer> viewType = new Property<Integer>((Class<?>) CoreUserInsLikerBean.class, "viewType");
    /**
     * The order here, id first and then pk, is the parameter order used by the insert and update
     * statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, pk, username, full_name, is_private, profile_pic_url, profile_pic_id, is_verified, viewType};

    public CoreUserInsLikerBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsLikerBean> getModelClass() {
        return CoreUserInsLikerBean.class;
    }

    public final CoreUserInsLikerBean newInstance() {
        return new CoreUserInsLikerBean();
    }

    public final Property getProperty(String columnName) {
        // Quoting first makes a bare name such as "is_verified" and its backticked form both
        // return the is_verified Property.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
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
            // A name outside these nine columns throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues values, CoreUserInsLikerBean model) {
        values.put("`id`", model.getId());
        values.put("`pk`", Long.valueOf(model.getPk()));
        values.put("`username`", model.getUsername());
        values.put("`full_name`", model.getFull_name());
        // Booleans are stored as 1 or 0 in INTEGER columns and read back with getBoolean in
        // loadFromCursor.
        values.put("`is_private`", Integer.valueOf(model.is_private() ? 1 : 0));
        values.put("`profile_pic_url`", model.getProfile_pic_url());
        values.put("`profile_pic_id`", model.getProfile_pic_id());
        values.put("`is_verified`", Integer.valueOf(model.is_verified() ? 1 : 0));
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * With start 0, id goes to parameter 1, pk to 2 and viewType to 9; a different start shifts
     * all nine by the same amount.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsLikerBean model, int start) {
        long j;
        // A null id is bound as SQL NULL, which the column accepts because it is not part of the
        // key.
        statement.bindStringOrNull(start + 1, model.getId());
        statement.bindLong(start + 2, model.getPk());
        statement.bindStringOrNull(start + 3, model.getUsername());
        statement.bindStringOrNull(start + 4, model.getFull_name());
        // The flag is reduced to 1 or 0 for bindLong, since SQLite has no boolean type.
        if (model.is_private()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(start + 5, j);
        statement.bindStringOrNull(start + 6, model.getProfile_pic_url());
        statement.bindStringOrNull(start + 7, model.getProfile_pic_id());
        if (model.is_verified()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(start + 8, j);
        statement.bindLong(start + 9, (long) model.getViewType());
    }

    /**
     * Parameters 1 to 9 fill the SET list, including id and pk, and parameter 10 binds pk again
     * for the WHERE clause. The row updated is therefore the one whose key equals the model's
     * current pk.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsLikerBean model) {
        long j;
        statement.bindStringOrNull(1, model.getId());
        statement.bindLong(2, model.getPk());
        statement.bindStringOrNull(3, model.getUsername());
        statement.bindStringOrNull(4, model.getFull_name());
        if (model.is_private()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(5, j);
        statement.bindStringOrNull(6, model.getProfile_pic_url());
        statement.bindStringOrNull(7, model.getProfile_pic_id());
        if (model.is_verified()) {
            j = 1;
        } else {
            j = 0;
        }
        statement.bindLong(8, j);
        statement.bindLong(9, (long) model.getViewType());
        statement.bindLong(10, model.getPk());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsLikerBean model) {
        // The delete matches on pk alone, so the model's id plays no part in which row is removed.
        statement.bindLong(1, model.getPk());
    }

    public final void loadFromCursor(FlowCursor cursor, CoreUserInsLikerBean model) {
        // Only the boolean columns are located by index, because they need an explicit check for a
        // missing or NULL value before getBoolean is called.
        int index_is_private = cursor.getColumnIndex("is_private");
        int index_is_verified = cursor.getColumnIndex("is_verified");
        model.setId(cursor.getStringOrDefault("id"));
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setUsername(cursor.getStringOrDefault("username"));
        model.setFull_name(cursor.getStringOrDefault("full_name"));
        // A column absent from the cursor (index -1) or holding NULL leaves the flag false instead
        // of failing.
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

    public final boolean exists(CoreUserInsLikerBean model, DatabaseWrapper wrapper) {
        // Counts the rows whose pk matches the model's pk, ignoring id and every other field.
        return SQLite.selectCountOf().from(CoreUserInsLikerBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(CoreUserInsLikerBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        // pk is boxed into a Long for the typed Property comparison, and it is the only condition
        // in the clause.
        clause.and(pk.eq(Long.valueOf(model.getPk())));
        return clause;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsLikerBean`(`id`,`pk`,`username`,`full_name`,`is_private`,`profile_pic_url`,`profile_pic_id`,`is_verified`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // PRIMARY KEY(`pk`) allows one row per pk value, while id is plain TEXT with no
        // uniqueness.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsLikerBean`(`id` TEXT, `pk` INTEGER, `username` TEXT, `full_name` TEXT, `is_private` INTEGER, `profile_pic_url` TEXT, `profile_pic_id` TEXT, `is_verified` INTEGER, `viewType` INTEGER, PRIMARY KEY(`pk`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsLikerBean` WHERE `pk`=?";
    }

    public final String getTableName() {
        return "`CoreUserInsLikerBean`";
    }

    public final String getUpdateStatementQuery() {
        // Ten placeholders: nine for the SET list and a final pk for WHERE, matching
        // bindToUpdateStatement.
        return "UPDATE `CoreUserInsLikerBean` SET `id`=?,`pk`=?,`username`=?,`full_name`=?,`is_private`=?,`profile_pic_url`=?,`profile_pic_id`=?,`is_verified`=?,`viewType`=? WHERE `pk`=?";
    }
}
