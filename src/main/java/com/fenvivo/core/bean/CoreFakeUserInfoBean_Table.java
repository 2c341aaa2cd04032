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
 * Maps CoreFakeUserInfoBean to the `CoreFakeUserInfoBean` table. Column order is shared by
 * ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings below, so a new column must be added
 * to every one of them at the same position.
 */
public final class CoreFakeUserInfoBean_Table extends e<CoreFakeUserInfoBean> {
    public static final b<String> userId = new b((Class<?>) CoreFakeUserInfoBean.class, "userId");
    public static final b<String> userName = new b((Class<?>) CoreFakeUserInfoBean.class, "userName");
    public static final b<String> userFullName = new b((Class<?>) CoreFakeUserInfoBean.class, "userFullName");
    public static final b<String> profileUrl = new b((Class<?>) CoreFakeUserInfoBean.class, "profileUrl");
    /**
     * postCount, followerCount and followingCount are stored as TEXT, so SQL ordering or
     * comparison on them is textual: "9" sorts after "10".
     */
    public static final b<String> postCount = new b((Class<?>) CoreFakeUserInfoBean.class, "postCount");
    public static final b<String> followerCount = new b((Class<?>) CoreFakeUserInfoBean.class, "followerCount");
    public static final b<String> followingCount = new b((Class<?>) CoreFakeUserInfoBean.class, "followingCount");
    public static final b<Boolean> isPrivate = new b((Class<?>) CoreFakeUserInfoBean.class, "isPrivate");
    public static final b<Long> updateTime = new b((Class<?>) CoreFakeUserInfoBean.class, "updateTime");
    public static final b<Integer> loginStatue = new b((Class<?>) CoreFakeUserInfoBean.class, "loginStatue");
    public static final b<Integer> viewType = new b((Class<?>) CoreFakeUserInfoBean.class, "viewType");
    /**
     * Follows the column order of getCreationQuery.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{userId, userName, userFullName, profileUrl, postCount, followerCount, followingCount, isPrivate, updateTime, loginStatue, viewType};

    public CoreFakeUserInfoBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreFakeUserInfoBean> getModelClass() {
        return CoreFakeUserInfoBean.class;
    }

    public final CoreFakeUserInfoBean newInstance() {
        return new CoreFakeUserInfoBean();
    }

    /**
     * Each case label is a backtick-quoted column name of this table. Any other name, including a
     * column of another table, throws IllegalArgumentException.
     */
    public final b getProperty(String str) {
        switch (c_2.b(str)) {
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

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        contentValues.put("`userId`", coreFakeUserInfoBean.getUserId());
        contentValues.put("`userName`", coreFakeUserInfoBean.getUserName());
        contentValues.put("`userFullName`", coreFakeUserInfoBean.getUserFullName());
        contentValues.put("`profileUrl`", coreFakeUserInfoBean.getProfileUrl());
        contentValues.put("`postCount`", coreFakeUserInfoBean.getPostCount());
        contentValues.put("`followerCount`", coreFakeUserInfoBean.getFollowerCount());
        contentValues.put("`followingCount`", coreFakeUserInfoBean.getFollowingCount());
        // Booleans are stored as INTEGER 1 or 0, matching how loadFromCursor reads isPrivate back.
        contentValues.put("`isPrivate`", Integer.valueOf(coreFakeUserInfoBean.isPrivate() ? 1 : 0));
        contentValues.put("`updateTime`", Long.valueOf(coreFakeUserInfoBean.getUpdateTime()));
        contentValues.put("`loginStatue`", Integer.valueOf(coreFakeUserInfoBean.getLoginStatue()));
        contentValues.put("`viewType`", Integer.valueOf(coreFakeUserInfoBean.getViewType()));
    }

    /**
     * Positions follow the column list in getCompiledStatementQuery. The offset i is added to
     * every index, so with i = 0 the values fill 1 to 11.
     */
    public final void bindToInsertStatement(g statement, CoreFakeUserInfoBean coreFakeUserInfoBean, int i) {
        statement.b(i + 1, coreFakeUserInfoBean.getUserId());
        statement.b(i + 2, coreFakeUserInfoBean.getUserName());
        statement.b(i + 3, coreFakeUserInfoBean.getUserFullName());
        statement.b(i + 4, coreFakeUserInfoBean.getProfileUrl());
        statement.b(i + 5, coreFakeUserInfoBean.getPostCount());
        statement.b(i + 6, coreFakeUserInfoBean.getFollowerCount());
        statement.b(i + 7, coreFakeUserInfoBean.getFollowingCount());
        statement.a(i + 8, coreFakeUserInfoBean.isPrivate() ? 1L : 0L);
        statement.a(i + 9, coreFakeUserInfoBean.getUpdateTime());
        statement.a(i + 10, coreFakeUserInfoBean.getLoginStatue());
        statement.a(i + 11, coreFakeUserInfoBean.getViewType());
    }

    /**
     * Binds 12 values for getUpdateStatementQuery: positions 1 to 11 fill the SET list in column
     * order, and 12 fills WHERE `userId`.
     */
    public final void bindToUpdateStatement(g statement, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        statement.b(1, coreFakeUserInfoBean.getUserId());
        statement.b(2, coreFakeUserInfoBean.getUserName());
        statement.b(3, coreFakeUserInfoBean.getUserFullName());
        statement.b(4, coreFakeUserInfoBean.getProfileUrl());
        statement.b(5, coreFakeUserInfoBean.getPostCount());
        statement.b(6, coreFakeUserInfoBean.getFollowerCount());
        statement.b(7, coreFakeUserInfoBean.getFollowingCount());
        statement.a(8, coreFakeUserInfoBean.isPrivate() ? 1L : 0L);
        statement.a(9, coreFakeUserInfoBean.getUpdateTime());
        statement.a(10, coreFakeUserInfoBean.getLoginStatue());
        statement.a(11, coreFakeUserInfoBean.getViewType());
        // Takes the same getter as position 1, so SET `userId` writes back the key the row was
        // matched on and an update never moves a row to a new key.
        statement.b(12, coreFakeUserInfoBean.getUserId());
    }

    /**
     * Only the primary key is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(g statement, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        statement.b(1, coreFakeUserInfoBean.getUserId());
    }

    public final void loadFromCursor(j cursor, CoreFakeUserInfoBean coreFakeUserInfoBean) {
        coreFakeUserInfoBean.setUserId(cursor.a("userId"));
        coreFakeUserInfoBean.setUserName(cursor.a("userName"));
        coreFakeUserInfoBean.setUserFullName(cursor.a("userFullName"));
        coreFakeUserInfoBean.setProfileUrl(cursor.a("profileUrl"));
        coreFakeUserInfoBean.setPostCount(cursor.a("postCount"));
        coreFakeUserInfoBean.setFollowerCount(cursor.a("followerCount"));
        coreFakeUserInfoBean.setFollowingCount(cursor.a("followingCount"));
        // If the cursor has no isPrivate column (index -1) or the value is NULL, isPrivate is set
        // to false rather than left unchanged.
        int columnIndex = cursor.getColumnIndex("isPrivate");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            coreFakeUserInfoBean.setPrivate(cursor.e(columnIndex));
        } else {
            coreFakeUserInfoBean.setPrivate(false);
        }
        coreFakeUserInfoBean.setUpdateTime(cursor.d("updateTime"));
        coreFakeUserInfoBean.setLoginStatue(cursor.b("loginStatue"));
        coreFakeUserInfoBean.setViewType(cursor.b("viewType"));
    }

    /**
     * The only condition passed is getPrimaryConditionClause, so fields other than userId play no
     * part in the check.
     */
    public final boolean exists(CoreFakeUserInfoBean coreFakeUserInfoBean, i databaseWrapper) {
        return q.b().a((Class) CoreFakeUserInfoBean.class).a(new p[]{getPrimaryConditionClause(coreFakeUserInfoBean)}).d(databaseWrapper);
    }

    /**
     * Built from userId alone, the same key used in PRIMARY KEY(`userId`) and in the WHERE of the
     * update and delete statements.
     */
    public final n getPrimaryConditionClause(CoreFakeUserInfoBean coreFakeUserInfoBean) {
        n clause = n.h();
        clause.b(userId.a(coreFakeUserInfoBean.getUserId()));
        return clause;
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so a column added here does not reach
        // a database where the table was already created.
        return "CREATE TABLE IF NOT EXISTS `CoreFakeUserInfoBean`(`userId` TEXT, `userName` TEXT, `userFullName` TEXT, `profileUrl` TEXT, `postCount` TEXT, `followerCount` TEXT, `followingCount` TEXT, `isPrivate` INTEGER, `updateTime` INTEGER, `loginStatue` INTEGER, `viewType` INTEGER, PRIMARY KEY(`userId`))";
    }

    public final String getTableName() {
        return "`CoreFakeUserInfoBean`";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreFakeUserInfoBean`(`userId`,`userName`,`userFullName`,`profileUrl`,`postCount`,`followerCount`,`followingCount`,`isPrivate`,`updateTime`,`loginStatue`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        // Twelve placeholders: eleven in SET and one in WHERE. bindToUpdateStatement must bind all
        // of them.
        return "UPDATE `CoreFakeUserInfoBean` SET `userId`=?,`userName`=?,`userFullName`=?,`profileUrl`=?,`postCount`=?,`followerCount`=?,`followingCount`=?,`isPrivate`=?,`updateTime`=?,`loginStatue`=?,`viewType`=? WHERE `userId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreFakeUserInfoBean` WHERE `userId`=?";
    }
}
