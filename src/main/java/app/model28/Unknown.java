/*
 * Payload with no fields, exposed through a shared UNKNOWN instance.
 */
package app.model28;

public final class Unknown extends Payload {

    public static final Unknown UNKNOWN = new Unknown();
}
