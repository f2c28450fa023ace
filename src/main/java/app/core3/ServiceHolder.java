package app.core3;

import app.accounts.types.ClassDescriptorLoader;

/**
 * Holder for a shared {@link ClassDescriptorLoader}.
 */
public final class ServiceHolder {

    /**
     * The instance carries no state; the shared loader lives in the static field below.
     */
    public static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * Stays null until some caller assigns it, so every reader must handle null.
     */
    public static ClassDescriptorLoader service = null;
}
