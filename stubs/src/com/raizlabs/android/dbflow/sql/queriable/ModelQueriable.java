/*
 * Stand-in for DBFlow's ModelQueriable (DBFlow is not served): a query that loads table models.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public interface ModelQueriable<TModel> {
    List<TModel> queryList(DatabaseWrapper wrapper);

    TModel querySingle(DatabaseWrapper wrapper);
}
