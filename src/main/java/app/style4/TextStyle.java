/*
 * Holds ten fixed text style values and gives them value semantics. The constructor rejects null
 * for its three object fields before storing anything, which lets hashCode call
 * decoration.hashCode() without a guard. equals and hashCode walk the same ten fields in
 * declaration order, so two equal styles hash alike. toString joins the text of each field with
 * labels built at run time from seed sources.
 */
package app.style4;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import geom.packed.FloatUtil;

import app.hash.HashUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharShifter;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.NonceSource;
import app.reflect2.PadSource;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.StringMixer;
import app.reflect2.StringUnmasker;
import app.reflect2.TableDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.XorDecoder;

import app.util3.Objects2;

import app.core4.FontFamily;

import app.layout5.Insets2;

public final class TextStyle {

    public final long color;

    public final long fontSize;

    public final FontFamily fontFamily;

    public final long letterSpacing;
    /**
     * Shares the FontFamily type with fontFamily and, like it, is checked for null when the object
     * is built.
     */
    public final FontFamily fontFeatures;

    public final long baselineShift;

    /**
     * Never null after construction, because hashCode dereferences it directly.
     */
    public final Insets2 decoration;

    public final float lineHeight;

    public final float textIndent;

    public final float fontScale;

    public TextStyle(
            long color,
            long fontSize,
            FontFamily fontFamily,
            long letterSpacing,
            FontFamily fontFeatures,
            long baselineShift,
            Insets2 decoration,
            float lineHeight,
            float textIndent,
            float fontScale
    ) {
        // The seed is read once and combined bitwise with fixed constants to key the name passed
        // with the fontFamily check. The other two checks each read their own seed source.
        int keySeed = KeySource.current();

        // All three null checks run before any field is assigned, so a null argument throws before
        // an object exists. The long and float arguments need no check.
        Objects2.checkNotNullParameter(
                fontFamily,
                StringMixer.unscramble(
                        "",
                        (short) (~-19405 & keySeed | ~keySeed & ~0x4bcc)
                )
        );

        Objects2.checkNotNullParameter(
                fontFeatures,
                StringUnmasker.unmask(
                        "",
                        (short) (MaskSource.current() ^ 0x6b47)
                )
        );

        int saltSeed = SaltSource.current();

        Objects2.checkNotNullParameter(
                decoration,
                CharShifter.decode(
                        "",
                        (short) (~-17629 & saltSeed | ~saltSeed & ~0x44dc)
                )
        );

        // Values are stored as given, with no copying or range checks. Every field is final, so
        // the style cannot change afterwards.
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontFeatures = fontFeatures;
        this.baselineShift = baselineShift;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing any fields.
        if (this == other)
            return true;

        // instanceof also yields false for null, so equals(null) returns false here. TextStyle is
        // final, so no subclass can make the comparison asymmetric.
        if (!(other instanceof TextStyle)) {
            return false;
        }

        TextStyle otherStyle = (TextStyle) other;

        // Fields are compared in declaration order and the first mismatch returns false. Long
        // fields go through LongUtil.equal, object fields through Objects2.areEqual, and float
        // fields through FloatUtil.equal. A new field must be added here and in hashCode together.
        if (!LongUtil.equal(
                color,
                otherStyle.color
        )) return false;

        if (!LongUtil.equal(fontSize, otherStyle.fontSize))
            return false;

        if (!Objects2.areEqual(
                fontFamily,
                otherStyle.fontFamily
        )) return false;

        if (!LongUtil.equal(letterSpacing, otherStyle.letterSpacing)) {
            return false;
        }

        if (!Objects2.areEqual(
                fontFeatures,
                otherStyle.fontFeatures
        )) return false;

        if (!LongUtil.equal(baselineShift,
                otherStyle.baselineShift))
            return false;

        if (!Objects2.areEqual(
                decoration,
                otherStyle.decoration
        )) return false;

        if (!FloatUtil.equal(lineHeight,
                otherStyle.lineHeight))
            return false;

        if (!FloatUtil.equal(textIndent,
                otherStyle.textIndent))
            return false;

        if (!FloatUtil.equal(fontScale,
                otherStyle.fontScale))
            return false;

        // Reached only when all ten fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = LongUtil.stable;
        // The running hash starts from color times 31. Each later step passes the next field, the
        // running value and the factor 31 to a helper, keeping the field order used by equals.
        int result = Long.hashCode(color) * 31;
        result = HashUtil.mixLong(fontSize, result, 31);
        result = j_2.f(fontFamily, result, 31);
        result = HashUtil.mixLong(letterSpacing, result, 31);
        result = j_2.f(fontFeatures, result, 31);
        result = HashUtil.mixLong(baselineShift, result, 31);
        // decoration is added without a multiply first; the multiply by 31 happens on the next
        // line, before lineHeight is mixed in. The call cannot throw on null because the
        // constructor rejects a null decoration.
        result = decoration.hashCode() + result;
        result = HashUtil.mixFloat(lineHeight, result * 31, 31);
        result = HashUtil.mixFloat(textIndent, result, 31);
        // fontScale is added last, again without a multiply. Int overflow anywhere in the chain
        // wraps silently, as usual for hash codes.
        result = Float.hashCode(fontScale) + result;

        return result;
    }

