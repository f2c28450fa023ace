/*
 * Three shared Mode2 constants, each a separate instance carrying no state.
 */
package app.navigation2;

public final class Mode2 extends ModeBase {
    public static final Mode2 ALPHA = new Mode2();
    public static final Mode2 BETA = new Mode2();
    public static final Mode2 GAMMA = new Mode2();
}
