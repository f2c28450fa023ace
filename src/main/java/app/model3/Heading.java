/*
 * Holds one shared Heading instance that has no fields of its own.
 */
package app.model3;

public final class Heading extends BaseNode {
    public static final Heading instance = new Heading();
}
