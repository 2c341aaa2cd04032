/*
 * Stand-in for DBFlow's QueryTransaction (DBFlow is not served): runs a query inside the transaction
 * and posts its rows to the list and/or single-result callbacks on the main thread.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public final class QueryTransaction<TResult> implements ITransaction {

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }

    public interface QueryResultSingleCallback<TResult> {
        void onSingleQueryResult(QueryTransaction transaction, TResult tResult);
    }

    private final ModelQueriable<TResult> queriable;
    private final QueryResultListCallback<TResult> listCallback;
    private final QueryResultSingleCallback<TResult> singleCallback;

    public QueryTransaction(ModelQueriable<TResult> queriable, QueryResultListCallback<TResult> listCallback,
                            QueryResultSingleCallback<TResult> singleCallback) {
        this.queriable = queriable;
        this.listCallback = listCallback;
        this.singleCallback = singleCallback;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        if (listCallback != null) {
            final List<TResult> list = queriable.queryList(databaseWrapper);
            Transaction.postToMain(new Runnable() {
                @Override
                public void run() {
                    listCallback.onListQueryResult(QueryTransaction.this, list);
                }
            });
        }
        if (singleCallback != null) {
            final TResult single = queriable.querySingle(databaseWrapper);
            Transaction.postToMain(new Runnable() {
                @Override
                public void run() {
                    singleCallback.onSingleQueryResult(QueryTransaction.this, single);
                }
            });
        }
    }
}
