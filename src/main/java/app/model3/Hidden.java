/*
 * A single shared Hidden instance, used as a Response2 variant that carries no data.
 */
package app.model3;

public final class Hidden extends Response2 {
    public static final Hidden instance = new Hidden();
}
