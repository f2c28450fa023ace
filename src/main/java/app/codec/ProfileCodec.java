/*
 * Converts a Preferences object to and from a stream of named fields through the m5 adapter
 * interface. d writes thirteen name/value pairs in a fixed order: it rebuilds each name at runtime
 * from a literal and 16-bit keys drawn from the seed sources, writes it with writer.F, then hands
 * the value to the adapter for that field's type. e asks the reader which entry of fieldNames
 * comes next, reads the value with the matching adapter into a slot array, and builds Preferences
 * once the reader returns an index outside the known slots. The positions in fieldNames, the
 * switch cases and the constructor arguments must line up, and each field must use the same
 * adapter in d and e.
 */
package app.codec;

import java.util.List;

import app.model46.FlaggedList;
import app.model46.PairValue;
import app.model46.Preferences;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.EntropySource;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MaskedDecoder;
import app.reflect2.PairedKeyDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TableDecoder;
import app.reflect2.TwoKeyDecoder;

public final class ProfileCodec implements m5.a_2 {
    /**
     * One shared instance; the class has no instance fields, so this object serves every read and
     * write.
     */
    public static final ProfileCodec INSTANCE = new ProfileCodec();

    /**
     * Thirteen names whose positions are the indices reader.B returns in e; position 0 fills
     * Preferences.name and position 12 fills flaggedList, so reordering this list without the
     * switch breaks decoding.
     */
    public static final List fieldNames = md.c_2.n0(new String[] {
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    });

    /**
     * Casts value to Preferences, so any other type fails at the cast before anything is written.
     */
    @Override
    public void d(q5.e_2 writer, m5.l_2 adapters, Object value) {
        Preferences preferences = (Preferences) value;

        // Each field name is stored encoded and decoded right before it is written.
        {
            int seed = SeedSource.seed();
            // (seed | C) & (~seed | ~D) here equals seed XOR the constant, because both constants
            // share the same low 16 bits, and the short cast keeps only those bits.
            writer.F(StringDecoder.decode("", (short) ((seed | 0xffffc170) & (~seed | ~-16016))));
        }
        m5.b_2.a.d(writer, adapters, preferences.name);

        {
            int seed = MaskSource.seed();
            int seed2 = MaskSource.seed();
            // Two seeds yield two keys, each again an XOR of its seed with a constant.
            writer.F(PairedKeyDecoder.decode("", (short) ((seed | 0xffffa05d) & (~seed | ~-24483)),
                    (short) ((seed2 | 0xffffb096) & (~seed2 | ~-20330))));
        }
        m5.b_2.e.d(writer, adapters, preferences.description);

        {
            int seed = SaltSource.seed();
            int seed2 = SaltSource.seed();
            // Since ~-19519 is 0x4C3E, (0x4C3E & seed) | (~seed & ~0x4C3E) is the XNOR of seed and
            // 0x4C3E, which equals seed XOR -19519; the second key follows the same pattern.
            writer.F(TwoKeyDecoder.decode("", (short) (~-19519 & seed | ~seed & ~0x4c3e),
                    (short) (~-13963 & seed2 | ~seed2 & ~0x368a)));
        }
        m5.b_2.f.d(writer, adapters, preferences.amount);

        {
            int seed = SaltSource.seed();
            // By the same XNOR identity, key equals seed XOR -20647, kept to 16 bits.
            short key = (short) (~-20647 & seed | ~seed & ~0x50a6);
            short step = (short) (SaltSource.seed() ^ 0xffff9ba8);
            // The buffer has one slot per UTF-16 unit of the literal; new String(int[], 0, length)
            // treats the entries as code points and drops any unused slots at the end.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int addend = codec.decode(codePoint);
                // The modulo wraps the table index, so a name longer than ShortTable.values reuses
                // its entries from the start.
                short tableValue = ShortTable.values[length % ShortTable.values.length];
                // (a & b) + (a | b) equals a + b, so doubled is 2 * key.
                int doubled = (key & key) + (key | key);
                int offset = length * step;
                // By the same identity mixed is 2 * key + index * step, and the next line XORs it
                // with the table entry.
                int mixed = (doubled & offset) + (doubled | offset);
                int sum = (tableValue | mixed) & (~tableValue | ~mixed);
                // Adds addend into sum by ripple carry: XOR gives the bits without carries, AND
                // shifted left gives the carries, repeated until none remain; sum 5 and addend 3
                // go 6/2, 4/4, 0/8, 8/0, ending at 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars[length] = codec.encode(sum);
                // (length & 1) + (length | 1) is length + 1, so this steps to the next output
                // slot.
                length = (length & 1) + (length | 1);
            }
            writer.F(new String(chars, 0, length));
        }
        m5.b_2.f.d(writer, adapters, preferences.rate);

