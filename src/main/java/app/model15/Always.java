/*
 * Declares Always, a Criterion adding no instance fields, shared through INSTANCE.
 */
package app.model15;

public final class Always extends Criterion {

    public static final Always INSTANCE = new Always();
}