    @Override
    public final String toString() {
        // All seven numeric fields are turned into text up front. The object fields are appended
        // directly later, which uses their own toString.
        String colorText = LongUtil.toText(color);
        String fontSizeText = LongUtil.toText(fontSize);
        String letterSpacingText = LongUtil.toText(letterSpacing);
        String baselineShiftText = LongUtil.toText(baselineShift);
        String lineHeightText = FloatUtil.toText(lineHeight);
        String textIndentText = FloatUtil.toText(textIndent);
        String fontScaleText = FloatUtil.toText(fontScale);

        // Each label is rebuilt from a string and one or two short keys derived from a seed
        // source. The labels alternate with the field texts in declaration order.
        String firstLabel = TextDecoder.decode("",
                (short) (KeySource.current() ^ 0xffffbbb1), (short) (KeySource.current() ^ 0xffffbaff));

        short secondKey = (short) (PadSource.current() ^ 0xfffffb46);
        short secondStep = (short) (PadSource.current() ^ 0xffffb90b);
        // The array is sized to the source string's char count, which bounds how many code points
        // the cursor can yield. Only the first secondLength entries become part of the string.
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        // For each code point, CharCodec maps it to a code, the code is lowered by the ShortTable
        // entry XOR a position offset, and the result is mapped back. The table index wraps with
        // %, so with a four-entry table position 5 reads entry 1. With step 3 and key 10, position
        // 2 gets offset 2*3+10 = 16.
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.getCode(ch);
            short mask = ShortTable.values[secondLength % ShortTable.values.length];
            int offset = secondLength * secondStep + secondKey;
            secondCodes[secondLength] = codec.fromCode(code - (mask ^ offset));
            secondLength++;
        }
        String secondLabel = new String(secondCodes, 0, secondLength);

