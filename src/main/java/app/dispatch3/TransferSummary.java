/*
 * Transfer intent holding one string that is decoded at construction from two seed-derived keys.
 * Equality, hashing and the text form all depend on that string alone.
 */
package app.dispatch3;

import androidx.activity.b_2;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TransferSummary extends TransferIntent {
   public final String text;

   public TransferSummary() {
      // The two keys come from separate seed reads, so the stored text depends on what SeedSourceD
      // returns during construction.
      short key = (short)(SeedSourceD.getSeed() ^ 0xffffd8fa);
      int seed = SeedSourceD.getSeed();
      this.text = ByteCodec.decodeString("", key, (short)((seed | 0xffffa251) & (~seed | ~-23983)));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TransferSummary)) {
            return false;
         }

         TransferSummary summary = (TransferSummary)other;
         // Two summaries are equal when their stored texts match.
         if (!Objects2.areEqual(this.text, summary.text)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      int seed;
      // The prefix key comes from MersenneRandom and the suffix key from PcgRandom; the helper
      // receives the builder, the text and the suffix.
      StringBuilder builder = new StringBuilder(
         ReflectiveUtils.decodeString("", (short)(((seed = MersenneRandom.nextInt()) | 0xffffbef0) & (~seed | ~-16656)))
      );
      String text = this.text;
      int seed1 = PcgRandom.getInt();
      return b_2.n(
         builder,
         text,
         CheckUtils.decodeString("", (short)((seed1 | 0xffffd9e8) & (~seed1 | ~-9752)))
      );
   }
}
