/*
 * Holds the per-field steps that hashCode and toString bodies chain together. Dozens of hash
 * methods share one formula and dozens of text methods share one append-and-build body, so any one
 * may be called in place of another with the same result. A hashCode is built by passing each
 * step's result in as the next step's hash. A toString is built by appending earlier fields to one
 * StringBuilder and ending with a text step. Nothing here keeps state; the builder passed in is
 * the only object that changes.
 */
package app.compose.screens;

import java.util.Objects;

/**
 * The shared steps of the data classes' hashCode and toString, under the names the code calls them by.
 * A hash step adds the value's hash to the running hash and multiplies the sum by the factor; a toString step
 * appends the value and the closing text and gives back the whole text.
 */
public final class StringTables {

    private StringTables() {
    }

    /**
     * Objects.hashCode maps null to 0, so a null field still moves the hash: hash 5 and factor 31
     * give (5 + 0) * 31 = 155.
     */
    public static int addHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A boxed Integer hashes to its own value, so value 7, hash 0 and factor 31 give 217.
     */
    public static int addIntHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * For a List value, Objects.hashCode uses the list's content hash, so two equal lists give the
     * same step.
     */
    public static int addListHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A boxed Long hashes as (int) (v ^ (v >>> 32)), folding its high and low halves together
     * before the add.
     */
    public static int addLongHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The add and the multiply are plain int arithmetic, so a large sum wraps around instead of
     * throwing, and the result may be negative.
     */
    public static int appendLongHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * For a String value, String.hashCode is used: hash 0, value "a" (97) and factor 31 give 3007.
     */
    public static int appendStringHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The order of chained steps matters: a then b gives ((h + ha) * f + hb) * f, which differs
     * from b then a.
     */
    public static int combine(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A factor of 1 only adds the value's hash; a factor of 0 makes the result 0 whatever came
     * before, dropping all earlier fields.
     */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * Chained from 0 with factor 31 over the values 1 and 2: (0 + 1) * 31 = 31, then (31 + 2) * 31
     * = 1023.
     */
    public static int combineInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineList(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * Under the Long fold, a Long of 1 and a Long of 4294967296 both hash to 1, so they add the
     * same amount here.
     */
    public static int combineLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineLongHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int foldHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A boxed Float hashes to Float.floatToIntBits, so 0.0f and -0.0f give different steps, while
     * every NaN gives the same one.
     */
    public static int hashFloat(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The value's own hashCode is called, so a value whose hashCode throws makes this step throw
     * as well.
     */
    public static int hashHashable(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * An empty standard List hashes to 1, not 0, so an empty list and a null field give different
     * steps.
     */
    public static int hashList(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashListNext(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashLongStep(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixFloat(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixHashable(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixList(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * An object with no hashCode of its own adds its identity hash, which differs between runs and
     * between instances that look equal.
     */
    public static int hashMixObject(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashMixString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashNext(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A Boolean hashes to 1231 for true and 1237 for false, so true, hash 0 and factor 31 give
     * 38161.
     */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * Strings with the same text give the same step, whichever instance holds the text.
     */
    public static int hashString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashStringStep(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWith(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A Character hashes to its char code: 'A', hash 0 and factor 31 give 65 * 31 = 2015.
     */
    public static int mixHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixList(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixLongHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The starting hash is used as given, whether it is 0 or the result of an earlier field's
     * step.
     */
    public static int accumulate(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int accumulateFloat(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int accumulateLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int accumulateString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * Hash Integer.MAX_VALUE with Integer value 1 and factor 1 wraps to Integer.MIN_VALUE.
     */
    public static int addLong(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int longHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * An array value adds its identity hash, not a hash of its elements, so two arrays with the
     * same elements differ here.
     */
    public static int mix(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * An enum constant hashes by identity, so its step stays the same within a run but may differ
     * across runs.
     */
    public static int mixAnchor(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixFloat(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixObject(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int ofObject(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int ofString(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * A factor of -1 flips the sign: hash 2 with Integer value 3 gives -5.
     */
    public static int step(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int stringHash(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * The builder is changed in place and all the text so far is returned, so text the caller
     * appended earlier is part of the result.
     */
    public static String append(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A null value is appended as the four letters null; it is not skipped.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A null closing is also appended as null, and a null builder throws NullPointerException at
     * the first append.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A builder holding "Item(id=", value 7 and closing ")" give "Item(id=7)", and the builder
     * keeps that same text.
     */
    public static String appendAndFinish(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * StringBuilder turns the value into text through String.valueOf before appending, so a value
     * whose toString throws leaves the builder unchanged.
     */
    public static String appendClosing(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * Calling this twice on one builder appends twice; the builder is never reset, so reusing it
     * needs setLength(0) or a new builder.
     */
    public static String appendLast(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A List value is written by its own toString; a standard list holding 1 and 2 appears as [1,
     * 2].
     */
    public static String appendList(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendListAndClose(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendListAndString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendListAndSuffix(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A Long value is written in decimal, with a minus sign when negative and no L suffix.
     */
    public static String appendLongAndString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendLongAndSuffix(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendLongTail(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * The returned String does not change when later appends are made to the builder.
     */
    public static String appendObjectAndString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendValueWithSuffix(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String closeToString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String closeWith(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * Each call copies the whole builder into a new String, so its cost grows with the text
     * already built.
     */
    public static String finish(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String finishList(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String finishString(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * No separator goes between value and closing; any comma or space must already be part of
     * closing.
     */
    public static String joinList(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String endWith(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String endWithList(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * Unlike the three-argument steps, this returns nothing. Passing first "id", separator "=",
     * second 7 and suffix ", " leaves id=7, in the builder, and a closing step is still needed to
     * get the text.
     */
    public static void appendAll(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Kotlin's checkNotNullParameter throws NullPointerException naming the parameter when value
     * is null; otherwise value comes back as it is, so the check can wrap an argument in place.
     */
    public static <T> T requireNonNullArg(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }
}
