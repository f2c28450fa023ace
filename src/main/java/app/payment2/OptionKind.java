/*
 * Option subtype with no fields, offered as the two constants FIRST and SECOND.
 */
package app.payment2;

public final class OptionKind extends Option {
    public static final OptionKind FIRST = new OptionKind();
    public static final OptionKind SECOND = new OptionKind();
}
