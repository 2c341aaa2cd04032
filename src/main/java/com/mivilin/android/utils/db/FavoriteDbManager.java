/*
 * Saves, deletes and lists FavoriteItemBean rows through DBFlow asynchronous transactions,
 * reporting results to the caller's success and error callbacks. A single instance is created on
 * the first getInstance call.
 */
package com.mivilin.android.utils.db;

import com.mivilin.android.bean.FavoriteItemBean;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class FavoriteDbManager {

    private static FavoriteDbManager instance;

    private FavoriteDbManager() {
    }

    /**
     * The manager keeps no fields besides this shared instance.
     */
    public static FavoriteDbManager getInstance() {
        if (null == instance) {
            synchronized (FavoriteDbManager.class) {
                instance = new FavoriteDbManager();
            }
        }
        return instance;
    }

    public void saveAsync(FavoriteItemBean itemBean,
                          Transaction.Success successCallback,
                          Transaction.Error errorCallBack) {
        // Exceptions thrown while building or queuing the transaction are only printed, so neither
        // callback runs for them.
        try {
            itemBean.async().success(successCallback)
                    .error(errorCallBack)
                    .save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAsync(FavoriteItemBean itemBean,
                          Transaction.Success successCallback,
                          Transaction.Error errorCallBack) {
        try {
            itemBean.async().success(successCallback)
                    .error(errorCallBack)
                    .delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryList(QueryTransaction.QueryResultListCallback<FavoriteItemBean> successCallback,
                          Transaction.Error errorCallBack) {
        // Selects every favorite row; unlike save and delete, exceptions raised while queuing are
        // not caught here and reach the caller.
        SQLite.select()
                .from(FavoriteItemBean.class)
                .async()
                .queryListResultCallback(successCallback)
                .error(errorCallBack)
                .execute();
    }
}
