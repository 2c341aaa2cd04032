/*
 * Maps a page bean to the CoreUserInsMediaBean table with userId as the primary key, and carries
 * insert, save, update and delete on to the page's item list through the item bean's own adapter.
 * The seven columns appear in one order in ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE
 * SQL and the bind methods, and that order has to stay the same in all of them. Booleans are
 * written as 1 or 0. Reading a row also loads its items, since loadFromCursor ends by calling
 * getItems, and each write runs on the page row first and then on the items.
 */
package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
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
 * CoreUserInsMediaBean 的数据库表适配类，同时级联处理帖子列表
 */
public final class CoreUserInsMediaBean_Table extends ModelAdapter<CoreUserInsMediaBean> {
    public static final Property<String> userId = new Property(CoreUserInsMediaBean.class, "userId");
    public static final Property<Integer> num_results = new Property(CoreUserInsMediaBean.class, "num_results");
    public static final Property<Boolean> more_available = new Property(CoreUserInsMediaBean.class, "more_available");
    public static final Property<Boolean> auto_load_more_enabled = new Property(CoreUserInsMediaBean.class, "auto_load_more_enabled");
    public static final Property<String> next_max_id = new Property(CoreUserInsMediaBean.class, "next_max_id");
    public static final Property<String> status = new Property(CoreUserInsMediaBean.class, "status");
    public static final Property<Integer> viewType = new Property(CoreUserInsMediaBean.class, "viewType");
    /**
     * Column order here matches the column lists in getCreationQuery, getCompiledStatementQuery
     * and getUpdateStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {userId, num_results, more_available, auto_load_more_enabled, next_max_id, status, viewType};

    public CoreUserInsMediaBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsMediaBean> getModelClass() {
        return CoreUserInsMediaBean.class;
    }

    /**
     * The row is identified by userId alone; exists counts rows matching this clause.
     */
    public final OperatorGroup getPrimaryConditionClause(CoreUserInsMediaBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.getUserId()));
        return clause;
    }

    /**
     * The name is backtick-quoted first if needed, so both userId and `userId` resolve to the same
     * property; a name not in this table throws IllegalArgumentException.
     */
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`userId`":
                return userId;
            case "`num_results`":
                return num_results;
            case "`more_available`":
                return more_available;
            case "`auto_load_more_enabled`":
                return auto_load_more_enabled;
            case "`next_max_id`":
                return next_max_id;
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
     * Fills insert values keyed by quoted column name. Each boolean goes through i as 1 or 0, so
     * more_available true is stored as 1 and auto_load_more_enabled false as 0.
     */
    public final void bindToInsertValues(ContentValues values, CoreUserInsMediaBean model) {
        values.put("`userId`", model.getUserId());
        values.put("`num_results`", Integer.valueOf(model.getNum_results()));
        int i;
        ContentValues contentValues;
        if (model.isMore_available()) {
            i = 1;
        } else {
            i = 0;
        }
        contentValues = values;
        contentValues.put("`more_available`", Integer.valueOf(i));
        if (model.isAuto_load_more_enabled()) {
            i = 1;
        } else {
            i = 0;
        }
        contentValues = values;
        contentValues.put("`auto_load_more_enabled`", Integer.valueOf(i));
        values.put("`next_max_id`", model.getNext_max_id());
        values.put("`status`", model.getStatus());
        values.put("`viewType`", Integer.valueOf(model.getViewType()));
    }

    /**
     * Positions are start plus 1 to 7 in the order of the placeholders in
     * getCompiledStatementQuery; with start 0, userId goes to 1 and viewType to 7. A null userId,
     * next_max_id or status is bound as SQL NULL.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CoreUserInsMediaBean model, int start) {
        statement.bindStringOrNull(start + 1, model.getUserId());
        statement.bindLong(start + 2, (long) model.getNum_results());
        statement.bindLong(start + 3, (long) (model.isMore_available() ? 1 : 0));
        statement.bindLong(start + 4, (long) (model.isAuto_load_more_enabled() ? 1 : 0));
        statement.bindStringOrNull(start + 5, model.getNext_max_id());
        statement.bindStringOrNull(start + 6, model.getStatus());
        statement.bindLong(start + 7, (long) model.getViewType());
    }

    /**
     * Positions 1 to 7 fill the SET list of getUpdateStatementQuery and position 8 fills its WHERE
     * userId, both from the current userId, so the row matched is the one whose key equals the
     * value now in the model.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, CoreUserInsMediaBean model) {
        statement.bindStringOrNull(1, model.getUserId());
        statement.bindLong(2, (long) model.getNum_results());
        statement.bindLong(3, (long) (model.isMore_available() ? 1 : 0));
        statement.bindLong(4, (long) (model.isAuto_load_more_enabled() ? 1 : 0));
        statement.bindStringOrNull(5, model.getNext_max_id());
        statement.bindStringOrNull(6, model.getStatus());
        statement.bindLong(7, (long) model.getViewType());
        statement.bindStringOrNull(8, model.getUserId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, CoreUserInsMediaBean model) {
        statement.bindStringOrNull(1, model.getUserId());
    }

    public final String getCreationQuery() {
        // Only the page fields are stored here; items live in their own table and are joined back
        // by userId in getItems.
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsMediaBean`(`userId` TEXT, `num_results` INTEGER, `more_available` INTEGER, `auto_load_more_enabled` INTEGER, `next_max_id` TEXT, `status` TEXT, `viewType` INTEGER, PRIMARY KEY(`userId`))";
    }

    /**
     * String and int columns use the cursor's OrDefault readers, which fall back to a default when
     * the column is missing or NULL; booleans are read explicitly and fall back to false in those
     * cases.
     */
    public final void loadFromCursor(FlowCursor cursor, CoreUserInsMediaBean model) {
        int columnIndex;
        model.setUserId(cursor.getStringOrDefault("userId"));
        model.setNum_results(cursor.getIntOrDefault("num_results"));
        columnIndex = cursor.getColumnIndex("more_available");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setMore_available(cursor.getBoolean(columnIndex));
        } else {
            model.setMore_available(false);
        }
        columnIndex = cursor.getColumnIndex("auto_load_more_enabled");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setAuto_load_more_enabled(cursor.getBoolean(columnIndex));
        } else {
            model.setAuto_load_more_enabled(false);
        }
        model.setNext_max_id(cursor.getStringOrDefault("next_max_id"));
        model.setStatus(cursor.getStringOrDefault("status"));
        model.setViewType(cursor.getIntOrDefault("viewType"));
        // The result is discarded; the call fills items from the item table using the userId set
        // above, so it must stay after setUserId. If the model already holds a non-empty list, no
        // query runs.
        model.getItems();
    }

    public final boolean exists(CoreUserInsMediaBean model, DatabaseWrapper wrapper) {
        // True when a count query for this userId finds data through the given wrapper.
        return SQLite.selectCountOf().from(CoreUserInsMediaBean.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    /**
     * Inserts the page row, then all items through the item adapter on the same wrapper; the row
     * id returned is the page row's. getItems is called twice, and when the stored list is empty
     * each call queries the item table, so what gets inserted is whatever rows that userId already
     * has.
     */
    public final long insert(CoreUserInsMediaBean model, DatabaseWrapper wrapper) {
        long rowId = super.insert(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).insertAll(model.getItems(), wrapper);
        }
        return rowId;
    }

    /**
     * Saves the page row, then the items with saveAll; the returned flag comes from the page row
     * alone.
     */
    public final boolean save(CoreUserInsMediaBean model, DatabaseWrapper wrapper) {
        boolean successful = super.save(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).saveAll(model.getItems(), wrapper);
        }
        return successful;
    }

    /**
     * Updates the page row, then the items with updateAll; as with save, the flag returned is the
     * page row's.
     */
    public final boolean update(CoreUserInsMediaBean model, DatabaseWrapper wrapper) {
        boolean successful = super.update(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).updateAll(model.getItems(), wrapper);
        }
        return successful;
    }

    /**
     * Deletes the page row and then the items, then clears the list so a later getItems call
     * reloads from the item table by userId instead of returning the deleted objects.
     */
    public final boolean delete(CoreUserInsMediaBean model, DatabaseWrapper wrapper) {
        boolean successful = super.delete(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).deleteAll(model.getItems(), wrapper);
        }
        model.setItems(null);
        return successful;
    }

    /**
     * The four overloads without a wrapper repeat the same order, page row first and items second,
     * each using the adapters' own database access.
     */
    public final long insert(CoreUserInsMediaBean model) {
        long rowId = super.insert(model);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).insertAll(model.getItems());
        }
        return rowId;
    }

    public final boolean save(CoreUserInsMediaBean model) {
        boolean successful = super.save(model);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).saveAll(model.getItems());
        }
        return successful;
    }

    public final boolean update(CoreUserInsMediaBean model) {
        boolean successful = super.update(model);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).updateAll(model.getItems());
        }
        return successful;
    }

    public final boolean delete(CoreUserInsMediaBean model) {
        boolean successful = super.delete(model);
        if (model.getItems() != null) {
            FlowManager.getModelAdapter(CoreUserInsMediaItemBean.class).deleteAll(model.getItems());
        }
        model.setItems(null);
        return successful;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CoreUserInsMediaBean`(`userId`,`num_results`,`more_available`,`auto_load_more_enabled`,`next_max_id`,`status`,`viewType`) VALUES (?,?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`CoreUserInsMediaBean`";
    }

    public final String getUpdateStatementQuery() {
        // userId is rewritten in SET as well, with the same value the WHERE clause matches on.
        return "UPDATE `CoreUserInsMediaBean` SET `userId`=?,`num_results`=?,`more_available`=?,`auto_load_more_enabled`=?,`next_max_id`=?,`status`=?,`viewType`=? WHERE `userId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsMediaBean` WHERE `userId`=?";
    }

    /**
     * Returns a new empty bean for loadFromCursor to fill; its items are read on the first
     * getItems call.
     */
    public final CoreUserInsMediaBean newInstance() {
        return new CoreUserInsMediaBean();
    }
}
