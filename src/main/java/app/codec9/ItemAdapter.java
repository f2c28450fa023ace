/*
 * Converts an OrderSummary to and from a JSON object with nine slots. read matches each incoming
 * name against FIELD_NAMES by index, decodes its value into a local, and builds the record when
 * selectName returns anything outside 0 to 8, with no field required. write guards its three
 * inputs and then emits the nine fields in switch order. Most names are built inline by loops that
 * shift each code point by a key derived from a static call, and several also XOR that shift with
 * an entry of ShortTable.keys, cycled by position.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.codec11.ResultCodec;
import app.model22.OrderSummary;
import app.model27.DeliveryMode;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SaltSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ItemAdapter implements Codec {
    public static final ItemAdapter INSTANCE = new ItemAdapter();
    /**
     * Index order must match cases 0 to 8 in read; index 1 (items) is the only list-valued slot.
     */
    public static final List FIELD_NAMES = Lists.of("", "", "", "", "", "", "", "", "");

    @Override
    public Object read(JsonReader reader, Context2 context) {
        Objects2.guard(reader, CheckUtils.decodeString("", (short) (NoiseSource.next() ^ -13777)));
        Objects2.guard(context, ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffab0)));
        OrderSummary value = null;
        String orderId = null;
        List items = null;
        String customerName = null;
        String street = null;
        String city = null;
        String postalCode = null;
        Boolean express = null;
        String memo = null;
        DeliveryMode mode = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0 -> orderId = (String) Defaults.STRING.read(reader, context);
                // items is read as a list of strings through listOf wrapped in nullable; the cast
                // is to the raw List type, so element types are not checked here.
                case 1 -> items = (List) Defaults.nullable(Defaults.listOf(Defaults.STRING)).read(reader, context);
                case 2 -> customerName = (String) Defaults.STRING.read(reader, context);
                case 3 -> street = (String) Defaults.STRING.read(reader, context);
                case 4 -> city = (String) Defaults.STRING.read(reader, context);
                case 5 -> postalCode = (String) Defaults.STRING.read(reader, context);
                case 6 -> express = (Boolean) Defaults.BOOLEAN.read(reader, context);
                case 7 -> memo = (String) Defaults.STRING.read(reader, context);
                case 8 -> mode = (DeliveryMode) Defaults.nullable(ResultCodec.INSTANCE).read(reader, context);
                // Unlike ConfigAdapter, no field is checked before construction, so every absent
                // slot reaches OrderSummary as null, including the boxed express flag.
                default -> {
                    value = new OrderSummary(orderId, items, customerName, street, city, postalCode, express, memo, mode);
                    return value;
                }
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        OrderSummary v = (OrderSummary) value;
        // Each code point is shifted back by a position-scaled key mixed with the shared table
        short writerKey = (short) (SaltSource.next() ^ 0xfffff6de);
        // writerStep comes from SaltSource right after writerKey and is multiplied by the
        // position.
        short writerStep = (short) (SaltSource.next() ^ 0xffffa0fd);
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The table is indexed by position modulo its length, so it repeats: with four keys,
            // position 5 uses keys[1]. A zero-length table would make the modulo throw
            // ArithmeticException.
            short mask = ShortTable.keys[writerLength % ShortTable.keys.length];
            // Multiplication binds first, so position 3 with key 7 and step 2 subtracts (3 * 2 +
            // 7) ^ mask, that is 13 ^ mask.
            writerChars[writerLength] = codec.fromCode(codec.toCode(ch) - ((writerLength * writerStep + writerKey) ^ mask));
            writerLength++;
        }
        // The guard message is computed before guard is called, so this loop and the two decode
        // calls after it run on every write.
        Objects2.guard(writer, new String(writerChars, 0, writerLength));
        Objects2.guard(context, CheckUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ -29032), (short) (MersenneRandom.nextInt() ^ 0xffffe53e)));
        Objects2.guard(v, FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff950e)));
        // Each code point is shifted forward by the doubled key plus its position, mixed with the shared table
        short orderIdKey = (short) (MersenneRandom.nextInt() ^ 0xffff917c);
        int[] orderIdChars = new int["".length()];
        CharCursor orderIdCursor = new CharCursor("");
        int orderIdLength = 0;
        while (orderIdCursor.hasNext()) {
            int ch = orderIdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.keys[orderIdLength % ShortTable.keys.length];
            // The key is doubled before the position is added, and the table entry is XORed over
            // that sum: key 5 at position 1 adds mask ^ 11 to the code.
            orderIdChars[orderIdLength] = codec.fromCode((mask ^ (orderIdKey + orderIdKey + orderIdLength)) + codec.toCode(ch));
            orderIdLength++;
        }
        writer.name(new String(orderIdChars, 0, orderIdLength));
        Defaults.STRING.write(writer, context, v.orderId);
        writer.name(ArchiveUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ -32637), (short) (SeedSourceD.nextValue() ^ 0xfffff3b3)));
        Defaults.nullable(Defaults.listOf(Defaults.STRING)).write(writer, context, v.items);
        writer.name(NetProbe.decodeShifted("", (short) (SaltSource.next() ^ 0xffff8b09)));
        Defaults.STRING.write(writer, context, v.customerName);
        // Each code point is shifted back by the key plus its position, mixed with the shared table
        short streetKey = (short) (SeedSourceD.nextValue() ^ 0xffff96cb);
        int[] streetChars = new int["".length()];
        CharCursor streetCursor = new CharCursor("");
        int streetLength = 0;
        while (streetCursor.hasNext()) {
            int ch = streetCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.keys[streetLength % ShortTable.keys.length];
            // Same table lookup as before, but the XOR covers key plus position with no step, and
            // the result is subtracted: key 9 at position 2 subtracts 11 ^ mask.
            streetChars[streetLength] = codec.fromCode(codec.toCode(ch) - ((streetKey + streetLength) ^ mask));
            streetLength++;
        }
        writer.name(new String(streetChars, 0, streetLength));
        Defaults.STRING.write(writer, context, v.street);
        // Each code point is shifted back by the key plus its position, then forward by a fixed offset
        short cityKey = (short) (SaltSource.next() ^ -29219);
        // cityOffset is the second SaltSource call and is added back after the per-position
        // subtraction, so with key 8 and offset 3, position 1 falls by 6.
        short cityOffset = (short) (SaltSource.next() ^ -15873);
        int[] cityChars = new int["".length()];
        CharCursor cityCursor = new CharCursor("");
        int cityLength = 0;
        while (cityCursor.hasNext()) {
            int ch = cityCursor.next();
            CharCodec codec = CharCodec.of(ch);
            cityChars[cityLength] = codec.fromCode(codec.toCode(ch) - (cityKey + cityLength) + cityOffset);
            cityLength++;
        }
        writer.name(new String(cityChars, 0, cityLength));
        Defaults.STRING.write(writer, context, v.city);
        // Each code point is shifted forward by the key plus its position, then back by a fixed offset
        short postalCodeKey = (short) (PcgRandom.getInt() ^ 0xffffd73d);
        // postalCodeOffset is the second PcgRandom call; with key 4 and offset 1, position 2 rises
        // by 5.
        short postalCodeOffset = (short) (PcgRandom.getInt() ^ 0xffff89e5);
        int[] postalCodeChars = new int["".length()];
        CharCursor postalCodeCursor = new CharCursor("");
        int postalCodeLength = 0;
        while (postalCodeCursor.hasNext()) {
            int ch = postalCodeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            postalCodeChars[postalCodeLength] = codec.fromCode(postalCodeKey + postalCodeLength + codec.toCode(ch) - postalCodeOffset);
            postalCodeLength++;
        }
        writer.name(new String(postalCodeChars, 0, postalCodeLength));
        Defaults.STRING.write(writer, context, v.postalCode);
        // Each code point is shifted forward by the doubled key plus a position-scaled step, mixed with the shared table
        short expressKey = (short) (RandomSource.nextInt2() ^ 0xfffff42d);
        short expressStep = (short) (RandomSource.nextInt2() ^ 0xffff8c89);
        int[] expressChars = new int["".length()];
        CharCursor expressCursor = new CharCursor("");
        int expressLength = 0;
        while (expressCursor.hasNext()) {
            int ch = expressCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.keys[expressLength % ShortTable.keys.length];
            // Multiplication again binds first: key 3, step 4 and position 2 give (6 + 8) ^ mask,
            // that is 14 ^ mask, added to the code.
            expressChars[expressLength] = codec.fromCode(((expressKey + expressKey + expressLength * expressStep) ^ mask) + codec.toCode(ch));
            expressLength++;
        }
        writer.name(new String(expressChars, 0, expressLength));
        Defaults.BOOLEAN.write(writer, context, v.express);
        // Each code point is shifted back by the key plus its position
        short memoKey = (short) (KeySource.next() ^ -29548);
        int[] memoChars = new int["".length()];
        CharCursor memoCursor = new CharCursor("");
        int memoLength = 0;
        while (memoCursor.hasNext()) {
            int ch = memoCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // No table is used here; with memoKey 12 the code point at index 1 falls by 13.
            memoChars[memoLength] = codec.fromCode(codec.toCode(ch) - (memoKey + memoLength));
            memoLength++;
        }
        writer.name(new String(memoChars, 0, memoLength));
        Defaults.STRING.write(writer, context, v.memo);
        // The last name comes from a two-key helper, both keys taken from NoiseSource in sequence.
        writer.name(ByteCodec.decodeString("", (short) (NoiseSource.next() ^ 0xfffff88f), (short) (NoiseSource.next() ^ 0xffff9f37)));
        Defaults.nullable(ResultCodec.INSTANCE).write(writer, context, v.mode);
    }
}
