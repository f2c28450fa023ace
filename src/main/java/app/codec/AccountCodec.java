/*
 * Converts RecordData to and from JSON name/value pairs. write emits sixteen pairs in a fixed
 * order. It computes every property name at runtime, through a helper decoder or an inline
 * character loop, then hands the matching field to a shared codec from Defaults: nameCodec,
 * textCodec, numberCodec, flagCodec, or a wrapped StringPairCodec or WrapperCodec for the two
 * nested values. read matches each incoming name to its position in FIELD_NAMES, keeps each value
 * in a local, and builds the record once selectName returns a value outside 0 to 15. The value
 * order in write matches the slot order in read, so the two must be changed together.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.DoubleCodec;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ObjectValue;
import app.model46.RecordData;
import app.model46.TitledPair;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;
import java.util.List;

/**
 * JSON codec for {@link RecordData}.
 */
public final class AccountCodec implements Codec {
    /**
     * Shared instance; the codec has no instance fields, so one object can serve every call.
     */
    public static final AccountCodec INSTANCE = new AccountCodec();

    /**
     * Position in this list is the slot number that selectName reports and read branches on, so
     * reordering entries changes which field each JSON name fills.
     */
    public static final List FIELD_NAMES = Lists.asList(new String[]{
            "", "accountName", "balance", "currencyCode",
            "", "interestYearToDate", "dateOpened", "type",
            "cdMaturityDate", "cdTerm", "eligibleForAccountClose",
            "eligibleToSetMaturityPlan", "fundingEligibilityFlag",
            "fundingEndDate", "identifier", "maturityPlan"});

