/*
 * Value holding a header label, an optional account reference, two Anchor2 values and a list of
 * items, with a copy helper, equality, hashing and a labelled toString. copy$default takes each
 * field from the existing instance or from the argument, as the bits of mask decide. It
 * null-checks every chosen field except target, then builds a new instance. The plain constructor
 * does no checks. hashCode allows a null target but reads label and items directly.
 */
package app.content;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TwinCodec;
import app.util3.Objects2;

import java.util.List;

public final class Settings2 {
  public final BalanceHeader label;
  public final AccountRef target;
  public final Anchor2 primary;
  public final Anchor2 secondary;
  public final List items;

  public Settings2(BalanceHeader label, AccountRef target, Anchor2 primary, Anchor2 secondary, List items) {
    this.label = label;
    this.target = target;
    this.primary = primary;
    this.secondary = secondary;
    this.items = items;
  }

  /**
   * Bits 1, 2, 4, 8 and 16 of mask select label, target, primary, secondary and items. A set bit
   * keeps the value from settings2; a clear bit takes the argument. With mask 5, label and primary
   * are kept, while target, secondary and items come from the arguments.
   */
  public static Settings2 copy$default(Settings2 settings2, BalanceHeader label, AccountRef target, Anchor2 primary, Anchor2 secondary, List items, int mask) {
    // mask + 1 - (mask | 1) is 1 when bit 0 is set and 0 otherwise. For mask 5 it is 6 - 5 = 1;
    // for mask 4 it is 5 - 5 = 0.
    BalanceHeader label2 = mask + 1 - (mask | 1) != 0 ? settings2.label : label;
    AccountRef target2 = (mask & 2) != 0 ? settings2.target : target;
    Anchor2 primary2 = (mask & 4) != 0 ? settings2.primary : primary;
    Anchor2 secondary2 = (mask & 8) != 0 ? settings2.secondary : secondary;
    List items2 = (mask & 16) != 0 ? settings2.items : items;
    // Throws NullPointerException when settings2 is null. This matters when mask is 0 and no field
    // of settings2 has been read yet.
    settings2.getClass();
    // Label, primary, secondary and items must be non-null. Target is passed on without a check,
    // which matches the null branch in hashCode.
    Objects2.requireNonNull(label2, LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ (-9781))));
    int seed = SeedSourceF.nextSeedValue();
    short shift = (short) (seed & 25675 | ~seed & (-25676));
    int seed2 = SeedSourceF.nextSeedValue();
    // XNOR form: this equals seed2 ^ -22593.
    short step = (short) ((seed2 | (-22593)) & (~seed2 | 22592));
    // Decode the obfuscated parameter labels character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // Each character's offset grows with its position: index times step, XORed with shift
      // through (a | b) & (~a | ~b).
      int scaled = index * step;
      codes[index] = codec.transform(measured - ((scaled | shift) & (~scaled | ~shift)));
      index++;
    }
    Objects2.requireNonNull(primary2, new String(codes, 0, index));
    int seed3 = KeySource.nextInt();
    short shift2 = (short) (seed3 & 23896 | ~seed3 & (-23897));
    short step2 = (short) (KeySource.nextInt() ^ (-2508));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short tableMask = ShortTable.table[index2 % ShortTable.table.length];
      // sum starts at index2 * step2, and the carry loop adds shift2. The offset is therefore
      // shift2 + index2 * step2 before the XOR with the table entry.
      int sum = index2 * step2;
      int carry = shift2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      codes2[index2] = codec.transform(measured - ((tableMask | sum) & (~tableMask | ~sum)));
      int increment = 1;
      while (increment != 0) {
        int next = index2 ^ increment;
        increment = (index2 & increment) << 1;
        index2 = next;
      }
    }
    Objects2.requireNonNull(secondary2, new String(codes2, 0, index2));
    short itemsKey = (short) (SeedSourceF.nextSeedValue() ^ (-29521));
    int seed4 = SeedSourceF.nextSeedValue();
    Objects2.requireNonNull(items2, CheckUtils.decodeWithKeys("", itemsKey, (short) (seed4 & 13620 | ~seed4 & (-13621))));
    return new Settings2(label2, target2, primary2, secondary2, items2);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Settings2)) {
      return false;
    }
    Settings2 settings2 = (Settings2) other;
    BalanceHeader balanceHeader = settings2.label;
    BalanceHeader balanceHeader2 = this.label;
    // Compares label, target, primary, secondary and items in that order and returns false at the
    // first difference.
    if (!Objects2.equal(balanceHeader2, balanceHeader)) {
      return false;
    }
    if (!Objects2.equal(this.target, settings2.target)) {
      return false;
    }
    if (!Objects2.equal(this.primary, settings2.primary)) {
      return false;
    }
    if (!Objects2.equal(this.secondary, settings2.secondary)) {
      return false;
    }
    if (!Objects2.equal(this.items, settings2.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int targetHash;
    int hash = this.label.hashCode() * 31;
    AccountRef ref = this.target;
    // A null target adds 0 instead of throwing.
    if (ref == null) {
      targetHash = 0;
    } else {
      targetHash = ref.hashCode();
    }
    // Adds targetHash to hash by repeated XOR and shifted carry; for example, hash 62 and
    // targetHash 5 end at 67.
    while (targetHash != 0) {
      int next = hash ^ targetHash;
      targetHash = (hash & targetHash) << 1;
      hash = next;
    }
    // The sum is multiplied by 31 before hashStep folds in primary, then secondary.
    int hash2 = StringTables.hashStep(this.primary, hash * 31, 31);
    int hash3 = StringTables.hashStep(this.secondary, hash2, 31);
    int itemsHash = this.items.hashCode();
    // (a & b) + (a | b) equals a + b, which adds the items hash.
    return (itemsHash & hash3) + (itemsHash | hash3);
  }

  @Override
  public final String toString() {
    int seed = RandomSource.nextInt2();
    short shift = (short) (seed & 16995 | ~seed & (-16996));
    // Decode the obfuscated labels character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // doubled is 2 * shift, and (doubled & shift) + (doubled | shift) adds shift once more. The
      // base is therefore 3 * shift + index before the measured value is added.
      int doubled = shift + shift;
      int sum = (doubled & shift) + (doubled | shift) + index;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum);
      index = (index & 1) + (index | 1);
    }
    String prefix = new String(codes, 0, index);
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(this.label);
    short shift2 = (short) (KeySource.nextInt() ^ (-7278));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short tableMask = ShortTable.table[index2 % ShortTable.table.length];
      // The base is 2 * shift2 plus index2, added by the carry loop. It is XORed with the wrapping
      // table entry and then added to the measured value.
      int sum = shift2 + shift2;
      int carry = index2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      int mixed = tableMask ^ sum;
      codes2[index2] = codec.transform((mixed & measured) + (mixed | measured));
      int increment = 1;
      while (increment != 0) {
        int next = index2 ^ increment;
        increment = (index2 & increment) << 1;
        index2 = next;
      }
    }
    sb.append(new String(codes2, 0, index2));
    sb.append(this.target);
    short shift3 = (short) (RandomSource.nextInt2() ^ (-26462));
    short offset3 = (short) (RandomSource.nextInt2() ^ (-11180));
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // The base is shift3 + index3. The measured value is added to it, then offset3 on top.
      int sum = (shift3 & index3) + (shift3 | index3);
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes3[index3] = codec.transform((sum & offset3) + (sum | offset3));
      index3 = (index3 & 1) + (index3 | 1);
    }
    sb.append(new String(codes3, 0, index3));
    sb.append(this.primary);
    int seed4 = SeedProvider.getSeedInt();
    short shift4 = (short) (seed4 & (-7597) | ~seed4 & 7596);
    int[] codes4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int index4 = 0;
    while (cursor4.hasNext()) {
      int ch = cursor4.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // The carry loop doubles shift4, so each character is lowered by 2 * shift4 + index4.
      int sum = shift4;
      int carry = shift4;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      codes4[index4] = codec.transform(measured - (sum + index4));
      int increment = 1;
      while (increment != 0) {
        int next = index4 ^ increment;
        increment = (index4 & increment) << 1;
        index4 = next;
      }
    }
    sb.append(new String(codes4, 0, index4));
    sb.append(this.secondary);
    int seed5 = SeedSourceD.nextSeedInt();
    sb.append(ProbeUtil.decodeString("", (short) (seed5 & 31128 | ~seed5 & (-31129))));
    List items = this.items;
    int seed6 = SeedSourceD.nextSeedInt();
    int seed7 = SeedSourceD.nextSeedInt();
    // StringTables.appendListAndString adds items and the closing text and returns the final
    // string.
    return StringTables.appendListAndString(sb, items, TwinCodec.decodeString("", (short) (seed6 & 6688 | ~seed6 & (-6689)), (short) ((seed7 | (-8716)) & (~seed7 | 8715))));
  }
}
