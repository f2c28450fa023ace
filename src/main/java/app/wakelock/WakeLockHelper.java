/*
 * Wraps one PowerManager wake lock so that nested acquire and release calls share it, and
 * schedules a RunnableTask for this helper on a shared single-thread executor at the hold
 * deadline. The constructor uses reflection on the given Context to resolve a source name, a
 * PowerManager and, when a cached check passes, an ApplicationInfo. It then creates a partial wake
 * lock and may attach a WorkSource built from that info. acquire takes the real lock only on the
 * first hold and moves the deadline later, never earlier; release drops one hold and hands off to
 * forceRelease, which lets the real lock go once holds reach zero. holdCount, counters,
 * releaseTime, releaseFuture, state and pending are used under mutex, while refCount is atomic and
 * is updated outside it.
 */
package app.wakelock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ActivityViewUtils;
import androidx.fragment.app.FirebaseMessage;

import app.dialog2.RunnableTask;

import app.io3.NoOpCloseable;

import app.image.Checks;

import app.context2.ContextResolver;

import app.content2.PermissionChecker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.reflect2.ActionDispatcher;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.MaskSeed;
import app.reflect2.MessageDecoder;
import app.reflect2.MixSeed;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.PadSeed;
import app.reflect2.PairDecoder;
import app.reflect2.RotateSeed;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.TagDecoder;

import app.common.ConfigChecker;
import app.common.ContextSupplier;
import app.common.GmsClient;

/**
 * Reference-counted wake lock wrapper that releases itself after a timeout.
 */
public final class WakeLockHelper {
  /**
   * Task scheduled by acquire for the current deadline; it is cancelled and replaced when the
   * deadline moves later, and set to null by forceRelease.
   */
  public ScheduledFuture releaseFuture;
  /**
   * Elapsed-realtime deadline of releaseFuture, or 0 when no task is pending; acquire reschedules
   * only for a strictly later value.
   */
  public long releaseTime;
  /**
   * Created once in the constructor with level 1 and wakeLockTag, not with the possibly prefixed
   * tag.
   */
  public final PowerManager.WakeLock wakeLock;
  /**
   * Copy of the process-wide executor, so every helper queues its deadline tasks on the same
   * single thread.
   */
  public final ScheduledExecutorService scheduler;
  /**
   * Set to true by the constructor; when false, forceRelease drops every hold at once instead of
   * one.
   */
  public boolean referenceCounted;
  public final ContextSupplier tracker;
  public final String tag;
  /**
   * Monitor guarding holdCount, counters, releaseTime, releaseFuture, state and pending; Java
   * monitors are reentrant, so release can call forceRelease while holding it.
   */
  public final Object mutex;
  /**
   * Maps a key to its HoldCounter; the code shown only uses the null key, which HashMap accepts.
   */
  public final HashMap counters;
  /**
   * Counts acquire calls minus release calls without taking mutex; a negative value means release
   * ran more often than acquire.
   */
  public final AtomicInteger refCount;
  public final HashSet pending;
  /**
   * Number of live holds; the real wake lock is acquired when it goes from 0 to 1 and released
   * when it returns to 0.
   */
  public int holdCount;
  /**
   * Set to NoOpCloseable.EMPTY when the real lock is first acquired and cleared in forceRelease's
   * finally block.
   */
  public NoOpCloseable state;
  public static final Object executorLock = new Object();
  /**
   * Volatile so the unlocked first read in the constructor sees a fully built executor published
   * by another thread.
   */
  public static volatile ScheduledExecutorService executor = null;
  /**
   * 366 days in milliseconds, 366 × 86,400,000 = 31,622,400,000; the upper limit on any single
   * hold.
   */
  public static final long maxHoldMillis = TimeUnit.DAYS.toMillis(366L);

