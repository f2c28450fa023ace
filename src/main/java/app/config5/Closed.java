/*
 * Stateless Detail variant with one shared instance; equality is plain object identity.
 */
package app.config5;

public final class Closed extends Detail {
    public static final Closed INSTANCE = new Closed();
}
