/*
 * Immutable filter value made of seven fields: a kind, an enabled flag, an item list, a label and
 * three further typed settings. equals compares the four kind-like fields by reference and the
 * other three through Objects2.areEqual. hashCode folds all seven into the usual 31-multiplier
 * chain. toString alternates the seven field values with eight labels. Five labels come from
 * CharCodec walks over literals and three from decoder calls, each keyed from one of several seed
 * sources.
 */
package app.model46;

import app.settings.EntryKind;
import app.settings.LevelKind;
import app.settings.MarkerKind;
import app.settings.ModeKind;
import app.util3.Objects2;
import java.util.List;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class FilterState {
  public final EntryKind kind;
  public final Boolean enabled;
  public final List items;
  public final String label;
  public final ModeKind level;
  public final LevelKind type;
  public final MarkerKind scope;

  public FilterState(EntryKind kind, Boolean enabled, List items, String label, ModeKind level, LevelKind type, MarkerKind scope) {
    this.kind = kind;
    this.enabled = enabled;
    this.items = items;
    this.label = label;
    this.level = level;
    this.type = type;
    this.scope = scope;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterState)) return false;
    FilterState other = (FilterState) o;
    EntryKind otherKind = other.kind;
    // Kind, level, type and scope are compared with == rather than equals, so two instances match
    // only when these refer to the very same objects.
    if (this.kind != otherKind) return false;
    if (!Objects2.areEqual(this.enabled, other.enabled)) return false;
    if (!Objects2.areEqual(this.items, other.items)) return false;
    if (!Objects2.areEqual(this.label, other.label)) return false;
    if (this.level != other.level) return false;
    if (this.type != other.type) return false;
    if (this.scope != other.scope) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    int result = 0;
    EntryKind thisKind = this.kind;
    // The result is ((((((kind*31 + enabled)*31 + items)*31 + label)*31 + level)*31 + type)*31 +
    // scope). Each null field counts as 0, and int overflow wraps around.
    int h1 = (thisKind == null ? 0 : thisKind.hashCode()) * 31;
    Boolean thisEnabled = this.enabled;
    int h2;
    if (thisEnabled == null) {
      h2 = 0;
    } else {
      h2 = thisEnabled.hashCode();
    }
    // Carry loop that adds h2 into h1. Each pass keeps the carry-free sum in h1 and shifts the
    // carries left until none remain, so h1 becomes kind*31 + enabled.
    while (h2 != 0) {
      int t = h1 ^ h2;
      h2 = (h1 & h2) << 1;
      h1 = t;
    }
    int h3 = h1 * 31;
    List thisItems = this.items;
    int h4;
    if (thisItems == null) {
      h4 = 0;
    } else {
      h4 = thisItems.hashCode();
    }
    // (a & b) + (a | b) equals a + b, so this is (h3 + items) * 31.
    int h5 = ((h3 & h4) + (h3 | h4)) * 31;
    String thisLabel = this.label;
    int h6;
    if (thisLabel == null) {
      h6 = 0;
    } else {
      h6 = thisLabel.hashCode();
    }
    int h7 = ((h5 & h6) + (h5 | h6)) * 31;
    ModeKind thisLevel = this.level;
    int h8;
    if (thisLevel == null) {
      h8 = 0;
    } else {
      h8 = thisLevel.hashCode();
    }
    int h9 = ((h7 & h8) + (h7 | h8)) * 31;
    LevelKind thisType = this.type;
    int h10 = (h9 + (thisType == null ? 0 : thisType.hashCode())) * 31;
    MarkerKind thisScope = this.scope;
    if (thisScope != null) {
      result = thisScope.hashCode();
    }
    // Same carry loop, adding the scope hash (or 0) to h10 for the final result.
    while (result != 0) {
      int t = h10 ^ result;
      result = (h10 & result) << 1;
      h10 = t;
    }
    return h10;
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    short key = (short) (SeedProvider.getSeedInt() ^ 0x6d64);
int[] chars = new int[("").length()];
CharCursor cursor = new CharCursor("");
int n = 0;
while (cursor.hasNext()) {
  int cp = cursor.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    int k1 = key, k2 = key;
    while (k2 != 0) { int _t = k1 ^ k2; k2 = (k1 & k2) << 1; k1 = _t; }
    int k3 = k1 + key;
    int k4 = n;
    while (k4 != 0) { int _t = k3 ^ k4; k4 = (k3 & k4) << 1; k3 = _t; }
    int k5 = k3;
  // After the carry loops, k1 is 2*key and k3 is 3*key + n, so each code point becomes len -
  // (3*key + n).
  chars[n] = codec.transform(len - k5);
    int one = 1;
    while (one != 0) { int _t = n ^ one; one = (n & one) << 1; n = _t; }
}
String part1 = new String(chars, 0, n);
    StringBuilder localSb2 = new StringBuilder(part1).append(this.kind);
  int seed = RandomSource2.nextInt();
  // Keeps the bits where seed and 3957 agree, which is ~(seed ^ 3957) in 16 bits. Seed 0 gives
  // (short) -3958.
  short key2 = (short) ((seed & 3957) | (~seed & ~3957));
