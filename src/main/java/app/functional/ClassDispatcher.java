/*
 * Bundles several unrelated callbacks behind one class whose kind field selects behaviour:
 * optionAt maps kind and an index to a constant from one of four option groups, and the
 * two-argument constructor narrows an arbitrary index into a kind. Static helpers turn modifier
 * flags into a Modality, wrap an annotation value in the matching Argument subtype, and split a
 * class id into an OverloadKind and a decimal number. The remaining interface methods return fixed
 * results or new objects and do not read kind.
 */
package app.functional;

import app.checks.Preconditions;
import app.config2.ClassName;
import app.config2.Identifier;
import app.functions.Predicate;
import app.metadata.Modality;
import app.consent2.NetworkClient;
import app.options.Option;
import app.options.OptionLookup;
import app.overload.OverloadKind;
import app.overload.OverloadMatch;
import app.proto.MemberKind;
import app.proto.OpName;
import app.proto.SnapshotFactory;
import app.proto.Tab;
import app.reflect.AnnotationArgument;
import app.reflect.Argument;
import app.reflect.ArgumentRegistry;
import app.reflect.ArrayArgument;
import app.reflect.ClassArgument;
import app.reflect.EnumArgument;
import app.reflect.ValueArgument;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.text3.StringUtils2;

import annotations.Sentinels;

import io.sentry.SentryOptions;
import io.sentry.i2_2;
import io.sentry.j2_2;
import io.sentry.o0_2;
import io.sentry.s2_2;
import io.sentry.transport.p_2;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ClassDispatcher
    implements Predicate,
        o0_2,
        j2_2,
        Sentinels,
        OptionLookup {

  /**
   * Public and mutable; read only by optionAt, which switches on it on each call.
   */
  public int kind;

  public ClassDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final io.sentry.transport.i_2 a(SentryOptions options, NetworkClient client) {
    return new io.sentry.transport.e_2(
        options,
        new p_2(options),
        options.getTransportGate(),
        client);
  }

  @Override
  public final boolean test(Object any) {
    // Rejects every input, regardless of kind.
    return false;
  }

  @Override
  public final i2_2 e() {
    return new s2_2();
  }

  @Override
  public final Option optionAt(int i) {
    // Example: kind 26 with i 7 gives null, and kind 4 with i 1 gives Tab.one; any kind outside
    // 26–28 uses the Tab group.
    switch (kind) {
      case 26:
        switch (i) {
          case 0:
            return OpName.zero;
          case 1:
            return OpName.one;
          case 2:
            return OpName.two;
          case 3:
            return OpName.three;
          case 4:
            return OpName.four;
          case 5:
            return OpName.five;
          case 6:
            return OpName.six;
          default:
            return null;
        }
      case 27:
        switch (i) {
          case 0:
            return SnapshotFactory.zero;
          case 1:
            return SnapshotFactory.one;
          case 2:
            return SnapshotFactory.two;
          default:
            return null;
        }
      case 28:
        switch (i) {
          case 0:
            return MemberKind.zero;
          case 1:
            return MemberKind.one;
          case 2:
            return MemberKind.two;
          default:
            return null;
        }
      default:
    switch (i) {
      case 0:
        return Tab.zero;
      case 1:
        return Tab.one;
      case 2:
        return Tab.two;
      default:
        return null;
        }
    }
  }

  /**
   * Keeps classIndex when it is 5–12, 14–21 or 23–25 and substitutes 4 otherwise, so 13, 22 and
   * 26–28 all become 4. The result is never 26–28, so such an instance takes the Tab branch of
   * optionAt until kind is reassigned.
   */
  public ClassDispatcher(int classIndex, int _unused) {
    this(
        classIndex == 5
                || classIndex == 6
                || classIndex == 7
                || classIndex == 8
                || classIndex == 9
                || classIndex == 10
                || classIndex == 11
                || classIndex == 12
                || classIndex == 14
                || classIndex == 15
                || classIndex == 16
                || classIndex == 17
                || classIndex == 18
                || classIndex == 19
                || classIndex == 20
                || classIndex == 21
                || classIndex == 23
                || classIndex == 24
                || classIndex == 25
            ? classIndex
            : 4);
  }

  public static Modality modality(
      boolean isSealed, boolean isAbstract, boolean isOpen) {
    // Flags are checked in priority order: (false, true, true) gives ABSTRACT, and all false gives
    // FINAL.
    return isSealed ? Modality.SEALED : isAbstract ? Modality.ABSTRACT : isOpen ? Modality.OPEN : Modality.FINAL;
  }

  public static Argument annotationValue(Object value, Identifier name) {
    // A null value fails here with a NullPointerException from getClass.
    Class<?> valueClazz = value.getClass();
    // loads the argument registry before an argument is created
    List result = ArgumentRegistry.entries;
    // isAssignableFrom also accepts enum constants with their own bodies, whose class is a
    // subclass of the enum.
    if (Enum.class.isAssignableFrom(valueClazz)) {
      return new EnumArgument(name, (Enum<?>) value);
    }
    if (value instanceof Annotation) {
      return new AnnotationArgument(name, (Annotation) value);
    }
    // Only reference arrays match; a primitive array such as int[] is not an Object[] and falls
    // through to ValueArgument.
    if (value instanceof Object[]) {
      return new ArrayArgument(name, (Object[]) value);
    }
    if (value instanceof Class) {
      return new ClassArgument(name, (Class) value);
    }
    return new ValueArgument(value, name);
  }

  public static OverloadMatch parseClassId(String presumedClassId, ClassName owningClass) {
    int seed = SlotStore.getIntHashSeed();
    Preconditions.checkParameterNotNull(
        owningClass,
        LibraryLocator.decode("", (short) ~(seed ^ 0x3b7f)));
    OverloadKind foundKind = null;
    // values() is scanned in declaration order, and the first kind whose target and prefix both
    // match wins.
    for (OverloadKind kind : OverloadKind.values()) {
      if (Preconditions.areEqual(kind.target, owningClass)
          && StringUtils2.startsWith(presumedClassId, kind.prefix, false)) {
        foundKind = kind;
        break;
      }
    }
    // With no matching kind, null is returned before any parsing.
    if (foundKind == null) {
      return null;
    }
    String key = presumedClassId.substring(foundKind.prefix.length());
    // decode the message for the null check of the remaining id
    int seed2 = MersenneRandom.nextInt();
    short decodeKey = (short) (seed2 ^ 0xffff88e4);
    int seed3 = MersenneRandom.nextInt();
    short step = (short) ~(seed3 ^ 0x6eb6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    // Each source character is decoded, shifted down by decodeKey XOR index*step, and re-encoded
    // into codes.
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      int value = codec.decode(code);
      codes[index] = codec.encode(value - (decodeKey ^ (index * step)));
      index++;
    }
    Preconditions.checkNotNull(key, new String(codes, 0, index));
    Integer parsedId;
    // An empty remainder gives null, as does any non-digit character, including a sign.
    if (key.length() == 0) {
      parsedId = null;
    } else {
      parsedId = 0;
      for (int i = 0, length = key.length(); i < length; i++) {
        int digit = key.charAt(i) - '0';
        if (digit < 0 || digit >= 10) {
          parsedId = null;
          break;
        }
        // Example: remainder "42" gives 0*10+4 = 4, then 4*10+2 = 42, so the match carries 42;
        // "4a" stops at 'a' and the method returns null.
        parsedId = parsedId * 10 + digit;
      }
    }
    if (parsedId != null) {
      return new OverloadMatch(foundKind, parsedId);
    }
    return null;
  }
}
