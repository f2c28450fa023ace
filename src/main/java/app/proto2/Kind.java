/*
 * Holds an integer kind code and gathers static helpers. The argument checks throw
 * IllegalArgumentException with a message formatted from three key-derived parts. A reader turns a
 * count-prefixed stream of ints into a Version, and two builders either fold class references into
 * one Owner2 or turn a method's type parameters and arguments into a substitution. Instances
 * answer the CardSession, Ordered and CardStateHolder contracts: byIndex maps 0 to 2 onto tiers,
 * isCallable refuses every method, and toString and methodKey derive text from keys. The
 * text-building loops share one pattern: a 16-bit key is computed from a seed source value and
 * constants, then each character of a source text is shifted by the key and its position through a
 * CharCodec.
 */
package app.proto2;

import app.text3.CollectionHelper;

import app.collections.MapBuilder;
import app.collections.CollectionHelpers;

import app.session.Tier;
import app.session.CardSession;

import com.google.android.gms.internal.measurement.f3_2;

import app.metadata.TypeParameterDescriptor;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.scope.SettleAction;
import app.scope.Owner2;
import app.scope.StyleHolder;

import app.lock.CardStateHolder;

import attributes.ClassRef;
import attributes.StatusA;
import attributes.Signature;
import attributes.MethodRef;
import attributes.ParameterSubstitution;

import app.util3.Objects2;

import app.ranges.StepRange;
import app.ranges.CountedRange;
import app.ranges.StepCursor;

import app.graph2.Event2;

import app.ordering.Ordered;

import app.tiers.TierSet;

public class Kind implements CardSession, Ordered, CardStateHolder {
    /**
     * Raw kind code. The two-argument constructor normalizes it through code(int), while the
     * one-argument constructor stores whatever it is given.
     */
    public int code;

    // Maps a raw code to one of the supported kinds, anything else to 0.
    private static int code(int i) {
        // Only 2, 4, 5, 7, 8, 11, 12 and 13 pass through unchanged, so 10 or -1 become 0. This
        // means toString's case 10 is reachable only through the one-argument constructor.
        switch (i) {
            case 2: return 2;
            case 4: return 4;
            case 5: return 5;
            case 7: return 7;
            case 8: return 8;
            case 11: return 11;
            case 12: return 12;
            case 13: return 13;
            default: return 0;
        }
    }

    public Kind(int i) {
        this.code = i;
    }

    /**
     * The second argument is never read; it only distinguishes this overload, which normalizes the
     * code before storing it.
     */
    public Kind(int i, int ignored) {
        this(code(i));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Generic erasure makes the cast to T unchecked, so a checked exception such as
        // IOException reaches the caller without a throws clause. The RuntimeException return type
        // lets callers write throw rethrowUnchecked(th), which tells the compiler the branch ends.
        throw (T) th;
    }

    /**
     * Null-checks both references before delegating to MethodRef.equals; code 3 marks a null first
     * argument and code 4 a null second one.
     */
    public static boolean equalsChecked(MethodRef first, MethodRef second) {
        if (first == null) {
            throwMissingArgument(3);
            // throwMissingArgument always throws, so this statement never runs; it only tells the
            // compiler the branch cannot fall through.
            throw null;
        } else if (second != null) {
            return first.equals(second);
        } else {
            throwMissingArgument(4);
            throw null;
        }
    }

    /**
     * Reads a big-endian int count, then one more int per step of the range from 1 to that count,
     * and returns the ints in read order as a Version.
     */
    public static Version readFrom(InputStream inputStream) {
        try {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // For a count of 3 the range 1..3 yields three steps, so three ints are read after the
            // count.
            StepRange range = new CountedRange(1, dataInputStream.readInt(), 1);
            Collection arrayList = new ArrayList();

            StepCursor it = range.iterator();
            while (it.hasNext) {
                // The cursor must be advanced each step, but its value is not needed because each
                // step only triggers one readInt.
                it.advance();
                arrayList.add(Integer.valueOf(dataInputStream.readInt()));
            }
            int[] toIntArray = CollectionHelpers.toIntArray(arrayList);
            // The array is copied here and copied again by the Version constructor.
            return new Version(Arrays.copyOf(toIntArray, toIntArray.length));
        } catch (Throwable th) {
            // Any failure, including EOFException when the stream ends before the counted ints, is
            // rethrown as the same object but without a checked declaration.
            throw rethrowUnchecked(th);
        }
    }

