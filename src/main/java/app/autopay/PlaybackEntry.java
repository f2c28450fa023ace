/*
 * Immutable value record with the same five fields, equality and hashing as CacheEntry, differing
 * in how toString rebuilds its prefix and separators. Each separator comes either from a decode
 * helper or from a loop that shifts stored characters by keys drawn from seed sources, and some
 * loops also mix in entries of ShortTable.KEYS.
 */
package app.autopay;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.key.Duration;
import app.key.KeyQuint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PlaybackEntry extends BaseValue {
  public final int position;
  public final long timestamp;
  public final Duration source;
  public final Anchor2 target;
  public final boolean enabled;

  /**
   * Fields are set once from the arguments; the KeyQuint and Section values are held as Duration
   * and Anchor2.
   */
  public PlaybackEntry(int position, long timestamp, KeyQuint source, Section target, boolean enabled) {
    this.position = position;
    this.timestamp = timestamp;
    this.source = source;
    this.target = target;
    this.enabled = enabled;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlaybackEntry)) {
      return false;
    }
    PlaybackEntry obj = (PlaybackEntry) other;
    // Checks fields in declaration order and stops at the first difference.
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
    // Folds the fields into one hash in declaration order with multiplier 31, ending with 1 or 0
    // for the flag.
    int h = Integer.hashCode(this.position) * 31;
    h = StringTables.hashMixLong(this.timestamp, h, 31);
    h = FormatHelper.hashCombine(this.source, h, 31);
    h = StringTables.hashMixHashable(this.target, h, 31);
    return h + (this.enabled ? 1 : 0);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffcbe4)));
    // After the decoded prefix, the output alternates field values and separators in field order.
    sb.append(position);
    // the separators are stored encoded and decoded char by char
    short key1 = (short) (SeedSourceD.getSeed() ^ 0xffffb04b);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int n1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.of(ch);
      // The mask cycles through ShortTable.KEYS by index modulo its length, so index KEYS.length
      // reuses entry 0.
      short mask = ShortTable.KEYS[n1 % ShortTable.KEYS.length];
      // The shift is mask XOR (2*key1 + n1) and is added; mask 5, key1 3 and n1 1 give 5 ^ 7 = 2.
      chars1[n1] = codec.encode(codec.decode(ch) + (mask ^ (key1 + key1 + n1)));
      n1++;
    }
    sb.append(new String(chars1, 0, n1));
    sb.append(timestamp);
    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff956f);
    short key3 = (short) (MersenneRandom.nextInt() ^ 0xfffff581);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int n2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.of(ch);
      // The shift key2 + key3 + n2 grows by one per character.
      chars2[n2] = codec.encode(codec.decode(ch) + key2 + n2 + key3);
      n2++;
    }
    sb.append(new String(chars2, 0, n2));
    sb.append(source);
    sb.append(NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xfffffd37)));
    sb.append(target);
    short key4 = (short) (MersenneRandom.nextInt() ^ 0xffffabb1);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int n3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharCodec codec = CharCodec.of(ch);
      short mask = ShortTable.KEYS[n3 % ShortTable.KEYS.length];
      // Here key4 + n3 is XORed with the mask and the result is subtracted.
      chars3[n3] = codec.encode(codec.decode(ch) - ((key4 + n3) ^ mask));
      n3++;
    }
    sb.append(new String(chars3, 0, n3));
    sb.append(enabled);
    short key5 = (short) (MersenneRandom.nextInt() ^ 0xffffdec7);
    short key6 = (short) (MersenneRandom.nextInt() ^ 0xffffee80);
    int[] chars4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int n4 = 0;
    while (cursor4.hasNext()) {
      int ch = cursor4.next();
      CharCodec codec = CharCodec.of(ch);
      // The net shift key6 - key5 - n4 falls by one per character.
      chars4[n4] = codec.encode(codec.decode(ch) - (key5 + n4) + key6);
      n4++;
    }
    sb.append(new String(chars4, 0, n4));
    return sb.toString();
  }
}
