/*
 * Offers a shared Sentinel through INSTANCE, while the public constructor still allows more
 * instances to be created.
 */
package app.lockout;

import app.util3.Objects2;

public final class Sentinel extends Objects2 {
    public Sentinel() {
    }

    public static final Sentinel INSTANCE = new Sentinel();
}
