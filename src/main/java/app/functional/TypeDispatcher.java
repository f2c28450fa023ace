/*
 * Groups a kind-selected option lookup with static helpers. optionAt maps kind and an index to a
 * constant of one of four option groups, and the two-argument constructor narrows an arbitrary
 * index to a kind. The signature helpers null-check their string inputs and join them into
 * TypeDescriptor or ItemClickAction keys using '.', '#', '@' or no separator. loadClass and
 * hasClass probe for a class by name and log failures through an optional logger, and
 * serializeEvent writes the set fields of an event as named JSON entries.
 */
package app.functional;

import androidx.fragment.app.y_2;

import app.accountclosure.JsonWriterAdapter;
import app.checks.Preconditions;
import app.config2.Identifier;
import app.data.lookup.ItemClickAction;
import app.descriptors.TypeDescriptor;
import app.events.DottedEvent;
import app.events.Event2;
import app.events.HashedEvent;
import app.indices.IndexPair;
import app.metadata.Metadata;
import app.options.Option;
import app.options.OptionLookup;
import app.proto.PayloadSource;
import app.proto.ProtoKind;
import app.proto.ProtoTag;
import app.proto.ProtoValue;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharsetDetector;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.strings.StringTable;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.f2_2;
import io.sentry.hints.h_2;
import io.sentry.q1_2;

import java.io.IOException;

