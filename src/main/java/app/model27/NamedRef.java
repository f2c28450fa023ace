/*
 * Immutable reference made of a name, a path and a TargetKind, compared and hashed over all three.
 * The constructor rejects a null name and then a null path through Objects2 before it assigns any
 * field, and it stores target without a check. toString interleaves the three fields with four
 * fixed pieces of text. Each piece is built on every call from its own seed helper and keys.
 */
package app.model27;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class NamedRef {
  public final String name;
  public final String path;
  public final TargetKind target;

  public NamedRef(String name, String path, TargetKind target) {
    Objects2.checkNotNullParameter(name, SignatureUtils.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffe4d6)));
    short key = (short) (SeedProvider.getSeedInt() ^ 0x5db6);
    int seed = SeedProvider.getSeedInt();
    // (seed | c) & (~seed | ~c) is seed XOR c, here with c = 2358 (0x936).
    short key2 = (short) ((seed | 0x936) & (~seed | ~2358));
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int offset = key + index;
      // (a & b) + (a | b) is a + b, so sum = key + index + measured; the next line adds key2 the
      // same way.
      int sum = (offset & measured) + (offset | measured);
      codes[index] = codec.transform((sum & key2) + (sum | key2));
      index++;
    }
    // Runs only after the name check has passed, and no field is set until both checks succeed.
    Objects2.checkNotNullParameter(path, new String(codes, 0, index));
    this.name = name;
    this.path = path;
    this.target = target;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NamedRef)) {
      return false;
    }
    NamedRef namedRef = (NamedRef) obj;
    String otherName = namedRef.name;
    if (!Objects2.areEqual(this.name, otherName)) {
      return false;
    }
    if (!Objects2.areEqual(this.path, namedRef.path)) {
      return false;
    }
    // target is compared with ==, while the two strings go through Objects2.areEqual.
    return this.target == namedRef.target;
  }

  @Override
  public final int hashCode() {
    // 31 * name.hashCode() seeds StringTables.hashMixString over path with multiplier 31, and
    // target's hash is added last, so target must be non-null when hashing.
    return StringTables.hashMixString(this.path, this.name.hashCode() * 31, 31) + this.target.hashCode();
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (~-7231 & seed | ~seed & ~0x1c3e))).append(this.name);
    short key = (short) (RandomSource.nextInt2() ^ 0xffffcde1);
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // The mask cycles through ShortTable.table by index modulo its length; with a table of
      // length 4, for example, index 5 reads entry 1.
      short mask = ShortTable.table[index % ShortTable.table.length];
      int offset = key + index;
      // ~o & m | ~m & o is o XOR m, so each code is measured − ((key + index) XOR mask).
      codes[index] = codec.transform(measured - (~offset & mask | ~mask & offset));
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.path);
    int seed2 = MersenneRandom.nextInt();
    short key2 = (short) (~-10423 & seed2 | ~seed2 & ~0x28b6);
    short key3 = (short) (MersenneRandom.nextInt() ^ 0xfffff71d);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // Each code is measured − (key2 + index2) + key3.
      codes2[index2] = codec.transform(codec.measure(ch) - (key2 + index2) + key3);
      index2++;
    }
    StringBuilder sb3 = sb2.append(new String(codes2, 0, index2)).append(this.target);
    short key4 = (short) (SeedSourceF.nextSeed() ^ 0xffffa1c6);
    int seed3 = SeedSourceF.nextSeed();
    short key5 = (short) (~-10569 & seed3 | ~seed3 & ~0x2948);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // sum starts at key4 + index3, and the carry loop then adds measured, so the code is key4 +
      // index3 + measured − key5.
      int sum = key4 + index3;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes3[index3] = codec.transform(sum - key5);
      // (i & 1) + (i | 1) is i + 1.
      index3 = (index3 & 1) + (index3 | 1);
    }
    // The final text reads prefix, name, separator, path, separator, target, suffix.
    return sb3.append(new String(codes3, 0, index3)).toString();
  }
}
