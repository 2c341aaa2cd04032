/*
 * Stand-in for DBFlow's DatabaseHolder (DBFlow is not served): the base of a generated holder, which
 * adds its database definitions in its constructor.
 */
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseHolder {

    final List<DatabaseDefinition> databases = new ArrayList<>();

    protected void addDatabase(DatabaseDefinition databaseDefinition) {
        databases.add(databaseDefinition);
    }
}