public final class TypeDispatcher
    implements h_2, Metadata, OptionLookup {

  /**
   * Public and mutable; read only by optionAt.
   */
  public int kind;

  public TypeDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Option optionAt(int i) {
    // Example: kind 27 with i 2 gives ProtoTag.two, and kind 28 with i 4 gives null; kind 26
    // leaves range handling to ProtoKind.fromIndex, and kinds outside 26–28 use ProtoValue.
    switch (kind) {
      case 26:
        return ProtoKind.fromIndex(i);
      case 27:
        switch (i) {
          case 0:
            return ProtoTag.zero;
          case 1:
            return ProtoTag.one;
          case 2:
            return ProtoTag.two;
          default:
            return null;
        }
      case 28:
        switch (i) {
          case 0:
            return PayloadSource.zero;
          case 1:
            return PayloadSource.one;
          case 2:
            return PayloadSource.two;
          case 3:
            return PayloadSource.three;
          default:
            return null;
        }
      default:
        switch (i) {
          case 0:
            return ProtoValue.zero;
          case 1:
            return ProtoValue.one;
          case 2:
            return ProtoValue.two;
          default:
            return null;
        }
    }
  }

  /**
   * Keeps classIndex when it is 6–17 or 19–25 and substitutes 5 otherwise, so 18 and 26–28 become
   * 5, and optionAt takes its ProtoValue branch until kind is reassigned.
   */
  public TypeDispatcher(int classIndex, int _unused) {
    this(
        classIndex == 6 || classIndex == 7 || classIndex == 8 || classIndex == 9
                || classIndex == 10 || classIndex == 11 || classIndex == 12 || classIndex == 13
                || classIndex == 14 || classIndex == 15 || classIndex == 16 || classIndex == 17
                || classIndex == 19 || classIndex == 20 || classIndex == 21 || classIndex == 22
                || classIndex == 23 || classIndex == 24 || classIndex == 25
            ? classIndex
            : 5);
  }

  public static final TypeDescriptor methodDescriptor(TypeDispatcher self, String owner, String name, String internalParamDescriptors, String returnType) {
    Identifier identifier = Identifier.of(name);
    String descriptorNoOwner = name + "(" + internalParamDescriptors + ")" + returnType;
    Preconditions.checkParameterNotNull(
        owner,
        ByteOps.decode(
            "",
            (short) (PcgRandom.getInt() ^ 0xffffcbf7),
            (short) (PcgRandom.getInt() ^ 0xffff9b09)));
    int seed = SeedProvider.getSeedInt();
    int seed2 = SeedProvider.getSeedInt();
    Preconditions.checkParameterNotNull(
        descriptorNoOwner,
        ByteStreams.decode("", (short) (seed ^ 0x939), (short) (seed2 ^ 0x1919)));
    // Example: owner "a/B", name "run", parameters "I" and return "V" give "run(I)V" and then
    // "a/B.run(I)V".
    String descriptorWithOwner = owner + "." + descriptorNoOwner;
    return new TypeDescriptor(identifier, descriptorWithOwner);
  }

  public static ItemClickAction memberReference(String clazzInternalName, String memberName) {
    // decode the message for the first parameter check
    int seed = RandomSource.nextInt2();
    short key = (short) ~(seed ^ 0x2e0);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      // Each character is shifted down by key plus its index before it is re-encoded.
      codes[index] = codec.encode(codec.decode(code) - (key + index));
      index++;
    }
    Preconditions.checkParameterNotNull(clazzInternalName, new String(codes, 0, index));
    short key2 = (short) (SeedSourceF.nextValue() ^ 0xfffff045);
    int seed2 = SeedSourceF.nextValue();
    Preconditions.checkParameterNotNull(
        memberName,
        ByteCodec.decode("", key2, (short) ~(seed2 ^ 0x52c3)));
    // Example: "a/B" and "f" give "a/B#f".
    return new ItemClickAction(clazzInternalName + "#" + memberName);
  }

  public static ItemClickAction from(Event2 methodDeclEv) {
    // DottedEvent is tested first, so an event of both types takes the concat2 path with no
    // separator; HashedEvent goes through memberReference and gains a '#'. Any other event type
    // throws.
    if (methodDeclEv instanceof DottedEvent) {
      return concat2(methodDeclEv.owner(), methodDeclEv.member());
    }
    if (methodDeclEv instanceof HashedEvent) {
      return memberReference(methodDeclEv.owner(), methodDeclEv.member());
    }
    throw new y_2(12);
  }

  public static ItemClickAction ofPair(StringTable strings, IndexPair idxPair) {
    int seed = RandomSource2.nextInt();
    Preconditions.checkParameterNotNull(strings, TextDecoder.decode("", (short) ~(seed ^ 0x2499)));
    // Both strings are looked up by index and joined with no separator.
    return concat2(
        strings.getString(idxPair.first),
        strings.getString(idxPair.second));
  }

  public static ItemClickAction concat2(String prefix, String suffix) {
    // decode the message for the first parameter check
    short key = (short) (PcgRandom.getInt() ^ 0xffffada3);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      // Each character is shifted down by key XOR its index.
      codes[index] = codec.encode(codec.decode(code) - (key ^ index));
      index++;
    }
    Preconditions.checkParameterNotNull(prefix, new String(codes, 0, index));
    Preconditions.checkParameterNotNull(
        suffix,
        CharsetDetector.decode("", (short) (PcgRandom.getInt() ^ 0xffffe310)));
    // No separator is added: "a/B." and "f" give "a/B.f".
    return new ItemClickAction(prefix.concat(suffix));
  }

  public static ItemClickAction atIndex(ItemClickAction classReference, int idx) {
    Preconditions.checkParameterNotNull(
        classReference,
        ByteStreams.decodeSingle("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb1b0)));
    // Example: signature "a/B#f" with idx 2 gives "a/B#f@2".
    return new ItemClickAction(classReference.signature + "@" + idx);
  }

  public static boolean hasClass(SentryOptions options, String name) {
    // A null options still loads the class, only without logging.
    ILogger logger = options != null ? options.getLogger() : null;
    return loadClass(name, logger) != null;
  }

  public static Class loadClass(String name, ILogger logger) {
    try {
      // Class.forName also initialises the class, so a failing static initialiser lands in the
      // Throwable branch below.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      if (logger != null) {
        logger.log(SentryLevel.DEBUG, "Class not available:".concat(name), e);
      }
    } catch (UnsatisfiedLinkError e) {
      if (logger != null) {
        logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(name), e);
      }
    } catch (Throwable e) {
      if (logger != null) {
        logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(name), e);
      }
    }
    // Every failure path reaches here, so null means the class could not be loaded for any reason;
    // a missing class logs at DEBUG and the other failures at ERROR.
    return null;
  }

  public static void serializeEvent(f2_2 event, q1_2 writer, ILogger logger)
      throws IOException {
    // Keys are written in a fixed order, and each optional field is skipped when null; the writer
    // must be a JsonWriterAdapter, as both casts assume.
    if (event.b != null) {
      JsonWriterAdapter s = (JsonWriterAdapter) writer;
      s.name("event_id");
      s.serialize(logger, event.b);
    }

    JsonWriterAdapter adapter = (JsonWriterAdapter) writer;
    adapter.name("contexts");
    // contexts is the only entry written without a null check.
    adapter.serialize(logger, event.c);

    if (event.d != null) {
      adapter.name("sdk");
      adapter.serialize(logger, event.d);
    }
    if (event.e != null) {
      adapter.name("request");
      adapter.serialize(logger, event.e);
    }

    // tags, breadcrumbs and extra are also skipped when empty, so an empty collection leaves no
    // key at all.
    if (event.f != null && !event.f.isEmpty()) {
      adapter.name("tags");
      adapter.serialize(logger, event.f);
    }
    // String-valued entries go through writeString; the rest are serialized with the logger.
    if (event.g != null) {
      adapter.name("release");
      adapter.writeString(event.g);
    }
    if (event.h != null) {
      adapter.name("environment");
      adapter.writeString(event.h);
    }
    if (event.i != null) {
      adapter.name("platform");
      adapter.writeString(event.i);
    }
    if (event.j != null) {
      adapter.name("user");
      adapter.serialize(logger, event.j);
    }
    if (event.l != null) {
      adapter.name("server_name");
      adapter.writeString(event.l);
    }
    if (event.m != null) {
      adapter.name("dist");
      adapter.writeString(event.m);
    }
    if (event.n != null && !event.n.isEmpty()) {
      adapter.name("breadcrumbs");
      adapter.serialize(logger, event.n);
    }
    if (event.o != null) {
      adapter.name("debug_meta");
      adapter.serialize(logger, event.o);
    }

    if (event.p != null && !event.p.isEmpty()) {
      adapter.name("extra");
      adapter.serialize(logger, event.p);
    }
  }
}
