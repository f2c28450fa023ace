/*
 * A SettleAction variant that wraps one Setting and delegates equality and hashing to it. toString
 * places the setting's text between a prefix from ByteOps.decodeChars and a suffix from
 * ByteStreams.decodeStringWithKey. Each call takes two 16-bit keys derived from random draws.
 */
package app.model20;

import app.util3.Objects2;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class WrappedTransition extends SettleAction {
   public final Setting transition;

   public WrappedTransition(Setting transition) {
      this.transition = transition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WrappedTransition)) {
         return false;
      } else {
         WrappedTransition that = (WrappedTransition)other;
         if (!Objects2.areEqual(this.transition, that.transition)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash follows the wrapped setting alone, matching equals, which compares only that
      // field.
      return this.transition.hashCode();
   }

   @Override
   public final String toString() {
      // Each prefix key uses its own MersenneRandom draw XORed with a constant.
      StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0xffffacc4),
            (short)(MersenneRandom.nextInt() ^ 0xffff86cb))).append(this.transition);
      int firstSeed = RandomSource2.nextInt();
      int secondSeed = RandomSource2.nextInt();
      // The first suffix key is firstSeed XOR -29279. The second is the complement of secondSeed
      // XOR 0x2d72.
      return builder.append(ByteStreams.decodeStringWithKey("", (short)((firstSeed | 0xffff8da1) & (~firstSeed | ~-29279)),
            (short)(~-11635 & secondSeed | ~secondSeed & ~0x2d72))).toString();
   }
}
