/*
 * Stand-in for DBFlow's AsyncQuery (DBFlow is not served): runs a query (or an UPDATE / DELETE) as a
 * Transaction of the table's database; results and the success / error callbacks come on the main
 * thread.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class AsyncQuery<TModel> {

    private final Where<TModel> query;
    private QueryTransaction.QueryResultListCallback<TModel> listCallback;
    private QueryTransaction.QueryResultSingleCallback<TModel> singleCallback;
    private Transaction.Success success;
    private Transaction.Error error;

    public AsyncQuery(Where<TModel> query) {
        this.query = query;
    }

    public AsyncQuery<TModel> queryListResultCallback(QueryTransaction.QueryResultListCallback<TModel> callback) {
        this.listCallback = callback;
        return this;
    }

    public AsyncQuery<TModel> querySingleResultCallback(QueryTransaction.QueryResultSingleCallback<TModel> callback) {
        this.singleCallback = callback;
        return this;
    }

    public AsyncQuery<TModel> success(Transaction.Success success) {
        this.success = success;
        return this;
    }

    public AsyncQuery<TModel> error(Transaction.Error error) {
        this.error = error;
        return this;
    }

    public void execute() {
        ITransaction transaction = query.isModifying()
                ? wrapper -> query.executeUpdateDelete(wrapper)
                : new QueryTransaction<>(query, listCallback, singleCallback);
        FlowManager.getDatabaseForTable(query.getTable()).beginTransactionAsync(transaction)
                .success(success).error(error).build().execute();
    }
}
