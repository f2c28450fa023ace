/*
 * Converts a LabelSet to and from a JSON object with fourteen nullable string properties. write
 * emits each key in a fixed order, rebuilding its text at runtime from stored encoded text and one
 * or two 16-bit keys drawn from seed and random sources, then hands the matching field to the
 * shared nullable string codec. read asks the reader to match each incoming name against
 * fieldNames, stores the value in the slot given by the returned index, and builds the LabelSet
 * once an index outside 0 to 13 comes back.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.StyleHolder;
import app.coroutine.Lists;
import json.JsonReader;
import json.JsonWriter;
import app.model26.LabelSet;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

/**
 * Holds no per-call state, so the single INSTANCE can be shared by every caller.
 */
public final class CardAccountAdapter implements Codec {
    public static final CardAccountAdapter INSTANCE = new CardAccountAdapter();

    /**
     * The position of each entry is the case number used in read, so reordering or inserting here
     * without changing the switch puts values into the wrong fields.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"accountBalance", "accountId", "accountLastFour",
            "applicationId", "auCardLastFour", "daysPassedDue", "documentUploadUrl", "expiryDate", "isMiniMiranda",
            "limitExceeded", "nameOnCard", "newCreditLimit", "referredBy", "status"});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // A value of another type fails here with ClassCastException, and a null value fails at
        // the first field access.
        var labels = (LabelSet) value;
        // Every key below is stored encoded and decoded here right before it is written
        {
            int seed = PcgRandom.getInt();
            // Equals the bitwise complement of seed XOR 0x6c50, cut to 16 bits by the cast.
            short mask = (short) (~-27729 & seed | ~seed & ~0x6c50);
            // The array is sized by char count, and code points outside the BMP fill one slot for
            // two chars, so the string is built from length rather than the array size.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The subtracted term equals length XOR mask, so each position gets its own key:
                // position 0 uses mask, position 1 uses mask with its low bit flipped.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (~length & mask | ~mask & length));
                // Uses the identity a + b = (a & b) + (a | b), so this is length + 1; for length 2
                // it gives 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            writer.name(new String(codes, 0, length));
        }
        // The same nullable string codec handles all fourteen values, matching what read uses, so
        // a null field is written and read back as null.
        StyleHolder stringCodec = Defaults.nullableStyleCodec;
        stringCodec.write(writer, context, labels.accountBalance);
        {
            short offset = (short) (SeedSourceD.nextValue() ^ 0xffffbd3a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int addend = codec.toValue(codePoint);
                // Starts from offset XOR position, then adds the code value without the plus
                // operator.
                int sum = offset ^ length;
                // XOR forms the sum without carries and the shifted AND forms the carries,
                // repeated until no carry is left; adding 3 to 5 goes 6 carry 2, 4 carry 4, 0
                // carry 8, then 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromValue(sum);
                length++;
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.accountId);
        {
            short offset = (short) (SeedProvider.getSeedInt() ^ 0x6f18);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds offset, position and code value in one expression, before length is
                // advanced.
                codes[length] = codec.fromValue(offset + length + codec.toValue(codePoint));
                // The same carry loop adding 1, so length ends one higher than before.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.accountLastFour);
        // This helper takes a single 16-bit key, unlike the two-key helpers used for the next
        // names.
        writer.name(SignatureUtils.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb592)));
        stringCodec.write(writer, context, labels.applicationId);
        {
            int firstSeed = RandomSource2.nextInt();
            int secondSeed = RandomSource2.nextInt();
            // Each key has the form (s | C) & (~s | ~C), which equals s XOR C, with C written once
            // in hex and once as the negative decimal of the same bits.
            writer.name(ByteCodec.decode("", (short) ((firstSeed | 0xffffc4d0) & (~firstSeed | ~-15152)),
                    (short) ((secondSeed | 0xffffb6d4) & (~secondSeed | ~-18732))));
        }
        stringCodec.write(writer, context, labels.auCardLastFour);
        writer.name(FileUtils2.decode("", (short) (PcgRandom.getInt() ^ 0xffff84b8),
                (short) (PcgRandom.getInt() ^ 0xffff9ee2)));
        stringCodec.write(writer, context, labels.daysPassedDue);
        {
            int firstSeed = SeedProvider.getSeedInt();
            int secondSeed = SeedProvider.getSeedInt();
            // The first key is the seed XOR 0x788b and the second is the seed XOR 0x4773, written
            // in two different but equivalent bit forms.
            writer.name(IntegrityChecker.decode("", (short) ((firstSeed | 0x788b) & (~firstSeed | ~30859)),
                    (short) (~18291 & secondSeed | ~secondSeed & 0x4773)));
        }
        stringCodec.write(writer, context, labels.documentUploadUrl);
        writer.name(CheckUtils.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe858)));
        stringCodec.write(writer, context, labels.expiryDate);
        {
            short offset = (short) (SeedProvider.getSeedInt() ^ 0x731f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int charValue = codec.toValue(codePoint);
                // Indexing by position modulo the table length lets keys longer than the table
                // reuse its entries from the start.
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                // (a & a) + (a | a) is a + a, so this doubles offset; the next line then adds the
                // position by the same identity.
                int doubled = (offset & offset) + (offset | offset);
                int shifted = (doubled & length) + (doubled | length);
                // This form is tableValue XOR shifted, and the next line adds it to the code
                // value.
                int key = (tableValue | shifted) & (~tableValue | ~shifted);
                codes[length] = codec.fromValue((key & charValue) + (key | charValue));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.isMiniMiranda);
        {
            int firstSeed = RandomSource2.nextInt();
            // Both the offset and the mask are the complement of their seed XOR a constant, cut to
            // 16 bits.
            short offset = (short) (~-31900 & firstSeed | ~firstSeed & ~0x7c9b);
            int secondSeed = RandomSource2.nextInt();
            short mask = (short) (~-25714 & secondSeed | ~secondSeed & ~0x6471);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Sums offset, position and code value, and the next line adds mask through the
                // same AND/OR identity.
                int shifted = (offset & length) + (offset | length) + codec.toValue(codePoint);
                codes[length] = codec.fromValue((shifted & mask) + (shifted | mask));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.limitExceeded);
        {
            int seed = SeedProvider.getSeedInt();
            // Equals seed XOR 2902, cut to 16 bits.
            short offset = (short) ((seed | 0xb56) & (~seed | ~2902));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts twice the offset plus the position, so for offset 10 at position 3 the
                // code value drops by 23.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + length));
                length++;
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.nameOnCard);
        {
            short offset = (short) (SeedSourceF.nextValue() ^ 0xffffa2e0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int charValue = codec.toValue(codePoint);
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                // The inner carry loop sets sum to offset + position without changing length.
                int sum = offset;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The subtracted key is tableValue XOR sum, so it depends on both the table entry
                // and the position.
                codes[length] = codec.fromValue(charValue - ((tableValue | sum) & (~tableValue | ~sum)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            writer.name(new String(codes, 0, length));
        }
        stringCodec.write(writer, context, labels.newCreditLimit);
        {
            int firstSeed = MersenneRandom.nextInt();
            int secondSeed = MersenneRandom.nextInt();
            writer.name(LibraryLocator.decode("", (short) (~-11876 & firstSeed | ~firstSeed & ~0x2e63),
                    (short) ((secondSeed | 0xffff9ece) & (~secondSeed | ~-24882))));
        }
        stringCodec.write(writer, context, labels.referredBy);
        {
            short first = (short) (SeedSourceF.nextValue() ^ 0xfffff237);
            int seed = SeedSourceF.nextValue();
            writer.name(ByteOps.decode("", first, (short) ((seed | 0xffffff15) & (~seed | ~-235))));
        }
        // status is written last, and no further key follows.
        stringCodec.write(writer, context, labels.status);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Every slot starts as null, so a key that is absent from the input leaves that field null
        // in the result.
        String accountBalance = null;
        String accountId = null;
        String accountLastFour = null;
        String applicationId = null;
        String auCardLastFour = null;
        String daysPassedDue = null;
        String documentUploadUrl = null;
        String expiryDate = null;
        String isMiniMiranda = null;
        String limitExceeded = null;
        String nameOnCard = null;
        String newCreditLimit = null;
        String referredBy = null;
        String status = null;
        while(true) {
            // If a name appears twice, the later value overwrites the earlier one.
            switch (reader.selectName(fieldNames)) {
                case 0 -> accountBalance = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 1 -> accountId = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 2 -> accountLastFour = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 3 -> applicationId = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 4 -> auCardLastFour = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 5 -> daysPassedDue = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 6 -> documentUploadUrl = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 7 -> expiryDate = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 8 -> isMiniMiranda = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 9 -> limitExceeded = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 10 -> nameOnCard = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 11 -> newCreditLimit = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 12 -> referredBy = (String) Defaults.nullableStyleCodec.read(reader, context);
                case 13 -> status = (String) Defaults.nullableStyleCodec.read(reader, context);
                // Any index outside 0 to 13 ends the loop and builds the result from the values
                // gathered so far.
                default -> {
                    return new LabelSet(accountBalance, accountId, accountLastFour, applicationId, auCardLastFour,
                            daysPassedDue, documentUploadUrl, expiryDate, isMiniMiranda, limitExceeded, nameOnCard,
                            newCreditLimit, referredBy, status);
                }
            }
        }
    }
}
