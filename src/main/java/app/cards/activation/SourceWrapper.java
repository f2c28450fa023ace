/*
 * Wraps a Subscription as a BaseValue, with equality delegated to Objects2.areEqual on the source.
 * toString frames the source between a prefix from ReflectiveUtils and a suffix decoded inline.
 */
package app.cards.activation;

import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class SourceWrapper extends BaseValue {
   public final Subscription source;

   public SourceWrapper(Subscription source) {
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceWrapper)) {
         return false;
      } else {
         SourceWrapper that = (SourceWrapper)other;
         return Objects2.areEqual(this.source, that.source);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences source, so a null source fails here even though equals allows it.
      return this.source.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("", (short)(SeedSourceD.readSeed() ^ 0xffffbcbb)));
      Subscription source = this.source;
      short key = (short)(SeedSourceF.readSeed() ^ 0xffffd3b2);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         // Adds key XOR index to each measured code. For example, at index 1 the amount added is
         // the key with its lowest bit flipped.
         codes[length] = codec.encode((key ^ length) + measured);
         length++;
      }
      // The builder, the source and the suffix go to an external helper, and its return value is
      // the result.
      return com.launchdarkly.sdk.android.j_2.n(builder, source, new String(codes, 0, length));
   }
}
