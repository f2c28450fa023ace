/*
 * Holds an immutable request with four strings and a RecordKind. equals compares the strings with
 * Objects2.equal and the kind by reference. hashCode folds all five hashes together with the 31
 * multiplier. toString puts a decoded label before each field and a decoded suffix after the kind.
 * The keys come from SlotStore, MersenneRandom and SeedProvider in a fixed sequence, and each
 * label uses its own shift rule.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import decode.TextDecoder;
import settings.RecordKind;
import app.util3.Objects2;

public final class RequestRecord {
  public final String primary;

  public final String secondary;

  public final String tertiary;

  public final String quaternary;

  public final RecordKind kind;

  public RequestRecord(
      String primary, String secondary, String tertiary, String quaternary, RecordKind kind) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.kind = kind;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RequestRecord)) return false;
    var other = (RequestRecord) obj;
    var otherPrimary = other.primary;
    if (!Objects2.equal(this.primary, otherPrimary)) return false;
    var otherSecondary = other.secondary;
    if (!Objects2.equal(this.secondary, otherSecondary)) return false;
    var otherTertiary = other.tertiary;
    if (!Objects2.equal(this.tertiary, otherTertiary)) return false;
    var otherQuaternary = other.quaternary;
    if (!Objects2.equal(this.quaternary, otherQuaternary)) return false;
    var otherKind = other.kind;
    // The kind is compared with != (reference identity), unlike the four strings, which go through
    // Objects2.equal.
    if (this.kind != otherKind) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The result is (((p*31 + s)*31 + t)*31 + q)*31 + k, where a null secondary, tertiary,
    // quaternary or kind counts as 0. With every hash equal to 1 the steps are 32, 993, 30784 and
    // 954305.
    var result = primary.hashCode() * 31;
    int secondaryHash = secondary == null ? 0 : secondary.hashCode();
    // carry-propagating addition of each field hash
    while (secondaryHash != 0) {
      // The carry moves one bit left on each pass, so each addition loop ends after at most 32
      // passes.
      int sum = result ^ secondaryHash;
      secondaryHash = (result & secondaryHash) << 1;
      result = sum;
    }
    // Multiplying after each addition weights earlier fields by higher powers of 31, so swapping
    // two field values usually changes the hash.
    var afterSecondary = result * 31;
    int tertiaryHash = tertiary == null ? 0 : tertiary.hashCode();
    while (tertiaryHash != 0) {
      int sum = afterSecondary ^ tertiaryHash;
      tertiaryHash = (afterSecondary & tertiaryHash) << 1;
      afterSecondary = sum;
    }
    var afterTertiary = afterSecondary * 31;
    int quaternaryHash = quaternary == null ? 0 : quaternary.hashCode();
    while (quaternaryHash != 0) {
      int sum = afterTertiary ^ quaternaryHash;
      quaternaryHash = (afterTertiary & quaternaryHash) << 1;
      afterTertiary = sum;
    }
    var kindValue = kind;
    var afterQuaternary = afterTertiary * 31;
    int kindHash = kindValue == null ? 0 : kindValue.hashCode();
    // The last field uses plain +, which gives the same wrapped result as the carry loops.
    return afterQuaternary + kindHash;
  }

  @Override
  public final String toString() {
    // Each call draws fresh SlotStore keys, so the labels are decoded again on every call.
    short prefixKey = (short) (SlotStore.getIntHashSeed() ^ -940);
    String prefix = TextDecoder.decode("", prefixKey);
    String withPrimary = prefix + primary;
    short secondKey = (short) (SlotStore.getIntHashSeed() ^ -6776);
    int[] secondCodes = new int["".length()];
    var secondCursor = new CharCursor("");
    int secondIndex = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // ShortTable is read modulo its length, so it repeats for sources longer than the table.
      // Each code subtracts the table entry XOR (secondKey + index).
      short tableValue = ShortTable.table[secondIndex % ShortTable.table.length];
      int key = secondKey + secondIndex;
      secondCodes[secondIndex] = codec.transform(value - (tableValue ^ key));
      secondIndex++;
    }
    String secondLabel = new String(secondCodes, 0, secondIndex);
    String withSecondary = withPrimary + secondLabel + secondary;
    int firstSeed = SlotStore.getIntHashSeed();
    int secondSeed = SlotStore.getIntHashSeed();
    // The label before tertiary uses a two-key decoder fed by two more SlotStore draws, taken in
    // this order.
    String withTertiary = withSecondary + SignatureUtils.decodeWith(
      "", (short) (firstSeed ^ -1147), (short) (secondSeed ^ -3560)) + tertiary;
    short fourthOffset = (short) (MersenneRandom.nextInt() ^ 0xffffd541);
    short fourthShift = (short) (MersenneRandom.nextInt() ^ -20370);
    int[] fourthCodes = new int["".length()];
    var fourthCursor = new CharCursor("");
    int fourthIndex = 0;
    while (fourthCursor.hasNext()) {
      int ch = fourthCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      int key = fourthOffset + fourthIndex;
      // The fourth label adds fourthOffset + index to each value and subtracts fourthShift.
      fourthCodes[fourthIndex] = codec.transform(key + value - fourthShift);
      fourthIndex++;
    }
    String fourthLabel = new String(fourthCodes, 0, fourthIndex);
    String withQuaternary = withTertiary + fourthLabel + quaternary;
    short fifthBase = (short) (SeedProvider.getSeedInt() ^ 26419);
    short fifthStep = (short) (SeedProvider.getSeedInt() ^ 4458);
    int[] fifthCodes = new int["".length()];
    var fifthCursor = new CharCursor("");
    int fifthIndex = 0;
    while (fifthCursor.hasNext()) {
      int ch = fifthCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      short tableValue = ShortTable.table[fifthIndex % ShortTable.table.length];
      // The fifth key is 2 * fifthBase + index * fifthStep. It is XORed with the table entry and
      // added, so position 0 uses the first table entry XOR 2 * fifthBase.
      int key = (fifthBase + fifthBase) + fifthIndex * fifthStep;
      fifthCodes[fifthIndex] = codec.transform((tableValue ^ key) + value);
      fifthIndex++;
    }
    String fifthLabel = new String(fifthCodes, 0, fifthIndex);
    // The kind is appended through string concatenation, which writes "null" when it is absent.
    String withKind = withQuaternary + fifthLabel + kind;
    short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xffff9de2);
    int[] suffixCodes = new int["".length()];
    var suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      int key = suffixKey + suffixIndex;
      // The closing suffix subtracts suffixKey + index from each measured value.
      suffixCodes[suffixIndex] = codec.transform(value - key);
      suffixIndex++;
    }
    String suffix = new String(suffixCodes, 0, suffixIndex);
    String result = withKind + suffix;
    return result;
  }
}