        int shiftSeed = ShiftSource.current();
        short thirdKey = (short) (~-12214 & shiftSeed | ~shiftSeed & ~0x2fb5);
        short thirdStep = (short) (ShiftSource.current() ^ 0xffffe89d);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the code is raised, not lowered, by position times step XOR the key, with no
            // table lookup.
            thirdCodes[thirdLength] = codec.fromCode(((thirdLength * thirdStep) ^ thirdKey) + codec.getCode(ch));
            thirdLength++;
        }

        // Produces the first stretch of text: first label, color, second label, fontSize, third
        // label, then fontFamily.
        StringBuilder builder = androidx.activity.b_2.s(firstLabel, colorText, secondLabel, fontSizeText,
                new String(thirdCodes, 0, thirdLength)).append(fontFamily);

        int randomSeed = RandomSource.current();
        builder.append(XorDecoder.decode("",
                (short) (~-29059 & randomSeed | ~randomSeed & ~0x7182))).append(letterSpacingText);

        int padSeed = PadSource.current();
        // The key follows whatever value PadSource returns at this call, combined bitwise with
        // fixed constants.
        short fifthKey = (short) ((padSeed | 0xffff82f7) & (~padSeed | ~-32009));
        int[] fifthCodes = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.getCode(ch);
            short mask = ShortTable.values[fifthLength % ShortTable.values.length];
            // The offset is twice the key plus the position. The offset XOR the table entry is
            // added to the code.
            int offset = fifthKey + fifthKey + fifthLength;
            fifthCodes[fifthLength] = codec.fromCode((mask ^ offset) + code);
            fifthLength++;
        }

        builder.append(new String(fifthCodes, 0, fifthLength)).append(fontFeatures)
                .append(TableDecoder.decode("", (short) (NonceSource.current() ^ 0xffffb307),
                        (short) (NonceSource.current() ^ 0xffffcffb))).append(baselineShiftText)
                .append(StringMixer.unshuffle("", (short) (RandomSource.current() ^ 0xffffe7ab))).append(decoration);

        int saltSeed = SaltSource.current();
        short eighthKey = (short) ((saltSeed | 0xffffdc94) & (~saltSeed | ~-9068));
        int[] eighthCodes = new int["".length()];
        CharCursor eighthCursor = new CharCursor("");
        int eighthLength = 0;
        while (eighthCursor.hasNext()) {
            int ch = eighthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.getCode(ch);
            short mask = ShortTable.values[eighthLength % ShortTable.values.length];
            // The offset is the key plus the position. The offset XOR the table entry is
            // subtracted from the code.
            int offset = eighthKey + eighthLength;
            eighthCodes[eighthLength] = codec.fromCode(code - (offset ^ mask));
            eighthLength++;
        }

        builder.append(new String(eighthCodes, 0, eighthLength)).append(lineHeightText);

        int nonceSeed = NonceSource.current();
        short ninthKey = (short) (~-7890 & nonceSeed | ~nonceSeed & ~0x1ed1);
        int nonceSeedNext = NonceSource.current();
        short ninthBias = (short) ((nonceSeedNext | 0xffffbfab) & (~nonceSeedNext | ~-16469));
        int[] ninthCodes = new int["".length()];
        CharCursor ninthCursor = new CharCursor("");
        int ninthLength = 0;
        while (ninthCursor.hasNext()) {
            int ch = ninthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts the key plus the position, then adds a bias taken from a separate
            // NonceSource read.
            int shifted = codec.getCode(ch) - (ninthKey + ninthLength);
            ninthCodes[ninthLength] = codec.fromCode(shifted + ninthBias);
            ninthLength++;
        }

        builder.append(new String(ninthCodes, 0, ninthLength));

        int tenthSeed = RandomSource.current();
        int tenthSeedNext = RandomSource.current();
        // Two seeds are read in turn, one for each key passed to PairDecoder.
        String tenthLabel = PairDecoder.decode("",
                (short) (~-29586 & tenthSeed | ~tenthSeed & ~0x7391),
                (short) ((tenthSeedNext | 0xffff9557) & (~tenthSeedNext | ~-27305)));
        short lastKey = (short) (ShiftSource.current() ^ 0xffff8a65);
        int shiftSeedNext = ShiftSource.current();

        // The builder, the textIndent text, the tenth label, the fontScale text and a last label
        // keyed from two ShiftSource reads are handed to j_2.l, whose result is returned.
        return j_2.l(
                builder,
                textIndentText,
                tenthLabel,
                fontScaleText,
                StringUnmasker.unmaskPair("", lastKey,
                        (short) ((shiftSeedNext | 0xffffc9b0) & (~shiftSeedNext | ~-13904)))
        );
    }
}
