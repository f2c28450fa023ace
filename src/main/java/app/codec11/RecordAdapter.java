/*
 * Writes an Attribute as JSON members and rejects decoding. encode always writes the name member
 * through Defaults.STRING. It then adds members for first, second, third and fourth, in that
 * order, only when each is a ConstantValue. Every member name comes from its own small transform
 * over a source string, and fourth uses the codec Defaults resolves for ComponentHost.INSTANCE
 * instead of Defaults.VALUE. decode builds a key, a value and a message, then throws the exception
 * ComposeUtils.checkedStateException returns, so it never yields an Attribute.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.model27.Attribute;

public final class RecordAdapter implements Codec {
    public static final RecordAdapter INSTANCE = new RecordAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        Attribute obj = (Attribute) value;
        // The name member is written unconditionally and before any optional member, so it is
        // always the first key emitted.
        writer.name(SignatureUtils.decodeWith("",
                (short) (SeedSourceF.nextSeed() ^ 0xffff831e),
                (short) (SeedSourceF.nextSeed() ^ 0xffff8021)));
        Defaults.STRING.write(writer, ctx, obj.name);
        // Each optional member is omitted when its field is not a ConstantValue, including when it
        // is null, since instanceof is false for null.
        if (obj.first instanceof ConstantValue) {
            // decode the protected field name
            short seed = (short) (KeySource.nextInt() ^ 0xfffff9b4);
            short step = (short) (KeySource.nextInt() ^ 0xffff938e);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toValue(codePoint);
                // The mask combines a ShortTable.KEYS entry, cycled by position, XORed with twice
                // the seed plus position times step. The result is added to the code point's
                // value.
                int mask = ShortTable.KEYS[index % ShortTable.KEYS.length] ^ (seed + seed + index * step);
                chars[index] = codec.fromValue(mask + offset);
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.resolve(Defaults.VALUE).write(writer, ctx, (ConstantValue) obj.first);
        }
        if (obj.second instanceof ConstantValue) {
            // decode the protected field name
            short seed = (short) (RandomSource2.nextInt() ^ 0xfffff443);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toValue(codePoint);
                // Each value is reduced by the seed plus the position, so the shift grows by one
                // per character; with seed 3, positions 0, 1 and 2 subtract 3, 4 and 5.
                chars[index] = codec.fromValue(offset - (seed + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
            Defaults.resolve(Defaults.VALUE).write(writer, ctx, (ConstantValue) obj.second);
        }
        if (obj.third instanceof ConstantValue) {
            // Java evaluates arguments left to right, so the first RandomSource2.nextInt result
            // always feeds the first key and the second feeds the second.
            writer.name(ByteCodec.decodeString("",
                    (short) (RandomSource2.nextInt() ^ 0xfffff093),
                    (short) (RandomSource2.nextInt() ^ 0xffffb7a9)));
            Defaults.resolve(Defaults.VALUE).write(writer, ctx, (ConstantValue) obj.third);
        }
        if (obj.fourth instanceof ConstantValue) {
            // decode the protected field name
            short seed = (short) (PcgRandom.getInt() ^ 0xffffcb43);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toValue(codePoint);
                // Each value is reduced by three times the seed plus the position; with seed 2,
                // position 1 subtracts 7.
                chars[index] = codec.fromValue(offset - (seed + seed + seed + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
            // Unlike the other members, fourth is written by the codec resolved from
            // ComponentHost.INSTANCE, which needs no import because it is in this package.
            Defaults.resolve(Defaults.lookup(ComponentHost.INSTANCE)).write(writer, ctx, (ConstantValue) obj.fourth);
        }
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        // decode the protected strings used in the exception
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x55e0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is reduced by the seed XORed with the position, so the shift does not
            // grow steadily. With seed 4, positions 0 to 3 subtract 4, 5, 6 and 7, and position 4
            // subtracts 0.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
            index++;
        }
        String key = new String(chars, 0, index);

        short mask = (short) (RandomSource.nextInt2() ^ 0xfffffede);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the position XORed with the mask is added to the value, the opposite direction
            // to the key loop above, which subtracts.
            valueChars[valueIndex] = codec.fromValue((valueIndex ^ mask) + codec.toValue(codePoint));
            valueIndex++;
        }
        String value = new String(valueChars, 0, valueIndex);

        // Every call ends in this throw, so RecordAdapter can write an Attribute but never read
        // one back.
        throw ComposeUtils.checkedStateException(reader, key, ctx, value,
                ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffda61)));
    }
}
