/*
 * Maps CoreLoginAccountsHeadersBean to a SQLite table through a DBFlow ModelAdapter. The Property
 * constants name the twelve columns, and the bind methods copy the model's getters into
 * ContentValues or into prepared statements. loadFromCursor copies them back by column name.
 * Statements bind by position, so the column order must stay identical across
 * ALL_COLUMN_PROPERTIES, the insert and update SQL strings and each bind method. The id column is
 * the primary key behind update, delete, exists and the primary condition clause. userId is also
 * unique.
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

/**
 * 创建表   拿到模块名称对应的表名
 */
public final class CoreLoginAccountsHeadersBean_Table extends ModelAdapter<CoreLoginAccountsHeadersBean> {


    /**
     * Boxed Long, so it can be null. Because id is declared INTEGER with PRIMARY KEY(`id`), SQLite
     * assigns a row id when a null id is inserted.
     */
    public static final Property<Long> id = new Property<>(CoreLoginAccountsHeadersBean.class, "id");
    public static final Property<String> dsUser = new Property<>(CoreLoginAccountsHeadersBean.class, "dsUser");
    public static final Property<String> ccode = new Property<>(CoreLoginAccountsHeadersBean.class, "ccode");
    public static final Property<String> rur = new Property<>(CoreLoginAccountsHeadersBean.class, "rur");
    public static final Property<String> mid = new Property<>(CoreLoginAccountsHeadersBean.class, "mid");
    public static final Property<String> userId = new Property<>(CoreLoginAccountsHeadersBean.class, "userId");
    public static final Property<String> userIdString = new Property<>(CoreLoginAccountsHeadersBean.class, "userIdString");
    public static final Property<String> sessionId = new Property<>(CoreLoginAccountsHeadersBean.class, "sessionId");
    public static final Property<String> csrfToken = new Property<>(CoreLoginAccountsHeadersBean.class, "csrfToken");
    public static final Property<Long> createTime = new Property<>(CoreLoginAccountsHeadersBean.class, "createTime");
    public static final Property<Long> updateTime = new Property<>(CoreLoginAccountsHeadersBean.class, "updateTime");
    public static final Property<Integer> viewType = new Property<>(CoreLoginAccountsHeadersBean.class, "viewType");
    /**
     * Same twelve columns, in the same order, as the insert statement's placeholders.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,
            dsUser, ccode, rur, mid, userId, userIdString, sessionId, csrfToken, createTime,updateTime,viewType};

    public CoreLoginAccountsHeadersBean_Table(DatabaseDefinition databaseDefinition) {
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
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both resolve to the
        // same property. Any other name throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CoreLoginAccountsHeadersBean model) {
        // Keys are backtick-quoted to match the quoted names in the SQL strings. Null getters are
        // stored as SQL NULL.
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

    /**
     * Placeholders are filled at start+1 through start+12. For example, with start 0, id goes to
     * slot 1 and viewType to slot 12, matching the twelve question marks in
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreLoginAccountsHeadersBean model, int start) {

        statement.bindNumberOrNull(start + 1, model.getId());
        statement.bindStringOrNull(start + 2, model.getDsUser());
        statement.bindStringOrNull(start + 3, model.getCcode());
        statement.bindStringOrNull(start + 4, model.getRur());
        statement.bindStringOrNull(start + 5, model.getMid());
        statement.bindStringOrNull(start + 6, model.getUserId());
        statement.bindStringOrNull(start + 7, model.getUserIdString());
        statement.bindStringOrNull(start + 8, model.getSessionId());
        statement.bindStringOrNull(start + 9, model.getCsrfToken());
        statement.bindNumberOrNull(start + 10, model.getCreateTime() );
        statement.bindNumberOrNull(start + 11, model.getUpdateTime());
        // Bound with bindLong rather than an OrNull variant, unlike the other numeric columns.
        statement.bindLong(start + 12, model.getViewType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreLoginAccountsHeadersBean model) {

        // Slots 1 to 12 fill the SET list in column order, so id is rewritten with its own value.
        statement.bindNumberOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getDsUser() );
        statement.bindStringOrNull(3, model.getCcode());
        statement.bindStringOrNull(4, model.getRur());
        statement.bindStringOrNull(5, model.getMid());
        statement.bindStringOrNull(6, model.getUserId());
        statement.bindStringOrNull(7, model.getUserIdString());
        statement.bindStringOrNull(8, model.getSessionId());
        statement.bindStringOrNull(9, model.getCsrfToken());
        statement.bindNumberOrNull(10, model.getCreateTime());
        statement.bindNumberOrNull(11, model.getUpdateTime());
        statement.bindLong(12, model.getViewType());
        // Slot 13 is the WHERE `id`=? parameter. It uses the same id as slot 1, so the update
        // targets the row whose id the model currently holds.
        statement.bindNumberOrNull(13, model.getId());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreLoginAccountsHeadersBean model) {

        // The only parameter of DELETE ... WHERE `id`=?, so rows are removed strictly by id.
        statement.bindNumberOrNull(1, model.getId());

    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
                                     CoreLoginAccountsHeadersBean model) {

        // Values are read by column name, so the cursor's column order does not matter. Missing or
        // NULL id and time columns become null, and the string reads also default to null.
        model.setId(cursor.getLongOrDefault("id", null));
        model.setDsUser(cursor.getStringOrDefault("dsUser"));
        model.setCcode(cursor.getStringOrDefault("ccode"));
        model.setRur(cursor.getStringOrDefault("rur"));
        model.setMid(cursor.getStringOrDefault("mid"));
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setUserIdString(cursor.getStringOrDefault("userIdString"));
        model.setSessionId(cursor.getStringOrDefault("sessionId"));
        model.setCsrfToken(cursor.getStringOrDefault("csrfToken"));
        model.setCreateTime(cursor.getLongOrDefault("createTime", null));
        model.setUpdateTime(cursor.getLongOrDefault("updateTime", null));
        // Unlike the other columns, an absent or NULL viewType reads back as 0 rather than null.
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(CoreLoginAccountsHeadersBean model,
            DatabaseWrapper wrapper) {

        // Counts rows matching the primary clause, so the result is true only when a row with the
        // model's id is already stored.
        return SQLite.selectCountOf()
                .from(CoreLoginAccountsHeadersBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)})
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            CoreLoginAccountsHeadersBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is id alone. Two models with equal id are treated as the same row even if every
        // other field differs.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreLoginAccountsHeadersBean`(`id`,`dsUser`,`ccode`,`rur`,`mid`,`userId`,`userIdString`,`sessionId`,`csrfToken`,`createTime`,`updateTime`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // userId is UNIQUE ON CONFLICT FAIL, so inserting a row, or updating one, to a userId
        // another row already has stops with a constraint error. IF NOT EXISTS means a changed
        // definition here does not alter an existing table.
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
        // Parameter order is the twelve SET columns followed by the WHERE id, thirteen in all,
        // which bindToUpdateStatement follows.
        return "UPDATE `CoreLoginAccountsHeadersBean` SET `id`=?,`dsUser`=?,`ccode`=?,`rur`=?,`mid`=?,`userId`=?,`userIdString`=?,`sessionId`=?,`csrfToken`=?,`createTime`=?,`updateTime`=?,`viewType`=? WHERE `id`=?";
    }
}
