/*
 * Converts a MeasurementRecord to a JSON object with five named fields and back. The three text
 * fields, label, unit and source, use the string codec, and the two bounds, minValue and maxValue,
 * use the double codec. write null-checks its arguments and then emits each name followed by its
 * value in a fixed order. Each name is built per call by a cursor loop that shifts character codes
 * by a key taken from a seed source. read matches names against FIELD_NAMES, fills whichever of
 * the five locals appear, and constructs the record when selectName returns an index outside 0 to
 * 4.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.MeasurementRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.DualKeyDecoder;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ReportCodec implements Codec {
    public static final ReportCodec INSTANCE = new ReportCodec();
    /**
     * The switch in read maps indices 0 to 4 to label, unit, source, minValue and maxValue in that
     * order, so this list and those cases must stay aligned.
     */
    public static final List FIELD_NAMES = Lists.listOf("", "", "", "", "");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        MeasurementRecord record = (MeasurementRecord) value;
        // Parameter and field names are decoded at run time.
        short writerBase = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFF2FE);
        short writerShift = (short) (SlotStore.getIntHashSeed() ^ 0xFFFF8058);
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            writerCodes[writerLength] = codec.charOf(codec.codeOf(ch) - (writerBase + writerLength) - writerShift);
            writerLength++;
        }
        Objects2.checkNotNullParameter((Object) writer, new String(writerCodes, 0, writerLength));
        Objects2.checkNotNullParameter(context, CheckUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFF99D0)));
        short valueKey = (short) ~(MersenneRandom.nextInt() ^ 0x55A8);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the additive passes, this offset is valueKey XOR the index, so it does not
            // rise steadily. With a key of 4, indices 0 to 3 subtract 4, 5, 6 and 7, and index 4
            // subtracts 0.
            valueCodes[valueLength] = codec.charOf(codec.codeOf(ch) - (valueKey ^ valueLength));
            valueLength++;
        }
        Objects2.checkNotNullParameter(record, new String(valueCodes, 0, valueLength));
        short labelKey = (short) (IntegrityChecker.checksum() ^ 0xFFFFCF10);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This pass adds labelKey XOR the index to each code rather than subtracting it.
            labelCodes[labelLength] = codec.charOf((labelKey ^ labelLength) + codec.codeOf(ch));
            labelLength++;
        }
        writer.name(new String(labelCodes, 0, labelLength));
        Defaults.STRING.write(writer, context, record.label);
        short unitBase = (short) (SeedSourceF.getIntValue() ^ 0xFFFF8E13);
        int[] unitCodes = new int["".length()];
        CharCursor unitCursor = new CharCursor("");
        int unitLength = 0;
        while (unitCursor.hasNext()) {
            int ch = unitCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is raised by unitBase plus its position, so the offset grows by one per
            // character.
            unitCodes[unitLength] = codec.charOf(unitBase + unitLength + codec.codeOf(ch));
            unitLength++;
        }
        writer.name(new String(unitCodes, 0, unitLength));
        Defaults.STRING.write(writer, context, record.unit);
        short sourceBase = (short) (RandomSource.nextInt() ^ 0xFFFFDD9F);
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset here is twice sourceBase plus the index, so with a base of 2 the third
            // character rises by 2 + 2 + 2 = 6.
            sourceCodes[sourceLength] = codec.charOf(sourceBase + sourceBase + sourceLength + codec.codeOf(ch));
            sourceLength++;
        }
        writer.name(new String(sourceCodes, 0, sourceLength));
        Defaults.STRING.write(writer, context, record.source);
        writer.name(DualKeyDecoder.decodeString("", (short) ~(MersenneRandom.nextInt() ^ 0x242B),
                (short) (MersenneRandom.nextInt() ^ 0xFFFF8B9B)));
        // Both bounds go through the double codec and are read back as Double.
        Defaults.DOUBLE.write(writer, context, record.minValue);
        short maxBase = (short) (SeedSourceD.getIntValue() ^ 0xFFFFF752);
        short maxStep = (short) (SeedSourceD.getIntValue() ^ 0xFFFFF195);
        int[] maxCodes = new int["".length()];
        CharCursor maxCursor = new CharCursor("");
        int maxLength = 0;
        while (maxCursor.hasNext()) {
            int ch = maxCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The index modulo the table length cycles through ShortTable.VALUES, so a name of any
            // length stays within the table.
            short mask = ShortTable.VALUES[maxLength % ShortTable.VALUES.length];
            // The amount subtracted is the mask XOR (index × maxStep + maxBase). For example, at
            // index 2 with a step of 3 and a base of 1, the inner value is 7, and that is XORed
            // with the table entry for slot 2.
            maxCodes[maxLength] = codec.charOf(codec.codeOf(ch) - (mask ^ (maxLength * maxStep + maxBase)));
            maxLength++;
        }
        writer.name(new String(maxCodes, 0, maxLength));
        Defaults.DOUBLE.write(writer, context, record.maxValue);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        short readerBase = (short) (SeedSourceD.getIntValue() ^ 0xFFFF964A);
        short readerStep = (short) (SeedSourceD.getIntValue() ^ 0xFFFFE507);
        int[] readerCodes = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The per-character offset is (index × readerStep) XOR readerBase, added to the code,
            // so it changes in a pattern that is not linear as the index grows.
            readerCodes[readerLength] = codec.charOf(((readerLength * readerStep) ^ readerBase) + codec.codeOf(ch));
            readerLength++;
        }
        Objects2.checkNotNullParameter((Object) reader, new String(readerCodes, 0, readerLength));
        short contextKey = (short) ~(PcgRandom.getInt() ^ 0x53DD);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code rises by three times contextKey plus its position. A key of 2 raises index
            // 1 by 7.
            contextCodes[contextLength] = codec.charOf(contextKey + contextKey + contextKey + contextLength + codec.codeOf(ch));
            contextLength++;
        }
        Objects2.checkNotNullParameter(context, new String(contextCodes, 0, contextLength));
        // No field is required: any of the five that never appears reaches the constructor as
        // null, and this method performs no check of its own on them.
        String label = null;
        String unit = null;
        String source = null;
        Double minValue = null;
        Double maxValue = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    label = (String) Defaults.STRING.read(reader, context);
                    break;
                case 1:
                    unit = (String) Defaults.STRING.read(reader, context);
                    break;
                case 2:
                    source = (String) Defaults.STRING.read(reader, context);
                    break;
                case 3:
                    minValue = (Double) Defaults.DOUBLE.read(reader, context);
                    break;
                case 4:
                    maxValue = (Double) Defaults.DOUBLE.read(reader, context);
                    break;
                default:
                    // Any index other than 0 to 4 ends the loop, so reading stops there and the
                    // record is built from what was collected so far.
                    return new MeasurementRecord(label, unit, source, minValue, maxValue);
            }
        }
    }
}
