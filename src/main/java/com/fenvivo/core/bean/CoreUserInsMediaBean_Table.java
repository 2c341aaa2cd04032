package com.fenvivo.core.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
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
 * CoreUserInsMediaBean 的数据库表适配类，同时级联处理帖子列表
 */
public final class CoreUserInsMediaBean_Table extends e<CoreUserInsMediaBean> {
    /**
     * userId is the only primary key column; update, delete and exists all match on it alone.
     */
    public static final b<String> userId = new b(CoreUserInsMediaBean.class, "userId");
    public static final b<Integer> num_results = new b(CoreUserInsMediaBean.class, "num_results");
    public static final b<Boolean> more_available = new b(CoreUserInsMediaBean.class, "more_available");
    public static final b<Boolean> auto_load_more_enabled = new b(CoreUserInsMediaBean.class, "auto_load_more_enabled");
    public static final b<String> next_max_id = new b(CoreUserInsMediaBean.class, "next_max_id");
    public static final b<String> status = new b(CoreUserInsMediaBean.class, "status");
    /**
     * The bean does not declare viewType, so its accessors are inherited; the column is still
     * stored and loaded here.
     */
    public static final b<Integer> viewType = new b(CoreUserInsMediaBean.class, "viewType");
    /**
     * Order must match the column order of the creation, insert and update queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {userId, num_results, more_available, auto_load_more_enabled, next_max_id, status, viewType};

    public CoreUserInsMediaBean_Table(d databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<CoreUserInsMediaBean> getModelClass() {
        return CoreUserInsMediaBean.class;
    }

    public final n getPrimaryConditionClause(CoreUserInsMediaBean model) {
        n clause = n.h();
        clause.b(userId.a(model.getUserId()));
        return clause;
    }

    /**
     * Keys are the backtick-quoted column names; any other name throws IllegalArgumentException.
     */
    public final b getProperty(String columnName) {
        switch (c_2.b(columnName)) {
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

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Booleans are written as 1 or 0 to fit the INTEGER columns.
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
     * Positions are offset by start. With start 0 the seven columns take positions 1 to 7, in the
     * order of getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(g statement, CoreUserInsMediaBean model, int start) {
        statement.b(start + 1, model.getUserId());
        statement.a(start + 2, (long) model.getNum_results());
        statement.a(start + 3, (long) (model.isMore_available() ? 1 : 0));
        statement.a(start + 4, (long) (model.isAuto_load_more_enabled() ? 1 : 0));
        statement.b(start + 5, model.getNext_max_id());
        statement.b(start + 6, model.getStatus());
        statement.a(start + 7, (long) model.getViewType());
    }

    /**
     * Positions 1 to 7 fill the SET list and 8 is the WHERE key. Both come from the model's
     * current userId, so an update never changes the key.
     */
    public final void bindToUpdateStatement(g statement, CoreUserInsMediaBean model) {
        statement.b(1, model.getUserId());
        statement.a(2, (long) model.getNum_results());
        statement.a(3, (long) (model.isMore_available() ? 1 : 0));
        statement.a(4, (long) (model.isAuto_load_more_enabled() ? 1 : 0));
        statement.b(5, model.getNext_max_id());
        statement.b(6, model.getStatus());
        statement.a(7, (long) model.getViewType());
        statement.b(8, model.getUserId());
    }

    public final void bindToDeleteStatement(g statement, CoreUserInsMediaBean model) {
        statement.b(1, model.getUserId());
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CoreUserInsMediaBean`(`userId` TEXT, `num_results` INTEGER, `more_available` INTEGER, `auto_load_more_enabled` INTEGER, `next_max_id` TEXT, `status` TEXT, `viewType` INTEGER, PRIMARY KEY(`userId`))";
    }

    public final void loadFromCursor(j cursor, CoreUserInsMediaBean model) {
        int columnIndex;
        model.setUserId(cursor.a("userId"));
        model.setNum_results(cursor.b("num_results"));
        // A missing or NULL boolean column reads as false instead of failing.
        columnIndex = cursor.getColumnIndex("more_available");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setMore_available(cursor.e(columnIndex));
        } else {
            model.setMore_available(false);
        }
        columnIndex = cursor.getColumnIndex("auto_load_more_enabled");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setAuto_load_more_enabled(cursor.e(columnIndex));
        } else {
            model.setAuto_load_more_enabled(false);
        }
        model.setNext_max_id(cursor.a("next_max_id"));
        model.setStatus(cursor.a("status"));
        model.setViewType(cursor.b("viewType"));
        // This is called for its side effect: the item rows for this userId are loaded into the
        // model right away.
        model.getItems();
    }

    public final boolean exists(CoreUserInsMediaBean model, i wrapper) {
        return q.b().a(CoreUserInsMediaBean.class).a(new p[]{getPrimaryConditionClause(model)}).d(wrapper);
    }

    /**
     * The parent row is written before the items, and the returned row id is the parent's only.
     */
    public final long insert(CoreUserInsMediaBean model, i wrapper) {
        long rowId = super.insert(model, wrapper);
        // When the list is null or empty, getItems may first load the stored items for this
        // userId.
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).insertAll(model.getItems(), wrapper);
        }
        return rowId;
    }

    public final boolean save(CoreUserInsMediaBean model, i wrapper) {
        boolean successful = super.save(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).saveAll(model.getItems(), wrapper);
        }
        return successful;
    }

    public final boolean update(CoreUserInsMediaBean model, i wrapper) {
        boolean successful = super.update(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).updateAll(model.getItems(), wrapper);
        }
        return successful;
    }

    public final boolean delete(CoreUserInsMediaBean model, i wrapper) {
        // Items come from getItems, so rows stored under this userId are deleted even if the model
        // held none.
        boolean successful = super.delete(model, wrapper);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).deleteAll(model.getItems(), wrapper);
        }
        // The list is cleared so a later getItems re-queries instead of returning the deleted
        // rows.
        model.setItems(null);
        return successful;
    }

    /**
     * Same cascade as the overloads that take a wrapper, run without one.
     */
    public final long insert(CoreUserInsMediaBean model) {
        long rowId = super.insert(model);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).insertAll(model.getItems());
        }
        return rowId;
    }

    public final boolean save(CoreUserInsMediaBean model) {
        boolean successful = super.save(model);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).saveAll(model.getItems());
        }
        return successful;
    }

    public final boolean update(CoreUserInsMediaBean model) {
        boolean successful = super.update(model);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).updateAll(model.getItems());
        }
        return successful;
    }

    public final boolean delete(CoreUserInsMediaBean model) {
        boolean successful = super.delete(model);
        if (model.getItems() != null) {
            FlowManager.h(CoreUserInsMediaItemBean.class).deleteAll(model.getItems());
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
        return "UPDATE `CoreUserInsMediaBean` SET `userId`=?,`num_results`=?,`more_available`=?,`auto_load_more_enabled`=?,`next_max_id`=?,`status`=?,`viewType`=? WHERE `userId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CoreUserInsMediaBean` WHERE `userId`=?";
    }

    public final CoreUserInsMediaBean newInstance() {
        return new CoreUserInsMediaBean();
    }
}
