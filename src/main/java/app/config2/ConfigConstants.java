/*
 * Builds, once while the class initialises, a fixed set of class names and bindings that the rest
 * of the program reads as constants. Each name text comes either from a decode call on some helper
 * class or from an inline per-character loop, with keys taken from a seed source's seed(). The
 * decoded texts become children of ROOT_NAME, top-level ClassName values, or Bindings made by
 * Tags.primaryOf, secondaryOf, tertiaryOf and quaternaryOf. Primary and secondary members are then
 * grouped, each group is mapped from Binding to Tags.valueFor of its name, and the map is passed
 * to Tags.index. The steps run in one fixed order, because later steps use earlier results:
 * sharedText, the set members, quaternaryWithChild, THIRD_QUATERNARY and SIXTH_CHILD.
 */
package app.config2;

import app.text3.CollectionHelper;

import app.collections.SetOps;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class ConfigConstants {
    /**
     * Parent of every child ClassName below; it must be assigned first because each later child
     * block calls ROOT_NAME.child.
     */
    public static final ClassName ROOT_NAME;
    public static final ClassName FIRST_CHILD;
    public static final ClassName SECOND_CHILD;
    public static final ClassName THIRD_CHILD;
    public static final ClassName FOURTH_CHILD;
    public static final ClassName FIFTH_CHILD;
    public static final ClassName SIXTH_CHILD;
    /**
     * Made by Tags.primaryOf like the set members, but it is not placed in PRIMARY_SET.
     */
    public static final Binding PRIMARY_BINDING;
    public static final Binding FIRST_SECONDARY;
    public static final Binding SECOND_SECONDARY;
    public static final Binding THIRD_SECONDARY;
    public static final Binding FOURTH_SECONDARY;
    /**
     * The one extra Binding joined to the union of PRIMARY_SET and SECONDARY_SET.
     */
    public static final Binding UNION_EXTRA;
    /**
     * The last tertiary Binding created; the tertiary blocks before it are kept only by whatever
     * Tags.tertiaryOf does with them.
     */
    public static final Binding TERTIARY_BINDING;
    /**
     * Holds the result of f3_2.l1 over the eight primary members firstSetMember to
     * eighthSetMember, in that order.
     */
    public static final Set PRIMARY_SET;
    /**
     * Holds the result of f3_2.l1 over the four secondary constants, in field order.
     */
    public static final Set SECONDARY_SET;
    public static final Binding FIRST_QUATERNARY;
    public static final Binding SECOND_QUATERNARY;
    public static final Binding THIRD_QUATERNARY;
    /**
     * Made with the Binding constructor directly, not through Tags, pairing SIXTH_CHILD with a
     * decoded name; it is the last field assigned.
     */
    public static final Binding NESTED_BINDING;

    // Every name below is decoded from an obfuscated string while the class initialises.
    static {
        Object ignoredDefault = ClassName.DEFAULT;
        {
            int seed = SeedSourceF.seed();
            // The form (s | C) & (~s | ~C) equals s ^ C, and here C is 0xffffdd8b while ~-8821 is
            // ~C, so key is the seed XOR that constant, cut to 16 bits.
            short key = (short) ((seed | 0xffffdd8b) & (~seed | ~-8821));
            // The output buffer has one int slot per input char, and length is both the count
            // written so far and the position index used in the key mix.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int doubled = key + key;
                // (doubled & length) + (doubled | length) equals doubled + length, so each code is
                // shifted down by 2*key + position; for key 5 and position 2 that is (10 & 2) +
                // (10 | 2) = 2 + 10 = 12.
                codes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
                // Adds 1 to length without +: the XOR is the sum without carries and the AND
                // shifted left is the carry. For length 3 this gives 2 with carry 2, then 0 with
                // carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            // The String(int[], int, int) constructor reads the ints as Unicode code points, so
            // each value from fromCode must be a valid code point or the constructor throws
            // IllegalArgumentException.
            String rootText = new String(codes, 0, length);
            ROOT_NAME = new ClassName(rootText);
        }
        {
            int seed = MersenneRandom.seed();
            // ~-23988 and 0x5db3 are the same value, so the key expression equals the bitwise
            // complement of seed XOR that value, cut to a short.
            FIRST_CHILD = ROOT_NAME.child(Event2.of(ProbeUtil.decode("", (short) (~-23988 & seed | ~seed & ~0x5db3))));
        }
        {
            // Two separate PcgRandom.seed() calls are made in this order: the first feeds the
            // first key and the second feeds the last argument of decodeKeyed.
            short key = (short) (PcgRandom.seed() ^ 0xffff9ea9);
            int seed = PcgRandom.seed();
            SECOND_CHILD = ROOT_NAME.child(Event2.of(SignatureUtils.decodeKeyed("", key, (short) (~-1651 & seed | ~seed & ~0x672))));
        }
        {
            int seed = SeedSourceF.seed();
            short key = (short) ((seed | 0xffffa405) & (~seed | ~-23547));
            short offset = (short) (SeedSourceF.seed() ^ 0xffff890b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The XOR and carry loop below adds position to key, so shift ends as key +
                // length; the short key is sign-extended to int before the addition.
                int shift = key;
                int addend = length;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // Per char the result is key + position + code - offset in wrapping int
                // arithmetic, then mapped back through the same codec that read the char.
                codes[length] = codec.fromCode(shift + code - offset);
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            THIRD_CHILD = ROOT_NAME.child(Event2.of(new String(codes, 0, length)));
        }
        String sharedText;
        {
            int seed = RandomSource.seed();
            short key = (short) (~-16753 & seed | ~seed & ~0x4170);
            int stepSeed = RandomSource.seed();
            short step = (short) ((stepSeed | 0xffffb31e) & (~stepSeed | ~-19682));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The table is indexed cyclically by position, so position VALUES.length reuses
                // entry 0.
                short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // (key & key) + (key | key) is key + key, and the loop then adds length * step, so
                // shift is 2*key + position*step.
                int shift = (key & key) + (key | key);
                int addend = length * step;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // ~shift & mask | ~mask & shift is shift ^ mask; the loop after it adds the source
                // code to that mixed value.
                int mixed = ~shift & mask | ~mask & shift;
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                codes[length] = codec.fromCode(mixed);
                // (length & 1) + (length | 1) equals length + 1; for length 4 it is 0 + 5 = 5.
                length = (length & 1) + (length | 1);
            }
            ClassName nestedParent = ROOT_NAME.child(Event2.of(new String(codes, 0, length)));
            sharedText = AppBootstrap.decode("", (short) (RandomSource2.seed() ^ 0xffffa105));
            nestedParent.child(Event2.of(sharedText));
        }
        {
            int seed = RandomSource2.seed();
            short key = (short) (~-31895 & seed | ~seed & ~0x7c96);
            short offset = (short) (RandomSource2.seed() ^ 0xffffccfd);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Per char the code is lowered by (key & length) + (key | length), which is key +
                // position, and then by offset.
                codes[length] = codec.fromCode(codec.toCode(ch) - ((key & length) + (key | length)) - offset);
                length++;
            }
            FOURTH_CHILD = ROOT_NAME.child(Event2.of(new String(codes, 0, length)));
        }
        // Reuses sharedText from the earlier block, so that block must run before this line; the
        // same text then names a direct child of ROOT_NAME.
        ClassName sharedChild = ROOT_NAME.child(Event2.of(sharedText));
        {
            int seed = SlotStore.seed();
            sharedChild.child(Event2.of(CheckUtils.decode("", (short) (~-18942 & seed | ~seed & ~0x49fd))));
        }
        {
            int seed = RandomSource.seed();
            short key = (short) (~-3088 & seed | ~seed & ~0xc0f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // ~length & key | ~key & length is length ^ key, so each code is lowered by the
                // position XOR the key.
                codes[length] = codec.fromCode(codec.toCode(ch) - (~length & key | ~key & length));
                length++;
            }
            FIFTH_CHILD = ROOT_NAME.child(Event2.of(new String(codes, 0, length)));
        }
        {
            int seed = RandomSource.seed();
            SIXTH_CHILD = ROOT_NAME.child(Event2.of(NetProbe.decode("", (short) ((seed | 0xfffffe42) & (~seed | ~-446)))));
        }
        // Passes seven ClassNames to f3_2.l1: ROOT_NAME and six children, in an order that differs
        // from field order and includes sharedChild instead of SIXTH_CHILD.
        f3_2.l1(new ClassName[]{ROOT_NAME, SECOND_CHILD, THIRD_CHILD, FOURTH_CHILD, FIRST_CHILD, sharedChild, FIFTH_CHILD});
        Tags.primaryOf(ByteStreams.decode("", (short) (RandomSource2.seed() ^ 0xffffe8a6)));
        {
            int seed = SlotStore.seed();
            Tags.primaryOf(LibraryLocator.decode("", (short) (~-154 & seed | ~seed & ~0x99)));
        }
        {
            int seed = RandomSource.seed();
            short key = (short) ((seed | 0xffff92da) & (~seed | ~-27942));
            short step = (short) (RandomSource.seed() ^ 0xffffc364);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = length * step;
                // (scaled | key) & (~scaled | ~key) is scaled ^ key, so the subtrahend is
                // (position * step) XOR key.
                codes[length] = codec.fromCode(code - ((scaled | key) & (~scaled | ~key)));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Tags.primaryOf(new String(codes, 0, length));
        }
        {
            int seed = SeedSourceF.seed();
            Tags.primaryOf(AppBootstrap.decodeKeyed("", (short) ((seed | 0xffffde5d) & (~seed | ~-8611)),
                    (short) (SeedSourceF.seed() ^ 0xffffd36c)));
        }
        {
            short key = (short) (PcgRandom.seed() ^ 0xfffff301);
            int seed = PcgRandom.seed();
            Tags.primaryOf(CheckUtils.decodeKeyed("", key, (short) ((seed | 0xffff8dfd) & (~seed | ~-29187))));
        }
        // The primary bindings are created in this exact order; anything Tags records per call
        // would follow the same order.
        PRIMARY_BINDING = Tags.primaryOf(FileUtils2.decode("", (short) (SeedSourceF.seed() ^ 0xffffcd78)));
        Binding firstSetMember = Tags.primaryOf(SignatureUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffb0fc)));
        Binding secondSetMember;
        {
            int seed = SeedSourceF.seed();
            short key = (short) ((seed | 0xfffff304) & (~seed | ~-3324));
            short offset = (short) (SeedSourceF.seed() ^ 0xfffffba1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The first loop makes shift key + position and the second adds the code, so the
                // value passed on is key + position + code + offset.
                int shift = key;
                int addend = length;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                codes[length] = codec.fromCode(shift + offset);
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            secondSetMember = Tags.primaryOf(new String(codes, 0, length));
        }
        // Unlike the other decode calls here, this key mixes the seed with a constant that has no
        // sign-extended high bits.
        Binding thirdSetMember = Tags.primaryOf(NetProbe.decodeAlternate("", (short) (SeedProvider.seed() ^ 0x63f9)));
        Binding fourthSetMember;
        {
            short key = (short) (MersenneRandom.seed() ^ 0xffffbcc9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Java's + binds tighter than ^, so this subtracts VALUES[i] ^ (key + position)
                // and not (VALUES[i] ^ key) + position.
                codes[length] = codec.fromCode(codec.toCode(ch) - (ShortTable.VALUES[length % ShortTable.VALUES.length] ^ key + length));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            fourthSetMember = Tags.primaryOf(new String(codes, 0, length));
        }
        Binding fifthSetMember;
        {
            int seed = RandomSource2.seed();
            fifthSetMember = Tags.primaryOf(SignatureUtils.decodeKeyed("", (short) (~-19860 & seed | ~seed & ~0x4d93),
                    (short) (RandomSource2.seed() ^ 0xffffdedf)));
        }
        Binding sixthSetMember;
        {
            int seed = PcgRandom.seed();
            short key = (short) (~-1750 & seed | ~seed & ~0x6d5);
            int offsetSeed = PcgRandom.seed();
            short offset = (short) ((offsetSeed | 0xfffff784) & (~offsetSeed | ~-2172));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Per char the value is key + position + code - offset, evaluated left to right in
                // int arithmetic.
                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
                length++;
            }
            sixthSetMember = Tags.primaryOf(new String(codes, 0, length));
        }
        Binding seventhSetMember;
        {
            int seed = SeedSourceF.seed();
            int secondSeed = SeedSourceF.seed();
            seventhSetMember = Tags.primaryOf(ByteStreams.decodeKeyed("", (short) ((seed | 0xffffdc6c) & (~seed | ~-9108)),
                    (short) ((secondSeed | 0xffffde6e) & (~secondSeed | ~-8594))));
        }
        Binding eighthSetMember;
        {
            int seed = SeedSourceF.seed();
            eighthSetMember = Tags.primaryOf(AppBootstrap.decode("", (short) (~-16367 & seed | ~seed & ~0x3fee)));
        }
        // Each secondaryOf call takes one primary member; the third to sixth members are used and
        // the others are not.
        FIRST_SECONDARY = Tags.secondaryOf(thirdSetMember);
        SECOND_SECONDARY = Tags.secondaryOf(fourthSetMember);
        THIRD_SECONDARY = Tags.secondaryOf(fifthSetMember);
        FOURTH_SECONDARY = Tags.secondaryOf(sixthSetMember);
        Tags.primaryOf(ByteCodec.decodeKeyed("", (short) (RandomSource.seed() ^ 0xffffedb0),
                (short) (RandomSource.seed() ^ 0xffffe592)));
        {
            int seed = SeedSourceF.seed();
            UNION_EXTRA = Tags.primaryOf(CheckUtils.decode("", (short) (~-24730 & seed | ~seed & ~0x6099)));
        }
        {
            int seed = PcgRandom.seed();
            Tags.primaryOf(ReflectiveUtils.decode("", (short) ((seed | 0xffffbbf9) & (~seed | ~-17415))));
        }
        Tags.primaryOf(NetProbe.decode("", (short) (PcgRandom.seed() ^ 0xffffaf93)));
        {
            int seed = SeedSourceF.seed();
            Tags.tertiaryOf(ByteStreams.decode("", (short) (~-13430 & seed | ~seed & ~0x3475)));
        }
        {
            int seed = RandomSource2.seed();
            short key = (short) ((seed | 0xffffcd9e) & (~seed | ~-12898));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Three carry loops add key, then position, then code to shift, giving 2*key +
                // position + code.
                int shift = key;
                int addend = key;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                int position = length;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                codes[length] = codec.fromCode(shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Tags.tertiaryOf(new String(codes, 0, length));
        }
        {
            int seed = RandomSource.seed();
            int secondSeed = RandomSource.seed();
            Tags.tertiaryOf(IntegrityChecker.decodeKeyed("", (short) (~-27981 & seed | ~seed & ~0x6d4c),
                    (short) ((secondSeed | 0xffff9d58) & (~secondSeed | ~-25256))));
        }
        {
            int seed = SeedSourceD.seed();
            int secondSeed = SeedSourceD.seed();
            Tags.tertiaryOf(AppBootstrap.decodeKeyed("", (short) (~-10365 & seed | ~seed & ~0x287c),
                    (short) ((secondSeed | 0xffff88f8) & (~secondSeed | ~-30472))));
        }
        {
            int seed = SlotStore.seed();
            int secondSeed = SlotStore.seed();
            Tags.tertiaryOf(CheckUtils.decodeKeyed("", (short) (~-25744 & seed | ~seed & ~0x648f),
                    (short) (~-3416 & secondSeed | ~secondSeed & ~0xd57)));
        }
        {
            int seed = RandomSource2.seed();
            Tags.tertiaryOf(FileUtils2.decode("",
                    (short) ((seed | 0xffffb6e6) & (~seed | ~-18714))));
        }
        {
            int seed = SeedProvider.seed();
            // ~C & s | ~s & C with C written once in decimal and once in hex as the same value is
            // s ^ C, a plain XOR key.
            short key = (short) (~26171 & seed | ~seed & 0x663b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
                int shift = key;
                int addend = key;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                int position = length;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                // The position table entry is XORed with 2*key + position, and the code is then
                // added.
                codes[length] = codec.fromCode((mask ^ shift) + code);
                length = (length & 1) + (length | 1);
            }
            Tags.tertiaryOf(new String(codes, 0, length));
        }
        {
            int seed = SeedSourceD.seed();
            int secondSeed = SeedSourceD.seed();
            Tags.tertiaryOf(ArchiveUtils.decodeKeyed("", (short) (~-29929 & seed | ~seed & ~0x74e8),
                    (short) (~-20751 & secondSeed | ~secondSeed & ~0x510e)));
        }
        TERTIARY_BINDING = Tags.tertiaryOf(NetProbe.decodeAlternate("", (short) (SeedSourceD.seed() ^ 0xffffd44e)));
        {
            short key = (short) (SeedProvider.seed() ^ 0x462d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
                int shifted = key + length;
                // Subtracts (key + position) XOR the table entry, written out in the ~a & b | ~b &
                // a form of XOR.
                codes[length] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Tags.tertiaryOf(new String(codes, 0, length));
        }
        {
            int seed = PcgRandom.seed();
            int secondSeed = PcgRandom.seed();
            Tags.tertiaryOf(SignatureUtils.decodeKeyed("", (short) ((seed | 0xffff9246) & (~seed | ~-28090)),
                    (short) (~-4707 & secondSeed | ~secondSeed & ~0x1262)));
        }
        {
            // A primary binding built after the tertiary ones; it is not one of the eight members
            // collected into PRIMARY_SET.
            short key = (short) (SlotStore.seed() ^ 0xffffebff);
            int seed = SlotStore.seed();
            Tags.primaryOf(ByteOps.decodeKeyed("", key, (short) ((seed | 0xffffce66) & (~seed | ~-12698))));
        }
        {
            int seed = SeedProvider.seed();
            short key = (short) ((seed | 0x4d74) & (~seed | ~19828));
            int stepSeed = SeedProvider.seed();
            short step = (short) (~17259 & stepSeed | ~stepSeed & 0x436b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // By precedence this is (VALUES[i] ^ (2*key + position*step)) + code, where (key &
                // key) + (key | key) is 2*key.
                codes[length] = codec.fromCode((ShortTable.VALUES[length % ShortTable.VALUES.length] ^ (key & key) + (key | key) + length * step) + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Tags.primaryOf(new String(codes, 0, length));
        }
        {
            int seed = SeedSourceF.seed();
            short key = (short) (~-10656 & seed | ~seed & ~0x299f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by key + position; length then grows by one through the
                // (length & 1) + (length | 1) identity.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                length = (length & 1) + (length | 1);
            }
            Tags.primaryOf(new String(codes, 0, length));
        }
        PRIMARY_SET = f3_2.l1(new Binding[]{firstSetMember, secondSetMember, thirdSetMember, fourthSetMember, fifthSetMember, sixthSetMember, seventhSetMember, eighthSetMember});
        Iterable primaryMembers = PRIMARY_SET;
        // The count comes from CollectionHelper.sizeOrDefault with 10 as its second argument and
        // is then passed through o0_2.f1; the line below keeps the map capacity at 16 or more.
        int expectedSize = o0_2.f1(CollectionHelper.sizeOrDefault(primaryMembers, 10));
        int minCapacity = 16;
        // For example, a result of 11 gives capacity 16 and a result of 24 gives 24.
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        // A LinkedHashMap keeps insertion order, so the entries reach Tags.index in PRIMARY_SET's
        // iteration order; a repeated Binding key would overwrite its earlier value.
        LinkedHashMap byName = new LinkedHashMap<>(capacity);
        Iterator iterator = primaryMembers.iterator();
        String nullMessage;
        // nullMessage is decoded before the hasNext test on every pass, including the last, so it
        // is definitely assigned even when the set is empty; the secondary loop below relies on
        // that.
        while (true) {
            boolean hasNext = iterator.hasNext();
            int messageSeed = PcgRandom.seed();
            nullMessage = ByteCodec.decodeKeyed("", (short) (~-7372 & messageSeed | ~messageSeed & ~0x1ccb),
                    (short) (PcgRandom.seed() ^ 0xffffa9ea));
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Each element is cast to Binding, so the set must hold only Binding values.
            Event2 name = ((Binding) element).name();
            Objects2.checkNotNull(name, nullMessage);
            // The key is the Binding itself, not its name; the value is whatever Tags.valueFor
            // returns for the name.
            byName.put(element, Tags.valueFor(name));
        }
        // Index the primary map only once it is complete, because the same pattern is then
        // repeated for the secondary set.
        Tags.index(byName);
        SECONDARY_SET = f3_2.l1(new Binding[]{FIRST_SECONDARY, SECOND_SECONDARY, THIRD_SECONDARY, FOURTH_SECONDARY});
        Iterable secondaryMembers = SECONDARY_SET;
        int expectedSecondarySize = o0_2.f1(CollectionHelper.sizeOrDefault(secondaryMembers, 10));
        // Uses the same floor of 16 as the primary map, written with the comparison the other way
        // round.
        int secondaryCapacity = expectedSecondarySize >= 16 ? expectedSecondarySize : minCapacity;
        LinkedHashMap secondaryByName = new LinkedHashMap<>(secondaryCapacity);
        for (Object element : secondaryMembers) {
            Event2 name = ((Binding) element).name();
            // Reuses the message decoded in the primary loop rather than decoding it again.
            Objects2.checkNotNull(name, nullMessage);
            secondaryByName.put(element, Tags.valueFor(name));
        }
        Tags.index(secondaryByName);
        // The union includes every member of both sets, plus UNION_EXTRA as one more element.
        SetOps.plusElement(SetOps.union(PRIMARY_SET, (Iterable) SECONDARY_SET), UNION_EXTRA);
        {
            int seed = MersenneRandom.seed();
            // The decoded name is passed to ClassName.topLevel, so it has no parent, unlike the
            // ROOT_NAME children.
            Event2 name = Event2.of(CheckUtils.decode("", (short) (~-4617 & seed | ~seed & ~0x1208)));
            ClassName.topLevel(name);
        }
        {
            short key = (short) (PcgRandom.seed() ^ 0xffffb0ea);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by key ^ position.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                length = (length & 1) + (length | 1);
            }
            Tags.quaternaryOf(new String(codes, 0, length));
        }
        Tags.quaternaryOf(NetProbe.decode("", (short) (RandomSource.seed() ^ 0xffffd7b5)));
        {
            int seed = SeedSourceF.seed();
            Tags.quaternaryOf(ByteStreams.decode("", (short) ((seed | 0xffffa115) & (~seed | ~-24299))));
        }
        {
            int seed = PcgRandom.seed();
            Tags.quaternaryOf(LibraryLocator.decode("", (short) ((seed | 0xffffd7b0) & (~seed | ~-10320))));
        }
        {
            int seed = SlotStore.seed();
            Tags.quaternaryOf(IntegrityChecker.decodeKeyed("", (short) (~-19134 & seed | ~seed & ~0x4abd),
                    (short) (SlotStore.seed() ^ 0xffffe6e9)));
        }
        {
            int seed = SeedSourceF.seed();
            int secondSeed = SeedSourceF.seed();
            Tags.quaternaryOf(AppBootstrap.decodeKeyed("", (short) (~-19336 & seed | ~seed & ~0x4b87),
                    (short) ((secondSeed | 0xfffff9fb) & (~secondSeed | ~-1541))));
        }
        Binding quaternaryWithChild;
        {
            int seed = SeedSourceF.seed();
            short key = (short) ((seed | 0xffff9e63) & (~seed | ~-24989));
            int stepSeed = SeedSourceF.seed();
            short step = (short) (~-18707 & stepSeed | ~stepSeed & ~0x4912);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = length * step;
                // ~key & scaled | ~scaled & key is key ^ (position * step); the loop then adds the
                // code.
                int mixed = ~key & scaled | ~scaled & key;
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                codes[length] = codec.fromCode(mixed);
                length = (length & 1) + (length | 1);
            }
            quaternaryWithChild = Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            int seed = RandomSource2.seed();
            Tags.quaternaryOf(FileUtils2.decode("", (short) (~-17219 & seed | ~seed & ~0x4342)));
        }
        Tags.quaternaryOf(SignatureUtils.decode("", (short) (SeedSourceF.seed() ^ 0xffff83a3)));
        {
            int seed = SeedSourceD.seed();
            short key = (short) ((seed | 0xfffffe3b) & (~seed | ~-453));
            int offsetSeed = SeedSourceD.seed();
            short offset = (short) ((offsetSeed | 0xffff8f12) & (~offsetSeed | ~-28910));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = key;
                int addend = length;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // (shift & code) + (shift | code) is shift + code, so the value is key + position
                // + code + offset.
                codes[length] = codec.fromCode((shift & code) + (shift | code) + offset);
                length++;
            }
            Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            int seed = MersenneRandom.seed();
            short key = (short) ((seed | 0xffff8eeb) & (~seed | ~-28949));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = key;
                // Adding key to itself gives 2*key, so each code is lowered by 2*key + position.
                int addend = key;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                codes[length] = codec.fromCode(code - (shift + length));
                length++;
            }
            Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            int seed = PcgRandom.seed();
            short key = (short) ((seed | 0xffffc6d1) & (~seed | ~-14639));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // (key & length) + (key | length) is key + position, which is then XORed with the
                // table entry and subtracted.
                int shifted = (key & length) + (key | length);
                codes[length] = codec.fromCode(code - (~shifted & mask | ~mask & shifted));
                length = (length & 1) + (length | 1);
            }
            FIRST_QUATERNARY = Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            int seed = SlotStore.seed();
            short key = (short) ((seed | 0xffffdcc9) & (~seed | ~-9015));
            int offsetSeed = SlotStore.seed();
            short offset = (short) (~-26845 & offsetSeed | ~offsetSeed & ~0x68dc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - ((key & length) + (key | length)) + offset);
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            // The key is read from the first seed() call and the offset from the second.
            short key = (short) (RandomSource.seed() ^ 0xfffff85a);
            int seed = RandomSource.seed();
            short offset = (short) (~-1438 & seed | ~seed & ~0x59d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
                length++;
            }
            SECOND_QUATERNARY = Tags.quaternaryOf(new String(codes, 0, length));
        }
        {
            int seed = SlotStore.seed();
            int secondSeed = SlotStore.seed();
            THIRD_QUATERNARY = Tags.quaternaryOf(ByteStreams.decodeKeyed("", (short) ((seed | 0xffff8442) & (~seed | ~-31678)),
                    (short) ((secondSeed | 0xffffb44c) & (~secondSeed | ~-19380))));
        }
        {
            int seed = RandomSource2.seed();
            short key = (short) ((seed | 0xffffa59e) & (~seed | ~-23138));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = key;
                int addend = length;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // The carry loop made shift key + position, so each code is lowered by that
                // amount.
                codes[length] = codec.fromCode(code - shift);
                length++;
            }
            quaternaryWithChild.child(Event2.of(new String(codes, 0, length)));
        }
        {
            short key = (short) (RandomSource2.seed() ^ 0xffffb763);
            int seed = RandomSource2.seed();
            THIRD_QUATERNARY.child(Event2.of(ByteCodec.decodeKeyed("", key,
                    (short) ((seed | 0xffff8f83) & (~seed | ~-28797)))));
        }
        {
            int seed = RandomSource2.seed();
            // One more primary binding created after both sets are indexed, so it is in neither
            // map passed to Tags.index.
            Tags.primaryOf(CheckUtils.decode("", (short) (~-19027 & seed | ~seed & ~0x4a52)));
        }
        // The top-level names below come from four decode helpers and one inline loop, each with
        // its own seed source.
        Event2 topLevelName = Event2.of(ReflectiveUtils.decode("", (short) (SeedSourceD.seed() ^ 0xffff8019)));
        ClassName.topLevel(topLevelName);
        ClassName.topLevel(Event2.of(NetProbe.decode("", (short) (RandomSource2.seed() ^ 0xfffffbf3))));
        {
            int seed = SeedProvider.seed();
            ClassName.topLevel(Event2.of(ByteStreams.decode("", (short) (~12213 & seed | ~seed & 0x2fb5))));
        }
        {
            short key = (short) (SeedProvider.seed() ^ 0x4497);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Each code point gets 2*key + position added, written as (shift & code) + (shift
                // | code).
                int shift = key + key + length;
                codes[length] = codec.fromCode((shift & code) + (shift | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            Event2 decodedName = Event2.of(new String(codes, 0, length));
            ClassName.topLevel(decodedName);
        }
        {
            int seed = RandomSource2.seed();
            int secondSeed = RandomSource2.seed();
            ClassName.topLevel(Event2.of(IntegrityChecker.decodeKeyed("",
                    (short) ((seed | 0xffffcd0b) & (~seed | ~-13045)), (short) ((secondSeed | 0xffff8463) & (~secondSeed | ~-31645)))));
        }
        {
            int seed = SlotStore.seed();
            int secondSeed = SlotStore.seed();
            Event2 nestedName = Event2.of(AppBootstrap.decodeKeyed("", (short) (~-1295 & seed | ~seed & ~0x50e),
                    (short) ((secondSeed | 0xffffb29e) & (~secondSeed | ~-19810))));
            NESTED_BINDING = new Binding(SIXTH_CHILD, nestedName);
        }
    }
}
