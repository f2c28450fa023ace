/*
 * Converts a 22-element record, held in memory as a SessionRecord, to and from a structured value
 * stream, using one static descriptor that numbers the elements 0 to 21. Decoding reads
 * index/value pairs in whatever order the source gives them, keeps each value in a local variable
 * and records which indices arrived in a bit mask, then builds the record from the locals and the
 * mask. Encoding writes all 22 elements in index order and then closes the object. Both directions
 * use the same per-index handlers, and slots 10 and 20 come from SessionRecord.childSerializers.
 */
package app.progress;

import app.flags.codec.ValueReader2;
import app.flags.codec.ValueSource;
import app.flags.codec.ValueVisitor;
import app.flags.codec.ValueWriter;
import app.core2.Handler2;
import app.core2.Settings2;
import descriptors.SerialDescriptor;
import serializers.BooleanSerializer;
import serializers.ClassDescriptorBuilder;
import serializers.DoubleSerializer;
import serializers.GeneratedSerializer;
import serializers.LongSerializer;
import serializers.Tab;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import writers.ElementWriter;

/**
 * Stateless apart from the static descriptor and singleton, so one instance can serve every
 * caller.
 */
public final class SavingsAccountDtoSerializer implements GeneratedSerializer {

    /**
     * Element names and positions here define the index numbers that every switch case and visit
     * call below relies on, so adding or reordering elements means changing all of them together.
     */
    public static final ClassDescriptorBuilder descriptor;

    /**
     * Created before the descriptor so the builder can hold a reference back to this serializer.
     */
    public static final SavingsAccountDtoSerializer instance;

    static {
        SavingsAccountDtoSerializer savingsAccountDtoSerializer;
        savingsAccountDtoSerializer = new SavingsAccountDtoSerializer();
        // The count of 22 must match the number of addElement calls that follow and the 0–21 range
        // handled in decodeDto.
        ClassDescriptorBuilder classDescriptor = new ClassDescriptorBuilder("com.selvenia.domain.savings.data.accounts.datasource.remote.dto.SavingsAccountDto", savingsAccountDtoSerializer, 22);
        // Elements are registered in index order, each passed false as its second argument; three
        // positions (0, 5 and 9) are registered with an empty name.
        classDescriptor.addElement("", false);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("balance", false);
        classDescriptor.addElement("availableBalance", false);
        classDescriptor.addElement("currencyCode", false);
        classDescriptor.addElement("", false);
        classDescriptor.addElement("interestRate", false);
        classDescriptor.addElement("interestYearToDate", false);
        classDescriptor.addElement("dateOpened", false);
        classDescriptor.addElement("", false);
        classDescriptor.addElement("type", false);
        classDescriptor.addElement("accountNumber", false);
        classDescriptor.addElement("routingNumber", false);
        classDescriptor.addElement("maturityDate", false);
        classDescriptor.addElement("eligibleForAccountClose", false);
        classDescriptor.addElement("accountTermInMonths", false);
        classDescriptor.addElement("eligibleForMaturity", false);
        classDescriptor.addElement("fundingEligibilityFlag", false);
        classDescriptor.addElement("fundingEndDate", false);
        classDescriptor.addElement("promotionDetails", false);
        classDescriptor.addElement("maturityPlanType", false);
        classDescriptor.addElement("rbcdRateBumpEligibilityDetails", false);
        // Both statics are assigned only after every element is added, so no reader sees a partly
        // built descriptor.
        descriptor = classDescriptor;
        instance = savingsAccountDtoSerializer;
    }

