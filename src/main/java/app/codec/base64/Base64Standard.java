package app.codec.base64;

/**
 * Concrete {@link Base64Variant} used for {@link Base64Variant#STANDARD}.
 */
public final class Base64Standard extends Base64Variant {
    public Base64Standard(boolean usesUrlSafeTable, boolean usesPadding) {
        super(usesUrlSafeTable, usesPadding);
    }
}
