/*
 * Holds a static three-element string list built once when the class loads. Two entries are
 * rebuilt in place by walking a CharCursor and transforming each code point with a key taken from
 * a runtime seed. The third comes from AppBootstrap's string table decoder. The list is ordered
 * entry0, entry1, entry2, which differs from the order in which they are computed.
 */
package app.nav2;

import java.util.List;

import app.coroutine.Lists;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class Destinations implements ConfirmTransferDataHolder {

    public static final List destinations;

    static {
        int seed = RandomSource.nextInt2();
        // Keeps the seed bits that match the constant and flips the others, which is the
        // complement of seed XOR the constant, cut to 16 bits.
        short key = (short) (~-10215 & seed | ~seed & ~0x27e6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int doubled = key + key;
            // (doubled & i) + (doubled | i) equals doubled + i, so each code is shifted by twice
            // the key plus its position; for example doubled=6, i=3 gives 2 + 7 = 9.
            codes[i] = codec.transform((doubled & i) + (doubled | i) + value);
            i++;
        }

        String entry1 = new String(codes, 0, i);
        int seedValue = SeedSourceF.getSeed();
        // (s | c) & (~s | ~c) is plain XOR of the seed with the constant, cut to 16 bits.
        short keyValue = (short) (((seedValue | -2729) & (~seedValue | ~-2729)));
        short multiplierKey = (short) (SeedSourceF.getSeed() ^ 0xffff8348);
        int[] buffer = new int["".length()];
        CharCursor buffCursor = new CharCursor("");
        int index = 0;
        while (buffCursor.hasNext()) {
            int code = buffCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int chunk = codec.measure(code);
            int shift = index * multiplierKey;
            // The subtracted amount is keyValue XOR (index * multiplierKey), so the offset changes
            // with each position.
            buffer[index++] = codec.transform(chunk - (~keyValue & shift | ~shift & keyValue));
        }

        String entry2 = new String(buffer, 0, index);
        int randomInt = RandomSource2.nextInt();
        short entry0Key = (short) (~-1692 & randomInt | ~randomInt & ~0x69b);
        int randomInt2 = RandomSource2.nextInt();
        short entry0Key2 = (short) (randomInt2 ^ 0xffff85b1);
        String entry0 = AppBootstrap.decodeStringTable("", entry0Key, entry0Key2);

        // entry0 is placed first even though it is decoded last.
        destinations = Lists.asList(new String[]{entry0, entry1, entry2});
    }

}
