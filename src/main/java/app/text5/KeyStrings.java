/*
 * Builds four strings once, in the static initializer, each with its own keyed per-character
 * scheme, and publishes them together in the strings array. Each key comes from a seed or random
 * source XORed with a constant and truncated to 16 bits.
 */
package app.text5;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

/**
 * Four strings decoded when the class is loaded.
 */
public abstract class KeyStrings {


    static {
        // Each character code is measured by its codec and then transformed from 3 times the key,
        // plus its index, plus that measure.
        short firstKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9ba4);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int charIndex = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(charIndex);
            int modifier = codec.measure(charIndex);
            chars[index] = codec.transform(3 * firstKey + index + modifier);
            index++;
        }
        String first = new String(chars, 0, index);

        int mask = RandomSource2.nextInt();
        short secondKey = (short) (mask ^ -18765);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int charIndex = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(charIndex);
            int modifier = codec.measure(charIndex);
            // The table index wraps with modulo, so index 5 with a four-entry table reads entry 1.
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // The table value is XORed with twice the key plus the index, and the measure is added
            // afterward.
            chars[index] = codec.transform((tableValue ^ (secondKey + secondKey + index)) + modifier);
            index++;
        }
        String second = new String(chars, 0, index);

        short thirdKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa9cb);
        short thirdOffset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd4d3);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int charIndex = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(charIndex);
            int modifier = codec.measure(charIndex);
            // This scheme simply sums the key, the index, the measure and a second offset key.
            chars[index] = codec.transform(thirdKey + index + modifier + thirdOffset);
            index++;
        }

        final String[] values = new String[4];
        values[0] = first;
        values[1] = second;
        values[2] = new String(chars, 0, index);
        mask = MersenneRandom.nextInt();
        values[3] = NetProbe.decodeShifted("", (short) (mask ^ -4184));
        // The array is filled completely before it is assigned, so the final field is written once
        // and never seen partly filled.
        strings = values;
    }


    public static final String[] strings;
}
