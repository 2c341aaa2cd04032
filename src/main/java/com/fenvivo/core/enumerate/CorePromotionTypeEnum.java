package com.fenvivo.core.enumerate;

/**
 * The promType of a server promotion.
 */
public enum CorePromotionTypeEnum {
    COINS(1),
    FOLLOW_ORDER(2),
    LIKE_ORDER(3),
    FOLLOW_VIP(4),
    LIKE_VIP(5),
    FOLLOW_VIP_RENEW(6),
    LIKE_VIP_RENEW(7);

    private final long type;

    CorePromotionTypeEnum(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }
}
