/*
 * Maps CoreUserInsUserBean objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. Static Property objects name each of the fourteen columns and back both column lookup
 * and typed queries. The same column order runs through ALL_COLUMN_PROPERTIES, the INSERT and
 * UPDATE strings and the bind methods, so a column change has to be made in all of them together.
 * Inserts bind every column, updates and deletes bind pk into the WHERE slot, and loadFromCursor
 * copies a row back into a model. Boolean fields are stored as INTEGER 1 or 0.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * 个人ins主页 个人信息表
 */
public final class CoreUserInsUserBean_Table extends ModelAdapter<CoreUserInsUserBean> {

    /**
     * Primary Key
     */
    public static final Property<Long> pk = new Property<Long>(CoreUserInsUserBean.class, "pk");

    public static final Property<String> username = new Property<String>(CoreUserInsUserBean.class, "username");

    public static final Property<String> full_name = new Property<String>(CoreUserInsUserBean.class, "full_name");

    public static final Property<Boolean> is_private = new Property<Boolean>(CoreUserInsUserBean.class, "is_private");

    public static final Property<String> profile_pic_url = new Property<String>(CoreUserInsUserBean.class, "profile_pic_url");

    public static final Property<String> profile_pic_id = new Property<String>(CoreUserInsUserBean.class, "profile_pic_id");

    public static final Property<Boolean> is_verified = new Property<Boolean>(CoreUserInsUserBean.class, "is_verified");

    public static final Property<Boolean> has_anonymous_profile_picture = new Property<Boolean>(CoreUserInsUserBean.class, "has_anonymous_profile_picture");

    public static final Property<Boolean> can_boost_post = new Property<Boolean>(CoreUserInsUserBean.class, "can_boost_post");

    public static final Property<Boolean> can_see_organic_insights = new Property<Boolean>(CoreUserInsUserBean.class, "can_see_organic_insights");

    public static final Property<Boolean> show_insights_terms = new Property<Boolean>(CoreUserInsUserBean.class, "show_insights_terms");

    public static final Property<Boolean> is_unpublished = new Property<Boolean>(CoreUserInsUserBean.class, "is_unpublished");

    public static final Property<String> allowed_commenter_type = new Property<String>(CoreUserInsUserBean.class, "allowed_commenter_type");

    /**
     * 显示类型
     */
    public static final Property<Integer> viewType = new Property<Integer>(CoreUserInsUserBean.class, "viewType");

    /**
     * Same column order as the SQL strings and the bind methods; getAllColumnProperties hands out
     * this array itself rather than a new one.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {pk, username, full_name, is_private, profile_pic_url,
            profile_pic_id, is_verified, has_anonymous_profile_picture, can_boost_post, can_see_organic_insights,
            show_insights_terms, is_unpublished, allowed_commenter_type, viewType};

    /**
     * The DatabaseDefinition goes to ModelAdapter, which ties this adapter to that database.
     */
    public CoreUserInsUserBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreUserInsUserBean> getModelClass() {
        return CoreUserInsUserBean.class;
    }

    @Override
    public final CoreUserInsUserBean newInstance() {
        return new CoreUserInsUserBean();
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so both "pk" and "`pk`" reach the case "`pk`".
     * Matching is case-sensitive, so "PK" falls through to the default and throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`pk`": {
                return pk;
            }

            case "`username`": {
                return username;
            }

            case "`full_name`": {
                return full_name;
            }

            case "`is_private`": {
                return is_private;
            }

            case "`profile_pic_url`": {
                return profile_pic_url;
            }

            case "`profile_pic_id`": {
                return profile_pic_id;
            }

            case "`is_verified`": {
                return is_verified;
            }

            case "`has_anonymous_profile_picture`": {
                return has_anonymous_profile_picture;
            }

            case "`can_boost_post`": {
                return can_boost_post;
            }

            case "`can_see_organic_insights`": {
                return can_see_organic_insights;
            }

            case "`show_insights_terms`": {
                return show_insights_terms;
            }

            case "`is_unpublished`": {
                return is_unpublished;
            }

            case "`allowed_commenter_type`": {
                return allowed_commenter_type;
            }

            case "`viewType`": {
                return viewType;
            }

            // Any name not among the fourteen columns ends here, including a column of another
            // table.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreUserInsUserBean model) {