    /**
     * Reads one record from the source: it loops over element indices until the source reports -1
     * and throws on any index outside 0–21.
     */
    public static SessionRecord decodeDto(ValueSource valueSource) {
        SessionRecord pageInfo;
        // runtime string decoding
        short seed = (short) (SlotStore.getIntHashSeed() ^ 0xffffbd9c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Table keys are reused in a cycle: the character at position p uses key p modulo the
            // table length.
            short key = ShortTable.values[length % ShortTable.values.length];
            int mix = seed + length;
            // Each output code is the input code minus ((seed + position) XOR key), converted back
            // through the same codec that classified the character.
            codes[length] = codec.fromCode(code - (mix ^ key));
            length++;
        }
        // The marker call is made before the source is opened for reading.
        Objects2.mark(valueSource, new String(codes, 0, length));
        ClassDescriptorBuilder classDescriptor = descriptor;
        ValueReader2 openField = valueSource.openField(classDescriptor);
        Handler2[] dtoSerializers = SessionRecord.childSerializers;
        // The reader is reset before the first index is requested.
        openField.reset();
        // Each local starts at null, zero or false and keeps that value if its element never
        // appears; the mask tells the constructor which values were actually read.
        RecordKind kind = null;
        double number = 0.0;
        long updatedAt = 0L;
        RecordStatus recordStatus = null;
        SavingsPromotionDetails promo = null;
        String path = null;
        String userId = null;
        String userName = null;
        Progress meta = null;
        String currencyCode = null;
        String category = null;
        String title = null;
        double containerHeight = 0.0;
        long startTime = 0L;
        long endTime = 0L;
        long expiresAt = 0L;
        long createdAt = 0L;
        // bit i of the mask records that element i was read
        int bitField0 = 0;
        // Cleared only when the source signals the end with -1.
        boolean ok = true;
        boolean enabled = false;
        String content = null;
        Double score = null;
        Boolean flagged = null;
        Boolean active = null;
        while (ok) {
            // Returns the next element index to read, or -1 once there are no more.
            int index = openField.readSize(classDescriptor);
            switch (index) {
                case -1:
                    ok = false;
                    break;
                case 0:
                    userId = openField.readString(classDescriptor, 0);
                    bitField0 |= 1;
                    break;
                case 1:
                    userName = openField.readString(classDescriptor, 1);
                    bitField0 |= 2;
                    break;
                case 2:
                    createdAt = openField.readLong(classDescriptor, 2);
                    bitField0 |= 4;
                    break;
                case 3:
                    updatedAt = openField.readLong(classDescriptor, 3);
                    bitField0 |= 8;
                    break;
                case 4:
                    currencyCode = openField.readString(classDescriptor, 4);
                    bitField0 |= 16;
                    break;
                case 5:
                    number = openField.readDouble(classDescriptor, 5);
                    bitField0 |= 32;
                    break;
                case 6:
                    containerHeight = openField.readDouble(classDescriptor, 6);
                    bitField0 |= 64;
                    break;
                case 7:
                    startTime = openField.readLong(classDescriptor, 7);
                    bitField0 |= 128;
                    break;
                case 8:
                    endTime = openField.readLong(classDescriptor, 8);
                    bitField0 |= 256;
                    break;
                case 9:
                    expiresAt = openField.readLong(classDescriptor, 9);
                    bitField0 |= 512;
                    break;
                case 10:
                    // Slot 10 is read through its child serializer, with the value read so far
                    // passed as the previous value.
                    kind = (RecordKind) openField.readValue(classDescriptor, 10, dtoSerializers[10], kind);
                    bitField0 |= 1024;
                    break;
                case 11:
                    category = openField.readString(classDescriptor, 11);
                    bitField0 |= 2048;
                    break;
                case 12:
                    title = openField.readString(classDescriptor, 12);
                    bitField0 |= 4096;
                    break;
                case 13:
                    // Nested reads also pass the current local as the previous value, so an
                    // element that repeats is read with the earlier result on hand.
                    content = (String) openField.readNested(
                            classDescriptor,
                            13,
                            Tab.INSTANCE,
                            content
                    );
                    bitField0 |= 8192;
                    break;
                case 14:
                    enabled = openField.readBoolean(classDescriptor, 14);
                    bitField0 |= 16384;
                    break;
                case 15:
                    score = (Double) openField.readNested(
                            classDescriptor,
                            15,
                            DoubleSerializer.INSTANCE,
                            score
                    );
                    // Bit i is always 1 << i; for example, reading elements 0, 2 and 14 gives 1 |
                    // 4 | 16384 = 16389, and reading all 22 gives 4194303.
                    bitField0 |= 32768;
                    break;
                case 16:
                    flagged = (Boolean) openField.readNested(
                            classDescriptor,
                            16,
                            BooleanSerializer.INSTANCE,
                            flagged
                    );
                    bitField0 |= 65536;
                    break;
                case 17:
                    active = (Boolean) openField.readNested(
                            classDescriptor,
                            17,
                            BooleanSerializer.INSTANCE,
                            active
                    );
                    bitField0 |= 131072;
                    break;
                case 18:
                    path = (String) openField.readNested(
                            classDescriptor,
                            18,
                            Tab.INSTANCE,
                            path
                    );
                    bitField0 |= 262144;
                    break;
                case 19:
                    promo = (SavingsPromotionDetails) openField.readNested(
                            classDescriptor,
                            19,
                            SavingsPromotionDetailsSerializer.INSTANCE,
                            promo
                    );
                    bitField0 |= 524288;
                    break;
                case 20:
                    recordStatus = (RecordStatus) openField.readValue(
                            classDescriptor,
                            20,
                            dtoSerializers[20],
                            recordStatus
                    );
                    bitField0 |= 1048576;
                    break;
                case 21:
                    meta = (Progress) openField.readNested(
                            classDescriptor,
                            21,
                            ProgressSerializer.INSTANCE,
                            meta
                    );
                    bitField0 |= 2097152;
                    break;
                default:
                    // An index outside 0–21 throws Settings2 carrying that index instead of being
                    // skipped.
                    throw new Settings2(index);
            }
        }
        // Called once the loop has ended, before the record is constructed.
        openField.beginObject(classDescriptor);
        // The constructor takes its arguments in its own order, not element order; for example,
        // the element 5 value (number) comes right after currencyCode.
        pageInfo = new SessionRecord(bitField0, userId, userName, createdAt, updatedAt, currencyCode, number,
                containerHeight, startTime, endTime, expiresAt, kind, category, title, content,
                enabled, score, flagged, active, path, promo,
                recordStatus, meta);
        return pageInfo;
    }

