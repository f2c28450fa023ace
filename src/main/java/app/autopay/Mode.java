/*
 * Holds the shared constants FIRST and SECOND of this field-less BaseMode subtype.
 */
package app.autopay;

public final class Mode extends BaseMode {
    public static final Mode FIRST = new Mode();
    public static final Mode SECOND = new Mode();
}
