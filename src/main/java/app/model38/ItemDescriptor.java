/*
 * ItemDescriptor is a Component that wraps an AnalyticsUser and serializes it as one named JSON
 * object. writeTo writes a member name decoded at run time, then opens an object whose contents
 * ErrorAdapter writes from source. options, label, kind, name and toString supply the component's
 * metadata. kind picks one of two decode routines by the level of the shared defaultLevel
 * converter.
 */
package app.model38;

import app.account2.AmountConverter;
import app.analytics5.AnalyticsUser;
import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec15.ListAdapter2;
import app.codec16.ErrorAdapter;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.Flags;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class ItemDescriptor implements Component {
  public final AnalyticsUser source;

  /**
   * This converter is shared by every instance, and kind() reads its level to pick a branch.
   */
  public static final AmountConverter defaultLevel = new AmountConverter(3, 0);

  public ItemDescriptor(AnalyticsUser source) {
    this.source = source;
  }

  @Override
  public final Options2 options() {
    ListAdapter2 adapter = ListAdapter2.INSTANCE;
    // read of the shared defaults; the value itself is not used
    Header header = Defaults.DEFAULT_HEADER;
    // A fresh Options2 is built on each call, so callers never share one instance.
    return new Options2(adapter, false);
  }

  @Override
  public final void writeTo(JsonWriter jw, Context2 context) {
    // decode the encoded field name code point by code point
    short key = (short) (RandomSource.nextInt() ^ 0xffffec56);
    // The array is sized from the literal's char count, which is never smaller than its code point
    // count. i records how many entries were filled, so only those reach the String.
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharCodec codec = CharCodec.of(cp);
      // Each code point is lowered by 3 * key + i; with key 2, the point at i = 2 drops by 8.
      codePoints[i] = codec.encode(codec.decode(cp) - (3 * key + i));
      i++;
    }
    // The member name is written before beginObject, so the object becomes that member's value.
    jw.name(new String(codePoints, 0, i));
    Codec adapter = ErrorAdapter.INSTANCE;
    // read of the shared defaults; the value itself is not used
    Header header = Defaults.DEFAULT_HEADER;
    jw.beginObject();
    // Serialization of source is left entirely to ErrorAdapter, between begin and end calls that
    // must stay paired.
    adapter.write(jw, context, source);
    jw.endObject();
  }

  @Override
  public final String label() {
    return ReflectiveUtils.decodeString("", (short) (Flags.getFlag() ^ 0xffff8464));
  }

  @Override
  public final String kind() {
    // Only level 3 takes the first branch. Any other level uses the second branch, whose key comes
    // from a different seed and whose shift is key ^ i instead of key + i.
    switch (defaultLevel.level) {
      case 3: {
        // decode the encoded text code point by code point
        short key = (short) (SeedSourceF.nextSeed() ^ ~0x7d99);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
          int cp = cursor.next();
          CharCodec codec = CharCodec.of(cp);
          codePoints[i] = codec.encode(key + i + codec.decode(cp));
          i++;
        }
        return new String(codePoints, 0, i);
      }
      default: {
        // decode the encoded text code point by code point
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe233);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
          int cp = cursor.next();
          CharCodec codec = CharCodec.of(cp);
          codePoints[i] = codec.encode((key ^ i) + codec.decode(cp));
          i++;
        }
        return new String(codePoints, 0, i);
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemDescriptor)) return false;
    var other = (ItemDescriptor) o;
    if (!Objects2.equal(source, other.source)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    // The hash comes from source.user's hash alone, not from source as a whole.
    result = result * 31 + source.user.hashCode();
    return result;
  }

  @Override
  public final String name() {
    return LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x4148));
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    sb.append(TextCodec.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x739f),
        (short) (SeedProvider.getSeedInt() ^ 0x1e79)));
    sb.append(source);
    // decode the encoded suffix code point by code point
    short base = (short) (PcgRandom.getInt() ^ 0xffffc701);
    // The ~ flips every bit of the constant before the XOR, and the result is truncated to 16 bits
    // like base.
    short step = (short) (PcgRandom.getInt() ^ ~0x1019);
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharCodec codec = CharCodec.of(cp);
      // The table index wraps with i % length, so with a 4-entry table, position 5 reuses entry
      // 1's mask.
      short mask = ShortTable.values[i % ShortTable.values.length];
      codePoints[i] = codec.encode(codec.decode(cp) - (mask ^ (i * step + base)));
      i++;
    }
    sb.append(new String(codePoints, 0, i));
    return sb.toString();
  }
}
