/*
 * Caption wraps one piece of text as a value object. Equality is content equality through
 * Objects2.areEqual, the hash is the content's own hash, and the text form is assembled by a
 * helper.
 */
package app.model22;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class Caption {
   public final String content;

   public Caption(String content) {
      this.content = content;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof Caption ? Objects2.areEqual(this.content, ((Caption)obj).content) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A null content makes this throw NullPointerException.
      return this.content.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0xffff8583), (short)(MersenneRandom.nextInt() ^ 0xffffa90e)));
      // The helper receives the builder, which already holds the prefix text, then the content and
      // a suffix string.
      return androidx.activity.b_2.n(builder, this.content, ByteStreams.decodeStringWithKey("", (short)(RandomSource2.nextInt() ^ 0xffffa480), (short)(RandomSource2.nextInt() ^ 0xffffac50)));
   }
}
