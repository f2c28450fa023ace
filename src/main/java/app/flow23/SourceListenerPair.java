/*
 * Immutable pair of a source object and a date range used as an event value. Equality needs both
 * members equal, hashing combines them with the multiply-by-31 scheme, and toString interleaves
 * decoded label texts with the two members.
 */
package app.flow23;

import java.util.Objects;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import model3.DateRange;

public final class SourceListenerPair extends EventBase {
   public final o0_2 source;
   public final DateRange listener;

   public SourceListenerPair(o0_2 source, DateRange listener) {
      super();
      this.source = source;
      this.listener = listener;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SourceListenerPair)) {
            return false;
         }

         SourceListenerPair pair = (SourceListenerPair)other;
         if (!Objects.equals(this.source, pair.source) || !Objects.equals(this.listener, pair.listener)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Both members must be non-null here; source hash 2 and listener hash 5 give 2 * 31 + 5 =
      // 67.
      int sourceHash = this.source.hashCode() * 31;
      int listenerHash = this.listener.hashCode();
      return sourceHash + listenerHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
            (short) (RandomSource.nextInt2() ^ 0xffffff65))).append(this.source);
      int seed = SeedProvider.getSeedInt();
      // The key expression reduces to seed ^ 0x4046 cut to a short.
      StringBuilder withListener = builder.append(SignatureUtils.decodeString("", (short) (~16454 & seed | ~seed & 0x4046))).append(this.listener);
      int seed2 = RandomSource2.nextInt();
      // Equal to ~(seed2 ^ 0x4c11) because ~-19474 is 0x4c11; the step below reduces to seed3 ^
      // 0xffff8b17.
      short key = (short) (~-19474 & seed2 | ~seed2 & ~0x4c11);
      int seed3 = RandomSource2.nextInt();
      short step = (short) ((seed3 | 0xffff8b17) & (~seed3 | ~-29929));
      // closing text, decoded at runtime
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         int offset = key + length;
         // (offset & code) + (offset | code) equals offset + code, so each output is code + key +
         // position + step; code 10, key 3, position 2, step 1 give 16.
         codes[length] = codec.encode((offset & code) + (offset | code) + step);
         length++;
      }
      return withListener.append(new String(codes, 0, length)).toString();
   }
}
