/*
 * Turns an integer error code into the text of an error dialog: a button label, a body message and
 * a title. getDialogButtonText, getErrorMessage and getErrorTitle each start the same way: they
 * invoke a reflectively found no-argument method on the context, cast its result to Resources, and
 * then branch on the code. Some codes map straight to a string resource. Others build a resource
 * name through helper calls and pass it to getLocalizedString, either directly or through
 * formatErrorMessage. getLocalizedString keeps stringCache and cachedLocale consistent under a
 * lock on stringCache. Any throwable from the reflective steps leaves unchanged through
 * sneakyThrow.
 */
package app.connect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.selvenia.android.R;

import app.context2.ContextResolver;
import app.image.Checks;
import app.iter.HashMapBase;
import app.locale2.ConfigurationLocales;
import app.locale2.LocaleListAdapter;
import app.locale2.LocaleListCompat;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.MixSource;
import app.reflect2.NameDecoder;
import app.reflect2.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoderB;
import app.reflect2.TickSource;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;
import app.support.ResourceVersionHolder;
import app.wrappers.ContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Holds only static members and state, so nothing in it needs an instance.
 */
public abstract class ErrorMessages {

    /**
     * Maps resource names to strings already resolved for cachedLocale; getLocalizedString also
     * uses it as its lock, so in this class it and cachedLocale are only read and written while
     * that lock is held.
     */
    public static final HashMapBase stringCache = new HashMapBase();
    /**
     * Starts null; Locale.equals(null) is false, so the first getLocalizedString call clears the
     * cache and records the current locale.
     */
    public static Locale cachedLocale;

