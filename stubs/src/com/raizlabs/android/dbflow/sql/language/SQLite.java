/*
 * Stand-in for DBFlow's SQLite query builder (DBFlow is not served): the select, count and update
 * statements the code starts from.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return new Select(columns.length() == 0 ? "*" : columns.toString(), false);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(*)", true);
    }

    public static <TModel> Update<TModel> update(Class<TModel> table) {
        return new Update<>(table);
    }
}