    /**
     * Writes every element, including null ones, in index order from 0 to 21, then closes the
     * object with visitStart.
     */
    public static void encodeDto(ValueWriter valueWriter, SessionRecord pageInfo) {
        int firstSeed = SeedSourceF.nextSeed();
        int secondSeed = SeedSourceF.nextSeed();
        // Both seeds are drawn fresh on each call, so the key pair passed to the decoder changes
        // between calls.
        Objects2.mark(valueWriter, SignatureUtils.decodeWith("", (short) (firstSeed ^ -30562), (short) (secondSeed ^ -8960)));
        // runtime string decoding
        short offset = (short) (PcgRandom.getInt() ^ -186);
        short shift = (short) (PcgRandom.getInt() ^ -25108);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each output code is offset + position + input code - shift; for example, with offset
            // 10 and shift 3, the code 65 at position 2 becomes 74.
            codes[length] = codec.fromCode(offset + length + code - shift);
            length++;
        }
        Objects2.mark(pageInfo, new String(codes, 0, length));
        ClassDescriptorBuilder classDescriptor = descriptor;
        ValueVisitor remember = valueWriter.openField(classDescriptor);
        // The cast throws ClassCastException if openField returns a visitor that is not an
        // ElementWriter.
        ElementWriter writer = (ElementWriter) remember;
        Handler2[] dtoSerializers = SessionRecord.childSerializers;
        writer.visitString(classDescriptor, 0, pageInfo.userKey);
        writer.visitString(classDescriptor, 1, pageInfo.userName);
        writer.visitLong(classDescriptor, 2, pageInfo.createdAt);
        writer.visitLong(classDescriptor, 3, pageInfo.updatedAt);
        writer.visitString(classDescriptor, 4, pageInfo.environment);
        // Double elements take two calls: visitDouble announces slot 5 and writeDouble then writes
        // the value.
        writer.visitDouble(classDescriptor, 5);
        writer.writeDouble(pageInfo.samplingRate);
        writer.visitDouble(classDescriptor, 6);
        writer.writeDouble(pageInfo.weight);
        writer.visitLong(classDescriptor, 7, pageInfo.startTime);
        writer.visitLong(classDescriptor, 8, pageInfo.endTime);
        writer.visitLong(classDescriptor, 9, pageInfo.expiresAt);
        // Slot 10 uses the same child serializer that decodeDto reads it with, so both directions
        // agree on its format.
        writer.visitNested(
                classDescriptor,
                10,
                dtoSerializers[10],
                pageInfo.kind
        );
        writer.visitString(classDescriptor, 11, pageInfo.category);
        writer.visitString(classDescriptor, 12, pageInfo.title);

