/*
 * Maps CoreInsFriendShipBean objects to and from the SQLite table `CoreInsFriendShipBean` as a
 * DBFlow ModelAdapter. Each row is keyed by the pair myUserId and yourUserId, so one myUserId can
 * hold many rows, one for each yourUserId. Fourteen columns are named by the static Property
 * fields and listed in one order across ALL_COLUMN_PROPERTIES, the CREATE and INSERT strings and
 * the insert binders; a change to one must be made in all of them. The nine boolean flags are
 * stored as INTEGER 0 or 1 and read back as false when absent or NULL. getPrimaryConditionClause
 * supplies the two-part key match that exists uses, and the update and delete binders bind the
 * same pair to their WHERE placeholders.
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

public final class CoreInsFriendShipBean_Table extends ModelAdapter<CoreInsFriendShipBean> {
    /**
     * myUserId and yourUserId together form the composite primary key; neither is unique on its
     * own.
     */
    public static final Property<String> myUserId = new Property((Class<?>) CoreInsFriendShipBean.class, "myUserId");
    public static final Property<String> yourUserId = new Property((Class<?>) CoreInsFriendShipBean.class, "yourUserId");
    /**
     * This and the following boolean properties, through is_bestie, map to INTEGER columns holding
     * 1 or 0.
     */
    public static final Property<Boolean> following = new Property((Class<?>) CoreInsFriendShipBean.class, "following");
    public static final Property<Boolean> followed_by = new Property((Class<?>) CoreInsFriendShipBean.class, "followed_by");
    public static final Property<Boolean> blocking = new Property((Class<?>) CoreInsFriendShipBean.class, "blocking");
    public static final Property<Boolean> muting = new Property((Class<?>) CoreInsFriendShipBean.class, "muting");
    public static final Property<Boolean> is_private = new Property((Class<?>) CoreInsFriendShipBean.class, "is_private");
    public static final Property<Boolean> incoming_request = new Property((Class<?>) CoreInsFriendShipBean.class, "incoming_request");
    public static final Property<Boolean> outgoing_request = new Property((Class<?>) CoreInsFriendShipBean.class, "outgoing_request");
    public static final Property<Boolean> is_blocking_reel = new Property((Class<?>) CoreInsFriendShipBean.class, "is_blocking_reel");
    public static final Property<Boolean> is_muting_reel = new Property((Class<?>) CoreInsFriendShipBean.class, "is_muting_reel");
    public static final Property<Boolean> is_bestie = new Property((Class<?>) CoreInsFriendShipBean.class, "is_bestie");
    /**
     * TEXT column; it is not part of the key and is not interpreted here.
     */
    public static final Property<String> status = new Property((Class<?>) CoreInsFriendShipBean.class, "status");
    public static final Property<Integer> viewType = new Property((Class<?>) CoreInsFriendShipBean.class, "viewType");
    /**
     * Order matches getCreationQuery and getCompiledStatementQuery; getAllColumnProperties returns
     * this same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{myUserId, yourUserId, following, followed_by, blocking, muting, is_private, incoming_request, outgoing_request, is_blocking_reel, is_muting_reel, is_bestie, status, viewType};

    public CoreInsFriendShipBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreInsFriendShipBean> getModelClass() {
        return CoreInsFriendShipBean.class;
    }

    public final CoreInsFriendShipBean newInstance() {
        return new CoreInsFriendShipBean();
    }

    /**
     * quoteIfNeeded adds backticks to a bare name, so "following" and "`following`" resolve alike.
     * Any name outside the fourteen columns, or with different case, throws
     * IllegalArgumentException.
     */
    public final Property getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`myUserId`":
                return myUserId;
            case "`yourUserId`":
                return yourUserId;
            case "`following`":
                return following;
            case "`followed_by`":
                return followed_by;
            case "`blocking`":
                return blocking;
            case "`muting`":
                return muting;
            case "`is_private`":
                return is_private;
            case "`incoming_request`":
                return incoming_request;
            case "`outgoing_request`":
                return outgoing_request;
            case "`is_blocking_reel`":
                return is_blocking_reel;
            case "`is_muting_reel`":
                return is_muting_reel;
            case "`is_bestie`":
                return is_bestie;
            case "`status`":
                return status;
            case "`viewType`":
                return viewType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys are backtick-quoted column names. Each of the nine flags is converted to Integer 1 or
     * 0, while the two ids and status are put as strings and may be null.
     */
    public final void bindToInsertValues(ContentValues contentValues, CoreInsFriendShipBean coreInsFriendShipBean) {
        contentValues.put("`myUserId`", coreInsFriendShipBean.getMyUserId());
        contentValues.put("`yourUserId`", coreInsFriendShipBean.getYourUserId());
        contentValues.put("`following`", Integer.valueOf(coreInsFriendShipBean.isFollowing() ? 1 : 0));
        contentValues.put("`followed_by`", Integer.valueOf(coreInsFriendShipBean.isFollowed_by() ? 1 : 0));
        contentValues.put("`blocking`", Integer.valueOf(coreInsFriendShipBean.isBlocking() ? 1 : 0));
        contentValues.put("`muting`", Integer.valueOf(coreInsFriendShipBean.isMuting() ? 1 : 0));
        contentValues.put("`is_private`", Integer.valueOf(coreInsFriendShipBean.is_private() ? 1 : 0));
        contentValues.put("`incoming_request`", Integer.valueOf(coreInsFriendShipBean.isIncoming_request() ? 1 : 0));
        contentValues.put("`outgoing_request`", Integer.valueOf(coreInsFriendShipBean.isOutgoing_request() ? 1 : 0));
        contentValues.put("`is_blocking_reel`", Integer.valueOf(coreInsFriendShipBean.is_blocking_reel() ? 1 : 0));
        contentValues.put("`is_muting_reel`", Integer.valueOf(coreInsFriendShipBean.is_muting_reel() ? 1 : 0));
        contentValues.put("`is_bestie`", Integer.valueOf(coreInsFriendShipBean.is_bestie() ? 1 : 0));
        contentValues.put("`status`", coreInsFriendShipBean.getStatus());
        contentValues.put("`viewType`", Integer.valueOf(coreInsFriendShipBean.getViewType()));
    }

    /**
     * Positions are offset by i. With i = 0, myUserId binds to 1, yourUserId to 2, the nine flags
     * to 3 through 11 in the order of is_bestie last, status to 13 and viewType to 14, matching
     * the fourteen placeholders of getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreInsFriendShipBean coreInsFriendShipBean, int i) {
        statement.bindStringOrNull(i + 1, coreInsFriendShipBean.getMyUserId());
        statement.bindStringOrNull(i + 2, coreInsFriendShipBean.getYourUserId());
        statement.bindLong(i + 3, coreInsFriendShipBean.isFollowing() ? 1L : 0L);
        statement.bindLong(i + 4, coreInsFriendShipBean.isFollowed_by() ? 1L : 0L);
        statement.bindLong(i + 5, coreInsFriendShipBean.isBlocking() ? 1L : 0L);
        statement.bindLong(i + 6, coreInsFriendShipBean.isMuting() ? 1L : 0L);
        statement.bindLong(i + 7, coreInsFriendShipBean.is_private() ? 1L : 0L);
        statement.bindLong(i + 8, coreInsFriendShipBean.isIncoming_request() ? 1L : 0L);
        statement.bindLong(i + 9, coreInsFriendShipBean.isOutgoing_request() ? 1L : 0L);
        statement.bindLong(i + 10, coreInsFriendShipBean.is_blocking_reel() ? 1L : 0L);
        statement.bindLong(i + 11, coreInsFriendShipBean.is_muting_reel() ? 1L : 0L);
        statement.bindLong(i + 12, coreInsFriendShipBean.is_bestie() ? 1L : 0L);
        statement.bindStringOrNull(i + 13, coreInsFriendShipBean.getStatus());
        statement.bindLong(i + 14, coreInsFriendShipBean.getViewType());
    }

    /**
     * Positions 1 to 14 fill the SET list. Positions 15 and 16 fill WHERE `myUserId`=? AND
     * `yourUserId`=? with the bean's current ids, so both halves of the key must match for a row
     * to change.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreInsFriendShipBean coreInsFriendShipBean) {
        statement.bindStringOrNull(1, coreInsFriendShipBean.getMyUserId());
        statement.bindStringOrNull(2, coreInsFriendShipBean.getYourUserId());
        statement.bindLong(3, coreInsFriendShipBean.isFollowing() ? 1L : 0L);
        statement.bindLong(4, coreInsFriendShipBean.isFollowed_by() ? 1L : 0L);
        statement.bindLong(5, coreInsFriendShipBean.isBlocking() ? 1L : 0L);
        statement.bindLong(6, coreInsFriendShipBean.isMuting() ? 1L : 0L);
        statement.bindLong(7, coreInsFriendShipBean.is_private() ? 1L : 0L);
        statement.bindLong(8, coreInsFriendShipBean.isIncoming_request() ? 1L : 0L);
        statement.bindLong(9, coreInsFriendShipBean.isOutgoing_request() ? 1L : 0L);
        statement.bindLong(10, coreInsFriendShipBean.is_blocking_reel() ? 1L : 0L);
        statement.bindLong(11, coreInsFriendShipBean.is_muting_reel() ? 1L : 0L);
        statement.bindLong(12, coreInsFriendShipBean.is_bestie() ? 1L : 0L);
        statement.bindStringOrNull(13, coreInsFriendShipBean.getStatus());
        statement.bindLong(14, coreInsFriendShipBean.getViewType());
        statement.bindStringOrNull(15, coreInsFriendShipBean.getMyUserId());
        statement.bindStringOrNull(16, coreInsFriendShipBean.getYourUserId());
    }

    /**
     * Binds the key pair in the order WHERE myUserId, then yourUserId, as in
     * getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, CoreInsFriendShipBean coreInsFriendShipBean) {
        statement.bindStringOrNull(1, coreInsFriendShipBean.getMyUserId());
        statement.bindStringOrNull(2, coreInsFriendShipBean.getYourUserId());
    }

    /**
     * Strings are read with getStringOrDefault, and each flag is read through the same guarded
     * pattern. One columnIndex variable is reused for each flag in turn, so every flag does its
     * own lookup before it is read.
     */
    public final void loadFromCursor(FlowCursor cursor, CoreInsFriendShipBean coreInsFriendShipBean) {
        coreInsFriendShipBean.setMyUserId(cursor.getStringOrDefault("myUserId"));
        coreInsFriendShipBean.setYourUserId(cursor.getStringOrDefault("yourUserId"));
        // -1 means the cursor has no such column. That case and a NULL value both set the flag to
        // false, and only a present, non-null value goes through getBoolean.
        int columnIndex = cursor.getColumnIndex("following");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setFollowing(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setFollowing(false);
        }
        columnIndex = cursor.getColumnIndex("followed_by");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setFollowed_by(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setFollowed_by(false);
        }
        columnIndex = cursor.getColumnIndex("blocking");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setBlocking(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setBlocking(false);
        }
        columnIndex = cursor.getColumnIndex("muting");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setMuting(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setMuting(false);
        }
        columnIndex = cursor.getColumnIndex("is_private");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.set_private(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.set_private(false);
        }
        columnIndex = cursor.getColumnIndex("incoming_request");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setIncoming_request(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setIncoming_request(false);
        }
        columnIndex = cursor.getColumnIndex("outgoing_request");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.setOutgoing_request(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.setOutgoing_request(false);
        }
        columnIndex = cursor.getColumnIndex("is_blocking_reel");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.set_blocking_reel(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.set_blocking_reel(false);
        }
        columnIndex = cursor.getColumnIndex("is_muting_reel");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.set_muting_reel(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.set_muting_reel(false);
        }
        columnIndex = cursor.getColumnIndex("is_bestie");
        if (-1 != columnIndex && !cursor.isNull(columnIndex)) {
            coreInsFriendShipBean.set_bestie(cursor.getBoolean(columnIndex));
        } else {
            coreInsFriendShipBean.set_bestie(false);
        }
        // status falls back to getStringOrDefault's default and viewType to 0 when the column is
        // missing or NULL.
        coreInsFriendShipBean.setStatus(cursor.getStringOrDefault("status"));
        coreInsFriendShipBean.setViewType(cursor.getIntOrDefault("viewType"));
    }

    /**
     * SELECT COUNT with the two-part key clause; true when a row with both the same myUserId and
     * the same yourUserId is found.
     */
    public final boolean exists(CoreInsFriendShipBean coreInsFriendShipBean, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from((Class) CoreInsFriendShipBean.class).where(new SQLOperator[]{getPrimaryConditionClause(coreInsFriendShipBean)}).hasData(databaseWrapper);
    }

    /**
     * Both key columns are joined with AND, so a row that matches only one of them is not
     * selected.
     */
    public final OperatorGroup getPrimaryConditionClause(CoreInsFriendShipBean coreInsFriendShipBean) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(myUserId.eq(coreInsFriendShipBean.getMyUserId()));
        clause.and(yourUserId.eq(coreInsFriendShipBean.getYourUserId()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes the statement a no-op when the table exists. PRIMARY KEY(`myUserId`,
     * `yourUserId`) rejects a repeated pair but allows one myUserId with many different yourUserId
     * values.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CoreInsFriendShipBean`(`myUserId` TEXT, `yourUserId` TEXT, `following` INTEGER, `followed_by` INTEGER, `blocking` INTEGER, `muting` INTEGER, `is_private` INTEGER, `incoming_request` INTEGER, `outgoing_request` INTEGER, `is_blocking_reel` INTEGER, `is_muting_reel` INTEGER, `is_bestie` INTEGER, `status` TEXT, `viewType` INTEGER, PRIMARY KEY(`myUserId`, `yourUserId`))";
    }

    public final String getTableName() {
        return "`CoreInsFriendShipBean`";
    }

    /**
     * The fourteen placeholders follow ALL_COLUMN_PROPERTIES order and are filled by
     * bindToInsertStatement at i + 1 through i + 14.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreInsFriendShipBean`(`myUserId`,`yourUserId`,`following`,`followed_by`,`blocking`,`muting`,`is_private`,`incoming_request`,`outgoing_request`,`is_blocking_reel`,`is_muting_reel`,`is_bestie`,`status`,`viewType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sixteen placeholders in all: fourteen SET values, then the two key columns, in the order
     * bindToUpdateStatement binds them.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `CoreInsFriendShipBean` SET `myUserId`=?,`yourUserId`=?,`following`=?,`followed_by`=?,`blocking`=?,`muting`=?,`is_private`=?,`incoming_request`=?,`outgoing_request`=?,`is_blocking_reel`=?,`is_muting_reel`=?,`is_bestie`=?,`status`=?,`viewType`=? WHERE `myUserId`=? AND `yourUserId`=?";
    }

    /**
     * Two placeholders, myUserId then yourUserId, filled by bindToDeleteStatement.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreInsFriendShipBean` WHERE `myUserId`=? AND `yourUserId`=?";
    }
}
