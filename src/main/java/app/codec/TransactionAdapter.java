/*
 * Reads and writes ProductRecord as JSON through the Codec interface, using the shared INSTANCE.
 * write emits eighteen name/value pairs in a fixed order. Each property name is computed at run
 * time from a key, which is a seed source's value combined with a constant; each value is written
 * through a matching Defaults or nested codec. read matches incoming names against FIELD_NAMES by
 * index, keeps each value in a local variable, and builds the record once selectName gives an
 * index outside the list. The two methods stay in step only because case i in read uses the same
 * codec as the i-th pair written.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec3.TypeCodec;
import app.coroutine.Lists;
import app.model46.Credentials;
import app.model46.ProductRecord;
import app.model46.TextRecord;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.settings.Settings;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link ProductRecord}.
 */
public final class TransactionAdapter implements Codec {
    
    /**
     * Shared instance; the class declares no instance fields, so one object serves every call.
     */
    public static final TransactionAdapter INSTANCE = new TransactionAdapter();
    
    /**
     * Lookup table for reader.selectName: the position of a name here is the case number in read,
     * so reordering entries changes which record field receives a value. Entry 15 feeds the note
     * field.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"accountId", "amount", "endingBalance", "category", "date", "effectiveDate", "createdDate", "fundsAvailableDate", "isReversal", "isSameDay", "achReturnCode", "isTrackable", "description", "fromAccount", "icon", "", "toAccount", "type"});
    
    /**
     * Writes the record's eighteen properties as name/value pairs in the same order read lists
     * them. Each name is computed just before its writer.name call.
     */
    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // A non-null value of any other type fails here with ClassCastException before anything is
        // written.
        ProductRecord record = (ProductRecord) value;
        int seed = SeedProvider.getSeedInt();
        // ~c & s | ~s & c is s XOR c, so this label is the seed with the bits of 0x1e12 flipped,
        // cut to 16 bits by the short cast.
        Objects2.checkParameter(writer, SignatureUtils.decode("", (short) (~7698 & seed | ~seed & 0x1e12)));
        // Some names are decoded in place, one character at a time
        {
            // Both keys are truncated to 16 bits, then sign-extended back to int when added below.
            short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffaf78);
            short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffa353);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int sum = offset + pos;
                // (a & b) + (a | b) equals a + b, so total is code + offset + pos, and the stored
                // code adds shift too. Example: code 100, offset 3, pos 2, shift 1 gives 106.
                int total = (sum & code) + (sum | code);
                chars[pos] = codec.charOf((total & shift) + (total | shift));
                // (pos & 1) + (pos | 1) equals pos + 1; for pos 2 that is 0 + 3. pos also counts
                // filled slots, so new String(chars, 0, pos) takes exactly the characters
                // produced.
                pos = (pos & 1) + (pos | 1);
            }
            // The context argument goes to checkParameter together with the name just built.
            Objects2.checkParameter(context, new String(chars, 0, pos));
        }
        seed = SlotStore.getIntHashSeed();
        // ~c & s | ~s & ~c keeps the bits where seed and c agree, giving ~(seed ^ 0x30a8). The
        // record is checked after the writer and the context.
        Objects2.checkParameter(record, NetProbe.decodeShifted("", (short) (~-12457 & seed | ~seed & ~0x30a8)));
        
        seed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) is s XOR c, here with 0x4209, which is 16905; many later keys use
        // the same form.
        writer.name(ProbeUtil.decodeString("", (short) ((seed | 0x4209) & (~seed | ~16905))));
        // title goes through the optional string codec, matching case 0 in read.
        Defaults.OPTIONAL_STRING.write(writer, context, record.title);
        
        short key = (short) (RandomSource2.nextInt() ^ 0xfffff074);
        seed = RandomSource2.nextInt();
        // decodeWith takes the literal and two keys, drawn from two successive RandomSource2
        // calls.
        writer.name(SignatureUtils.decodeWith("BORYSZ", key, (short) (~-29861 & seed | ~seed & ~0x74a4)));
        Defaults.OPTIONAL_DOUBLE.write(writer, context, record.price);
        
        seed = RandomSource.nextInt2();
        key = (short) ((seed | 0xffffebd4) & (~seed | ~-5164));
        seed = RandomSource.nextInt2();
        // price and discount are both written with OPTIONAL_DOUBLE, matching cases 1 and 2.
        writer.name(ByteOps.decodeChars("", key, (short) (~-19076 & seed | ~seed & ~0x4a83)));
        Defaults.OPTIONAL_DOUBLE.write(writer, context, record.discount);
        
        key = (short) (PcgRandom.getInt() ^ 0xffffee11);
        seed = PcgRandom.getInt();
        // Both keys come from PcgRandom: one XORed with a constant, the other combined in the (s |
        // c) & (~s | ~c) form.
        writer.name(ByteStreams.decodeStringWithKey("", key, (short) ((seed | 0xffffee94) & (~seed | ~-4460))));
        Defaults.OPTIONAL_STRING.write(writer, context, record.sku);
        
        {
            seed = SeedSourceD.getSeed();
            // offset is the SeedSourceD value XORed with 0xfffffbf2 (-1038).
            short offset = (short) ((seed | 0xfffffbf2) & (~seed | ~-1038));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int add = offset;
                int carry = pos;
                // Adds pos to add one bit at a time: XOR gives the sum without carries, and the
                // AND shifted left carries them. The loop repeats until no carry is left, which
                // takes at most 32 rounds because carry moves left each time.
                while (carry != 0) {
                    int partial = add ^ carry;
                    carry = (add & carry) << 1;
                    add = partial;
                }
                // Subtracts offset + pos from each code. With offset 5 and pos 1, code 110 becomes
                // 104.
                chars[pos] = codec.charOf(code - add);
                pos = (pos & 1) + (pos | 1);
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_STRING.write(writer, context, record.brand);
        
        {
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffffd627);
            seed = MersenneRandom.nextInt();
            short shift = (short) ((seed | 0xffffb84d) & (~seed | ~-18355));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts both offset + pos and shift. pos then grows by 1 through the same
                // carry loop.
                chars[pos] = codec.charOf(codec.codeOf(ch) - ((offset & pos) + (offset | pos)) - shift);
                int increment = 1;
                while (increment != 0) {
                    int partial = pos ^ increment;
                    increment = (pos & increment) << 1;
                    pos = partial;
                }
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_STRING.write(writer, context, record.color);
        
        {
            seed = PcgRandom.getInt();
            short offset = (short) (~-30319 & seed | ~seed & ~0x766e);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                // (x & x) + (x | x) is 2x, so doubled is 2 * offset and add becomes 3 * offset.
                // Adding pos makes the amount removed 3 * offset + pos; offset 2 at pos 1 removes
                // 7.
                int doubled = (offset & offset) + (offset | offset);
                int add = (doubled & offset) + (doubled | offset);
                int carry = pos;
                while (carry != 0) {
                    int partial = add ^ carry;
                    carry = (add & carry) << 1;
                    add = partial;
                }
                chars[pos] = codec.charOf(code - add);
                int increment = 1;
                while (increment != 0) {
                    int partial = pos ^ increment;
                    increment = (pos & increment) << 1;
                    pos = partial;
                }
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_STRING.write(writer, context, record.size);
        
        seed = SeedSourceF.getSeed();
        writer.name(StringDecoder.decode("", (short) ((seed | 0xffffbe27) & (~seed | ~-16857))));
        Defaults.OPTIONAL_STRING.write(writer, context, record.category);
        
        seed = RandomSource2.nextInt();
        writer.name(NetProbe.decodeText("", (short) (~-22482 & seed | ~seed & ~0x57d1)));
        Defaults.OPTIONAL_BOOLEAN.write(writer, context, record.inStock);
        
        {
            seed = RandomSource2.nextInt();
            short offset = (short) (~-5801 & seed | ~seed & ~0x16a8);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int add = offset;
                int carry = pos;
                while (carry != 0) {
                    int partial = add ^ carry;
                    carry = (add & carry) << 1;
                    add = partial;
                }
                // Here the key is added rather than subtracted: output = code + offset + pos.
                chars[pos] = codec.charOf((add & code) + (add | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = pos ^ increment;
                    increment = (pos & increment) << 1;
                    pos = partial;
                }
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_BOOLEAN.write(writer, context, record.featured);
        
        {
            seed = SeedSourceF.getSeed();
            short offset = (short) ((seed | 0xffffb66b) & (~seed | ~-18837));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                // sum starts at 2 * offset + pos. The loop then adds code into it, running until
                // code's carries are used up.
                int sum = (offset & offset) + (offset | offset) + pos;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[pos] = codec.charOf(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = pos ^ increment;
                    increment = (pos & increment) << 1;
                    pos = partial;
                }
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_STRING.write(writer, context, record.description);
        
        seed = SeedProvider.getSeedInt();
        // IntegrityChecker.decodeString takes two keys, both drawn from SeedProvider.
        writer.name(IntegrityChecker.decodeString("", (short) ((seed | 0x5cc9) & (~seed | ~23753)), (short) (SeedProvider.getSeedInt() ^ 0x6346)));
        Defaults.OPTIONAL_BOOLEAN.write(writer, context, record.taxable);
        
        {
            short offset = (short) (RandomSource.nextInt2() ^ 0xffff897f);
            seed = RandomSource.nextInt2();
            // factor is multiplied by pos below, so the amount added to the offset grows linearly
            // along the name.
            short factor = (short) ((seed | 0xffff9ee1) & (~seed | ~-24863));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                // The mask cycles through ShortTable.VALUES by position: pos 0 uses VALUES[0], and
                // a pos equal to the table length wraps back to it.
                short mask = ShortTable.VALUES[pos % ShortTable.VALUES.length];
                int sum = pos * factor;
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // ~sum & mask | ~mask & sum is sum XOR mask; that result is subtracted from the
                // code.
                chars[pos] = codec.charOf(code - (~sum & mask | ~mask & sum));
                pos = (pos & 1) + (pos | 1);
            }
            writer.name(new String(chars, 0, pos));
        }
        Defaults.OPTIONAL_STRING.write(writer, context, record.url);
        
        {
            seed = SeedProvider.getSeedInt();
            short offset = (short) ((seed | 0x4e16) & (~seed | ~19990));
            seed = SeedProvider.getSeedInt();
            short factor = (short) (~13277 & seed | ~seed & 0x33dd);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int product = pos * factor;
                // sum is offset XOR pos * factor, which at pos 0 is offset itself. code is then
                // added by the carry loop.
                int sum = ~offset & product | ~product & offset;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                chars[pos] = codec.charOf(sum);
                pos++;
            }
            writer.name(new String(chars, 0, pos));
        }
        // status is written through ThreeStringCodec wrapped by Defaults.optional with an Options2
        // flag of false; case 13 in read builds the same wrapper.
        Defaults.optional(new Options2<>(ThreeStringCodec.INSTANCE, false)).write(writer, context, record.status);
        
        // The key is the SeedSourceF value XORed with 0xffff9021.
        writer.name(KeyedDecoder.decode("", (short) (SeedSourceF.getSeed() ^ 0xffff9021)));
        Defaults.OPTIONAL_STRING.write(writer, context, record.owner);
        
        {
            seed = SeedProvider.getSeedInt();
            short offset = (short) (~3909 & seed | ~seed & 0xf45);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                short mask = ShortTable.VALUES[pos % ShortTable.VALUES.length];
                // sum is 2 * offset + pos. It is XORed with the table mask, and code is added
                // afterwards.
                int doubled = offset + offset;
                int sum = (doubled & pos) + (doubled | pos);
                chars[pos] = codec.charOf((~sum & mask | ~mask & sum) + code);
                pos = (pos & 1) + (pos | 1);
            }
            writer.name(new String(chars, 0, pos));
        }
        // note is the only property written with the non-optional Defaults.STRING, matching case
        // 15 and the check in read.
        Defaults.STRING.write(writer, context, record.note);
        
        {
            seed = SeedProvider.getSeedInt();
            short offset = (short) (~20546 & seed | ~seed & 0x5042);
            short shift = (short) (SeedProvider.getSeedInt() ^ 0x603a);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                int sum = (offset & pos) + (offset | pos);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // output = code + offset + pos + shift; every addition uses either the carry loop
                // or the (a & b) + (a | b) identity.
                chars[pos] = codec.charOf((sum & shift) + (sum | shift));
                pos++;
            }
            writer.name(new String(chars, 0, pos));
        }
        // preview goes through TripleStringCodec, paired with case 16 in read.
        Defaults.optional(new Options2<>(TripleStringCodec.INSTANCE, false)).write(writer, context, record.preview);
        
        writer.name(NetProbe.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffa9f5)));
        // visibility goes through TypeCodec under Defaults.optional, paired with case 17.
        Defaults.optional(TypeCodec.INSTANCE).write(writer, context, record.visibility);
        
    }
    
    /**
     * Reads one record: checks the arguments, then reads name/value pairs until selectName gives
     * an index outside FIELD_NAMES.
     */
    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = PcgRandom.getInt();
        // The reader's label key is the PcgRandom value combined with ~-10383 (10382) in the
        // agree-bits form, which gives ~(seed ^ 0x288e).
        Objects2.checkParameter(reader, ProbeUtil.decodeString("", (short) (~-10383 & seed | ~seed & ~0x288e)));
        {
            short offset = (short) (SeedSourceD.getSeed() ^ 0xffffac97);
            seed = SeedSourceD.getSeed();
            short shift = (short) (~-29548 & seed | ~seed & ~0x736b);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts offset + pos from the code, then the carry loop below adds shift.
                int sum = codec.codeOf(ch) - ((offset & pos) + (offset | pos));
                int carry = shift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[pos] = codec.charOf(sum);
                pos = (pos & 1) + (pos | 1);
            }
            Objects2.checkParameter(context, new String(chars, 0, pos));
        }
        
        // Fields
        String f_title = null;
        // Every local starts null, so a property missing from the input stays null in the record;
        // if a name repeats, its later value replaces the earlier one.
        Double f_price = null;
        Double f_discount = null;
        String f_sku = null;
        String f_brand = null;
        String f_color = null;
        String f_size = null;
        String f_category = null;
        Boolean f_inStock = null;
        Boolean f_featured = null;
        String f_description = null;
        Boolean f_taxable = null;
        String f_url = null;
        TextRecord f_status = null;
        String f_owner = null;
        String f_note = null;
        Credentials f_preview = null;
        Settings f_visibility = null;
        
        while (true) {
            // selectName returns a position in FIELD_NAMES, and case i reads the value with the
            // same codec write uses for its i-th pair.
            switch (reader.selectName(FIELD_NAMES)) {
                // accountId
                case 0: f_title = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // amount
                case 1: f_price = Defaults.OPTIONAL_DOUBLE.read(reader, context); break;
                // endingBalance
                case 2: f_discount = Defaults.OPTIONAL_DOUBLE.read(reader, context); break;
                // category
                case 3: f_sku = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // date
                case 4: f_brand = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // effectiveDate
                case 5: f_color = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // createdDate
                case 6: f_size = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // fundsAvailableDate
                case 7: f_category = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // isReversal
                case 8: f_inStock = Defaults.OPTIONAL_BOOLEAN.read(reader, context); break;
                // isSameDay
                case 9: f_featured = Defaults.OPTIONAL_BOOLEAN.read(reader, context); break;
                // achReturnCode
                case 10: f_description = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // isTrackable
                case 11: f_taxable = Defaults.OPTIONAL_BOOLEAN.read(reader, context); break;
                // description
                case 12: f_url = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // fromAccount
                case 13: f_status = Defaults.optional(new Options2<>(ThreeStringCodec.INSTANCE, false)).read(reader, context); break;
                // icon
                case 14: f_owner = Defaults.OPTIONAL_STRING.read(reader, context); break;
                // A non-optional string read, unlike the optional reads of every other string
                // field.
                case 15: f_note = Defaults.STRING.read(reader, context); break;
                // toAccount
                case 16: f_preview = Defaults.optional(new Options2<>(TripleStringCodec.INSTANCE, false)).read(reader, context); break;
                // type
                case 17: f_visibility = Defaults.optional(TypeCodec.INSTANCE).read(reader, context); break;
                // Any result outside 0..17 ends the loop at once and builds the record; no case
                // skips a value and keeps reading.
                default: 
                    // Only note is checked before the record is built; every other field may still
                    // be null here.
                    Objects2.checkNotNull(f_note);
                    // The constructor arguments follow the same order as FIELD_NAMES and as the
                    // pairs emitted by write.
                    return new ProductRecord(
                        f_title,
                        f_price,
                        f_discount,
                        f_sku,
                        f_brand,
                        f_color,
                        f_size,
                        f_category,
                        f_inStock,
                        f_featured,
                        f_description,
                        f_taxable,
                        f_url,
                        f_status,
                        f_owner,
                        f_note,
                        f_preview,
                        f_visibility
                    );
            }
        }
        
    }
}
