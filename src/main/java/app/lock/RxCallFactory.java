/*
 * Holds a name, a Lockable and the CardStateHolder.DEFAULT configuration, and passes itself to
 * each adapter it creates. The static initializer computes a package prefix and the shared
 * NO_LOCKS resolver. trimStackTrace uses that prefix to cut leading frames from assertion errors.
 * fail assembles a message from decoded pieces, the caller's prefix, the optional object and this
 * factory's toString, then throws it as a trimmed AssertionError. toString joins the simple class
 * name, the hex hash code and the name, with decoded separators between them.
 */
package app.lock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.function.Function0;
import app.function.Function1;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.text3.StringUtils2;
import app.util3.Objects2;

public class RxCallFactory implements Tagged {

    /**
     * Shared resolver named NO_LOCKS, backed by NoOpLock.INSTANCE and built once in the static
     * initializer.
     */
    public static final DefaultLockedResolver NO_LOCKS;
    /**
     * Prefix that trimStackTrace uses to recognize frames belonging to this class's package.
     */
    public static final String packageName;

    public final Lockable lock;
    public final CardStateHolder config;
    public final String name;

    static {
        String str = RxCallFactory.class.getCanonicalName();
        Objects2.checkParameterNotNull(str, "<this>");
        int lastIndex = StringUtils2.lastIndexOf(str, "", 6);
        String packageName1 = "";
        // The prefix is the canonical name up to the index returned by lastIndexOf; a result of -1
        // leaves the prefix empty.
        if (lastIndex != -1) {
            packageName1 = str.substring(0, lastIndex);
            Objects2.checkValueNotNull(packageName1, "substring(...)");
        }
        packageName = packageName1;
        NO_LOCKS = new DefaultLockedResolver("NO_LOCKS", NoOpLock.INSTANCE);
    }

    public RxCallFactory(String str) {
        // Each factory built this way gets its own new ReentrantLock, wrapped in a LockHolder.
        this(str, new LockHolder(new ReentrantLock()));
    }

    public RxCallFactory(String str, Lockable lockable) {
        // config is always CardStateHolder.DEFAULT, because the other constructor delegates here;
        // only the name and the lock vary per instance.
        CardStateHolder holder = CardStateHolder.DEFAULT;
        this.lock = lockable;
        this.config = holder;
        this.name = str;
    }

    // Drops the leading stack frames that belong to this package.
    public static void trimStackTrace(AssertionError assertionError) {
        StackTraceElement[] stackTrace = assertionError.getStackTrace();
        int length = stackTrace.length;
        int index = 0;
        while (true) {
            if (index < length) {
                if (!stackTrace[index].getClassName().startsWith(packageName)) {
                    break;
                } else {
                    // (i & 1) + (i | 1) equals i + 1, so the scan advances one frame at a time.
                    // For example, i = 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
            } else {
                index = -1;
                break;
            }
        }
        int index2 = index;
        // Keeps the frames from the first non-matching one to the end. For example, 5 frames with
        // the first two in the package leave 3.
        List asList = Arrays.asList(stackTrace).subList(index2, length);
        assertionError.setStackTrace((StackTraceElement[]) asList.toArray(new StackTraceElement[asList.size()]));
    }

    public final BaseResolver createSingleAdapter(Function0 configuration) {
        return new BaseResolver(this, configuration);
    }

    public final Owner2 createFlowableAdapter(Function1 configuration) {
        // The flowable and maybe adapters each get their own small ConcurrentHashMap, with
        // capacity 3, load factor 1.0 and concurrency level 2.
        ConcurrentHashMap map = new ConcurrentHashMap(3, 1.0f, 2);
        return new Owner2(this, map, configuration);
    }

    public final SettleAction createMaybeAdapter(Function1 configuration) {
        ConcurrentHashMap map = new ConcurrentHashMap(3, 1.0f, 2);
        return new SettleAction(this, map, configuration);
    }

    public final FailureEventFactory createCompletableAdapter(Function0 configuration) {
        return new FailureEventFactory(this, configuration);
    }

    /**
     * Always ends by throwing an AssertionError, so the MaskedValue return value is never
     * produced.
     */
    public MaskedValue fail(Object obj, String prefix) {
        String str;
        short seed = (short) (-13000 ^ SlotStore.getIntHashSeed());
        int[] charCodes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int rawChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(rawChar);
            int code = codec.measure(rawChar);
            int tableValue = ShortTable.values[index % ShortTable.values.length];
            // Each code is reduced by table[index mod length] XOR (seed + index). Because + binds
            // tighter than ^, the index is added to the seed before the XOR.
            int shifted = tableValue ^ seed + index;
            int subtracted = code - shifted;
            charCodes[index] = codec.transform(subtracted);
            index++;
        }
        String header = new String(charCodes, 0, index);
        StringBuilder sb2 = new StringBuilder(header);
        sb2.append(prefix);
        // A null object adds nothing to the message; otherwise a decoded separator is followed by
        // the object's string form.
        if (obj == null) {
            str = "";
        } else {
            String str2 = "";
            int hm = SeedSourceD.seed();
            int int4 = -19475 ^ hm;
            StringBuilder sb3 = new StringBuilder(SignatureUtils.decodeWith(str2, (short) (int4), (short) (SeedSourceD.seed() ^ -2247)));
            sb3.append(obj);
            str = sb3.toString();
        }
        StringBuilder sb4 = sb2.append(str);

        short hM2 = (short) (-6106 ^ SeedSourceF.seed());
        short base2 = (short) (-13883 ^ SeedSourceF.seed());
        int[] charCodes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int rawChar = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(rawChar);
            int code = codec.measure(rawChar);
            // (k & i) + (k | i) equals k + i, so each code becomes code + hM2 + index - base2.
            int shifted = (hM2 & index2) + (hM2 | index2) + code - base2;
            charCodes2[index2] = codec.transform(shifted);
            index2++;
        }

