/*
 * Provides one shared Tab through INSTANCE, created at class initialisation and adding no state to
 * Filter2.
 */
package app.model15;

public final class Tab extends Filter2 {
    public static final Tab INSTANCE = new Tab();
}
