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
 * Table adapter that maps CoreVipLikeInfoBean to the `CoreVipLikeInfoBean` table with insUserId as
 * primary key. The column order is repeated in ALL_COLUMN_PROPERTIES, the insert and update SQL
 * and every bind method, so a column added or moved must be changed in all of them together.
 */
public final class CoreVipLikeInfoBean_Table extends e<CoreVipLikeInfoBean> {


    /**
     * Primary Key
     **/
    public static final b<String> insUserId =
            new b<>(CoreVipLikeInfoBean.class, "insUserId");

    public static final b<Long> vipType =
            new b<>(CoreVipLikeInfoBean.class, "vipType");

    public static final b<Long> vipBeginTime =
            new b<>(CoreVipLikeInfoBean.class, "vipBeginTime");

    public static final b<Long> vipEndTime =
            new b<>(CoreVipLikeInfoBean.class, "vipEndTime");

    public static final b<Long> vipPhotoCount =
            new b<>(CoreVipLikeInfoBean.class, "vipPhotoCount");

    public static final b<Long> vipPhotoLimit =
            new b<>(CoreVipLikeInfoBean.class, "vipPhotoLimit");

    public static final b<Long> likeVipDailyLikeCount =
            new b<>(CoreVipLikeInfoBean.class, "likeVipDailyLikeCount");

    public static final b<Long> likeVipBeginTime =
            new b<>(CoreVipLikeInfoBean.class, "likeVipBeginTime");

    public static final b<Long> likeVipEndTime =
            new b<>(CoreVipLikeInfoBean.class, "likeVipEndTime");

    public static final b<Long> likeVipPhotoCount =
            new b<>(CoreVipLikeInfoBean.class, "likeVipPhotoCount");

    /**
     * viewType has no field in CoreVipLikeInfoBean. It is read and written through the bean's
     * getViewType and setViewType, which it gets from BaseBean.
     */
    public static final b<Integer> viewType =
            new b<>(CoreVipLikeInfoBean.class, "viewType");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{insUserId, vipType, vipBeginTime,
            vipEndTime, vipPhotoCount, vipPhotoLimit, likeVipDailyLikeCount, likeVipBeginTime,
            likeVipEndTime, likeVipPhotoCount, viewType};

    public CoreVipLikeInfoBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreVipLikeInfoBean> getModelClass() {
        return CoreVipLikeInfoBean.class;
    }

    @Override
    public final CoreVipLikeInfoBean newInstance() {
        return new CoreVipLikeInfoBean();
    }

