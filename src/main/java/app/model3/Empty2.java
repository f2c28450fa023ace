/*
 * A single shared Empty2 instance, used as a Payload variant that carries no data.
 */
package app.model3;

public final class Empty2 extends Payload {
    public static final Empty2 instance = new Empty2();
}
