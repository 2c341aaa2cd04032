package com.fenvivo.core.enumerate;

/**
 * Kinds of native ad dialog; each picks its header in AdManager.
 */
public enum CoreNativeAdTypeEnum {
    NORMAL, LIKE, COIN, ERROR, FOLLOWER, CHECK_IN, EXIT, REWARD_VIDEO, INTEGRAL_WALL
}
