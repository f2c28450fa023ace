/*
 * Holds four references and gives them value semantics: equals compares them in declaration order
 * through Equality.areEqual, and hashCode combines them as ((first*31 + second)*31 + mode)*31 +
 * version. toString follows each field with a label built at runtime, and the text before first
 * comes from LibraryLocator.decryptString. The remaining labels come from inline loops. Each loop
 * shifts the code points of a source text by an amount that depends on the position and on short
 * keys taken from seed sources.
 */
package app.session12;

import app.account3.ComposeUtils;
import app.key.PendingRequest;
import app.lang.Equality;
import modes.Mode;
import app.reflect2.BitMixer;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class UserRecord extends ComposeUtils {
   public final PendingRequest first;
   public final PendingRequest second;
   public final SettleAction mode;
   public final Mode version;

   public UserRecord(
      PendingRequest first,
      PendingRequest second,
      SettleAction mode,
      Mode version
   ) {
      // Stored as given with no null checks; hashCode needs first, mode and version to be
      // non-null.
      this.first = first;
      this.second = second;
      this.mode = mode;
      this.version = version;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserRecord)) {
         return false;
      } else {
         UserRecord that = (UserRecord)other;
         if (!Equality.areEqual(this.first, that.first)) {
            return false;
         } else if (!Equality.areEqual(this.second, that.second)) {
            return false;
         } else if (!Equality.areEqual(this.mode, that.mode)) {
            return false;
         } else {
            // The ternary is the same as returning this last comparison.
            return !Equality.areEqual(this.version, that.version) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Only second may be null here, adding 0. With hashes 1, 2, 3, 4 for first, second, mode and
      // version the steps give 31, then 33, then (3 + 33*31)*31 = 31806, and finally 31810.
      int result = this.first.hashCode() * 31;
      result += this.second == null ? 0 : this.second.hashCode();
      result = (this.mode.hashCode() + result * 31) * 31;
      return this.version.hashCode() + result;
   }

   @Override
   public String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(
         LibraryLocator.decryptString(
            "",
            (short)(~-14664 & (seed = RandomSource2.nextInt()) | ~seed & ~0x3947)
         )
      ).append(this.first);
      // Code at each position is transform(measured - (key ^ index * step)); ~a & b | ~b & a is
      // XOR, and both shorts are sign-extended when mixed with int.
      short key = (short)(RandomSource2.nextInt() ^ 0xffffe87a);
      int seed1 = RandomSource2.nextInt();
      short step = (short)((seed1 | 0xffff9a3f) & (~seed1 | ~-26049));
      int[] codes = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         int product = index * step;
         codes[index] = mixer.transform(measured - (~key & product | ~product & key));
         index++;
      }

      StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.second);
      int seed2 = SeedSourceF.getSeedValue();
      short key1 = (short)(~-31292 & seed2 | ~seed2 & ~0x7a3b);
      int seed3 = SeedSourceF.getSeedValue();
      short step1 = (short)(~-13668 & seed3 | ~seed3 & ~0x3563);
      int[] codes1 = new int["".length()];
      CodePointCursor cursor1 = new CodePointCursor("");
      int index1 = 0;

      while (cursor1.hasNext()) {
         int codePoint = cursor1.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // The carry loop makes offset index1 * step1 + key1, which is XORed with the ShortTable
         // entry for this position (index modulo table length) and subtracted from measured.
         short tableValue = ShortTable.table[index1 % ShortTable.table.length];
         int offset = index1 * step1;
         int carry = key1;

         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         codes1[index1] = mixer.transform(measured - (tableValue ^ offset));
         // (index1 & 1) + (index1 | 1) is index1 + 1.
         index1 = (index1 & 1) + (index1 | 1);
      }

      StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(this.mode);
      int seed4 = SeedProvider.getSeedInt();
      short key2 = (short)(~30619 & seed4 | ~seed4 & 0x779b);
      int seed5 = SeedProvider.getSeedInt();
      short step2 = (short)(~27789 & seed5 | ~seed5 & 0x6c8d);
      int[] codes2 = new int["".length()];
      CodePointCursor cursor2 = new CodePointCursor("");
      int index2 = 0;

      while (cursor2.hasNext()) {
         int codePoint = cursor2.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         int product = index2 * step2;
         // (x | y) & (~x | ~y) is XOR, so the code is transform(measured + ((index2 * step2) ^
         // key2)).
         int offset = (product | key2) & (~product | ~key2);
         codes2[index2] = mixer.transform((offset & measured) + (offset | measured));
         index2++;
      }

      StringBuilder builder3 = builder2.append(new String(codes2, 0, index2)).append(this.version);
      int seed6 = KeySource.nextInt();
      short key3 = (short)((seed6 | 0xffffb6bf) & (~seed6 | ~-18753));
      int[] codes3 = new int["".length()];
      CodePointCursor cursor3 = new CodePointCursor("");
      int index3 = 0;

      while (cursor3.hasNext()) {
         int codePoint = cursor3.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         int doubled = key3 + key3;
         // doubled + key3 in the (a & b) + (a | b) form makes tripled 3 * key3, so the code is
         // transform(3 * key3 + index3 + measured); key3 = 1 at index 2 adds 5.
         int tripled = (doubled & key3) + (doubled | key3);
         codes3[index3] = mixer.transform((tripled & index3) + (tripled | index3) + measured);
         index3 = (index3 & 1) + (index3 | 1);
      }

      // Only the first index3 entries of codes3 are used, so a source with supplementary
      // characters yields fewer code points than the array's length.
      return builder3.append(new String(codes3, 0, index3)).toString();
   }
}
