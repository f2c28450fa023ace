/*
 * Immutable alert made of a message, a timestamp and an icon resource that is the same for every
 * instance. equals and hashCode include the icon alongside the two constructor values; since the
 * icon is constant, it never makes two notices unequal. toString joins four labels computed at
 * runtime with the icon id, the message and the timestamp rendered by LongUtil.toText.
 */
package app.metrics;

import app.codec4.LongUtil;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.j_2;
import com.selvenia.android.R;

public final class AlertNotice {
    public final String message;
    public final long timestamp;
    /**
     * Set by its initializer, not by the constructor, so every notice carries
     * R.drawable.alert_circle.
     */
    public final int iconRes = R.drawable.alert_circle;

    /**
     * The constructor takes (timestamp, message), the reverse of the field declaration order.
     */
    public AlertNotice(long timestamp, String message) {
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertNotice)) return false;
        AlertNotice other = (AlertNotice) o;
        return iconRes == other.iconRes
                && Objects2.areEqual(message, other.message)
                && LongUtil.equal(timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        // The icon hash times 31 starts the accumulator, hashMixString folds in the message with
        // 31, and the timestamp's hash is added last. The icon part is the same for every notice.
        int result = Integer.hashCode(iconRes) * 31;
        result = StringTables.hashMixString(message, result, 31);
        result = result + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public String toString() {
        String time = LongUtil.toText(timestamp);

        // decode obfuscated text
        short key1 = (short) (SeedSourceF.seed() ^ -344);
        short step1 = (short) (SeedSourceF.seed() ^ -25154);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds (index · step1) XOR key1 to each code. Example: index 1, step1 4 and key1 1
            // give 4 ^ 1 = 5.
            codes1[n1] = codec.charOf(codec.codeOf(ch) + ((n1 * step1) ^ key1));
            n1++;
        }
        StringBuilder builder = new StringBuilder(new String(codes1, 0, n1)).append(iconRes);

        short key2 = (short) (PcgRandom.getInt() ^ -53);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // key2 is promoted to int and added three times plus the index, so the shift grows by
            // one per position.
            codes2[n2] = codec.charOf(codec.codeOf(ch) + key2 + key2 + key2 + n2);
            n2++;
        }
        builder.append(new String(codes2, 0, n2));

        short key3 = (short) (SeedSourceF.seed() ^ 0xffffe84b);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.KEYS[n3 % ShortTable.KEYS.length];
            // The mask cycles through ShortTable.KEYS by index. The added shift is the mask XOR
            // (2·key3 + index).
            codes3[n3] = codec.charOf((mask ^ (key3 + key3 + n3)) + codec.codeOf(ch));
            n3++;
        }
        String separator = new String(codes3, 0, n3);

        short key4 = (short) (MersenneRandom.nextInt() ^ -4339);
        short key5 = (short) (MersenneRandom.nextInt() ^ -21096);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key4 + key5 + the index to each code. The two keys come from separate
            // MersenneRandom calls.
            codes4[n4] = codec.charOf(key4 + n4 + codec.codeOf(ch) + key5);
            n4++;
        }

        // The builder (opening label, icon id, second label) is passed to j_2.l with the message,
        // separator, time text and closing label, in that order.
        return j_2.l(builder, message, separator, time, new String(codes4, 0, n4));
    }
}
