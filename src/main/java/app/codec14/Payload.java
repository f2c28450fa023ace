/*
 * Immutable record of seven reference fields plus a critical flag, with field-wise equality, a
 * chained hash and a labelled text form. The constructor null-checks name, category, tags, path,
 * message, source and detail in that order before assigning anything. Each failure message is
 * built at runtime, either by an inline per-character loop or by a helper decoder given
 * seed-derived keys. hashCode starts from name.hashCode()*31, folds the remaining fields through
 * StringTables mixers, and adds 1 when critical is set. toString interleaves decoded labels with
 * the fields and passes the builder, the flag and a last label to j_2.o.
 */
package app.codec14;

import java.util.List;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Payload {
  public final String name;

  public final String category;

  public final List tags;

  public final String path;

  public final String message;

  public final String source;

  public final String detail;

  public final boolean critical;

  public Payload(
      String name,
      String category,
      List tags,
      String path,
      String message,
      String source,
      String detail,
      boolean critical
  ) {
    // Null-check messages are kept encoded and decoded at runtime.
    int seed = SeedProvider.seed();
    // Since ~-3336 is 0xd07, this mask expression equals ~(seed ^ 0xd07).
    short key = (short) (~-3336 & seed | ~seed & ~0xd07);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = key;
      int carry = i;
      // Adds i to key through repeated XOR and carry, so each code point is raised by key + i
      // before it is converted back.
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      chars[i] = codec.charOf(shift + code);
      i++;
    }
    Objects2.checkNotNull(name, new String(chars, 0, i));
    Objects2.checkNotNull(category, LibraryLocator.decryptString("", (short) (SeedSourceD.seed() ^ 0xffffbfc7)));
    short base = (short) (SeedProvider.seed() ^ 0xffffcb81);
    short factor = (short) (SeedProvider.seed() ^ 0xffffa1f8);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Subtracts (j*factor) XOR base; the step loop that follows increments j by one.
      chars1[j] = codec.charOf(codec.codeOf(codePoint) - (j * factor ^ base));
      int step = 1;
      while (step != 0) {
        int next = j ^ step;
        step = (j & step) << 1;
        j = next;
      }
    }
    Objects2.checkNotNull(tags, new String(chars1, 0, j));
    short base1 = (short) (MersenneRandom.seed() ^ 0x4f80);
    int seed1 = MersenneRandom.seed();
    short factor1 = (short) (~9667 & seed1 | ~seed1 & 0x25c3);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int k = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      // The mask cycles through ShortTable.values, so position k reuses entry k modulo the table
      // length. An empty table would make the modulo throw ArithmeticException.
      short mask = ShortTable.values[k % ShortTable.values.length];
      int shift = k * factor1 + base1;
      // Subtracts (k*factor1 + base1) XOR mask from the code point.
      chars2[k] = codec.charOf(code - (~shift & mask | ~mask & shift));
      k++;
    }
    Objects2.checkNotNull(path, new String(chars2, 0, k));
    int seed2 = SeedProvider.seed();
    // (seed|c) & (~seed|~c) with c = 0xffffb34e reduces to seed XOR c, because ~-19634 is the
    // complement of that same constant.
    short base2 = (short) ((seed2 | 0xffffb34e) & (~seed2 | ~-19634));
    int seed3 = SeedProvider.seed();
    short factor2 = (short) ((seed3 | 0xffffbe16) & (~seed3 | ~-16874));
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int m = 0;
    while (cursor3.hasNext()) {
      int codePoint = cursor3.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = m * factor2;
      // Adds base2 XOR (m*factor2) to each code point.
      chars3[m] = codec.charOf((~base2 & shift | ~shift & base2) + code);
      m++;
    }
    Objects2.checkNotNull(message, new String(chars3, 0, m));
    int seed4 = RandomSource.seed();
    Objects2.checkNotNull(source, FileUtils2.decodeString("", (short) ((seed4 | 0xffffc9ae) & (~seed4 | ~-13906))));
    Objects2.checkNotNull(detail, SignatureUtils.decodeString("", (short) (MersenneRandom.seed() ^ 0x7d03)));
    // Assignments follow all seven checks; critical is primitive and needs none.
    this.name = name;
    this.category = category;
    this.tags = tags;
    this.path = path;
    this.message = message;
    this.source = source;
    this.detail = detail;
    this.critical = critical;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Payload)) {
      return false;
    }
    Payload payload = (Payload) other;
    if (!Objects2.equal(name, payload.name)) {
      return false;
    }
    if (!Objects2.equal(category, payload.category)) {
      return false;
    }
    if (!Objects2.equal(tags, payload.tags)) {
      return false;
    }
    if (!Objects2.equal(path, payload.path)) {
      return false;
    }
    if (!Objects2.equal(message, payload.message)) {
      return false;
    }
    if (!Objects2.equal(source, payload.source)) {
      return false;
    }
    if (!Objects2.equal(detail, payload.detail)) {
      return false;
    }
    if (critical != payload.critical) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // name.hashCode() is called directly, which the constructor's check on name supports. Each
    // later field goes through a StringTables helper given the running value and the multiplier
    // 31.
    int result = name.hashCode() * 31;
    int mixed = StringTables.hashMixString(category, result, 31);
    int mixed1 = StringTables.hashMixList(tags, mixed, 31);
    int mixed2 = StringTables.hashMixString(path, mixed1, 31);
    int mixed3 = StringTables.hashMixString(message, mixed2, 31);
    int mixed4 = StringTables.hashMixString(source, mixed3, 31);
    int mixed5 = StringTables.hashMixString(detail, mixed4, 31);
    // flag is already 0 or 1, so the following if changes nothing. The carry loop then adds it, so
    // 10 becomes 11 when critical is set.
    int flag = critical ? 1 : 0;
    if (flag != 0) {
      flag = 1;
    }
    while (flag != 0) {
      int sum = mixed5 ^ flag;
      flag = (mixed5 & flag) << 1;
      mixed5 = sum;
    }
    return mixed5;
  }

  @Override
  public String toString() {
    // Field labels are kept encoded and decoded at runtime.
    int seed = SeedSourceD.seed();
    short first = (short) (~-9998 & seed | ~seed & ~0x270d);
    int seed1 = SeedSourceD.seed();
    short second = (short) ((seed1 | 0xfffff9f9) & (~seed1 | ~-1543));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      // Each code point becomes code + (first + i) + second, with both additions written as
      // (a&b)+(a|b).
      int shift = first + i;
      int sum = (shift & code) + (shift | code);
      chars[i] = codec.charOf((sum & second) + (sum | second));
      int step = 1;
      while (step != 0) {
        int next = i ^ step;
        step = (i & step) << 1;
        i = next;
      }
    }
    String prefix = new String(chars, 0, i);
    StringBuilder builder = new StringBuilder(prefix).append(name);
    int seed2 = SeedSourceD.seed();
    short third = (short) (~-19235 & seed2 | ~seed2 & ~0x4b22);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = third + third;
      // Subtracts 2*third + j from each code point.
      chars1[j] = codec.charOf(code - ((shift & j) + (shift | j)));
      j++;
    }
    StringBuilder builder1 = builder.append(new String(chars1, 0, j)).append(category)
        .append(ProbeUtil.decodeString("", (short) (RandomSource.seed() ^ 0xffffd654))).append(this.tags);
    short fourth = (short) (PcgRandom.seed() ^ 0xffffe224);
    int seed3 = PcgRandom.seed();
    short fifth = (short) (~-9735 & seed3 | ~seed3 & ~0x2606);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int k = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Subtracts fourth + k, and the carry loop then adds fifth.
      int code = codec.codeOf(codePoint) - ((fourth & k) + (fourth | k));
      int carry = fifth;
      while (carry != 0) {
        int sum = code ^ carry;
        carry = (code & carry) << 1;
        code = sum;
      }
      chars2[k] = codec.charOf(code);
      k++;
    }
    StringBuilder builder2 = builder1.append(new String(chars2, 0, k)).append(path);
    short sixth = (short) (RandomSource2.seed() ^ 0xffffcc2f);
    short seventh = (short) (RandomSource2.seed() ^ 0xffff9851);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int m = 0;
    while (cursor3.hasNext()) {
      int codePoint = cursor3.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Computes (sixth + m) + code - seventh for each position.
      chars3[m] = codec.charOf((sixth & m) + (sixth | m) + codec.codeOf(codePoint) - seventh);
      m++;
    }
    StringBuilder builder3 = builder2.append(new String(chars3, 0, m)).append(message)
        .append(ByteStreams.decodeStringWithKey("",
            (short) (SeedSourceF.seed() ^ 0xfffff9f8), (short) (SeedSourceF.seed() ^ 0xffff9382)))
        .append(source);
    int seed4 = RandomSource.seed();
    StringBuilder builder4 = builder3.append(AppBootstrap.decodeShiftedString("",
        (short) (~-1463 & seed4 | ~seed4 & ~0x5b6))).append(detail);
    int seed5 = RandomSource.seed();
    int seed6 = RandomSource.seed();
    // The builder, the critical flag and a final decoded label go to j_2.o, and its return value
    // is the method's result.
    return j_2.o(builder4.append(ByteCodec.decodeString("",
        (short) (~-8084 & seed5 | ~seed5 & ~0x1f93), (short) (~-7594 & seed6 | ~seed6 & ~0x1da9))), critical,
        CheckUtils.decodeString("", (short) (RandomSource2.seed() ^ 0xffffdb34)));
  }
}
