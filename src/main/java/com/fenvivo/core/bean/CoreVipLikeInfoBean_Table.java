/*
 * Maps CoreVipLikeInfoBean to a DBFlow SQLite table named CoreVipLikeInfoBean with eleven columns:
 * the ten bean fields plus the inherited viewType. The static Property fields name each column for
 * queries, and getProperty resolves a column name to one of them. The bind and load methods copy
 * values between the bean and ContentValues, prepared statements or a cursor. Each bind method
 * fills placeholders in the exact column order of its matching SQL string below, so
 * ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods must change together. insUserId is
 * the sole primary key and drives exists, update and delete.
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

public final class CoreVipLikeInfoBean_Table extends ModelAdapter<CoreVipLikeInfoBean> {


    /**
     * Primary Key
     **/
    public static final Property<String> insUserId =
            new Property<>(CoreVipLikeInfoBean.class, "insUserId");

    public static final Property<Long> vipType =
            new Property<>(CoreVipLikeInfoBean.class, "vipType");

    public static final Property<Long> vipBeginTime =
            new Property<>(CoreVipLikeInfoBean.class, "vipBeginTime");

    public static final Property<Long> vipEndTime =
            new Property<>(CoreVipLikeInfoBean.class, "vipEndTime");

    public static final Property<Long> vipPhotoCount =
            new Property<>(CoreVipLikeInfoBean.class, "vipPhotoCount");

    public static final Property<Long> vipPhotoLimit =
            new Property<>(CoreVipLikeInfoBean.class, "vipPhotoLimit");

    public static final Property<Long> likeVipDailyLikeCount =
            new Property<>(CoreVipLikeInfoBean.class, "likeVipDailyLikeCount");

    public static final Property<Long> likeVipBeginTime =
            new Property<>(CoreVipLikeInfoBean.class, "likeVipBeginTime");

    public static final Property<Long> likeVipEndTime =
            new Property<>(CoreVipLikeInfoBean.class, "likeVipEndTime");

    public static final Property<Long> likeVipPhotoCount =
            new Property<>(CoreVipLikeInfoBean.class, "likeVipPhotoCount");

    /**
     * CoreVipLikeInfoBean declares no viewType field of its own; this column is read and written
     * through the inherited getViewType and setViewType, and is bound as an int widened to long.
     */
    public static final Property<Integer> viewType =
            new Property<>(CoreVipLikeInfoBean.class, "viewType");

    /**
     * Lists the same eleven columns in the same order as the INSERT column list and the creation
     * query; getAllColumnProperties hands out this one shared array instance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{insUserId, vipType, vipBeginTime,
            vipEndTime, vipPhotoCount, vipPhotoLimit, likeVipDailyLikeCount, likeVipBeginTime,
            likeVipEndTime, likeVipPhotoCount, viewType};

    /**
     * The DatabaseDefinition goes straight to ModelAdapter; this class keeps no per-instance state
     * of its own.
     */
    public CoreVipLikeInfoBean_Table(DatabaseDefinition databaseDefinition) {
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

    /**
     * quoteIfNeeded turns a bare name such as vipType into `vipType` and leaves an already quoted
     * name as it is, so either form matches the backticked case labels. Any other name, including
     * a column of another table, reaches the default branch and throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys are the backtick-quoted column names; insUserId may be put as null, while every other
     * value is a primitive boxed by put and so is never null.
     */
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
     * Positions are offset by start: with start 0, insUserId goes to placeholder 1 and viewType to
     * 11, matching the eleven question marks of getCompiledStatementQuery in order. A nonzero
     * start shifts all eleven together.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreVipLikeInfoBean model, int start) {

        // bindStringOrNull lets a null key be bound as SQL NULL instead of failing.
        statement.bindStringOrNull(start + 1, model.getInsUserId());
        statement.bindLong(start + 2, model.getVipType());
        statement.bindLong(start + 3, model.getVipBeginTime());
        statement.bindLong(start + 4, model.getVipEndTime());
        statement.bindLong(start + 5, model.getVipPhotoCount());
        statement.bindLong(start + 6, model.getVipPhotoLimit());
        statement.bindLong(start + 7, model.getLikeVipDailyLikeCount());
        statement.bindLong(start + 8, model.getLikeVipBeginTime());
        statement.bindLong(start + 9, model.getLikeVipEndTime());
        statement.bindLong(start + 10, model.getLikeVipPhotoCount());
        statement.bindLong(start + 11, model.getViewType());
    }

    /**
     * Placeholders 1 to 11 fill the SET list of getUpdateStatementQuery, and placeholder 12 fills
     * its WHERE clause with the same insUserId. The update therefore targets the row stored under
     * the model's current key and writes that same key back.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreVipLikeInfoBean model) {

        statement.bindStringOrNull(1, model.getInsUserId());
        statement.bindLong(2, model.getVipType());
        statement.bindLong(3, model.getVipBeginTime());
        statement.bindLong(4, model.getVipEndTime());
        statement.bindLong(5, model.getVipPhotoCount());
        statement.bindLong(6, model.getVipPhotoLimit());
        statement.bindLong(7, model.getLikeVipDailyLikeCount());
        statement.bindLong(8, model.getLikeVipBeginTime());
        statement.bindLong(9, model.getLikeVipEndTime());
        statement.bindLong(10, model.getLikeVipPhotoCount());
        statement.bindLong(11, model.getViewType());
        // This twelfth placeholder is the WHERE condition, not a column value.
        statement.bindStringOrNull(12, model.getInsUserId());
    }

    /**
     * Binds the single placeholder of getDeleteStatementQuery, so only the row whose insUserId
     * equals the model's is removed.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreVipLikeInfoBean model) {

        statement.bindStringOrNull(1, model.getInsUserId());
    }

    /**
     * Looks columns up by their unquoted names; the OrDefault readers return a default instead of
     * failing when a column is absent or null, so a cursor holding only some columns still fills
     * the model.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreVipLikeInfoBean model) {

        model.setInsUserId(cursor.getStringOrDefault("insUserId"));
        model.setVipType(cursor.getLongOrDefault("vipType"));
        model.setVipBeginTime(cursor.getLongOrDefault("vipBeginTime"));
        model.setVipEndTime(cursor.getLongOrDefault("vipEndTime"));
        model.setVipPhotoCount(cursor.getLongOrDefault("vipPhotoCount"));
        model.setVipPhotoLimit(cursor.getLongOrDefault("vipPhotoLimit"));
        model.setLikeVipDailyLikeCount(cursor.getLongOrDefault("likeVipDailyLikeCount"));
        model.setLikeVipBeginTime(cursor.getLongOrDefault("likeVipBeginTime"));
        model.setLikeVipEndTime(cursor.getLongOrDefault("likeVipEndTime"));
        model.setLikeVipPhotoCount(cursor.getLongOrDefault("likeVipPhotoCount"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * Runs a count query restricted by getPrimaryConditionClause, which matches rows whose
     * insUserId equals the model's, and reports whether that query has data on the given database.
     */
    @Override
    public final boolean exists(CoreVipLikeInfoBean model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(CoreVipLikeInfoBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(databaseWrapper);
    }

    /**
     * Builds a fresh group holding a single equality on insUserId, since that is the only primary
     * key column.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreVipLikeInfoBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(insUserId.eq(model.getInsUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreVipLikeInfoBean`(`insUserId`,`vipType`,`vipBeginTime`,`vipEndTime`,`vipPhotoCount`,`vipPhotoLimit`,`likeVipDailyLikeCount`,`likeVipBeginTime`,`likeVipEndTime`,`likeVipPhotoCount`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * insUserId is TEXT and the primary key, and every other column, including viewType, is
     * INTEGER; IF NOT EXISTS leaves an existing table untouched on repeated calls.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CoreVipLikeInfoBean`(`insUserId` TEXT, `vipType` INTEGER, `vipBeginTime` INTEGER, `vipEndTime` INTEGER, `vipPhotoCount` INTEGER, `vipPhotoLimit` INTEGER, `likeVipDailyLikeCount` INTEGER, `likeVipBeginTime` INTEGER, `likeVipEndTime` INTEGER, `likeVipPhotoCount` INTEGER, `viewType` INTEGER, PRIMARY KEY(`insUserId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreVipLikeInfoBean` WHERE `insUserId`=?";
    }

    /**
     * The name is returned with backticks, matching the quoting used in the SQL strings.
     */
    @Override
    public final String getTableName() {
        return "`CoreVipLikeInfoBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreVipLikeInfoBean` SET `insUserId`=?,`vipType`=?,`vipBeginTime`=?,`vipEndTime`=?,`vipPhotoCount`=?,`vipPhotoLimit`=?,`likeVipDailyLikeCount`=?,`likeVipBeginTime`=?,`likeVipEndTime`=?,`likeVipPhotoCount`=?,`viewType`=? WHERE `insUserId`=?";
    }
}
