/*
 * Converts a ProductRecord to and from a keyed stream of 23 named fields. A static initializer
 * builds the 23 key strings, which become fieldNames. read asks reader.B for a position in that
 * list and stores the matching field, and write emits each key followed by its value. Keys are
 * built either by inline per-character loops, which shift or mask each code point by a 16-bit key
 * made from a seed source and often the position, or by helpers given a source string and one or
 * two keys. Slot k of the names array, case k in read and the k-th key/value pair in write all
 * refer to the same field, so the three must change together.
 */
package app.codec9;

import java.util.List;

import app.codec11.AbstractValueAdapterBase;
import app.codec11.EnumHandler;
import app.codec11.ModeAdapter;
import app.codec11.RecordSerializerB;
import app.model22.ProductRecord;
import app.model27.Badge;
import app.model27.Kind;
import app.model27.Mode2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.GlyphDecoder;
import app.reflect2.KeyDecoder;
import app.reflect2.KeyProvider;
import app.reflect2.KeySeed;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.LiteralDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.NameDecoder;
import app.reflect2.PhraseDecoder;
import app.reflect2.SaltSeed;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.SymbolDecoder;
import app.reflect2.TermDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;

/**
 * Every member shown is static, so callers use read, write and fieldNames through the class itself
 * rather than through an instance.
 */
