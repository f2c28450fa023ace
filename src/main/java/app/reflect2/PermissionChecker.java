package app.reflect2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionChecker {

  public static boolean hasAllPermissions(PackageInfo packageInfo, List<String> permissionsToCheck) throws Exception {
    if (packageInfo == null) {
      return false;
    }

    final List<String> requestedPermissions;
    if (packageInfo.requestedPermissions == null) {
      return false;
    } else {
      requestedPermissions = Arrays.asList(packageInfo.requestedPermissions);
    }
    return requestedPermissions.containsAll(permissionsToCheck);
  }


  public static List<String> getRequestedPermissions() {
    try {
      // Resolve the class that holds a static accessor for the application context.
      int holderSeed = HashSeed.get();
      int holderMask = 0x1eb26afa ^ 0x1a204839;
      int holderMixed = holderSeed ^ holderMask;
      short holderKey = (short) (holderMixed ^ BuildSeed.get());
      int[] holderChars = new int["".length()];
      CodePointReader holderReader = new CodePointReader("");
      int holderLength = 0;
      while (holderReader.hasNext()) {
        int codePoint = holderReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        holderChars[holderLength] = glyph.encode(glyph.decode(codePoint) - (holderLength ^ holderKey));
        holderLength++;
      }
      Class<?> holderClass = Class.forName(new String(holderChars, 0, holderLength));
      int accessorMask = (0x4eff7f5d | 0x4eff0e9b) & (~1325367133 | ~1325338267);
      int accessorSeed = SaltSeed.get();
      Method accessorMethod = holderClass.getDeclaredMethod(
          KeyedDecoder.decode("", (short) (accessorMask ^ accessorSeed)), new Class<?>[0]);
      Object accessorResult;
      try {
        accessorMethod.setAccessible(true);
        accessorResult = accessorMethod.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      final Context context = (Context) accessorResult;

      // Read the package name from the context.
      short contextClassKey = (short) (HashSeed.get() ^ (~-1824927405 & 0x6cc65fc4 | ~1824939972 & 0x9339d153));
      int[] contextClassChars = new int["".length()];
      CodePointReader contextClassReader = new CodePointReader("");
      int contextClassLength = 0;
      while (contextClassReader.hasNext()) {
        int codePoint = contextClassReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        contextClassChars[contextClassLength] = glyph.encode(contextClassKey + contextClassLength + decoded);
        contextClassLength++;
      }
      Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
      short packageNameKey = (short) (MixSeed.get() ^ (0x39fc5be4 | 0xc603e30a) & (~972839908 | ~-972823798));
      int[] packageNameChars = new int["".length()];
      CodePointReader packageNameReader = new CodePointReader("");
      int packageNameLength = 0;
      while (packageNameReader.hasNext()) {
        int codePoint = packageNameReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        int shift = packageNameKey + packageNameKey + packageNameLength;
        packageNameChars[packageNameLength] = glyph.encode(shift + decoded);
        packageNameLength++;
      }
      Method packageNameMethod = contextClass.getMethod(
          new String(packageNameChars, 0, packageNameLength), new Class<?>[0]);
      Object packageNameResult;
      try {
        packageNameMethod.setAccessible(true);
        packageNameResult = packageNameMethod.invoke(context, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      final String packageName = (String) packageNameResult;

      // Resolve the application context a second time to reach the package manager.
      int appHolderBase = (0x3a51de69 | 0x793eee89) & (~978443881 | ~2034167433);
      int appHolderMask = appHolderBase ^ 0xbc90f698;
      short appHolderOffset = (short) (MaskSeed.get() ^ (0x1d029b14 ^ 0xe2fd130e));
      short appHolderStep = (short) (MaskSeed.get() ^ appHolderMask);
      int[] appHolderChars = new int["".length()];
      CodePointReader appHolderReader = new CodePointReader("");
      int appHolderLength = 0;
      while (appHolderReader.hasNext()) {
        int codePoint = appHolderReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        int step = appHolderLength * appHolderStep;
        appHolderChars[appHolderLength] = glyph.encode(decoded - (appHolderOffset ^ step));
        appHolderLength++;
      }
      Class<?> appHolderClass = Class.forName(new String(appHolderChars, 0, appHolderLength));
      int appAccessorFirstMask = ~-1339257385 & 0x4fd374be | ~1339258046 & 0xb02c8dd7;
      int appAccessorSecondMask = ~736752680 & 0x2beea9e0 | ~737061344 & 0x2be9f428;
      int appAccessorSeed = ShiftSeed.get();
      Method appAccessorMethod = appHolderClass.getDeclaredMethod(PairedDecoder.decode("",
          (short) (appAccessorFirstMask ^ appAccessorSeed),
          (short) (ShiftSeed.get() ^ (~-471613 & appAccessorSecondMask | ~appAccessorSecondMask & ~0x7323c))),
          new Class<?>[0]);
      Object appAccessorResult;
      try {
        appAccessorMethod.setAccessible(true);
        appAccessorResult = appAccessorMethod.invoke(null, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      final Context appContext = (Context) appAccessorResult;
      int managerClassBase = ~284485384 & 0x77cade7e | ~2009783934 & 0x10f4e708;
      int managerClassFirstMask = managerClassBase ^ 0x98c1851e;
      int managerClassSecondMask = ~-2081665586 & 0x7c13c357 | ~2081669975 & 0x83ec4dce;
      int managerClassFirstSeed = ShiftSeed.get();
      int managerClassSecondSeed = ShiftSeed.get();
      Class<?> managerOwnerClass = Class.forName(TwinKeyDecoder.decode("",
          (short) (managerClassFirstSeed ^ managerClassFirstMask),
          (short) (managerClassSecondMask ^ managerClassSecondSeed)));
      Method managerMethod = managerOwnerClass.getMethod(
          SimpleDecoder.decode("", (short) (ShiftSeed.get() ^ (0x10072a75 ^ 0xeff8af95))), new Class<?>[0]);
      Object packageInfoObj;
      try {
        managerMethod.setAccessible(true);
        packageInfoObj = managerMethod.invoke(appContext, new Object[0]);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      final PackageManager packageManager = (PackageManager) packageInfoObj;

      List<String> requestedPermissions = new ArrayList<>();

      // Look up the application info of this package.
      int managerTypeMask = ~-941559632 & 0x381f55d4 | ~941577684 & 0xc7e0f0b0;
      short managerTypeKey = (short) (HashSeed.get() ^ managerTypeMask);
      int[] managerTypeChars = new int["".length()];
      CodePointReader managerTypeReader = new CodePointReader("");
      int managerTypeLength = 0;
      while (managerTypeReader.hasNext()) {
        int codePoint = managerTypeReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        short tableKey = KeyTable.KEYS[managerTypeLength % KeyTable.KEYS.length];
        int shift = managerTypeKey + managerTypeKey + managerTypeLength;
        int mixed = tableKey ^ shift;
        managerTypeChars[managerTypeLength] = glyph.encode(mixed + decoded);
        managerTypeLength++;
      }
      String managerTypeName = new String(managerTypeChars, 0, managerTypeLength);
      Class<?> managerType;
      Class<?>[] parameterTypes;
      try {
        managerType = Class.forName(managerTypeName);
        parameterTypes = new Class<?>[2];
      } catch (Throwable t) {
        return requestedPermissions;
      }
      int parameterBase = ~425151589 & 0x5ede68c7 | ~1591634119 & 0x19574c65;
      int parameterFirstMask = ~-1200167641 & parameterBase | ~parameterBase & 0xb876e527;
      int parameterSecondBase = 0x2edea209 ^ 0x35fcfcc9;
      int parameterSecondMask = ~-455225570 & parameterSecondBase | ~parameterSecondBase & 0xe4ddcf1e;
      int parameterFirstSeed = HashSeed.get();
      int parameterSecondSeed = HashSeed.get();
      String parameterTypeName = DoubleKeyDecoder.decode("",
          (short) (parameterFirstSeed ^ parameterFirstMask),
          (short) (parameterSecondSeed ^ parameterSecondMask));
      final Object[] args;
      try {
        parameterTypes[0] = Class.forName(parameterTypeName);
        parameterTypes[1] = int.class;
        args = new Object[2];
        args[0] = packageName;
        args[1] = 0;
      } catch (Throwable t) {
        return requestedPermissions;
      }
      int lookupBase = (0x44ff8934 | 0x26b8498d) & (~1157597492 | ~649611661);
      int lookupMask = ~-1648885409 & lookupBase | ~lookupBase & 0x9db8015f;
      short lookupKey = (short) (lookupMask ^ ShiftSeed.get());
      int[] lookupChars = new int["".length()];
      CodePointReader lookupReader = new CodePointReader("");
      int lookupLength = 0;
      while (lookupReader.hasNext()) {
        int codePoint = lookupReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        int doubledKey = lookupKey + lookupKey;
        lookupChars[lookupLength] = glyph.encode(decoded - (doubledKey + lookupLength));
        lookupLength++;
      }
      String lookupMethodName = new String(lookupChars, 0, lookupLength);
      final ApplicationInfo applicationInfo;
      try {
        Method lookupMethod = managerType.getMethod(lookupMethodName, parameterTypes);
        Object lookupResult;
        try {
          lookupMethod.setAccessible(true);
          lookupResult = lookupMethod.invoke(packageManager, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        applicationInfo = (ApplicationInfo) lookupResult;
      } catch (Throwable t) {
        return requestedPermissions;
      }

      // Read a String field of the application info.
      int stringOwnerMask = 0x6bb3a005 ^ 0x6bb3bc64;
      short stringOwnerKey = (short) (stringOwnerMask ^ SaltSeed.get());
      int[] stringOwnerChars = new int["".length()];
      CodePointReader stringOwnerReader = new CodePointReader("");
      int stringOwnerLength = 0;
      while (stringOwnerReader.hasNext()) {
        int codePoint = stringOwnerReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        stringOwnerChars[stringOwnerLength] = glyph.encode(glyph.decode(codePoint)
            - (KeyTable.KEYS[stringOwnerLength % KeyTable.KEYS.length] ^ (stringOwnerKey + stringOwnerLength)));
        stringOwnerLength++;
      }
      String stringOwnerName = new String(stringOwnerChars, 0, stringOwnerLength);
      int stringFieldMask = ~-1790281566 & 0x6ab5ac0d | ~1790290957 & 0x954a78a2;
      short stringFieldOffset = (short) (MaskSeed.get() ^ (0xdecb7a4 | 0xf213216e) & (~233617316 | ~-233627282));
      short stringFieldKey = (short) (stringFieldMask ^ MaskSeed.get());
      int[] stringFieldChars = new int["".length()];
      CodePointReader stringFieldReader = new CodePointReader("");
      int stringFieldLength = 0;
      while (stringFieldReader.hasNext()) {
        int codePoint = stringFieldReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        stringFieldChars[stringFieldLength] = glyph.encode(
            glyph.decode(codePoint) - (stringFieldOffset + stringFieldLength) + stringFieldKey);
        stringFieldLength++;
      }
      String metaDataFieldName = new String(stringFieldChars, 0, stringFieldLength);
      Object requestedPermissionsMetaDataValue = null;
      try {
        Class<?> stringOwnerClass = Class.forName(stringOwnerName);
        Field field = stringOwnerClass.getField(metaDataFieldName);
        field.setAccessible(true);
        requestedPermissionsMetaDataValue = field.get(applicationInfo);
      } catch (Throwable t) {
        // The value stays null when the field cannot be read.
      }
      try {
        requestedPermissions.add((String) requestedPermissionsMetaDataValue);
      } catch (Throwable t) {
        return requestedPermissions;
      }

      // Read a String[] field of the application info.
      int arrayOwnerFirstMask = ~-385395366 & 0x16f8b44c | ~385397836 & 0xe907555a;
      int arrayOwnerBase = ~1347647347 & 0x46cba464 | ~1187751012 & 0x50537773;
      int arrayOwnerSeed = MixSeed.get();
      String arrayOwnerName = MixedDecoder.decode("",
          (short) (arrayOwnerSeed ^ arrayOwnerFirstMask),
          (short) (MixSeed.get() ^ (arrayOwnerBase ^ 0xe9671572)));
      int arrayFieldFirstMask = 0x667c441d ^ 0x99839f55;
      int arrayFieldSecondMask = ~-1521385028 & 0x5aae1abf | ~1521359551 & 0xa55181bc;
      short arrayFieldKey = (short) (arrayFieldFirstMask ^ RotationSeed.get());
      short arrayFieldStep = (short) (RotationSeed.get() ^ arrayFieldSecondMask);
      int[] arrayFieldChars = new int["".length()];
      CodePointReader arrayFieldReader = new CodePointReader("");
      int arrayFieldLength = 0;
      while (arrayFieldReader.hasNext()) {
        int codePoint = arrayFieldReader.nextCodePoint();
        GlyphMap glyph = GlyphMap.of(codePoint);
        int decoded = glyph.decode(codePoint);
        short tableKey = KeyTable.KEYS[arrayFieldLength % KeyTable.KEYS.length];
        int shift = arrayFieldKey + arrayFieldKey + arrayFieldLength * arrayFieldStep;
        int mixed = tableKey ^ shift;
        arrayFieldChars[arrayFieldLength] = glyph.encode(mixed + decoded);
        arrayFieldLength++;
      }
      String arrayFieldName = new String(arrayFieldChars, 0, arrayFieldLength);
      Object arrayFieldValue = null;
      try {
        Class<?> arrayOwnerClass = Class.forName(arrayOwnerName);
        Field field = arrayOwnerClass.getField(arrayFieldName);
        field.setAccessible(true);
        arrayFieldValue = field.get(applicationInfo);
      } catch (Throwable t) {
        // The value stays null when the field cannot be read.
      }
      try {
        requestedPermissions.addAll(Arrays.asList((String[]) arrayFieldValue));
        return requestedPermissions;
      } catch (Throwable t) {
        // A missing array leaves the list as collected so far.
      }
      return requestedPermissions;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
