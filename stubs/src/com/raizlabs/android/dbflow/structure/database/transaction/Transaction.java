/*
 * Stand-in for DBFlow's Transaction (DBFlow is not served). execute() runs the work at once on the
 * calling thread inside one SQLite transaction (rolled back on failure) and posts the success or error
 * callback to the main thread, so callers get their answer after they return, as with DBFlow's queue.
 * A failure with no error callback is thrown to the caller.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition database;
    private final Success success;
    private final Error error;

    private Transaction(Builder builder) {
        this.transaction = builder.transaction;
        this.database = builder.database;
        this.success = builder.success;
        this.error = builder.error;
    }

    public ITransaction transaction() {
        return transaction;
    }

    public void execute() {
        try {
            database.executeTransaction(transaction);
        } catch (final RuntimeException e) {
            if (error == null) {
                throw e;
            }
            postToMain(new Runnable() {
                @Override
                public void run() {
                    error.onError(Transaction.this, e);
                }
            });
            return;
        }
        if (success != null) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    success.onSuccess(Transaction.this);
                }
            });
        }
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseDefinition database;
        private Success success;
        private Error error;

        public Builder(ITransaction transaction, DatabaseDefinition database) {
            this.transaction = transaction;
            this.database = database;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }

        public void execute() {
            build().execute();
        }
    }
}
