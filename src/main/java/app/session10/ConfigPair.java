/*
 * Immutable triple of a key string and two SessionInfo values, primary and fallback, compared and
 * hashed field by field. toString lays out key, primary and fallback between four text pieces.
 * Three of these are rebuilt in local loops and one comes from AppBootstrap.decodeShiftedString,
 * each keyed by shorts from a different seed source.
 */
package app.session10;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ConfigPair {
    public final String key;
    public final SessionInfo primary;
    public final SessionInfo fallback;

    public ConfigPair(String key, SessionInfo primary, SessionInfo fallback) {
        super();
        this.key = key;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ConfigPair))
            return false;
        ConfigPair other = (ConfigPair) obj;
        if (!Objects2.equal(key, other.key))
            return false;
        if (!Objects2.equal(primary, other.primary))
            return false;
        if (!Objects2.equal(fallback, other.fallback))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // key.hashCode is called directly, while primary and fallback map null to 0, so hashCode
        // needs a non-null key even though equals accepts null.
        result = 31 * result + key.hashCode();
        result = 31 * result + (primary == null ? 0 : primary.hashCode());
        result = 31 * result + (fallback == null ? 0 : fallback.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // strings are decoded at runtime
        int seed = PcgRandom.getInt();
        // (s | c) & (~s | ~c) equals s XOR c, so key is the PCG seed XOR a fixed constant.
        short key = (short) ((seed | 0xffff9023) & (~seed | ~-28637));
        int seed1 = PcgRandom.getInt();
        // (~c & s) | (~s & c) is also s XOR c, giving step from a second seed.
        short step = (short) (~-9506 & seed1 | ~seed1 & ~0x2521);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character gets key plus its index added and step subtracted. With key 10 and
            // step 4, index 3 shifts by +9.
            chars[length] = codec.fromValue(key + length + codec.toValue(ch) - step);
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(this.key);
        int seed2 = SeedProvider.getSeedInt();
        short key1 = (short) ((seed2 | 0x3f7c) & (~seed2 | ~16252));
        int seed3 = SeedProvider.getSeedInt();
        short step1 = (short) ((seed3 | 0x7fc3) & (~seed3 | ~32707));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Picks a mask from ShortTable.values by index modulo the table length, so the table
            // must be non-empty or the modulo throws.
            short mask = ShortTable.values[length1 % ShortTable.values.length];
            // offset is key1 added to itself, then index times step1 added by the next loop. With
            // key1 3, step1 4 and index 2, this gives 6 + 8 = 14.
            int offset = key1;
            int carry = key1;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry1 = length1 * step1;
            while (carry1 != 0) {
                int sum = offset ^ carry1;
                carry1 = (offset & carry1) << 1;
                offset = sum;
            }
            // The mask is XORed into offset before the character value is added.
            chars1[length1] = codec.fromValue((mask ^ offset) + value);
            length1++;
        }
        // primary, the AppBootstrap piece and fallback are appended in that order.
        // StringBuilder.append writes a null SessionInfo as the text null.
        StringBuilder builder1 = builder.append(new String(chars1, 0, length1)).append(primary)
                .append(AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 0x7e42)))
                .append(fallback);
        int seed4 = SeedSourceD.seed();
        short key2 = (short) (~-32611 & seed4 | ~seed4 & ~0x7f62);
        int seed5 = SeedSourceD.seed();
        short step2 = (short) ((seed5 | 0xffffe66f) & (~seed5 | ~-6545));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Both key2 plus the index and step2 are subtracted. With key2 7, step2 2 and index 1,
            // the shift is -10.
            chars2[length2] = codec.fromValue(codec.toValue(ch) - ((key2 & length2) + (key2 | length2)) - step2);
            int increment = 1;
            while (increment != 0) {
                int sum = length2 ^ increment;
                increment = (length2 & increment) << 1;
                length2 = sum;
            }
        }
        return builder1.append(new String(chars2, 0, length2)).toString();
    }
}