        sb4.append(new String(charCodes2, 0, index2));

        // Appending this calls toString below, so the message ends with the factory's own
        // description.
        StringBuilder header2 = sb4.append(this);
        AssertionError assertionError = new AssertionError(header2.toString());
        // The trace is trimmed before the throw, so the reported trace starts at the first frame
        // outside this package.
        trimStackTrace(assertionError);
        throw assertionError;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(getClass().getSimpleName());
        short int1 = (short) (-5100 ^ PcgRandom.getInt());
        short int2 = (short) (-28795 ^ PcgRandom.getInt());
        int[] charCodes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int rawChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(rawChar);
            int code = codec.measure(rawChar);
            int tableValue = ShortTable.values[index % ShortTable.values.length];
            // mask is 2*int1 and masked is mask + index*int2. The next line is an XOR, since (~a &
            // b) | (~b & a) equals a ^ b.
            int mask = int1 + int1;
            int shifted = index * int2;
            int masked = (mask & shifted) + (mask | shifted);
            int mixed = (~masked & tableValue) | ((~tableValue) & masked);
            int combined = mixed + code;
            charCodes[index] = codec.transform(combined);
            index++;
        }
        StringBuilder sb2 = sb.append(new String(charCodes, 0, index));
        StringBuilder sb3 = sb2.append(Integer.toHexString(hashCode()));

        int randInt = RandomSource.nextInt2();
        String str = "";
        int int4 = -4130 ^ randInt;
        StringBuilder sb4 = sb3
                .append(AppBootstrap.decodeShiftedString(str, (short) (int4)));
        String str2 = this.name;

        short base3 = (short) (-23346 ^ PcgRandom.getInt());
        short offset3 = (short) (-21408 ^ PcgRandom.getInt());
        int[] charCodes3 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index3 = 0;
        while (cursor2.hasNext()) {
            int rawChar = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(rawChar);
            int code = codec.measure(rawChar);
            // rotated equals base3 + index3, so each code is lowered by base3 + index3 + offset3.
            int rotated = (base3 & index3) + (base3 | index3);
            charCodes3[index3] = codec.transform(code - rotated - offset3);
            index3++;
        }

        // The builder, the name and the last decoded string are passed to the helper, and its
        // result is returned as the description.
        return androidx.activity.b_2.n(sb4, str2, new String(charCodes3, 0, index3));
    }
}