    @Override
    public final b getProperty(String columnName) {
        // Keys are the backtick-quoted column names. Any name that does not match one of them
        // throws IllegalArgumentException rather than returning null.
        switch (c_2.b(columnName)) {
            case "`insUserId`": {
                return insUserId;
            }
            case "`vipType`": {
                return vipType;
            }
            case "`vipBeginTime`": {
                return vipBeginTime;
            }
            case "`vipEndTime`": {
                return vipEndTime;
            }
            case "`vipPhotoCount`": {
                return vipPhotoCount;
            }
            case "`vipPhotoLimit`": {
                return vipPhotoLimit;
            }
            case "`likeVipDailyLikeCount`": {
                return likeVipDailyLikeCount;
            }
            case "`likeVipBeginTime`": {
                return likeVipBeginTime;
            }
            case "`likeVipEndTime`": {
                return likeVipEndTime;
            }
            case "`likeVipPhotoCount`": {
                return likeVipPhotoCount;
            }
            case "`viewType`": {
                return viewType;
            }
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
    public final void bindToInsertValues(ContentValues values, CoreVipLikeInfoBean model) {

        values.put("`insUserId`", model.getInsUserId());
        values.put("`vipType`", model.getVipType());
        values.put("`vipBeginTime`", model.getVipBeginTime());
        values.put("`vipEndTime`", model.getVipEndTime());
        values.put("`vipPhotoCount`", model.getVipPhotoCount());
        values.put("`vipPhotoLimit`", model.getVipPhotoLimit());
        values.put("`likeVipDailyLikeCount`", model.getLikeVipDailyLikeCount());
        values.put("`likeVipBeginTime`", model.getLikeVipBeginTime());
        values.put("`likeVipEndTime`", model.getLikeVipEndTime());
        values.put("`likeVipPhotoCount`", model.getLikeVipPhotoCount());
        values.put("`viewType`", model.getViewType());
    }

    /**
     * Positions are offset by start, so start + 1 through start + 11 must follow the column list
     * in getCompiledStatementQuery exactly. If the two orders differ, values are silently stored
     * in the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(g statement, CoreVipLikeInfoBean model, int start) {

        statement.b(start + 1, model.getInsUserId());
        statement.a(start + 2, model.getVipType());
        statement.a(start + 3, model.getVipBeginTime());
        statement.a(start + 4, model.getVipEndTime());
        statement.a(start + 5, model.getVipPhotoCount());
        statement.a(start + 6, model.getVipPhotoLimit());
        statement.a(start + 7, model.getLikeVipDailyLikeCount());
        statement.a(start + 8, model.getLikeVipBeginTime());
        statement.a(start + 9, model.getLikeVipEndTime());
        statement.a(start + 10, model.getLikeVipPhotoCount());
        statement.a(start + 11, model.getViewType());
    }

    /**
     * The SET clause fills slots 1 to 11 and the WHERE clause fills slot 12, both with insUserId.
     * An update therefore rewrites the key to the value it matched on and never moves a row to
     * another key.
     */
    @Override
    public final void bindToUpdateStatement(g statement, CoreVipLikeInfoBean model) {

        statement.b(1, model.getInsUserId());
        statement.a(2, model.getVipType());
        statement.a(3, model.getVipBeginTime());
        statement.a(4, model.getVipEndTime());
        statement.a(5, model.getVipPhotoCount());
        statement.a(6, model.getVipPhotoLimit());
        statement.a(7, model.getLikeVipDailyLikeCount());
        statement.a(8, model.getLikeVipBeginTime());
        statement.a(9, model.getLikeVipEndTime());
        statement.a(10, model.getLikeVipPhotoCount());
        statement.a(11, model.getViewType());
        statement.b(12, model.getInsUserId());
    }

    @Override
    public final void bindToDeleteStatement(g statement, CoreVipLikeInfoBean model) {

        statement.b(1, model.getInsUserId());
    }

    @Override
    public final void loadFromCursor(j cursor, CoreVipLikeInfoBean model) {

        // The cursor is read by the unquoted column name, unlike the backtick-quoted keys used in
        // bindToInsertValues.
        model.setInsUserId(cursor.a("insUserId"));
        model.setVipType(cursor.d("vipType"));
        model.setVipBeginTime(cursor.d("vipBeginTime"));
        model.setVipEndTime(cursor.d("vipEndTime"));
        model.setVipPhotoCount(cursor.d("vipPhotoCount"));
        model.setVipPhotoLimit(cursor.d("vipPhotoLimit"));
        model.setLikeVipDailyLikeCount(cursor.d("likeVipDailyLikeCount"));
        model.setLikeVipBeginTime(cursor.d("likeVipBeginTime"));
        model.setLikeVipEndTime(cursor.d("likeVipEndTime"));
        model.setLikeVipPhotoCount(cursor.d("likeVipPhotoCount"));
        model.setViewType(cursor.b("viewType"));
    }

    @Override
    public final boolean exists(CoreVipLikeInfoBean model, i databaseWrapper) {
        return q.b().a(CoreVipLikeInfoBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(databaseWrapper);
    }

    @Override
    public final n getPrimaryConditionClause(CoreVipLikeInfoBean model) {
        n clause = n.h();
        clause.b(insUserId.a(model.getInsUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreVipLikeInfoBean`(`insUserId`,`vipType`,`vipBeginTime`,`vipEndTime`,`vipPhotoCount`,`vipPhotoLimit`,`likeVipDailyLikeCount`,`likeVipBeginTime`,`likeVipEndTime`,`likeVipPhotoCount`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Because of IF NOT EXISTS, a table that already exists is left unchanged. A column added
        // here does not reach installed databases without a separate migration.
        return "CREATE TABLE IF NOT EXISTS `CoreVipLikeInfoBean`(`insUserId` TEXT, `vipType` INTEGER, `vipBeginTime` INTEGER, `vipEndTime` INTEGER, `vipPhotoCount` INTEGER, `vipPhotoLimit` INTEGER, `likeVipDailyLikeCount` INTEGER, `likeVipBeginTime` INTEGER, `likeVipEndTime` INTEGER, `likeVipPhotoCount` INTEGER, `viewType` INTEGER, PRIMARY KEY(`insUserId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreVipLikeInfoBean` WHERE `insUserId`=?";
    }

    @Override
    public final String getTableName() {
        return "`CoreVipLikeInfoBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreVipLikeInfoBean` SET `insUserId`=?,`vipType`=?,`vipBeginTime`=?,`vipEndTime`=?,`vipPhotoCount`=?,`vipPhotoLimit`=?,`likeVipDailyLikeCount`=?,`likeVipBeginTime`=?,`likeVipEndTime`=?,`likeVipPhotoCount`=?,`viewType`=? WHERE `insUserId`=?";
    }
}
