/*
 * Serializes a DefaultedTriple to JSON by writing up to three named members: source, base and
 * entries. Each member is written only when its field holds a ConstantValue, so an absent value
 * leaves no key at all. Every member name is rebuilt at run time from stored text and values drawn
 * from seed sources, and the value is then written through an adapter from Defaults. Reading is
 * not supported: read decodes a type name, a field name and a message the same way and always
 * throws.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.DefaultedTriple;
import app.reflect2.Captions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntSource;
import app.reflect2.KeySource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.Symbols;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class ConfigCodec implements Codec {

    public static final ConfigCodec INSTANCE = new ConfigCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        DefaultedTriple defaultedTriple = (DefaultedTriple) value;

        o0_2 source = defaultedTriple.source;
        // The instanceof test skips null as well as any other o0_2 subtype, so only constant
        // values are emitted.
        if (source instanceof ConstantValue) {
            int seed = IntSource.nextValue();
            // The key is the complement of seed XOR a constant, cut to 16 bits, because (c & s) |
            // (~s & ~c) keeps exactly the bits where s and c agree.
            writer.name(Captions.decode("", (short) (~-6154 & seed | ~seed & ~0x1809)));
            Defaults.adapt(Defaults.DEFAULT).write(writer, context, (ConstantValue) source);
        }

        o0_2 base = defaultedTriple.base;
        if (base instanceof ConstantValue) {
            writer.name(Symbols.decode("", (short) (KeySource.nextValue() ^ 0x7021)));
            Defaults.adapt(Defaults.DEFAULT).write(writer, context, (ConstantValue) base);
        }

        o0_2 entries = defaultedTriple.entries;
        if (entries instanceof ConstantValue) {
            int seed = IntSource.nextValue();
            // This is the same agree-bits pattern as above, (seed | ~k) & (~seed | k), so offset
            // and shift each depend on the next seed value.
            short offset = (short) ((seed | 0xffffe5bd) & (~seed | ~-6723));
            int seed2 = IntSource.nextValue();
            short shift = (short) ((seed2 | 0xfffffbf7) & (~seed2 | ~-1033));
            // field name is stored encoded and decoded character by character
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each output code is the input code raised by offset, shift and its position;
                // with offset 3, shift 1 and code 10 at index 2, the result is 16.
                codes[index] = codec.charOf(offset + index + codec.codeOf(ch) + shift);
                index++;
            }
            writer.name(new String(codes, 0, index));
            // Entries are written as a container of wrapped EntryCodec items, itself wrapped and
            // adapted, so EntryCodec encodes each element.
            Defaults.adapt(Defaults.wrap(Defaults.container(Defaults.wrap(EntryCodec.INSTANCE))))
                    .write(writer, context, (ConstantValue) entries);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        short start = (short) (SeedProvider.nextValue() ^ 0xffffa4f5);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts twice start plus the position; with start 4, code 20 at index 1 becomes 20
            // - 9 = 11.
            typeCodes[typeIndex] = codec.charOf(codec.codeOf(ch) - (start + start + typeIndex));
            typeIndex++;
        }
        String typeName = new String(typeCodes, 0, typeIndex);

        int seed = SeedSourceD.nextValue();
        short key = (short) ((seed | 0xffffd9f7) & (~seed | ~-9737));
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldIndex = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The mask cycles through ShortTable.VALUES by position, so after the last table entry
            // the index wraps back to the first.
            short mask = ShortTable.VALUES[fieldIndex % ShortTable.VALUES.length];
            // With mask 6, key 1 and index 2, code 15 becomes 15 - (6 ^ 3) = 10.
            fieldCodes[fieldIndex] = codec.charOf(codec.codeOf(ch) - (mask ^ (key + fieldIndex)));
            fieldIndex++;
        }
        String fieldName = new String(fieldCodes, 0, fieldIndex);

        short offset = (short) (KeySource.nextValue() ^ 0x452a);
        short shift = (short) (KeySource.nextValue() ^ 0x4c51);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Offset grows with the position while shift is added back: offset 5, shift 2 and
            // index 1 turn 20 into 16.
            messageCodes[messageIndex] = codec.charOf(codec.codeOf(ch) - (offset + messageIndex) + shift);
            messageIndex++;
        }
        // read never returns a value; the exception carries the reader, the context and the three
        // decoded strings.
        throw ComposeUtils.checkedStateException(reader, typeName, context, fieldName,
                new String(messageCodes, 0, messageIndex));
    }
}
