package com.fenvivo.core.enumerate;

/**
 * Which orders the coins tab is working on.
 */
public enum CoreCoinOrderTypeEnum {
    FOLLOW, LIKE, FOLLOW_OR_LIKE, HONOUR_WALL
}