        // The key here is the SeedProvider seed XOR a constant, kept to 16 bits.
        writer.F(KeyedDecoder.decode("", (short) (SeedProvider.seed() ^ 0xfffff06b)));
        m5.b_2.e.d(writer, adapters, preferences.note);

        {
            short key = (short) (EntropySource.seed() ^ 0xffff8f0b);
            short key2 = (short) (EntropySource.seed() ^ 0xffffd981);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value2 = codec.decode(codePoint);
                // The carry loop below turns sum into key + index.
                int sum = key;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character loses key + index + key2; with key 10 and key2 3, index 2
                // subtracts 15.
                chars[length] = codec.encode(value2 - sum - key2);
                length++;
            }
            writer.F(new String(chars, 0, length));
        }
        m5.b_2.f.d(writer, adapters, preferences.weight);

        writer.F(MaskedDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffff9eef)));
        m5.b_2.f.d(writer, adapters, preferences.ratio);

        {
            int seed = SeedSource.seed();
            short key = (short) ((seed | 0xffff939f) & (~seed | ~-27745));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (a | b) & (~a | ~b) is XOR, so each character loses key XOR index; key 6 at
                // index 3 subtracts 5.
                chars[length] = codec.encode(codec.decode(codePoint) - ((key | length) & (~key | ~length)));
                length++;
            }
            writer.F(new String(chars, 0, length));
        }
        m5.b_2.f.d(writer, adapters, preferences.score);

        {
            short key = (short) (SeedSource.seed() ^ 0xffffacc3);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value2 = codec.decode(codePoint);
                // mask is index XOR key; the next line adds it to the character through the a & b
                // plus a | b identity.
                int mask = ~length & key | ~key & length;
                chars[length] = codec.encode((mask & value2) + (mask | value2));
                // Adding 1 through the carry loop increments length, which is both the write
                // position and the final character count.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            writer.F(new String(chars, 0, length));
        }
        m5.b_2.e.d(writer, adapters, preferences.category);

        {
            int seed = SaltSource.seed();
            short key = (short) (~-29085 & seed | ~seed & ~0x719c);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value2 = codec.decode(codePoint);
                // The carry loop makes sum key + index, and that sum is added to the character;
                // key 4 at index 1 adds 5.
                int sum = key;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[length] = codec.encode((sum & value2) + (sum | value2));
                length++;
            }
            writer.F(new String(chars, 0, length));
        }
        m5.b_2.e.d(writer, adapters, preferences.comment);

        // One key, the KeySource seed XOR a constant, rebuilds this name.
        writer.F(TableDecoder.decode("", (short) (KeySource.seed() ^ 0xffffa786)));
        // Writes enabled with adapter h, the one e uses for slot 10.
        m5.b_2.h.d(writer, adapters, preferences.enabled);

        {
            int seed = SaltSource.seed();
            short key = (short) (~-25786 & seed | ~seed & ~0x64b9);
            short step = (short) (SaltSource.seed() ^ 0xffff80bc);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value2 = codec.decode(codePoint);
                int offset = length * step;
                // Subtracts key XOR (index * step); at index 0 the product is zero, so the first
                // character loses key itself.
                chars[length] = codec.encode(value2 - (~key & offset | ~offset & key));
                length++;
            }
            writer.F(new String(chars, 0, length));
        }
        // Wraps PairAdapter in m5.x_2 and passes it through m5.b_2.b, the same chain e uses for
        // slot 11; a new wrapper is built on every call.
        m5.b_2.b(new m5.x_2(PairAdapter.INSTANCE, false)).d(writer, adapters, preferences.pair);

        {
            int seed = SeedProvider.seed();
            short key = (short) (~-12036 & seed | ~seed & ~0x2f03);
            int seed2 = SeedProvider.seed();
            short step = (short) ((seed2 | 0xffff901f) & (~seed2 | ~-28641));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value2 = codec.decode(codePoint);
                short tableValue = ShortTable.values[length % ShortTable.values.length];
                // The carry loop adds key to index * step, and the character then loses the table
                // entry XOR that sum.
                int sum = length * step;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[length] = codec.encode(value2 - (tableValue ^ sum));
                // Increments length by the a & b plus a | b identity.
                length = (length & 1) + (length | 1);
            }
            writer.F(new String(chars, 0, length));
        }
        // The last field, written with the same wrapped chain e uses for slot 12.
        m5.b_2.b(new m5.x_2(FlaggedListAdapter.INSTANCE, false)).d(writer, adapters, preferences.flaggedList);
    }
    
    /**
     * Every slot starts null, so a field that never appears reaches the constructor as null, and a
     * name read twice keeps its later value.
     */
    @Override
    public Object e(q5.d_2 reader, m5.l_2 adapters) {
        Object[] fields = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        };
        
        while (true) {
            // reader.B matches the next name against fieldNames and returns its position; any
            // result other than 0 to 12 falls to default and ends the loop.
            switch (reader.B(fieldNames)) {
                case 0:
                    fields[0] = m5.b_2.a.e(reader, adapters);
                    break;
                case 1:
                    fields[1] = m5.b_2.e.e(reader, adapters);
                    break;
                case 2:
                    fields[2] = m5.b_2.f.e(reader, adapters);
                    break;
                case 3:
                    fields[3] = m5.b_2.f.e(reader, adapters);
                    break;
                case 4:
                    fields[4] = m5.b_2.e.e(reader, adapters);
                    break;
                case 5:
                    fields[5] = m5.b_2.f.e(reader, adapters);
                    break;
                case 6:
                    fields[6] = m5.b_2.f.e(reader, adapters);
                    break;
                case 7:
                    fields[7] = m5.b_2.f.e(reader, adapters);
                    break;
                case 8:
                    fields[8] = m5.b_2.e.e(reader, adapters);
                    break;
                case 9:
                    fields[9] = m5.b_2.e.e(reader, adapters);
                    break;
                case 10:
                    fields[10] = m5.b_2.h.e(reader, adapters);
                    break;
                case 11:
                    fields[11] = m5.b_2.b(new m5.x_2(PairAdapter.INSTANCE, false)).e(reader, adapters);
                    break;
                case 12:
                    fields[12] = m5.b_2.b(new m5.x_2(FlaggedListAdapter.INSTANCE, false)).e(reader, adapters);
                    break;
                default:
                    // fields[0], the name slot, goes to t70.k_2.s0 before the object is built.
                    t70.k_2.s0(fields[0]);
                    // Each cast matches the adapter that filled its slot: a and e slots are cast
                    // to String, f slots to Double, h to Boolean, and the two wrapped chains to
                    // PairValue and FlaggedList.
                    return new Preferences(
                        (String) fields[0],
                        (String) fields[1],
                        (Double) fields[2],
                        (Double) fields[3],
                        (String) fields[4],
                        (Double) fields[5],
                        (Double) fields[6],
                        (Double) fields[7],
                        (String) fields[8],
                        (String) fields[9],
                        (Boolean) fields[10],
                        (PairValue) fields[11],
                        (FlaggedList) fields[12]
                    );
            }
        }
    }
}