        values.put("`pk`", model.getPk());
        values.put("`username`", model.getUsername());
        values.put("`full_name`", model.getFull_name());
        values.put("`is_private`", model.is_private() ? 1 : 0);
        values.put("`profile_pic_url`", model.getProfile_pic_url());
        values.put("`profile_pic_id`", model.getProfile_pic_id());
        values.put("`is_verified`", model.is_verified() ? 1 : 0);
        values.put("`has_anonymous_profile_picture`", model.isHas_anonymous_profile_picture() ? 1 : 0);
        values.put("`can_boost_post`", model.isCan_boost_post() ? 1 : 0);
        values.put("`can_see_organic_insights`", model.isCan_see_organic_insights() ? 1 : 0);
        values.put("`show_insights_terms`", model.isShow_insights_terms() ? 1 : 0);
        values.put("`is_unpublished`", model.is_unpublished() ? 1 : 0);
        values.put("`allowed_commenter_type`", model.getAllowed_commenter_type());
        values.put("`viewType`", model.getViewType());
    }

    /**
     * Fills the fourteen placeholders of getCompiledStatementQuery in its column order, offset by
     * start. For example, start 0 puts pk in slot 1 and viewType in slot 14. bindStringOrNull
     * binds NULL for a null string, while pk and viewType are always bound as numbers.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsUserBean model, int start) {
        statement.bindLong(start + 1, model.getPk());
        statement.bindStringOrNull(start + 2, model.getUsername());
        statement.bindStringOrNull(start + 3, model.getFull_name());
        statement.bindLong(start + 4, model.is_private() ? 1L : 0L);
        statement.bindStringOrNull(start + 5, model.getProfile_pic_url());
        statement.bindStringOrNull(start + 6, model.getProfile_pic_id());
        statement.bindLong(start + 7, model.is_verified() ? 1L : 0L);
        statement.bindLong(start + 8, model.isHas_anonymous_profile_picture() ? 1L : 0L);
        statement.bindLong(start + 9, model.isCan_boost_post() ? 1L : 0L);
        statement.bindLong(start + 10, model.isCan_see_organic_insights() ? 1L : 0L);
        statement.bindLong(start + 11, model.isShow_insights_terms() ? 1L : 0L);
        statement.bindLong(start + 12, model.is_unpublished() ? 1L : 0L);
        statement.bindStringOrNull(start + 13, model.getAllowed_commenter_type());
        statement.bindLong(start + 14, model.getViewType());
    }

    /**
     * Slots 1 to 14 fill the SET list of getUpdateStatementQuery in column order, and slot 15
     * fills WHERE `pk`=?. Because pk is written from the same value it is matched on, an update
     * rewrites the row in place and never changes its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsUserBean model) {
        statement.bindLong(1, model.getPk());
        statement.bindStringOrNull(2, model.getUsername());
        statement.bindStringOrNull(3, model.getFull_name());
        statement.bindLong(4, model.is_private() ? 1L : 0L);
        statement.bindStringOrNull(5, model.getProfile_pic_url());
        statement.bindStringOrNull(6, model.getProfile_pic_id());
        statement.bindLong(7, model.is_verified() ? 1L : 0L);
        statement.bindLong(8, model.isHas_anonymous_profile_picture() ? 1L : 0L);
        statement.bindLong(9, model.isCan_boost_post() ? 1L : 0L);
        statement.bindLong(10, model.isCan_see_organic_insights() ? 1L : 0L);
        statement.bindLong(11, model.isShow_insights_terms() ? 1L : 0L);
        statement.bindLong(12, model.is_unpublished() ? 1L : 0L);
        statement.bindStringOrNull(13, model.getAllowed_commenter_type());
        statement.bindLong(14, model.getViewType());
        statement.bindLong(15, model.getPk());
    }

    /**
     * Only pk is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsUserBean model) {
        statement.bindLong(1, model.getPk());
    }

    /**
     * Reads each column by name, so the order of columns in the query does not matter. The
     * OrDefault getters fall back to a default when a column is absent or NULL. Each boolean
     * column is checked by hand in the same way, so a missing or NULL cell gives false.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreUserInsUserBean model) {
        model.setPk(cursor.getLongOrDefault("pk"));
        model.setUsername(cursor.getStringOrDefault("username"));
        model.setFull_name(cursor.getStringOrDefault("full_name"));
        // getColumnIndex returns -1 when the query did not select the column. For example, a
        // select of only pk and username leaves every boolean here false.
        int index_is_private = cursor.getColumnIndex("is_private");
        if (index_is_private != -1 && !cursor.isNull(index_is_private)) {
            model.set_private(cursor.getBoolean(index_is_private));
        } else {
            model.set_private(false);
        }
        model.setProfile_pic_url(cursor.getStringOrDefault("profile_pic_url"));
        model.setProfile_pic_id(cursor.getStringOrDefault("profile_pic_id"));
        int index_is_verified = cursor.getColumnIndex("is_verified");
        if (index_is_verified != -1 && !cursor.isNull(index_is_verified)) {
            model.set_verified(cursor.getBoolean(index_is_verified));
        } else {
            model.set_verified(false);
        }
        int index_has_anonymous_profile_picture = cursor.getColumnIndex("has_anonymous_profile_picture");
        if (index_has_anonymous_profile_picture != -1 && !cursor.isNull(index_has_anonymous_profile_picture)) {
            model.setHas_anonymous_profile_picture(cursor.getBoolean(index_has_anonymous_profile_picture));
        } else {
            model.setHas_anonymous_profile_picture(false);
        }
        int index_can_boost_post = cursor.getColumnIndex("can_boost_post");
        if (index_can_boost_post != -1 && !cursor.isNull(index_can_boost_post)) {
            model.setCan_boost_post(cursor.getBoolean(index_can_boost_post));
        } else {
            model.setCan_boost_post(false);
        }
        int index_can_see_organic_insights = cursor.getColumnIndex("can_see_organic_insights");
        if (index_can_see_organic_insights != -1 && !cursor.isNull(index_can_see_organic_insights)) {
            model.setCan_see_organic_insights(cursor.getBoolean(index_can_see_organic_insights));
        } else {
            model.setCan_see_organic_insights(false);
        }
        int index_show_insights_terms = cursor.getColumnIndex("show_insights_terms");
        if (index_show_insights_terms != -1 && !cursor.isNull(index_show_insights_terms)) {
            model.setShow_insights_terms(cursor.getBoolean(index_show_insights_terms));
        } else {
            model.setShow_insights_terms(false);
        }
        int index_is_unpublished = cursor.getColumnIndex("is_unpublished");
        if (index_is_unpublished != -1 && !cursor.isNull(index_is_unpublished)) {
            model.set_unpublished(cursor.getBoolean(index_is_unpublished));
        } else {
            model.set_unpublished(false);
        }
        model.setAllowed_commenter_type(cursor.getStringOrDefault("allowed_commenter_type"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * Builds a count query on this table, filtered by getPrimaryConditionClause, and returns
     * hasData on it.
     */
    @Override
    public final boolean exists(CoreUserInsUserBean model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(CoreUserInsUserBean.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    /**
     * The key is pk alone. This clause, slot 15 in bindToUpdateStatement and the delete binding
     * have to change together if the key changes.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreUserInsUserBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pk.eq(model.getPk()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order here is the slot order used by bindToInsertStatement.
        return "INSERT INTO `CoreUserInsUserBean`(`pk`,`username`,`full_name`,`is_private`,`profile_pic_url`,`profile_pic_id`,`is_verified`,`has_anonymous_profile_picture`,`can_boost_post`,`can_see_organic_insights`,`show_insights_terms`,`is_unpublished`,`allowed_commenter_type`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, so columns added to this string later
        // are not applied to a table that is already there. The boolean columns are INTEGER to
        // hold the 1 or 0 written by the bind methods.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsUserBean`(`pk` INTEGER, `username` TEXT, `full_name` TEXT, `is_private` INTEGER, `profile_pic_url` TEXT, `profile_pic_id` TEXT, `is_verified` INTEGER, `has_anonymous_profile_picture` INTEGER, `can_boost_post` INTEGER, `can_see_organic_insights` INTEGER, `show_insights_terms` INTEGER, `is_unpublished` INTEGER, `allowed_commenter_type` TEXT, `viewType` INTEGER, PRIMARY KEY(`pk`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsUserBean` WHERE `pk`=?";
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, like the names inside the SQL strings.
        return "`CoreUserInsUserBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fourteen SET placeholders plus the WHERE one make the fifteen slots bound in
        // bindToUpdateStatement.
        return "UPDATE `CoreUserInsUserBean` SET `pk`=?,`username`=?,`full_name`=?,`is_private`=?,`profile_pic_url`=?,`profile_pic_id`=?,`is_verified`=?,`has_anonymous_profile_picture`=?,`can_boost_post`=?,`can_see_organic_insights`=?,`show_insights_terms`=?,`is_unpublished`=?,`allowed_commenter_type`=?,`viewType`=? WHERE `pk`=?";
    }
}
