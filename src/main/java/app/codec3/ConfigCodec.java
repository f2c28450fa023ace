/*
 * Writes a ContextEntry as name/value pairs in a fixed order: the name field first, the context
 * field only when it is a ConstantValue, and the value field last. Name and value both go through
 * Defaults.VALUE_CODEC. Field names come from decoder helpers, or from an inline loop that lowers
 * each character code by a table entry XOR (key + index). Reading always throws a failure built by
 * ReadHelpers.
 */
package app.codec3;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.base.ValueCodec;
import app.json.ReadHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CodeDecoder;
import app.reflect2.KeyProvider;
import app.reflect2.MaskProvider;
import app.reflect2.MaskSource;
import app.reflect2.MessageDecoder;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.reflect2.WordDecoder;
import app.settings.ContextEntry;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class ConfigCodec implements Codec {

    public static final ConfigCodec INSTANCE = new ConfigCodec();

    @Override
    public void write(JsonWriter writer, Context2 context, Object rawValue) {
        ContextEntry value = (ContextEntry) rawValue;
        int keySeed = KeyProvider.current();
        int keySeed2 = KeyProvider.current();
        // The two key arguments come from separate KeyProvider reads, each mixed bitwise with its
        // own constant.
        writer.name(TextDecoder.decode("", (short) ((keySeed | 0x6cc7) & (~keySeed | ~27847)), (short) (~9183 & keySeed2 | ~keySeed2 & 0x23df)));
        // The same value codec writes both the name and the final value field, so both use one
        // format.
        ValueCodec valueCodec = Defaults.VALUE_CODEC;
        valueCodec.write(writer, context, value.name);
        o0_2 contextValue = value.context;
        // only constant values are written
        if (contextValue instanceof ConstantValue) {
            writer.name(CodeDecoder.decode("", (short) (MaskSource.current() ^ 0xffffdb8f)));
            Defaults.forConstant(Defaults.BASE_CODEC).write(writer, context, (ConstantValue) contextValue);
        }
        // the field name is stored encoded and decoded character by character
        int maskSeed = MaskProvider.current();
        short key = (short) ((maskSeed | 0xffffd004) & (~maskSeed | ~-12284));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableKey = ShortTable.TABLE[index % ShortTable.TABLE.length];
            int mixed = key + index;
            // (tableKey | mixed) & (~tableKey | ~mixed) is tableKey ^ mixed; with tableKey 3 and
            // key + index 5, each code drops by 6.
            codes[index] = codec.fromCode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
            index = (index & 1) + (index | 1);
        }
        // This pair always comes after the optional context pair, whether or not that pair was
        // written.
        writer.name(new String(codes, 0, index));
        valueCodec.write(writer, context, value.value);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        short key = (short) (KeyProvider.current() ^ 0x218b);
        int seed = KeyProvider.current();
        short step = (short) (~18083 & seed | ~seed & 0x46a3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by key + index and raised by step; key 10, index 1 and step 4
            // give a net shift of -7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + step);
            index = (index & 1) + (index | 1);
        }
        String label = new String(codes, 0, index);
        int maskSeed = MaskProvider.current();
        int maskSeed2 = MaskProvider.current();
        String detail = WordDecoder.decode("",
                (short) (~-2170 & maskSeed | ~maskSeed & ~0x879), (short) ((maskSeed2 | 0xffff8599) & (~maskSeed2 | ~-31335)));
        int saltSeed = SaltSource.current();
        int saltSeed2 = SaltSource.current();
        // The method never returns an object; every call ends in this throw.
        throw ReadHelpers.failure(reader, label, context, detail,
                MessageDecoder.decode("",
                (short) ((saltSeed | 0xffffbf7d) & (~saltSeed | ~-16515)), (short) ((saltSeed2 | 0xffffc58a) & (~saltSeed2 | ~-14966))));
    }
}
