/*
 * Runs startup components named in a Bundle, creating each one only after the components it
 * depends on. One shared instance is made lazily under a lock, and its constructor reflectively
 * obtains the Context it keeps. initialize reads a marker string from resources, gathers into
 * pending the Bundle keys whose value matches it and that name Initializer classes, then passes
 * each to doInitialize. doInitialize works depth-first, caching results in initialized and
 * tracking in-progress classes in a set handed down the recursion to catch cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.core3.AbstractRecord;

public final class AppInitializer {
    public static final Object lock;
    public static volatile AppInitializer instance;
    public final Context context;
    /**
     * Filled by initialize and walked in HashSet order, so the order of the roots is not fixed,
     * though dependencies are still created first.
     */
    public final HashSet pending;
    /**
     * Maps each Initializer class to the object its create returned; later requests get this
     * cached object instead of a new one.
     */
    public final HashMap initialized;

    static {
        lock = new Object();
    }

    public AppInitializer(final Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = SeedProvider.getSeedInt();
            // The first key argument reduces to seed XOR 0x3485.
            Class forName = Class.forName(PairDecoder.decode("", (short) (~0x3485 & seed | ~seed & 0x3485), (short) (SeedProvider.getSeedInt() ^ 0x2d50)));
            Class[] array2 = new Class[0];
            Object[] array3 = new Object[0];
            int seed2 = SeedSourceF.getSeed();
            short n = (short) ((seed2 | -18917) & (~seed2 | 18916));
            int seed3 = SeedSourceF.getSeed();
            Method method = forName.getMethod(CheckUtils.decodeWithKeys("", n, (short) ((seed3 | -27649) & (~seed3 | 27648))), array2);
            Object o;
            try {
                method.setAccessible(true);
                // The no-argument method runs on the passed context, and its result, cast to
                // Context, becomes the stored context; an InvocationTargetException is unwrapped
                // so its cause propagates.
                o = method.invoke(context, array3);
            } catch (final InvocationTargetException ex) {
                throw ex.getCause();
            }
            this.context = (Context) o;
            this.pending = new HashSet();
            this.initialized = new HashMap();
        } catch (final Throwable t) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once instance is set, and the
     * second check inside the lock stops two threads from both constructing. A context passed on
     * later calls is ignored.
     */
    public static AppInitializer getInstance(final Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (AppInitializer.instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    /**
     * Returns the cached or newly created object for clazz. Example: if A depends on B and B
     * depends on A, A enters set, then B does; B's dependency A is found in set, so
     * IllegalStateException naming A is thrown, then wrapped in y_2 by B's catch and again by A's.
     */
    public final Object doInitialize(final Class clazz, final HashSet set) {
        final boolean tracing = AbstractRecord.isTraceEnabled();
        try {
            if (tracing) {
                Trace.beginSection(clazz.getSimpleName());
            }
            if (!set.contains(clazz)) {
                final HashMap initialized = this.initialized;
                Object o2;
                if (!initialized.containsKey(clazz)) {
                    set.add(clazz);
                    try {
                        // clazz needs a no-argument constructor and must implement Initializer;
                        // any failure here, including one from a dependency, is wrapped in y_2.
                        final Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                        final List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            final Iterator<Class> iterator = (Iterator<Class>) dependencies.iterator();
                            while (iterator.hasNext()) {
                                final Class clazz2 = iterator.next();
                                // Dependencies already cached are skipped, and the recursive
                                // result is not used because it is stored in initialized.
                                if (!initialized.containsKey(clazz2)) {
                                    this.doInitialize(clazz2, set);
                                }
                            }
                        }
                        o2 = initializer.create(this.context);
                        // clazz leaves the in-progress set only on success; if creation throws, it
                        // stays there.
                        set.remove(clazz);
                        initialized.put(clazz, o2);
                    } catch (final Throwable t) {
                        throw new y_2(1, t);
                    }
                } else {
                    o2 = initialized.get(clazz);
                }
                return o2;
            }
            // the class is already being initialized further up the chain
            final short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffe944);
            final int seed = SlotStore.getIntHashSeed();
            // Since ~-24679 is 0x6066, this is the complement of seed XOR 0x6066; both keys and
            // the index offset each code point of the format pattern.
            final short intHashSeed2 = (short) (~-24679 & seed | ~seed & ~0x6066);
            final int length = "".length();
            final int[] array = new int[length];
            final CharCursor charIterator = new CharCursor("");
            int length2 = 0;
            while (charIterator.hasNext()) {
                final int nextChar = charIterator.nextChar();
                final CharCodec forCode = CharCodec.forCode(nextChar);
                array[length2] = forCode.transform(intHashSeed + length2 + forCode.measure(nextChar) + intHashSeed2);
                ++length2;
            }
            throw new IllegalStateException(String.format(new String(array, 0, length2), clazz.getName()));
        } finally {
            // endSection runs on every exit, including the cached return and thrown errors.
            Trace.endSection();
        }
    }

    public final void initialize(final Bundle bundle) throws Throwable {
        final Context context = this.context;
        final int seed = MersenneRandom.nextInt();
        final short nextInt = (short) ((seed | 0xffff8762) & (~seed | ~-30878));
        final int length = "".length();
        final int[] array = new int[length];
        final CharCursor charIterator = new CharCursor("");
        int length2 = 0;
        while (charIterator.hasNext()) {
            final int nextChar = charIterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            array[length2] = forCode.transform(nextInt + nextInt + nextInt + length2 + forCode.measure(nextChar));
            ++length2;
        }
        final Class<?> contextClass = Class.forName(new String(array, 0, length2));
        final int g = RandomSource.nextInt2();
        // (g & k) ^ (g | k) equals g XOR 0xB872; the method found takes one int parameter.
        final Method method = contextClass.getMethod(SignatureUtils.decodeString("", (short)(g & 0xB872 ^ (g | 0xB872))), Integer.TYPE);
        final Object o;
        try {
            method.setAccessible(true);
            // Invoked on the stored context with R.string.androidx_startup; the String result is
            // the value a Bundle entry must equal to be picked.
            o = method.invoke(context, R.string.androidx_startup);
        } catch (final InvocationTargetException ex) {
            throw ex.getCause();
        }
        final String s = (String) o;
        // A null bundle ends the call after the lookup, so nothing is initialized.
        if (bundle == null) {
            return;
        }
        try {
            final HashSet set = new HashSet();
            // Entries with no string value, a different value, or a class that does not implement
            // Initializer are skipped; an unknown class name throws ClassNotFoundException, which
            // is wrapped in y_2.
            for (final String s2 : bundle.keySet()) {
                final String string = bundle.getString(s2, null);
                if (string != null) {
                    if (!s.equals(string)) {
                        continue;
                    }
                    final Class<Initializer> clazz = Initializer.class;
                    final Class<?> forName = Class.forName(s2);
                    if (!clazz.isAssignableFrom(forName)) {
                        continue;
                    }
                    this.pending.add(forName);
                }
            }
            final Iterator iterator2 = this.pending.iterator();
            while (iterator2.hasNext()) {
                this.doInitialize((Class) iterator2.next(), set);
            }
        } catch (final ClassNotFoundException ex) {
            throw new y_2(1, ex);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
