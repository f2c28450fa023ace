/*
 * Builds six static name sets once, when the class is initialized, and never changes them
 * afterwards. Each name is either returned by one of the decoder classes or produced by an inline
 * loop that walks a literal's code points, maps each through CharCodec, shifts it by an amount
 * built from a 16-bit key and its position, and rebuilds a String. Keys come from calls to the
 * Seed, Mask, Salt, Nonce, Offset, Key, Pad and Step sources, made in the order the statements
 * appear. NameSets attaches owner prefixes to member arrays, and SetOps joins the results into
 * each field's chain. Several owners and members decoded early are reused by later chains, so the
 * blocks cannot be reordered freely.
 */
package app.loader2;

import app.arrays.ArrayOps;
import app.checks.NullChecks;
import app.collections.CollectionOps;
import app.collections.SetOps;
import app.data.lookup.NameSets;
import app.strings.AlphaDecoder;
import app.strings.BetaDecoder;
import app.reflect2.CharCodec;
import app.strings.CodePointCursor;
import app.strings.DeltaDecoder;
import app.strings.EpsilonDecoder;
import app.strings.EtaDecoder;
import app.strings.GammaDecoder;
import app.strings.IotaDecoder;
import app.strings.KappaDecoder;
import app.strings.KeySource;
import app.strings.KeyTable;
import app.strings.LambdaDecoder;
import app.strings.MaskSource;
import app.strings.MuDecoder;
import app.strings.NonceSource;
import app.strings.NuDecoder;
import app.strings.OffsetSource;
import app.strings.PadSource;
import app.strings.SaltSource;
import app.strings.SeedSource;
import app.strings.StepSource;
import app.strings.ThetaDecoder;
import app.strings.ZetaDecoder;
import app.types.ValueKind;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

/*
 * Sets of type and member names, assembled at class load from encoded strings.
 */
public final class SymbolTables {
    /**
     * All six fields are assigned exactly once inside the static block. Any exception thrown there
     * surfaces as ExceptionInInitializerError on first use, and the class cannot be used
     * afterwards. Reading any of these fields from elsewhere first forces that initialization.
     * This field holds the two baseOwner members plus one more name added by SetOps.plus.
     */
    public static final LinkedHashSet baseNames;
    /**
     * Chain that starts from the type-member names of ValueKind FIRST and SECOND and then absorbs
     * the extra, common, shared-pair, pair, other-pair and single-owner groups, in that order.
     */
    public static final LinkedHashSet fullNames;
    /**
     * Chain that starts from two names under singleOwner and grows through the lowerOwner,
     * baseOwner, extraOwner and tailOwner groups. It depends on singleOwner, baseOwner and
     * extraOwner having been built earlier in the block.
     */
    public static final LinkedHashSet lowerNames;
    /**
     * Built only from the baseOwner, extraOwner and tailOwner groups. It reuses lowerGroupLast,
     * lowerExtraName and extraName, so it must come after the sections that produce them.
     */
    public static final LinkedHashSet extendedNames;
    /**
     * Built from type names of eight ValueKind entries, one pairOwner group and one commonOwner
     * group, each passed through NameSets.expand first.
     */
    public static final LinkedHashSet defaultNames;
    /**
     * A single lowerOwner group made from one expanded name; it is the only field not built
     * through a SetOps call.
     */
    public static final LinkedHashSet allNames;

