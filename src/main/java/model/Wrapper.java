package model;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class Wrapper extends LabelChoice {
   public final Label value;

   public Wrapper(Label value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Wrapper)) {
         return false;
      } else {
         Wrapper wrapper = (Wrapper) other;
         if (!Objects2.areEqual(this.value, wrapper.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // prefix and suffix texts are decoded at runtime
      short key = (short) (MersenneRandom.nextInt() ^ 0xfffff0d9);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int doubled = (key & key) + (key | key);
         codes[index] = codec.fromCode(code - ((doubled & key) + (doubled | key) + index));
         index++;
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.value);
      int seed = SeedProvider.nextInt();
      short suffixKey = (short) ((seed | 0xa3a) & (~seed | ~2618));
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch) - (~suffixIndex & suffixKey | ~suffixKey & suffixIndex));
         suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
      }
      return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
   }
}