    /**
     * Writes name/value pairs only and opens or closes no object itself, so it must be called
     * where an object body is expected.
     */
    @Override
    public final void write(JsonWriter writer, Context2 ctx,
        Object m) {
        // The cast throws ClassCastException when m is not a RecordData.
        RecordData record = (RecordData) m;
        // Each field name is decoded at runtime right before its value is written.
        writer.name(AppBootstrap.decodeStringTable(
                "", (short) (RandomSource2.nextInt() ^ 0xFFFFD166),
                (short) (RandomSource2.nextInt() ^ 0xFFFFA37D)));
        // nameCodec is used for this field alone; read decodes slot 0 with the same codec, so both
        // sides stay symmetric.
        Defaults.nameCodec.write(writer, ctx, record.name);
        writer.name(CheckUtils.decodeWithKeys(
                "", (short) (RandomSource2.nextInt() ^ 0xFFFFAE62),
                (short) (RandomSource2.nextInt() ^ 0xFFFFD8DB)));
        DoubleCodec textCodec = Defaults.textCodec;
        textCodec.write(writer, ctx, record.subtitle);
        writer.name(FileUtils2.decodeString(
                "", (short) (SeedSourceD.nextValue() ^ 0xFFFF885B)));
        DoubleCodec numberCodec = Defaults.numberCodec;
        numberCodec.write(writer, ctx, record.price);
        {
            // The key mixes a fresh SeedSourceF value with a constant. Each character code is
            // shifted by twice the key plus its index, XORed with a ShortTable entry chosen by
            // index modulo the table length, so with a four-entry table index 5 uses entry 1.
            short key = (short) (SeedSourceF.nextValue() ^ 0x451);
            // The array is sized to the source length, but the string is built from only the first
            // index entries, the ones the loop actually filled.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                int code = codec.codeOf(c);
                short mask = ShortTable.table[index % ShortTable.table.length];
                chars[index] = codec.charOf(((key + key + index) ^ mask) + code);
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        textCodec.write(writer, ctx, record.currency);
        writer.name(ArchiveUtils.decodeString(
                "", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFF9DE),
                (short) (SlotStore.getIntHashSeed() ^ 0xFFFFE20C)));
        numberCodec.write(writer, ctx, record.discount);
        {
            // Here the shift of twice the key plus the index is subtracted: with key 3, the
            // character at index 2 loses 8.
            short key = (short) (RandomSource.nextInt2() ^ 0xFFFFE9D3);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (key + key + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        numberCodec.write(writer, ctx, record.tax);
        writer.name(ProbeUtil.decodeString(
                "", (short) (SeedSourceD.nextValue() ^ 0xFFFFC78D)));
        textCodec.write(writer, ctx, record.unit);
        {
            // Key plus index is subtracted and a second value is added: with key 10, offset 4 and
            // index 1 the net change is -7.
            short key = (short) (RandomSource.nextInt2() ^ 0xFFFFC642);
            short offset = (short) (RandomSource.nextInt2() ^ 0xFFFFD6C7);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (key + index) + offset);
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        textCodec.write(writer, ctx, record.region);
        writer.name(IntegrityChecker.decodeString(
                "", (short) (RandomSource2.nextInt() ^ 0xFFFFFA6F),
                (short) (RandomSource2.nextInt() ^ 0xFFFF8415)));
        textCodec.write(writer, ctx, record.category);
        writer.name(ByteStreams.decodeString(
                "", (short) (RandomSource.nextInt2() ^ 0xFFFFE893),
                (short) (RandomSource.nextInt2() ^ 0xFFFF91DC)));
        numberCodec.write(writer, ctx, record.weight);
        {
            // Plain key-plus-index subtraction: with key 4, index 0 shifts by 4 and index 1 by 5.
            short key = (short) (SeedSourceF.nextValue() ^ 0x1BAB);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (key + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        DoubleCodec flagCodec = Defaults.flagCodec;
        flagCodec.write(writer, ctx, record.active);
        {
            // Both key plus index and the offset are subtracted: with key 2, offset 3 and index 1
            // the code drops by 6.
            short key = (short) (RandomSource2.nextInt() ^ 0xFFFFD61A);
            short offset = (short) (RandomSource2.nextInt() ^ 0xFFFF9B43);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (key + index) - offset);
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        flagCodec.write(writer, ctx, record.visible);
        {
            // Three times the key plus the index is subtracted: with key 5 and index 2 the code
            // drops by 17.
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFAA02);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (key + key + key + index));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        flagCodec.write(writer, ctx, record.enabled);
        {
            // The index is XORed with the key rather than added: with key 6 and index 3 the code
            // drops by 5.
            short key = (short) (RandomSource2.nextInt() ^ 0xFFFFA7A4);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(codec.codeOf(c) - (index ^ key));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        textCodec.write(writer, ctx, record.description);
        {
            // Same XOR term as the previous loop, but added to the code instead of subtracted.
            short key = (short) (PcgRandom.getInt() ^ 0xFFFFC249);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf((index ^ key) + codec.codeOf(c));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        TitledPair detail = record.detail;
        StringPairCodec pairCodec = StringPairCodec.INSTANCE;
        // A new Options2 wrapper around StringPairCodec is built on every call; slot 14 in read
        // builds the same wrapper, so both directions treat detail alike.
        Defaults.wrap(new Options2(
                pairCodec, false)).write(writer, ctx, detail);
        {
            // Unlike the other inline loops, this one starts from a non-empty literal; key, index
            // and character code are all added together.
            short key = (short) (SeedProvider.nextSeed() ^ 0xFFFFD17A);
            int[] chars = new int["nassoeosIdXd".length()];
            CharCursor cursor = new CharCursor("nassoeosIdXd");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[index] = codec.charOf(key + index + codec.codeOf(c));
                index++;
            }
            writer.name(new String(chars, 0, index));
        }
        ObjectValue extra = record.extra;
        WrapperCodec wrapperCodec = WrapperCodec.INSTANCE;
        // extra is the last pair and uses WrapperCodec through a fresh Options2 wrapper, matching
        // slot 15 in read.
        Defaults.wrap(new Options2(
                wrapperCodec, false)).write(writer, ctx, extra);
    }

    /**
     * Every field starts as null and stays null if its name never appears. A repeated name
     * overwrites the earlier value, because each branch only reassigns its local.
     */
    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Object result;
        String name = null;
        String subtitle = null;
        Double price = null;
        String currency = null;
        Double discount = null;
        Double tax = null;
        String unit = null;
        String region = null;
        String category = null;
        Double weight = null;
        Boolean active = null;
        Boolean visible = null;
        Boolean enabled = null;
        String description = null;
        TitledPair detail = null;
        ObjectValue extra = null;

        while (true) {
            // The slot is the index of the next name in FIELD_NAMES, and the branches below follow
            // that list's order one to one.
            int slot = reader.selectName(FIELD_NAMES);
            if (slot == 0) {
                // Each codec result is cast to the field's type; a codec returning some other type
                // would throw ClassCastException here.
                name = (String) Defaults.nameCodec.read(reader,
                        context);
            } else if (slot == 1) {
                subtitle = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 2) {
                price = (Double) Defaults.numberCodec.read(
                        reader, context);
            } else if (slot == 3) {
                currency = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 4) {
                discount = (Double) Defaults.numberCodec.read(
                        reader, context);
            } else if (slot == 5) {
                tax = (Double) Defaults.numberCodec.read(
                        reader, context);
            } else if (slot == 6) {
                unit = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 7) {
                region = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 8) {
                category = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 9) {
                weight = (Double) Defaults.numberCodec.read(
                        reader, context);
            } else if (slot == 10) {
                active = (Boolean) Defaults.flagCodec.read(
                        reader, context);
            } else if (slot == 11) {
                visible = (Boolean) Defaults.flagCodec.read(
                        reader, context);
            } else if (slot == 12) {
                enabled = (Boolean) Defaults.flagCodec.read(
                        reader, context);
            } else if (slot == 13) {
                description = (String) Defaults.textCodec.read(
                        reader, context);
            } else if (slot == 14) {
                StringPairCodec pairCodec = StringPairCodec.INSTANCE;
                // The nested pair is read through the same StringPairCodec wrapper that write
                // uses, built anew for each occurrence.
                detail = (TitledPair) Defaults.wrap(new Options2(pairCodec,
                        false)).read(reader,
                                context);
            } else if (slot == 15) {
                WrapperCodec wrapperCodec = WrapperCodec.INSTANCE;
                // extra is decoded through a fresh WrapperCodec wrapper, mirroring the final pair
                // of write.
                extra = (ObjectValue) Defaults.wrap(new Options2(wrapperCodec,
                        false)).read(reader, context);
            } else {
                // Any slot outside 0 to 15 ends the loop. name must pass Objects2.checkPresent
                // before construction, while the other fifteen values go to the constructor as
                // they are, null when absent.
                Objects2.checkPresent(name);
                result = new RecordData(name, subtitle, price, currency, discount, tax,
                        unit, region, category, weight, active, visible, enabled,
                        description, detail, extra);
                break;
            }
        }
        // result is assigned only in the final branch, the loop's single exit, so it is always set
        // before this return.
        return result;
    }
}
