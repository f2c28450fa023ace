/*
 * Holds six references and gives them value semantics: equals compares them pairwise through
 * Equality.areEqual, hashCode folds their hashes with multiplier 31, and toString puts a label
 * text before each field and one after the last. The labels are not literals. Each comes from a
 * decode helper given short keys, or from an inline loop that rewrites the code points of a source
 * text. The keys come from values read from seed sources, one call at a time between appends.
 */
package app.session12;

import app.account3.ComposeUtils;
import app.key.FlaggedEntry;
import app.key.PendingRequest;
import app.lang.Equality;
import modes.Mode;
import app.reflect2.AppBootstrap;
import app.reflect2.BitMixer;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

public final class ChannelInfo extends ComposeUtils {
   /**
    * hashCode dereferences owner, origin, filter and limit without a null check, so a null in any
    * of them makes it throw NullPointerException; alias and suffix may be null there and add 0.
    */
   public final FlaggedEntry owner;
   public final SettleAction origin;
   public final Mode filter;
   public final PendingRequest limit;
   public final PendingRequest alias;
   public final PendingRequest suffix;

   public ChannelInfo(
      FlaggedEntry owner,
      SettleAction origin,
      Mode filter,
      PendingRequest limit,
      PendingRequest alias,
      PendingRequest suffix
   ) {
      this.owner = owner;
      this.origin = origin;
      this.filter = filter;
      this.limit = limit;
      this.alias = alias;
      this.suffix = suffix;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelInfo)) {
         return false;
      } else {
         ChannelInfo that = (ChannelInfo)other;
         if (!Equality.areEqual(this.owner, that.owner)) {
            return false;
         } else if (!Equality.areEqual(this.origin, that.origin)) {
            return false;
         } else if (!Equality.areEqual(this.filter, that.filter)) {
            return false;
         } else if (!Equality.areEqual(this.limit, that.limit)) {
            return false;
         } else if (!Equality.areEqual(this.alias, that.alias)) {
            return false;
         } else {
            // The ternary is the same as returning this last comparison; fields are checked in
            // declaration order and the first mismatch ends the method.
            return !Equality.areEqual(this.suffix, that.suffix) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step adds the next field hash and multiplies by 31: with owner hash 1 and origin hash
      // 2 the running value is 1*31 = 31, then (2 + 31)*31 = 1023, and int overflow wraps
      // silently.
      int result = this.owner.hashCode() * 31;
      result = (this.origin.hashCode() + result) * 31;
      result = (this.filter.hashCode() + result) * 31;
      result = (this.limit.hashCode() + result) * 31;
      result = (result + (this.alias == null ? 0 : this.alias.hashCode())) * 31;
      return result + (this.suffix == null ? 0 : this.suffix.hashCode());
   }

   @Override
   public String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(
         ByteStreams.decodeStringWithKey(
            "",
            (short)(((seed = SlotStore.getIntHashSeed()) | 0xffffeb57) & (~seed | ~-5289)),
            (short)(SlotStore.getIntHashSeed() ^ 0xfffff1b7)
         )
      ).append(this.owner);
      int seed1 = RandomSource.nextInt2();
      StringBuilder builder1 = builder.append(
         AppBootstrap.decodeShiftedString("", (short)((seed1 | 0xffffcc30) & (~seed1 | ~-13264)))
      ).append(this.origin);
      int seed2 = KeySource.nextInt();
      StringBuilder builder2 = builder1.append(
         ByteCodec.decodeString("", (short)(~-15607 & seed2 | ~seed2 & ~0x3cf6), (short)(KeySource.nextInt() ^ 0xffffa0d4))
      ).append(this.filter);
      int seed3 = RandomSource.nextInt2();
      StringBuilder builder3 = builder2.append(
         CheckUtils.decodeString("", (short)(~-29861 & seed3 | ~seed3 & ~0x74a4))
      ).append(this.limit)
         .append(ReflectiveUtils.decodeString("", (short)(KeySource.nextInt() ^ 0xffffd99f))).append(this.alias);
      int seed4 = KeySource.nextInt();
      short key = (short)((seed4 | 0xfffff474) & (~seed4 | ~-2956));
      // The array is sized to the source's char length, which is never less than its code point
      // count; only the first index entries become the label.
      int[] codes = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         // (key | index) & (~key | ~index) is key XOR index, so each code point becomes
         // transform(measure + (key ^ index)), with the short key sign-extended to int.
         codes[index] = mixer.transform(((key | index) & (~key | ~index)) + mixer.measure(codePoint));
         // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) is always a + b.
         index = (index & 1) + (index | 1);
      }

      StringBuilder builder4 = builder3.append(new String(codes, 0, index)).append(this.suffix);
      int seed5 = KeySource.nextInt();
      short key1 = (short)(~-24629 & seed5 | ~seed5 & ~0x6034);
      int[] codes1 = new int["".length()];
      CodePointCursor cursor1 = new CodePointCursor("");
      int index1 = 0;

      while (cursor1.hasNext()) {
         int codePoint = cursor1.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // By the same identity this is key1 + index1, and the loop below adds measured to it.
         int offset = (key1 & index1) + (key1 | index1);

         // Ripple-carry addition: XOR gives the carry-free sum and the shifted AND gives the
         // carries, repeated until none remain; 5 + 3 goes sum 6 carry 2, sum 4 carry 4, sum 0
         // carry 8, sum 8 carry 0, ending at 8.
         while (measured != 0) {
            int sum = offset ^ measured;
            measured = (offset & measured) << 1;
            offset = sum;
         }

         codes1[index1] = mixer.transform(offset);
         index1++;
      }

      return builder4.append(new String(codes1, 0, index1)).toString();
   }
}
