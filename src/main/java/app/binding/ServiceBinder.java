/*
 * Wraps service binding in a process-wide singleton so that each connection that is not a
 * ServiceConnectionRecord is recorded in a concurrent map while it is bound, and unbinding
 * consults that map. bindService passes the context's class name as a caller label to
 * bindServiceInternal. That method first reads the target package's flags and gives up if the
 * package is stopped, then registers the connection, then binds through an executor-taking helper
 * on API 29 and later or through a method found by reflection on the context. A failed or throwing
 * bind removes the entry it added, and unbindService removes it in a finally block. Class, method
 * and field names used for reflection are built at run time by per-character transforms.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.connect.ServiceConnectionRecord;
import app.context2.ContextResolver;

import f3.ConfirmTransferDataHolder;

import app.image.Checks;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.reflect2.AppBootstrap;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SigningInterceptor;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.reflect2.SymbolResolver;
import app.reflect2.TextCodec;

public final class ServiceBinder {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile ServiceBinder instance;
    /**
     * Raw map whose keys and values are ServiceConnection objects, each stored as its own value.
     * Records are never put here. An entry lives from just before a bind call until that bind
     * fails or throws, or until unbindService runs.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();
    /**
     * Guards only the creation of instance and is never held during binding.
     */
    public static final Object lock = new Object();

    /**
     * The unlocked first read skips locking once the instance exists, and the second read inside
     * the lock stops two racing threads from each building one.
     */
    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        Checks.checkNotNull(serviceBinder);
        return serviceBinder;
    }

    /**
     * The executor is null, so on every API level this binds through the reflective path rather
     * than the executor helper. The flags in i are passed on unchanged.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        String name = context.getClass().getName();
        return bindServiceInternal(context, name, intent, serviceConnection, i, null);
    }

    /**
     * A tracked plain connection is unbound through its stored value, which is the same object,
     * because bindServiceInternal stores each key as its value. The entry is removed in finally,
     * so it is dropped even when unbinding throws one of the swallowed exceptions. The early
     * returns inside the try still run that finally.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ServiceConnectionRecord)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                        return;
                    }
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        // Reached for records and for plain connections that are not in the map, for example after
        // a failed bind. Errors from unbinding an unknown connection are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    // Refuses to bind to a stopped package and tracks plain connections so that they can be unbound later.
    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        try {
            // An intent with no explicit component skips the stopped-package check entirely and
            // goes straight to binding.
            ComponentName component = intent.getComponent();
            int seedInt = SeedProvider.getSeedInt();
            short s = (short) (~16635 & seedInt | ~seedInt & 0x40fb);
            int seedInt2 = SeedProvider.getSeedInt();
            short s2 = (short) (~24948 & seedInt2 | ~seedInt2 & 0x6174);
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i2 = 0;
            // Each input character is passed through the BitMixer picked by its code, shifted by a
            // key that depends on its position, and stored in the next slot. i2 ends as the count
            // of slots filled.
            while (charCursor.hasNext()) {
                int iNextChar = charCursor.nextChar();
                BitMixer bitMixerForCode = BitMixer.forCode(iNextChar);
                int measure = bitMixerForCode.measure(iNextChar);
                int i3 = i2 * s2;
                // (i3 | s) & (~i3 | ~s) is i3 XOR s, so position k subtracts (k * s2) ^ s from the
                // measured value.
                iArr[i2] = bitMixerForCode.transform(measure - ((i3 | s) & (~i3 | ~s)));
                i2++;
            }
            new String(iArr, 0, i2);
            if (component != null) {
                String packageName = component.getPackageName();
                int intHashSeed = SlotStore.getIntHashSeed();
                int intHashSeed2 = SlotStore.getIntHashSeed();
                AppBootstrap.decodeStringTable("", (short) ((intHashSeed | 0xffffb949) & (~intHashSeed | ~-18103)),
                        (short) (~-15197 & intHashSeed2 | ~intHashSeed2 & ~0x3b5c)).equals(packageName);
                try {
                    // The lookups below use the resolved context, while the bind itself later uses
                    // the original context.
                    Context resolve = ContextResolver.resolve(context).context;
                    int hM = SeedSourceD.nextSeed();
                    short s3 = (short) (~-29759 & hM | ~hM & ~0x743e);
                    int hM2 = SeedSourceD.nextSeed();
                    short s4 = (short) ((hM2 | 0xffffcc1f) & (~hM2 | ~-13281));
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i3 = 0;
                    while (charCursor2.hasNext()) {
                        int iNextChar2 = charCursor2.nextChar();
                        BitMixer bitMixerForCode2 = BitMixer.forCode(iNextChar2);
                        int measure2 = bitMixerForCode2.measure(iNextChar2);
                        int i4 = i3 * s4;
                        iArr2[i3] = bitMixerForCode2.transform((~s3 & i4 | ~i4 & s3) + measure2);
                        i3++;
                    }
                    Class clsForName = Class.forName(new String(iArr2, 0, i3));
                    int hM3 = SeedSourceD.nextSeed();
                    short s5 = (short) (~-12446 & hM3 | ~hM3 & ~0x309d);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor3.hasNext()) {
                        int iNextChar3 = charCursor3.nextChar();
                        BitMixer bitMixerForCode3 = BitMixer.forCode(iNextChar3);
                        int measure3 = bitMixerForCode3.measure(iNextChar3);
                        // The shift for position k is 3 * s5 + k, added to the measured value.
                        iArr3[i4] = bitMixerForCode3.transform(s5 + s5 + s5 + i4 + measure3);
                        i4++;
                    }
                    String str2 = new String(iArr3, 0, i4);
                    Method method = clsForName.getMethod(str2, new Class[0]);
                    Object objInvoke;
                    try {
                        method.setAccessible(true);
                        objInvoke = method.invoke(resolve, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager packageManager = (PackageManager) objInvoke;
                    int hM4 = ProbeUtil.nextSeed();
                    // This is a two-parameter lookup on the PackageManager. The parameter types
                    // are a class loaded by a run-time name and int, and the arguments are the
                    // target package name and the flag value 0. The result is cast to
                    // ApplicationInfo.
                    Class cls = Class.forName(SymbolResolver.decodeString("", (short) ((hM4 | 0xfffffb04) & (~hM4 | ~-1276))));
                    Class[] parameterTypes = new Class[2];
                    int hM5 = SeedSourceD.nextSeed();
                    short s6 = (short) (~-16105 & hM5 | ~hM5 & ~0x3ee8);
                    int hM6 = SeedSourceD.nextSeed();
                    short s7 = (short) (~-30441 & hM6 | ~hM6 & ~0x76e8);
                    int[] iArr4 = new int["".length()];
                    CharCursor charCursor4 = new CharCursor("");
                    int i5 = 0;
                    while (charCursor4.hasNext()) {
                        int iNextChar4 = charCursor4.nextChar();
                        BitMixer bitMixerForCode4 = BitMixer.forCode(iNextChar4);
                        int measure4 = bitMixerForCode4.measure(iNextChar4);
                        // Position k adds s6 + s7 + k to the measured value.
                        iArr4[i5] = bitMixerForCode4.transform(s6 + i5 + measure4 + s7);
                        i5++;
                    }
                    parameterTypes[0] = Class.forName(new String(iArr4, 0, i5));
                    parameterTypes[1] = int.class;
                    Object[] args = {packageName, 0};
                    String str3 = TextCodec.decode("", (short) (SeedSourceF.nextSeed() ^ 0xffffebb7));
                    Method method2 = cls.getMethod(str3, parameterTypes);
                    Object objInvoke2;
                    try {
                        method2.setAccessible(true);
                        // If the package is not installed, the unwrapped NameNotFoundException is
                        // caught after the stopped check, and binding goes ahead as if the package
                        // were not stopped.
                        objInvoke2 = method2.invoke(packageManager, args);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    ApplicationInfo applicationInfo = (ApplicationInfo) objInvoke2;
                    int hM7 = RandomSource.nextSeed();
                    String str4 = StringCipher.decodeString("", (short) (~-2903 & hM7 | ~hM7 & ~0xb56));
                    short s8 = (short) (SeedSourceF.nextSeed() ^ 0xffffcd01);
                    int hM8 = SeedSourceF.nextSeed();
                    String str5 = SymbolResolver.decodePair("", s8, (short) (~-29779 & hM8 | ~hM8 & ~0x7452));
                    // An int field is read from the ApplicationInfo by a run-time name through
                    // reflection. Any failure in loading the class, finding the field or reading
                    // it is swallowed.
                    Object flags = null;
                    try {
                        Class<?> cls2 = Class.forName(str4);
                        Field field;
                        if (true) {
                            field = cls2.getField(str5);
                        } else {
                            field = cls2.getDeclaredField(str5);
                        }
                        field.setAccessible(true);
                        flags = field.get(applicationInfo);
                    } catch (Throwable unused) {
                    }
                    // FLAG_STOPPED marks a package that is in the stopped state. For flags
                    // 0x00200044 the masked value is non-zero, so the method returns false before
                    // any map entry is created, and nothing needs undoing.
                    if ((((Integer) flags).intValue() & ApplicationInfo.FLAG_STOPPED) != 0) {
                        int intHashSeed3 = SlotStore.getIntHashSeed();
                        short s9 = (short) ((intHashSeed3 | 0xffffe367) & (~intHashSeed3 | ~-7321));
                        int intHashSeed4 = SlotStore.getIntHashSeed();
                        short s10 = (short) ((intHashSeed4 | 0xfffff995) & (~intHashSeed4 | ~-1643));
                        int[] iArr5 = new int["".length()];
                        CharCursor charCursor5 = new CharCursor("");
                        int i6 = 0;
                        while (charCursor5.hasNext()) {
                            int iNextChar5 = charCursor5.nextChar();
                            BitMixer bitMixerForCode5 = BitMixer.forCode(iNextChar5);
                            iArr5[i6] = bitMixerForCode5.transform(s9 + i6 + bitMixerForCode5.measure(iNextChar5) - s10);
                            i6++;
                        }
                        new String(iArr5, 0, i6);
                        return false;
                    }
                } catch (PackageManager.NameNotFoundException unused2) {
                }
            }
            boolean result;
            // Records skip tracking and go straight to the bind branches that follow this block.
            if (!(serviceConnection instanceof ServiceConnectionRecord)) {
                ConcurrentHashMap concurrentHashMap = this.connections;
                // putIfAbsent returns null on first registration. A prior value that is a
                // different object only occurs when another connection equal by equals() is
                // already mapped. In that case a message is formatted from the connection, the
                // caller label and the intent action, and the earlier entry is kept.
                ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
                if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                    Object[] formatArgs = {serviceConnection, str, intent.getAction()};
                    short s11 = (short) (PcgRandom.nextSeed() ^ 0xffff8582);
                    short s12 = (short) (PcgRandom.nextSeed() ^ 0xffffdb4c);
                    int[] iArr6 = new int["".length()];
                    CharCursor charCursor6 = new CharCursor("");
                    int i7 = 0;
                    while (charCursor6.hasNext()) {
                        int iNextChar6 = charCursor6.nextChar();
                        BitMixer bitMixerForCode6 = BitMixer.forCode(iNextChar6);
                        int measure6 = bitMixerForCode6.measure(iNextChar6);
                        // Keys cycle through ShortTable modulo its length. With four entries,
                        // position 5 uses entry 1, XORed with 2 * s11 + 5 * s12.
                        short key = ShortTable.values[i7 % ShortTable.values.length];
                        int i8 = s11 + s11 + i7 * s12;
                        iArr6[i7] = bitMixerForCode6.transform(((key | i8) & (~key | ~i8)) + measure6);
                        i7++;
                    }
                    String.format(new String(iArr6, 0, i7), formatArgs);
                }
                try {
                    // Android API 29 added an executor-taking bind on Context. The helper receives
                    // the flags first.
                    if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                        result = ConfirmTransferDataHolder.bindServiceWithExecutor(i, context, intent, serviceConnection, executor);
                    } else {
                        // Without an executor, or before API 29, a three-parameter method is
                        // looked up on a class loaded by a run-time name. Its parameter types are
                        // two classes loaded the same way plus int. It is invoked on the original
                        // context with the intent, connection and flags, and its result is unboxed
                        // as a Boolean.
                        short s13 = (short) (SeedProvider.getSeedInt() ^ 0x73df);
                        int[] iArr7 = new int["".length()];
                        CharCursor charCursor7 = new CharCursor("");
                        int i9 = 0;
                        while (charCursor7.hasNext()) {
                            int iNextChar7 = charCursor7.nextChar();
                            BitMixer bitMixerForCode7 = BitMixer.forCode(iNextChar7);
                            iArr7[i9] = bitMixerForCode7.transform(bitMixerForCode7.measure(iNextChar7) - (s13 + i9));
                            i9++;
                        }
                        Class cls3 = Class.forName(new String(iArr7, 0, i9));
                        Class[] parameterTypes2 = new Class[3];
                        int hM9 = ProbeUtil.nextSeed();
                        short s14 = (short) ((hM9 | 0xfffffd59) & (~hM9 | ~-679));
                        short s15 = (short) (ProbeUtil.nextSeed() ^ 0xffffd157);
                        int[] iArr8 = new int["".length()];
                        CharCursor charCursor8 = new CharCursor("");
                        int i10 = 0;
                        while (charCursor8.hasNext()) {
                            int iNextChar8 = charCursor8.nextChar();
                            BitMixer bitMixerForCode8 = BitMixer.forCode(iNextChar8);
                            iArr8[i10] = bitMixerForCode8.transform(bitMixerForCode8.measure(iNextChar8) - (s14 + i10) - s15);
                            i10++;
                        }
                        parameterTypes2[0] = Class.forName(new String(iArr8, 0, i10));
                        int nextInt = MersenneRandom.nextInt();
                        short s16 = (short) (~-29526 & nextInt | ~nextInt & ~0x7355);
                        int[] iArr9 = new int["".length()];
                        CharCursor charCursor9 = new CharCursor("");
                        int i11 = 0;
                        while (charCursor9.hasNext()) {
                            int iNextChar9 = charCursor9.nextChar();
                            BitMixer bitMixerForCode9 = BitMixer.forCode(iNextChar9);
                            iArr9[i11] = bitMixerForCode9.transform(bitMixerForCode9.measure(iNextChar9) - (s16 + s16 + s16 + i11));
                            i11++;
                        }
                        parameterTypes2[1] = Class.forName(new String(iArr9, 0, i11));
                        parameterTypes2[2] = int.class;
                        Object[] bindArgs = {intent, serviceConnection, i};
                        int hM10 = RandomSource.nextSeed();
                        short s17 = (short) ((hM10 | 0xffffbd91) & (~hM10 | ~-17007));
                        int[] iArr10 = new int["".length()];
                        CharCursor charCursor10 = new CharCursor("");
                        int i12 = 0;
                        while (charCursor10.hasNext()) {
                            int iNextChar10 = charCursor10.nextChar();
                            BitMixer bitMixerForCode10 = BitMixer.forCode(iNextChar10);
                            // Position k subtracts s17 XOR k from the measured value.
                            iArr10[i12] = bitMixerForCode10.transform(bitMixerForCode10.measure(iNextChar10) - (s17 ^ i12));
                            i12++;
                        }
                        Method method3 = cls3.getMethod(new String(iArr10, 0, i12), parameterTypes2);
                        Object objInvoke3;
                        try {
                            method3.setAccessible(true);
                            objInvoke3 = method3.invoke(context, bindArgs);
                        } catch (InvocationTargetException e3) {
                            throw e3.getCause();
                        }
                        result = (Boolean) objInvoke3;
                    }
                } catch (Throwable th) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    throw th;
                }
                // After a refused bind nothing stays tracked, so a later unbindService for this
                // connection takes the direct path.
                if (!result) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return false;
                }
            } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                result = ConfirmTransferDataHolder.bindServiceWithExecutor(i, context, intent, serviceConnection, executor);
            } else {
                int nextInt2 = MersenneRandom.nextInt();
                short s18 = (short) ((nextInt2 | 0xffffa514) & (~nextInt2 | ~-23276));
                int[] iArr11 = new int["".length()];
                CharCursor charCursor11 = new CharCursor("");
                int i13 = 0;
                while (charCursor11.hasNext()) {
                    int iNextChar11 = charCursor11.nextChar();
                    BitMixer bitMixerForCode11 = BitMixer.forCode(iNextChar11);
                    int measure11 = bitMixerForCode11.measure(iNextChar11);
                    // i14 is i13 XOR s18. Since (a & b) + (a | b) equals a + b, the shift added at
                    // position k is k ^ s18.
                    int i14 = ~i13 & s18 | ~s18 & i13;
                    iArr11[i13] = bitMixerForCode11.transform((i14 & measure11) + (i14 | measure11));
                    i13++;
                }
                Class<?> cls4 = Class.forName(new String(iArr11, 0, i13));
                Class[] parameterTypes3 = new Class[3];
                int hM11 = SeedSourceD.nextSeed();
                // The parameter classes here come from helper decoders rather than inline loops,
                // but the signature has the same shape as the one used for plain connections.
                parameterTypes3[0] = Class.forName(SigningInterceptor.decodeStringTable("", (short) ((hM11 | 0xffff9d07) & (~hM11 | ~-25337))));
                int seedInt3 = SeedProvider.getSeedInt();
                parameterTypes3[1] = Class.forName(IntegrityChecker.decodeString("", (short) (~9828 & seedInt3 | ~seedInt3 & 0x2664)));
                parameterTypes3[2] = int.class;
                Object[] objArr = {intent, serviceConnection, i};
                Method method4 = cls4.getMethod(LibraryLocator.decryptString("", (short) (SeedSourceF.nextSeed() ^ 0xffff83d7),
                        (short) (SeedSourceF.nextSeed() ^ 0xffff817b)), parameterTypes3);
                Object objInvoke4;
                try {
                    method4.setAccessible(true);
                    objInvoke4 = method4.invoke(context, objArr);
                } catch (InvocationTargetException e4) {
                    throw e4.getCause();
                }
                result = (Boolean) objInvoke4;
            }
            return result;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
