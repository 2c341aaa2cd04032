/*
 * Stand-in for DBFlow's SQLOperator (DBFlow is not served): one condition or SET item, written as SQL
 * with '?' placeholders whose values go to args.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
