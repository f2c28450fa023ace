/*
 * Provides one shared Placeholder through INSTANCE and adds no other members.
 */
package app.lockout;

import app.util3.Objects2;

public final class Placeholder extends Objects2 {
    public static final Placeholder INSTANCE = new Placeholder();
}
