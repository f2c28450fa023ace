/*
 * Immutable key of three strings whose equality checks each field null-safely. hashCode starts
 * from the namespace hash times 31, folds the category in through StringTables.mixHash, then adds
 * the identifier hash. toString joins decoded label texts with the three strings.
 */
package app.flow23;

import java.util.Objects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SegmentDecoder;
import app.reflect2.TextDecoder;
import app.compose.screens.StringTables;

public final class ThreeStringKey extends StringKeyBase {
   public final String namespace;
   public final String category;
   public final String identifier;

   public ThreeStringKey(String namespace, String category, String identifier) {
      super();
      this.namespace = namespace;
      this.category = category;
      this.identifier = identifier;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ThreeStringKey)) {
            return false;
         }

         ThreeStringKey key = (ThreeStringKey)other;
         if (!Objects.equals(this.namespace, key.namespace) || !Objects.equals(this.category, key.category) || !Objects.equals(this.identifier, key.identifier)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing dereferences namespace and identifier, so it expects both non-null, unlike equals.
      int namespaceHash = this.namespace.hashCode() * 31;
      int mixed = StringTables.mixHash(this.category, namespaceHash, 31);
      int identifierHash = this.identifier.hashCode();
      // (a & b) + (a | b) equals a + b, so this is identifierHash + mixed, wrapping on int
      // overflow.
      return (identifierHash & mixed) + (identifierHash | mixed);
   }

   @Override
   public String toString() {
      int seed = SeedSourceD.nextSeed();
      StringBuilder builder = new StringBuilder(TextDecoder.decode("",
            (short) ((seed | 0xffffb3b3) & (~seed | ~-19533)))).append(this.namespace);
      int seed2 = MersenneRandom.nextInt();
      StringBuilder withCategory = builder.append(SegmentDecoder.decode("",
            (short) (~-13746 & seed2 | ~seed2 & ~0x35b1))).append(this.category)
            .append(LabelDecoder.decode("",
            (short) (RandomSource2.nextInt() ^ 0xffff834a)));
      String identifier = this.identifier;
      int seed3 = SeedSourceD.nextSeed();
      short key = (short) (~-12312 & seed3 | ~seed3 & ~0x3017);
      int seed4 = SeedSourceD.nextSeed();
      short step = (short) ((seed4 | 0xffffb4b5) & (~seed4 | ~-19275));
      // closing text, decoded at runtime
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each output is the decoded code minus (position * step ^ key), stored before the
         // position advances.
         codes[length] = codec.encode(codec.decode(ch) - (length * step ^ key));
         int carry = 1;
         // Adds one to length through carries; from 3 it goes sum 2 carry 2, sum 0 carry 4, then
         // 4.
         while (carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
         }
      }
      // The result is whatever androidx.activity.b_2.n returns for the builder, the identifier and
      // the closing text.
      return androidx.activity.b_2.n(withCategory, identifier, new String(codes, 0, length));
   }
}
