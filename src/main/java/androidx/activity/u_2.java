/*
 * Calls Android API 33+ PackageManager methods through reflection, and wraps a few other framework
 * calls. Each reflective method builds a class name, two parameter types and a method name from
 * decoder calls or inline loops. Each key for these comes from a static seed source, and the loops
 * may also read ShortTable.table. The method is then resolved with getMethod and invoked on the
 * caller's PackageManager with the caller's arguments, in the same order as the parameter types.
 * InvocationTargetException is unwrapped, so the invoked method's own exception reaches the
 * caller. The rest are one-line helpers: flag factories, WebView darkening, back-callback
 * registration, BoringLayout, and typed Bundle.getParcelable reads.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.evdedex.infra.auth.LPAuthenticationParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import codec.ClassNameDecoder;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import codec.MethodNameDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import codec.StringDecoderB;
import codec.TypeNameDecoder;

/**
 * API 33+ helpers. Some PackageManager calls are made by reflection, with class and method names
 * decoded at runtime.
 */
public abstract class u_2 {

  /**
   * Returns the invoked method's result cast to PackageInfo, called with the package name and
   * flags. If a decoded name matches no class or method, Class.forName or getMethod throws before
   * anything is invoked.
   */
  public static PackageInfo y(PackageManager packageManager, String str,
      PackageManager.PackageInfoFlags packageInfoFlags) throws Throwable {
    Class<?> managerClass = Class.forName(
        StringDecoderB.decodeString("",
            (short) (SeedProvider.getSeedInt() ^ 0x3d82)));

    Class[] parameterTypes = new Class[2];
    int seed = PcgRandom.getInt();
    // The form (c & seed | ~seed & ~c) with c = ~-9674 = 0x25c9 keeps the bits where seed and c
    // agree, so key is the 16-bit ~(seed ^ 0x25c9). For example, seed 0x25c9 gives key -1.
    short key = (short) (~-9674 & seed | ~seed & ~0x25c9);
    // Each pass of the loop below writes exactly one slot, one code point per source character, so
    // index never passes the array length.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // ShortTable.table is read cyclically. With a 4-entry table, index 5 reads entry 1. An empty
      // table would make % throw ArithmeticException.
      short tableValue = ShortTable.table[index % ShortTable.table.length];
      int shift = key + key + index;
      // (a | b) & (~a | ~b) equals a ^ b: for a=6 and b=3 it is 7 & ~2 = 5. So the code is
      // transform((tableValue ^ (2*key + index)) + measured).
      codes[index] = codec.transform(((tableValue | shift) & (~tableValue | ~shift)) + measured);
      index++;
    }
    // Only the first index entries are turned into characters, as code points.
    parameterTypes[0] = Class.forName(new String(codes, 0, index));

