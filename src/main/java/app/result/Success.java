/*
 * Success variant of Result wrapping a Config. Equality and hashing come from that Config.
 * toString builds a prefix and a suffix at runtime, deriving each code point from seed-based keys,
 * and places the Config's own text between them.
 */
package app.result;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Success
        extends Result
{
    public final Config data;

    public Success(Config data) {
        // Both keys are drawn before the requireNonNull call and passed to a two-key table decoder
        // that produces the message.
        short key1 = (short) (SeedSourceD.nextSeed() ^ 0xFFFF9EEF);
        int num = SeedSourceD.nextSeed();
        short key2 = (short) (num ^ 0xFFFFED63);
        Objects2.requireNonNull(data, AppBootstrap.decodeStringTable(
                "", key1, key2));
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Success))
            return false;

        final Success success = (Success) other;
        if (!Objects2.equal(data, success.data))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on Config.hashCode, so Success objects holding equal configs hash alike.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        int num = SeedSourceF.nextSeed();
        short key1 = (short) (num ^ 0xFFFF9CC8);
        int num2 = SeedSourceF.nextSeed();
        short key2 = (short) (num2 ^ 0xFFFFAC03);
        int[] codes = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index3 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Code = measure + (index3*key2 XOR key1). At index 0 this is measure + key1, since
            // 0*key2 is 0.
            int index = codec.measure(next) + (index3 * key2 ^ key1);
            codes[index3] = codec.transform(index);
            index3++;
        }
        String str = new String(codes, 0, index3);
        StringBuilder builder = new StringBuilder(str).append(data);
        short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xFFFF9003);
        int[] codes2 = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        num = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // The suffix applies one key three times plus the position. For example, key3 = 2 at
            // position 1 adds 2+2+2+1 = 7 to the measure.
            int index = key3 + key3 + key3 + num + codec.measure(next);
            codes2[num] = codec.transform(index);
            num++;
        }
        // num is reused as the suffix counter, so here it holds the number of codes written.
        str = new String(codes2, 0, num);
        return builder.append(str).toString();
    }

}