public abstract class ChatConfigCodec
                implements m5.a_2 {

        /**
         * Assigned once, at the end of the static initializer, from the 23-slot names array. read
         * passes it to reader.B on every pass of its loop, so the order of the slots is what gives
         * each switch case its meaning.
         */
        public static final List fieldNames;

        // The response field names are decoded once when the class is loaded.
        static {
                // Slot k gets the key for case k in read and for the k-th key written by write.
                // All 23 slots are filled before the array is passed on at the end of this block.
                String[] names = new String[23];
                {
                        // Each block reads its seed fresh and combines it with fixed masks into a
                        // key. The cast to short keeps only the low 16 bits, which are
                        // sign-extended again when the key is used in int arithmetic.
                        int seed = SeedProvider.value();
                        short key = (short) (~15670 & seed | ~seed & 0x3d36);
                        // One output slot per input element is enough because each loop pass
                        // writes exactly one slot. The count later passed to new String limits the
                        // result to the slots actually written.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        // i is both the output index and the position mixed into the shift, so it
                        // must advance exactly once per pass.
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                // The codec chosen for a character turns it into a number with
                                // codeOf and turns the shifted number back into a character with
                                // charOf, so the shift happens in that codec's number space.
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                // The carry loop below is addition written bitwise and leaves sum
                                // equal to key + i. For sum 6 and carry 3: bits 5, carry 4; then
                                // bits 1, carry 8; then bits 9, carry 0, giving 9.
                                int sum = key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Each character moves forward by key + i, so the same input
                                // character maps to different outputs at different positions.
                                codes[i] = codec.charOf(sum + code);
                                i++;
                        }
                        // new String(int[], offset, count) treats the entries as Unicode code
                        // points, and only the first i of them, one per pass, are used.
                        names[0] = new String(codes, 0, i);
                }
                {
                        int seed = SeedSource.value();
                        short key = (short) (~-22203 & seed | ~seed & ~0x56ba);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                // Starting carry at key rather than at i makes this loop add key
                                // to itself, so sum ends as 2 * key.
                                int carry = key;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // The position is added after the doubling, and the next carry
                                // loop adds the character's number. With key 3, i 2 and code 10
                                // this gives 6, then 8, then 18.
                                int total = sum + i;
                                while (code != 0) {
                                        int bits = total ^ code;
                                        code = (total & code) << 1;
                                        total = bits;
                                }
                                codes[i] = codec.charOf(total);
                                // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always
                                // equals a + b. For i = 2 this is 0 + 3 = 3, and for i = 3 it is 1
                                // + 3 = 4.
                                i = (i & 1) + (i | 1);
                        }
                        names[1] = new String(codes, 0, i);
                }
                {
                        // shift and step come from two separate KeyProvider reads, one combined
                        // with a direct exclusive-or and the other through a masked mix.
                        short shift = (short) (KeyProvider.value() ^ 0xffff89e3);
                        int seed = KeyProvider.value();
                        short step = (short) (~-3836 & seed | ~seed & ~0xefb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // * binds tighter than ^, so each character moves back by (i *
                                // step) ^ shift. With step 2, shift 5 and i = 3 this is 6 ^ 5 = 3.
                                codes[i] = codec.charOf(codec.codeOf(ch) - (i * step ^ shift));
                                i++;
                        }
                        names[2] = new String(codes, 0, i);
                }
                // Java evaluates the two KeySource.value() arguments left to right, so the earlier
                // read always becomes the first key of the pair.
                names[3] = LiteralDecoder.decodePair("", (short) (KeySource.value() ^ 0xffffc1fe),
                                (short) (KeySource.value() ^ 0xffffca24));
                {
                        // first is computed, with its own KeySeed read, before the second read
                        // that feeds the other key.
                        short first = (short) (KeySeed.value() ^ 0xffffc5d2);
                        int seed = KeySeed.value();
                        names[4] = TextDecoder.decodePair("", first, (short) (~-10365 & seed | ~seed & ~0x287c));
                }
                {
                        int seed = SeedProvider.value();
                        // A single-key helper. Its key comes from the seed in the same masked way
                        // as the inline loops.
                        names[5] = TokenDecoder.decode("", (short) (~4112 & seed | ~seed & 0x1010));
                }
                {
                        int seed = KeyProvider.value();
                        names[6] = SymbolDecoder.decode("", (short) ((seed | 0xffffe012) & (~seed | ~-8174)));
                }
                {
                        // base and offset come from two MaskSeed reads. base is a direct
                        // exclusive-or, and offset goes through a masked mix.
                        short base = (short) (MaskSeed.value() ^ 0xffffcd7c);
                        int seed = MaskSeed.value();
                        short offset = (short) (~-8463 & seed | ~seed & ~0x210e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // (base & i) + (base | i) is base + i, so the character moves
                                // forward by base + i + offset. With base 4, i 1 and offset 2, 7
                                // is added to its number.
                                codes[i] = codec.charOf((base & i) + (base | i) + codec.codeOf(ch) + offset);
                                int increment = 1;
                                // This carry loop adds 1 to i, the same as i++. For i = 3 it takes
                                // three rounds: i 2, then 0, then 4.
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        names[7] = new String(codes, 0, i);
                }
                {
                        int seed = KeySeed.value();
                        short key = (short) (~-12414 & seed | ~seed & ~0x307d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                // sum starts at twice the key and the loop adds i, so the
                                // character moves back by 2 * key + i.
                                int sum = key + key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                codes[i] = codec.charOf(code - sum);
                                i++;
                        }
                        names[8] = new String(codes, 0, i);
                }
                {
                        int seed = SeedProvider.value();
                        // Same seed source as slot 0, but a different fixed mask, so the key
                        // differs.
                        short key = (short) (~9427 & seed | ~seed & 0x24d3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                // ShortTable.values is indexed cyclically with i % length, so
                                // positions past the end of the table reuse its entries. An empty
                                // table would make % throw ArithmeticException.
                                short mask = ShortTable.values[i % ShortTable.values.length];
                                // The a & b plus a | b form gives key + i.
                                int sum = (key & i) + (key | i);
                                // (mask | sum) & (~mask | ~sum) is mask XOR sum. With mask 6 and
                                // sum 3, 7 & ~2 = 5, which is 6 ^ 3.
                                codes[i] = codec.charOf(code - ((mask | sum) & (~mask | ~sum)));
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        names[9] = new String(codes, 0, i);
                }
                {
                        int firstSeed = SeedSource.value();
                        int secondSeed = SeedSource.value();
                        // Both seeds are read into locals before the call, in order, so the first
                        // key always comes from the earlier SeedSource read.
                        names[10] = SymbolDecoder.decodePair("", (short) (~-2085 & firstSeed | ~firstSeed & ~0x824),
                                        (short) ((secondSeed | 0xffffcf4d) & (~secondSeed | ~-12467)));
                }
                {
                        int firstSeed = ShiftSeed.value();
                        // key feeds the per-position sum and offset is subtracted at the end. Each
                        // comes from its own ShiftSeed read.
                        short key = (short) (~-28498 & firstSeed | ~firstSeed & ~0x6f51);
                        int secondSeed = ShiftSeed.value();
                        short offset = (short) (~-15939 & secondSeed | ~secondSeed & ~0x3e42);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // This second carry loop adds the character's number, leaving key
                                // + i + code, from which offset is then subtracted.
                                while (code != 0) {
                                        int bits = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = bits;
                                }
                                codes[i] = codec.charOf(sum - offset);
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        names[11] = new String(codes, 0, i);
                }
                {
                        // base is fixed for the whole string, while step is scaled by the position
                        // on each pass.
                        short base = (short) (KeySeed.value() ^ 0xfffffce0);
                        int seed = KeySeed.value();
                        short step = (short) (~-5964 & seed | ~seed & ~0x174b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short mask = ShortTable.values[i % ShortTable.values.length];
                                // (base & base) + (base | base) is 2 * base, so sum is 2 * base +
                                // i * step before it is combined with the table entry by
                                // exclusive-or.
                                int sum = (base & base) + (base | base) + i * step;
                                int mixed = (mask | sum) & (~mask | ~sum);
                                // The mixed value is added to the character's number, again
                                // through the a & b plus a | b form of addition.
                                codes[i] = codec.charOf((mixed & code) + (mixed | code));
                                i++;
                        }
                        names[12] = new String(codes, 0, i);
                }
                {
                        int seed = ShiftSeed.value();
                        // The form (seed | M) & (~seed | ~M) is the seed exclusive-or'd with a
                        // single fixed mask M, spelled once directly and once through its
                        // negative.
                        short key = (short) ((seed | 0xffffeb16) & (~seed | ~-5354));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Moves each character back by key + i, which mirrors the forward
                                // shift of slot 0.
                                codes[i] = codec.charOf(code - sum);
                                i = (i & 1) + (i | 1);
                        }
                        names[13] = new String(codes, 0, i);
                }
                {
                        // base and offset come from two SaltSeed reads, in that order.
                        short base = (short) (SaltSeed.value() ^ 0xfffff236);
                        int seed = SaltSeed.value();
                        short offset = (short) ((seed | 0xffffbbae) & (~seed | ~-17490));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = base;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Java groups code - sum - offset from the left, which equals code
                                // - (base + i + offset).
                                codes[i] = codec.charOf(code - sum - offset);
                                i++;
                        }
                        names[14] = new String(codes, 0, i);
                }
                {
                        int seed = SaltSeed.value();
                        // A single-key helper with a SaltSeed-derived key.
                        names[15] = TextDecoder.decode("", (short) (~-73 & seed | ~seed & ~0x48));
                }
                {
                        int seed = ShiftSeed.value();
                        // A single-key helper whose key is the ShiftSeed value exclusive-or'd with
                        // a fixed mask.
                        names[16] = TermDecoder.decode("",
                                        (short) ((seed | 0xffffc2ab) & (~seed | ~-15701)));
                }
                // The key is taken directly from one KeySeed read with no separate local.
                names[17] = PhraseDecoder.decode("", (short) (KeySeed.value() ^ 0xffffa7d7));
                {
                        int seed = SeedProvider.value();
                        // Same seed source as slots 0 and 5, each with its own mask.
                        short key = (short) (~10927 & seed | ~seed & 0x2aaf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key + i;
                                // (sum & code) + (sum | code) is sum + code, so the character
                                // moves forward by key + i. With key 5, i 2 and code 9 the result
                                // is 16.
                                codes[i] = codec.charOf((sum & code) + (sum | code));
                                i = (i & 1) + (i | 1);
                        }
                        names[18] = new String(codes, 0, i);
                }
                {
                        int seed = KeyProvider.value();
                        // A single-key helper using the masked exclusive-or form on a KeyProvider
                        // seed.
                        names[19] = NameDecoder.decode("", (short) ((seed | 0xffff9860) & (~seed | ~-26528)));
                }
                {
                        short base = (short) (ShiftSeed.value() ^ 0xffffd8c8);
                        int seed = ShiftSeed.value();
                        // base and step come from two ShiftSeed reads. The loop below moves each
                        // character back by (i * step) ^ base, as slot 2 does with its own keys.
                        short step = (short) ((seed | 0xffff964b) & (~seed | ~-27061));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[i] = codec.charOf(codec.codeOf(ch) - (i * step ^ base));
                                i = (i & 1) + (i | 1);
                        }
                        names[20] = new String(codes, 0, i);
                }
                {
                        int firstSeed = ShiftSeed.value();
                        int secondSeed = ShiftSeed.value();
                        // The two seeds are read before the call in order, so the first ShiftSeed
                        // read feeds the first key.
                        names[21] = LiteralDecoder.decodePair("", (short) ((firstSeed | 0xffffd005) & (~firstSeed | ~-12283)),
                                        (short) (~-16373 & secondSeed | ~secondSeed & ~0x3ff4));
                }
                // Both keys are read inline from ShiftSeed, left to right as Java evaluates
                // arguments.
                names[22] = TextDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0xffff961f),
                                (short) (ShiftSeed.value() ^ 0xffffb154));
                // The filled array is passed to md.c_2.n0, and the result becomes fieldNames. The
                // case numbers in read assume the element at position k is the key from slot k.
                fieldNames = md.c_2.n0(names);
        }

        /**
         * Reads one ProductRecord. After two setup calls it loops, storing each field in a local
         * as its key arrives, and builds the record only when reader.B returns a value outside 0
         * to 22. Keys may come in any order, a key seen twice keeps its last value, and a key
         * never seen leaves its field null.
         */
        public static ProductRecord read(q5.d_2 reader,
                        m5.l_2 context) {

                {
                        // key is added to itself and then to itself again, giving 3 * key, and
                        // then i and the character's number are added. With key 2, i 1 and code 5
                        // this is 6 + 1 + 5 = 12.
                        short key = (short) (ShiftSeed.value() ^ 0xffff91f3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                int extra = key;
                                while (extra != 0) {
                                        int bits = sum ^ extra;
                                        extra = (sum & extra) << 1;
                                        sum = bits;
                                }
                                int total = sum + i;
                                codes[i] = codec.charOf((total & code) + (total | code));
                                i = (i & 1) + (i | 1);
                        }
                        // The built string goes with the reader to t70.k_2.v0 before any field is
                        // read, so this call runs on every read, even one that yields no fields.
                        t70.k_2.v0(reader, new String(codes, 0, i));
                }
                {
                        short key = (short) (KeySource.value() ^ 0xfffffed5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short mask = ShortTable.values[i % ShortTable.values.length];
                                // (key & key) + (key | key) is 2 * key. The carry loop adds i, and
                                // the total is exclusive-or'd with the cyclic table entry before
                                // the character's number is added.
                                int sum = (key & key) + (key | key);
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                int total = mask ^ sum;
                                while (code != 0) {
                                        int bits = total ^ code;
                                        code = (total & code) << 1;
                                        total = bits;
                                }
                                // The character moves forward by (2 * key + i) ^ mask.
                                codes[i] = codec.charOf(total);
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        // Same call as above but with context. Both calls run in this order before
                        // the loop.
                        t70.k_2.v0(context, new String(codes, 0, i));
                }

                // Every field starts null and is set only by its own case, so a missing key gives
                // null in the record. This includes the Boolean and Double fields, which are boxed
                // types rather than primitives.
                Kind kind = null;
                Badge badge = null;
                Mode2 mode = null;
                Boolean enabled = null;
                Boolean liquid = null;
                Double score = null;
                Double weight = null;
                Double ratio = null;
                Double charge = null;
                Double load = null;
                Double bulk = null;
                Double dosage = null;
                String title = null;
                String subtitle = null;
                String label = null;
                String note = null;
                String code = null;
                String phase = null;
                String attribution = null;
                String tag = null;
                List annotations = null;
                List entries = null;
                List items = null;
                // break inside the switch leaves only the switch, so each handled key returns here
                // for the next one. The return in the default branch is the only normal exit from
                // the loop.
                while (true) {
                        // The result is matched against positions 0 to 22 of the names array. Any
                        // other value ends the record, whatever reader.B meant by it.
                        switch (reader.B(ChatConfigCodec.fieldNames)) {
                                case 0:
                                        // Each case takes the codec for its field from m5.b_2 and
                                        // casts the result. If the codec returns another type, the
                                        // cast throws ClassCastException.
                                        title = (String) m5.b_2.a
                                                        .e(reader, context);
                                        break;
                                case 1:
                                        subtitle = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 2:
                                        enabled = (Boolean) m5.b_2.h
                                                        .e(reader, context);
                                        break;
                                case 3:
                                        score = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 4:
                                        // Enum-typed and record-typed fields are read by whatever
                                        // m5.b_2.b returns for a shared INSTANCE, not by a plain
                                        // codec field.
                                        kind = (Kind) m5.b_2
                                                        .b(EnumHandler.INSTANCE)
                                                        .e(reader, context);
                                        break;
                                case 5:
                                        label = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 6:
                                        note = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 7:
                                        weight = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 8:
                                        code = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 9:
                                        ratio = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 10:
                                        phase = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 11:
                                        charge = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 12:
                                        load = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 13:
                                        bulk = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 14:
                                        attribution = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 15:
                                        // mode is read with the RecordSerializerB chain, which
                                        // write uses again for the same field.
                                        mode = (Mode2) m5.b_2
                                                        .b(RecordSerializerB.INSTANCE)
                                                        .e(reader, context);
                                        break;
                                case 16:
                                        tag = (String) m5.b_2.e
                                                        .e(reader, context);
                                        break;
                                case 17:
                                        // List fields nest three calls, b around a around b around
                                        // the element adapter. write builds the same chain, so
                                        // both sides must change together.
                                        annotations = (List) m5.b_2
                                                        .b(m5.b_2
                                                                        .a(m5.b_2
                                                                                        .b(ModeAdapter.INSTANCE)))
                                                        .e(reader, context);
                                        break;
                                case 18:
                                        dosage = (Double) m5.b_2.f
                                                        .e(reader, context);
                                        break;
                                case 19:
                                        badge = (Badge) m5.b_2
                                                        .b(AbstractValueAdapterBase.INSTANCE)
                                                        .e(reader, context);
                                        break;
                                case 20:
                                        // Here the element codec is m5.b_2.e itself, the one used
                                        // for String fields, with no inner b call around it.
                                        entries = (List) m5.b_2
                                                        .b(m5.b_2
                                                                        .a(m5.b_2.e))
                                                        .e(reader, context);
                                        break;
                                case 21:
                                        liquid = (Boolean) m5.b_2.h
                                                        .e(reader, context);
                                        break;
                                // The braces give entryCodec its own scope. Without them the local
                                // would be visible in the later cases, because the cases of a Java
                                // switch share one block.
                                case 22: {
                                        ChatConfigEntryCodec entryCodec = ChatConfigEntryCodec.INSTANCE;
                                        // A new m5.x_2 is built around the entry codec each time
                                        // this key is read, and write builds its own in the same
                                        // way.
                                        items = (List) m5.b_2
                                                        .b(m5.b_2
                                                                        .a(m5.b_2
                                                                                        .b(new m5.x_2(entryCodec, false))))
                                                        .e(reader, context);
                                        break;
                                }
                                default:
                                        // title is passed to t70.k_2.s0 before the record is
                                        // built, whether or not a title key arrived.
                                        t70.k_2.s0(title);
                                        // The arguments follow ProductRecord's parameter order,
                                        // which differs from the case order: the enum and record
                                        // fields come first, then the Booleans, Doubles, Strings
                                        // and Lists.
                                        return new ProductRecord(kind, badge, mode, enabled,
                                                        liquid, score, weight,
                                                        ratio, charge, load,
                                                        bulk, dosage, title,
                                                        subtitle, label, note, code,
                                                        phase, attribution, tag,
                                                        annotations, entries, items);
                        }
                }
        }

        /**
         * Writes every field of value as a key followed by its value, in the same order as the
         * cases in read. Null fields are still passed to their codecs rather than skipped.
         */
        public static void write(q5.e_2 out, m5.l_2 context,
                        ProductRecord value) {

                {
                        // Three strings are built and passed to t70.k_2.v0 with out, context and
                        // value, in that order, before any key is written.
                        int firstSeed = KeySource.value();
                        int secondSeed = KeySource.value();
                        t70.k_2.v0(out,
                                        StringDecoder.decodePair("", (short) ((firstSeed | 0xfffffa99) & (~firstSeed | ~-1383)),
                                                        (short) (~-31757 & secondSeed | ~secondSeed & ~0x7c0c)));
                }
                {
                        // decodeMasked takes a single key, unlike the pair helpers used for most
                        // of the other keys here.
                        int seed = KeySeed.value();
                        t70.k_2.v0(context,
                                        PhraseDecoder.decodeMasked("", (short) ((seed | 0xffffbd7a) & (~seed | ~-17030))));
                }
                {
                        short key = (short) (KeyProvider.value() ^ 0xffffd00a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short mask = ShortTable.values[i % ShortTable.values.length];
                                int sum = key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // sum is key + i, and (~sum & mask | ~mask & sum) is sum XOR mask,
                                // so each character moves back by (key + i) ^ the table entry.
                                codes[i] = codec.charOf(code - (~sum & mask | ~mask & sum));
                                i = (i & 1) + (i | 1);
                        }
                        // value itself goes to t70.k_2.v0 here, before any of its fields are read.
                        t70.k_2.v0(value, new String(codes, 0, i));
                }

                {
                        int seed = SaltSeed.value();
                        // From here on, each field is one key string passed to out.F, followed by
                        // the field passed to its codec's d method with out and context. These
                        // keys are rebuilt here rather than taken from fieldNames.
                        out.F(SymbolDecoder.decodePair("", (short) (~-355 & seed | ~seed & ~0x162),
                                        (short) (SaltSeed.value() ^ 0xffffa002)));
                }
                // title uses m5.b_2.a, the same codec that case 0 reads it with.
                m5.b_2.a.d(out, context, value.title);

                {
                        // Both KeySeed reads happen before the call, so the earlier one feeds the
                        // first key.
                        int firstSeed = KeySeed.value();
                        int secondSeed = KeySeed.value();
                        out.F(WordDecoder.decodePair("", (short) (~-3716 & firstSeed | ~firstSeed & ~0xe83),
                                        (short) (~-24029 & secondSeed | ~secondSeed & ~0x5ddc)));
                }
                // This codec is kept in a local and reused for every later String field (label,
                // note, code, phase, attribution and tag) and as the element codec of entries.
                m5.w_2 textCodec = m5.b_2.e;
                textCodec.d(out, context, value.subtitle);

                {
                        int firstSeed = SeedSource.value();
                        int secondSeed = SeedSource.value();
                        out.F(FieldDecoder.decodePair("", (short) ((firstSeed | 0xffff8c60) & (~firstSeed | ~-29600)),
                                        (short) ((secondSeed | 0xffffb885) & (~secondSeed | ~-18299))));
                }
                // Reused later for liquid, the other Boolean field.
                m5.w_2 flagCodec = m5.b_2.h;
                flagCodec.d(out, context, value.enabled);

                {
                        int seed = KeySource.value();
                        short key = (short) (~-25603 & seed | ~seed & ~0x6402);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Each character moves back by key + i, built by the carry loop
                                // above.
                                codes[i] = codec.charOf(code - sum);
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        out.F(new String(codes, 0, i));
                }
                // Reused for every Double field: score, weight, ratio, charge, load, bulk and
                // dosage.
                m5.w_2 valueCodec = m5.b_2.f;
                valueCodec.d(out, context, value.score);

                {
                        short base = (short) (ShiftSeed.value() ^ 0xffffa6a4);
                        int seed = ShiftSeed.value();
                        short offset = (short) (~-24394 & seed | ~seed & ~0x5f49);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = base;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Subtracts base + i and then offset, the same steps slot 14 of
                                // the static block takes with its own keys.
                                codes[i] = codec.charOf(code - sum - offset);
                                i = (i & 1) + (i | 1);
                        }
                        out.F(new String(codes, 0, i));
                }
                // kind is written with the EnumHandler-based chain that case 4 reads it with.
                m5.b_2.b(EnumHandler.INSTANCE).d(out, context, value.kind);

                {
                        int seed = SaltSeed.value();
                        short key = (short) (~-28331 & seed | ~seed & ~0x6eaa);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int doubled = key + key;
                                // doubled plus key, through the a & b plus a | b identity, gives 3
                                // * key, and i is then added the same way. With key 2 and i 4, the
                                // character moves back by 10.
                                int sum = (doubled & key) + (doubled | key);
                                codes[i] = codec.charOf(code - ((sum & i) + (sum | i)));
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        out.F(new String(codes, 0, i));
                }
                // label is written by the shared String codec, as are the other String fields.
                textCodec.d(out, context, value.label);

                {
                        int seed = KeySource.value();
                        short key = (short) ((seed | 0xffffff94) & (~seed | ~-108));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // (key | i) & (~key | ~i) is key XOR i, so the shift changes with
                                // the position but does not grow. Key 5 at i 3 gives 6.
                                codes[i] = codec.charOf(codec.codeOf(ch) - ((key | i) & (~key | ~i)));
                                i++;
                        }
                        out.F(new String(codes, 0, i));
                }
                textCodec.d(out, context, value.note);

                {
                        int seed = KeySource.value();
                        short key = (short) ((seed | 0xffff91d2) & (~seed | ~-28206));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // (~i & key | ~key & i) is also key XOR i, but here it is added
                                // instead of subtracted.
                                codes[i] = codec.charOf((~i & key | ~key & i) + codec.codeOf(ch));
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        out.F(new String(codes, 0, i));
                }
                valueCodec.d(out, context, value.weight);

                {
                        int seed = KeySource.value();
                        // A single-key helper fed by one KeySource read.
                        out.F(FieldDecoder.decode("", (short) (~-12011 & seed | ~seed & ~0x2eea)));
                }
                textCodec.d(out, context, value.code);

                // The key comes directly from one ShiftSeed read, and the result is written before
                // ratio.
                out.F(NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffc8a1)));
                valueCodec.d(out, context, value.ratio);

                {
                        int firstSeed = SaltSeed.value();
                        int secondSeed = SaltSeed.value();
                        // Both SaltSeed reads are made before the call, the first feeding the
                        // first key.
                        out.F(LabelDecoder.decodePair("", (short) (~-12318 & firstSeed | ~firstSeed & ~0x301d),
                                        (short) (~-10463 & secondSeed | ~secondSeed & ~0x28de)));
                }
                textCodec.d(out, context, value.phase);

                {
                        // base and step come from two MaskSeed reads, and step is scaled by the
                        // position on each pass.
                        int firstSeed = MaskSeed.value();
                        short base = (short) ((firstSeed | 0xffffeb7b) & (~firstSeed | ~-5253));
                        int secondSeed = MaskSeed.value();
                        short step = (short) (~-24795 & secondSeed | ~secondSeed & ~0x60da);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short mask = ShortTable.values[i % ShortTable.values.length];
                                int scaled = i * step;
                                // + binds tighter than ^, so this subtracts mask ^ (i * step +
                                // base). With step 2, base 3, i 1 and mask 4, that is 4 ^ 5 = 1.
                                codes[i] = codec.charOf(code - (mask ^ (scaled & base) + (scaled | base)));
                                i = (i & 1) + (i | 1);
                        }
                        out.F(new String(codes, 0, i));
                }
                valueCodec.d(out, context, value.charge);

                {
                        int firstSeed = SeedSource.value();
                        short base = (short) (~-28923 & firstSeed | ~firstSeed & ~0x70fa);
                        int secondSeed = SeedSource.value();
                        short step = (short) (~-30755 & secondSeed | ~secondSeed & ~0x7822);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int scaled = i * step;
                                // base XOR (i * step) is added to the character's number. With
                                // base 3, step 2 and i 2, this is 3 ^ 4 = 7.
                                codes[i] = codec.charOf((~base & scaled | ~scaled & base) + code);
                                i++;
                        }
                        out.F(new String(codes, 0, i));
                }
                valueCodec.d(out, context, value.load);

                {
                        int seed = MaskSeed.value();
                        short key = (short) ((seed | 0xffffc489) & (~seed | ~-15223));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int doubled = (key & key) + (key | key);
                                // doubled is 2 * key, so sum is 3 * key + i, and the next line
                                // adds the character's number.
                                int sum = (doubled & key) + (doubled | key) + i;
                                codes[i] = codec.charOf((sum & code) + (sum | code));
                                i = (i & 1) + (i | 1);
                        }
                        out.F(new String(codes, 0, i));
                }
                valueCodec.d(out, context, value.bulk);

                // A single-key helper whose key comes from one ShiftSeed read, written just before
                // attribution.
                out.F(SymbolDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffc223)));
                textCodec.d(out, context, value.attribution);

                {
                        int firstSeed = KeySeed.value();
                        int secondSeed = KeySeed.value();
                        // A pair helper fed by two ordered KeySeed reads.
                        out.F(StringDecoder.decodePair("", (short) (~-24902 & firstSeed | ~firstSeed & ~0x6145),
                                        (short) (~-23751 & secondSeed | ~secondSeed & ~0x5cc6)));
                }
                // mode is written with the RecordSerializerB chain, matching case 15.
                m5.b_2.b(RecordSerializerB.INSTANCE).d(out, context, value.mode);

                {
                        int seed = ShiftSeed.value();
                        short key = (short) ((seed | 0xffffe551) & (~seed | ~-6831));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                // Starting carry at key doubled it, so each character moves back
                                // by 2 * key + i.
                                codes[i] = codec.charOf(code - ((sum & i) + (sum | i)));
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        out.F(new String(codes, 0, i));
                }
                textCodec.d(out, context, value.tag);

                // This key's mask is a positive constant, so the exclusive-or leaves the seed's
                // upper bits as they are before the cast.
                out.F(GlyphDecoder.decode("", (short) (SeedProvider.value() ^ 0x15cb)));
                // annotations use the same b, a, b chain around ModeAdapter that case 17 reads
                // them with.
                m5.b_2.b(m5.b_2.a(m5.b_2.b(ModeAdapter.INSTANCE))).d(out, context, value.annotations);

                {
                        int firstSeed = SeedSource.value();
                        short base = (short) (~-13451 & firstSeed | ~firstSeed & ~0x348a);
                        int secondSeed = SeedSource.value();
                        short offset = (short) ((secondSeed | 0xffffd626) & (~secondSeed | ~-10714));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                int sum = base;
                                int carry = i;
                                while (carry != 0) {
                                        int bits = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = bits;
                                }
                                int diff = code - sum;
                                // diff is code - (base + i), and adding offset through the
                                // identity gives code - base - i + offset.
                                codes[i] = codec.charOf((diff & offset) + (diff | offset));
                                int increment = 1;
                                while (increment != 0) {
                                        int bits = i ^ increment;
                                        increment = (i & increment) << 1;
                                        i = bits;
                                }
                        }
                        out.F(new String(codes, 0, i));
                }
                valueCodec.d(out, context, value.dosage);

                {
                        // first is computed, with its own KeySeed read, before the second read
                        // feeds the other key.
                        short first = (short) (KeySeed.value() ^ 0xffff9c1d);
                        int seed = KeySeed.value();
                        out.F(WordDecoder.decodePair("", first, (short) ((seed | 0xffffcea7) & (~seed | ~-12633))));
                }
                // badge uses the AbstractValueAdapterBase chain, matching case 19.
                m5.b_2.b(AbstractValueAdapterBase.INSTANCE).d(out, context, value.badge);

                {
                        int firstSeed = ShiftSeed.value();
                        int secondSeed = ShiftSeed.value();
                        out.F(FieldDecoder.decodePair("", (short) ((firstSeed | 0xffff8b09) & (~firstSeed | ~-29943)),
                                        (short) ((secondSeed | 0xffff914b) & (~secondSeed | ~-28341))));
                }
                // The element codec for entries is the shared String codec, mirroring case 20.
                m5.b_2.b(m5.b_2.a(textCodec)).d(out, context, value.entries);

                // A single-key helper whose key is one SeedSource read exclusive-or'd with a mask.
                out.F(LiteralDecoder.decode("", (short) (SeedSource.value() ^ 0xffffb7d9)));
                flagCodec.d(out, context, value.liquid);

                // Both keys come from inline SeedProvider reads, evaluated left to right.
                out.F(KeyDecoder.decodePair("", (short) (SeedProvider.value() ^ 0x3848),
                                (short) (SeedProvider.value() ^ 0x528e)));
                // items, the last pair, builds its own m5.x_2 around the entry codec with false,
                // as case 22 does. Nothing is written after it.
                ChatConfigEntryCodec entryCodec = ChatConfigEntryCodec.INSTANCE;
                m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(entryCodec, false)))).d(out, context, value.items);
        }
}
