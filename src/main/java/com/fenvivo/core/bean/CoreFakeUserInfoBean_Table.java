/*
 * Maps CoreFakeUserInfoBean objects to and from the SQLite table `CoreFakeUserInfoBean` as a
 * DBFlow ModelAdapter, keyed by userId alone. The static Property fields name the eleven columns.
 * ALL_COLUMN_PROPERTIES, the CREATE and INSERT strings, and both insert binders all list them in
 * the same order, so adding or moving a column means changing every one of these together. Writes
 * run the prepared statement strings, with their placeholders filled by the matching bind method.
 * Reads fill an instance from newInstance through loadFromCursor. getPrimaryConditionClause builds
 * the userId match that exists uses to look for a row.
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

public final class CoreFakeUserInfoBean_Table extends ModelAdapter<CoreFakeUserInfoBean> {
    public static final Property<String> userId = new Property((Class<?>) CoreFakeUserInfoBean.class, "userId");
    public static final Property<String> userName = new Property((Class<?>) CoreFakeUserInfoBean.class, "userName");
    public static final Property<String> userFullName = new Property((Class<?>) CoreFakeUserInfoBean.class, "userFullName");
    public static final Property<String> profileUrl = new Property((Class<?>) CoreFakeUserInfoBean.class, "profileUrl");
    /**
     * The post, follower and following counts are typed String and stored as TEXT, so they sort
     * and compare as text rather than as numbers.
     */
    public static final Property<String> postCount = new Property((Class<?>) CoreFakeUserInfoBean.class, "postCount");
    public static final Property<String> followerCount = new Property((Class<?>) CoreFakeUserInfoBean.class, "followerCount");
    public static final Property<String> followingCount = new Property((Class<?>) CoreFakeUserInfoBean.class, "followingCount");
    /**
     * Stored as an INTEGER column; the binders write 1 for true and 0 for false.
     */
    public static final Property<Boolean> isPrivate = new Property((Class<?>) CoreFakeUserInfoBean.class, "isPrivate");
    public static final Property<Long> updateTime = new Property((Class<?>) CoreFakeUserInfoBean.class, "updateTime");
    public static final Property<Integer> loginStatue = new Property((Class<?>) CoreFakeUserInfoBean.class, "loginStatue");
    public static final Property<Integer> viewType = new Property((Class<?>) CoreFakeUserInfoBean.class, "viewType");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery; it is returned
     * as is by getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, userName, userFullName, profileUrl, postCount, followerCount, followingCount, isPrivate, updateTime, loginStatue, viewType};

    public CoreFakeUserInfoBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreFakeUserInfoBean> getModelClass() {
        return CoreFakeUserInfoBean.class;
    }

    public final CoreFakeUserInfoBean newInstance() {
        return new CoreFakeUserInfoBean();
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so "userId" and "`userId`" both reach the
     * "`userId`" case. A name that is not one of the eleven columns, including a wrongly cased
     * one, throws IllegalArgumentException instead of returning null.
     */
    public final Property getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`userFullName`":
                return userFullName;
            case "`loginStatue`":
                return loginStatue;
            case "`postCount`":
                return postCount;
            case "`updateTime`":
                return updateTime;
            case "`viewType`":
                return viewType;
            case "`followingCount`":
                return followingCount;
            case "`profileUrl`":
                return profileUrl;
            case "`isPrivate`":
                return isPrivate;
            case "`userName`":
                return userName;
            case "`userId`":
                return userId;
            case "`followerCount`":
                return followerCount;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys are the backtick-quoted column names. The three number-like fields are boxed, and the
     * boolean is written as 1 or 0 because the column is INTEGER.
     */
    public final void bindToInsertValues(ContentValues contentValues, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        contentValues.put("`userId`", coreFakeUserInfoBean.getUserId());
        contentValues.put("`userName`", coreFakeUserInfoBean.getUserName());
        contentValues.put("`userFullName`", coreFakeUserInfoBean.getUserFullName());
        contentValues.put("`profileUrl`", coreFakeUserInfoBean.getProfileUrl());
        contentValues.put("`postCount`", coreFakeUserInfoBean.getPostCount());
        contentValues.put("`followerCount`", coreFakeUserInfoBean.getFollowerCount());
        contentValues.put("`followingCount`", coreFakeUserInfoBean.getFollowingCount());
        contentValues.put("`isPrivate`", Integer.valueOf(coreFakeUserInfoBean.isPrivate() ? 1 : 0));
        contentValues.put("`updateTime`", Long.valueOf(coreFakeUserInfoBean.getUpdateTime()));
        contentValues.put("`loginStatue`", Integer.valueOf(coreFakeUserInfoBean.getLoginStatue()));
        contentValues.put("`viewType`", Integer.valueOf(coreFakeUserInfoBean.getViewType()));
    }

    /**
     * i is an offset added to each placeholder position. With i = 0, userId binds to 1 and
     * viewType to 11, matching the eleven "?" of getCompiledStatementQuery in order. String
     * getters go through bindStringOrNull so a null field binds SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreFakeUserInfoBean coreFakeUserInfoBean, int i) {
        statement.bindStringOrNull(i + 1, coreFakeUserInfoBean.getUserId());
        statement.bindStringOrNull(i + 2, coreFakeUserInfoBean.getUserName());
        statement.bindStringOrNull(i + 3, coreFakeUserInfoBean.getUserFullName());
        statement.bindStringOrNull(i + 4, coreFakeUserInfoBean.getProfileUrl());
        statement.bindStringOrNull(i + 5, coreFakeUserInfoBean.getPostCount());
        statement.bindStringOrNull(i + 6, coreFakeUserInfoBean.getFollowerCount());
        statement.bindStringOrNull(i + 7, coreFakeUserInfoBean.getFollowingCount());
        statement.bindLong(i + 8, coreFakeUserInfoBean.isPrivate() ? 1L : 0L);
        statement.bindLong(i + 9, coreFakeUserInfoBean.getUpdateTime());
        statement.bindLong(i + 10, coreFakeUserInfoBean.getLoginStatue());
        statement.bindLong(i + 11, coreFakeUserInfoBean.getViewType());
    }

    /**
     * Positions 1 to 11 fill the SET list in column order. Position 12 fills the WHERE `userId`=?
     * of getUpdateStatementQuery, using the bean's current userId, so the row matched is the one
     * whose key equals that value.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        statement.bindStringOrNull(1, coreFakeUserInfoBean.getUserId());
        statement.bindStringOrNull(2, coreFakeUserInfoBean.getUserName());
        statement.bindStringOrNull(3, coreFakeUserInfoBean.getUserFullName());
        statement.bindStringOrNull(4, coreFakeUserInfoBean.getProfileUrl());
        statement.bindStringOrNull(5, coreFakeUserInfoBean.getPostCount());
        statement.bindStringOrNull(6, coreFakeUserInfoBean.getFollowerCount());
        statement.bindStringOrNull(7, coreFakeUserInfoBean.getFollowingCount());
        statement.bindLong(8, coreFakeUserInfoBean.isPrivate() ? 1L : 0L);
        statement.bindLong(9, coreFakeUserInfoBean.getUpdateTime());
        statement.bindLong(10, coreFakeUserInfoBean.getLoginStatue());
        statement.bindLong(11, coreFakeUserInfoBean.getViewType());
        statement.bindStringOrNull(12, coreFakeUserInfoBean.getUserId());
    }

    /**
     * Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        statement.bindStringOrNull(1, coreFakeUserInfoBean.getUserId());
    }

    /**
     * Columns are looked up by name, so the cursor's column order does not matter. String, long
     * and int columns use the OrDefault getters, which cover a missing or NULL column, so
     * updateTime, loginStatue and viewType fall back to 0.
     */
    public final void loadFromCursor(FlowCursor cursor, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        coreFakeUserInfoBean.setUserId(cursor.getStringOrDefault("userId"));
        coreFakeUserInfoBean.setUserName(cursor.getStringOrDefault("userName"));
        coreFakeUserInfoBean.setUserFullName(cursor.getStringOrDefault("userFullName"));
        coreFakeUserInfoBean.setProfileUrl(cursor.getStringOrDefault("profileUrl"));
        coreFakeUserInfoBean.setPostCount(cursor.getStringOrDefault("postCount"));
        coreFakeUserInfoBean.setFollowerCount(cursor.getStringOrDefault("followerCount"));
        coreFakeUserInfoBean.setFollowingCount(cursor.getStringOrDefault("followingCount"));
        // getColumnIndex returns -1 when the cursor lacks the column. Both that case and a NULL
        // value leave isPrivate false, and only a present, non-null value is read as a boolean.
        int columnIndex = cursor.getColumnIndex("isPrivate");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            coreFakeUserInfoBean.setPrivate(cursor.getBoolean(columnIndex));
        } else {
            coreFakeUserInfoBean.setPrivate(false);
        }
        coreFakeUserInfoBean.setUpdateTime(cursor.getLongOrDefault("updateTime"));
        coreFakeUserInfoBean.setLoginStatue(cursor.getIntOrDefault("loginStatue"));
        coreFakeUserInfoBean.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * Runs SELECT COUNT over rows matching the userId clause; hasData is true when that query
     * yields a row count above zero.
     */
    public final boolean exists(CoreFakeUserInfoBean coreFakeUserInfoBean, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from((Class) CoreFakeUserInfoBean.class).where(new SQLOperator[]{getPrimaryConditionClause(coreFakeUserInfoBean)}).hasData(databaseWrapper);
    }

    /**
     * A single AND term on userId, the table's whole primary key.
     */
    public final OperatorGroup getPrimaryConditionClause(CoreFakeUserInfoBean coreFakeUserInfoBean) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(coreFakeUserInfoBean.getUserId()));
        return clause;
    }

    /**
     * IF NOT EXISTS lets this run against a database that already has the table. PRIMARY
     * KEY(`userId`) means a second insert with an existing userId violates the key instead of
     * adding a row.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CoreFakeUserInfoBean`(`userId` TEXT, `userName` TEXT, `userFullName` TEXT, `profileUrl` TEXT, `postCount` TEXT, `followerCount` TEXT, `followingCount` TEXT, `isPrivate` INTEGER, `updateTime` INTEGER, `loginStatue` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`))";
    }

    public final String getTableName() {
        return "`CoreFakeUserInfoBean`";
    }

    /**
     * The eleven placeholders are filled by bindToInsertStatement at positions i + 1 through i +
     * 11.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreFakeUserInfoBean`(`userId`,`userName`,`userFullName`,`profileUrl`,`postCount`,`followerCount`,`followingCount`,`isPrivate`,`updateTime`,`loginStatue`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Eleven SET placeholders followed by a twelfth for the WHERE key, as bound by
     * bindToUpdateStatement.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreFakeUserInfoBean` SET `userId`=?,`userName`=?,`userFullName`=?,`profileUrl`=?,`postCount`=?,`followerCount`=?,`followingCount`=?,`isPrivate`=?,`updateTime`=?,`loginStatue`=?,`viewType`=? WHERE `userId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreFakeUserInfoBean` WHERE `userId`=?";
    }
}
