/*
 * Immutable key of a namespace and an identifier, compared field by field null-safely and hashed
 * as 31 times the namespace hash plus the identifier hash. toString runs three decoding loops,
 * each mapping code points through their CharCodec with a key taken from a seed source, and places
 * the namespace and identifier between the decoded texts.
 */
package app.flow23;

import java.util.Objects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Hasher;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class TwoStringKey extends StringKeyBase {
   public final String namespace;
   public final String identifier;

   public TwoStringKey(String namespace, String identifier) {
      super();
      this.namespace = namespace;
      this.identifier = identifier;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TwoStringKey)) {
            return false;
         }

         TwoStringKey key = (TwoStringKey)other;
         if (!Objects.equals(this.namespace, key.namespace) || !Objects.equals(this.identifier, key.identifier)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int namespaceHash = this.namespace.hashCode() * 31;
      int identifierHash = this.identifier.hashCode();
      // (a & b) + (a | b) is a + b; namespace hash 2 and identifier hash 5 give 62 + 5 = 67. Both
      // fields must be non-null here.
      return (identifierHash & namespaceHash) + (identifierHash | namespaceHash);
   }

   @Override
   public String toString() {
      // opening text, decoded at runtime
      int seed = SeedSourceD.nextSeed();
      // Reduces to ~(seed ^ 0x4405), since ~-17414 is 0x4405.
      short key = (short) (~-17414 & seed | ~seed & ~0x4405);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         int doubled = key + key;
         // doubled + key makes sum three times key; the next loop adds the position and the one
         // after adds the code, so key 2, position 1 and code 10 give 6 + 1 + 10 = 17.
         int sum = (doubled & key) + (doubled | key);
         int offset = length;
         while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
         }
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[length] = codec.encode(sum);
         int carry = 1;
         while (carry != 0) {
            int next = length ^ carry;
            carry = (length & carry) << 1;
            length = next;
         }
      }
      String prefix = new String(codes, 0, length);
      StringBuilder builder = new StringBuilder(prefix).append(this.namespace);
      // separator text, decoded at runtime
      short key2 = (short) (SeedSourceF.nextSeed() ^ 0xffffa6a4);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int length2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         // The modulo cycles through ShortTable.values by position, and it needs a non-empty table
         // to avoid division by zero.
         short tableValue = ShortTable.values[length2 % ShortTable.values.length];
         int doubled = key2 + key2;
         // + binds tighter than ^, so mask is tableValue ^ (2 * key2 + length2); the stored output
         // is code + mask.
         int mask = tableValue ^ (doubled & length2) + (doubled | length2);
         codes2[length2] = codec.encode((mask & code) + (mask | code));
         // Same as length2 + 1.
         length2 = (length2 & 1) + (length2 | 1);
      }
      StringBuilder withNamespace = builder.append(new String(codes2, 0, length2));
      String identifier = this.identifier;
      // closing text, decoded at runtime
      int seed3 = Hasher.nextSeed();
      // key3 is ~(seed3 ^ 0x3f82) and step is the next seed ^ 0xffffcaa6, both cut to shorts.
      short key3 = (short) (~-16259 & seed3 | ~seed3 & ~0x3f82);
      short step = (short) (Hasher.nextSeed() ^ 0xffffcaa6);
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int length3 = 0;
      while (cursor3.hasNext()) {
         int ch = cursor3.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         int sum = key3;
         int offset = length3;
         while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
         }
         int total = (sum & code) + (sum | code);
         // The loop above added the position to key3, so the output is code + key3 + position +
         // step.
         codes3[length3] = codec.encode((total & step) + (total | step));
         int carry = 1;
         while (carry != 0) {
            int next = length3 ^ carry;
            carry = (length3 & carry) << 1;
            length3 = next;
         }
      }
      // The result is what androidx.activity.b_2.n returns for the builder, the identifier and the
      // closing text.
      return androidx.activity.b_2.n(withNamespace, identifier, new String(codes3, 0, length3));
   }
}
