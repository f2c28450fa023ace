/*
 * Defines four named Providers constants, an Objects2 subclass; each is a separate object built
 * once in the static initializer in declaration order.
 */
package app.security;

import app.util3.Objects2;

public final class Providers extends Objects2 {

    @org.jetbrains.annotations.NotNull
    public static final Providers Default;

    @org.jetbrains.annotations.NotNull
    public static final Providers Alternate;

    @org.jetbrains.annotations.NotNull
    public static final Providers Fallback;

    @org.jetbrains.annotations.NotNull
    public static final Providers Legacy;

    static {
        Default = new Providers();
        Alternate = new Providers();
        Fallback = new Providers();
        Legacy = new Providers();
    }
}
