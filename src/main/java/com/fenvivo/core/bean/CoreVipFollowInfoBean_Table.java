/*
 * Maps CoreVipFollowInfoBean objects to a SQLite table keyed by insUserId through DBFlow's
 * ModelAdapter contract. The nested FollowVipTypeBean is not stored inline: saveForeignKeys saves
 * it through its own save call, the outer row records only its id in followVipType_id, and
 * loadFromCursor runs a second query to rebuild it from that id. Insert, update and delete bind
 * values in the placeholder order of the SQL strings at the bottom, with insUserId filling the
 * WHERE slot for both update and delete.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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
 * vip追帖信息
 */
public final class CoreVipFollowInfoBean_Table extends ModelAdapter<CoreVipFollowInfoBean> {

    /**
     * 当前ins用户ID
     */
    public static final Property<String> insUserId = new Property<String>(CoreVipFollowInfoBean.class, "insUserId");

    /**
     * vip开始时间
     */
    public static final Property<Long> vipBeginTime = new Property<Long>(CoreVipFollowInfoBean.class, "vipBeginTime");

    /**
     * vip结束时间
     */
    public static final Property<Long> vipEndTime = new Property<Long>(CoreVipFollowInfoBean.class, "vipEndTime");

    /**
     * Foreign Key References
     */
    public static final Property<Long> followVipType_id = new Property<Long>(CoreVipFollowInfoBean.class, "followVipType_id");

    /**
     * 显示类型
     */
    public static final Property<Integer> viewType = new Property<Integer>(CoreVipFollowInfoBean.class, "viewType");

    /**
     * Same column order as the SQL strings and the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {insUserId, vipBeginTime, vipEndTime, followVipType_id, viewType};

    public CoreVipFollowInfoBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CoreVipFollowInfoBean> getModelClass() {
        return CoreVipFollowInfoBean.class;
    }

    @Override
    public final CoreVipFollowInfoBean newInstance() {
        return new CoreVipFollowInfoBean();
    }

    /**
     * Works like the other adapters' lookup: a bare or backtick-quoted name is matched
     * case-sensitively, and an unknown name throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`insUserId`": {
                return insUserId;
            }

            case "`vipBeginTime`": {
                return vipBeginTime;
            }

            case "`vipEndTime`": {
                return vipEndTime;
            }

            case "`followVipType_id`": {
                return followVipType_id;
            }

            case "`viewType`": {
                return viewType;
            }

            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Saves the nested bean through its own save call so that a row exists under the id the bind
     * methods copy into followVipType_id. A null nested bean is skipped.
     */
    @Override
    public final void saveForeignKeys(CoreVipFollowInfoBean model, DatabaseWrapper wrapper) {

        if (model.getFollowVipType() != null) {
            model.getFollowVipType().save(wrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CoreVipFollowInfoBean model) {

        values.put("`insUserId`", model.getInsUserId());
        values.put("`vipBeginTime`", model.getVipBeginTime());
        values.put("`vipEndTime`", model.getVipEndTime());
        // putNull keeps the key present with a NULL value instead of leaving it out.
        if (model.getFollowVipType() != null) {
            values.put("`followVipType_id`", model.getFollowVipType().getId());
        } else {
            values.putNull("`followVipType_id`");
        }

        values.put("`viewType`", model.getViewType());
    }

    /**
     * Fills the five placeholders offset by start. For example, start 0 gives insUserId slot 1 and
     * followVipType_id slot 4, which is NULL when there is no nested bean.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CoreVipFollowInfoBean model, int start) {
        statement.bindStringOrNull(start + 1, model.getInsUserId());
        statement.bindLong(start + 2, model.getVipBeginTime());
        statement.bindLong(start + 3, model.getVipEndTime());
        if (model.getFollowVipType() != null) {
            statement.bindLong(start + 4, model.getFollowVipType().getId());
        } else {
            statement.bindNull(start + 4);
        }
        statement.bindLong(start + 5, model.getViewType());
    }

    /**
     * Slots 1 to 5 fill the SET list, and slot 6 fills WHERE `insUserId`=?. A null insUserId binds
     * NULL there, and since `insUserId`=NULL is never true in SQL, no row is updated.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreVipFollowInfoBean model) {
        statement.bindStringOrNull(1, model.getInsUserId());
        statement.bindLong(2, model.getVipBeginTime());
        statement.bindLong(3, model.getVipEndTime());
        if (model.getFollowVipType() != null) {
            statement.bindLong(4, model.getFollowVipType().getId());
        } else {
            statement.bindNull(4);
        }
        statement.bindLong(5, model.getViewType());
        statement.bindStringOrNull(6, model.getInsUserId());
    }

    /**
     * Binds the key alone for the one placeholder in getDeleteStatementQuery; a null insUserId
     * matches no row.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreVipFollowInfoBean model) {
        statement.bindStringOrNull(1, model.getInsUserId());
    }

    /**
     * The scalar columns fall back to defaults when absent or NULL. For followVipType_id, a
     * separate single-row select on the FollowVipTypeBean table looks the row up by id, and
     * querySingle gives null when no row matches. When the column is missing or NULL, the nested
     * bean is set to null without that query. Each row that has an id therefore costs one extra
     * query.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CoreVipFollowInfoBean model) {
        model.setInsUserId(cursor.getStringOrDefault("insUserId"));
        model.setVipBeginTime(cursor.getLongOrDefault("vipBeginTime"));
        model.setVipEndTime(cursor.getLongOrDefault("vipEndTime"));
        int index_followVipType_id = cursor.getColumnIndex("followVipType_id");
        if (index_followVipType_id != -1 && !cursor.isNull(index_followVipType_id)) {
            model.setFollowVipType(SQLite.select().from(CoreVipFollowInfoBean.FollowVipTypeBean.class).where().and(FollowVipTypeBean_Table.id.eq(cursor.getLong(index_followVipType_id))).querySingle());
        } else {
            model.setFollowVipType(null);
        }
        model.setViewType(cursor.getIntOrDefault("viewType"));
    }

    @Override
    public final boolean exists(CoreVipFollowInfoBean model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(CoreVipFollowInfoBean.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    /**
     * The key is insUserId alone, and it is shared with the WHERE slots of the update and delete
     * bindings.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CoreVipFollowInfoBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(insUserId.eq(model.getInsUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreVipFollowInfoBean`(`insUserId`,`vipBeginTime`,`vipEndTime`,`followVipType_id`,`viewType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name is resolved through FlowManager when this string is built. NO
        // ACTION means changes to a referenced FollowVipTypeBean row are not cascaded to rows
        // here.
        return "CREATE TABLE IF NOT EXISTS `CoreVipFollowInfoBean`(`insUserId` TEXT, `vipBeginTime` INTEGER, `vipEndTime` INTEGER, `followVipType_id` INTEGER, `viewType` INTEGER, PRIMARY KEY(`insUserId`), FOREIGN KEY(`followVipType_id`) REFERENCES " + FlowManager.getTableName(CoreVipFollowInfoBean.FollowVipTypeBean.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreVipFollowInfoBean` WHERE `insUserId`=?";
    }

    @Override
    public final String getTableName() {
        return "`CoreVipFollowInfoBean`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five SET placeholders plus the WHERE one make the six slots bound in
        // bindToUpdateStatement.
        return "UPDATE `CoreVipFollowInfoBean` SET `insUserId`=?,`vipBeginTime`=?,`vipEndTime`=?,`followVipType_id`=?,`viewType`=? WHERE `insUserId`=?";
    }
}
