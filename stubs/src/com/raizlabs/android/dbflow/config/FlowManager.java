/*
 * Stand-in for DBFlow's FlowManager (DBFlow is not served): init() creates the configured database
 * holders and registers their databases and model adapters; the lookups find them by database or model
 * class. A second init() (a new Application, as in each test) closes the open databases and reopens
 * them with the new context; a holder class is created once, so its databases stay the same objects.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {

    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private static final Map<Class<?>, DatabaseHolder> holders = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        destroy();
        context = config.context;
        for (Class<? extends DatabaseHolder> holderClass : config.holders) {
            DatabaseHolder holder = holders.get(holderClass);
            if (holder == null) {
                try {
                    holder = holderClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
                }
                holders.put(holderClass, holder);
            }
            for (DatabaseDefinition database : holder.databases) {
                databases.put(database.getAssociatedDatabaseClassFile(), database);
                for (ModelAdapter<?> adapter : database.getModelAdapters()) {
                    adapters.put(adapter.getModelClass(), adapter);
                }
            }
        }
    }

    public static synchronized void destroy() {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
        databases.clear();
        adapters.clear();
        context = null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = databases.get(databaseClass);
        if (database == null) {
            throw new IllegalStateException("No database registered for " + databaseClass.getName());
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No table registered for " + modelClass.getName());
        }
        return adapter;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
        return getModelAdapter(modelClass).getDatabaseDefinition();
    }

    public static String getTableName(Class<?> modelClass) {
        return getModelAdapter(modelClass).getTableName();
    }
}
