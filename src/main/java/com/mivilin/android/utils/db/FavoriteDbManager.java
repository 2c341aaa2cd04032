package com.mivilin.android.utils.db;

import com.mivilin.android.bean.FavoriteItemBean;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.structure.b.a.f;
import com.raizlabs.android.dbflow.structure.b.a.g;

public class FavoriteDbManager {

    private static FavoriteDbManager instance;

    private FavoriteDbManager() {
    }

    /**
     * Returns one shared instance, created on the first call.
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
                          g.c successCallback,
                          g.b errorCallBack) {
        // Exceptions thrown while setting up or starting the save are only printed and are never
        // passed to errorCallBack.
        try {
            itemBean.async().a(successCallback)
                    .a(errorCallBack)
                    .save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAsync(FavoriteItemBean itemBean,
                          g.c successCallback,
                          g.b errorCallBack) {
        // As in saveAsync, exceptions thrown during setup are printed and are not reported through
        // errorCallBack.
        try {
            itemBean.async().a(successCallback)
                    .a(errorCallBack)
                    .b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryList(f.c<FavoriteItemBean> successCallback,
                          g.b errorCallBack) {
        // Unlike save and delete, exceptions here are not caught, so they reach the caller.
        q.a()
                .a(FavoriteItemBean.class)
                .g()
                .a(successCallback)
                .a(errorCallBack)
                .b();
    }
}
