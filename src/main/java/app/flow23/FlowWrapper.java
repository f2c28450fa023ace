/*
 * Immutable event value that wraps one configuration object and compares, hashes and prints only
 * through it. Two wrappers are interchangeable exactly when their contents are equal. toString
 * joins a decoded prefix, the content and a closing text decoded one character at a time.
 */
package app.flow23;

import java.util.Objects;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

public final class FlowWrapper extends EventBase {
   /**
    * Declared as BalanceHeader but filled from a LabeledConfig, so LabeledConfig must be
    * assignable to BalanceHeader.
    */
   public final BalanceHeader content;

   public FlowWrapper(LabeledConfig content) {
      super();
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FlowWrapper)) {
            return false;
         }

         FlowWrapper wrapper = (FlowWrapper)other;
         if (!Objects.equals(this.content, wrapper.content)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing dereferences content directly, so it expects content to be non-null, while equals
      // accepts null through Objects.equals.
      return this.content.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
            (short) (RandomSource.nextInt2() ^ 0xffffd2f1), (short) (RandomSource.nextInt2() ^ 0xffff8712)));
      BalanceHeader content = this.content;
      int seed = SeedSourceF.nextSeed();
      // Both constants are the same value, so this reduces to seed ^ 0xffffd611 cut to a short;
      // the step below reduces the same way.
      short key = (short) ((seed | 0xffffd611) & (~seed | ~-10735));
      int seed2 = SeedSourceF.nextSeed();
      short step = (short) ((seed2 | 0xffffa39b) & (~seed2 | ~-23653));
      // closing text, decoded at runtime
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         int sum = length * step ^ key;
         // Adds code to sum with carries instead of +; for sum 5 and code 3 it goes 6 carry 2, 4
         // carry 4, 0 carry 8, then 8.
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[length] = codec.encode(sum);
         length++;
      }
      return FormatHelper.appendObjectAndString(builder, content, new String(codes, 0, length));
   }
}
