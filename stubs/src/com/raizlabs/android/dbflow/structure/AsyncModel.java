/*
 * Stand-in for DBFlow's AsyncModel (DBFlow is not served): saves, inserts, updates or deletes one
 * model as a Transaction of its table's database; the success / error callbacks come on the main
 * thread.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class AsyncModel<TModel extends BaseModel> {

    private final TModel model;
    private Transaction.Success success;
    private Transaction.Error error;

    public AsyncModel(TModel model) {
        this.model = model;
    }

    public AsyncModel<TModel> success(Transaction.Success success) {
        this.success = success;
        return this;
    }

    public AsyncModel<TModel> error(Transaction.Error error) {
        this.error = error;
        return this;
    }

    private void run(ITransaction transaction) {
        FlowManager.getDatabaseForTable(model.getClass()).beginTransactionAsync(transaction)
                .success(success).error(error).build().execute();
    }

    public void save() {
        run(wrapper -> model.save(wrapper));
    }

    public void insert() {
        run(wrapper -> model.insert());
    }

    public void update() {
        run(wrapper -> model.update());
    }

    public void delete() {
        run(wrapper -> model.delete(wrapper));
    }
}
