/*
 * Converts SavingsPromotionEnrollmentDetailsDto to and from a structured format using a
 * three-element descriptor. deserialize loops over element indices, sets one mask bit per field
 * read and ends at -1. The DTO constructor then rejects any mask missing a field. serialize writes
 * the two required strings directly and writes promotionType through the nullable path, mirroring
 * readNested on the decode side. Both methods open and close one composite per object.
 */
package app.progress;

import app.core2.Handler2;
import app.core2.Settings2;
import app.flags.codec.ValueReader2;
import app.flags.codec.ValueSource;
import app.flags.codec.ValueVisitor;
import app.flags.codec.ValueWriter;
import app.lazy.GeneratedSerializer;
import app.lazy.PluginGeneratedSerialDescriptor;
import app.lazy.StringSerializer;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import reflect.checks.SerialDescriptor;
import kotlinx.coroutines.internal.a_2;

/**
 * Generated serializer for {@link SavingsPromotionEnrollmentDetailsDto}.
 */
public final class SavingsPromotionEnrollmentDetailsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before the static block, because the descriptor constructor
     * receives it.
     */
    public static final SavingsPromotionEnrollmentDetailsSerializer INSTANCE = new SavingsPromotionEnrollmentDetailsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        app.lazy.PluginGeneratedSerialDescriptor d = new app.lazy.PluginGeneratedSerialDescriptor("com.selvenia.domain.savings.data.accounts.datasource.remote.dto.SavingsPromotionEnrollmentDetailsDto", INSTANCE, 3);
        // The order of addElement calls sets indices 0, 1 and 2. These must match the switch cases
        // and the encode calls below.
        d.addElement("enrollmentId", false);
        d.addElement("promotionCode", false);
        d.addElement("promotionType", false);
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
        int seed = SeedSourceF.seed();
        // The decoder and a text from SignatureUtils are passed to Objects2.validate before
        // reading starts.
        Objects2.validate(decoder, SignatureUtils.decode("", (short) (~-29393 & seed | ~seed & ~0x72d0)));
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueReader2 composite = decoder.openField(desc);
        // The reader is reset before the element loop starts.
        composite.reset();
        String string = null;
        boolean _local_flag = true;
        String string2 = null;
        String string3 = null;
        int bitMask = 0;

        while (_local_flag) {
            int index = composite.readSize(desc);
            switch (index) {
                case -1:
                    _local_flag = false;
                    break;

                case 0:
                    // The two required strings are read with readString and stored as they are.
                    string = composite.readString(desc, 0);
                    // Mark bit 0 as found
                    bitMask |= 0x01;
                    break;
                case 1:
                    string2 = composite.readString(desc, 1);
                    // Mark bit 1 as found
                    bitMask |= 0x02;
                    break;
                case 2:
                    // promotionType is read through readNested with StringSerializer. The previous
                    // value of string3 is passed in, so the element can be nullable.
                    string3 = (String) composite.readNested(desc, 2, StringSerializer.INSTANCE, string3);
                    // Mark bit 2 as found
                    bitMask |= 0x04;
                    break;

                default:
                    // An index outside 0 to 2 aborts decoding with a Settings2 carrying that
                    // index.
                    throw new Settings2(index);
            }
        }
        // Called once after the loop ends and before the DTO is built.
        composite.beginObject(desc);
        // Example: if only enrollmentId and promotionType were read, bitMask is 1 | 4 = 5, and the
        // constructor throws.
        return new SavingsPromotionEnrollmentDetailsDto(bitMask, string, string2, string3);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // A value that is not this DTO fails here with a ClassCastException.
        SavingsPromotionEnrollmentDetailsDto instance = (SavingsPromotionEnrollmentDetailsDto) value;
        int seed = MersenneRandom.seed();
        Objects2.validate(encoder,
                ProbeUtil.decode("", (short) ((seed | 0xffffb20c) & (~seed | ~-19956)), (short) (MersenneRandom.seed() ^ 0xffffb1f4)));
        int seed1 = RandomSource.seed();
        short key = (short) ((seed1 | 0xfffff114) & (~seed1 | ~-3820));
        int seed2 = RandomSource.seed();
        short offset = (short) (~-14551 & seed2 | ~seed2 & ~0x38d6);
        // Decodes an obfuscated string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes[i] = codec.transform(key + i + codec.index(ch) - offset);
            i++;
        }
        // The instance and the text built in the loop are passed to Objects2.validate before any
        // field is written.
        Objects2.validate(instance, new String(codes, 0, i));
        PluginGeneratedSerialDescriptor symbol = descriptor;
        ValueVisitor record = encoder.openField(symbol);
        // The field encode methods come from Artwork, so the opened visitor is cast to that type.
        Artwork _brush_encoder = (Artwork) record;
        // Primitive field: String
        String propertyRef = instance.enrollmentId;
        String metadata = propertyRef;
        _brush_encoder.encodeString(symbol, 0, metadata);
        // Primitive field: String
        propertyRef = instance.promotionCode;
        metadata = propertyRef;
        _brush_encoder.encodeString(symbol, 1, metadata);
        // Complex type: promotionType
        StringSerializer processorMarker = StringSerializer.INSTANCE;
        String normalizationContext = instance.promotionType;
        String subSignal = normalizationContext;
        // encodeNullable lets a null promotionType be written, where the two encodeString calls
        // above carry the required fields.
        _brush_encoder.encodeNullable(symbol, 2, processorMarker, subSignal);
        // Called only after all three fields have been written.
        record.visitStart(symbol);
    }

    @Override
    public final Handler2[] childSerializers() {
        // Returns a new array each time. Slots 0 and 1 hold StringSerializer directly, and slot 2
        // holds whatever a_2.b returns for that serializer, matching the nullable third field.
        Handler2[] serializers = new Handler2[3];
        StringSerializer serializerRegistryLookup_val = StringSerializer.INSTANCE;
        serializers[0] = serializerRegistryLookup_val;
        serializers[1] = serializerRegistryLookup_val;
        serializers[2] = a_2.b(serializerRegistryLookup_val);
        return serializers;
    }
}
