/*
 * Deep-link key that holds one Endpoint. Equality and hashing depend only on that endpoint.
 * toString joins a prefix from ByteStreams.decodeStringWithKey, the endpoint, and a closing text
 * built character by character.
 */
package app.state;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.auth7.Endpoint;

public final class TaggedValue extends DetailKey {
   /**
    * Must be non-null, because hashCode calls target.hashCode directly.
    */
   public final Endpoint target;

   public TaggedValue(Endpoint target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaggedValue)) {
         return false;
      } else {
         TaggedValue that = (TaggedValue)other;
         // Two values are equal only when t70.k_2.m0 accepts both targets. m0 has to agree with
         // target.hashCode for hashed collections to work.
         return !t70.k_2.m0(this.target, that.target) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      int seed = SeedSourceD.nextValue();
      // Each call makes three seed draws in order: two from SeedSourceD for the prefix, then one
      // from SeedSourceF for the closing text.
      StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short)(~-1164 & seed | ~seed & ~0x48b), (short)(SeedSourceD.nextValue() ^ 0xfffff493))).append(this.target);
      short key = (short)(SeedSourceF.nextValue() ^ 0xffff8951);
      // Decodes the obfuscated closing text
      int[] codes = new int["".length()];
      int index = 0;
      CharCursor cursor = new CharCursor("");

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code is measured minus (key + index), so the amount subtracted grows by one with
         // each character.
         codes[index] = codec.transform(codec.measure(ch) - (key + index));
         index++;
      }

      return builder.append(new String(codes, 0, index)).toString();
   }
}
