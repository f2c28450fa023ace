/*
 * Holds the padding, four text appearances and elevation used to draw a header, compared and
 * hashed by value. The constructor rejects a null appearance, each with a message decoded from a
 * literal through GlyphMap and a key from a textcodec seed call, but stores padding unchecked.
 * toString alternates decoded label pieces with field values in a fixed order: padding, header,
 * title, body, footer, then elevation. Each inline decoder walks a CodePointCursor, turns code
 * points into values with GlyphMap.toValue, shifts them by key and position, and maps them back
 * with fromValue.
 */
package app.style3;

import com.launchdarkly.sdk.android.j_2;

import geom.packed.FloatUtil;

import app.layout5.DirectionalInsets;
import layout.Insets;

import text.TextAppearance;

import textcodec.CodePointCursor;
import textcodec.GlyphMap;
import textcodec.KeyBase;
import textcodec.KeyMask;
import textcodec.KeyOffset;
import textcodec.KeyPad;
import textcodec.KeySalt;
import textcodec.KeyShift;
import textcodec.KeyedDecoder;
import textcodec.MaskTable;
import textcodec.PairDecoder;
import textcodec.SingleKeyDecoder;

import app.util3.Objects2;

public final class HeaderStyle {

    /**
     * Typed as Insets, while the constructor takes a DirectionalInsets.
     */
    public final Insets padding;
    public final TextAppearance headerColor;
    public final TextAppearance titleColor;
    public final TextAppearance bodyColor;
    public final TextAppearance footerColor;
    /**
     * Compared through FloatUtil.equal in equals and hashed with Float.hashCode.
     */
    public final float elevation;

