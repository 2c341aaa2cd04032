package com.fenvivo.core.enumerate;

/**
 * The offer wall AdManager uses: Tapjoy's, or the app's own integral wall screen.
 */
public enum CoreOfferWallTypeEnum {
    TAPJOY, OBTETRO
}
