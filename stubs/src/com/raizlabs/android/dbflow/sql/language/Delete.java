/*
 * Stand-in for DBFlow's Delete (DBFlow is not served): deletes the rows of a table that meet all the
 * given conditions (all rows without conditions).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Collections;

public final class Delete {

    private Delete() {
    }

    public static <TModel> void table(Class<TModel> table, SQLOperator... conditions) {
        Where<TModel> delete = new Where<>(table, "DELETE FROM " + FlowManager.getTableName(table),
                Collections.emptyList(), true, false);
        for (SQLOperator condition : conditions) {
            delete.and(condition);
        }
        delete.execute();
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
