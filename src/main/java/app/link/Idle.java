/*
 * An outcome with no data, shared through the single INSTANCE.
 */
package app.link;

public final class Idle extends Outcome {
    public static final Idle INSTANCE = new Idle();
}
