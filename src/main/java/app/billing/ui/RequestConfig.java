/*
 * Holds ten immutable request values and offers withDefaults, which builds a new instance by
 * choosing each field from either an original instance or an argument according to a bit mask and
 * then null-checks four of the chosen fields. equals compares all ten fields in declaration order
 * and hashCode mixes them in the same order with multiplier 31, so the two stay consistent.
 * toString interleaves runtime-decoded labels with each field value.
 */
package app.billing.ui;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CodedText;
import app.reflect2.Config;
import app.reflect2.Flags;
import app.reflect2.HiddenText;
import app.reflect2.KeySource;
import app.reflect2.LineSplitter;
import app.reflect2.MaskedText;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ScrambledText;
import app.reflect2.SealedText;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.WrappedText;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class RequestConfig {
   public final AccountRef source;
   public final BalanceHeader target;

   public final Anchor2 first;
   public final Anchor2 second;
   public final Anchor2 third;
   public final Anchor2 fourth;
   public final ConfirmTransferDataHolder fifth;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final ItemHolder nested;

   /**
    * Arguments are stored as given; the constructor checks nothing, while withDefaults rejects a
    * null target, first, fourth or fifth.
    */
   public RequestConfig(AccountRef source, BalanceHeader target, Anchor2 first, Anchor2 second, Anchor2 third, Anchor2 fourth, ConfirmTransferDataHolder fifth, boolean flagOne, boolean flagTwo, ItemHolder nested) {
      this.source = source;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.nested = nested;
   }

   // Copies the given config; each set bit in mask takes the value from the original instead of the argument.
   public static RequestConfig withDefaults(RequestConfig original,
                                            AccountRef source,
                                            BalanceHeader target,
                                            Anchor2 first,
                                            Anchor2 second,
                                            Anchor2 third,
                                            Anchor2 fourth,
                                            ConfirmTransferDataHolder fifth,
                                            boolean flagTwo,
                                            ItemHolder nested,
                                            int mask) {
      BalanceHeader newTarget = target;
      AccountRef newSource = source;
      Anchor2 newFourth = fourth;
      Anchor2 newThird = third;
      Anchor2 newSecond = second;
      Anchor2 newFirst = first;
      ItemHolder newNested = nested;
      ConfirmTransferDataHolder newFifth = fifth;
      // -1 - (-1 - mask | -1 - 1) is ~(~mask | ~1), which equals mask & 1; the same form is used
      // for bits 2, 256 and 512, and mask + b - (mask | b) is mask & b for bits 4, 16, 32 and 64.
      // So bits 1, 2, 4, 8, 16, 32, 64, 128, 256 and 512 select source, target, first, second,
      // third, fourth, fifth, flagOne, flagTwo and nested from original.
      if (-1 - (-1 - mask | -1 - 1) != 0) {
         newSource = original.source;
      }
      if (-1 - (-1 - mask | -1 - 2) != 0) {
         newTarget = original.target;
      }
      if (mask + 4 - (mask | 4) != 0) {
         newFirst = original.first;
      }
      if ((mask & 8) != 0) {
         newSecond = original.second;
      }
      if (mask + 16 - (mask | 0x10) != 0) {
         newThird = original.third;
      }
      if (mask + 32 - (mask | 0x20) != 0) {
         newFourth = original.fourth;
      }
      if (mask + 64 - (mask | 0x40) != 0) {
         newFifth = original.fifth;
      }
      // flagOne has no parameter: with bit 0x80 clear the copy gets false, with it set it keeps
      // the original's flag. For example mask 0x81 takes source and flagOne from original and
      // every other field from the arguments.
      boolean newFlagOne = (mask & 0x80) != 0 ? original.flagOne : false;
      if (-1 - (-1 - mask | -1 - 256) != 0) {
         flagTwo = original.flagTwo;
      }
      if (-1 - (-1 - mask | -1 - 512) != 0) {
         newNested = original.nested;
      }
      // original is only read for fields whose bit is set, so this call is what makes a null
      // original fail with NullPointerException even when mask is 0.
      original.getClass();
      int seed = SlotStore.getIntHashSeed();
      // Only target, first, fourth and fifth are checked here; source, second, third and nested
      // may end up null, which hashCode tolerates for those four.
      Objects2.checkNotNull(newTarget,
              LineSplitter.decodeString("", (short) (~-12302 & seed | ~seed & ~0x300d),
              (short) (SlotStore.getIntHashSeed() ^ 0xffff9478)));
      short key = (short) (KeySource.nextInt() ^ 0xffffc5aa);
      short step = (short) (KeySource.nextInt() ^ 0xffffdb91);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         // Because + binds tighter than ^, the offset is the table entry XOR (2 * key + index *
         // step), where (key & key) + (key | key) is 2 * key; it is then added to the measured
         // value.
         int offset = ShortTable.table[index % ShortTable.table.length] ^ (key & key) + (key | key) + index * step;
         codes[index] = codec.transform((offset & value) + (offset | value));
         index = (index & 1) + (index | 1);
      }
      Objects2.checkNotNull(newFirst, new String(codes, 0, index));
      int seed1 = Flags.nextInt();
      short key1 = (short) (~-21807 & seed1 | ~seed1 & ~0x552e);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // (key1 & index1) + (key1 | index1) equals key1 + index1, which is subtracted from each
         // measured value.
         codes1[index1] = codec.transform(codec.measure(ch) - ((key1 & index1) + (key1 | index1)));
         index1++;
      }
      Objects2.checkNotNull(newFourth, new String(codes1, 0, index1));
      int seed2 = KeySource.nextInt();
      int seed3 = KeySource.nextInt();
      Objects2.checkNotNull(newFifth,
              ByteCodec.decodeWithKeys("", (short) (~-14513 & seed2 | ~seed2 & ~0x38b0),
              (short) ((seed3 | 0xffff844b) & (~seed3 | ~-31669))));
      // flagTwo is the parameter itself, already replaced by the original's value when bit 256 is
      // set.
      return new RequestConfig(newSource, newTarget, newFirst, newSecond, newThird, newFourth, newFifth, newFlagOne, flagTwo, newNested);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RequestConfig)) {
            return false;
         } else {
            RequestConfig that = (RequestConfig)other;
            if (!Objects2.areEqual(this.source, that.source)) {
               return false;
            } else if (!Objects2.areEqual(this.target, that.target)) {
               return false;
            } else if (!Objects2.areEqual(this.first, that.first)) {
               return false;
            } else if (!Objects2.areEqual(this.second, that.second)) {
               return false;
            } else if (!Objects2.areEqual(this.third, that.third)) {
               return false;
            } else if (!Objects2.areEqual(this.fourth, that.fourth)) {
               return false;
            } else if (!Objects2.areEqual(this.fifth, that.fifth)) {
               return false;
            } else if (this.flagOne != that.flagOne) {
               return false;
            } else if (this.flagTwo != that.flagTwo) {
               return false;
            } else if (!Objects2.areEqual(this.nested, that.nested)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      AccountRef source = this.source;
      // source counts as 0 when null, but target is dereferenced directly, so a null target throws
      // here. With a null source the running value is 0 * 31 = 0, and target's hash becomes the
      // next term before scaling by 31.
      int hash = (source == null ? 0 : source.hashCode()) * 31;
      hash = StringTables.combineHash(first, (hash + target.hashCode()) * 31, 31);
      Anchor2 second = this.second;
      hash = (hash + (second == null ? 0 : second.hashCode())) * 31;
      Anchor2 third = this.third;
      hash = (hash + (third == null ? 0 : third.hashCode())) * 31;
      hash = StringTables.combineHash(fourth, hash, 31);
      // fifth is also dereferenced without a null check, while second, third and nested contribute
      // 0 when null; the booleans add 1 or 0 and nested is added last without a final
      // multiplication.
      hash = (hash + fifth.hashCode()) * 31;
      hash = (hash + (flagOne ? 1 : 0)) * 31;
      hash = (hash + (flagTwo ? 1 : 0)) * 31;
      ItemHolder nested = this.nested;
      return hash + (nested != null ? nested.hashCode() : 0);
   }

   public String toString() {
      int seed;
      // Labels decoded with seed-derived 16-bit keys precede each field in declaration order,
      // starting with source; a null field is appended by StringBuilder as the text null.
      StringBuilder builder = new StringBuilder(MaskedText.decodeWithKey("",
              (short) (~-29858 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x74a1))).append(this.source);
      int seed1 = PcgRandom.getInt();
      StringBuilder builder1 = builder.append(SealedText.decodeWithKey("",
              (short) (~-20558 & seed1 | ~seed1 & ~0x504d))).append(this.target)
              .append(CodedText.decodeWithKey("", (short) (RandomSource.nextInt2() ^ 0xffffb4e0))).append(this.first);
      int seed2 = SeedProvider.getSeedInt();
      StringBuilder builder2 = builder1.append(WrappedText.decodeWithKey("",
              (short) ((seed2 | 0x5c5b) & (~seed2 | ~23643)))).append(this.second);
      int seed3 = Config.getValue();
      StringBuilder builder3 = builder2.append(ScrambledText.decodeWithKey("", (short) (~-28662 & seed3 | ~seed3 & ~0x6ff5)))
              .append(this.third);
      int seed4 = PcgRandom.getInt();
      StringBuilder builder4 = builder3.append(HiddenText.decodeWithKeys("",
              (short) ((seed4 | 0xffff94d2) & (~seed4 | ~-27438)), (short) (PcgRandom.getInt() ^ 0xffff9d9a))).append(this.fourth);
      // Remaining labels are decoded at runtime.
      int seed5 = Flags.nextInt();
      // ~-25000 is 0x61a7, so key is the complement of seed5 XOR 0x61a7; step is built the same
      // way with 0x2c32.
      short key = (short) (~-25000 & seed5 | ~seed5 & ~0x61a7);
      int seed6 = Flags.nextInt();
      short step = (short) (~-11315 & seed6 | ~seed6 & ~0x2c32);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         short mask = ShortTable.table[index % ShortTable.table.length];
         int product = index * step;
         int offset = (product & key) + (product | key);
         // offset is index * step + key, and (mask | offset) & (~mask | ~offset) is mask XOR
         // offset, so each measured value is lowered by the table entry XOR that offset, with the
         // table index wrapping by modulo.
         codes[index] = codec.transform(value - ((mask | offset) & (~mask | ~offset)));
         index++;
      }
      StringBuilder builder5 = builder4.append(new String(codes, 0, index)).append(this.fifth);
      int seed7 = SeedProvider.getSeedInt();
      int seed8 = SeedProvider.getSeedInt();
      StringBuilder builder6 = builder5.append(MaskedText.decodeWithKeys("",
              (short) ((seed7 | 0x179d) & (~seed7 | ~6045)), (short) ((seed8 | 0x736b) & (~seed8 | ~29547)))).append(this.flagOne);
      int seed9 = SeedSourceF.nextSeed();
      short key1 = (short) (~-4932 & seed9 | ~seed9 & ~0x1343);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         // sum starts at 2 * key1 and the carry loop adds key1 again, giving 3 * key1; result is
         // then 3 * key1 + index1, and the second carry loop adds the measured value to it. For
         // key1 = 1 at position 2 and a measured value of 10, the result is 3 + 2 + 10 = 15.
         int sum = (key1 & key1) + (key1 | key1);
         int carry = key1;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         int result = (sum & index1) + (sum | index1);
         while (value != 0) {
            int next = result ^ value;
            value = (result & value) << 1;
            result = next;
         }
         codes1[index1] = codec.transform(result);
         index1++;
      }
      StringBuilder builder7 = builder6.append(new String(codes1, 0, index1)).append(this.flagTwo);
      int seed10 = PcgRandom.getInt();
      StringBuilder builder8 = builder7.append(SignatureUtils.decodeString("",
              (short) ((seed10 | 0xffff9b2a) & (~seed10 | ~-25814)))).append(this.nested);
      int seed11 = Flags.nextInt();
      short key2 = (short) ((seed11 | 0xffffd2ac) & (~seed11 | ~-11604));
      short key3 = (short) (Flags.nextInt() ^ 0xffff85e4);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Here the position and key2 are added to the measured value, then key3 is added as
         // (value & key3) + (value | key3).
         int value = (key2 & index2) + (key2 | index2) + codec.measure(ch);
         codes2[index2] = codec.transform((value & key3) + (value | key3));
         index2++;
      }
      // The closing text is appended after nested, and the whole builder becomes the returned
      // String.
      return builder8.append(new String(codes2, 0, index2)).toString();
   }
}
