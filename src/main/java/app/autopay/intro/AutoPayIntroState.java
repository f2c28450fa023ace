/*
 * Holds a BalanceHeader title, a TripleHolder subtitle and a nullable AccountRef as an immutable
 * value with field-wise equality, hashing and a text form. copy builds a new instance by mixing
 * the source's fields with the arguments according to bit flags. Before constructing it, copy
 * passes the chosen title and subtitle, each with a decoded text, to t70.k_2.v0. toString joins
 * decoded labels around the fields and leaves the state and closing text to Builders.finish.
 */
package app.autopay.intro;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetSource;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.text.Builders;
import app.triple.TripleHolder;

public final class AutoPayIntroState {
    public final BalanceHeader titleView;
    public final TripleHolder subtitleView;
    public final AccountRef state;

    public AutoPayIntroState(BalanceHeader titleView, TripleHolder subtitleView, AccountRef state) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.state = state;
    }

    /**
     * Bit 1 keeps source.titleView, bit 2 keeps source.subtitleView and bit 4 keeps source.state;
     * a clear bit takes the argument instead. For example, flags 5 keeps the source title and
     * state and takes the new subtitle, while flags 0 uses only the arguments.
     */
    public static AutoPayIntroState copy(AutoPayIntroState source, BalanceHeader titleView, TripleHolder subtitleView, AccountRef state, int flags) {
        titleView = (flags & 1) != 0 ? source.titleView : titleView;
        subtitleView = (flags & 2) != 0 ? source.subtitleView : subtitleView;
        state = (flags & 4) != 0 ? source.state : state;
        // Decodes the message for the title null check.
        short titleSeed = (short) (KeySource.next() ^ 0xfffffa5f);
        short titleStep = (short) (KeySource.next() ^ 0xffffe52e);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.values by index, so an empty table makes the
            // modulo throw ArithmeticException.
            short mask = ShortTable.values[titleLength % ShortTable.values.length];
            // The offset is twice the seed plus index × step. With seed 2, step 3 and index 1 it
            // is 7 before being XORed with the mask.
            int offset = titleSeed + titleSeed + titleLength * titleStep;
            titleCodes[titleLength] = codec.fromCode((offset ^ mask) + code);
            titleLength++;
        }
        // This runs after the flag choice, so it sees the final title whichever side it came from.
        t70.k_2.v0(titleView, new String(titleCodes, 0, titleLength));
        // Decodes the message for the subtitle null check.
        short subtitleSeed = (short) (KeySource.next() ^ 0xffffaf38);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Unlike the title loop, this one subtracts. With seed 4, the character at index 2 has
            // 6 taken from its code.
            subtitleCodes[subtitleLength] = codec.fromCode(code - (subtitleSeed + subtitleLength));
            subtitleLength++;
        }
        t70.k_2.v0(subtitleView, new String(subtitleCodes, 0, subtitleLength));
        return new AutoPayIntroState(titleView, subtitleView, state);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoPayIntroState)) return false;
        AutoPayIntroState other = (AutoPayIntroState) o;
        // Fields are compared through t70.k_2.m0 in title, subtitle, state order, and the first
        // mismatch returns false.
        if (!t70.k_2.m0(this.titleView, other.titleView)) return false;
        if (!t70.k_2.m0(this.subtitleView, other.subtitleView)) return false;
        if (!t70.k_2.m0(this.state, other.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // titleView and subtitleView are dereferenced directly, so a null in either throws
        // NullPointerException, while a null state contributes 0. The 31 multiplier makes field
        // order matter in the result.
        int result = titleView.hashCode();
        result = result * 31 + subtitleView.hashCode();
        result = result * 31 + (state == null ? 0 : state.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Each label is decoded with its own seed source and constant. The builder then holds a
        // prefix, the title, a separator, the subtitle and the label that precedes the state.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffc6fe), (short) (MersenneRandom.nextInt() ^ 0xfffffcb4)))
                .append(titleView)
                .append(CheckUtils.decodeString("", (short) (SeedSourceD.next() ^ 0xfffffb0c)))
                .append(subtitleView)
                .append(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe10d)));
        AccountRef state = this.state;
        // Decodes the closing text of the description.
        short seed = (short) (OffsetSource.next() ^ 0xfffff057);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character gets seed XOR index added, so with seed 8 the character at index 3
            // gets 11.
            codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
            length++;
        }
        // Builders.finish receives the builder, the state and the closing text, so how the state
        // is written is left to it.
        return Builders.finish(builder, state, new String(codes, 0, length));
    }
}