    public HeaderStyle(DirectionalInsets padding,
                       TextAppearance headerColor,
                       TextAppearance titleColor,
                       TextAppearance bodyColor,
                       TextAppearance footerColor,
                       float elevation) {
        // decode the message of each argument check
        int headerSeed = KeyBase.seed();
        short headerKey = (short) (~-2466 & headerSeed | ~headerSeed & ~0x9a1);
        int[] headerChars = new int["".length()];
        CodePointCursor headerCursor = new CodePointCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int codePoint = headerCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            // The shift is key plus position, so the same glyph gets a different offset at each
            // index.
            headerChars[headerLength] = glyph.fromValue(headerKey + headerLength + glyph.toValue(codePoint));
            // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            headerLength = (headerLength & 1) + (headerLength | 1);
        }
        Objects2.checkNotNull(headerColor, new String(headerChars, 0, headerLength));
        int titleSeed = KeyMask.seed();
        // (s | c) & (~s | ~c) is s XOR c, so this key is the KeyMask seed XORed with a constant.
        short titleKey = (short) ((titleSeed | 0x691d) & (~titleSeed | ~26909));
        int[] titleChars = new int["".length()];
        CodePointCursor titleCursor = new CodePointCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            int sum = titleKey;
            int carry = titleKey;
            // Adds titleKey to itself with the carry-loop addition, doubling it.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so this adds the position; the loop below then adds
            // the glyph value. A doubled key of 4 at position 2 with glyph value 3 gives 9.
            int total = (sum & titleLength) + (sum | titleLength);
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            titleChars[titleLength] = glyph.fromValue(total);
            titleLength = (titleLength & 1) + (titleLength | 1);
        }
        Objects2.checkNotNull(titleColor, new String(titleChars, 0, titleLength));
        int bodySeed = KeyOffset.seed();
        int bodySecondSeed = KeyOffset.seed();
        // The body message comes from PairDecoder with two keys from separate KeyOffset.seed()
        // calls.
        Objects2.checkNotNull(bodyColor,
                PairDecoder.decode("",
                (short) ((bodySeed | 0xffff8f24) & (~bodySeed | ~-28892)), (short) ((bodySecondSeed | 0xffffb719) & (~bodySecondSeed | ~-18663))));
        // The footer message comes from KeyedDecoder.decodeWithKeys with two keys, each a separate
        // KeyMask.seed() result XORed with a constant.
        Objects2.checkNotNull(footerColor, KeyedDecoder.decodeWithKeys("", (short) (KeyMask.seed() ^ 0xcf5), (short) (KeyMask.seed() ^ 0x6cf7)));
        // Fields are assigned only after all four checks pass.
        this.padding = padding;
        this.headerColor = headerColor;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.footerColor = footerColor;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeaderStyle)) {
            return false;
        }
        HeaderStyle that = ((HeaderStyle) o);
        Insets thatPadding = that.padding;
        // Compares padding, then the four appearances, then elevation, returning false at the
        // first difference.
        if (!Objects2.areEqual(this.padding, thatPadding)) {
            return false;
        }
        if (!Objects2.areEqual(headerColor, that.headerColor))
            return false;
        if (!Objects2.areEqual(titleColor, that.titleColor))
            return false;
        if (!Objects2.areEqual(bodyColor, that.bodyColor))
            return false;
        if (!Objects2.areEqual(footerColor, that.footerColor))
            return false;
        // Elevation is compared last through FloatUtil.equal rather than with ==.
        return FloatUtil.equal(elevation, that.elevation);
    }

    @Override
    public int hashCode() {
        // Starts from the padding hash times 31. Each appearance then goes through j_2.f with the
        // running result and 31, and Float.hashCode of elevation is added at the end without a
        // further multiply.
        var result = padding.hashCode() * 31;
        result = j_2.f(headerColor, result, 31);
        result = j_2.f(titleColor, result, 31);
        result = j_2.f(bodyColor, result, 31);
        result = j_2.f(footerColor, result, 31);
        return Float.hashCode(elevation) + result;
    }

    @Override
    public String toString() {
        // The elevation text is made up front and appended just before the closing piece.
        String elevationText = FloatUtil.toText(elevation);
        int openSeed = KeyShift.seed();
        // The key and step each come from a separate KeyShift.seed() call.
        short openKey = (short) (~-21972 & openSeed | ~openSeed & ~0x55d3);
        int openSecondSeed = KeyShift.seed();
        short openStep = (short) ((openSecondSeed | 0xffff895a) & (~openSecondSeed | ~-30374));
        int[] openChars = new int["".length()];
        CodePointCursor openCursor = new CodePointCursor("");
        int openLength = 0;
        while (openCursor.hasNext()) {
            int codePoint = openCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            // * binds before ^, so the mask is position times step, XORed with the key. It is then
            // added to the glyph value through (a & b) + (a | b) = a + b.
            int mask = openLength * openStep ^ openKey;
            openChars[openLength] = glyph.fromValue((mask & value) + (mask | value));
            int carry = 1;
            while (carry != 0) {
                int partial = openLength ^ carry;
                carry = (openLength & carry) << 1;
                openLength = partial;
            }
        }
        String opening = new String(openChars, 0, openLength);
        // StringBuilder.append(Object) uses String.valueOf, so a null padding appends "null"
        // instead of throwing.
        StringBuilder withPadding = new StringBuilder(opening).append(padding);
        int paddingSeed = KeySalt.seed();
        short paddingKey = (short) ((paddingSeed | 0xfffff9e6) & (~paddingSeed | ~-1562));
        int[] paddingChars = new int["".length()];
        CodePointCursor paddingCursor = new CodePointCursor("");
        int paddingLength = 0;
        while (paddingCursor.hasNext()) {
            int codePoint = paddingCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            // (k & k) + (k | k) is k + k, so with the extra k the base shift is three times the
            // key: key 2 gives 6 before position and glyph value are added.
            int sum = (paddingKey & paddingKey) + (paddingKey | paddingKey) + paddingKey;
            int carry = paddingLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            paddingChars[paddingLength] = glyph.fromValue(sum);
            // A plain increment, with the same effect as the carry-loop increments elsewhere.
            paddingLength++;
        }
        StringBuilder withHeader = withPadding.append(new String(paddingChars, 0, paddingLength)).append(headerColor);
        int headerSeed = KeyPad.seed();
        short headerKey = (short) (~-12520 & headerSeed | ~headerSeed & ~0x30e7);
        int[] headerChars = new int["".length()];
        CodePointCursor headerCursor = new CodePointCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int codePoint = headerCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            // MaskTable.values is indexed cyclically by position, so with 4 entries position 5
            // reads entry 1. An empty table would make % throw ArithmeticException.
            short mask = MaskTable.values[headerLength % MaskTable.values.length];
            // The key is doubled, the position is added, and the result is XORed with the table
            // entry before the glyph value is added.
            int sum = (headerKey & headerKey) + (headerKey | headerKey);
            int carry = headerLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = mask ^ sum;
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            headerChars[headerLength] = glyph.fromValue(total);
            headerLength = (headerLength & 1) + (headerLength | 1);
        }
        StringBuilder withTitle = withHeader.append(new String(headerChars, 0, headerLength)).append(this.titleColor);
        int titleSeed = KeySalt.seed();
        // The key and the offset each come from a separate KeySalt.seed() call.
        short titleKey = (short) (~-31662 & titleSeed | ~titleSeed & ~0x7bad);
        int titleSecondSeed = KeySalt.seed();
        short titleOffset = (short) (~-25979 & titleSecondSeed | ~titleSecondSeed & ~0x657a);
        int[] titleChars = new int["".length()];
        CodePointCursor titleCursor = new CodePointCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            int sum = titleKey;
            int carry = titleLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The output is glyph value plus key plus position plus offset.
            titleChars[titleLength] = glyph.fromValue((sum & value) + (sum | value) + titleOffset);
            titleLength++;
        }
        StringBuilder withBody = withTitle.append(new String(titleChars, 0, titleLength)).append(bodyColor);
        int bodySeed = KeyPad.seed();
        // The label before the footer appearance comes from SingleKeyDecoder with one KeyPad-based
        // key.
        StringBuilder withFooter = withBody.append(SingleKeyDecoder.decode("",
                (short) (~-30620 & bodySeed | ~bodySeed & ~0x779b))).append(footerColor);
        int footerSeed = KeyPad.seed();
        short footerKey = (short) (~-32205 & footerSeed | ~footerSeed & ~0x7dcc);
        int[] footerChars = new int["".length()];
        CodePointCursor footerCursor = new CodePointCursor("");
        int footerLength = 0;
        while (footerCursor.hasNext()) {
            int codePoint = footerCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            // This one subtracts instead of adding. Since + binds tighter than ^, the table entry
            // is XORed with key plus position: entry 1, key 2 and position 3 give 1 ^ 5 = 4.
            footerChars[footerLength] = glyph.fromValue(glyph.toValue(codePoint) - (MaskTable.values[footerLength % MaskTable.values.length] ^ (footerKey & footerLength) + (footerKey | footerLength)));
            int carry = 1;
            while (carry != 0) {
                int partial = footerLength ^ carry;
                carry = (footerLength & carry) << 1;
                footerLength = partial;
            }
        }
        StringBuilder withElevation = withFooter.append(new String(footerChars, 0, footerLength)).append(elevationText);
        int closingSeed = KeyBase.seed();
        short closingKey = (short) ((closingSeed | 0xffff9a51) & (~closingSeed | ~-26031));
        short closingOffset = (short) (KeyBase.seed() ^ 0xffff82cc);
        int[] closingChars = new int["".length()];
        CodePointCursor closingCursor = new CodePointCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int codePoint = closingCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            // Subtracts key plus position from the glyph value, then adds the offset through (a &
            // b) + (a | b).
            int shifted = glyph.toValue(codePoint) - ((closingKey & closingLength) + (closingKey | closingLength));
            closingChars[closingLength] = glyph.fromValue((shifted & closingOffset) + (shifted | closingOffset));
            int carry = 1;
            while (carry != 0) {
                int partial = closingLength ^ carry;
                carry = (closingLength & carry) << 1;
                closingLength = partial;
            }
        }
        // The closing piece follows the elevation text, which ends the string.
        return withElevation.append(new String(closingChars, 0, closingLength)).toString();
    }
}
