/*
 * Stand-in for DBFlow's From (DBFlow is not served): a SELECT on one table, queried as it is or
 * narrowed with where().
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collections;

public class From<TModel> extends Where<TModel> {

    From(Class<TModel> table, String head, boolean count) {
        super(table, head, Collections.emptyList(), false, count);
    }

    public Where<TModel> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }
}
