/*
 * Writes a Pair2 as named JSON members and refuses to read one back. encode emits a member for
 * left and one for right, but only when that side is a ConstantValue. Each member gets a name from
 * a decode helper and a writer obtained from Defaults. decode always throws: it builds a key, a
 * value and a message, then throws the exception that ComposeUtils.checkedStateException returns
 * for them.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.model27.Pair2;

public final class PairAdapter implements Codec {
    public static final PairAdapter INSTANCE = new PairAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        Pair2 obj = (Pair2) value;
        // A side that is not a ConstantValue, null included since instanceof is false for null, is
        // skipped entirely. The output may therefore hold zero, one or two members.
        if (obj.left instanceof ConstantValue) {
            writer.name(ByteOps.decodeChars("", (short) (SeedSourceF.nextSeed() ^ 0xffffcbe3)));
            Defaults.resolve(Defaults.VALUE).write(writer, ctx, (ConstantValue) obj.left);
        }
        if (obj.right instanceof ConstantValue) {
            writer.name(ProbeUtil.decodeFlipped("",
                    (short) (RandomSource.nextInt2() ^ 0xffffd124),
                    (short) (RandomSource.nextInt2() ^ 0xffff8c59)));
            // The right side's writer is resolved through lookup and wrap around Defaults.VALUE, a
            // different chain from the one the left side uses.
            Defaults.resolve(Defaults.lookup(Defaults.wrap(Defaults.VALUE))).write(writer, ctx, (ConstantValue) obj.right);
        }
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        // Decoding never returns normally: every path reaches the throw at the end, so callers get
        // an exception for any input.
        String key = SignatureUtils.decodeWith("",
                (short) (SeedSourceF.nextSeed() ^ 0xffffcfde),
                (short) (SeedSourceF.nextSeed() ^ 0xffff8f5f));

        // decode the protected strings used in the exception
        short seed = (short) (PcgRandom.getInt() ^ 0xffffd4ef);
        short step = (short) (PcgRandom.getInt() ^ 0xffffd980);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toValue(codePoint);
            // This uses the same cyclic ShortTable.KEYS mask as the other adapters, but the
            // per-position term is index times step, so neighbouring positions differ by step
            // rather than by one.
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length] ^ (seed + seed + index * step);
            chars[index] = codec.fromValue(mask + offset);
            index++;
        }
        String value = new String(chars, 0, index);

        short shift = (short) (KeySource.nextInt() ^ 0xffffac18);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point's value is lowered by shift plus its position; for a shift of 5,
            // positions 0, 1 and 2 subtract 5, 6 and 7.
            messageChars[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (shift + messageIndex));
            messageIndex++;
        }
        // Throwing the returned exception lets the method end without any return statement.
        throw ComposeUtils.checkedStateException(reader, key, ctx, value, new String(messageChars, 0, messageIndex));
    }
}
