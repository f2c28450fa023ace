/*
 * Converts a Kind to and from a JSON string. encode verifies its arguments with computed labels
 * and writes kind.value. decode reads a checked name through ComposeUtils.getCheckedName, looks it
 * up among Kind.values() by value, and falls back to Kind.UNKNOWN when none matches.
 */
package codec4;

import app.api.Codec;
import app.api.Context2;

import context4.Kind;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.CharTable;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.compose.util2.ComposeUtils;
import app.util3.Objects2;

public final class EventTypeCodec implements Codec {
    public static final EventTypeCodec instance = new EventTypeCodec();

    @Override
    public final void encode(JsonWriter writer, Context2 context, Object obj) {
        // The cast throws ClassCastException if the value is not a Kind.
        Kind kind = (Kind) obj;
        int seed = SeedSourceF.nextSeed();
        Objects2.verify(writer, CharTable.decodeString("", (short) ((seed | 0xffff94bb) & (~seed | ~-27461))));
        // Decodes the obfuscated parameter name.
        int seed2 = RandomSource.nextInt2();
        short s = (short) (~-29880 & seed2 | ~seed2 & ~0x74b7);
        short s1 = (short) (RandomSource.nextInt2() ^ 0xffffd48e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code value is reduced by s plus the index and then raised by s1.
            codes[length] = codec.fromValue(codec.toValue(ch) - ((s & length) + (s | length)) + s1);
            length++;
        }
        Objects2.verify(context, new String(codes, 0, length));
        int seedInt = SeedProvider.getSeedInt();
        int seedInt2 = SeedProvider.getSeedInt();
        Objects2.verify(kind, ByteOps.decodeChars("", (short) ((seedInt | 0x23d1) & (~seedInt | ~9169)),
                (short) ((seedInt2 | 0x112d) & (~seedInt2 | ~4397))));
        // Only the value text is written, and decode matches against that same field.
        writer.stringValue(kind.value);
    }

    @Override
    public final Object decode(JsonReader reader, Context2 context) {
        Kind kindValueOf;
        int i = RandomSource.nextInt2();
        int i2 = RandomSource.nextInt2();
        String stringWithKey = ByteStreams.decodeStringWithKey("", (short) ((i | 0xffff9fc6) & (~i | ~-24634)),
                (short) ((i2 | 0xffffbecc) & (~i2 | ~-16692)));
        int seedInt = SeedProvider.getSeedInt();
        short key = (short) ((seedInt | 0x658b) & (~seedInt | ~25995));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // offset starts at key and the loop adds the index, so each code value drops by key +
            // index.
            int offset = key;
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[length] = codec.fromValue(value - offset);
            int one = 1;
            while (one != 0) {
                int sum = length ^ one;
                one = (length & one) << 1;
                length = sum;
            }
        }
        // This string is the only input to the lookup below.
        String checkedName = ComposeUtils.getCheckedName(reader, stringWithKey, context, new String(iArr, 0, length));
        Kind[] kindArrValues = Kind.values();
        int count = kindArrValues.length;
        int index = 0;
        // Scans in declaration order, and the first constant whose value equals the name wins, so
        // duplicate values resolve to the earlier constant.
        while (true) {
            if (index < count) {
                kindValueOf = kindArrValues[index];
                if (!Objects2.equal(kindValueOf.value, checkedName)) {
                    int one = 1;
                    // Adds one to index by XOR and shifted carry.
                    while (one != 0) {
                        int sum = index ^ one;
                        one = (index & one) << 1;
                        index = sum;
                    }
                } else {
                    break;
                }
            } else {
                // index has reached count without a match, as happens for an unrecognised name.
                kindValueOf = null;
                break;
            }
        }
        // A name with no match maps to Kind.UNKNOWN instead of null, so a completed lookup always
        // yields a constant.
        return kindValueOf == null ? Kind.UNKNOWN : kindValueOf;
    }
}
