/*
 * Holds an immutable key of four public fields: namespace, package name, version name and a Uri2
 * format. Equality, hash and text form all use these four fields. The constructor computes a
 * message for each of the first three arguments, passes the argument and its message to
 * Objects2.checkNotNull, then stores all four values; format gets no such check. Each message is
 * rebuilt on every call by moving the code points from a cursor by short keys taken from sources
 * such as MersenneRandom and PcgRandom, so construction and toString draw numbers from those
 * sources each time.
 */
package app.config14;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import text.SaltSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ScopedKey {
  public final String namespace;
  public final String packageName;
  public final String versionName;
  public final Uri2 format;

  public ScopedKey(String namespace, String packageName, String versionName, Uri2 format) {
    // each null-check message is decoded at runtime
    int namespaceSeed = MersenneRandom.nextInt();
    // The key and offset are seeds XORed with fixed masks; the cast to short keeps only the low 16
    // bits.
    short namespaceKey = (short) (namespaceSeed ^ 0xfffff7c4);
    short namespaceOffset = (short) (MersenneRandom.nextInt() ^ 0xffffd218);
    int[] namespaceCodes = new int["".length()];
    CharCursor namespaceCursor = new CharCursor("");
    int namespaceLength = 0;
    while (namespaceCursor.hasNext()) {
      int point = namespaceCursor.next();
      CharCodec codec = CharCodec.of(point);
      // Each code point is turned into a code by its CharCodec, moved by the key plus its position
      // minus the offset, and turned back, so the same source char yields different results at
      // different positions.
      namespaceCodes[namespaceLength] = codec.charOf(codec.codeOf(point) + namespaceKey + namespaceLength - namespaceOffset);
      namespaceLength++;
    }
    // Only the first namespaceLength entries form the message, since the String constructor is
    // given that count.
    Objects2.checkNotNull(namespace, new String(namespaceCodes, 0, namespaceLength));

    short packageKey = (short) (PcgRandom.getInt() ^ 0xffffd963);
    int packageSeed = PcgRandom.getInt();
    // The packageName message comes from ByteStreams.decodeStringWithKey with two short keys
    // instead of an inline loop.
    Objects2.checkNotNull(packageName, ByteStreams.decodeStringWithKey("", packageKey, (short) (packageSeed ^ 0xffff9150)));

    int versionSeed = PcgRandom.getInt();
    // (s & m) | (~s & ~m) keeps the bits where s and m agree, which is ~(s ^ m); for s = 0 and m =
    // 0x59f it gives ~0x59f, which as a short is 0xfa60.
    short versionKey = (short) ((versionSeed & 0x59f) | (~versionSeed & ~0x59f));
    int[] versionCodes = new int["".length()];
    CharCursor versionCursor = new CharCursor("");
    int versionLength = 0;
    while (versionCursor.hasNext()) {
      int point = versionCursor.next();
      CharCodec codec = CharCodec.of(point);
      // Unlike the namespace loop, this shift subtracts the key plus the position and uses no
      // separate offset.
      versionCodes[versionLength] = codec.charOf(codec.codeOf(point) - (versionKey + versionLength));
      versionLength++;
    }
    Objects2.checkNotNull(versionName, new String(versionCodes, 0, versionLength));

    // Fields are assigned only after all three checks have run.
    this.namespace = namespace;
    this.packageName = packageName;
    this.versionName = versionName;
    this.format = format;
  }

  @Override
  public final boolean equals(Object other) {
    boolean same = true;
    // An identical reference short-cuts to true; otherwise the fields are compared in order and
    // the first mismatch gives false.
    if(other != this) {
      if(!(other instanceof ScopedKey)) {
        same = false;
      }
      else {
        if(!Objects2.areEqual(this.namespace, ((ScopedKey)other).namespace)) {
          same = false;
        }
        else if(!Objects2.areEqual(this.packageName, ((ScopedKey)other).packageName)) {
          same = false;
        }
        else if(!Objects2.areEqual(this.versionName, ((ScopedKey)other).versionName)) {
          same = false;
        }
        else if(!Objects2.areEqual(this.format, ((ScopedKey)other).format)) {
          same = false;
        }
      }
    }

    return same;
  }

  @Override
  public final int hashCode() {
    // The hash is the namespace hash times 31, mixed with packageName and then versionName by
    // StringTables.hashMixString with factor 31, plus the format hash, so it covers the same four
    // fields as equals.
    return StringTables.hashMixString(this.versionName, StringTables.hashMixString(this.packageName, this.namespace.hashCode() * 31, 31), 31) + this.format.hashCode();
  }

  @Override
  public final String toString() {
    // The text is built as prefix, namespace, separator, packageName, a piece, versionName,
    // another piece, format and a suffix, and each piece is computed anew on every call.
    int prefixSeed = KeySource.nextInt();
    short prefixKey = (short) ((prefixSeed & 0x3a7a) | (~prefixSeed & ~0x3a7a));
    short prefixOffset = (short) (KeySource.nextInt() ^ 0xffff9a4b);
    int[] prefixCodes = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int point = prefixCursor.next();
      CharCodec codec = CharCodec.of(point);
      prefixCodes[prefixLength] = codec.charOf(codec.codeOf(point) - (prefixKey + prefixLength) - prefixOffset);
      prefixLength++;
    }
    StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.namespace);

    short separatorKey = (short) (SaltSource.nextInt() ^ 0xffff95b7);
    int[] separatorCodes = new int["".length()];
    CharCursor separatorCursor = new CharCursor("");
    int separatorLength = 0;
    while (separatorCursor.hasNext()) {
      int point = separatorCursor.next();
      CharCodec codec = CharCodec.of(point);
      // The separator shift subtracts three times the key plus the position.
      separatorCodes[separatorLength] = codec.charOf(codec.codeOf(point) - (separatorKey + separatorKey + separatorKey + separatorLength));
      separatorLength++;
    }
    builder.append(new String(separatorCodes, 0, separatorLength)).append(this.packageName);

    int versionSeed = SeedProvider.getSeedInt();
    builder.append(ReflectiveUtils.decodeString("", (short) (versionSeed ^ 0x5434)))
      .append(this.versionName)
      .append(NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xfffffb8c)))
      .append(this.format);
    int suffixSeed = PcgRandom.getInt();
    return builder.append(ByteStreams.decodeString("", (short) ((suffixSeed & 0x2956) | (~suffixSeed & ~0x2956)))).toString();
  }
}
