package obtetro.com.promotionlibrary.api;

/**
 * The platform the store lists apps for, sent as the "platform" query value.
 */
public enum PlatformEnum {
    Android("Android");

    private final String value;

    PlatformEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
