/*
 * Defines the DbRegistry type, which declares no fields or methods.
 */
package com.mivilin.android.utils.db;

public class DbRegistry {

}