int[] chars2 = new int[("").length()];
CharCursor cursor2 = new CharCursor("");
int m1 = 0;
while (cursor2.hasNext()) {
  int cp = cursor2.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    // (key2 & ~m1) | (m1 & ~key2) is key2 ^ m1, the per-position offset that is subtracted from
    // len.
    int mask1 = (key2 & ~m1) | (m1 & ~key2);
    int mask2 = mask1;
    int trans = len - mask2;
  chars2[m1] = codec.transform(trans);
    int one = 1;
    while (one != 0) { int _t = m1 ^ one; one = (m1 & one) << 1; m1 = _t; }
}
String part2 = new String(chars2, 0, m1);
    StringBuilder localSb3 = localSb2.append(part2).append(this.enabled);
  int seed3 = RandomSource2.nextInt();
  short key3 = (short) ((seed3 & 5104) | (~seed3 & ~5104));
int[] chars3 = new int[("").length()];
CharCursor cursor3 = new CharCursor("");
int m2 = 0;
while (cursor3.hasNext()) {
  int cp = cursor3.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    // Unlike the two previous labels, this offset is added: len + (key3 ^ m2).
    int mask3 = key3 ^ m2;
    int sum1 = len + mask3;
  chars3[m2] = codec.transform(sum1);
    m2 = (m2 & 1) + (m2 | 1);
}
String part3 = new String(chars3, 0, m2);
    StringBuilder localSb4 = localSb3.append(part3).append(this.items);
  int seed5 = SeedSourceF.getValue();
  int aStd5 = 17638;
  int aBoost5 = seed5;
  short rawKey5 = (short) ((aStd5 & aBoost5) | (~aStd5 & ~aBoost5));
  String part5 = ByteStreams.decodeString("", rawKey5);
    StringBuilder localSb6 = localSb4.append(part5).append(this.label);
  int seed7 = SeedSourceF.getValue();
  short key7 = (short) ((seed7 & 7454) | (~seed7 & ~7454));
int[] chars7 = new int[("").length()];
CharCursor cursor7 = new CharCursor("");
int m4 = 0;
while (cursor7.hasNext()) {
  int cp = cursor7.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    int a1 = key7;
    int b1 = a1;
    int sum2 = a1 + b1;
    int sum3 = m4;
    // sum2 is 2*key7. comb1 adds the index and comb3 adds len, giving 2*key7 + m4 + len.
    int comb1 = (sum2 & sum3) + (sum2 | sum3);
    int comb2 = comb1;
    int sum4 = len;
    int comb3 = (comb2 & sum4) + (comb2 | sum4);
  chars7[m4] = codec.transform(comb3);
    m4++;
}
String part7 = new String(chars7, 0, m4);
    StringBuilder localSb8 = localSb6.append(part7).append(this.level);
  int seed9 = SeedProvider.getSeedInt();
  int seed10 = SeedProvider.getSeedInt();
  int aMix9 = seed9;
  int bMask9 = 0x1ba2;
  // (a | b) & (~a | ~b) and the form used for lo10 are both a ^ b. So the two decoder keys are
  // seed9 ^ 0x1ba2 and seed10 ^ 0x1978, each cut to 16 bits.
  short hi9 = (short) ((aMix9 | bMask9) & (~aMix9 | ~bMask9));
int aMix10 = seed10;
int bMask10 = 0x1978;
  short lo10 = (short) ((~aMix10 & bMask10) | (aMix10 & ~bMask10));
  String part9 = IntegrityChecker.decodeString("", hi9, lo10);
    StringBuilder localSb10 = localSb8.append(part9).append(this.type);
  int seed11 = MersenneRandom.nextInt();
  short key11 = (short) (seed11 ^ 0xFFFF_EE53);
  int seed12 = MersenneRandom.nextInt();
  int bMask12 = 0x595C;
  int aMix12 = seed12;
  int aStd12 = bMask12;
  short rawKey12 = (short) ((aStd12 & aMix12) | (~aStd12 & ~aMix12));
int[] chars12 = new int[("").length()];
CharCursor cursor12 = new CharCursor("");
int m5 = 0;
while (cursor12.hasNext()) {
  int cp = cursor12.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    // Indexing with m5 % table.length wraps around, so labels longer than ShortTable.table reuse
    // its entries from the start.
    short tableValue = (short) ShortTable.table[m5 % ShortTable.table.length];
    int a3 = m5;
    int b3 = rawKey12;
    int prod = a3 * b3;
    int x1 = key11;
    int x2 = prod;
    while (x2 != 0) {
      int _t = x1 ^ x2;
      x2 = (x1 & x2) << 1;
      x1 = _t;
    }
    int y1 = x1;
    int y2 = tableValue;
    // After the carry loop, x1 is key11 + m5 * rawKey12. XOR with the table entry gives y3, and
    // the code point is len - y3.
    int y3 = (~y1 & y2) | (y1 & ~y2);
    int trans5 = len - y3;
  chars12[m5] = codec.transform(trans5);
    m5 = (m5 & 1) + (m5 | 1);
}
String part11 = new String(chars12, 0, m5);
    StringBuilder localSb12 = localSb10.append(part11).append(this.scope);
  int seed13 = PcgRandom.getInt();
  // seed13 is reassigned inside the argument list, so the second key uses a second PcgRandom draw.
  // Java evaluates arguments left to right, so the first key still sees the first draw.
  String part12 = CheckUtils.decodeWithKeys("", (short) ((~seed13 & 0xffff990d) | (seed13 & ~0xffff990d)), (short) ((~(seed13 = PcgRandom.getInt()) & 0xfffff112) | (seed13 & ~0xfffff112)));
    return localSb12.append(part12).toString();
  }

}