    short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff8e7c);
    short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffdc59);
    int[] typeCodes = new int["".length()];
    CharCursor typeCursor = new CharCursor("");
    int typeIndex = 0;
    while (typeCursor.hasNext()) {
      int ch = typeCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // Unlike the loop above, this one uses two independent keys: key2 is added before the
      // measured value and offset after it.
      typeCodes[typeIndex] = codec.transform(key2 + typeIndex + codec.measure(ch) + offset);
      int increment = 1;
      // Adds 1 to typeIndex by carry propagation. For 3: next=2 and carry 2, then next=0 and carry
      // 4, then next=4 and carry 0, giving 4.
      while (increment != 0) {
        int next = typeIndex ^ increment;
        increment = (typeIndex & increment) << 1;
        typeIndex = next;
      }
    }
    parameterTypes[1] = Class.forName(new String(typeCodes, 0, typeIndex));
    // invoke matches arguments to parameters by position, so this order must follow
    // parameterTypes: the name first, then the flags.
    Object[] arguments = {str, packageInfoFlags};
    int seed1 = SeedSourceF.seedInt();
    Method method = managerClass.getMethod(NetProbe.decodeShifted("",
        (short) ((seed1 | 0xffff8a5a) & (~seed1 | ~-30118))), parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      // setAccessible is set before invoke; the result is returned unchecked until the cast below.
      result = method.invoke(packageManager, arguments);
    } catch (InvocationTargetException e) {
      // Rethrows the invoked method's own exception instead of the reflection wrapper, so callers
      // can catch it as if the call were direct.
      throw e.getCause();
    }
    return (PackageInfo) result;
  }

  public static void u(WebSettings webSettings) {
    webSettings.setAlgorithmicDarkeningAllowed(true);
  }

  public static void w(OnBackInvokedDispatcher dispatcher, c0_2 callback) {
    dispatcher.registerOnBackInvokedCallback(1000000, callback);
  }

  /**
   * Reflective call taking an Intent and resolve flags. The result is returned as a raw List, so
   * element types are only checked when a caller uses them.
   */
  public static List q(PackageManager packageManager, Intent intent,
      PackageManager.ResolveInfoFlags resolveInfoFlags) throws Throwable {
    int seed = SeedSourceF.seedInt();
    Class<?> managerClass = Class.forName(
        SignatureUtils.decodeString("",
            (short) (~-1163 & seed | ~seed & ~0x48a)));

    Class[] parameterTypes = new Class[2];
    short key = (short) (SeedSourceD.nextSeedValue() ^ 0xffff9927);
    short offset = (short) (SeedSourceD.nextSeedValue() ^ 0xffffe90f);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int sum = key + index;
      // Adds measured to sum without +. sum ^ measured keeps the bits that don't carry, and (sum &
      // measured) << 1 moves the carries. For sum=5 and measured=3, sum goes 6, 4, 0, 8 while the
      // carry goes 2, 4, 8, 0, ending at 8.
      while (measured != 0) {
        int partial = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(sum + offset);
      // (index & 1) + (index | 1) is index + 1. For 4 it gives 0 + 5 = 5, and for 5 it gives 1 + 5
      // = 6.
      index = (index & 1) + (index | 1);
    }
    parameterTypes[0] = Class.forName(new String(codes, 0, index));
    // The second parameter type comes from a single decoder call instead of an inline loop.
    parameterTypes[1] = Class.forName(
        NetProbe.decodeShifted("",
            (short) (MersenneRandom.nextInt() ^ 0xffff8b98)));
    Object[] arguments = {intent, resolveInfoFlags};
    Method method = managerClass.getMethod(MethodNameDecoder.decode("",
        (short) (RandomSource2.nextInt() ^ 0xffffe519)), parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(packageManager, arguments);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return (List) result;
  }

  /**
   * Same contract as y: package name and flags in, PackageInfo out. The class, parameter types and
   * method name come from different decoders and keys.
   */
  public static PackageInfo b(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws Throwable {
    int seed = RandomSource.nextInt2();
    Class<?> managerClass = Class.forName(LibraryLocator.decryptString("",
        (short) (~-30278 & seed | ~seed & ~0x7645)));

    Class[] parameterTypes = new Class[2];
    int seed1 = PcgRandom.getInt();
    short key = (short) (~-15496 & seed1 | ~seed1 & ~0x3c87);
    short step = (short) (PcgRandom.getInt() ^ 0xfffffae2);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int product = index * step;
      // ~key & product | ~product & key is key ^ product, so the code is transform(measured - (key
      // ^ index*step)). index*step is int arithmetic and wraps silently on overflow.
      codes[index] = codec.transform(measured - (~key & product | ~product & key));
      index++;
    }
    parameterTypes[0] = Class.forName(new String(codes, 0, index));

    int seed2 = MersenneRandom.nextInt();
    int seed3 = MersenneRandom.nextInt();
    // The table decoder takes two keys, each from its own MersenneRandom call made just above.
    parameterTypes[1] = Class.forName(
        FileUtils2.decodeStringTable("",
            (short) ((seed2 | 0xffff8270) & (~seed2 | ~-32144)),
            (short) ((seed3 | 0xffffdd52) & (~seed3 | ~-8878))));
    Object[] arguments = {str, packageInfoFlags};
    int seed4 = SeedProvider.getSeedInt();
    short key2 = (short) ((seed4 | 0x7370) & (~seed4 | ~29552));
    short step2 = (short) (SeedProvider.getSeedInt() ^ 0x43b9);
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameIndex = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // * binds before ^, so sum starts as (nameIndex*step2) ^ key2. The loop then adds measured
      // by carry propagation.
      int sum = nameIndex * step2 ^ key2;
      while (measured != 0) {
        int partial = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = partial;
      }
      nameCodes[nameIndex] = codec.transform(sum);
      nameIndex++;
    }
    // The method is looked up on managerClass with the exact parameter types. A public method with
    // a different signature is not matched.
    Method method = managerClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(packageManager, arguments);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return (PackageInfo) result;
  }

  // Lets a checked Throwable escape a method that does not declare it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type variable T is erased and checks nothing at runtime, so the original
    // Throwable is thrown unchanged. The RuntimeException return type is never produced. It only
    // lets callers write throw rethrow$(th), so the compiler treats that path as ending.
    throw (T) thrown;
  }

  /**
   * Same lookup pattern as y, but the invoked method's return value is discarded. The caller
   * learns only whether the call completed or which exception it threw.
   */
  public static void t(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws Throwable {
    int seed = MersenneRandom.nextInt();
    short key = (short) ((seed | 0xffff9819) & (~seed | ~-26599));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // (key & key) + (key | key) is key + key, so shift = 2*key + index. The next line's (shift &
      // measured) + (shift | measured) is shift + measured.
      int shift = (key & key) + (key | key) + index;
      codes[index] = codec.transform((shift & measured) + (shift | measured));
      index = (index & 1) + (index | 1);
    }
    Class<?> managerClass = Class.forName(new String(codes, 0, index));
    Class[] parameterTypes = new Class[2];
    int seed1 = MersenneRandom.nextInt();
    short key2 = (short) ((seed1 | 0xffffc1f6) & (~seed1 | ~-15882));
    int seed2 = MersenneRandom.nextInt();
    short step = (short) ((seed2 | 0xffffede0) & (~seed2 | ~-4640));
    int[] typeCodes = new int["".length()];
    CharCursor typeCursor = new CharCursor("");
    int typeIndex = 0;
    while (typeCursor.hasNext()) {
      int ch = typeCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // The code is transform(measured - ((typeIndex*step) ^ key2)). The product is taken before
      // the XOR.
      typeCodes[typeIndex] = codec.transform(codec.measure(ch) - (typeIndex * step ^ key2));
      typeIndex = (typeIndex & 1) + (typeIndex | 1);
    }
    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
    short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffbd6d);
    int seed3 = MersenneRandom.nextInt();
    parameterTypes[1] = Class.forName(
        FileUtils2.decodeStringTable("",
            key3, (short) (~-12898 & seed3 | ~seed3 & ~0x3261)));
    Object[] arguments = {str, packageInfoFlags};
    short key4 = (short) (PcgRandom.getInt() ^ 0xffff964c);
    int seed4 = PcgRandom.getInt();
    short step2 = (short) ((seed4 | 0xffff86ed) & (~seed4 | ~-30995));
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameIndex = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int product = nameIndex * step2;
      nameCodes[nameIndex] = codec.transform((~key4 & product | ~product & key4) + measured);
      nameIndex++;
    }
    Method method = managerClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
    try {
      method.setAccessible(true);
      // The result is dropped; only a thrown exception tells the caller anything.
      method.invoke(packageManager, arguments);
      return;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Flag factories built with of(...). A value of 0L sets no flag bits, so these ask for the
   * default lookup behaviour.
   */
  public static PackageManager.ComponentInfoFlags d() {
    return PackageManager.ComponentInfoFlags.of(0L);
  }

  /**
   * Same as c() except the flag value is 128 instead of 0.
   */
  public static PackageManager.ApplicationInfoFlags z() {
    return PackageManager.ApplicationInfoFlags.of(128L);
  }

  public static PackageManager.ApplicationInfoFlags c() {
    return PackageManager.ApplicationInfoFlags.of(0L);
  }

  public static PackageManager.PackageInfoFlags e() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static PackageManager.ResolveInfoFlags g() {
    return PackageManager.ResolveInfoFlags.of(0L);
  }

  /**
   * Unlike the other lookups, the string argument is not a parameter. It is built locally by the
   * first loop and passed with the caller's flags. The return value is discarded.
   */
  public static void s(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws Throwable {
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffbfe2);
    short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd28c);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // With (a & b) + (a | b) = a + b, each code is transform(measured - (key + index) - offset).
      // For key=1, index=2 and offset=3, the code is transform(measured - 6).
      codes[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)) - offset);
      index = (index & 1) + (index | 1);
    }
    String str = new String(codes, 0, index);

    int seed = SeedSourceD.nextSeedValue();
    Class<?> managerClass = Class.forName(
        CheckUtils.decodeString("",
            (short) (~-30507 & seed | ~seed & ~0x772a)));

    // Java evaluates array initializer elements left to right, so the RandomSource2-keyed decode
    // runs before the PcgRandom-keyed one.
    Class[] parameterTypes = {Class.forName(ClassNameDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc8fe))),
        Class.forName(NetProbe.decodeMasked("",
            (short) (PcgRandom.getInt() ^ 0xffff92f3)))};
    Object[] arguments = {str, packageInfoFlags};
    int seed1 = SeedSourceD.nextSeedValue();
    short key2 = (short) (~-10264 & seed1 | ~seed1 & ~0x2817);
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameIndex = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // sum starts at key2 + nameIndex; the carry loop then adds measured.
      int sum = key2 + nameIndex;
      while (measured != 0) {
        int partial = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = partial;
      }
      nameCodes[nameIndex] = codec.transform(sum);
      // Same ripple-carry increment as in y: adds 1 to nameIndex.
      int increment = 1;
      while (increment != 0) {
        int next = nameIndex ^ increment;
        increment = (nameIndex & increment) << 1;
        nameIndex = next;
      }
    }
    Method method = managerClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
    try {
      method.setAccessible(true);
      method.invoke(packageManager, arguments);
      return;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Reflective call taking a ComponentName and component flags. Its result is discarded, and only
   * exceptions reach the caller.
   */
  public static void r(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws Throwable {
    short key = (short) (SeedSourceD.nextSeedValue() ^ 0xffff8d3f);
    short offset = (short) (SeedSourceD.nextSeedValue() ^ 0xffffb938);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // These two carry loops compute value = measured - (key + index) + offset. The first adds
      // index to key, and the second adds offset after the subtraction.
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int value = measured - sum;
      int carry2 = offset;
      while (carry2 != 0) {
        int partial = value ^ carry2;
        carry2 = (value & carry2) << 1;
        value = partial;
      }
      codes[index] = codec.transform(value);
      index = (index & 1) + (index | 1);
    }
    Class<?> managerClass = Class.forName(new String(codes, 0, index));

    Class[] parameterTypes = new Class[2];
    int seed = PcgRandom.getInt();
    int seed1 = PcgRandom.getInt();
    // Both keys for the type-name decoder come from successive PcgRandom calls.
    parameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
        (short) (~-4002 & seed | ~seed & ~0xfa1), (short) (~-28035 & seed1 | ~seed1 & ~0x6d82)));
    int seed2 = MersenneRandom.nextInt();
    int seed3 = MersenneRandom.nextInt();
    parameterTypes[1] = Class.forName(
        ByteStreams.decodePair("",
            (short) ((seed2 | 0xffffb977) & (~seed2 | ~-18057)),
            (short) (~-19484 & seed3 | ~seed3 & ~0x4c1b)));
    // Arguments follow parameterTypes order: component first, flags second.
    Object[] arguments = {componentName, componentInfoFlags};
    int seed4 = SlotStore.getIntHashSeed();
    Method method = managerClass.getMethod(FileUtils2.decodeWithSeed("", (short) ((seed4 | 0xffff8d58) & (~seed4 | ~-29352))),
        parameterTypes);
    try {
      method.setAccessible(true);
      method.invoke(packageManager, arguments);
      return;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Reads a Parcelable typed as IContentCardsUpdateHandler under a locally built key. The typed
   * getParcelable returns null when the key is absent or maps to another class.
   */
  public static Object A(Bundle bundle) {
    int seed = RandomSource.nextInt2();
    short key = (short) (~-5442 & seed | ~seed & ~0x1541);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // Doubling key by carry addition: sum = 2*key. The code is then transform(measured - (2*key
      // + index)). For key=3 and index=1, that is measured - 7.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[index] = codec.transform(measured - ((sum & index) + (sum | index)));
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    return bundle.getParcelable(new String(codes, 0, index), IContentCardsUpdateHandler.class);
  }

  /**
   * Returns null when the text cannot be laid out as boring. The final true enables fallback line
   * spacing, and the null means a new Metrics is allocated instead of reusing one.
   */
  public static BoringLayout.Metrics i(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
    return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
  }

  /**
   * Unchecked at compile time; throws ClassCastException at runtime if obj is not an
   * OnBackInvokedCallback.
   */
  public static OnBackInvokedCallback l(Object obj) {
    return (OnBackInvokedCallback) obj;
  }

  /**
   * Passes straight through to the API 33 BoringLayout constructor, whose last argument is
   * useFallbackLineSpacing.
   */
  public static BoringLayout j(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
    return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
  }

  /**
   * The typed getParcelable returns null unless the stored value is an LPAuthenticationParams.
   */
  public static Object p(Bundle bundle) {
    return bundle.getParcelable(
        StringDecoderB.decodeString("",
            (short) (SeedProvider.getSeedInt() ^ 0x7021)),
        LPAuthenticationParams.class);
  }

  public static Object C(Bundle bundle) {
    int seed = SlotStore.getIntHashSeed();
    return bundle.getParcelable(FileUtils2.decodeWithSeed("",
        (short) (~-11229 & seed | ~seed & ~0x2bdc)), IContentCardsViewBindingHandler.class);
  }

  public static List B(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) throws Throwable {
    int seed = SeedProvider.getSeedInt();
    // Here the constant is not inverted: ~c & seed | ~seed & c with c = 31984 = 0x7cf0 is plain
    // seed ^ 0x7cf0.
    short key = (short) (~31984 & seed | ~seed & 0x7cf0);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short tableValue = ShortTable.table[index % ShortTable.table.length];
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The code is transform(measured - (tableValue ^ (key + index))), using the same cyclic
      // table read as in y.
      codes[index] = codec.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    Class<?> managerClass = Class.forName(new String(codes, 0, index));

    Class[] parameterTypes = new Class[2];
    short key1 = (short) (SeedSourceF.seedInt() ^ 0xffff8db3);
    int seed1 = SeedSourceF.seedInt();
    parameterTypes[0] = Class.forName(SignatureUtils.decodeWithKeys("", key1,
        (short) (~-913 & seed1 | ~seed1 & ~0x390)));
    parameterTypes[1] = Class.forName(TypeNameDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x3f64),
        (short) (SeedProvider.getSeedInt() ^ 0x7ef0)));
    Object[] arguments = {intent, resolveInfoFlags};
    int seed2 = RandomSource2.nextInt();
    short key2 = (short) (~-6650 & seed2 | ~seed2 & ~0x19f9);
    int seed3 = RandomSource2.nextInt();
    short step = (short) ((seed3 | 0xffffc38d) & (~seed3 | ~-15475));
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameIndex = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short tableValue = ShortTable.table[nameIndex % ShortTable.table.length];
      int sum = key2;
      int carry = key2;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int product = nameIndex * step;
      // + binds tighter than ^, so mixed = tableValue ^ (2*key2 + nameIndex*step). For example,
      // key2=1, nameIndex=2 and step=3 give tableValue ^ 8.
      int mixed = tableValue ^ (sum & product) + (sum | product);
      // Adds measured to mixed through the (a & b) + (a | b) = a + b identity.
      nameCodes[nameIndex] = codec.transform((mixed & measured) + (mixed | measured));
      nameIndex++;
    }
    Method method = managerClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(packageManager, arguments);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return (List) result;
  }

  /**
   * Reads any Parcelable under a key built from two SlotStore-derived keys. It returns null when
   * the key is absent.
   */
  public static Object D(Bundle bundle) {
    int seed = SlotStore.getIntHashSeed();
    int seed1 = SlotStore.getIntHashSeed();
    return bundle.getParcelable(
        ByteCodec.decodeString("",
            (short) (~-18648 & seed | ~seed & ~0x48d7), (short) (~-17876 & seed1 | ~seed1 & ~0x45d3)),
        Parcelable.class);
  }

  /**
   * Only three checked exceptions are declared, but the outer catch routes every Throwable through
   * rethrow$. Errors from decoding and lookup, and whatever the invoked method throws, therefore
   * escape unchanged.
   */
  public static ApplicationInfo a(PackageManager packageManager, String str, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      int seed = PcgRandom.getInt();
      short key = (short) (~-8702 & seed | ~seed & ~0x21fd);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        int measured = codec.measure(ch);
        // Three carry-addition loops build sum = key + key + key + index. The code is
        // transform(measured - (3*key + index)), so key=1 and index=2 subtract 5.
        int sum = key;
        int carry = key;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int carry2 = key;
        while (carry2 != 0) {
          int partial = sum ^ carry2;
          carry2 = (sum & carry2) << 1;
          sum = partial;
        }
        int carry3 = index;
        while (carry3 != 0) {
          int partial = sum ^ carry3;
          carry3 = (sum & carry3) << 1;
          sum = partial;
        }
        codes[index] = codec.transform(measured - sum);
        index = (index & 1) + (index | 1);
      }
      Class<?> managerClass = Class.forName(new String(codes, 0, index));
      Class[] parameterTypes = {Class.forName(ClassNameDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffc131))),
          Class.forName(NetProbe.decodeMasked("",
              (short) (PcgRandom.getInt() ^ 0xffffdf6a)))};
      Object[] arguments = {str, applicationInfoFlags};
      short key2 = (short) (PcgRandom.getInt() ^ 0xfffff1fa);
      int[] nameCodes = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
        int ch = nameCursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        int measured = codec.measure(ch);
        // (key2 & nameIndex) + (key2 | nameIndex) is key2 + nameIndex; measured is then added by
        // carry propagation.
        int sum = (key2 & nameIndex) + (key2 | nameIndex);
        while (measured != 0) {
          int partial = sum ^ measured;
          measured = (sum & measured) << 1;
          sum = partial;
        }
        nameCodes[nameIndex] = codec.transform(sum);
        int increment = 1;
        while (increment != 0) {
          int next = nameIndex ^ increment;
          increment = (nameIndex & increment) << 1;
          nameIndex = next;
        }
      }
      Method method = managerClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(packageManager, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return (ApplicationInfo) result;
    } catch (Throwable th) {
      throw rethrow$(th);
    }
  }
}
