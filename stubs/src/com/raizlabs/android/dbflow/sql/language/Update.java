/*
 * Stand-in for DBFlow's Update (DBFlow is not served): UPDATE of one table, given its SET items.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Update<TModel> {

    private final Class<TModel> table;

    Update(Class<TModel> table) {
        this.table = table;
    }

    public Set<TModel> set(SQLOperator... items) {
        StringBuilder head = new StringBuilder("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                head.append(',');
            }
            items[i].appendConditionToQuery(head, args);
        }
        return new Set<>(table, head.toString(), args);
    }
}
