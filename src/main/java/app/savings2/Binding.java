/*
 * Binding is a Node that ties an owner, a name and a target Version together with value semantics.
 * equals compares all three fields through Codec.areEqual, and hashCode mixes their hashes.
 * toString interleaves the fields with separator text that seed-driven decoders produce each time
 * it is called.
 */
package app.savings2;

import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.util3.Codec;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class Binding extends Node {
  public final BalanceHeader owner;

  public final String name;

  public final Version target;

  public Binding(LabeledConfig owner, String name, Version target) {
    super();
    this.owner = owner;
    this.name = name;
    this.target = target;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Binding)) return false;
    Binding rhs = (Binding)other;
    if (!Codec.areEqual(owner, rhs.owner)) return false;
    if (!Codec.areEqual(name, rhs.name)) return false;
    if (!Codec.areEqual(target, rhs.target)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, the hash calls owner.hashCode and target.hashCode directly, so both must be
    // non-null here. The owner hash times 31 is folded with name by StringTables.mixHash, and
    // target's hash is added last.
    int result = owner.hashCode() * 31;
    int mixed = StringTables.mixHash(name, result, 31);
    return target.hashCode() + mixed;
  }

  @Override
  public String toString() {
    int seed;
    // The output order is prefix, owner, separator, name, loop-built segment, target, loop-built
    // suffix. (seed | c) & (~seed | ~c) is seed XOR c, so each key is a fresh seed XORed with a
    // fixed value.
    StringBuilder builder = new StringBuilder(ArchiveUtils.decode("",
        (short) (((seed = PcgRandom.getInt()) | 0xffffb9b0) & (~seed | ~-18000)))).append(owner);
    int seed1 = SeedProvider.getSeedInt();
    int seed2 = SeedProvider.getSeedInt();
    StringBuilder builder1 = builder.append(SignatureUtils.decodeKeyed("",
        (short) ((seed1 | 0x1b33) & (~seed1 | ~6963)), (short) (~27365 & seed2 | ~seed2 & 0x6ae5))).append(name);
    int seed3 = SeedSourceD.getSeed();
    short offset = (short) (~-4415 & seed3 | ~seed3 & ~0x113e);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      // The first carry loop adds offset to shift without the + operator, and the second adds
      // index the same way, so shift ends as 2*offset + index. For offset 3 at index 2, the
      // character's index is lowered by 8 before fromIndex maps it back.
      int shift = offset;
      int carry = offset;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      int indexCarry = index;
      while (indexCarry != 0) {
        int sum = shift ^ indexCarry;
        indexCarry = (shift & indexCarry) << 1;
        shift = sum;
      }
      codes[index] = codec.fromIndex(value - shift);
      // (index & 1) + (index | 1) equals index + 1 for both parities: 4 gives 0 + 5 and 5 gives 1
      // + 5. index also serves as the length passed to new String.
      index = (index & 1) + (index | 1);
    }
    StringBuilder builder2 = builder1.append(new String(codes, 0, index)).append(this.target);
    int seed4 = MersenneRandom.nextInt();
    short suffixOffset = (short) (~-27486 & seed4 | ~seed4 & ~0x6b5d);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      // Each suffix character's index is lowered by (suffixOffset + suffixIndex) XOR the table
      // entry at suffixIndex modulo the table length. The expression ~shift & mask | ~mask & shift
      // is that XOR.
      short mask = ShortTable.table[suffixIndex % ShortTable.table.length];
      int shift = suffixOffset + suffixIndex;
      suffixCodes[suffixIndex] = codec.fromIndex(value - (~shift & mask | ~mask & shift));
      suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
    }
    return builder2.append(new String(suffixCodes, 0, suffixIndex)).toString();
  }
}
