/*
 * Immutable holder for the seven values of a card report. The constructor passes category and
 * description to k_2.v0, each with a message text built by a codec, and then stores all seven
 * arguments. equals compares the fields in declaration order through k_2.m0. hashCode folds the
 * fields with multiplier 31 and treats a null for any of the last five as 0. toString appends each
 * field after a codec-built label.
 */
package app.reportcard.model;

import annotation.values.AccountRef;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;
import app.layout2.ExtraParams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.FieldCodec;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.NoiseSource;
import app.reflect2.OffsetSource;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SymbolCodec;
import app.reflect2.TokenCodec;
import app.reflect2.ValueCodec;

import app.util3.k_2;

import text.BuilderUtils;

public final class CardReportPayload {
    public final TextSpec category;
    public final AccountRef description;
    public final TextSpec extra;
    public final ExtraParams reason;
    public final TextSpec subtitle;
    public final String title;
    public final TextSpec owner;

    /**
     * subtitle and owner are declared as Section and Anchor2 but stored in TextSpec fields, so
     * both types must be assignable to TextSpec. The parameter order also differs from the field
     * order in one place: reason comes before subtitle, as in the fields, but title is a plain
     * String between subtitle and owner.
     */
    public CardReportPayload(TextSpec category, AccountRef description, TextSpec extra, ExtraParams reason, Section subtitle, String title, Anchor2 owner) {
        // Both key halves are recomputed from KeySource on every construction, so the message
        // given to k_2.v0 depends on what KeySource returns at that moment.
        int seed = KeySource.value();
        int seed1 = KeySource.value();
        k_2.v0(category,
                FieldCodec.decode("", (short) ((seed | 0xffffc0b9) & (~seed | ~-16199)),
                (short) ((seed1 | 0xffffecf9) & (~seed1 | ~-4871))));
        // Description gets its own single key from MaskSource and goes through TokenCodec instead
        // of FieldCodec.
        int seed2 = MaskSource.value();
        k_2.v0(description, TokenCodec.decode("", (short) (~-15571 & seed2 | ~seed2 & ~0x3cd2)));
        // The fields are assigned only after both k_2.v0 calls have returned, so if either call
        // throws, no instance is produced.
        this.category = category;
        this.description = description;
        this.extra = extra;
        this.reason = reason;
        this.subtitle = subtitle;
        this.title = title;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReportPayload)) {
            return false;
        }
        CardReportPayload cardReportPayload = (CardReportPayload) other;
        // The fields are compared in the same order as they are hashed, and the method returns at
        // the first mismatch, so later fields are not compared once one differs.
        TextSpec otherCategory = cardReportPayload.category;
        if (!k_2.m0(this.category, otherCategory)) {
            return false;
        }
        if (!k_2.m0(description, cardReportPayload.description)) {
            return false;
        }
        if (!k_2.m0(extra, cardReportPayload.extra)) {
            return false;
        }
        if (!k_2.m0(reason, cardReportPayload.reason)) {
            return false;
        }
        if (!k_2.m0(subtitle, cardReportPayload.subtitle)) {
            return false;
        }
        if (!k_2.m0(title, cardReportPayload.title)) {
            return false;
        }
        if (!k_2.m0(owner, cardReportPayload.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The carry loops and (x & y) + (x | y) forms compute plain integer sums.
        int sum = category.hashCode() * 31;
        // Unlike the later fields, category and description are dereferenced with no null branch,
        // so hashCode throws NullPointerException if either is null.
        int hash = description.hashCode();
        // Adds sum into hash without the + operator. For example, hash 5 and sum 3 pass through
        // (6, carry 2), then (4, carry 4), then (0, carry 8), and end with hash 8.
        while (sum != 0) {
            int next = hash ^ sum;
            sum = (hash & sum) << 1;
            hash = next;
        }
        int result = hash * 31;
        // Starts at 0 so that a null owner leaves it 0, and the final loop then adds nothing.
        int ownerHash = 0;
        TextSpec extra = this.extra;
        int extraHash;
        if (extra == null) {
            extraHash = 0;
        } else {
            extraHash = extra.hashCode();
        }
        while (extraHash != 0) {
            int next = result ^ extraHash;
            extraHash = (result & extraHash) << 1;
            result = next;
        }
        int result1 = result * 31;
        ExtraParams reason = this.reason;
        int reasonHash;
        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }
        while (reasonHash != 0) {
            int next = result1 ^ reasonHash;
            reasonHash = (result1 & reasonHash) << 1;
            result1 = next;
        }
        int result2 = result1 * 31;
        TextSpec subtitle = this.subtitle;
        int subtitleHash;
        if (subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = subtitle.hashCode();
        }
        // (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9.
        int result3 = ((result2 & subtitleHash) + (result2 | subtitleHash)) * 31;
        String title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int result4 = ((result3 & titleHash) + (result3 | titleHash)) * 31;
        TextSpec owner = this.owner;
        if (owner != null) {
            ownerHash = owner.hashCode();
        }
        while (ownerHash != 0) {
            int next = result4 ^ ownerHash;
            ownerHash = (result4 & ownerHash) << 1;
            result4 = next;
        }
        // The result is ((((((category·31 + description)·31 + extra)·31 + reason)·31 +
        // subtitle)·31 + title)·31 + owner, with ordinary int overflow wrapping.
        return result4;
    }

    @Override
    public final String toString() {
        // Each block decodes an obfuscated string; the carry loops compute plain sums.
        int seed = SaltSource.value();
        // Key and offset are drawn separately from SaltSource. Each code point is lowered by key +
        // position + offset, so at position 2 it drops by key + 2 + offset.
        short key = (short) (~-6783 & seed | ~seed & ~0x1a7e);
        int seed1 = SaltSource.value();
        short offset = (short) ((seed1 | 0xffffca0c) & (~seed1 | ~-13812));
        // The output array has one slot per char of the source text. Each cursor step writes one
        // slot, and length is what bounds the String built from it.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[length] = codec.transform(codec.measure(code) - (key + length) - offset);
            length++;
        }
        String prefix = new String(codes, 0, length);
        // The output runs in this order: label, category, label, description, label, extra,
        // separator, reason, label, subtitle, label, title, separator, and finally owner with a
        // closing text through appendTail.
        StringBuilder builder = new StringBuilder(prefix).append(category);
        int seed2 = SaltSource.value();
        short key2 = (short) (~-19372 & seed2 | ~seed2 & ~0x4bab);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled plus key2 through the (x & y) + (x | y) form gives 3·key2, and the loop then
            // adds the position. With key2 1 at position 2, the code point is lowered by 5.
            int doubled = key2 + key2;
            int shift = (doubled & key2) + (doubled | key2);
            int carry = length1;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            codes1[length1] = codec.transform(measured - shift);
            // Adds 1 to length1, written as (x & 1) + (x | 1).
            length1 = (length1 & 1) + (length1 | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes1, 0, length1)).append(description);
        short key3 = (short) (OffsetSource.value() ^ 0x461b);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The shift here is key3 XOR position, not a sum. With key3 6 at position 3, it lowers
            // the code point by 5.
            codes2[length2] = codec.transform(codec.measure(code) - (key3 ^ length2));
            length2++;
        }
        StringBuilder builder2 = builder1.append(new String(codes2, 0, length2)).append(extra);
        int seed3 = KeySource.value();
        StringBuilder builder3 = builder2.append(SymbolCodec.decode("",
                (short) ((seed3 | 0xffff83e9) & (~seed3 | ~-31767)))).append(reason);
        int seed4 = SaltSource.value();
        short key4 = (short) (~-28225 & seed4 | ~seed4 & ~0x6e40);
        int[] codes3 = new int["".length()];
        CodePointCursor cursor3 = new CodePointCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shift = key4 + length3;
            // Here the shift is added rather than subtracted: measured + key4 + position.
            codes3[length3] = codec.transform((shift & measured) + (shift | measured));
            length3++;
        }
        StringBuilder builder4 = builder3.append(new String(codes3, 0, length3)).append(subtitle);
        int seed5 = NoiseSource.value();
        short key5 = (short) (~-15940 & seed5 | ~seed5 & ~0x3e43);
        int[] codes4 = new int["".length()];
        CodePointCursor cursor4 = new CodePointCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int doubled = key5 + key5;
            // sum starts at 2·key5 + position, and the loop then adds measured. With key5 2,
            // position 1 and measured 10, the result is 15.
            int sum = (doubled & length4) + (doubled | length4);
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes4[length4] = codec.transform(sum);
            length4++;
        }
        StringBuilder builder5 = builder4.append(new String(codes4, 0, length4)).append(title);
        int seed6 = NoiseSource.value();
        int seed7 = NoiseSource.value();
        StringBuilder builder6 = builder5.append(ValueCodec.decode("",
                (short) (~-21700 & seed6 | ~seed6 & ~0x54c3), (short) ((seed7 | 0xffffd38e) & (~seed7 | ~-11378))));
        TextSpec owner = this.owner;
        short key6 = (short) (RandomSource.value() ^ 0xffffa6ba);
        int seed8 = RandomSource.value();
        // The builder, owner and closing text are handed to BuilderUtils.appendTail, and its
        // result is returned directly.
        return BuilderUtils.appendTail(builder6, owner, TokenCodec.decodeWithKey("", key6, (short) ((seed8 | 0xffffe2d3) & (~seed8 | ~-7469))));
    }
}