    public Object invokeUnsupported(Method method, Class<?> cls, Object target, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Every call fails with AssertionError; isCallable reports no method as callable, so
        // callers that check it first never get here.
        throw new AssertionError();
    }

    public boolean isCallable(Method method) {
        return false;
    }

    /**
     * Validates both arguments, maps each ClassRef in the collection to its payload, and folds the
     * resulting Event2 into a single Owner2 chosen by its size.
     */
    public static Owner2 combine(String name, Collection collection) {
        Owner2 scope;
        int seed = PcgRandom.next();
        // Each key is a bitwise mix of a seed and constants truncated to 16 bits; key and key2
        // feed the per-character loop below.
        short key = (short) (~-16109 & seed | ~seed & ~0x3eec);
        int seed2 = PcgRandom.next();
        short key2 = (short) (~-14983 & seed2 | ~seed2 & ~0x3a86);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // (key & index) + (key | index) equals key + index, because the AND counts once more
            // the shared bits that the OR counts once; key 6 and index 3 give 2 + 7 = 9.
            int sum = (key & index) + (key | index);
            // Adds value to sum without the + operator. XOR keeps the carry-free sum and the AND
            // shifted left is the carry, repeated until no carry remains; 5 and 3 go 6/2, 4/4,
            // 0/8, 8/0, giving 8.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            // The same carry loop, now adding key2.
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = codec.transform(sum);
            // (index & 1) + (index | 1) equals index + 1; index 2 gives 0 + 3 = 3 and index 3
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // The text built above is the message used if name is null.
        Objects2.checkNotNull(name, new String(chars, 0, index));
        int seed3 = SlotStore.getIntHashSeed();
        String decodeShifted = NetProbe.decodeShifted("", (short) (~-1586 & seed3 | ~seed3 & ~0x631));
        Objects2.checkNotNull(collection, decodeShifted);
        Iterable iterable = (Iterable) collection;
        Collection arrayList = new ArrayList(CollectionHelper.capacityFor(iterable, 10));
        for (ClassRef classRef : (Iterable<ClassRef>) iterable) {
            arrayList.add(classRef.payload());
        }
        Event2 event = f3_2.S0(arrayList);
        int size = event.size;
        // Zero elements give the shared EMPTY owner, one element is returned as is, and two or
        // more are joined in a Composite named after name.
        if (size == 0) {
            scope = SettleAction.EMPTY;
        } else if (size != 1) {
            scope = new app.scope.Composite(name, (Owner2[]) event.toArray(new Owner2[0]));
        } else {
            scope = (Owner2) event.get(0);
        }
        // Only the composite case is wrapped in a StyleHolder; for a single element event.size is
        // 1 and the bare element is returned.
        if (event.size > 1) {
            return new StyleHolder(scope);
        }
        return scope;
    }

