/*
 * Holds twelve final settings values, all typed o0_2, and gives them value semantics. equals walks
 * the fields in declaration order through Objects2.areEqual and stops at the first mismatch.
 * hashCode folds the same fields in the same order with multiplier 31. toString puts a decoded
 * text piece before each field value, from apiKey through sessionId, and closes with one more
 * decoded piece.
 */
package app.model27;

import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;

import app.util3.Objects2;
import app.account5.FormatHelper;
import app.api.ConstantValue;

import com.launchdarkly.sdk.android.o0_2;

public final class ConnectionSettings {
  public final o0_2 apiKey;

  public final o0_2 clientId;

  public final o0_2 endpoint;

  public final o0_2 appName;

  public final o0_2 appVersion;

  public final o0_2 bundleId;

  public final o0_2 buildNumber;

  public final o0_2 deviceModel;

  public final o0_2 osVersion;

  public final o0_2 locale;

  public final o0_2 timezone;

  public final o0_2 sessionId;

  /**
   * Six parameters are declared as ConstantValue but stored in o0_2 fields, so ConstantValue must
   * be assignable to o0_2. Values are kept exactly as given, with no null checks, and hashCode
   * later depends on apiKey and sessionId being non-null.
   */
  public ConnectionSettings(
      final ConstantValue apiKey,
      final ConstantValue clientId,
      final o0_2 endpoint,
      final ConstantValue appName,
      final ConstantValue appVersion,
      final ConstantValue bundleId,
      final o0_2 buildNumber,
      final o0_2 deviceModel,
      final o0_2 osVersion,
      final o0_2 locale,
      final o0_2 timezone,
      final ConstantValue sessionId) {
    this.apiKey = apiKey;
    this.clientId = clientId;
    this.endpoint = endpoint;
    this.appName = appName;
    this.appVersion = appVersion;
    this.bundleId = bundleId;
    this.buildNumber = buildNumber;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.locale = locale;
    this.timezone = timezone;
    this.sessionId = sessionId;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // A null o fails instanceof and returns false here. Because the class is final, instanceof
    // matches only this exact class, which keeps equals symmetric.
    if (!(o instanceof ConnectionSettings)) {
      return false;
    }
    ConnectionSettings other = (ConnectionSettings) o;
    // The first differing field ends the check. Any field added to the class has to be added both
    // here and in hashCode, or equal objects could hash differently.
    if (!Objects2.areEqual(this.apiKey, other.apiKey)) {
      return false;
    } else if (!Objects2.areEqual(this.clientId, other.clientId)) {
      return false;
    } else if (!Objects2.areEqual(this.endpoint, other.endpoint)) {
      return false;
    } else if (!Objects2.areEqual(this.appName, other.appName)) {
      return false;
    } else if (!Objects2.areEqual(this.appVersion, other.appVersion)) {
      return false;
    } else if (!Objects2.areEqual(this.bundleId, other.bundleId)) {
      return false;
    } else if (!Objects2.areEqual(this.buildNumber, other.buildNumber)) {
      return false;
    } else if (!Objects2.areEqual(this.deviceModel, other.deviceModel)) {
      return false;
    } else if (!Objects2.areEqual(this.osVersion, other.osVersion)) {
      return false;
    } else if (!Objects2.areEqual(this.locale, other.locale)) {
      return false;
    } else if (!Objects2.areEqual(this.timezone, other.timezone)) {
      return false;
    } else if (!Objects2.areEqual(this.sessionId, other.sessionId)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // apiKey and sessionId are dereferenced directly, so a null in either makes hashCode throw
    // NullPointerException. The fields between them go through FormatHelper.hashMix, which
    // receives each value together with the running hash and the multiplier 31.
    int hash = this.apiKey.hashCode() * 31;
    int hash1 = FormatHelper.hashMix(this.clientId, hash, 31);
    int hash2 = FormatHelper.hashMix(this.endpoint, hash1, 31);
    int hash3 = FormatHelper.hashMix(this.appName, hash2, 31);
    int hash4 = FormatHelper.hashMix(this.appVersion, hash3, 31);
    int hash5 = FormatHelper.hashMix(this.bundleId, hash4, 31);
    int hash6 = FormatHelper.hashMix(this.buildNumber, hash5, 31);
    int hash7 = FormatHelper.hashMix(this.deviceModel, hash6, 31);
    int hash8 = FormatHelper.hashMix(this.osVersion, hash7, 31);
    int hash9 = FormatHelper.hashMix(this.locale, hash8, 31);
    int hash10 = FormatHelper.hashMix(this.timezone, hash9, 31);
    int last = this.sessionId.hashCode();
    // (a & b) + (a | b) equals a + b, because shared bits are counted once in each part. For last
    // = 5 and hash10 = 3 it gives 1 + 7 = 8, so the result is the plain sum with int wraparound.
    return (last & hash10) + (last | hash10);
  }

  @Override
  public final String toString() {
    // Field labels are stored encoded and decoded on demand.
    int seed;
    StringBuilder builder = new StringBuilder(CheckUtils.decode("",
        (short) (~-17631 & (seed = RandomSource2.seed()) | ~seed & ~0x44de))).append(apiKey);
    int seed1 = RandomSource2.seed();
    StringBuilder builder1 = builder.append(ArchiveUtils.decode("",
        (short) ((seed1 | 0xffffa855) & (~seed1 | ~-22443)))).append(clientId);
    int seed2 = MersenneRandom.seed();
    // The short cast keeps only the low 16 bits of the mixed seed. When the key is later used in
    // int arithmetic it is sign-extended, so it always lies in -32768..32767.
    short key = (short) (~-10772 & seed2 | ~seed2 & ~0x2a13);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // (key | length) & (~key | ~length) is key XOR length, and the inner loop then adds the
      // measured code by repeated XOR and shifted carry. With key 16, index 3 and measure 100 this
      // gives 19 + 100 = 119.
      int sum = (key | length) & (~key | ~length);
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codePoints[length] = codec.transform(sum);
      length++;
    }
    StringBuilder builder2 = builder1.append(new String(codePoints, 0, length)).append(this.endpoint);
    short key1 = (short) (PcgRandom.seed() ^ 0xffffd439);
    int[] codePoints1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int length1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // The carry loop computes key1 plus the index, and the measured code is added on top, so
      // each position is shifted by key plus its index.
      int sum = key1;
      int carry = length1;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints1[length1] = codec.transform(sum + code);
      // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3, and for n = 3 it is 1 + 3.
      length1 = (length1 & 1) + (length1 | 1);
    }
    StringBuilder builder3 = builder2.append(new String(codePoints1, 0, length1)).append(appName)
        .append(LibraryLocator.decode("", (short) (SlotStore.seed() ^ 0xffff8b48))).append(appVersion);
    int seed3 = SeedProvider.seed();
    short key2 = (short) (~537 & seed3 | ~seed3 & 0x219);
    int seed4 = SeedProvider.seed();
    short step2 = (short) ((seed4 | 0x140e) & (~seed4 | ~5134));
    int[] codePoints2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int length2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // offset grows by step2 at each position, and the next line subtracts key2 XOR offset from
      // the measured code. At index 2 with step 5 and key 1 the subtracted amount is 10 ^ 1 = 11.
      int offset = length2 * step2;
      codePoints2[length2] = codec.transform(code - (~key2 & offset | ~offset & key2));
      length2 = (length2 & 1) + (length2 | 1);
    }
    StringBuilder builder4 = builder3.append(new String(codePoints2, 0, length2)).append(bundleId);
    short key3 = (short) (SeedSourceD.seed() ^ 0xffff8966);
    int seed5 = SeedSourceD.seed();
    short step3 = (short) ((seed5 | 0xffffa13c) & (~seed5 | ~-24260));
    int[] codePoints3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int length3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // Taking length3 modulo the table length cycles through ShortTable.table, and an empty table
      // would make the modulo throw ArithmeticException.
      short mask = ShortTable.table[length3 % ShortTable.table.length];
      int offset = length3 * step3;
      // Since + binds tighter than ^, this is mask ^ ((offset & key3) + (offset | key3)), that is
      // mask XOR (offset + key3), subtracted from the code.
      codePoints3[length3] = codec.transform(code - (mask ^ (offset & key3) + (offset | key3)));
      int one = 1;
      // Adding one through XOR and shifted carry raises length3 by exactly one, and the loop ends
      // when no carry is left.
      while (one != 0) {
        int partial = length3 ^ one;
        one = (length3 & one) << 1;
        length3 = partial;
      }
    }
    StringBuilder builder5 = builder4.append(new String(codePoints3, 0, length3)).append(buildNumber);
    int seed6 = SeedSourceD.seed();
    short key4 = (short) ((seed6 | 0xffffd97a) & (~seed6 | ~-9862));
    int seed7 = SeedSourceD.seed();
    short step4 = (short) ((seed7 | 0xffffb159) & (~seed7 | ~-20135));
    int[] codePoints4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int length4 = 0;
    while (cursor4.hasNext()) {
      int ch = cursor4.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = length4 * step4;
      // sum starts as offset XOR key4, and the following loop adds the measured code to it. The
      // index is then raised by one through the same carry loop as above.
      int sum = (offset | key4) & (~offset | ~key4);
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codePoints4[length4] = codec.transform(sum);
      int one = 1;
      while (one != 0) {
        int partial = length4 ^ one;
        one = (length4 & one) << 1;
        length4 = partial;
      }
    }
    StringBuilder builder6 = builder5.append(new String(codePoints4, 0, length4)).append(deviceModel)
        .append(FileUtils2.decode("", (short) (SlotStore.seed() ^ 0xffffc473)))
        .append(this.osVersion);
    int seed8 = SeedSourceD.seed();
    StringBuilder builder7 = builder6.append(SignatureUtils.decode("",
        (short) (~-16496 & seed8 | ~seed8 & ~0x406f))).append(locale);
    int seed9 = SlotStore.seed();
    StringBuilder builder8 = builder7.append(ReflectiveUtils.decodeWithStep("",
        (short) ((seed9 | 0xffffcf34) & (~seed9 | ~-12492)), (short) (SlotStore.seed() ^ 0xffffb3d9))).append(timezone);
    short key5 = (short) (RandomSource.seed() ^ 0xffffde7e);
    int[] codePoints5 = new int["".length()];
    CharCursor cursor5 = new CharCursor("");
    int length5 = 0;
    while (cursor5.hasNext()) {
      int ch = cursor5.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // doubled is twice key5, and (doubled & length5) + (doubled | length5) is their sum. With
      // key5 = 10 at index 4, the code is lowered by 24.
      int doubled = key5 + key5;
      codePoints5[length5] = codec.transform(code - ((doubled & length5) + (doubled | length5)));
      length5++;
    }
    StringBuilder builder9 = builder8.append(new String(codePoints5, 0, length5)).append(sessionId);
    int seed10 = SlotStore.seed();
    short key6 = (short) ((seed10 | 0xffff8fd2) & (~seed10 | ~-28718));
    int[] codePoints6 = new int["".length()];
    CharCursor cursor6 = new CharCursor("");
    int length6 = 0;
    while (cursor6.hasNext()) {
      int ch = cursor6.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      short mask = ShortTable.table[length6 % ShortTable.table.length];
      int shifted = key6 + length6;
      // (mask | shifted) & (~mask | ~shifted) is mask XOR shifted, where shifted is key6 plus the
      // index. The subtracted amount therefore changes with both the table entry and the position.
      codePoints6[length6] = codec.transform(code - ((mask | shifted) & (~mask | ~shifted)));
      length6++;
    }
    return builder9.append(new String(codePoints6, 0, length6)).toString();
  }
}
