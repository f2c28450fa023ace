/*
 * Hashes a string and returns the hash as Base64 text. The constructor keeps a MessageDigestRef as
 * the digest factory and the Base64Variant that picks the alphabet and line wrapping. digestBase64
 * gets a MessageDigest from that factory, digests the argument's bytes, and encodes the result
 * inline into a byte array sized by the variant. It then turns that array into a String. Null
 * arguments are rejected up front, and a size mismatch fails with IndexOutOfBoundsException before
 * any encoding starts.
 */
package app.codec2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;

import app.function.UnaryFunction;

import app.util3.Objects2;

import app.codec.base64.Base64Standard;
import app.codec.base64.Base64Tables;
import app.codec.base64.Base64Variant;

import app.collections.IndexedListCompanion;

import app.text3.Payload;

import app.compose.util2.ComposeUtils;

import app.compose.screens.StringTables;

public final class DigestEncoder implements Digester {
    public final UnaryFunction factory;
    public final Base64Variant config;

    /**
     * Rejects a null config before either field is set, so a built encoder always has a variant.
     */
    public DigestEncoder(Base64Variant config) {
        MessageDigestRef digestFactory = MessageDigestRef.INSTANCE;
        int seed = SeedSourceF.seed();
        short key = (short) (seed ^ -5265);
        short offset = (short) (SeedSourceF.seed() ^ 0xffffcfea);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[index] = codec.encode(key + index + codec.decode(ch) - offset);
            index++;
        }
        Objects2.requireNonNull(config, new String(codePoints, 0, index));
        this.factory = digestFactory;
        this.config = config;
    }

    @Override
    public final String digestBase64(String algorithm) {
        short base = (short) (MersenneRandom.nextInt() ^ 0xffff8ea5);
        int stepSeed = MersenneRandom.nextInt();
        short step = (short) (stepSeed ^ -27701);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int key = base + base + index * step;
            codePoints[index] = codec.encode((key ^ mask) + codec.decode(ch));
            index++;
        }
        Objects2.requireNonNull(algorithm, new String(codePoints, 0, index));

        int nameSeed = RandomSource2.nextInt();
        short shift = (short) (nameSeed ^ -24719);
        int[] nameCodePoints = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            nameCodePoints[nameIndex] = codec.encode(codec.decode(ch) - (shift + nameIndex));
            nameIndex++;
        }
        // The factory's result is cast to MessageDigest, so the factory must return one for this
        // name or the cast throws ClassCastException.
        MessageDigest digest = (MessageDigest) factory.invoke(new String(nameCodePoints, 0, nameIndex));

        // Encoding under Payload.defaultCharset means the same text can hash differently if that
        // charset changes.
        byte[] input = algorithm.getBytes(Payload.defaultCharset);
        int hashSeed = SlotStore.getIntHashSeed();
        int hashSeed2 = SlotStore.getIntHashSeed();
        Objects2.requireNonNullWith(
                input,
                ByteCodec.decodeString("", (short) (hashSeed ^ -30584), (short) (hashSeed2 ^ -30101))
        );
        byte[] digested = digest.digest(input);

        Base64Standard standard = Base64Variant.DEFAULT;
        int length = digested.length;
        Base64Variant variant = config;
        IndexedListCompanion.checkRange(0, length, digested.length);
        // The output array is allocated once at the variant's predicted size, and every later
        // write indexes into it directly.
        int capacity = variant.encodedSize(length);
        byte[] output = new byte[capacity];
        IndexedListCompanion.checkRange(0, length, digested.length);
        int encodedSize = variant.encodedSize(length);
        if (capacity < 0) {
            int errorSeed = MersenneRandom.nextInt();
            String message = ComposeUtils.concat(ByteStreams.decodeString("", (short) (errorSeed ^ -23717)), capacity);
            throw new IndexOutOfBoundsException(message);
        }
        // Encoding only starts when the predicted size is non-negative and fits the allocated
        // array; otherwise the exception below reports both numbers.
        if (encodedSize >= 0 && encodedSize <= capacity) {
            byte[] alphabet = variant.urlSafe ? Base64Tables.urlSafeAlphabet : Base64Tables.standardAlphabet;
            // MIME output wraps after 19 groups, which is 76 characters per line; any other
            // variant never wraps.
            int groupsPerLine = variant.mime ? 19 : Integer.MAX_VALUE;
            int source = 0;
            int target = 0;
            // Encode whole 3-byte groups, adding a line separator after each full line.
            while (source + 2 < length) {
                // Takes at most one line's worth of whole groups per pass. For 32 input bytes
                // without MIME that is min(10, MAX_VALUE) = 10 groups, leaving 2 bytes for the
                // tail.
                int groups = Math.min((length - source) / 3, groupsPerLine);
                for (int group = 0; group < groups; group++) {
                    int first = digested[source] & 0xff;
                    int second = digested[source + 1] & 0xff;
                    int third = digested[source + 2] & 0xff;
                    source += 3;
                    // Packs three bytes into 24 bits and splits them into four 6-bit alphabet
                    // indices. For example, 0x4D 0x61 0x6E gives 0x4D616E and indices 19, 22, 5,
                    // 46.
                    int bits = (first << 16) | (second << 8) | third;
                    output[target] = alphabet[bits >>> 18];
                    output[target + 1] = alphabet[(bits >>> 12) & 0x3f];
                    output[target + 2] = alphabet[(bits >>> 6) & 0x3f];
                    output[target + 3] = alphabet[bits & 0x3f];
                    target += 4;
                }
                // The separator goes only after a full line that is followed by more input, so
                // output never ends with a line break.
                if (groups == groupsPerLine && source != length) {
                    byte[] separator = Base64Variant.lineSeparator;
                    output[target] = separator[0];
                    output[target + 1] = separator[1];
                    target += 2;
                }
            }
            // Encode the trailing one or two bytes with padding.
            int remaining = length - source;
            if (remaining == 1) {
                // One leftover byte is shifted into 12 bits for two characters. For example, 0xFF
                // becomes 0xFF0, giving indices 63 and 48 followed by two '=' pads.
                int bits = (digested[source] & 0xff) << 4;
                output[target] = alphabet[bits >>> 6];
                output[target + 1] = alphabet[bits & 0x3f];
                output[target + 2] = '=';
                output[target + 3] = '=';
                source += 1;
            } else if (remaining == 2) {
                // Two leftover bytes form 18 bits split into three indices, then one '=' pad, so
                // the tail stays four characters long.
                int bits = ((digested[source] & 0xff) << 10) | ((digested[source + 1] & 0xff) << 2);
                output[target] = alphabet[bits >>> 12];
                output[target + 1] = alphabet[(bits >>> 6) & 0x3f];
                output[target + 2] = alphabet[bits & 0x3f];
                output[target + 3] = '=';
                source += 2;
            }
            // The String is returned only when every input byte has been consumed; otherwise an
            // IllegalStateException follows.
            if (source == length) {
                Charset charset = Payload.secondaryCharset;
                return new String(output, charset);
            }
            int stateSeed = SeedSourceD.seed();
            short stateKey = (short) (stateSeed ^ -28210);
            int[] stateCodePoints = new int["".length()];
            CharCursor stateCursor = new CharCursor("");
            int stateIndex = 0;
            while (stateCursor.hasNext()) {
                int ch = stateCursor.next();
                CharCodec codec = CharCodec.of(ch);
                stateCodePoints[stateIndex] = codec.encode(codec.decode(ch) - (stateKey + stateKey + stateKey + stateIndex));
                stateIndex++;
            }
            throw new IllegalStateException(new String(stateCodePoints, 0, stateIndex));
        }
        int rangeSeed = SeedSourceD.seed();
        short rangeKey = (short) (rangeSeed ^ -21386);
        int[] rangeCodePoints = new int["".length()];
        CharCursor rangeCursor = new CharCursor("");
        int rangeIndex = 0;
        while (rangeCursor.hasNext()) {
            int ch = rangeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            rangeCodePoints[rangeIndex] = codec.encode(codec.decode(ch) - (rangeIndex ^ rangeKey));
            rangeIndex++;
        }
        String prefix = new String(rangeCodePoints, 0, rangeIndex);
        int separatorSeed = SeedSourceF.seed();
        // The message reports the allocated capacity next to the variant's predicted size, the
        // pair that failed the check above.
        String message = StringTables.concat(prefix, capacity,
                StringMask.decodeString("", (short) (separatorSeed ^ -2386)), encodedSize);
        throw new IndexOutOfBoundsException(message);
    }
}