    /**
     * Returns the label that the package manager reports for the context's package, looked up
     * through the context held by ContextResolver.resolve. On NameNotFoundException or
     * NullPointerException it falls back to the original context's ApplicationInfo.name, and to
     * the package name if that is empty.
     */
    public static String getAppName(Context context) {
        // Read before the try so that the fallback path can still return it when the resolved
        // holder or its context is null.
        String packageName = context.getPackageName();
        try {
            ContextHolder contextHolder = ContextResolver.resolve(context);
            // A null holder, a null context or a null label becomes a NullPointerException here,
            // which the handler below turns into the fallback.
            return contextHolder.context.getPackageManager().getApplicationLabel(contextHolder.context.getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String appName = context.getApplicationInfo().name;
            // TextUtils.isEmpty treats null and zero-length alike, so either one selects the
            // package name.
            if (TextUtils.isEmpty(appName)) {
                return packageName;
            }
            return appName;
        }
    }

    /**
     * Picks the positive-button label: 1 gives the install label, 2 update and 3 enable; every
     * other value, including 0 and negative codes, gives the platform's android.R.string.ok.
     */
    public static String getDialogButtonText(int errorCode, Context context) {
        try {
            // Looks up the context's resources reflectively
            int seed = RandomSource.nextInt2();
            // A name that does not resolve raises ClassNotFoundException, a checked exception that
            // the outer catch passes on unchanged through sneakyThrow.
            Class<?> cls = Class.forName(ByteStreams.decodeString("",
                    (short) ((seed | 0xffff8635) & (~seed | ~-31179))));
            // Empty type and argument arrays select and call the zero-parameter overload; the
            // result must be a Resources, or the cast below throws ClassCastException.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method method = cls.getMethod(LibraryLocator.decryptString("", (short) (SeedSourceF.getValue() ^ 0xffff83c0)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so callers see it rather than the
                // reflective wrapper; a null cause makes this throw a NullPointerException.
                throw e.getCause();
            }
            Resources resources = (Resources) result;
            if (errorCode == 1) {
                return resources.getString(R.string.common_google_play_services_install_button);
            } else if (errorCode == 2) {
                return resources.getString(R.string.common_google_play_services_update_button);
            } else if (errorCode != 3) {
                return resources.getString(android.R.string.ok);
            } else {
                return resources.getString(R.string.common_google_play_services_enable_button);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Chooses the message body by code. Codes 1, 2, 3, 9 and 18 read fixed resources, and all but
     * the wear variant get the app name as the format argument. Codes 5, 7, 16, 17 and 20 build a
     * resource name and go through formatErrorMessage. Every other code gets the unknown-issue
     * text.
     */
    public static String getErrorMessage(int errorCode, Context context) {
        try {
            // Looks up the context's resources reflectively
            int flag = Flags.getFlag();
            // ~-5991 is 0x1766, so (0x1766 & f) | (~f & ~0x1766) keeps the bits where flag and
            // 0x1766 agree, which is ~(flag ^ 0x1766).
            Class<?> cls = Class.forName(IntegrityChecker.decodeString("",
                    (short) (~-5991 & flag | ~flag & ~0x1766), (short) (Flags.getFlag() ^ 0xffffecdb)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = RandomSource.nextInt2();
            int seed2 = RandomSource.nextInt2();
            // Both keys use the XOR form: -9037 is 0xffffdcb3 and -708 is 0xfffffd3c, so they are
            // seed ^ 0xffffdcb3 and seed2 ^ 0xfffffd3c.
            Method method = cls.getMethod(AppBootstrap.decodeStringTable("",
                    (short) ((seed | 0xffffdcb3) & (~seed | ~-9037)), (short) ((seed2 | 0xfffffd3c) & (~seed2 | ~-708))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources resources = (Resources) result;
            // Computed for every code, so the package-manager lookup runs even for the wear update
            // text, which ignores it.
            String appName = getAppName(context);
            if (errorCode == 1) {
                return resources.getString(R.string.common_google_play_services_install_text, appName);
            } else if (errorCode == 2) {
                // When Checks.isWearDevice returns true, the update text takes no app-name
                // argument.
                if (Checks.isWearDevice(context)) {
                    return resources.getString(R.string.common_google_play_services_wear_update_text);
                }
                return resources.getString(R.string.common_google_play_services_update_text, appName);
            } else if (errorCode != 3) {
                if (errorCode != 5) {
                    if (errorCode == 7) {
                        // formatErrorMessage substitutes the unknown-issue text when no resource
                        // exists under the built name, so this branch always returns non-null
                        // text.
                        return formatErrorMessage(context,
                                WordDecoder.decodeString("",
                                        (short) (KeySource.nextInt() ^ 0xffff8ae5), (short) (KeySource.nextInt() ^ 0xffffdec2)), appName);
                    } else if (errorCode == 9) {
                        return resources.getString(R.string.common_google_play_services_unsupported_text, appName);
                    } else {
                        if (errorCode != 20) {
                            if (errorCode == 16) {
                                return formatErrorMessage(context,
                                        NameDecoder.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa827)), appName);
                            } else if (errorCode == 17) {
                                int flag2 = Flags.getFlag();
                                // The XOR form again: -20416 is 0xffffb040, so key is flag2 ^
                                // 0xffffb040 and step is a second flag ^ 0xffffb061.
                                short key = (short) ((flag2 | 0xffffb040) & (~flag2 | ~-20416));
                                short step = (short) (Flags.getFlag() ^ 0xffffb061);
                                int[] codePoints = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int value = codec.measure(codePoint);
                                    // Per position the offset grows by step; for example, with
                                    // step 3 and index 2, offset is 6 and mixed is 6 ^ key.
                                    int offset = index * step;
                                    int mixed = (offset | key) & (~offset | ~key);
                                    // (m & v) + (m | v) equals m + v; for m = 6 and v = 5 that is
                                    // 4 + 7 = 11, the value given to transform.
                                    codePoints[index] = codec.transform((mixed & value) + (mixed | value));
                                    index++;
                                }
                                // Only the first index entries are filled, so the String is built
                                // from exactly those and not the whole array.
                                return formatErrorMessage(context, new String(codePoints, 0, index), appName);
                            } else if (errorCode != 18) {
                                return resources.getString(R.string.common_google_play_services_unknown_issue, appName);
                            } else {
                                return resources.getString(R.string.common_google_play_services_updating_text, appName);
                            }
                        }
                        int seed3 = SeedSourceF.getValue();
                        // ~-2245 is 0x8c4, so key keeps the bits where seed3 and 0x8c4 agree, that
                        // is ~(seed3 ^ 0x8c4).
                        short key = (short) (~-2245 & seed3 | ~seed3 & ~0x8c4);
                        int[] codePoints = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.measure(codePoint);
                            // Indexing modulo the table length wraps around: an index equal to the
                            // length reads entry 0. An empty table would make % throw
                            // ArithmeticException.
                            short tableValue = ShortTable.table[index % ShortTable.table.length];
                            // Adds by carry propagation
                            int sum = key + key;
                            int carry = index;
                            // With sum 6 and carry 5, the first pass gives 3 with carry 8 and the
                            // second gives 11 with carry 0, so the loop yields 2*key + index with
                            // normal int wraparound.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // This is tableValue ^ sum; the next loop then adds value to it with
                            // the same carry method.
                            int mixed = (tableValue | sum) & (~tableValue | ~sum);
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            codePoints[index] = codec.transform(mixed);
                            index++;
                        }
                        return formatErrorMessage(context, new String(codePoints, 0, index), appName);
                    }
                } else {
                    // The key is the flag XORed with the constant and narrowed to a short, so it
                    // can be negative.
                    short key = (short) (Flags.getFlag() ^ 0xffff8051);
                    int[] codePoints = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        int offset = key + key;
                        // (a & b) + (a | b) is a + b, so each output is value minus (2*key +
                        // index); for key 1 at index 3, that subtracts 5.
                        codePoints[index] = codec.transform(value - ((offset & index) + (offset | index)));
                        index++;
                    }
                    return formatErrorMessage(context, new String(codePoints, 0, index), appName);
                }
            } else {
                // Code 3 lands here, because the outer test runs the nested chain only when the
                // code is not 3.
                return resources.getString(R.string.common_google_play_services_enable_text, appName);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a title for codes 1, 2 and 3 from fixed resources. For 5, 7, 17 and 20 it returns
     * whatever getLocalizedString finds under a built name, and that can be null. All other codes
     * return null, so callers must handle a missing title.
     */
    public static String getErrorTitle(int errorCode, Context context) {
        try {
            // Looks up the context's resources reflectively
            int seed = RandomSource.nextInt2();
            Class<?> cls = Class.forName(StringDecoderB.decodeString("",
                    (short) ((seed | 0xffffef36) & (~seed | ~-4298))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed2 = SeedSourceD.getSeed();
            int seed3 = SeedSourceD.getSeed();
            // ~-26046 is 0x65bd and ~-2734 is 0xaad, so both keys are the agree-bits form ~(seed ^
            // C) narrowed to 16 bits.
            Method method = cls.getMethod(SignatureUtils.decodeWith("",
                    (short) (~-26046 & seed2 | ~seed2 & ~0x65bd), (short) (~-2734 & seed3 | ~seed3 & ~0xaad)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources resources = (Resources) result;
            int flag = Flags.getFlag();
            short key = (short) (~-12142 & flag | ~flag & ~0x2f6d);
            int flag2 = Flags.getFlag();
            short shift = (short) ((flag2 | 0xfffffaef) & (~flag2 | ~-1297));
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int value = codec.measure(codePoint);
                int offset = (key & index) + (key | index);
                codePoints[index] = codec.transform((offset & value) + (offset | value) - shift);
                index = (index & 1) + (index | 1);
            }
            new String(codePoints, 0, index);
            // The title comes only from this switch, and each case either returns a resource
            // string, a cache lookup result, or null.
            switch (errorCode) {
                case 1:
                    return resources.getString(R.string.common_google_play_services_install_title);
                case 2:
                    return resources.getString(R.string.common_google_play_services_update_title);
                case 3:
                    return resources.getString(R.string.common_google_play_services_enable_title);
                case 4:
                case 6:
                // These codes have no title and return null, with no resource lookup.
                case 18:
                    return null;
                case 5: {
                    int seed4 = SeedSourceD.getSeed();
                    short mask = (short) (~-15420 & seed4 | ~seed4 & ~0x3c3b);
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        short tableValue = ShortTable.table[pos % ShortTable.table.length];
                        // Adds by carry propagation
                        int sum = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = pos;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        int mixed = (tableValue | sum) & (~tableValue | ~sum);
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        decoded[pos] = codec.transform(mixed);
                        pos = (pos & 1) + (pos | 1);
                    }
                    new String(decoded, 0, pos);
                    int tick = TickSource.getTick();
                    int tick2 = TickSource.getTick();
                    // The key comes from WordDecoder.decodeString with two tick-derived shorts.
                    // Unlike formatErrorMessage, a miss here has no fallback and yields null.
                    return getLocalizedString(context,
                            WordDecoder.decodeString("",
                                    (short) (~-5054 & tick | ~tick & ~0x13bd),
                                    (short) ((tick2 | 0xffffa1d1) & (~tick2 | ~-24111))));
                }
                case 7: {
                    int mix = KeySource.nextInt();
                    int mix2 = KeySource.nextInt();
                    PhraseDecoder.decodeWithKeys("",
                            (short) ((mix | 0xffffd08f) & (~mix | ~-12145)),
                            (short) (~-6690 & mix2 | ~mix2 & ~0x1a21));
                    int tick = TickSource.getTick();
                    // -18417 is 0xffffb80f, so mask is tick ^ 0xffffb80f narrowed to a short.
                    short mask = (short) ((tick | 0xffffb80f) & (~tick | ~-18417));
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        // (m & m) + (m | m) is 2*mask, and the loop below adds mask once more,
                        // giving 3*mask. With mask 2 at position 1, sum is 6 and offset is 7.
                        int sum = (mask & mask) + (mask | mask);
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + pos;
                        // Adds offset to the measured value by the (a & b) + (a | b) identity
                        // before transform.
                        decoded[pos] = codec.transform((offset & value) + (offset | value));
                        pos++;
                    }
                    return getLocalizedString(context, new String(decoded, 0, pos));
                }
                // Codes 8, 9, 10, 11 and 16 end with return null, whatever their earlier steps
                // compute.
                case 8: {
                    int seed4 = SeedSourceD.getSeed();
                    short mask = (short) (~-25909 & seed4 | ~seed4 & ~0x6534);
                    int seed5 = SeedSourceD.getSeed();
                    short step = (short) ((seed5 | 0xffff9d50) & (~seed5 | ~-25264));
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        short tableValue = ShortTable.table[pos % ShortTable.table.length];
                        int offset = pos * step + mask;
                        decoded[pos] = codec.transform(value - (~offset & tableValue | ~tableValue & offset));
                        pos = (pos & 1) + (pos | 1);
                    }
                    new String(decoded, 0, pos);
                    return null;
                }
                case 9: {
                    IntegrityChecker.decodeString("",
                            (short) (MixSource.nextMix() ^ 0x4fbc), (short) (MixSource.nextMix() ^ 0xa0b));
                    return null;
                }
                case 10: {
                    short mask = (short) (SeedSourceD.getSeed() ^ 0xffffed8b);
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        int doubled = (mask & mask) + (mask | mask);
                        int sum = (doubled & pos) + (doubled | pos);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        decoded[pos] = codec.transform(sum);
                        pos++;
                    }
                    new String(decoded, 0, pos);
                    return null;
                }
                case 11: {
                    int slot = SlotStore.getIntHashSeed();
                    short mask = (short) ((slot | 0xffff9919) & (~slot | ~-26343));
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        decoded[pos] = codec.transform((mask & pos) + (mask | pos) + codec.measure(codePoint));
                        pos++;
                    }
                    new String(decoded, 0, pos);
                    return null;
                }
                case 16: {
                    int flag3 = Flags.getFlag();
                    LabelDecoder.decode("",
                            (short) (~-8795 & flag3 | ~flag3 & ~0x225a));
                    return null;
                }
                case 17: {
                    int flag3 = Flags.getFlag();
                    PhraseDecoder.decodeWithKey("",
                            (short) (~-5434 & flag3 | ~flag3 & ~0x1539));
                    int seed4 = SeedSourceD.getSeed();
                    // -2408 is 0xfffff698, so mask is seed4 ^ 0xfffff698 as a short.
                    short mask = (short) ((seed4 | 0xfffff698) & (~seed4 | ~-2408));
                    int[] decoded = new int[""
                            .length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // Subtracts mask ^ pos from the measured value; with mask 4 at position 1,
                        // it subtracts 5.
                        decoded[pos] = codec.transform(codec.measure(codePoint) - (mask ^ pos));
                        // (p & 1) + (p | 1) equals p + 1; for p = 2 that is 0 + 3 = 3.
                        pos = (pos & 1) + (pos | 1);
                    }
                    return getLocalizedString(context, new String(decoded, 0, pos));
                }
                case 20: {
                    int slot = SlotStore.getIntHashSeed();
                    AppBootstrap.decodeString("",
                            (short) (~-32107 & slot | ~slot & ~0x7d6a));
                    // The first short for TokenDecoder is an XOR with a constant; the second, with
                    // -1897 being 0xfffff897, is slot2 ^ 0xfffff897.
                    short mask = (short) (SlotStore.getIntHashSeed() ^ 0xffffd05e);
                    int slot2 = SlotStore.getIntHashSeed();
                    return getLocalizedString(context,
                            TokenDecoder.decode("",
                                    mask, (short) ((slot2 | 0xfffff897) & (~slot2 | ~-1897))));
                }
                // Codes 12 to 15, 19, values above 20 and negatives land here and return null.
                default: {
                    StringBuilder builder = new StringBuilder(33);
                    short mask = (short) (Flags.getFlag() ^ 0xffffddfd);
                    short step = (short) (Flags.getFlag() ^ 0xffffc1bc);
                    int[] decoded = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        int offset = ShortTable.table[pos % ShortTable.table.length] ^ mask + mask + pos * step;
                        decoded[pos] = codec.transform((offset & value) + (offset | value));
                        pos++;
                    }
                    builder.append(new String(decoded, 0, pos)).append(errorCode).toString();
                    return null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resolves a string resource by name for the current first locale, caching non-empty results.
     * It returns null when the package resources, the identifier or a non-empty value cannot be
     * found, and misses are not cached, so they are looked up again on every call.
     */
    public static String getLocalizedString(Context context, String key) {
        synchronized (stringCache) {
            // Only the first locale of the configuration's list decides cache validity, so a
            // change lower in the list keeps the cache.
            Locale locale = new LocaleListCompat(new LocaleListAdapter(ConfigurationLocales.getLocales(context.getResources().getConfiguration()))).get(0);
            // A locale change drops every cached entry before the lookup, so a string resolved for
            // the old locale is never returned.
            if (!locale.equals(cachedLocale)) {
                stringCache.clear();
                cachedLocale = locale;
            } else {
                // An entry found for the same locale is returned without touching the package
                // manager.
                String cached = (String) stringCache.getOrDefault(key, null);
                if (cached != null) {
                    return cached;
                }
            }
            int version = ResourceVersionHolder.version;
            Resources resources = null;
            try {
                // NameNotFoundException is swallowed and leaves resources null, which the next
                // check turns into a null result.
                resources = context.getPackageManager().getResourcesForApplication("");
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (resources == null) {
                return null;
            }
            int identifier = resources.getIdentifier(key, "", "");
            // getIdentifier returns 0 when no resource matches, which is treated as a miss.
            if (identifier == 0) {
                Log.w("", key.length() != 0 ? "".concat(key) : new String(""));
                return null;
            }
            String string = resources.getString(identifier);
            // A resource that exists but is empty is also a miss: it is logged and returns null,
            // and is not cached.
            if (TextUtils.isEmpty(string)) {
                Log.w("", key.length() != 0 ? "".concat(key) : new String(""));
                return null;
            }
            // Written while still holding the lock, so the entry is tied to the cachedLocale
            // recorded above.
            stringCache.put(key, string);
            return string;
        }
    }

    /**
     * Formats the string found under key with the app name as its argument. If no string is found,
     * it uses the unknown-issue resource, so the result is never null.
     */
    public static String formatErrorMessage(Context context, String key, String appName) {
        Resources resources = context.getResources();
        String localizedString = getLocalizedString(context, key);
        // The fallback is the raw unknown-issue text. It is still formatted below, so a
        // placeholder in it receives appName.
        if (localizedString == null) {
            localizedString = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        // Formats with the configuration's locale field. Extra arguments are ignored when the text
        // has no specifier, and a malformed specifier makes String.format throw
        // IllegalFormatException.
        return String.format(resources.getConfiguration().locale, localizedString, appName);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and the original object is thrown
        // unchanged. Callers write throw sneakyThrow(t) only so the compiler treats the branch as
        // ended, since this method never returns.
        throw (T) thrown;
    }
}
