/*
 * Declares an empty class with no fields or methods.
 */
package com.fenvivo.core.utils.database;

public class PlaceholderStub {
}
