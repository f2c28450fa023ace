/*
 * Immutable holder for one ComposableFactory, with equality and hash delegated to it. toString
 * decodes a prefix and a suffix around the content, each from its own seed source. The constructor
 * decodes the null-check message before checking content.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.clause.ComposableFactory;
import app.util3.Objects2;

public final class WrappedValue extends ValueBase2 {

    public final ComposableFactory content;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.account5.WrappedValue))
            return false;
        app.account5.WrappedValue that = (app.account5.WrappedValue) other;
        if (!Objects2.areEqual(this.content, that.content))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to content, so two wrappers holding equal factories hash alike.
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        short key = (short) (PcgRandom.getInt() ^ 0xffff964a);
        short step = (short) (PcgRandom.getInt() ^ 0xffffe941);
        // Unmask the encoded prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds (index*step) XOR key, the reverse of the subtracting mask in TrackingEvent:
            // with step 4 and key 1, the code at index 1 rises by 5.
            codes[index] = codec.fromCode(codec.toCode(ch) + ((index * step) ^ key));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.content);
        short suffixKey = (short) (SeedSourceD.getSeed() ^ 0xffff8ff5);
        // Unmask the encoded suffix
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds three times the suffix key plus the position: key 2 adds 6 at index 0 and 7 at
            // index 1.
            suffixCodes[suffixIndex] = codec.fromCode((suffixKey + suffixKey + suffixKey + suffixIndex) + codec.toCode(ch));
            suffixIndex++;
        }
        return sb.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

    public WrappedValue(ComposableFactory content) {
        super();
        // Both shorts are read before the loop, so RandomSource.nextInt2 is called twice per
        // construction whatever the message length.
        short base = (short) (RandomSource.nextInt2() ^ 0xffffc7bf);
        short step = (short) (RandomSource.nextInt2() ^ 0xffff9b73);
        // Unmask the encoded message for the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Operator precedence makes this the table entry XOR ((index*step) + base). Entry 8
            // with index 1, step 2 and base 1 gives 8 ^ 3 = 11, which is subtracted.
            codes[index] = codec.fromCode(codec.toCode(ch) - (ShortTable.table[index % ShortTable.table.length] ^ index * step + base));
            index++;
        }
        Objects2.checkNotNull(content, new String(codes, 0, index));
        this.content = content;
    }
}
