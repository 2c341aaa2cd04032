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
 * 创建表   拿到模块名称对应的表名
 */
public final class CoreLoginAccountsHeadersBean_Table extends e<CoreLoginAccountsHeadersBean> {


    public static final b<Long> id = new b<>(CoreLoginAccountsHeadersBean.class, "id");
    public static final b<String> dsUser = new b<>(CoreLoginAccountsHeadersBean.class, "dsUser");
    public static final b<String> ccode = new b<>(CoreLoginAccountsHeadersBean.class, "ccode");
    public static final b<String> rur = new b<>(CoreLoginAccountsHeadersBean.class, "rur");
    public static final b<String> mid = new b<>(CoreLoginAccountsHeadersBean.class, "mid");
    public static final b<String> userId = new b<>(CoreLoginAccountsHeadersBean.class, "userId");
    public static final b<String> userIdString = new b<>(CoreLoginAccountsHeadersBean.class, "userIdString");
    public static final b<String> sessionId = new b<>(CoreLoginAccountsHeadersBean.class, "sessionId");
    public static final b<String> csrfToken = new b<>(CoreLoginAccountsHeadersBean.class, "csrfToken");
    public static final b<Long> createTime = new b<>(CoreLoginAccountsHeadersBean.class, "createTime");
    public static final b<Long> updateTime = new b<>(CoreLoginAccountsHeadersBean.class, "updateTime");
    public static final b<Integer> viewType = new b<>(CoreLoginAccountsHeadersBean.class, "viewType");
    /**
     * This order matches the column lists of the insert, update and create statements below.
     * Adding a column means adding it in all four places, plus the bind methods and
     * loadFromCursor.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {id,
            dsUser, ccode, rur, mid, userId, userIdString, sessionId, csrfToken, createTime,updateTime,viewType};

    public CoreLoginAccountsHeadersBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreLoginAccountsHeadersBean> getModelClass() {
        return CoreLoginAccountsHeadersBean.class;
    }

    @Override
    public final CoreLoginAccountsHeadersBean newInstance() {
        return new CoreLoginAccountsHeadersBean();
    }

    @Override
    public final b getProperty(String columnName) {
        // Names are matched in backtick-quoted form. Any name not listed, including a column of
        // another table, throws instead of returning null.
        switch (c_2.b(columnName)) {
            case "`id`":
                return id;
            case "`dsUser`":
                return dsUser;
            case "`ccode`":
                return ccode;
            case "`rur`":
                return rur;
            case "`mid`":
                return mid;
            case "`userId`":
                return userId;
            case "`userIdString`":
                return userIdString;
            case "`sessionId`":
                return sessionId;
            case "`csrfToken`":
                return csrfToken;
            case "`createTime`":
                return createTime;
            case "`updateTime`":
                return updateTime;
            case "`viewType`":
                return viewType;
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CoreLoginAccountsHeadersBean model) {
        // Keys carry backticks to match the quoted column names used in the SQL strings.
        contentValues.put("`id`", model.getId() );
        contentValues.put("`dsUser`", model.getDsUser());
        contentValues.put("`ccode`", model.getCcode());
        contentValues.put("`rur`", model.getRur());
        contentValues.put("`mid`", model.getMid());
        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`userIdString`", model.getUserIdString());
        contentValues.put("`sessionId`", model.getSessionId());
        contentValues.put("`csrfToken`", model.getCsrfToken());
        contentValues.put("`createTime`", model.getCreateTime() );
        contentValues.put("`updateTime`", model.getUpdateTime());
        contentValues.put("`viewType`", model.getViewType());

    }

    @Override
    public final void bindToInsertStatement(g statement, CoreLoginAccountsHeadersBean model, int start) {

        // Positions are offset by start so these values can follow parameters bound earlier.
        // Positions start+1 to start+12 follow the column order of getCompiledStatementQuery. If
        // id is bound as null, SQLite assigns the next rowid, because id is the INTEGER PRIMARY
        // KEY.
        statement.a(start + 1, model.getId());
        statement.b(start + 2, model.getDsUser());
        statement.b(start + 3, model.getCcode());
        statement.b(start + 4, model.getRur());
        statement.b(start + 5, model.getMid());
        statement.b(start + 6, model.getUserId());
        statement.b(start + 7, model.getUserIdString());
        statement.b(start + 8, model.getSessionId());
        statement.b(start + 9, model.getCsrfToken());
        statement.a(start + 10, model.getCreateTime() );
        statement.a(start + 11, model.getUpdateTime());
        statement.a(start + 12, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(g statement, CoreLoginAccountsHeadersBean model) {

        // Positions 1 to 12 fill the SET list in getUpdateStatementQuery order.
        statement.a(1, model.getId());
        statement.b(2, model.getDsUser() );
        statement.b(3, model.getCcode());
        statement.b(4, model.getRur());
        statement.b(5, model.getMid());
        statement.b(6, model.getUserId());
        statement.b(7, model.getUserIdString());
        statement.b(8, model.getSessionId());
        statement.b(9, model.getCsrfToken());
        statement.a(10, model.getCreateTime());
        statement.a(11, model.getUpdateTime());
        statement.a(12, model.getViewType());
        // Position 13 fills WHERE `id`=? from the same model. An update therefore targets the row
        // with the model's current id and can't move a row to a new id.
        statement.a(13, model.getId());

    }

    @Override
    public final void bindToDeleteStatement(g statement, CoreLoginAccountsHeadersBean model) {

        // Delete matches on id alone, so rows sharing other values are untouched.
        statement.a(1, model.getId());

    }

    @Override
    public final void loadFromCursor(j cursor,
                                     CoreLoginAccountsHeadersBean model) {

        model.setId(cursor.a("id",null));
        model.setDsUser(cursor.a("dsUser"));
        model.setCcode(cursor.a("ccode"));
        model.setRur(cursor.a("rur"));
        model.setMid(cursor.a("mid"));
        model.setUserId(cursor.a("userId"));
        model.setUserIdString(cursor.a("userIdString"));
        model.setSessionId(cursor.a("sessionId"));
        model.setCsrfToken(cursor.a("csrfToken"));
        model.setCreateTime(cursor.a("createTime",null));
        model.setUpdateTime(cursor.a("updateTime",null));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(CoreLoginAccountsHeadersBean model,
            i wrapper) {

        // The check uses the id clause only. A row with the same userId under a different id isn't
        // found here, and inserting this model would still fail on userId's UNIQUE constraint.
        return q.b()
                .a(CoreLoginAccountsHeadersBean.class).a(new p[]{getPrimaryConditionClause(model)})
                .d(wrapper);
    }

    @Override
    public final n getPrimaryConditionClause(
            CoreLoginAccountsHeadersBean model) {
        n clause = n.h();
        clause.b(id.a(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreLoginAccountsHeadersBean`(`id`,`dsUser`,`ccode`,`rur`,`mid`,`userId`,`userIdString`,`sessionId`,`csrfToken`,`createTime`,`updateTime`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // userId is UNIQUE ON CONFLICT FAIL, so a second row with the same userId makes the insert
        // or update fail rather than replace. IF NOT EXISTS means editing this string never alters
        // an existing table.
        return "CREATE TABLE IF NOT EXISTS `CoreLoginAccountsHeadersBean`(`id` INTEGER, `dsUser` TEXT, `ccode` TEXT, `rur` TEXT, `mid` TEXT, `userId` TEXT UNIQUE ON CONFLICT FAIL, `userIdString` TEXT, `sessionId` TEXT, `csrfToken` TEXT, `createTime` INTEGER, `updateTime` INTEGER, `viewType` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreLoginAccountsHeadersBean` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`CoreLoginAccountsHeadersBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreLoginAccountsHeadersBean` SET `id`=?,`dsUser`=?,`ccode`=?,`rur`=?,`mid`=?,`userId`=?,`userIdString`=?,`sessionId`=?,`csrfToken`=?,`createTime`=?,`updateTime`=?,`viewType`=? WHERE `id`=?";
    }
}
