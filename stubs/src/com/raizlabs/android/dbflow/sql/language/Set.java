/*
 * Stand-in for DBFlow's Set (DBFlow is not served): an UPDATE with its SET items, narrowed with where().
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Set<TModel> extends Where<TModel> {

    Set(Class<TModel> table, String head, List<Object> args) {
        super(table, head, args, true, false);
    }

    public Where<TModel> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }
}
