/*
 * Converts SavingsPromotionDetailsDto to and from a structured format using a two-element
 * descriptor. deserialize reads element indices until it gets -1, records each field found in a
 * bit mask, and passes that mask to the DTO constructor, which rejects incomplete input. serialize
 * writes the boolean at index 0 and then the list at index 1 through the shared list serializer.
 * Both methods open the composite with the same descriptor and close it once all fields are
 * handled.
 */
package app.progress;

import java.util.List;

import app.core2.Handler2;
import app.core2.Settings2;
import app.flags.codec.ValueReader2;
import app.flags.codec.ValueSource;
import app.flags.codec.ValueVisitor;
import app.flags.codec.ValueWriter;
import app.lazy.BooleanSerializer;
import app.lazy.GeneratedSerializer;
import app.lazy.PluginGeneratedSerialDescriptor;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import reflect.checks.SerialDescriptor;

/**
 * Generated serializer for {@link SavingsPromotionDetailsDto}.
 */
public final class SavingsPromotionDetailsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the block
     * passes it to the descriptor.
     */
    public static final SavingsPromotionDetailsSerializer INSTANCE = new SavingsPromotionDetailsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        app.lazy.PluginGeneratedSerialDescriptor d = new app.lazy.PluginGeneratedSerialDescriptor("com.selvenia.domain.savings.data.accounts.datasource.remote.dto.SavingsPromotionDetailsDto", INSTANCE, 2);
        // The order of addElement calls fixes the element indices. Index 0 and index 1 must match
        // the switch cases in deserialize and the encode calls in serialize.
        d.addElement("hasActivePromotion", false);
        d.addElement("enrollmentDetails", false);
        descriptor = d;
    }

    @Override
    public final void initialize() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueSource decoder) {
        int seed = PcgRandom.seed();
        short key = (short) (~-12743 & seed | ~seed & ~0x31c6);
        // Decodes an obfuscated string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.index(ch);
            int mask = ShortTable.values[i % ShortTable.values.length] ^ (key + key + i);
            codes[i] = codec.transform(mask + code);
            i++;
        }
        // The decoder and the text built above are handed to Objects2.validate before any reading
        // begins.
        Objects2.validate(decoder, new String(codes, 0, i));
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueReader2 composite = decoder.openField(desc);
        Handler2[] serialArray = SavingsPromotionDetailsDto.childSerializers;
        // The reader is reset before the element loop starts.
        composite.reset();
        // list starts as null and is passed to readValue as the previous value each time index 1
        // appears.
        List list = null;
        boolean _local_flag = true;
        int bitMask = 0;
        boolean elem = false;

        while (_local_flag) {
            // Returns the index of the next element to read, or -1 when the composite has no more
            // elements.
            int index = composite.readSize(desc);
            switch (index) {
                case -1:
                    _local_flag = false;
                    break;

                case 0:
                    elem = composite.readBoolean(desc, 0);
                    // Mark bit 0 as found
                    bitMask |= 0x01;
                    break;
                case 1:
                    Handler2 serializerRef = serialArray[1];
                    Object decodeEntry = composite.readValue(desc, 1, serializerRef, list);
                    list = (List) decodeEntry;
                    // Mark bit 1 as found
                    bitMask |= 0x02;
                    break;

                default:
                    // An index that the descriptor does not define aborts decoding with a
                    // Settings2 carrying that index.
                    throw new Settings2(index);
            }
        }
        // Called once after the loop ends and before the DTO is built.
        composite.beginObject(desc);
        // Example: if only hasActivePromotion was read, bitMask is 1, and the constructor throws
        // for the missing list.
        return new SavingsPromotionDetailsDto(bitMask, elem, list);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // A value that is not this DTO fails here with a ClassCastException.
        SavingsPromotionDetailsDto instance = (SavingsPromotionDetailsDto) value;
        short key = (short) (MersenneRandom.seed() ^ 0xffff8bbf);
        int seed = MersenneRandom.seed();
        short offset = (short) ((seed | 0xffffc0d7) & (~seed | ~-16169));
        // Decodes an obfuscated string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.index(ch);
            codes[i] = codec.transform(key + i + code + offset);
            i++;
        }
        Objects2.validate(encoder, new String(codes, 0, i));
        Objects2.validate(instance, NetProbe.process("", (short) (PcgRandom.seed() ^ 0xffff9139)));
        PluginGeneratedSerialDescriptor symbol = descriptor;
        ValueVisitor record = encoder.openField(symbol);
        // The field encode methods come from Artwork, so the opened visitor is cast to that type.
        Artwork _brush_encoder = (Artwork) record;
        // Primitive field: Boolean
        boolean propertyRef = instance.hasActivePromotion;
        boolean metadata = propertyRef;
        _brush_encoder.encodeBoolean(symbol, 0, metadata);
        // Complex type: enrollmentDetails
        Handler2 processorMarker = SavingsPromotionDetailsDto.childSerializers[1];
        List normalizationContext = instance.enrollmentDetails;
        List subSignal = normalizationContext;
        // Uses the same list serializer slot that deserialize reads with, so both directions
        // handle elements the same way.
        _brush_encoder.encodeList(symbol, 1, processorMarker, subSignal);
        // Called only after both fields have been written.
        record.visitStart(symbol);
    }

    @Override
    public final Handler2[] childSerializers() {
        // Returns a new array each time. BooleanSerializer fills slot 0, which is null in the
        // DTO's shared array.
        Handler2[] serArray = SavingsPromotionDetailsDto.childSerializers;
        BooleanSerializer serializerRegistryLookup_val = BooleanSerializer.INSTANCE;
        return new Handler2[] {serializerRegistryLookup_val, serArray[1]};
    }
}
