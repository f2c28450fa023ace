/*
 * Wrapper around one item list, with value equality on that list and a string form made of a
 * label, the list and a second label. hashCode uses the list's items field and gives 0 when the
 * list is null, so a null source is accepted by equals, hashCode and toString.
 */
package app.route;

import app.items.ItemList;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class SourceWrapper extends Owner2 {
   public final ItemList source;

   public SourceWrapper(ItemList source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof SourceWrapper)) {
         return false;
      }
      SourceWrapper wrapper = (SourceWrapper)other;
      if(!Objects2.areEqual(source, wrapper.source)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      ItemList source = this.source;
      // This hashes the items field, not the list itself, so lists that compare equal must also
      // have items with equal hashes.
      return source == null ? 0 : source.items.hashCode();
   }

   @Override
   public final String toString() {
      int seed = SeedSourceF.getSeed();
      short key = (short)(~-27451 & seed | ~seed & ~0x6b3a);
      int[] prefixCodePoints = new int[""
            .length()];
      CodePointCursor prefixCursor = new CodePointCursor("");
      int i = 0;
      while(prefixCursor.hasNext()) {
         int codePoint = prefixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // ~i & key | ~key & i is i XOR key, so each prefix code point drops by (i XOR key); at i
         // = 0 it drops by key.
         prefixCodePoints[i] = codec.transform(codec.measure(codePoint) - (~i & key | ~key & i));
         int carry = 1;
         // increment written as xor/carry steps
         while(carry != 0) {
            int partial = i ^ carry;
            carry = (i & carry) << 1;
            i = partial;
         }
      }
      String prefix = new String(prefixCodePoints, 0, i);
      StringBuilder builder = new StringBuilder(prefix).append(source);
      int suffixSeed = SeedProvider.getSeedInt();
      // ~C & seed | ~seed & C is seed XOR C, with C = 0x4903.
      short suffixKey = (short)(~18691 & suffixSeed | ~suffixSeed & 0x4903);
      int[] suffixCodePoints = new int["".length()];
      CodePointCursor suffixCursor = new CodePointCursor("");
      int j = 0;
      while(suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         int mask = ~j & suffixKey | ~suffixKey & j;
         // mask is j XOR suffixKey, and (a & b) + (a | b) adds it, so each suffix code point rises
         // by (j XOR suffixKey).
         suffixCodePoints[j] = codec.transform((mask & measured) + (mask | measured));
         // Same as j + 1.
         j = (j & 1) + (j | 1);
      }
      return builder.append(new String(suffixCodePoints, 0, j)).toString();
   }
}
