/*
 * Unknown is an AutoPayItem with no fields, used through the shared INSTANCE.
 */
package app.autopay.internal;

public final class Unknown extends AutoPayItem {

    public static final Unknown INSTANCE = new Unknown();
}
