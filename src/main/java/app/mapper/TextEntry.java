/*
 * Holds a title, subtitle and body as a TextEntryBase whose accessors return those fields. The
 * constructor passes title, subtitle and body to Objects2.checkNotNull in that order, each with a
 * message decoded just before its check. It then reads EntryType.$VALUES and only after that
 * stores the fields. Equality compares all three strings, and the hash folds them together with
 * multiplier 31. toString interleaves decoded strings with the three fields.
 */
package app.mapper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import codec.StringDecoder;
import codec.StringDescrambler;
import codec.StringUnmasker;
import app.util3.Objects2;
import support.DataClassHelpers;

public final class TextEntry extends TextEntryBase {

    public final String title;
    public final String subtitle;
    public final String body;

    public TextEntry(String title, String subtitle, String body) {
        // Decodes the message for the first null check.
        short key = (short) (PcgRandom.getInt() ^ 0xfffff847);
        int seed = PcgRandom.getInt();
        short step = (short) ((seed | 0xffffea58) & (~seed | ~-5544));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The multiplication binds before XOR, so offset is (position * step) XOR key.
            int offset = length * step ^ key;
            // (offset & decoded) + (offset | decoded) equals offset + decoded; e.g. 5 and 3 give 1
            // + 7 = 8.
            chars[length] = codec.encode((offset & decoded) + (offset | decoded));
            int carry = 1;
            // Increments length by carry propagation. For length 3 and carry 1: sum 2, carry 2;
            // then sum 0, carry 4; then sum 4, carry 0, so length becomes 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Each message is decoded on every construction, even when the argument is not null.
        Objects2.checkNotNull(title, new String(chars, 0, length));
        // The subtitle message comes from StringDecoder, keyed by a seed XOR 0x47bb.
        Objects2.checkNotNull(subtitle, StringDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x47bb)));
        // Decodes the message for the last null check.
        short key2 = (short) (SeedSourceF.nextInt() ^ 0xfffff3f4);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.KEYS[length2 % ShortTable.KEYS.length];
            // (key2 & key2) + (key2 | key2) is key2 + key2, so sum starts at twice key2 and the
            // loop below adds the position.
            int sum = (key2 & key2) + (key2 | key2);
            int carry = length2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // mixed is sum XOR mask; the next line adds it to the decoded code point by the
            // and-plus-or identity.
            int mixed = ~sum & mask | ~mask & sum;
            chars2[length2] = codec.encode((mixed & decoded) + (mixed | decoded));
            length2 = (length2 & 1) + (length2 | 1);
        }
        Objects2.checkNotNull(body, new String(chars2, 0, length2));
        // Touches the enum so that it is initialized.
        EntryType[] entryTypes = EntryType.$VALUES;
        // The fields are set only after all three checks and the enum read have run.
        this.title    = title;
        this.subtitle = subtitle;
        this.body     = body;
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
        if (!(obj instanceof TextEntry)) return false;
        TextEntry other = (TextEntry) obj;
        return Objects2.equal(title, other.title)
            && Objects2.equal(subtitle, other.subtitle)
            && Objects2.equal(body, other.body);
    }

    @Override
    public int hashCode() {
        // title and body are dereferenced directly, so hashCode needs both non-null. subtitle goes
        // through DataClassHelpers.combineHash with the running result and 31.
        int result = title.hashCode() * 31;
        result = DataClassHelpers.combineHash(subtitle, result, 31);
        // The body hash is added last, with no multiplier applied to it here.
        return body.hashCode() + result;
    }

    @Override
    public String toString() {
        // Decodes the embedded prefix string.
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-8958 & seed | ~seed & ~0x22fd);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffb526);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // sum starts at key, and the three loops add the position, the decoded code point and
            // step. For example, key 2, position 1, decoded 10 and step 3 give 16.
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (decoded != 0) {
                int next = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = next;
            }
            int addend = step;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            chars[length] = codec.encode(sum);
            length++;
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(title);
        int seed2 = PcgRandom.getInt();
        // The StringUnmasker result is placed between title and subtitle, keyed by seed2 through
        // the same XOR-style mask.
        StringBuilder builder1 = builder.append(StringUnmasker.decode("",
                (short) (~-9420 & seed2 | ~seed2 & ~0x24cb))).append(subtitle);
        // Decodes the embedded separator string.
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff90ac);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.KEYS[length2 % ShortTable.KEYS.length];
            // offset is key2 + position by the and-plus-or identity. Its XOR with the cycling mask
            // is subtracted from the decoded code point.
            int offset = (key2 & length2) + (key2 | length2);
            chars2[length2] = codec.encode(decoded - (~offset & mask | ~mask & offset));
            length2++;
        }
        StringBuilder builder2 = builder1.append(new String(chars2, 0, length2));
        String bodyText = this.body;
        int seed3 = RandomSource2.nextInt();
        // The builder, the body text and a string decoded with two keys are passed to
        // androidx.activity.b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder2, bodyText,
                StringDescrambler.decode("", (short) ((seed3 | 0xffffdc0c) & (~seed3 | ~-9204)), (short) (RandomSource2.nextInt() ^ 0xffffd59b)));
    }
}
