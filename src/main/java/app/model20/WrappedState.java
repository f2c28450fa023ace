/*
 * A FailureEventFactory variant that wraps one CardSession and delegates equals and hashCode to
 * it. toString places the session's text between a prefix from ProbeUtil.decodeString and a suffix
 * from SignatureUtils.decodeWith. The keys for these come from SeedProvider and from two
 * SeedSourceF draws.
 */
package app.model20;

import app.util3.Objects2;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class WrappedState extends FailureEventFactory {
   public final CardSession state;

   public WrappedState(CardSession state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WrappedState)) {
         return false;
      } else {
         WrappedState that = (WrappedState)other;
         if (!Objects2.areEqual(this.state, that.state)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      int seed;
      // The prefix key is the seed XOR 0x2f74, truncated to 16 bits.
      StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
            (short)(((seed = SeedProvider.getSeedInt()) | 0x2f74) & (~seed | ~12148)))).append(this.state);
      short suffixKey = (short)(SeedSourceF.nextSeed() ^ 0xffffae5e);
      int suffixSeed = SeedSourceF.nextSeed();
      // The second suffix key is the complement of suffixSeed XOR 0x145f.
      return builder.append(SignatureUtils.decodeWith("", suffixKey, (short)(~-5216 & suffixSeed | ~suffixSeed & ~0x145f))).toString();
   }
}
