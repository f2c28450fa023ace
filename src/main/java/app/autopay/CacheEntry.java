/*
 * Immutable value record of a position, a timestamp, a source, a target and an enabled flag, with
 * equality over all five fields. equals and hashCode visit the fields in one order, and toString
 * interleaves the field values with separator text that is rebuilt on each call from stored
 * characters and seed-derived keys.
 */
package app.autopay;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.key.Duration;
import app.key.KeyQuint;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class CacheEntry extends BaseValue {
  public final int position;
  public final long timestamp;
  public final Duration source;
  public final Anchor2 target;
  public final boolean enabled;

  /**
   * Source and target arrive as KeyQuint and Section and are held under the declared types
   * Duration and Anchor2.
   */
  public CacheEntry(int position, long timestamp, KeyQuint source, Section target, boolean enabled) {
    this.position = position;
    this.timestamp = timestamp;
    this.source = source;
    this.target = target;
    this.enabled = enabled;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CacheEntry)) {
      return false;
    }
    CacheEntry obj = (CacheEntry) other;
    // Primitives compare with ==, the two reference fields go through Objects2.equal, and the flag
    // is checked last; the first mismatch returns false.
    if (this.position != obj.position) {
      return false;
    } else if (this.timestamp != obj.timestamp) {
      return false;
    } else if (!Objects2.equal(this.source, obj.source)) {
      return false;
    } else if (!Objects2.equal(this.target, obj.target)) {
      return false;
    }
    return this.enabled == obj.enabled;
  }

  public final int hashCode() {
    // The position hash times 31 seeds the result; each helper gets the running hash and the
    // multiplier 31 to fold in the next field, and the flag adds 1 or 0 at the end.
    int h = Integer.hashCode(this.position) * 31;
    h = StringTables.hashMixLong(this.timestamp, h, 31);
    h = FormatHelper.hashCombine(this.source, h, 31);
    h = StringTables.hashMixHashable(this.target, h, 31);
    return h + (this.enabled ? 1 : 0);
  }

  public final String toString() {
    // the separators are stored encoded and decoded char by char
    short key1 = (short) (PcgRandom.getInt() ^ 0xfffffb2e);
    short key2 = (short) (PcgRandom.getInt() ^ 0xfffff394);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int n1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.of(ch);
      // Each character is decoded by its own codec, shifted by key1 + n1 - key2, then encoded
      // again; key1 10, key2 4 and n1 2 give a shift of 8.
      chars1[n1] = codec.encode(codec.decode(ch) + key1 + n1 - key2);
      n1++;
    }
    StringBuilder sb = new StringBuilder(new String(chars1, 0, n1));
    sb.append(position);
    // Arguments evaluate left to right, so the first nextSeed call feeds the first key and
    // swapping the calls swaps the keys.
    sb.append(ByteStreams.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffcfac), (short) (SeedSourceF.nextSeed() ^ 0xffff8ba1)));
    sb.append(timestamp);
    sb.append(AppBootstrap.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x0423)));
    sb.append(source);
    sb.append(ByteCodec.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffd955), (short) (SeedSourceF.nextSeed() ^ 0xffffe011)));
    sb.append(target);
    short key3 = (short) (PcgRandom.getInt() ^ 0xffff9daf);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int n2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.of(ch);
      chars2[n2] = codec.encode(codec.decode(ch) - (key3 + key3 + key3 + n2));
      n2++;
    }
    sb.append(new String(chars2, 0, n2));
    sb.append(enabled);
    short key4 = (short) (SeedProvider.getSeedInt() ^ 0x57af);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int n3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharCodec codec = CharCodec.of(ch);
      chars3[n3] = codec.encode(codec.decode(ch) - (n3 ^ key4));
      n3++;
    }
    sb.append(new String(chars3, 0, n3));
    return sb.toString();
  }
}
