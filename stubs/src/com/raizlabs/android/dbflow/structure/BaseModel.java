/*
 * Stand-in for DBFlow's BaseModel (DBFlow is not served): a model that saves, inserts, updates,
 * deletes and checks itself through its table's ModelAdapter, now or through async().
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> modelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save() {
        return modelAdapter().save(this);
    }

    public boolean save(DatabaseWrapper wrapper) {
        return modelAdapter().save(this, wrapper);
    }

    public long insert() {
        return modelAdapter().insert(this);
    }

    public boolean update() {
        return modelAdapter().update(this);
    }

    public boolean delete() {
        return modelAdapter().delete(this);
    }

    public boolean delete(DatabaseWrapper wrapper) {
        return modelAdapter().delete(this, wrapper);
    }

    public boolean exists() {
        return modelAdapter().exists(this);
    }

    public AsyncModel<BaseModel> async() {
        return new AsyncModel<>(this);
    }
}
