/*
 * Pairs a channel descriptor with a tag as a value key, with field-based equality and hashing so
 * keys can be used in hash collections. The text form joins a decoded prefix, the channel, a
 * decoded separator, the tag and a decoded suffix, each string rebuilt from runtime seeds on every
 * call.
 */
package app.lookup;

import app.core2.Descriptor;
import app.descriptor.ChannelDescriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualSeedDecoder;
import app.reflect2.Flags;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LookupKey {

    public final Descriptor channel;

    public final String tag;

    public LookupKey(ChannelDescriptor channel, String tag) {
        this.channel = channel;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LookupKey)) {
            return false;
        }

        LookupKey that = (LookupKey) o;
        // Two keys are equal when both the channel and the tag compare equal through
        // Objects2.areEqual.
        return Objects2.areEqual(channel, that.channel) &&
            Objects2.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so a key with a null channel or tag throws
        // NullPointerException when hashed; the result is 31 times the channel hash plus the tag
        // hash.
        int result = channel.hashCode();
        result = 31 * result + tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        short first = (short) (Flags.nextInt() ^ 0xffffc6a1);
        int flag = Flags.nextInt();
        // The prefix is decoded with two seeds, one from a constant mask and one from a bitwise
        // blend of another Flags value.
        StringBuilder sb = new StringBuilder(DualSeedDecoder.decodeString("", first, (short) (~-6962 & flag | ~flag & ~0x1b31)))
            .append(channel);

        // Decodes the separator placed between the channel and the tag.
        int hashSeed = SlotStore.getIntHashSeed();
        short base = (short) (~-19439 & hashSeed | ~hashSeed & ~0x4bee);
        int hashSeed2 = SlotStore.getIntHashSeed();
        short step = (short) (~-24169 & hashSeed2 | ~hashSeed2 & ~0x5e68);
        StringBuilder separator = new StringBuilder();
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(cp);
            int len = charCodec.measure(cp);
            // Multiplication binds tighter than XOR, so each character is (position * step) ^ base
            // plus its measured length.
            separator.appendCodePoint(charCodec.transform((position * step ^ base) + len));
            position++;
        }
        sb.append(separator.toString()).append(tag);

        short key = (short) (RandomSource.nextInt2() ^ 0xfffff3b3);
        String codec = "";
        StringBuilder decoded = new StringBuilder();
        CharCursor it = new CharCursor(codec);
        int index = 0;
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec cursorCodec = CharCodec.forCode(cp);
            int len = cursorCodec.measure(cp);
            // The key is counted three times, then the index and the length are added.
            int result = key + key + key + index + len;
            decoded.appendCodePoint(cursorCodec.transform(result));
            index++;
        }
        return sb.append(decoded.toString()).toString();
    }
}
