/*
 * ContentWrapper exposes a Caption as a Valued object. Equality is delegated to Caption.equals,
 * and the text form places the caption between two fixed pieces of text.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ContentWrapper implements Valued {
   public final Caption content;

   public ContentWrapper(Caption content) {
      this.content = content;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof ContentWrapper ? Objects2.areEqual(this.content, ((ContentWrapper)obj).content) : false;
      }
   }

   @Override
   public final int hashCode() {
      // This reads the caption's text directly, which gives the same hash as Caption.hashCode, so
      // equal wrappers hash alike. A null caption or null text throws NullPointerException.
      return this.content.content.hashCode();
   }

   @Override
   public final String toString() {
      return NetProbe.decodeText("", (short)(SeedSourceD.seed() ^ 0xffff9746)) + this.content + ByteStreams.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffffc8f7));
   }
}
