/*
 * Value type tying a CountedItem target to a label and a caption string. equals compares target,
 * label and caption in that order. hashCode folds the three hashes with the usual multiply-by-31
 * chain, counting a null field as 0. toString interleaves the fields with labels produced by
 * TextDecoder, LabelDecoder, NameDecoder and an inline loop, and each label is keyed by values
 * read from its own seed or random source at call time.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class LabeledRef {
   public final CountedItem target;
   public final String label;
   public final String caption;

   public LabeledRef(CountedItem target, String label, String caption) {
      this.target = target;
      this.label = label;
      this.caption = caption;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LabeledRef)) {
         return false;
      } else {
         LabeledRef other = (LabeledRef) o;
         if (!Objects2.areEqual(this.target, other.target)) {
            return false;
         } else if (!Objects2.areEqual(this.label, other.label)) {
            return false;
         } else if (!Objects2.areEqual(this.caption, other.caption)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int captionHash = 0;
      CountedItem target = this.target;
      // With field hashes t, l and c, the chain yields (t*31 + l)*31 + c in wrapping int
      // arithmetic; for t=1, l=2, c=3 that is (31+2)*31+3 = 1026.
      int result = (target == null ? 0 : target.hashCode()) * 31;
      String label = this.label;
      int labelHash = label == null ? 0 : label.hashCode();

      // field hashes are summed with carry-propagating addition
      while (labelHash != 0) {
         int sum = result ^ labelHash;
         // Carry bits shifted past bit 31 are lost, so the loop always ends and matches + with int
         // overflow wraparound.
         labelHash = (result & labelHash) << 1;
         result = sum;
      }

      result = result * 31;
      String caption = this.caption;
      if (caption != null) {
         captionHash = caption.hashCode();
      }

      while (captionHash != 0) {
         int sum = result ^ captionHash;
         captionHash = (result & captionHash) << 1;
         result = sum;
      }

      return result;
   }

   @Override
   public final String toString() {
      // the labels between the fields are stored obfuscated and decoded at run time
      int seed;
      // (seed | C) & (~seed | ~C) keeps the bits set in exactly one operand, so the key is seed
      // XOR 0xffff9cbf cut to a short; ~-25409 equals ~0xffff9cbf here.
      StringBuilder builder = new StringBuilder(TextDecoder.decode("",
            (short) (((seed = SeedSourceD.getInt()) | 0xffff9cbf) & (~seed | ~-25409)))).append(this.target);
      // Each label's keys come from the next calls on its own source, in the order the labels are
      // built.
      seed = RandomSource.nextInt2();
      builder = builder.append(LabelDecoder.decodePair("",
            (short) ((seed | 0xffffc114) & (~seed | ~-16108)), (short) (RandomSource.nextInt2() ^ 0xffffbe87))).append(this.label);
      seed = MersenneRandom.nextInt();
      builder = builder.append(NameDecoder.decodePair("",
            (short) ((seed | 0xffffa73a) & (~seed | ~-22726)), (short) (MersenneRandom.nextInt() ^ 0xffffae70)));
      // The caption is held in a local because it is appended after the last inline-decoded text
      // is ready, both going to the final call with the builder.
      String captionText = this.caption;
      seed = PcgRandom.getInt();
      short key = (short) ((seed | 0xffff8bfb) & (~seed | ~-29701));
      // The step scales each position, so the key is varied per character.
      short step = (short) (PcgRandom.getInt() ^ 0xffffd597);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int scaled = index * step;
         // This is scaled XOR key; for example, index 2, step 3 and key 5 give 6 ^ 5 = 3.
         int mixed = (scaled | key) & (~scaled | ~key);
         // (mixed & measured) + (mixed | measured) equals mixed + measured.
         decoded[index] = codec.transform((mixed & measured) + (mixed | measured));
         index++;
      }

      return androidx.activity.b_2.n(builder, captionText, new String(decoded, 0, index));
   }
}
