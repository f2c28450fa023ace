/*
 * Holds three strings plus a long timestamp as a TextEntryBase. The constructor passes title,
 * subtitle and body to Objects2.checkNotNull in that order, each with a freshly decoded message.
 * It then reads EntryType.$VALUES and stores all four values. Equality also requires equal
 * timestamps, and the hash adds Long.hashCode(timestamp) after folding in the strings. toString
 * appends the fields between decoded strings, then hands the builder, the timestamp and one more
 * decoded string to DataClassHelpers.appendLongAndString.
 */
package app.mapper;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import codec.StringRestorer;
import codec.StringRevealer;
import app.util3.Objects2;
import support.DataClassHelpers;

public final class TimedTextEntry extends TextEntryBase {

    public final String title;
    public final String subtitle;
    public final String body;
    public final long timestamp;

    public TimedTextEntry(String title, String subtitle, String body, long timestamp) {
        // Decodes the message for the first null check.
        int seed = SeedProvider.getSeedInt();
        // Equals seed XOR 0x1e1, cut to 16 bits.
        short key = (short) (~481 & seed | ~seed & 0x1e1);
        int seed2 = SeedProvider.getSeedInt();
        // Equals seed2 XOR 0x611f, cut to 16 bits. It is subtracted from every character below.
        short offsetKey = (short) (~24863 & seed2 | ~seed2 & 0x611f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // sum starts as key + position and the loop adds the decoded code point. For example,
            // key 4, position 2, decoded 20 and offsetKey 6 give 26 - 6 = 20.
            int sum = (key & length) + (key | length);
            while (decoded != 0) {
                int next = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = next;
            }
            chars[length] = codec.encode(sum - offsetKey);
            length++;
        }
        Objects2.checkNotNull(title, new String(chars, 0, length));
        int seed3 = PcgRandom.getInt();
        int seed4 = PcgRandom.getInt();
        // Both keys come from separate PcgRandom draws, each mixed with its own constant.
        Objects2.checkNotNull(subtitle,
                ByteStreams.decodeKeyed("", (short) ((seed3 | 0xffffdfaf) & (~seed3 | ~-8273)),
                (short) (~-15142 & seed4 | ~seed4 & ~0x3b25)));
        // Decodes the message for the last null check.
        int seed5 = MersenneRandom.nextInt();
        short key2 = (short) ((seed5 | 0xffffa63e) & (~seed5 | ~-22978));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key2 + position, written with the and-plus-or identity, from the decoded
            // code point.
            chars2[length2] = codec.encode(codec.decode(ch) - ((key2 & length2) + (key2 | length2)));
            int carry = 1;
            // Adds one to length2 by carry propagation; e.g. 1 becomes 2 after two rounds.
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        Objects2.checkNotNull(body, new String(chars2, 0, length2));
        // Touches the enum so that it is initialized.
        EntryType[] entryTypes = EntryType.$VALUES;
        this.title = title;
        this.subtitle = subtitle;
        this.body     = body;
        // timestamp is not checked, so any long, including zero or a negative value, is accepted.
        this.timestamp = timestamp;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedTextEntry)) return false;
        TimedTextEntry other = (TimedTextEntry) obj;
        return Objects2.equal(title, other.title)
            && Objects2.equal(subtitle, other.subtitle)
            && Objects2.equal(body, other.body)
            && timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so a null title throws NullPointerException. subtitle
        // and body go through combineHash with multiplier 31.
        int result = title.hashCode() * 31;
        result = DataClassHelpers.combineHash(subtitle, result, 31);
        result = DataClassHelpers.combineHash(body, result, 31);
        // The timestamp hash is added last, so entries that differ only in timestamp usually hash
        // differently.
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public String toString() {
        int seed;
        // Both keys come from separate SlotStore.getIntHashSeed calls, the second one captured in
        // seed.
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffff8f27), (short) (~-5070 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x13cd))).append(title);
        int seed2 = SeedSourceD.nextInt();
        // Between title and subtitle goes a StringRestorer result, and between subtitle and body a
        // StringRevealer result.
        StringBuilder builder1 = builder.append(StringRestorer.decode("",
                (short) ((seed2 | 0xffffa0e9) & (~seed2 | ~-24343)))).append(subtitle)
                .append(StringRevealer.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcfcb)))
                .append(body);
        // Decodes the embedded separator string.
        int seed3 = SlotStore.getIntHashSeed();
        short key = (short) ((seed3 | 0xffffebfa) & (~seed3 | ~-5126));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Here sum starts as key XOR position, not their sum, and the loop then adds the
            // decoded code point.
            int sum = key ^ length;
            while (decoded != 0) {
                int next = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = next;
            }
            chars[length] = codec.encode(sum);
            length++;
        }
        // The locally decoded string is appended after body, before the timestamp and the final
        // decoded string.
        return DataClassHelpers.appendLongAndString(builder1.append(new String(chars, 0, length)), timestamp,
                ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x5754)));
    }
}
