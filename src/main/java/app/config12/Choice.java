/*
 * Two shared Option singletons, first and second, with no state of their own.
 */
package app.config12;

public final class Choice extends Option {
   public static final Choice first = new Choice();
   public static final Choice second = new Choice();
}