        // One Tab reference serves both string slots 13 and 18.
        Tab tab = Tab.INSTANCE;
        writer.visitValue(classDescriptor, 13, tab, pageInfo.note);

        writer.visitBoolean(classDescriptor, 14, pageInfo.enabled);

        writer.visitValue(classDescriptor, 15, DoubleSerializer.INSTANCE, pageInfo.score);

        // One BooleanSerializer reference serves slots 16 and 17.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        writer.visitValue(classDescriptor, 16, booleanSerializer, pageInfo.flagged);
        writer.visitValue(classDescriptor, 17, booleanSerializer, pageInfo.active);

        writer.visitValue(classDescriptor, 18, tab, pageInfo.owner);
        writer.visitValue(classDescriptor, 19, SavingsPromotionDetailsSerializer.INSTANCE, pageInfo.details);
        // Slot 20, like slot 10, goes through its SessionRecord child serializer.
        writer.visitNested(classDescriptor, 20, dtoSerializers[20], pageInfo.status);
        writer.visitValue(classDescriptor, 21, ProgressSerializer.INSTANCE, pageInfo.meta);
        // The object is closed only after all 22 elements have been visited.
        remember.visitStart(classDescriptor);
    }

    @Override
    public void initialize() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueSource valueSource) {
        return decodeDto(valueSource);
    }

    @Override
    public void serialize(ValueWriter valueWriter, Object obj) {
        // Any object other than a SessionRecord fails here with ClassCastException.
        SessionRecord bufferSnapshot = (SessionRecord) obj;
        encodeDto(valueWriter, bufferSnapshot);
    }

    @Override
    public Handler2[] childSerializers() {
        Handler2[] handlers = SessionRecord.childSerializers;
        return new Handler2[]{
                Tab.INSTANCE, Tab.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE,
                Tab.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE,
                handlers[10], Tab.INSTANCE, Tab.INSTANCE,
                kotlinx.coroutines.internal.a_2.b(Tab.INSTANCE), BooleanSerializer.INSTANCE,
                kotlinx.coroutines.internal.a_2.b(DoubleSerializer.INSTANCE), kotlinx.coroutines.internal.a_2.b(BooleanSerializer.INSTANCE),
                kotlinx.coroutines.internal.a_2.b(BooleanSerializer.INSTANCE), kotlinx.coroutines.internal.a_2.b(Tab.INSTANCE),
                kotlinx.coroutines.internal.a_2.b(SavingsPromotionDetailsSerializer.INSTANCE), handlers[20],
                kotlinx.coroutines.internal.a_2.b(ProgressSerializer.INSTANCE)
        };
    }
}
