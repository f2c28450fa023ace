/*
 * Turns a string resource id or a plain string into the text objects screens display, and also
 * makes amount texts and two-part joined texts. Resource ids become a Section and plain strings
 * become a TextSpec. Each call is a single constructor call with no state and no checks. Many name
 * families build the same object from the same arguments, so callers can use any of them. The
 * shorter overloads fill the missing slots with fixed values. The longest forms pass every
 * argument straight through, including the defaults mask.
 */
package app.text;

import java.util.Arrays;
import java.util.List;

import app.clause.Anchor2;
import app.clause.Clause;
import app.clause.Fill;
import app.clause.Section;
import app.clause.TextSpec;
import app.collections.ColorScheme;
import app.option.BaseSpec;
import keys.AmountCurrency;
import keys.SessionKey;

/**
 * Builds the texts screens show: a {@link Section} from a string resource (with an optional
 * tint, format arguments and expanded flag) or a {@link TextSpec} from plain text. The forms
 * ending in an {@code int} take a bit mask of the arguments left at their defaults
 * (2: tint, 4: arguments or case mode, 8: expanded or enabled). An amount text is a {@link Fill} of the
 * amount in its currency; two texts joined make a {@link Clause}.
 */
public final class TextFactory {

    /**
     * The constructor is private so the class works only through its static factories and is never
     * instantiated.
     */
    private TextFactory() {
    }

