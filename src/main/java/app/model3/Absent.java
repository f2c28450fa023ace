/*
 * A single shared Absent instance, used as a Query variant that carries no data.
 */
package app.model3;

public final class Absent extends Query {
    public static final Absent instance = new Absent();
}
