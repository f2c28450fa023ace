/*
 * Holds four nullable strings, scheme, host, path and query, as an immutable value. Equality and
 * hashing cover all four fields in that order. equals compares each pair through
 * Objects2.equalsNullable, and hashCode folds the fields into a 31-multiplier chain, counting a
 * null field as 0. toString writes each field after a label that is rebuilt on each call from a
 * seed value and a fixed constant.
 */
package app.factories;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Credentials {

   public final String path;

   public final String query;

   public final String host;

   public final String scheme;

   /**
    * Stores the arguments exactly as given, with no checks, so any field may be null.
    */
   public Credentials(final String scheme, final String host, final String path, final String query) {
      this.scheme = scheme;
      this.host = host;
      this.path = path;
      this.query = query;
   }

   @Override
   public final boolean equals(final Object obj) {

      if (((this) == obj))
         return true;

      if (!((obj) instanceof Credentials))
         return false;

      // Fields are compared in the order scheme, host, path, query, and the first mismatch returns
      // false.
      if ( ! (Objects2.equalsNullable(this.scheme, ((Credentials) obj).scheme)))
         return false;

      if ( ! (Objects2.equalsNullable(this.host, ((Credentials) obj).host)))
         return false;

      if ( ! (Objects2.equalsNullable(this.path, ((Credentials) obj).path)))
         return false;

      if ( ! (Objects2.equalsNullable(this.query, ((Credentials) obj).query)))
         return false;

      return true;
   }

   @Override
   public final int hashCode() {

      // Starts from 0 and applies x = 31*x + h for each field in the same order as equals, with h
      // = 0 for null; for example, scheme "a" (hash 97) with the other three fields null gives
      // 97*31*31*31 = 2,889,727.
      int x = 0;

      x = (31 * x + ((null == this.scheme) ? 0 : this.scheme.hashCode()));

      x = (31 * x + ((null == this.host) ? 0 : this.host.hashCode()));

      x = (31 * x + ((null == this.path) ? 0 : this.path.hashCode()));

      x = (31 * x + ((null == this.query) ? 0 : this.query.hashCode()));

      return x;
   }

   // The field labels are stored encoded and decoded on each call.
   @Override
   public final String toString() {
      // Each label key is a short made by XOR-ing a seed value with a fixed constant, so changing
      // either one changes the decoded label.
      final short prefixKey = (short) (SeedSourceD.seed() ^ 0xffffb590);
      final short prefixOffset = (short) (SeedSourceD.seed() ^ 0xffff89e9);
      final StringBuilder builder = new StringBuilder(ByteStreams.decodePair("", prefixKey, prefixOffset))
            .append(this.scheme);

      final short hostKey = (short) (RandomSource.seed() ^ 0xffff99f8);
      // The codes array is sized to the input's char count, which bounds the number of code
      // points, and length counts how many slots were filled.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // Each code point is mapped by its CharCodec to a value, shifted down by hostKey plus its
         // index, and mapped back; for example, index 2 subtracts hostKey + 2.
         codes[length] = codec.toChar(value - (hostKey + length));
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.host);

      final short pathKey = (short) (SeedSourceF.seed() ^ 0xfffffc39);
      final short pathOffset = (short) (SeedSourceF.seed() ^ 0xfffffb98);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         // Uses the same scheme with the fixed pathOffset also subtracted, so the shift at index i
         // is pathKey + i + pathOffset.
         codes[length] = codec.toChar(codec.toValue(codePoint) - (pathKey + length) - pathOffset);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.path)
            .append(CheckUtils.decodeSingle("", (short) (RandomSource.seed() ^ 0xffffd088)));

      final String query = this.query;
      final int suffixSeed = SeedSourceD.seed();
      // The query and the closing label are appended by an external helper that receives the
      // builder, and its return value is the result.
      return androidx.activity.b_2.n(builder, query, ReflectiveUtils.decodeSingle("", (short) (suffixSeed ^ 0xffffc88e)));
   }
}
