/*
 * Pairs two Anchor2 values, left and right, with the length bounds minLength 4 and maxLength 6,
 * which the constructor always sets. equals compares all four fields, and hashCode folds them in
 * the same order through StringTables helpers with multiplier 31. toString joins the fields with
 * labels decoded on each call, each using its own seed source and key arithmetic. FormatHelper
 * appends the last field and the closing label.
 */
package app.factories;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class KeyPair2 {

   public final int maxLength;

   public final int minLength;

   public final Anchor2 left;

   public final Anchor2 right;

   /**
    * Takes Section arguments and stores them in Anchor2 fields; the bounds are fixed at 4 and 6
    * whatever the input, so two instances built from equal sections are equal.
    */
   public KeyPair2(final Section left, final Section right) {
      this.left = left;
      this.right = right;
      this.minLength = 4;
      this.maxLength = 6;
   }

   @Override
   public final boolean equals(final Object obj) {

      if (((this) == obj))
         return true;

      if (!((obj) instanceof KeyPair2))
         return false;

      if ( ! (Objects2.equalsNullable(this.left, ((KeyPair2) obj).left)))
         return false;

      if ( ! (Objects2.equalsNullable(this.right, ((KeyPair2) obj).right)))
         return false;

      if (((this.minLength) != ((KeyPair2) obj).minLength))
         return false;

      if (((this.maxLength) != ((KeyPair2) obj).maxLength))
         return false;

      return true;
   }

   @Override
   public final int hashCode() {

      // The hash starts as left's hash times 31, and each combine step takes the running value and
      // the 31 multiplier; maxLength is added last, with no further multiplication.
      int x = this.left.hashCode() * 31;

      x = StringTables.combine(this.right, x, 31);

      x = StringTables.combineInt(this.minLength, x, 31);

      return Integer.hashCode(this.maxLength) + x;
   }

   // The field labels are stored encoded and decoded on each call.
   @Override
   public final String toString() {
      final int prefixSeed = SeedProvider.seed();
      final StringBuilder builder = new StringBuilder(ByteStreams.decodeSingle("", (short) (prefixSeed ^ 0xffff9907)))
            .append(this.left);

      final short rightKey = (short) (SeedSourceF.seed() ^ 0xffffdb47);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // This label adds its shift instead of subtracting it: index i is shifted up by
         // 2*rightKey + i.
         codes[length] = codec.toChar(rightKey + rightKey + length + value);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.right);

      final short minKey = (short) (SeedSourceD.seed() ^ 0xffffbdbe);
      final short minStep = (short) (SeedSourceD.seed() ^ 0xffffaea4);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The shift at index i is minKey XOR (i * minStep), so index 0 uses minKey alone and
         // index 1 uses minKey ^ minStep.
         codes[length] = codec.toChar(value - (minKey ^ (length * minStep)));
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.minLength);

      final short maxKey = (short) (SeedProvider.seed() ^ 0xfffff336);
      final short maxStep = (short) (SeedProvider.seed() ^ 0xffffbe6c);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The mask cycles through ShortTable.values by index modulo the table length, so indexes
         // past the table's end wrap back to its start.
         final short mask = ShortTable.values[length % ShortTable.values.length];
         // The shift subtracted at index i is mask XOR (i*maxStep + maxKey).
         codes[length] = codec.toChar(value - (mask ^ (length * maxStep + maxKey)));
         length++;
      }
      builder.append(new String(codes, 0, length));

      final int maxLength = this.maxLength;
      final int suffixSeed = RandomSource2.seed();
      // The suffix label uses two keys, each from its own RandomSource2 read; FormatHelper appends
      // maxLength and that label to the builder and returns the finished string.
      return FormatHelper.appendAndClose(builder, maxLength, CheckUtils.decodePair("", (short) (suffixSeed ^ 0x5cbf), (short) (RandomSource2.seed() ^ 0x1d2b)));
   }
}
