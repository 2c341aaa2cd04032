/*
 * Stand-in for DBFlow's Select (DBFlow is not served): the column list of a SELECT.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Select {

    private final String columns;
    private final boolean count;

    Select(String columns, boolean count) {
        this.columns = columns;
        this.count = count;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(table, "SELECT " + columns + " FROM " + FlowManager.getTableName(table), count);
    }
}
