/*
 * Stand-in for DBFlow's Where (DBFlow is not served): a SELECT, UPDATE or DELETE with its conditions
 * and order. Values go to SQLite as parameters. Rows are loaded through the table adapter's
 * loadFromCursor; without a DatabaseWrapper the table's own database is used.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<TModel> implements ModelQueriable<TModel> {

    private final Class<TModel> table;
    private final String head;
    private final List<Object> headArgs;
    private final boolean modifying;
    private final boolean count;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();

    Where(Class<TModel> table, String head, List<Object> headArgs, boolean modifying, boolean count) {
        this.table = table;
        this.head = head;
        this.headArgs = headArgs;
        this.modifying = modifying;
        this.count = count;
    }

    public Where<TModel> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Class<TModel> getTable() {
        return table;
    }

    public boolean isModifying() {
        return modifying;
    }

    private String getQuery(List<Object> args, boolean single) {
        StringBuilder query = new StringBuilder(head);
        args.addAll(headArgs);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditions(query, args);
        }
        if (!orders.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orders));
        }
        if (single) {
            query.append(" LIMIT 1");
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private FlowCursor query(DatabaseWrapper wrapper, boolean single) {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args, single);
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            Object arg = args.get(i);
            selectionArgs[i] = arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
        }
        return wrapper.rawQuery(query, selectionArgs);
    }

    @Override
    public List<TModel> queryList(DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        List<TModel> models = new ArrayList<>();
        FlowCursor cursor = query(wrapper, false);
        try {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public List<TModel> queryList() {
        return queryList(database());
    }

    @Override
    public TModel querySingle(DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = query(wrapper, true);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public TModel querySingle() {
        return querySingle(database());
    }

    /** True when the query finds a row; for a count, when the count is above zero. */
    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper, false);
        try {
            return cursor.moveToFirst() && (!count || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public long executeUpdateDelete(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(getQuery(args, false));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindValue(i + 1, args.get(i));
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void execute() {
        executeUpdateDelete(database());
    }

    public AsyncQuery<TModel> async() {
        return new AsyncQuery<>(this);
    }
}