  /**
   * Builds the wake lock and its optional work source, then binds to the shared scheduler; all
   * failures, checked or not, leave through sneakyThrow.
   */
  public WakeLockHelper(Context ctx) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    try {
      // wakeLockTag names the underlying wake lock and is the base of the tag field used in log
      // lines.
      String wakeLockTag = ActionDispatcher.decodeString("", (short) (HashSeed.value() ^ 0xffff9b28),
          (short) (HashSeed.value() ^ 0xffffa3b9));
      int contextSeed = MixSeed.value();
      // Class resolved by name; its zero-argument method invoked on ctx yields sourceName, the
      // name later used for the ApplicationInfo lookup.
      Class<?> contextClass = Class.forName(AppBootstrap.decodeStringTable("",
          (short) ((contextSeed | 0xffffaab7) & (~contextSeed | ~-21833)), (short) (MixSeed.value() ^ 0xffffba70)));
      Class[] nameParams = new Class[0];
      Object[] nameArgs = new Object[0];
      int nameKeySeed = ShiftSeed.value();
      short nameKey = (short) ((nameKeySeed | 0x40db) & (~nameKeySeed | ~16603));
      int nameStepSeed = ShiftSeed.value();
      short nameStep = (short) (~3387 & nameStepSeed | ~nameStepSeed & 0xd3b);
      // The code array is sized from the source text, and each source character fills exactly one
      // slot.
      int[] nameCodes = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
        int ch = nameCursor.next();
        CharCodec codec = CharCodec.of(ch);
        // Each code is (position × nameStep XOR nameKey) plus the character value; with step 2,
        // key 1 and position 3 the offset is 6 XOR 1 = 7.
        nameCodes[nameLength] = codec.fromValue((nameLength * nameStep ^ nameKey) + codec.toValue(ch));
        // The carry loop adds 1 to nameLength one bit at a time; for 5 (101) the carry moves up
        // once and the result is 6 (110).
        int carry = 1;
        while (carry != 0) {
          int sum = nameLength ^ carry;
          carry = (nameLength & carry) << 1;
          nameLength = sum;
        }
      }
      Method nameGetter = contextClass.getMethod(new String(nameCodes, 0, nameLength), nameParams);
      Object nameResult;
      try {
        // setAccessible lets the call pass language access checks before invoke.
        nameGetter.setAccessible(true);
        nameResult = nameGetter.invoke(ctx, nameArgs);
      } catch (InvocationTargetException e) {
        // Unwrapping InvocationTargetException makes the caller see the invoked method's own
        // exception, which sneakyThrow then rethrows unchanged.
        throw e.getCause();
      }
      String sourceName = (String) nameResult;
      // All collections and counters are set up here, before later reflective calls that can
      // throw.
      mutex = new Object();
      this.holdCount = 0;
      pending = new HashSet<>();
      referenceCounted = true;
      this.tracker = ContextSupplier.INSTANCE;
      counters = new HashMap<>();
      refCount = new AtomicInteger(0);
      short messageKey = (short) (ShiftSeed.value() ^ 0x7f98);
      int[] messageCodes = new int["".length()];
      CharCursor messageCursor = new CharCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int ch = messageCursor.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toValue(ch);
        // (k & k) + (k | k) is k + k, so shift starts at 2k and the carry loop then adds k again;
        // for k = 4 this gives 8 and then 12.
        int shift = (messageKey & messageKey) + (messageKey | messageKey);
        int carry = messageKey;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // (x & y) + (x | y) equals x + y, so offset is 3k plus the position, and the code is
        // offset plus the character value.
        int offset = (shift & messageLength) + (shift | messageLength);
        messageCodes[messageLength] = codec.fromValue((offset & value) + (offset | value));
        // (n & 1) + (n | 1) equals n + 1, so this is a plain increment: for n = 2, 0 + 3 = 3.
        messageLength = (messageLength & 1) + (messageLength | 1);
      }
      // Runs Checks.check on the built text and wakeLockTag before any system service is touched.
      Checks.check(new String(messageCodes, 0, messageLength), wakeLockTag);
      int touchSeed = SaltSeed.value();
      Class<?> touchClass = Class.forName(SignatureUtils.decodeString("",
          (short) (~-6015 & touchSeed | ~touchSeed & ~0x177e)));
      Class[] touchParams = new Class[0];
      Object[] touchArgs = new Object[0];
      int touchKeySeed = MixSeed.value();
      int touchStepSeed = MixSeed.value();
      Method touchCall = touchClass.getMethod(ArchiveUtils.decodeString("",
          (short) ((touchKeySeed | 0xffff8edd) & (~touchKeySeed | ~-28963)),
          (short) (~-5441 & touchStepSeed | ~touchStepSeed & ~0x1540)), touchParams);
      try {
        touchCall.setAccessible(true);
        // The zero-argument method is called on ctx only for its effect; its return value is not
        // kept.
        touchCall.invoke(ctx, touchArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      WorkSource source = null;
      state = null;
      int expectedSeed = MixSeed.value();
      String expectedName = ShiftDecoder.decode("", (short) (~-6204 & expectedSeed | ~expectedSeed & ~0x183b));
      int ownerKeySeed = RotateSeed.value();
      short ownerKey = (short) ((ownerKeySeed | 0xffffd6fa) & (~ownerKeySeed | ~-10502));
      int[] ownerClassCodes = new int["".length()];
      CharCursor ownerClassCursor = new CharCursor("");
      int ownerClassLength = 0;
      while (ownerClassCursor.hasNext()) {
        int ch = ownerClassCursor.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toValue(ch);
        // The mask cycles through ShortTable by position modulo the table length, so a 4-entry
        // table repeats every 4 characters.
        short mask = ShortTable.values[ownerClassLength % ShortTable.values.length];
        int shift = ownerKey;
        int carry = ownerClassLength;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // (~shift & mask | ~mask & shift) is shift XOR mask, with shift = ownerKey + position, and
        // that value is subtracted from the character value.
        ownerClassCodes[ownerClassLength] = codec.fromValue(value - (~shift & mask | ~mask & shift));
        ownerClassLength = (ownerClassLength & 1) + (ownerClassLength | 1);
      }
      Class<?> ownerClass = Class.forName(new String(ownerClassCodes, 0, ownerClassLength));
      Class[] ownerParams = new Class[0];
      Object[] ownerArgs = new Object[0];
      int ownerMethodKeySeed = RotateSeed.value();
      short ownerMethodKey = (short) ((ownerMethodKeySeed | 0xffffc709) & (~ownerMethodKeySeed | ~-14583));
      int ownerMethodStepSeed = RotateSeed.value();
      short ownerMethodStep = (short) ((ownerMethodStepSeed | 0xffffb761) & (~ownerMethodStepSeed | ~-18591));
      int[] ownerMethodCodes = new int["".length()];
      CharCursor ownerMethodCursor = new CharCursor("");
      int ownerMethodLength = 0;
      while (ownerMethodCursor.hasNext()) {
        int ch = ownerMethodCursor.next();
        CharCodec codec = CharCodec.of(ch);
        // Subtracts key plus position, then the carry loop adds ownerMethodStep, giving value −
        // (key + position) + step.
        int value = codec.toValue(ch) - (ownerMethodKey + ownerMethodLength);
        int carry = ownerMethodStep;
        while (carry != 0) {
          int sum = value ^ carry;
          carry = (value & carry) << 1;
          value = sum;
        }
        ownerMethodCodes[ownerMethodLength] = codec.fromValue(value);
        ownerMethodLength++;
      }
      Method ownerGetter = ownerClass.getMethod(new String(ownerMethodCodes, 0, ownerMethodLength), ownerParams);
      Object ownerResult;
      try {
        ownerGetter.setAccessible(true);
        ownerResult = ownerGetter.invoke(ctx, ownerArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // equals returns false for a null ownerResult, so a missing name also takes the prefixed
      // branch.
      if (!expectedName.equals((String) ownerResult)) {
        String tagPrefix = ByteOps.decodeChars("", (short) (MaskSeed.value() ^ 0xffffa781),
            (short) (MaskSeed.value() ^ 0xffff8698));
        // With a non-empty wakeLockTag the tag is the prefix followed by it; with an empty one it
        // is a copy of the prefix alone.
        tag = wakeLockTag.length() != 0 ? tagPrefix.concat(wakeLockTag) : new String(tagPrefix);
      } else {
        tag = wakeLockTag;
      }
      short lookupKeyBase = (short) (RotateSeed.value() ^ 0xffffd97a);
      int lookupStepSeed = RotateSeed.value();
      short lookupStep = (short) (~-2184 & lookupStepSeed | ~lookupStepSeed & ~0x887);
      int[] lookupCodes = new int["".length()];
      CharCursor lookupCursor = new CharCursor("");
      int lookupLength = 0;
      while (lookupCursor.hasNext()) {
        int ch = lookupCursor.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toValue(ch);
        short mask = ShortTable.values[lookupLength % ShortTable.values.length];
        // shift is 2 × lookupKeyBase plus position × lookupStep; mask XOR shift is then added to
        // the character value by the carry loop.
        int shift = lookupKeyBase + lookupKeyBase;
        int carry = lookupLength * lookupStep;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        int mixed = (mask | shift) & (~mask | ~shift);
        while (value != 0) {
          int sum = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = sum;
        }
        lookupCodes[lookupLength] = codec.fromValue(mixed);
        lookupLength++;
      }
      String lookupKey = new String(lookupCodes, 0, lookupLength);
      int lookupClassSeed = PadSeed.value();
      Class<?> lookupClass = Class.forName(AppBootstrap.decodeString("",
          (short) ((lookupClassSeed | 0xffff91c8) & (~lookupClassSeed | ~-28216))));
      // One-parameter lookup whose parameter type is resolved by name and whose sole argument is
      // lookupKey.
      Class[] lookupParams = new Class[1];
      int paramKeySeed = ShiftSeed.value();
      short paramKey = (short) (~9736 & paramKeySeed | ~paramKeySeed & 0x2608);
      short paramStep = (short) (ShiftSeed.value() ^ 0xb17);
      int[] paramCodes = new int["".length()];
      CharCursor paramCursor = new CharCursor("");
      int paramLength = 0;
      while (paramCursor.hasNext()) {
        int ch = paramCursor.next();
        CharCodec codec = CharCodec.of(ch);
        // Each code is the character value minus (key + position) minus step; for key 3, step 1
        // and position 2, the value drops by 6.
        paramCodes[paramLength] = codec.fromValue(codec.toValue(ch) - (paramKey + paramLength) - paramStep);
        paramLength = (paramLength & 1) + (paramLength | 1);
      }
      lookupParams[0] = Class.forName(new String(paramCodes, 0, paramLength));
      Object[] lookupArgs = {lookupKey};
      int lookupMethodSeed = HashSeed.value();
      short lookupMethodKey = (short) (~-24933 & lookupMethodSeed | ~lookupMethodSeed & ~0x6164);
      int[] lookupMethodCodes = new int["".length()];
      CharCursor lookupMethodCursor = new CharCursor("");
      int lookupMethodLength = 0;
      while (lookupMethodCursor.hasNext()) {
        int ch = lookupMethodCursor.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toValue(ch);
        // doubled is 2k and tripled is 3k, so each code is value − (3k + position); with k = 2 at
        // position 1 the value drops by 7.
        int doubled = (lookupMethodKey & lookupMethodKey) + (lookupMethodKey | lookupMethodKey);
        int tripled = (doubled & lookupMethodKey) + (doubled | lookupMethodKey);
        lookupMethodCodes[lookupMethodLength] =
            codec.fromValue(value - ((tripled & lookupMethodLength) + (tripled | lookupMethodLength)));
        lookupMethodLength++;
      }
      Method managerLookup = lookupClass.getMethod(new String(lookupMethodCodes, 0, lookupMethodLength), lookupParams);
      Object lookupResult;
      try {
        managerLookup.setAccessible(true);
        lookupResult = managerLookup.invoke(ctx, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // A null result stops construction with a FirebaseMessage carrying 29 characters of text and
      // the code 3.
      PowerManager manager = (PowerManager) lookupResult;
      if (manager == null) {
        throw new FirebaseMessage(new StringBuilder(29)
            .append(MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe67d)), 0, 29)
            .toString(), 3);
      }
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
      // may turn off.
      wakeLock = manager.newWakeLock(1, wakeLockTag);
      Method intAdder = GmsClient.addIntMethod;
      boolean checkPassed;
      // The check result is cached in GmsClient.cachedCheck under the GmsClient class lock, so
      // concurrent constructors compute it at most once per process.
      synchronized (GmsClient.class) {
        Boolean cached = GmsClient.cachedCheck;
        if (cached != null) {
          checkPassed = cached;
        } else {
          int checkSeed = MaskSeed.value();
          short checkKey = (short) ((checkSeed | 0xffffbb33) & (~checkSeed | ~-17613));
          int[] checkCodes = new int["".length()];
          CharCursor checkCursor = new CharCursor("");
          int checkLength = 0;
          while (checkCursor.hasNext()) {
            int ch = checkCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is the character value minus (key XOR position).
            checkCodes[checkLength] = codec.fromValue(codec.toValue(ch) - (checkKey ^ checkLength));
            checkLength = (checkLength & 1) + (checkLength | 1);
          }
          // Only a checkPermission result of 0 counts as passed, and that outcome is stored for
          // every later helper.
          checkPassed = GmsClient.cachedCheck =
              PermissionChecker.checkPermission(ctx, new String(checkCodes, 0, checkLength)) == 0;
        }
      }
      // Label used to leave the work-source step as soon as setWorkSource succeeds.
      workSource:
      {
        // When the check fails, no WorkSource is built and the wake lock keeps its default
        // attribution.
        if (checkPassed) {
          // A blank sourceName is replaced by the result of another zero-argument getter on ctx.
          if (ConfigChecker.isBlank(sourceName)) {
            int fallbackSeed = HashSeed.value();
            short fallbackKey = (short) ((fallbackSeed | 0xffff9bb1) & (~fallbackSeed | ~-25679));
            int[] fallbackClassCodes = new int["".length()];
            CharCursor fallbackClassCursor = new CharCursor("");
            int fallbackClassLength = 0;
            while (fallbackClassCursor.hasNext()) {
              int ch = fallbackClassCursor.next();
              CharCodec codec = CharCodec.of(ch);
              fallbackClassCodes[fallbackClassLength] = codec.fromValue(
                  (~fallbackClassLength & fallbackKey | ~fallbackKey & fallbackClassLength) + codec.toValue(ch));
              fallbackClassLength++;
            }
            Class<?> fallbackClass = Class.forName(new String(fallbackClassCodes, 0, fallbackClassLength));
            Class[] fallbackParams = new Class[0];
            Object[] fallbackArgs = new Object[0];
            short fallbackMethodKey = (short) (MaskSeed.value() ^ 0xffffebe4);
            int[] fallbackMethodCodes = new int["".length()];
            CharCursor fallbackMethodCursor = new CharCursor("");
            int fallbackMethodLength = 0;
            while (fallbackMethodCursor.hasNext()) {
              int ch = fallbackMethodCursor.next();
              CharCodec codec = CharCodec.of(ch);
              int value = codec.toValue(ch);
              // offset is key plus position, and the code is offset plus the character value.
              int offset = (fallbackMethodKey & fallbackMethodLength) + (fallbackMethodKey | fallbackMethodLength);
              fallbackMethodCodes[fallbackMethodLength] = codec.fromValue((offset & value) + (offset | value));
              int carry = 1;
              while (carry != 0) {
                int sum = fallbackMethodLength ^ carry;
                carry = (fallbackMethodLength & carry) << 1;
                fallbackMethodLength = sum;
              }
            }
            Method fallbackGetter = fallbackClass.getMethod(
                new String(fallbackMethodCodes, 0, fallbackMethodLength), fallbackParams);
            Object fallbackResult;
            try {
              fallbackGetter.setAccessible(true);
              fallbackResult = fallbackGetter.invoke(ctx, fallbackArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            sourceName = (String) fallbackResult;
          }
          int discardSeed = MaskSeed.value();
          LibraryLocator.decryptString("", (short) ((discardSeed | 0xffffb0e7) & (~discardSeed | ~-20249)));
          Class<?> managerClass = Class.forName(ActionDispatcher.decodeString("",
              (short) (MaskSeed.value() ^ 0xffffa3cf), (short) (MaskSeed.value() ^ 0xffff9e82)));
          Class[] managerParams = new Class[0];
          Object[] managerArgs = new Object[0];
          // Zero-argument getter on ctx whose result is used as a PackageManager.
          Method managerGetter = managerClass.getMethod(AppBootstrap.decodeStringTable("",
              (short) (OffsetSeed.value() ^ 0xffff933f), (short) (OffsetSeed.value() ^ 0xffffb98d)), managerParams);
          Object managerResult;
          try {
            managerGetter.setAccessible(true);
            managerResult = managerGetter.invoke(ctx, managerArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          lookup:
          {
            // Both the manager and sourceName must be non-null; otherwise source stays null and no
            // work source is applied.
            if ((PackageManager) managerResult != null && sourceName != null) {
              // Every NameNotFoundException in the nested steps breaks out to the statement after
              // this block, leaving source null.
              notFound:
              {
                Context wrappedContext;
                PackageManager.NameNotFoundException failure;
                try {
                  if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                  }
                  // The package manager for the ApplicationInfo lookup is taken from this resolved
                  // context, not from ctx.
                  wrappedContext = ContextResolver.of(ctx).context;
                } catch (PackageManager.NameNotFoundException e) {
                  failure = e;
                  break notFound;
                }
                short managerTypeKey = (short) (HashSeed.value() ^ 0xffffd777);
                short managerTypeStep = (short) (HashSeed.value() ^ 0xffff82b0);
                int[] managerTypeCodes = new int["".length()];
                CharCursor managerTypeCursor = new CharCursor("");
                int managerTypeLength = 0;
                while (managerTypeCursor.hasNext()) {
                  int ch = managerTypeCursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int value = codec.toValue(ch);
                  int scaled = managerTypeLength * managerTypeStep;
                  // offset is key XOR (position × step), and the code is offset plus the character
                  // value.
                  int offset = ~managerTypeKey & scaled | ~scaled & managerTypeKey;
                  managerTypeCodes[managerTypeLength] = codec.fromValue((offset & value) + (offset | value));
                  int carry = 1;
                  while (carry != 0) {
                    int sum = managerTypeLength ^ carry;
                    carry = (managerTypeLength & carry) << 1;
                    managerTypeLength = sum;
                  }
                }
                String managerTypeName = new String(managerTypeCodes, 0, managerTypeLength);
                lookupInfo:
                {
                  Class wrappedClass;
                  Class[] wrappedParams;
                  Object[] wrappedArgs;
                  try {
                    if (false) {
                      throw (PackageManager.NameNotFoundException) null;
                    }
                    wrappedClass = Class.forName(managerTypeName);
                    wrappedParams = new Class[0];
                    wrappedArgs = new Object[0];
                  } catch (PackageManager.NameNotFoundException e) {
                    failure = e;
                    break lookupInfo;
                  }
                  String wrappedMethodName = NameDecoder.decode("", (short) (PadSeed.value() ^ 0xffffb377));
                  PackageManager wrappedManager;
                  try {
                    Method wrappedGetter = wrappedClass.getMethod(wrappedMethodName, wrappedParams);
                    Object wrappedResult;
                    try {
                      wrappedGetter.setAccessible(true);
                      // Invoked on wrappedContext, so the resulting PackageManager belongs to the
                      // resolved context.
                      wrappedResult = wrappedGetter.invoke(wrappedContext, wrappedArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getCause();
                    }
                    wrappedManager = (PackageManager) wrappedResult;
                  } catch (PackageManager.NameNotFoundException e) {
                    failure = e;
                    break lookupInfo;
                  }
                  int infoTypeSeed = MaskSeed.value();
                  short infoTypeKey = (short) ((infoTypeSeed | 0xfffff4a1) & (~infoTypeSeed | ~-2911));
                  int[] infoTypeCodes = new int["".length()];
                  CharCursor infoTypeCursor = new CharCursor("");
                  int infoTypeLength = 0;
                  while (infoTypeCursor.hasNext()) {
                    int ch = infoTypeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short mask = ShortTable.values[infoTypeLength % ShortTable.values.length];
                    int doubled = infoTypeKey + infoTypeKey;
                    // + binds tighter than ^, so mixed is mask XOR (2k + position); the carry loop
                    // then adds the character value.
                    int mixed = mask ^ (doubled & infoTypeLength) + (doubled | infoTypeLength);
                    while (value != 0) {
                      int sum = mixed ^ value;
                      value = (mixed & value) << 1;
                      mixed = sum;
                    }
                    infoTypeCodes[infoTypeLength] = codec.fromValue(mixed);
                    infoTypeLength = (infoTypeLength & 1) + (infoTypeLength | 1);
                  }
                  String infoTypeName = new String(infoTypeCodes, 0, infoTypeLength);
                  Class infoOwnerClass;
                  Class[] infoParams;
                  try {
                    if (false) {
                      throw (PackageManager.NameNotFoundException) null;
                    }
                    infoOwnerClass = Class.forName(infoTypeName);
                    infoParams = new Class[2];
                  } catch (PackageManager.NameNotFoundException e) {
                    failure = e;
                    break lookupInfo;
                  }
                  int firstParamKeySeed = PadSeed.value();
                  int firstParamStepSeed = PadSeed.value();
                  String firstParamName = ArchiveUtils.decodeString("",
                      (short) ((firstParamKeySeed | 0xffff81e9) & (~firstParamKeySeed | ~-32279)),
                      (short) (~-265 & firstParamStepSeed | ~firstParamStepSeed & ~0x108));
                  Object[] infoArgs;
                  try {
                    if (false) {
                      throw (PackageManager.NameNotFoundException) null;
                    }
                    infoParams[0] = Class.forName(firstParamName);
                    infoParams[1] = int.class;
                    // The lookup receives sourceName and a flags value of 0.
                    infoArgs = new Object[]{sourceName, 0};
                  } catch (PackageManager.NameNotFoundException e) {
                    failure = e;
                    break lookupInfo;
                  }
                  int infoMethodSeed = RotateSeed.value();
                  String infoMethodName = ShiftDecoder.decode("",
                      (short) (~-28596 & infoMethodSeed | ~infoMethodSeed & ~0x6fb3));
                  ApplicationInfo info;
                  try {
                    Method infoGetter = infoOwnerClass.getMethod(infoMethodName, infoParams);
                    Object infoResult;
                    try {
                      infoGetter.setAccessible(true);
                      // Called on wrappedManager; the result is cast to ApplicationInfo below.
                      infoResult = infoGetter.invoke(wrappedManager, infoArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getCause();
                    }
                    info = (ApplicationInfo) infoResult;
                  } catch (PackageManager.NameNotFoundException e) {
                    failure = e;
                    break lookupInfo;
                  }
                  // A null ApplicationInfo ends the lookup with source still null, so
                  // setWorkSource is skipped.
                  if (info == null) {
                    int missingSeed = HashSeed.value();
                    LabelDecoder.decode("",
                        (short) ((missingSeed | 0xffff8588) & (~missingSeed | ~-31352))).concat(sourceName);
                    break lookup;
                  }
                  int fieldClassKeySeed = MaskSeed.value();
                  short fieldClassKey = (short) ((fieldClassKeySeed | 0xffffc7f6) & (~fieldClassKeySeed | ~-14346));
                  int fieldClassStepSeed = MaskSeed.value();
                  short fieldClassStep = (short) ((fieldClassStepSeed | 0xffff8d6b) & (~fieldClassStepSeed | ~-29333));
                  int[] fieldClassCodes = new int["".length()];
                  CharCursor fieldClassCursor = new CharCursor("");
                  int fieldClassLength = 0;
                  while (fieldClassCursor.hasNext()) {
                    int ch = fieldClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character value first loses key + position, and fieldClassStep is then
                    // added, giving value − key − position + step.
                    int value = codec.toValue(ch) - ((fieldClassKey & fieldClassLength) + (fieldClassKey | fieldClassLength));
                    fieldClassCodes[fieldClassLength] = codec.fromValue((value & fieldClassStep) + (value | fieldClassStep));
                    fieldClassLength = (fieldClassLength & 1) + (fieldClassLength | 1);
                  }
                  String fieldClassName = new String(fieldClassCodes, 0, fieldClassLength);
                  int fieldKeySeed = PadSeed.value();
                  int fieldStepSeed = PadSeed.value();
                  String fieldName = ByteOps.decodeChars("", (short) ((fieldKeySeed | 0xffffd8f0) & (~fieldKeySeed | ~-10000)),
                      (short) (~-28633 & fieldStepSeed | ~fieldStepSeed & ~0x6fd8));
                  Object fieldValue = null;
                  // Reads a public field (getField) from info; any Throwable here is caught,
                  // leaving fieldValue null.
                  try {
                    Class<?> fieldOwner = Class.forName(fieldClassName);
                    Field field;
                    if (1 != 0) {
                      field = fieldOwner.getField(fieldName);
                    } else {
                      field = fieldOwner.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(info);
                  } catch (Throwable e) {}
                  int infoValue = (Integer) fieldValue;
                  // A fresh WorkSource is created before either adder runs, so it is non-null from
                  // here on.
                  source = new WorkSource();
                  short pairKey = (short) (OffsetSeed.value() ^ 0xffff83e2);
                  int pairStepSeed = OffsetSeed.value();
                  PairDecoder.decode("",
                      pairKey, (short) (~-9619 & pairStepSeed | ~pairStepSeed & ~0x2592));
                  // The (int, String) adder is preferred; whether it succeeds or throws, the
                  // lookup ends with the new WorkSource in place.
                  Method namedAdder = GmsClient.addIntStringMethod;
                  if (namedAdder != null) {
                    try {
                      namedAdder.invoke(source, infoValue, sourceName);
                      break lookup;
                    } catch (Exception e) {
                      break lookup;
                    }
                  }
                  // The int-only adder is tried only when the two-argument one is null, and its
                  // exceptions are ignored.
                  Method plainAdder = GmsClient.addIntMethod;
                  if (plainAdder != null) {
                    try {
                      plainAdder.invoke(source, infoValue);
                    } catch (Exception e) {}
                  }
                  break lookup;
                }
              }
              // Reached only after a NameNotFoundException; it builds text with sourceName, and
              // source stays null.
              AppBootstrap.decodeString("", (short) (RotateSeed.value() ^ 0xffffa5e0))
                  .concat(sourceName);
            }
          }
          // Applies the work source; IllegalArgumentException and ArrayIndexOutOfBoundsException
          // are caught and not rethrown, so construction goes on without it.
          if (source != null) {
            RuntimeException setFailure;
            try {
              wakeLock.setWorkSource(source);
              break workSource;
            } catch (IllegalArgumentException e) {
              setFailure = e;
            } catch (ArrayIndexOutOfBoundsException e) {
              setFailure = e;
            }
            int warnKeySeed = RotateSeed.value();
            short warnKey = (short) (~-12505 & warnKeySeed | ~warnKeySeed & ~0x30d8);
            short warnStep = (short) (RotateSeed.value() ^ 0xffffa214);
            int[] warnCodes = new int["".length()];
            CharCursor warnCursor = new CharCursor("");
            int warnLength = 0;
            while (warnCursor.hasNext()) {
              int ch = warnCursor.next();
              CharCodec codec = CharCodec.of(ch);
              // Each code is the character value minus (key + position) minus step.
              warnCodes[warnLength] = codec.fromValue(codec.toValue(ch) - (warnKey + warnLength) - warnStep);
              warnLength++;
            }
            new String(warnCodes, 0, warnLength);
            setFailure.toString();
          }
        }
      }
      // Double-checked lazy setup: the volatile read skips the lock once the executor exists, and
      // the second read inside the lock stops two threads from both creating one.
      ScheduledExecutorService sExecutor = WakeLockHelper.executor;
      if (sExecutor == null) {
        Object lock;
        lock = WakeLockHelper.executorLock;
        synchronized (lock) {
          sExecutor = WakeLockHelper.executor;
          if (sExecutor == null) {
            // One pool thread runs every helper's tasks in order; the unconfigurable wrapper stops
            // callers from casting it to change the pool settings.
            sExecutor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
            WakeLockHelper.executor = sExecutor;
          }
        }
      }
      scheduler = sExecutor;
    } catch (Throwable thrown) {
      // Every Throwable, including checked ones, reaches the caller as itself; the constructor
      // never wraps it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Adds one hold and makes sure the deadline is at least timeout milliseconds from now; a timeout
   * of zero or less uses the 366-day limit.
   */
  public final void acquire(long timeout) {
    // Incremented before taking mutex, so refCount can briefly run ahead of holdCount.
    this.refCount.incrementAndGet();
    long maxHold = WakeLockHelper.maxHoldMillis;
    long releaseAt = Long.MAX_VALUE;
    // min(Long.MAX_VALUE, maxHold) is maxHold, and max(…, 1) keeps the cap at least 1 ms; with
    // timeout 5000 the cap becomes 5000.
    long max = Math.max(Math.min(Long.MAX_VALUE, maxHold), 1L);
    if (timeout > 0L) {
      max = Math.min(timeout, max);
    }

    synchronized (this.mutex) {
      // The real lock is acquired without a timeout only on the first hold; later holds just raise
      // the counters.
      if (!this.isHeld()) {
        this.state = NoOpCloseable.EMPTY;
        this.wakeLock.acquire();
        this.tracker.getClass();
        SystemClock.elapsedRealtime();
      }
      this.holdCount++;
      if (this.referenceCounted) {
        TextUtils.isEmpty(null);
      }

      // The null key shares a single HoldCounter across every acquire.
      HoldCounter counter = (HoldCounter) this.counters.get(null);
      if (counter == null) {
        counter = new HoldCounter();
        this.counters.put(null, counter);
      }
      counter.count++;
      this.tracker.getClass();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Guards against long overflow: if now + max would pass Long.MAX_VALUE, releaseAt stays
      // Long.MAX_VALUE.
      if (Long.MAX_VALUE - elapsedRealtime > max) {
        releaseAt = elapsedRealtime + max;
      }

      // Deadlines only move later: acquire(10000) at time 1000 sets 11000, and a later
      // acquire(2000) at time 2000 gives 4000 and schedules nothing.
      if (releaseAt > this.releaseTime) {
        this.releaseTime = releaseAt;
        Future pendingRelease = this.releaseFuture;
        if (pendingRelease != null) {
          // cancel(false) stops a task that has not started but does not interrupt one already
          // running.
          pendingRelease.cancel(false);
        }

        // The delay is max, not releaseAt − now, which gives the same delay because both come from
        // the same clock reading.
        this.releaseFuture = this.scheduler.schedule(new RunnableTask(11, this), max, TimeUnit.MILLISECONDS);
      }
    }
  }

  /**
   * Reads holdCount under mutex so callers see the value from the last completed acquire or
   * release.
   */
  public final boolean isHeld() {
    synchronized (this.mutex) {
      return this.holdCount > 0;
    }
  }

  public final void release() {
    // A negative count means release ran more often than acquire; it logs an error and still goes
    // on.
    if (this.refCount.decrementAndGet() < 0) {
      Log.e("", String.valueOf(this.tag).concat(""));
    }

    synchronized (this.mutex) {
      if (this.referenceCounted) {
        TextUtils.isEmpty(null);
      }

      // Without a counter entry only a warning is logged; forceRelease still runs below.
      if (this.counters.containsKey(null)) {
        HoldCounter counter = (HoldCounter) this.counters.get(null);
        // The entry is removed once its count drops to zero, so a matching release count leaves
        // the map empty.
        if (counter != null && --counter.count == 0) {
          this.counters.remove(null);
        }
      } else {
        Log.w("", String.valueOf(this.tag).concat(""));
      }

      // Runs while mutex is still held; the monitor is reentrant, so forceRelease's own
      // synchronized block does not block.
      this.forceRelease();
    }
  }

  /**
   * Empties pending and passes its first element to ActivityViewUtils.consume; an empty set
   * returns at once.
   */
  public final void releasePending() {
    HashSet pendingSet = this.pending;
    if (pendingSet.isEmpty()) {
      return;
    }
    // The set is copied and cleared before any element is consumed, so it is empty whatever the
    // consume step does.
    ArrayList list = new ArrayList<>(pendingSet);
    pendingSet.clear();
    if (list.size() > 0) {
      ActivityViewUtils.consume(list.get(0));
      throw null;
    }
  }

  /**
   * Drops one hold, or all holds when reference counting is off, and on reaching zero clears every
   * counter, cancels the deadline task and releases the real lock.
   */
  public final void forceRelease() {
    synchronized (this.mutex) {
      // With no holds there is nothing to do, so extra calls are harmless.
      if (this.isHeld()) {
        if (this.referenceCounted) {
          // current & ~0 is current and current | 0xffffffff is −1, so 3 holds become 2 and the
          // method returns; only going from 1 to 0 falls through.
          int current = this.holdCount;
          // Decrements the hold count and keeps the lock while holds remain.
          if ((this.holdCount = (current & ~0) + (current | 0xffffffff)) > 0) {
            return;
          }
        } else {
          // Without reference counting, one call drops every hold.
          this.holdCount = 0;
        }

        this.releasePending();
        // Counters are zeroed before the map is cleared, so any HoldCounter reference still held
        // elsewhere reads 0.
        Iterator iterator = this.counters.values().iterator();
        while (iterator.hasNext()) {
          ((HoldCounter) iterator.next()).count = 0;
        }
        this.counters.clear();
        Future pendingRelease = this.releaseFuture;
        if (pendingRelease != null) {
          pendingRelease.cancel(false);
          this.releaseFuture = null;
          // Resetting releaseTime to 0 means the next acquire always schedules a new task, since
          // any releaseAt is larger.
          this.releaseTime = 0L;
        }

        // The real lock is released only if it is still held; otherwise a diagnostic string is
        // built instead.
        if (this.wakeLock.isHeld()) {
          released:
          {
            try {
              this.wakeLock.release();
            } catch (RuntimeException failure) {
              // Only an exception whose class is exactly RuntimeException is absorbed; any
              // subclass is rethrown.
              if (!failure.getClass().equals(RuntimeException.class)) {
                throw failure;
              }
              int tagSeed = PadSeed.value();
              TagDecoder.decode("", (short) (~-18839 & tagSeed | ~tagSeed & ~0x4996));
              String tagText = String.valueOf(this.tag);
              int suffixSeed = MixSeed.value();
              tagText.concat(ShiftDecoder.decodeAlternate("",
                  (short) ((suffixSeed | 0xffffb0ee) & (~suffixSeed | ~-20242))));
              break released;
            } finally {
              // Runs after a successful release, an absorbed failure and a rethrown one alike, so
              // state never outlives the real lock.
              if (this.state != null) {
                this.state = null;
              }
            }
            return;
          }
        } else {
          // The underlying lock is no longer held here, so no release call is made; only text
          // built from tag is produced.
          int keySeed = MixSeed.value();
          short key = (short) ((keySeed | 0xffffe768) & (~keySeed | ~-6296));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromValue(key + length + codec.toValue(ch));
            int carry = 1;
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          new String(codes, 0, length);
          String tagText = String.valueOf(this.tag);
          int suffixSeed = RotateSeed.value();
          tagText.concat(LibraryLocator.decryptString("", (short) (~-4359 & suffixSeed | ~suffixSeed & ~0x1106)));
        }
        return;
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable leaves unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
