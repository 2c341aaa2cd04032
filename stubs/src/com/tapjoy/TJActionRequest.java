/*
 * Stand-in for Tapjoy's TJActionRequest (see Tapjoy.java); no request is ever made here.
 */
package com.tapjoy;

public interface TJActionRequest {
}
