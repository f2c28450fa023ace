/*
 * Wraps a single int value with value-based equality and hashing, and renders it as text by
 * building a prefix and a suffix in two character loops, then handing the value and suffix to
 * FormatHelper.appendTail. Each loop walks a CharCursor over its input, maps each code point to a
 * number through the CharCodec chosen for it, shifts that number by a key mixed from fresh random
 * seeds and the position, and maps it back.
 */
package app.data3;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class Token {
    public final int value;

    public Token(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Token)) return false;
        Token other = (Token) o;
        int otherValue = other.value;
        
        return value == otherValue;
    }

    @Override
    public final int hashCode() {
        // result starts at 0, so the XOR leaves Integer.hashCode(value), which is value itself;
        // Token(7) hashes to 7, which agrees with equals because equals compares only value.
        int result = 31 * 0;
        int hash = Integer.hashCode(value);
        return result ^ hash;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffff8b52);
        int seed = SeedSourceF.nextSeed();
        // Since ~-726 is 0x2d5, this mask expression equals seed XOR 0x2d5; it scales the position
        // inside each per-character key.
        short encoded = (short) (~seed & ~0x2d5 | seed & ~-726);
        
        char[] encoded2 = "".toCharArray();
        StringBuilder decoded = new StringBuilder(encoded2.length);
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            short keyValue = ShortTable.table[index % ShortTable.table.length];
            // The key for a position is the ShortTable entry cycled by index modulo table length,
            // XOR index*encoded+key, and it is subtracted from the measured value.
            int keyByte = keyValue ^ (index * encoded + key);
            raw -= keyByte;
            codePoint = codec.transform(raw);
            decoded.appendCodePoint(codePoint);
            index++;
        }
        String prefix = decoded.toString();
        
        int seed2 = PcgRandom.getInt();
        
        short encoded3 = (short) ((seed2 | 0xffffab30) & (~seed2 | ~-21712));
        short key3 = (short) (PcgRandom.getInt() ^ 0xffffde8c);
        char[] encoded4 = "".toCharArray();
        StringBuilder decoded2 = new StringBuilder(encoded4.length);
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            // The bitwise expression equals encoded3 XOR (key3*index2); unlike the first loop,
            // this key is added to the measured value and no table is used.
            int keyByte = (~encoded3 & key3 * index2 | ~(key3 * index2) & encoded3) + raw;
            codePoint = codec.transform(keyByte);
            decoded2.appendCodePoint(codePoint);
            index2++;
        }
        String suffix = decoded2.toString();
        StringBuilder sb = new StringBuilder(prefix);
        return FormatHelper.appendTail(sb, value, suffix);
    }
}