    /**
     * With only an id, the tint is null, ColorScheme.EMPTY goes in the format-argument slot, and
     * expanded is false. For example, text(42) gives new Section(42, null, ColorScheme.EMPTY,
     * false).
     */
    public static Section text(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    /**
     * The caller's tint is kept, even a null one, while the argument slot and expanded flag get
     * the same fill-ins as the one-argument form.
     */
    public static Section text(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    /**
     * All four values reach Section unchanged. This method does not copy or check the list, so a
     * null list, or changes the caller makes to it later, reach Section as they are.
     */
    public static Section text(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    /**
     * The mask is forwarded to the five-argument Section constructor without being read here. A
     * bit set for a slot that also holds a real value is therefore passed along as is.
     */
    public static Section text(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * The resourceText overloads copy the text(int) overloads one for one, using the same
     * constructor and the same fill-in values. Either family can be used without any change in the
     * resulting Section.
     */
    public static Section resourceText(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section resourceText(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section resourceText(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section resourceText(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * The fromResource family builds the same Section as text(int) at each of the four arities.
     */
    public static Section fromResource(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section fromResource(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section fromResource(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section fromResource(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * The section family also copies the text(int) family. Only the method name differs.
     */
    public static Section section(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section section(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section section(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section section(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * create(int) returns a Section, while create(String) further down returns a TextSpec. Java
     * picks the overload from the first argument's static type, so an int id and a String lead to
     * different result types under the same name.
     */
    public static Section create(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section create(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section create(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section create(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * The resource and ofResource families repeat the same four arities with the same fill-ins.
     */
    public static Section resource(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section resource(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section resource(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section resource(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    public static Section ofResource(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section ofResource(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section ofResource(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section ofResource(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * Despite its name, formatted(int) passes no format arguments. Like the other one-argument
     * forms, it puts ColorScheme.EMPTY in the argument slot.
     */
    public static Section formatted(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section formatted(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section formatted(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section formatted(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * textSpec(int) returns a Section, not a TextSpec. Only the String overloads of textSpec
     * produce a TextSpec.
     */
    public static Section textSpec(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section textSpec(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section textSpec(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section textSpec(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * The sectionOf, textRes and createSection families follow the same one-, two-, four- and
     * five-argument pattern with identical bodies.
     */
    public static Section sectionOf(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section sectionOf(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section sectionOf(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section sectionOf(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    public static Section textRes(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section textRes(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section textRes(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section textRes(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    public static Section createSection(int resId) {
        return new Section(resId, null, ColorScheme.EMPTY, false);
    }

    public static Section createSection(int resId, BaseSpec tint) {
        return new Section(resId, tint, ColorScheme.EMPTY, false);
    }

    public static Section createSection(int resId, BaseSpec tint, List args, boolean expanded) {
        return new Section(resId, tint, args, expanded);
    }

    public static Section createSection(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * textOf with an int id has only the five-argument form. Callers who want the fill-in values
     * must use another family, or pass the values and mask themselves.
     */
    public static Section textOf(int resId, BaseSpec tint, List args, boolean expanded, int defaults) {
        return new Section(resId, tint, args, expanded, defaults);
    }

    /**
     * For a plain string, the one-argument form passes a null case mode and false for enabled. For
     * example, createSimple("Hi") gives new TextSpec("Hi", null, false).
     */
    public static TextSpec createSimple(String text) {
        return new TextSpec(text, null, false);
    }

    /**
     * The given case mode is kept and enabled stays false.
     */
    public static TextSpec createSimple(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    /**
     * The three-argument form passes text, case mode and enabled unchanged. Nothing here checks
     * the text, so a null or empty string reaches TextSpec as it is.
     */
    public static TextSpec createSimple(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    /**
     * The defaults mask is forwarded to the four-argument TextSpec constructor without being read
     * or checked here.
     */
    public static TextSpec createSimple(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * The plainText, plain and create families mirror createSimple at each arity. They build a
     * TextSpec from the same values.
     */
    public static TextSpec plainText(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec plainText(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec plainText(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec plainText(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec plain(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec plain(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec plain(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec plain(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec create(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec create(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec create(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec create(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec textSpec(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec textSpec(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec textSpec(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec textSpec(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec textOf(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec textOf(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec textOf(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec textOf(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * text(String) shares its name with text(int). A call with a literal null resolves here,
     * because a primitive int parameter cannot take null.
     */
    public static TextSpec text(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec text(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec text(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec text(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * The subtitle family builds the same TextSpec as the other String families. Nothing in it
     * marks the text as a subtitle.
     */
    public static TextSpec subtitle(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec subtitle(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec subtitle(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec subtitle(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec ofString(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec ofString(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec ofString(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec ofString(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * The ofString and fromString families complete the set of String factories that have all four
     * arities.
     */
    public static TextSpec fromString(String text) {
        return new TextSpec(text, null, false);
    }

    public static TextSpec fromString(String text, BaseSpec caseMode) {
        return new TextSpec(text, caseMode, false);
    }

    public static TextSpec fromString(String text, BaseSpec caseMode, boolean enabled) {
        return new TextSpec(text, caseMode, enabled);
    }

    public static TextSpec fromString(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * fromText, createTextSpec and literal exist only in the four-argument form, so the caller
     * must always pass the case mode, the enabled flag and the mask.
     */
    public static TextSpec fromText(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec createTextSpec(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    public static TextSpec literal(String text, BaseSpec caseMode, boolean enabled, int defaults) {
        return new TextSpec(text, caseMode, enabled, defaults);
    }

    /**
     * A new SessionKey is made on each call to pair the amount with its currency, and the style
     * goes to Fill as given. This code applies no scaling or rounding to the long amount.
     */
    public static Fill amount(long amount, AmountCurrency currency, BaseSpec style) {
        return new Fill(new SessionKey(amount, currency), style);
    }

    /**
     * format builds the same Fill as amount from the same three values.
     */
    public static Fill format(long amount, AmountCurrency currency, BaseSpec style) {
        return new Fill(new SessionKey(amount, currency), style);
    }

    /**
     * createFill does the same, with a fresh SessionKey for each call.
     */
    public static Fill createFill(long amount, AmountCurrency currency, BaseSpec style) {
        return new Fill(new SessionKey(amount, currency), style);
    }

    /**
     * The Clause gets a two-element list in call order, first then second. Arrays.asList returns a
     * fixed-size list backed by its array and accepts null elements. Adding to or removing from
     * that list throws UnsupportedOperationException, while replacing an element is allowed.
     */
    public static Clause join(Anchor2 first, Anchor2 second) {
        return new Clause(Arrays.asList(first, second));
    }
}
