/*
 * Builds one process-wide analytics instance on first use and sends tracked events through it.
 * getAnalytics checks the static d_2.C, and under a lock on d_2.class it resolves, through
 * reflection on class and method names decoded at runtime, the context's Resources, a package
 * string, a PackageManager and an ApplicationInfo. From these it reads a string resource and one
 * flag bit, which configure a b_2 builder whose a() result is stored in d_2.C. track copies the
 * caller's properties into a w_2, may add the event name, and hands both to the shared instance.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import app.text3.StringUtils2;

import com.segment.analytics.b_2;
import com.segment.analytics.c_2;
import com.segment.analytics.d_2;
import com.segment.analytics.w_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class AnalyticsTracker implements EventSender {

    /**
     * Read only by the call that initializes d_2.C; once that field is set, later calls return the
     * cached instance and never touch this context.
     */
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /** Returns the shared Analytics instance, lazily initializing it. */
    public final d_2 getAnalytics() {
        // One try wraps the whole body, so any checked exception from reflection, including causes
        // unwrapped from InvocationTargetException, reaches sneakyThrow and propagates unchanged
        // without a throws clause.
        try {
            Context ctx = context;
            // Fast path: after d_2.C is set the context is ignored, so a null context fails only
            // on a call that still has to initialize.
            if (d_2.C == null) {
                // A null context on first use throws an IllegalArgumentException whose message is
                // decoded from the codes built below.
                if (ctx == null) {
                    int offsetSeed = RandomSource.nextInt();
                    // (s | K) & (~s | ~K) equals s ^ K, so offset is the low 16 bits of the seed
                    // XORed with the constant; most keys in this method use the same identity.
                    short offset = (short) ((offsetSeed | 0xffff859f) & (~offsetSeed | ~-31329));
                    int shiftSeed = RandomSource.nextInt();
                    short shift = (short) (~-16386 & shiftSeed | ~shiftSeed & ~0x4001);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (offset & i) + (offset | i) equals offset + i, so each code is the
                        // decoded code minus offset + i minus shift; e.g. offset 3 at i 2 gives 2
                        // + 3 = 5.
                        codes[i] = codec.encode(codec.decode(ch) - ((offset & i) + (offset | i)) - shift);
                        // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b; e.g.
                        // i 2 gives 0 + 3 = 3. i ends as the count of codes written, which bounds
                        // the String.
                        i = (i & 1) + (i | 1);
                    }
                    String message = new String(codes, 0, i);
                    throw new IllegalArgumentException(message);
                }
                // Double-checked locking on d_2.class: the second null test stops two threads that
                // both passed the first test from building two instances.
                synchronized (d_2.class) {
                    if (d_2.C == null) {
                        String resourceName = CheckUtils.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffffac7c));
                        int ownerSeed = SeedSourceD.nextInt();
                        Class<?> ownerClass = Class.forName(ReflectiveUtils.decodeString("",
                                (short) ((ownerSeed | 0xffffa83e) & (~ownerSeed | ~-22466))));
                        short resourcesKey = (short) (SlotStore.nextInt() ^ 0xffff8ed3);
                        int[] resourcesCodes = new int["".length()];
                        CharCursor resourcesCursor = new CharCursor("");
                        int i = 0;
                        while (resourcesCursor.hasNext()) {
                            int ch = resourcesCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            // mask is i ^ resourcesKey, and (mask & code) + (mask | code) is mask
                            // + code, so each code is raised by its index-keyed mask.
                            int mask = ~i & resourcesKey | ~resourcesKey & i;
                            resourcesCodes[i] = codec.encode((mask & code) + (mask | code));
                            i = (i & 1) + (i | 1);
                        }
                        Method resourcesMethod = ownerClass.getMethod(new String(resourcesCodes, 0, i), new Class[0]);
                        Object resourcesResult;
                        try {
                            resourcesMethod.setAccessible(true);
                            // Invoked with no arguments on the context; the result is cast to
                            // Resources below.
                            resourcesResult = resourcesMethod.invoke(ctx, new Object[0]);
                        } catch (InvocationTargetException ite) {
                            // Rethrowing the cause instead of the wrapper lets the real exception
                            // reach the outer handlers; every reflective invoke in this method
                            // follows the same pattern.
                            throw ite.getCause();
                        }
                        Resources resources = (Resources) resourcesResult;

                        short nameClassKey = (short) (MersenneRandom.nextInt() ^ 0xffffbbfe);
                        int[] nameClassCodes = new int["".length()];
                        CharCursor nameClassCursor = new CharCursor("");
                        int j = 0;
                        while (nameClassCursor.hasNext()) {
                            int ch = nameClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            int mask = nameClassKey;
                            int carry = j;
                            // Ripple-carry addition: XOR adds without carry and the shifted AND is
                            // the carry, ending with mask = nameClassKey + j; e.g. 5 + 3 steps
                            // through (6,2), (4,4), (0,8), (8,0) to 8.
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            nameClassCodes[j] = codec.encode((mask & code) + (mask | code));
                            j = (j & 1) + (j | 1);
                        }
                        Class<?> nameOwnerClass = Class.forName(new String(nameClassCodes, 0, j));
                        Method nameMethod = nameOwnerClass.getMethod(
                                LibraryLocator.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb13b)), new Class[0]);
                        Object nameResult;
                        try {
                            nameMethod.setAccessible(true);
                            nameResult = nameMethod.invoke(ctx, new Object[0]);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // Passed as the defPackage argument of getIdentifier.
                        String defPackage = (String) nameResult;

                        int typeOffsetSeed = SeedProvider.nextInt();
                        short typeOffset = (short) ((typeOffsetSeed | 0x7e10) & (~typeOffsetSeed | ~32272));
                        int typeStepSeed = SeedProvider.nextInt();
                        short typeStep = (short) ((typeStepSeed | 0x4b5e) & (~typeStepSeed | ~19294));
                        int[] typeCodes = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int k = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            int scaled = k * typeStep;
                            // The XOR of typeOffset with k * typeStep is subtracted from each
                            // code; k++ is the plain form of the index step used in the other
                            // loops.
                            typeCodes[k] = codec.encode(code - (~typeOffset & scaled | ~scaled & typeOffset));
                            k++;
                        }
                        // getIdentifier returns 0 when no resource matches the decoded name, the
                        // type and the package, and that selects the null branch below.
                        int identifier = resources.getIdentifier(resourceName, new String(typeCodes, 0, k), defPackage);
                        String resourceValue;
                        // A second Resources is fetched reflectively for the lookup, and getString
                        // is called only for a nonzero identifier.
                        if (identifier != 0) {
                            int firstSeed = PcgRandom.nextInt();
                            int secondSeed = PcgRandom.nextInt();
                            Class<?> valueOwnerClass = Class.forName(AppBootstrap.decodeWithKeys("",
                                    (short) ((firstSeed | 0xffffe9e6) & (~firstSeed | ~-5658)),
                                    (short) (~-12488 & secondSeed | ~secondSeed & ~0x30c7)));
                            short valueKey = (short) (SlotStore.nextInt() ^ 0xffffaf0f);
                            int valueSeed = SlotStore.nextInt();
                            Method valueResourcesMethod = valueOwnerClass.getMethod(CheckUtils.decodeWithKeys("", valueKey,
                                    (short) (~-25565 & valueSeed | ~valueSeed & ~0x63dc)), new Class[0]);
                            Object valueResources;
                            try {
                                valueResourcesMethod.setAccessible(true);
                                valueResources = valueResourcesMethod.invoke(ctx, new Object[0]);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            resourceValue = ((Resources) valueResources).getString(identifier);
                        } else {
                            // A missing resource passes null to the builder instead of failing.
                            resourceValue = null;
                        }

                        // The builder exists before the package lookups, so a
                        // NameNotFoundException from them still leaves it to be built, only
                        // without the setting applied further down.
                        b_2 builder = new b_2(ctx, resourceValue);
                        try {
                            int argOwnerSeed = SeedProvider.nextInt();
                            Class<?> argOwnerClass = Class.forName(FileUtils2.decodeString("",
                                    (short) ((argOwnerSeed | 0x175f) & (~argOwnerSeed | ~5983))));
                            int argKeySeed = SeedProvider.nextInt();
                            short argKey = (short) (~22688 & argKeySeed | ~argKeySeed & 0x58a0);
                            int[] argCodes = new int["".length()];
                            CharCursor argCursor = new CharCursor("");
                            int m = 0;
                            while (argCursor.hasNext()) {
                                int ch = argCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                short mask = ShortTable.VALUES[m % ShortTable.VALUES.length];
                                // The table entry picked cyclically by m % VALUES.length is XORed
                                // with argKey * 2 + m, and the result is added to the code.
                                int shifted = argKey + argKey + m;
                                int mixed = (mask | shifted) & (~mask | ~shifted);
                                argCodes[m] = codec.encode((mixed & code) + (mixed | code));
                                m++;
                            }
                            Method argMethod = argOwnerClass.getMethod(new String(argCodes, 0, m), new Class[0]);
                            Object argResult;
                            try {
                                argMethod.setAccessible(true);
                                argResult = argMethod.invoke(ctx, new Object[0]);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            String packageArg = (String) argResult;

                            int baseSeed = PcgRandom.nextInt();
                            short base = (short) ((baseSeed | 0xfffffb54) & (~baseSeed | ~-1196));
                            short extra = (short) (PcgRandom.nextInt() ^ 0xffffb653);
                            int[] managerOwnerCodes = new int["".length()];
                            CharCursor managerOwnerCursor = new CharCursor("");
                            int n = 0;
                            while (managerOwnerCursor.hasNext()) {
                                int ch = managerOwnerCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code is raised by base + n + extra; the loop below adds 1
                                // to n by carry propagation, so n ends as the code count.
                                managerOwnerCodes[n] = codec.encode(base + n + codec.decode(ch) + extra);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = n ^ carry;
                                    carry = (n & carry) << 1;
                                    n = sum;
                                }
                            }
                            Class<?> managerOwnerClass = Class.forName(new String(managerOwnerCodes, 0, n));
                            Method managerMethod = managerOwnerClass.getMethod(
                                    NetProbe.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff961d)), new Class[0]);
                            Object managerResult;
                            try {
                                managerMethod.setAccessible(true);
                                managerResult = managerMethod.invoke(ctx, new Object[0]);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            PackageManager manager = (PackageManager) managerResult;

                            int managerClassSeed = MersenneRandom.nextInt();
                            Class<?> managerClass = Class.forName(ProbeUtil.decodeString("",
                                    (short) ((managerClassSeed | 0xffffcfa2) & (~managerClassSeed | ~-12382))));
                            Class[] infoTypes = new Class[2];
                            short paramKey = (short) (SeedSourceD.nextInt() ^ 0xffffab5e);
                            int paramSeed = SeedSourceD.nextInt();
                            infoTypes[0] = Class.forName(SignatureUtils.decodeWithKeys("", paramKey,
                                    (short) (~-24072 & paramSeed | ~paramSeed & ~0x5e07)));
                            infoTypes[1] = int.class;
                            // The int 0 is autoboxed to Integer to match the int.class parameter
                            // when Method.invoke passes it.
                            Object[] infoArgs = {packageArg, 0};
                            int infoBaseSeed = SeedSourceD.nextInt();
                            short infoBase = (short) ((infoBaseSeed | 0xffffaeeb) & (~infoBaseSeed | ~-20757));
                            short infoShift = (short) (SeedSourceD.nextInt() ^ 0xffff87ee);
                            int[] infoCodes = new int["".length()];
                            CharCursor infoCursor = new CharCursor("");
                            int p = 0;
                            while (infoCursor.hasNext()) {
                                int ch = infoCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                // The inner loop adds code to infoBase + p by carry propagation,
                                // and infoShift is then subtracted.
                                int acc = infoBase + p;
                                while (code != 0) {
                                    int sum = acc ^ code;
                                    code = (acc & code) << 1;
                                    acc = sum;
                                }
                                infoCodes[p] = codec.encode(acc - infoShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = p ^ carry;
                                    carry = (p & carry) << 1;
                                    p = sum;
                                }
                            }
                            Method infoMethod = managerClass.getMethod(new String(infoCodes, 0, p), infoTypes);
                            Object infoResult;
                            try {
                                infoMethod.setAccessible(true);
                                // Invoked on the PackageManager with the package string and flags
                                // 0; a NameNotFoundException unwrapped from this call is caught by
                                // the handler after the flag test.
                                infoResult = infoMethod.invoke(manager, infoArgs);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            ApplicationInfo info = (ApplicationInfo) infoResult;

                            int infoKeySeed = SeedSourceF.nextInt();
                            short infoKey = (short) (~-27947 & infoKeySeed | ~infoKeySeed & ~0x6d2a);
                            int infoStepSeed = SeedSourceF.nextInt();
                            short infoStep = (short) (~-17992 & infoStepSeed | ~infoStepSeed & ~0x4647);
                            int[] infoClassCodes = new int["".length()];
                            CharCursor infoClassCursor = new CharCursor("");
                            int q = 0;
                            while (infoClassCursor.hasNext()) {
                                int ch = infoClassCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                short mask = ShortTable.VALUES[q % ShortTable.VALUES.length];
                                int acc = infoKey + infoKey;
                                int scaled = q * infoStep;
                                while (scaled != 0) {
                                    int sum = acc ^ scaled;
                                    scaled = (acc & scaled) << 1;
                                    acc = sum;
                                }
                                // acc is 2 * infoKey + q * infoStep, summed by carry propagation;
                                // mixed is acc XOR the cyclic table entry, and the next loop adds
                                // it to the code.
                                int mixed = ~acc & mask | ~mask & acc;
                                while (code != 0) {
                                    int sum = mixed ^ code;
                                    code = (mixed & code) << 1;
                                    mixed = sum;
                                }
                                infoClassCodes[q] = codec.encode(mixed);
                                q = (q & 1) + (q | 1);
                            }
                            String infoClassName = new String(infoClassCodes, 0, q);
                            int fieldSeed = SeedSourceF.nextInt();
                            String fieldName = AppBootstrap.decodeString("", (short) (~-2150 & fieldSeed | ~fieldSeed & ~0x865));
                            // Any failure to resolve the class or read the field is swallowed and
                            // leaves null here; unboxing null on the int line then throws
                            // NullPointerException, which the outer catch rethrows.
                            Object fieldValue = null;
                            try {
                                Class<?> infoClass = Class.forName(infoClassName);
                                Field field;
                                if (true) {
                                    field = infoClass.getField(fieldName);
                                } else {
                                    field = infoClass.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                // The field is read from the ApplicationInfo instance returned
                                // above, not as a static.
                                fieldValue = field.get(info);
                            } catch (Throwable ignored) {
                            }
                            int bits = (Integer) fieldValue;
                            // true when bit 0x2 is set
                            if (bits + 2 - (bits | 2) != 0) {
                                // Only this case changes builder.e; otherwise the builder keeps
                                // its initial value.
                                builder.e = c_2.INFO;
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        // Assigned only after the builder is fully configured; a throw before this
                        // line leaves d_2.C null, so the next call tries again.
                        d_2.C = builder.a();
                    }
                }
            }
            return d_2.C;
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler the method ends here; sneakyThrow
            // itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final void track(String event, Map properties) {
        // Events for which StringUtils2.isBlank is true are dropped before getAnalytics runs, so
        // they never trigger initialization.
        if (StringUtils2.isBlank(event)) {
            return;
        }
        w_2 props = new w_2();
        // Entries are copied into a new w_2, so the g call below acts on props and not on the
        // caller's map.
        props.putAll(properties);
        // g is called with the event only when the caller's map lacks this key, so a value the
        // caller supplied for it wins.
        if (!properties.containsKey("")) {
            props.g(event, "");
        }
        // On first use getAnalytics may throw, e.g. IllegalArgumentException for a null context.
        getAnalytics().g(event, props);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
