/*
 * Two Mode instances, ACTIVE and INACTIVE, created once when the class loads.
 */
package app.navigation2;

public final class Mode extends BaseMode {
    public static final Mode ACTIVE;
    public static final Mode INACTIVE;

    static {
        Mode mode = new Mode();
        ACTIVE = mode;
        Mode mode2 = new Mode();
        INACTIVE = mode2;
    }
}