    /**
     * Builds three message arguments and a format string, then throws IllegalArgumentException; it
     * never returns normally. Code 1 picks a different first argument than any other code, which
     * is how sameValue tells a null second argument (1) from a null first one (0).
     */
    public static void throwUnsupported(int i) {
        Object[] args = new Object[3];
        if (i != 1) {
            int seed = SeedSourceD.nextValue();
            short key = (short) ((seed | 0xffffb255) & (~seed | ~-19883));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.measure(ch);
                short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                // (key & key) + (key | key) is key + key, so the start is twice the key before the
                // carry loop adds the position.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (t | s) & (~t | ~s) is t XOR s. The table entry cycles with the position because
                // index is taken modulo the table length, and the character value is added after
                // the XOR.
                chars[index] = codec.transform(((tableValue | sum) & (~tableValue | ~sum)) + value);
                index = (index & 1) + (index | 1);
            }
            args[0] = new String(chars, 0, index);
        } else {
            // For code 1 the keys come from MersenneRandom instead; the position is added to key,
            // and key2 is added after the character value.
            short key = (short) (MersenneRandom.nextInt() ^ 0xffff97ee);
            short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffd12a);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.measure(ch);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + value;
                // (shifted & key2) + (shifted | key2) equals shifted + key2.
                chars[index] = codec.transform((shifted & key2) + (shifted | key2));
                index++;
            }
            args[0] = new String(chars, 0, index);
        }
        // The second and third arguments and the format string are built the same way whatever i
        // is.
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xfffff498) & (~seed | ~-2920));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts 2 * key + index from each character's measured value before transforming
            // it back.
            chars[index] = codec.transform(codec.measure(ch) - ((key & key) + (key | key) + index));
            index++;
        }
        args[1] = new String(chars, 0, index);
        short key2 = (short) (SeedSourceF.nextValue() ^ 0xffff9ee9);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int sum = key2 + index2;
            // ~sum & t | ~t & sum is sum XOR t, with t the table entry for this position; the
            // result is subtracted from the character value.
            chars2[index2] = codec.transform(value - (~sum & tableValue | ~tableValue & sum));
            index2 = (index2 & 1) + (index2 | 1);
        }
        args[2] = new String(chars2, 0, index2);
        short key3 = (short) (SeedSourceD.nextValue() ^ 0xffffb793);
        short key4 = (short) (SeedSourceD.nextValue() ^ 0xffffc4e4);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key3;
            int carry = index3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int diff = value - sum;
            chars3[index3] = codec.transform((diff & key4) + (diff | key4));
            int increment = 1;
            // Increments index3 by one through the carry loop, the same value that index3++ would
            // give.
            while (increment != 0) {
                int next = index3 ^ increment;
                increment = (index3 & increment) << 1;
                index3 = next;
            }
        }
        // The format string is built last and receives all three arguments in order.
        throw new IllegalArgumentException(String.format(new String(chars3, 0, index3), args));
    }

    /**
     * Like throwUnsupported, this always throws IllegalArgumentException with a message formatted
     * from three arguments. i selects the first argument from one grouping of codes and the third
     * from another, while the second argument is fixed.
     */
    public static void throwMissingArgument(int i) {
        Object[] args = new Object[3];
        // Codes are paired for the first argument: 1 and 4, 2 and 7, 5 and 10, 6 and 11. Codes 8
        // and 9 each have their own branch, and every other code, such as 3, takes the default.
        switch (i) {
            case 1:
            case 4:
                args[0] = NetProbe.decodeText("", (short) (SeedSourceD.nextValue() ^ 0xffffe501));
                break;
            case 2:
            case 7: {
                int seed = PcgRandom.next();
                short key = (short) ((seed | 0xfffffe2b) & (~seed | ~-469));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    chars[index] = codec.transform(codec.measure(ch) - (key ^ index));
                    index++;
                }
                args[0] = new String(chars, 0, index);
                break;
            }
            case 5:
            case 10: {
                int seed = SeedProvider.getSeedInt();
                args[0] = CheckUtils.decodeString("", (short) (~30203 & seed | ~seed & 0x75fb));
                break;
            }
            case 6:
            case 11: {
                int seed = SeedProvider.getSeedInt();
                short key = (short) ((seed | 0x60e) & (~seed | ~1550));
                int seed2 = SeedProvider.getSeedInt();
                short key2 = (short) ((seed2 | 0x1d72) & (~seed2 | ~7538));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    chars[index] = codec.transform(codec.measure(ch) - (key + index) - key2);
                    index++;
                }
                args[0] = new String(chars, 0, index);
                break;
            }
            case 8:
                args[0] = AppBootstrap.decodeShiftedString("", (short) (SeedSourceF.nextValue() ^ 0xffffa045));
                break;
            case 9: {
                short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffa127);
                int seed = SlotStore.getIntHashSeed();
                args[0] = ByteStreams.decodeStringWithKey("", key, (short) (~-24250 & seed | ~seed & ~0x5eb9));
                break;
            }
            default: {
                int seed = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                args[0] = ByteOps.decodeChars("", (short) (~-18331 & seed | ~seed & ~0x479a),
                        (short) (~-18074 & seed2 | ~seed2 & ~0x4699));
                break;
            }
        }
        args[1] = ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc5ed));
        // The third argument groups codes differently: 3 and 4, 5 to 7, 8 and 9, 10 and 11, else
        // default. So equalsChecked's code 3 takes the default first argument and the 3/4 third
        // one, while code 4 takes the 1/4 first argument and the same third one.
        switch (i) {
            case 3:
            case 4: {
                int seed = RandomSource.nextInt2();
                args[2] = FileUtils2.decodeString("", (short) ((seed | 0xffffd164) & (~seed | ~-11932)));
                break;
            }
            case 5:
            case 6:
            case 7: {
                int seed = RandomSource2.nextInt();
                short key = (short) ((seed | 0xffffb80f) & (~seed | ~-18417));
                short key2 = (short) (RandomSource2.nextInt() ^ 0xffffd6b3);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.measure(ch);
                    // The position is scaled by key2 and XORed with key, then added to the
                    // character value.
                    int product = index * key2;
                    int mixed = (product | key) & (~product | ~key);
                    chars[index] = codec.transform((mixed & value) + (mixed | value));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                args[2] = new String(chars, 0, index);
                break;
            }
            case 8:
            case 9: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0x52bf);
                int seed = SeedProvider.getSeedInt();
                short key2 = (short) (~19533 & seed | ~seed & 0x4c4d);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.measure(ch);
                    short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                    // Here the position times key2 is summed with key, XORed with the cycling
                    // table entry and subtracted from the character value.
                    int sum = index * key2;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    chars[index] = codec.transform(value - (~sum & tableValue | ~tableValue & sum));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                args[2] = new String(chars, 0, index);
                break;
            }
            case 10:
            case 11: {
                int seed = SeedSourceD.nextValue();
                int seed2 = SeedSourceD.nextValue();
                args[2] = IntegrityChecker.decodeString("",
                        (short) (~-22569 & seed | ~seed & ~0x5828), (short) (~-7082 & seed2 | ~seed2 & ~0x1ba9));
                break;
            }
            default: {
                int seed = SeedSourceF.nextValue();
                args[2] = LibraryLocator.decryptString("", (short) (~-5680 & seed | ~seed & ~0x162f));
                break;
            }
        }
        throw new IllegalArgumentException(String.format(SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8c86)), args));
    }

    @Override
    public final boolean sameValue(MethodRef first, MethodRef second) {
        if (first == null) {
            throwUnsupported(0);
            throw null;
        } else if (second != null) {
            return first.equals(second);
        } else {
            throwUnsupported(1);
            throw null;
        }
    }

    /**
     * Validates both arguments and the parameters' elements. When the first parameter is captured,
     * each parameter's original descriptor is mapped to the matching argument; otherwise the
     * parameter and argument arrays are paired by position.
     */
    public final Signature createSignature(MethodRef methodRef, List<? extends StatusA> list) {
        int seed = MersenneRandom.nextInt();
        String decodeString = ProbeUtil.decodeString("", (short) (~-12737 & seed | ~seed & ~0x31c0));
        Objects2.checkNotNull(methodRef, decodeString);
        int seed2 = PcgRandom.next();
        short key = (short) (~-27599 & seed2 | ~seed2 & ~0x6bce);
        int seed3 = PcgRandom.next();
        short key2 = (short) (~-6206 & seed3 | ~seed3 & ~0x183d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int diff = value - sum;
            chars[index] = codec.transform((diff & key2) + (diff | key2));
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(list, new String(chars, 0, index));
        List parameters = methodRef.getParameters();
        int seed4 = MersenneRandom.nextInt();
        // This message is reused for both element checks below.
        decodeString = ByteOps.decodeChars("", (short) ((seed4 | 0xffffc896) & (~seed4 | ~-14186)),
                (short) (MersenneRandom.nextInt() ^ 0xffffcb12));
        Objects2.checkNotNullElements(parameters, decodeString);
        // An empty parameter list gives null here and so takes the array-based
        // ParameterSubstitution path.
        TypeParameterDescriptor firstParameter = (TypeParameterDescriptor) CollectionHelpers.firstOrNull(parameters);
        if (firstParameter != null && firstParameter.isCaptured()) {
            // The parameters are fetched again and checked with the same message as before.
            List parameterList = methodRef.getParameters();
            Objects2.checkNotNullElements(parameterList, decodeString);
            Iterable iterable = (Iterable) parameterList;
            Collection arrayList = new ArrayList(CollectionHelper.capacityFor(iterable, 10));
            for (TypeParameterDescriptor descriptor : (Iterable<TypeParameterDescriptor>) iterable) {
                arrayList.add(descriptor.getOriginal());
            }
            // zipOf pairs the originals with the arguments by position, and the map keys each
            // original descriptor to its argument.
            Map map = MapBuilder.toMap(CollectionHelpers.zipOf(arrayList, (Iterable) list));
            return new attributes.Wrapped(map, false);
        }
        // Both arrays keep the order of their sources, so parameter n matches argument n.
        return new ParameterSubstitution((TypeParameterDescriptor[]) parameters.toArray(new TypeParameterDescriptor[0]), (StatusA[]) list.toArray(new StatusA[0]), false);
    }

    @Override
    public final Tier byIndex(int i) {
        // The nested ternaries read inside out: 0 gives FIRST, 1 SECOND, 2 THIRD, and any other
        // index, including negatives, gives null.
        return i != 0 ? i != 1 ? i != 2 ? null : TierSet.THIRD : TierSet.SECOND : TierSet.FIRST;
    }

    @Override
    public final String toString() {
        // Only code 10 gets key-derived text; every other code falls back to Object.toString.
        switch (this.code) {
            case 10: {
                int seed = RandomSource.nextInt2();
                short key = (short) ((seed | 0xffffc1a4) & (~seed | ~-15964));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    chars[index] = codec.transform(codec.measure(ch) - (key + index));
                    index++;
                }
                return new String(chars, 0, index);
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds a key-derived prefix and appends i + 1; i = 4 appends 5.
     */
    public String methodKey(Method method, int i) {
        int seed = SeedSourceF.nextValue();
        short key = (short) ((seed | 0xffff9b57) & (~seed | ~-25769));
        int seed2 = SeedSourceF.nextValue();
        short key2 = (short) (~-22452 & seed2 | ~seed2 & ~0x57b3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // sum starts at key and the carry loop adds key again, giving 2 * key; index * key2 is
            // added next.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int product = index * key2;
            while (product != 0) {
                int next = sum ^ product;
                product = (sum & product) << 1;
                sum = next;
            }
            // XOR with the cycling table entry, after which the character value is added through
            // the carry loop.
            int mixed = ~sum & tableValue | ~tableValue & sum;
            while (value != 0) {
                int next = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = next;
            }
            chars[index] = codec.transform(mixed);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index));
        int increment = 1;
        // Adds one to i with the carry loop; at Integer.MAX_VALUE it wraps to Integer.MIN_VALUE,
        // just as i + 1 would.
        while (increment != 0) {
            int next = i ^ increment;
            increment = (i & increment) << 1;
            i = next;
        }
        return builder.append(i).toString();
    }
}