    static {
        // Scratch variables shared by every inline block. Each block assigns key, and step where
        // it uses one, right before its loop, and resets codes, cursor and count. As a result, no
        // block reads a value left over from the block before it.
        int seed;
        int seed2;
        short key;
        short step;
        int[] codes;
        CodePointCursor cursor;
        int count;

        // Two members for baseOwner; slot 0 and slot 1 are each filled by one of the next two
        // loops.
        String[] baseMembers = new String[2];
        seed = SeedSource.get();
        // (seed | C) & (~seed | ~C) is seed XOR C, and here the hex and decimal constants are the
        // same value. The (short) cast keeps the low 16 bits, and key is sign-extended when it is
        // widened to int in the arithmetic below.
        key = (short) ((seed | 0xffffb74e) & (~seed | ~-18610));
        // The array is sized by the literal's UTF-16 length. A string never has more code points
        // than chars, so this is enough room. new String(codes, 0, count) later reads only the
        // first count entries.
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        // Each pass reads one code point and asks CharCodec for a codec matching it. The codec
        // converts the point to a value, the loop shifts that value, and the codec maps it back.
        // The result is stored at the same position the point came from.
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // (k & k) + (k | k) is k + k, so doubled is twice the key.
            int doubled = (key & key) + (key | key);
            // (a & b) + (a | b) equals a + b, because the AND counts the shared bits that the OR
            // counts only once. For example, doubled 10 and count 3 give (10 & 3) + (10 | 3) = 2 +
            // 11 = 13. Each value is therefore lowered by twice the key plus its position. Int
            // arithmetic wraps silently, and any range handling is left to CharCodec.fromValue.
            codes[count] = codec.fromValue(value - ((doubled & count) + (doubled | count)));
            // (count & 1) + (count | 1) is count + 1 whatever the low bit: 4 gives 0 + 5 = 5, and
            // 5 gives 1 + 5 = 6.
            count = (count & 1) + (count | 1);
        }
        // count now equals the number of code points read, so the String covers exactly the
        // converted prefix of codes.
        baseMembers[0] = new String(codes, 0, count);
        // Same key pattern, but drawn from MaskSource with a different constant. Each source call
        // is a separate read, so moving it would change which value this block receives.
        key = (short) (MaskSource.get() ^ 0xffffc56c);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // The position wraps around KeyTable.values with %, so the table may be shorter than
            // the literal. The table must not be empty, or the modulo throws ArithmeticException.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int sum = key;
            int carry = count;
            // Adds count into sum without +. XOR gives the sum of the bits that need no carry, and
            // AND shifted left gives the carries, repeated until no carry remains. For example, 5
            // + 3 goes 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0. The carry moves left each
            // round, so the loop ends within 32 rounds even for a negative key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | s) & (~t | ~s) is t XOR s. With t = 6 and s = 3 it gives 7 & ~2 = 5, which
            // equals 6 ^ 3. The value is lowered by the table entry XOR (key + position).
            codes[count] = codec.fromValue(value - ((tableValue | sum) & (~tableValue | ~sum)));
            count = (count & 1) + (count | 1);
        }
        baseMembers[1] = new String(codes, 0, count);
        seed = SeedSource.get();
        seed2 = SeedSource.get();
        // Java evaluates arguments left to right, so seed feeds the first key and seed2 the
        // second. baseOwner is kept because lowerNames and extendedNames prefix later groups with
        // it.
        String baseOwner = AlphaDecoder.decodePair("", (short) ((seed | 0xffffce06) & (~seed | ~-12794)),
                (short) ((seed2 | 0xffffc4a3) & (~seed2 | ~-15197)));
        // baseMembers must be complete before this call, which is why both loops above run first.
        LinkedHashSet baseMemberSet = NameSets.prefixedMembers(baseOwner, baseMembers);
        // key is read before step, each from its own SeedSource call.
        key = (short) (SeedSource.get() ^ 0xffffc3a7);
        step = (short) (SeedSource.get() ^ 0xffffb592);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // The first carry loop gives sum = key + count. The second adds the code-point value,
            // and step is subtracted afterwards, so each value becomes value + key + position -
            // step.
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum - step);
            count = (count & 1) + (count | 1);
        }
        // SetOps.plus adds the name just built to baseMemberSet; this is the only use of plus in
        // the block.
        baseNames = SetOps.plus(baseMemberSet, new String(codes, 0, count));
        // FIRST and SECOND are the kinds whose type names prefix the first group of fullNames.
        Iterable iterable = (Iterable) ArrayOps.asList(new ValueKind[]{ValueKind.FIRST, ValueKind.SECOND});
        LinkedHashSet typeMemberSet = new LinkedHashSet<>();
        Iterator iterator = iterable.iterator();
        String valueMessage;
        // The loop samples hasNext before building valueMessage and breaks only after the
        // assignment. This means the message is rebuilt on every pass, including the final one
        // that exits. It also means Java's definite-assignment rules treat valueMessage as
        // assigned after the loop, which the later default loop depends on.
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Fresh key and step come from SaltSource on every pass, so each pass, including the
            // exiting one, takes its own pair of reads.
            key = (short) (SaltSource.get() ^ 0xffffe9ab);
            seed = SaltSource.get();
            step = (short) (~-9608 & seed | ~seed & ~0x2587);
            codes = new int[""
                    .length()];
            cursor = new CodePointCursor("");
            count = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                int value = codec.toValue(point);
                // + binds tighter than ^, so this is table entry ^ (2 * key + count * step), and
                // the result is then added to the value. Positions advance with count++, the plain
                // form of the increment used elsewhere.
                codes[count] = codec.fromValue((KeyTable.values[count % KeyTable.values.length] ^ key + key + count * step) + value);
                count++;
            }
            valueMessage = new String(codes, 0, count);
            if (!hasNext) {
                break;
            }
            ValueKind kind = (ValueKind) iterator.next();
            // The type's qualified name becomes the prefix for this kind's member; it is checked
            // with valueMessage as the message.
            String typeName = kind.getType().getQualifiedName().asString();
            NullChecks.checkExpressionValue(typeName, valueMessage);
            StringBuilder builder = new StringBuilder();
            String label = kind.label;
            // A null label goes to ValueKind.reportNull with code 11. If that call returns
            // normally, throw null raises a NullPointerException, so the block always ends
            // abruptly.
            if (label == null) {
                ValueKind.reportNull(11);
                throw null;
            }
            String[] typeMember = new String[1];
            // StringBuilder.append returns the same builder, so labelBuilder and builder are one
            // object. The member is the label, then the text returned by BetaDecoder, then the
            // kind's descriptor.
            StringBuilder labelBuilder = builder.append(label);
            seed = MaskSource.get();
            typeMember[0] = labelBuilder.append(BetaDecoder.decode("", (short) ((seed | 0xffff9c1e) & (~seed | ~-25570))))
                    .append(kind.getDescriptor()).toString();
            // The prefixed names for this kind are passed with typeMemberSet, the set that feeds
            // withExtra once the loop ends.
            CollectionOps.addAllTo(NameSets.prefixed(typeName, typeMember), typeMemberSet);
        }
        String[] extraMember = new String[1];
        seed = SaltSource.get();
        seed2 = SaltSource.get();
        // The chained assignment stores the result in extraMember[0] and also keeps it as
        // extraName, which extendedNames reuses.
        String extraName = extraMember[0] = GammaDecoder.decodePair("",
                (short) ((seed | 0xffffec2b) & (~seed | ~-5077)), (short) ((seed2 | 0xffff94e2) & (~seed2 | ~-27422)));
        seed = MaskSource.get();
        // extraOwner is kept for three groups: this one, the lowerNames extra group and the
        // extendedNames start.
        String extraOwner = DeltaDecoder.decode("", (short) ((seed | 0xffff9341) & (~seed | ~-27839)));
        LinkedHashSet withExtra = SetOps.union(typeMemberSet, NameSets.prefixedMembers(extraOwner, extraMember));

        // Forty-eight member slots, indexes 0 to 47, each filled exactly once by the statements
        // that follow. They are then prefixed with commonOwner, which is built last.
        String[] commonMembers = new String[48];
        key = (short) (OffsetSource.get() ^ 0x3d85);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // (key | count) & (~key | ~count) is key XOR count, so each value is lowered by the
            // key XOR its position.
            codes[count] = codec.fromValue(codec.toValue(point) - ((key | count) & (~key | ~count)));
            // Same add-without-plus loop as above, used with 1 to give count + 1. For count 3 it
            // goes 2 carry 2, 0 carry 4, then 4 carry 0.
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[0] = new String(codes, 0, count);
        seed = MaskSource.get();
        key = (short) ((seed | 0xffffbf06) & (~seed | ~-16634));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // (~count & key | ~key & count) is count XOR key. That amount is added to the value,
            // reversing the subtraction form used for slot 0.
            codes[count] = codec.fromValue((~count & key | ~key & count) + codec.toValue(point));
            count = (count & 1) + (count | 1);
        }
        commonMembers[1] = new String(codes, 0, count);
        key = (short) (NonceSource.get() ^ 0xffffb308);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum becomes key + count through the carry loop. (sum & value) + (sum | value) then
            // adds the value, giving value + key + position.
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue((sum & value) + (sum | value));
            count++;
        }
        commonMembers[2] = new String(codes, 0, count);
        key = (short) (OffsetSource.get() ^ 0x4183);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum starts at twice the key. count and then the value are added by the two carry
            // loops, so each value becomes value + 2 * key + position.
            int sum = (key & key) + (key | key);
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[3] = new String(codes, 0, count);
        seed = MaskSource.get();
        seed2 = MaskSource.get();
        // decodePair takes two keys; they come from two MaskSource reads taken in order.
        commonMembers[4] = EpsilonDecoder.decodePair("",
                (short) (~-26911 & seed | ~seed & ~0x691e), (short) ((seed2 | 0xffff94ae) & (~seed2 | ~-27474)));
        seed = OffsetSource.get();
        // The hex and decimal constants match, so key is seed XOR that constant, the same as the
        // other masks in this block.
        key = (short) ((seed | 0x724c) & (~seed | ~29260));
        step = (short) (OffsetSource.get() ^ 0x2782);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // mixed is count * step + key, and (~mixed & t | ~t & mixed) is t XOR mixed. Each
            // value is lowered by the table entry XOR that amount.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int product = count * step;
            int mixed = (product & key) + (product | key);
            codes[count] = codec.fromValue(value - (~mixed & tableValue | ~tableValue & mixed));
            count = (count & 1) + (count | 1);
        }
        commonMembers[5] = new String(codes, 0, count);
        seed = StepSource.get();
        key = (short) ((seed | 0xffffa63f) & (~seed | ~-22977));
        step = (short) (StepSource.get() ^ 0xffff9d51);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // * binds tighter than ^, so this is (count * step) ^ key, added to the value.
            codes[count] = codec.fromValue((count * step ^ key) + codec.toValue(point));
            count = (count & 1) + (count | 1);
        }
        commonMembers[6] = new String(codes, 0, count);
        key = (short) (SaltSource.get() ^ 0xffffc91b);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // (key & key) + (key | key) + key + count is 3 * key + count. For key 4 and count 1
            // that is 8 + 4 + 1 = 13. The carry loop then adds the value.
            int sum = (key & key) + (key | key) + key + count;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum);
            count = (count & 1) + (count | 1);
        }
        commonMembers[7] = new String(codes, 0, count);
        seed = NonceSource.get();
        commonMembers[8] = AlphaDecoder.decode("",
                (short) (~-30727 & seed | ~seed & ~0x7806));
        seed = KeySource.get();
        key = (short) ((seed | 0xffffda0c) & (~seed | ~-9716));
        seed = KeySource.get();
        step = (short) (~-9837 & seed | ~seed & ~0x266c);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // sum is key + count + value, and (sum & step) + (sum | step) adds step to it.
            int sum = key + count + codec.toValue(point);
            codes[count] = codec.fromValue((sum & step) + (sum | step));
            count++;
        }
        commonMembers[9] = new String(codes, 0, count);
        seed = KeySource.get();
        commonMembers[10] = ZetaDecoder.decode("", (short) ((seed | 0xffffa645) & (~seed | ~-22971)));
        key = (short) (KeySource.get() ^ 0xffffbe4f);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // + binds tighter than ^, so the value is lowered by table entry ^ (key + count).
            codes[count] = codec.fromValue(codec.toValue(point) - (KeyTable.values[count % KeyTable.values.length] ^ key + count));
            count = (count & 1) + (count | 1);
        }
        commonMembers[11] = new String(codes, 0, count);
        seed = SaltSource.get();
        key = (short) (~-10099 & seed | ~seed & ~0x2772);
        seed = SaltSource.get();
        // key and step come from two separate SaltSource reads, each XORed with its own mask.
        step = (short) (~-19731 & seed | ~seed & ~0x4d12);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is key + count from the carry loop, so each value becomes value - key - position
            // + step.
            codes[count] = codec.fromValue(value - sum + step);
            count = (count & 1) + (count | 1);
        }
        commonMembers[12] = new String(codes, 0, count);
        seed = OffsetSource.get();
        commonMembers[13] = EtaDecoder.decodePair("",
                (short) (~2172 & seed | ~seed & 0x87c), (short) (OffsetSource.get() ^ 0x4d1a));
        // Both keys come from SeedSource, read left to right as arguments.
        commonMembers[14] = ThetaDecoder.decodePair("", (short) (SeedSource.get() ^ 0xffffd502),
                (short) (SeedSource.get() ^ 0xffff85a6));
        key = (short) (PadSource.get() ^ 0xffffeed2);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each value is lowered by key + position, with the position added through the carry
            // loop.
            codes[count] = codec.fromValue(value - sum);
            count = (count & 1) + (count | 1);
        }
        commonMembers[15] = new String(codes, 0, count);
        seed = StepSource.get();
        key = (short) ((seed | 0xffffc976) & (~seed | ~-13962));
        step = (short) (StepSource.get() ^ 0xffffbe21);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by key + position and then by step.
            codes[count] = codec.fromValue(codec.toValue(point) - (key + count) - step);
            count++;
        }
        commonMembers[16] = new String(codes, 0, count);
        seed = SeedSource.get();
        key = (short) (~-7004 & seed | ~seed & ~0x1b5b);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // doubled is 2 * key and sum is 3 * key before the position is added. For key 2 and
            // count 1, 4 + 2 + 1 gives 7 to subtract.
            int doubled = (key & key) + (key | key);
            int sum = (doubled & key) + (doubled | key);
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[17] = new String(codes, 0, count);
        seed = SaltSource.get();
        commonMembers[18] = IotaDecoder.decode("",
                (short) ((seed | 0xffffcdb4) & (~seed | ~-12876)));
        key = (short) (PadSource.get() ^ 0xffffc8a9);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // mixed is count XOR key, and the (a & b) + (a | b) form adds it to the value.
            int mixed = ~count & key | ~key & count;
            codes[count] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[19] = new String(codes, 0, count);
        seed = OffsetSource.get();
        commonMembers[20] = ThetaDecoder.decode("", (short) (~11021 & seed | ~seed & 0x2b0d));
        key = (short) (PadSource.get() ^ 0xffffe189);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // Twice the key plus the position, added to the value with a plain +.
            int sum = (key & key) + (key | key);
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum + value);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[21] = new String(codes, 0, count);
        seed = MaskSource.get();
        seed2 = MaskSource.get();
        commonMembers[22] = EpsilonDecoder.decodePair("",
                (short) ((seed | 0xffff8a96) & (~seed | ~-30058)), (short) ((seed2 | 0xffff886a) & (~seed2 | ~-30614)));
        key = (short) (StepSource.get() ^ 0xfffffe8b);
        seed = StepSource.get();
        // key is computed on its own line so that its StepSource read happens before seed's.
        commonMembers[23] = BetaDecoder.decodePair("", key,
                (short) ((seed | 0xffffe14a) & (~seed | ~-7862)));
        seed = MaskSource.get();
        key = (short) ((seed | 0xffffa849) & (~seed | ~-22455));
        seed = MaskSource.get();
        step = (short) ((seed | 0xfffff3ee) & (~seed | ~-3090));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // mixed is (count * step) ^ key, added to the value by the AND/OR sum.
            int mixed = count * step ^ key;
            codes[count] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[24] = new String(codes, 0, count);
        seed = MaskSource.get();
        key = (short) ((seed | 0xffff8d9e) & (~seed | ~-29282));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // Starting the carry loop with carry equal to key doubles it, and the second loop adds
            // key again, so sum is 3 * key. Position and value are added after that.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = sum + count;
            codes[count] = codec.fromValue((total & value) + (total | value));
            count++;
        }
        commonMembers[25] = new String(codes, 0, count);
        seed = KeySource.get();
        key = (short) ((seed | 0xffffd247) & (~seed | ~-11705));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum is 2 * key from the carry loop. Since + binds first, the table entry is XORed
            // with (2 * key + count), and the result is added to the value.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue((tableValue ^ sum + count) + value);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[26] = new String(codes, 0, count);
        seed = KeySource.get();
        // The first key is built from a KeySource read made before the call; the second read
        // happens inside the argument list.
        commonMembers[27] = LambdaDecoder.decodePair("",
                (short) (~-18615 & seed | ~seed & ~0x48b6), (short) (KeySource.get() ^ 0xffff913e));
        commonMembers[28] = ZetaDecoder.decode("",
                (short) (PadSource.get() ^ 0xffffc910));
        commonMembers[29] = MuDecoder.decode("",
                (short) (PadSource.get() ^ 0xffffd015));
        seed = NonceSource.get();
        seed2 = NonceSource.get();
        commonMembers[30] = AlphaDecoder.decodePair("",
                (short) ((seed | 0xffffb331) & (~seed | ~-19663)), (short) ((seed2 | 0xffffadbc) & (~seed2 | ~-21060)));
        key = (short) (NonceSource.get() ^ 0xffffd93c);
        seed = NonceSource.get();
        commonMembers[31] = EtaDecoder.decodePair("",
                key, (short) ((seed | 0xfffff1d9) & (~seed | ~-3623)));
        seed = OffsetSource.get();
        commonMembers[32] = ThetaDecoder.decodePair("",
                (short) ((seed | 0x3618) & (~seed | ~13848)), (short) (OffsetSource.get() ^ 0x7c26));
        seed = NonceSource.get();
        commonMembers[33] = BetaDecoder.decode("",
                (short) (~-15900 & seed | ~seed & ~0x3e1b));
        key = (short) (StepSource.get() ^ 0xffffe0c2);
        seed = StepSource.get();
        commonMembers[34] = GammaDecoder.decodePair("",
                key, (short) ((seed | 0xffffdd3a) & (~seed | ~-8902)));
        seed = MaskSource.get();
        key = (short) (~-2744 & seed | ~seed & ~0xab7);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // key + key plus key through the carry loop gives 3 * key, and each value is lowered
            // by that plus its position.
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(value - (sum + count));
            count++;
        }
        commonMembers[35] = new String(codes, 0, count);
        seed = SeedSource.get();
        commonMembers[36] = IotaDecoder.decode("",
                (short) ((seed | 0xfffff153) & (~seed | ~-3757)));
        commonMembers[37] = ZetaDecoder.decodeVariant("",
                (short) (MaskSource.get() ^ 0xffffb9ee));
        seed = StepSource.get();
        commonMembers[38] = ThetaDecoder.decode("",
                (short) ((seed | 0xfffff158) & (~seed | ~-3752)));
        seed = NonceSource.get();
        commonMembers[39] = KappaDecoder.decode("", (short) ((seed | 0xffff81f0) & (~seed | ~-32272)));
        key = (short) (KeySource.get() ^ 0xffffdabc);
        seed = KeySource.get();
        step = (short) ((seed | 0xffffd47c) & (~seed | ~-11140));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by (count * step) ^ key, the reverse of the addition used for
            // slot 24.
            codes[count] = codec.fromValue(codec.toValue(point) - (count * step ^ key));
            count++;
        }
        commonMembers[40] = new String(codes, 0, count);
        seed = KeySource.get();
        seed2 = KeySource.get();
        commonMembers[41] = BetaDecoder.decodePair("",
                (short) (~-15457 & seed | ~seed & ~0x3c60), (short) ((seed2 | 0xfffff8e2) & (~seed2 | ~-1822)));
        seed = PadSource.get();
        commonMembers[42] = DeltaDecoder.decodePair("",
                (short) ((seed | 0xffffacc9) & (~seed | ~-21303)), (short) (PadSource.get() ^ 0xffffd548));
        seed = SeedSource.get();
        key = (short) (~-31639 & seed | ~seed & ~0x7b96);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum is 2 * key, total adds key again and then the position, and the last loop adds
            // the value. The result is value + 3 * key + position.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + key;
            int accumulated = (total & count) + (total | count);
            while (value != 0) {
                int partial = accumulated ^ value;
                value = (accumulated & value) << 1;
                accumulated = partial;
            }
            codes[count] = codec.fromValue(accumulated);
            count = (count & 1) + (count | 1);
        }
        commonMembers[43] = new String(codes, 0, count);
        seed = PadSource.get();
        commonMembers[44] = AlphaDecoder.decode("",
                (short) (~-29556 & seed | ~seed & ~0x7373));
        commonMembers[45] = LambdaDecoder.decodePair("", (short) (SeedSource.get() ^ 0xffff9e50),
                (short) (SeedSource.get() ^ 0xffff996e));
        seed = OffsetSource.get();
        key = (short) ((seed | 0x1baa) & (~seed | ~7082));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // Each value is lowered by twice the key plus its position.
            int sum = (key & key) + (key | key);
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(value - sum);
            count = (count & 1) + (count | 1);
        }
        commonMembers[46] = new String(codes, 0, count);
        seed = MaskSource.get();
        key = (short) (~-26618 & seed | ~seed & ~0x67f9);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // mixed is key + count, and the value is lowered by the table entry XOR mixed.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int mixed = (key & count) + (key | count);
            codes[count] = codec.fromValue(value - ((tableValue | mixed) & (~tableValue | ~mixed)));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        commonMembers[47] = new String(codes, 0, count);
        key = (short) (MaskSource.get() ^ 0xffffa291);
        seed = MaskSource.get();
        step = (short) ((seed | 0xffffc04a) & (~seed | ~-16310));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // The value is first lowered by key + position, and then step is added back with the
            // AND/OR sum.
            int shifted = codec.toValue(point) - (key + count);
            codes[count] = codec.fromValue((shifted & step) + (shifted | step));
            count = (count & 1) + (count | 1);
        }
        // commonOwner is the prefix for all 48 common members and is reused for the last group of
        // defaultNames.
        String commonOwner = new String(codes, 0, count);
        LinkedHashSet withCommon = SetOps.union(withExtra, NameSets.prefixed(commonOwner, commonMembers));
        key = (short) (SeedSource.get() ^ 0xffff9316);
        seed = SeedSource.get();
        step = (short) (~-18204 & seed | ~seed & ~0x471b);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum starts at key + count, the carry loop adds the value, and step is subtracted.
            int sum = (key & count) + (key | count);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum - step);
            count = (count & 1) + (count | 1);
        }
        // Both arrays hold the same two strings. The copy goes to the owner built inline at the
        // union below, and the other array goes to pairOwner.
        String[] pairMembers = new String[2];
        String[] pairMembersCopy = new String[2];
        String pairFirst = pairMembersCopy[0] = new String(codes, 0, count);
        seed = OffsetSource.get();
        String pairSecond = pairMembersCopy[1] = ThetaDecoder.decodePair("", (short) ((seed | 0x27d0) & (~seed | ~10192)),
                (short) (OffsetSource.get() ^ 0x7fa5));
        pairMembers[0] = pairFirst;
        pairMembers[1] = pairSecond;
        seed = KeySource.get();
        // The owner for the copy is built inline with a KeySource-based key, so this read falls
        // between the OffsetSource reads above and the MaskSource reads below.
        LinkedHashSet withSharedPair = SetOps.union(withCommon,
                NameSets.prefixed(BetaDecoder.decode("", (short) ((seed | 0xffffb828) & (~seed | ~-18392))), pairMembersCopy));
        seed = MaskSource.get();
        seed2 = MaskSource.get();
        // pairOwner is kept because defaultNames later prefixes an expanded member with it.
        String pairOwner = GammaDecoder.decodePair("", (short) ((seed | 0xffffb6d0) & (~seed | ~-18736)),
                (short) (~-9144 & seed2 | ~seed2 & ~0x23b7));
        LinkedHashSet withPair = SetOps.union(withSharedPair, NameSets.prefixed(pairOwner, pairMembers));
        String[] otherPair = new String[2];
        otherPair[0] = DeltaDecoder.decode("",
                (short) (MaskSource.get() ^ 0xffffb366));
        seed = SaltSource.get();
        otherPair[1] = IotaDecoder.decode("", (short) (~-32088 & seed | ~seed & ~0x7d57));
        // The owner string comes from ZetaDecoder.decodeVariant with a key read from SaltSource
        // inside the argument list.
        LinkedHashSet withOtherPair = SetOps.union(withPair, NameSets.prefixed(ZetaDecoder.decodeVariant("", (short) (SaltSource.get() ^ 0xffffcd58)), otherPair));
        key = (short) (SaltSource.get() ^ 0xfffff6d3);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // key + count, written as (key & count) + (key | count), is added to each value.
            codes[count] = codec.fromValue((key & count) + (key | count) + codec.toValue(point));
            count = (count & 1) + (count | 1);
        }
        String[] singleMember = {new String(codes, 0, count)};
        key = (short) (SeedSource.get() ^ 0xffffc173);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // The carry loop starting from key doubles it, and the second loop adds the position;
            // the AND/OR sum then adds the value.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = count;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue((sum & value) + (sum | value));
            count++;
        }
        // singleOwner prefixes the last group of fullNames and the first group of lowerNames.
        String singleOwner = new String(codes, 0, count);
        // fullNames is complete after this union; none of the later statements change it.
        fullNames = SetOps.union(withOtherPair, NameSets.prefixed(singleOwner, singleMember));

        seed = StepSource.get();
        key = (short) (~-9735 & seed | ~seed & ~0x2606);
        seed = StepSource.get();
        step = (short) (~-6300 & seed | ~seed & ~0x189b);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by (count * step) ^ key.
            codes[count] = codec.fromValue(codec.toValue(point) - (count * step ^ key));
            count = (count & 1) + (count | 1);
        }
        // Both members are given to NameSets.prefixed directly. Arguments are evaluated left to
        // right, so the loop's String is made before BetaDecoder's two NonceSource reads.
        LinkedHashSet lowerStart = NameSets.prefixed(singleOwner, new String(codes, 0, count),
                BetaDecoder.decodePair("",
                (short) (NonceSource.get() ^ 0xffffb78a), (short) (NonceSource.get() ^ 0xffffce7e)));
        // The two keys for DeltaDecoder.decodePair come from KeySource, read in argument order.
        String[] lowerMember = {DeltaDecoder.decodePair("",
                (short) (KeySource.get() ^ 0xffffb55c), (short) (KeySource.get() ^ 0xffff9082))};
        seed = KeySource.get();
        LinkedHashSet lowerWithMember = SetOps.union(lowerStart,
                NameSets.prefixedMembers(NuDecoder.decode("", (short) ((seed | 0xfffff6cd) & (~seed | ~-2355))), lowerMember));
        key = (short) (KeySource.get() ^ 0xffffcf42);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // doubled is 2 * key, sum adds the position, and mixed is the table entry XOR sum.
            // mixed is added to the value.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int doubled = (key & key) + (key | key);
            int sum = (doubled & count) + (doubled | count);
            int mixed = ~sum & tableValue | ~tableValue & sum;
            codes[count] = codec.fromValue((mixed & value) + (mixed | value));
            count = (count & 1) + (count | 1);
        }
        String[] lowerPair = new String[2];
        lowerPair[0] = new String(codes, 0, count);
        seed = StepSource.get();
        // The chained assignment keeps this member as lowerPairSecond, which later also opens
        // lowerGroup.
        String lowerPairSecond = lowerPair[1] = LambdaDecoder.decodePair("",
                (short) (~-25210 & seed | ~seed & ~0x6279), (short) (StepSource.get() ^ 0xffffe056));
        seed = OffsetSource.get();
        key = (short) ((seed | 0x2440) & (~seed | ~9280));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // Each value is lowered by 2 * key plus its position; the String built here is the
            // owner for lowerPair.
            int sum = key + key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(value - sum);
            count++;
        }
        LinkedHashSet lowerWithPair = SetOps.union(lowerWithMember, NameSets.prefixed(new String(codes, 0, count), lowerPair));
        // Ten member slots, indexes 0 to 9, filled in order and then prefixed with lowerOwner.
        String[] lowerMembers = new String[10];
        key = (short) (StepSource.get() ^ 0xffffa20e);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each value is lowered by the table entry XOR (key + position), the same shape as the
            // second base member.
            codes[count] = codec.fromValue(value - ((tableValue | sum) & (~tableValue | ~sum)));
            count++;
        }
        lowerMembers[0] = new String(codes, 0, count);
        seed = OffsetSource.get();
        key = (short) (~19932 & seed | ~seed & 0x4ddc);
        step = (short) (OffsetSource.get() ^ 0x7d2);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by key + position, and then step is added.
            codes[count] = codec.fromValue(codec.toValue(point) - ((key & count) + (key | count)) + step);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        lowerMembers[1] = new String(codes, 0, count);
        seed = KeySource.get();
        lowerMembers[2] = EtaDecoder.decodePair("",
                (short) ((seed | 0xffffeb18) & (~seed | ~-5352)), (short) (KeySource.get() ^ 0xffffe710));
        seed = KeySource.get();
        key = (short) ((seed | 0xffffad44) & (~seed | ~-21180));
        seed = KeySource.get();
        step = (short) ((seed | 0xffffbdc0) & (~seed | ~-16960));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            // + binds tighter than ^, so sum is table entry ^ (2 * key + count * step) before the
            // carry loop adds the value.
            int doubled = (key & key) + (key | key);
            int product = count * step;
            int sum = tableValue ^ (doubled & product) + (doubled | product);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum);
            count++;
        }
        lowerMembers[3] = new String(codes, 0, count);
        lowerMembers[4] = BetaDecoder.decode("", (short) (MaskSource.get() ^ 0xffffad24));
        seed = MaskSource.get();
        key = (short) ((seed | 0xffffcde2) & (~seed | ~-12830));
        seed = MaskSource.get();
        step = (short) (~-14412 & seed | ~seed & ~0x384b);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each value is lowered by key + position and then by step.
            codes[count] = codec.fromValue(value - sum - step);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        lowerMembers[5] = new String(codes, 0, count);
        seed = SaltSource.get();
        lowerMembers[6] = DeltaDecoder.decode("",
                (short) ((seed | 0xffff8eeb) & (~seed | ~-28949)));
        seed = StepSource.get();
        key = (short) (~-31188 & seed | ~seed & ~0x79d3);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by key XOR position.
            codes[count] = codec.fromValue(codec.toValue(point) - ((key | count) & (~key | ~count)));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        lowerMembers[7] = new String(codes, 0, count);
        seed = SeedSource.get();
        key = (short) (~-20249 & seed | ~seed & ~0x4f18);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum starts as count XOR key, and the carry loop adds the value.
            int sum = ~count & key | ~key & count;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        lowerMembers[8] = new String(codes, 0, count);
        seed = MaskSource.get();
        lowerMembers[9] = ThetaDecoder.decode("",
                (short) ((seed | 0xffffc9ff) & (~seed | ~-13825)));
        seed = PadSource.get();
        // lowerOwner prefixes the ten members above and is reused as the prefix for allNames.
        String lowerOwner = KappaDecoder.decode("", (short) (~-7187 & seed | ~seed & ~0x1c12));
        LinkedHashSet lowerWithMembers = SetOps.union(lowerWithPair, NameSets.prefixed(lowerOwner, lowerMembers));
        // Four baseOwner members: slot 0 repeats lowerPairSecond, and slot 3 is kept as
        // lowerGroupLast for extendedNames.
        String[] lowerGroup = new String[4];
        lowerGroup[0] = lowerPairSecond;
        seed = MaskSource.get();
        seed2 = MaskSource.get();
        lowerGroup[1] = EpsilonDecoder.decodePair("",
                (short) (~-30587 & seed | ~seed & ~0x777a), (short) ((seed2 | 0xfffffbe4) & (~seed2 | ~-1052)));
        // Both OffsetSource reads happen inside the argument list, left to right.
        lowerGroup[2] = BetaDecoder.decodePair("",
                (short) (OffsetSource.get() ^ 0x37bc), (short) (OffsetSource.get() ^ 0x3a97));
        seed = PadSource.get();
        String lowerGroupLast = lowerGroup[3] = DeltaDecoder.decodePair("",
                (short) ((seed | 0xffffc2ce) & (~seed | ~-15666)), (short) (PadSource.get() ^ 0xffffa91c));
        // baseOwner from the first section is reused here, so that section must run first.
        LinkedHashSet lowerWithGroup = SetOps.union(lowerWithMembers, NameSets.prefixedMembers(baseOwner, lowerGroup));
        String[] lowerExtra = new String[1];
        seed = StepSource.get();
        // lowerExtraName is kept because extendedStart pairs it with extraName under extraOwner.
        String lowerExtraName = lowerExtra[0] = NuDecoder.decode("",
                (short) ((seed | 0xffffd48e) & (~seed | ~-11122)));
        LinkedHashSet lowerWithExtra = SetOps.union(lowerWithGroup, NameSets.prefixedMembers(extraOwner, lowerExtra));
        // Ten member slots for tailOwner, indexes 0 to 9.
        String[] lowerTail = new String[10];
        seed = MaskSource.get();
        lowerTail[0] = AlphaDecoder.decode("",
                (short) (~-29571 & seed | ~seed & ~0x7382));
        seed = SaltSource.get();
        lowerTail[1] = LambdaDecoder.decodePair("",
                (short) ((seed | 0xffffbceb) & (~seed | ~-17173)), (short) (SaltSource.get() ^ 0xffffa14f));
        seed = StepSource.get();
        key = (short) ((seed | 0xffff8d5d) & (~seed | ~-29347));
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by 2 * key plus its position.
            codes[count] = codec.fromValue(codec.toValue(point) - (key + key + count));
            count++;
        }
        lowerTail[2] = new String(codes, 0, count);
        lowerTail[3] = MuDecoder.decode("",
                (short) (KeySource.get() ^ 0xffffbdc4));
        seed = OffsetSource.get();
        seed2 = OffsetSource.get();
        lowerTail[4] = AlphaDecoder.decodePair("",
                (short) (~21025 & seed | ~seed & 0x5221), (short) (~32674 & seed2 | ~seed2 & 0x7fa2));
        key = (short) (OffsetSource.get() ^ 0x9c9);
        seed = OffsetSource.get();
        step = (short) (~27606 & seed | ~seed & 0x6bd6);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value becomes key + position + value - step, with no bit tricks.
            codes[count] = codec.fromValue(key + count + codec.toValue(point) - step);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        lowerTail[5] = new String(codes, 0, count);
        key = (short) (KeySource.get() ^ 0xffffc161);
        seed = KeySource.get();
        step = (short) (~-5564 & seed | ~seed & ~0x15bb);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            // doubled is 2 * key, sum adds count * step, and mixed is the table entry XOR sum.
            // mixed is added to the value.
            int doubled = key + key;
            int product = count * step;
            int sum = (doubled & product) + (doubled | product);
            int mixed = ~sum & tableValue | ~tableValue & sum;
            codes[count] = codec.fromValue((mixed & value) + (mixed | value));
            count = (count & 1) + (count | 1);
        }
        lowerTail[6] = new String(codes, 0, count);
        seed = PadSource.get();
        lowerTail[7] = BetaDecoder.decode("",
                (short) (~-15138 & seed | ~seed & ~0x3b21));
        seed = SeedSource.get();
        key = (short) (~-19162 & seed | ~seed & ~0x4ad9);
        step = (short) (SeedSource.get() ^ 0xffffc27f);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by key + position and then by step.
            codes[count] = codec.fromValue(codec.toValue(point) - (key + count) - step);
            count++;
        }
        lowerTail[8] = new String(codes, 0, count);
        seed = StepSource.get();
        lowerTail[9] = DeltaDecoder.decode("",
                (short) ((seed | 0xffffb0e0) & (~seed | ~-20256)));
        // tailOwner prefixes the last group of lowerNames and the second group of extendedNames.
        String tailOwner = IotaDecoder.decode("", (short) (NonceSource.get() ^ 0xffffdb18));
        // lowerNames is complete after this union.
        lowerNames = SetOps.union(lowerWithExtra, NameSets.prefixedMembers(tailOwner, lowerTail));

        // The start of extendedNames is built only from strings made earlier: lowerGroupLast under
        // baseOwner, and lowerExtraName with extraName under extraOwner.
        LinkedHashSet extendedStart = SetOps.union(NameSets.prefixedMembers(baseOwner, lowerGroupLast),
                NameSets.prefixedMembers(extraOwner, lowerExtraName, extraName));
        // Nine member slots, indexes 0 to 8, later prefixed with tailOwner.
        String[] extendedMembers = new String[9];
        seed = OffsetSource.get();
        key = (short) ((seed | 0x5e53) & (~seed | ~24147));
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // count XOR key is added to each value.
            codes[count] = codec.fromValue((~count & key | ~key & count) + codec.toValue(point));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        extendedMembers[0] = new String(codes, 0, count);
        key = (short) (OffsetSource.get() ^ 0x4ffa);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // The two carry loops add the position and then the value to key.
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum);
            count++;
        }
        extendedMembers[1] = new String(codes, 0, count);
        seed = NonceSource.get();
        extendedMembers[2] = KappaDecoder.decode("",
                (short) (~-17957 & seed | ~seed & ~0x4624));
        seed = SeedSource.get();
        seed2 = SeedSource.get();
        extendedMembers[3] = EpsilonDecoder.decodePair("",
                (short) ((seed | 0xffffb8de) & (~seed | ~-18210)), (short) ((seed2 | 0xffffc64a) & (~seed2 | ~-14774)));
        seed = NonceSource.get();
        seed2 = NonceSource.get();
        extendedMembers[4] = BetaDecoder.decodePair("",
                (short) ((seed | 0xffffa7d7) & (~seed | ~-22569)), (short) (~-1277 & seed2 | ~seed2 & ~0x4fc));
        key = (short) (MaskSource.get() ^ 0xffffd0ca);
        seed = MaskSource.get();
        step = (short) ((seed | 0xffffbf42) & (~seed | ~-16574));
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // (product | key) & (~product | ~key) is product XOR key, where product is count *
            // step. It is added to the value.
            int product = count * step;
            codes[count] = codec.fromValue(((product | key) & (~product | ~key)) + value);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        extendedMembers[5] = new String(codes, 0, count);
        key = (short) (SeedSource.get() ^ 0xffff9426);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // The first loop doubles key and the second adds key again, giving 3 * key. total adds
            // the position, and the last loop adds the value.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = sum + count;
            while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            codes[count] = codec.fromValue(total);
            count++;
        }
        extendedMembers[6] = new String(codes, 0, count);
        seed = SaltSource.get();
        key = (short) (~-25651 & seed | ~seed & ~0x6432);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum is 2 * key + count, and mixed is the table entry XOR sum. The AND/OR form adds
            // mixed to the value.
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            int sum = (key & key) + (key | key) + count;
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            codes[count] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        extendedMembers[7] = new String(codes, 0, count);
        // key is read from StepSource before seed, so the decodePair keys come from consecutive
        // StepSource reads.
        key = (short) (StepSource.get() ^ 0xffffe25a);
        seed = StepSource.get();
        extendedMembers[8] = LambdaDecoder.decodePair("",
                key, (short) (~-4645 & seed | ~seed & ~0x1224));
        // extendedNames is complete after this union.
        extendedNames = SetOps.union(extendedStart, NameSets.prefixedMembers(tailOwner, extendedMembers));

        // Eight kinds are listed, and THIRD appears at both index 1 and index 4. Any identical
        // names this produces collapse in the LinkedHashSet, which keeps the position of the first
        // insertion.
        ValueKind[] kinds = new ValueKind[8];
        kinds[0] = ValueKind.FIRST;
        kinds[1] = ValueKind.THIRD;
        kinds[2] = ValueKind.EIGHTH;
        kinds[3] = ValueKind.SIXTH;
        kinds[4] = ValueKind.THIRD;
        kinds[5] = ValueKind.FIFTH;
        kinds[6] = ValueKind.SEVENTH;
        kinds[7] = ValueKind.FOURTH;
        Iterable kindList = (Iterable) ArrayOps.asList(kinds);
        LinkedHashSet defaultTypeSet = new LinkedHashSet<>();
        // Each pass takes a new MaskSource read for its member key. The null check reuses
        // valueMessage left by the first kind loop.
        for (ValueKind kind : (Iterable<ValueKind>) kindList) {
            String typeName = kind.getType().getQualifiedName().asString();
            NullChecks.checkExpressionValue(typeName, valueMessage);
            String[] defaultMember = new String[1];
            seed = MaskSource.get();
            defaultMember[0] = ZetaDecoder.decode("", (short) (~-20896 & seed | ~seed & ~0x519f));
            // The member is passed through NameSets.expand, and Arrays.copyOf gives prefixed its
            // own array of the same length.
            String[] defaultExpanded = NameSets.expand(defaultMember);
            CollectionOps.addAllTo(NameSets.prefixed(typeName, Arrays.copyOf(defaultExpanded, defaultExpanded.length)), defaultTypeSet);
        }
        String[] defaultExtra = new String[1];
        seed = SeedSource.get();
        defaultExtra[0] = MuDecoder.decode("", (short) ((seed | 0xffffd980) & (~seed | ~-9856)));
        String[] defaultExtraExpanded = NameSets.expand(defaultExtra);
        // pairOwner from the fullNames section prefixes this expanded member.
        LinkedHashSet defaultWithExtra = SetOps.union(defaultTypeSet, NameSets.prefixed(pairOwner, Arrays.copyOf(defaultExtraExpanded, defaultExtraExpanded.length)));
        // Eleven member slots, indexes 0 to 10, expanded and then prefixed with commonOwner.
        String[] defaultMembers = new String[11];
        seed = KeySource.get();
        seed2 = KeySource.get();
        defaultMembers[0] = AlphaDecoder.decodePair("", (short) (~-17263 & seed | ~seed & ~0x436e),
                (short) (~-10145 & seed2 | ~seed2 & ~0x27a0));
        seed = OffsetSource.get();
        key = (short) (~32094 & seed | ~seed & 0x7d5e);
        step = (short) (OffsetSource.get() ^ 0x3bc2);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value becomes key + position + value - step.
            codes[count] = codec.fromValue(key + count + codec.toValue(point) - step);
            count++;
        }
        defaultMembers[1] = new String(codes, 0, count);
        seed = MaskSource.get();
        key = (short) ((seed | 0xfffffd6b) & (~seed | ~-661));
        seed = MaskSource.get();
        step = (short) (~-25289 & seed | ~seed & ~0x62c8);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            // doubled is 2 * key, and sum adds count * step. The table entry XOR sum is added to
            // the value.
            int doubled = key + key;
            int product = count * step;
            int sum = (doubled & product) + (doubled | product);
            codes[count] = codec.fromValue(((tableValue | sum) & (~tableValue | ~sum)) + value);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        defaultMembers[2] = new String(codes, 0, count);
        seed = KeySource.get();
        defaultMembers[3] = BetaDecoder.decode("", (short) (~-18568 & seed | ~seed & ~0x4887));
        seed = PadSource.get();
        defaultMembers[4] = GammaDecoder.decodePair("",
                (short) ((seed | 0xffff90b7) & (~seed | ~-28489)), (short) (PadSource.get() ^ 0xffff9075));
        seed = PadSource.get();
        defaultMembers[5] = DeltaDecoder.decode("",
                (short) ((seed | 0xffffd585) & (~seed | ~-10875)));
        key = (short) (SeedSource.get() ^ 0xffffe18b);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            // Each value is lowered by key XOR position.
            codes[count] = codec.fromValue(codec.toValue(point) - ((key | count) & (~key | ~count)));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        defaultMembers[6] = new String(codes, 0, count);
        seed = SaltSource.get();
        defaultMembers[7] = ZetaDecoder.decodeVariant("", (short) (~-3850 & seed | ~seed & ~0xf09));
        key = (short) (MaskSource.get() ^ 0xffffc157);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            // sum is key + position from the carry loop, and the value is added with a plain +.
            int sum = key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum + value);
            count++;
        }
        defaultMembers[8] = new String(codes, 0, count);
        seed = KeySource.get();
        defaultMembers[9] = KappaDecoder.decode("", (short) ((seed | 0xffffb2e7) & (~seed | ~-19737)));
        seed = OffsetSource.get();
        defaultMembers[10] = EpsilonDecoder.decodePair("",
                (short) (~28028 & seed | ~seed & 0x6d7c), (short) (OffsetSource.get() ^ 0x7e80));
        String[] defaultMembersExpanded = NameSets.expand(defaultMembers);
        // defaultNames is complete after this union; commonOwner must already be built.
        defaultNames = SetOps.union(defaultWithExtra, NameSets.prefixed(commonOwner, Arrays.copyOf(defaultMembersExpanded, defaultMembersExpanded.length)));

        seed = StepSource.get();
        key = (short) ((seed | 0xffffbd26) & (~seed | ~-17114));
        seed = StepSource.get();
        step = (short) (~-1413 & seed | ~seed & ~0x584);
        codes = new int[""
                .length()];
        cursor = new CodePointCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(point);
            int value = codec.toValue(point);
            short tableValue = KeyTable.values[count % KeyTable.values.length];
            // mixed is count * step + key, and each value is lowered by the table entry XOR mixed.
            int mixed = count * step + key;
            codes[count] = codec.fromValue(value - ((tableValue | mixed) & (~tableValue | ~mixed)));
            count++;
        }
        // The single String is expanded, copied with Arrays.copyOf and prefixed with lowerOwner,
        // which makes allNames the last field assigned.
        String[] allExpanded = NameSets.expand(new String(codes, 0, count));
        allNames = NameSets.prefixed(lowerOwner, Arrays.copyOf(allExpanded, allExpanded.length));
    }
}
