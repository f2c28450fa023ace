/*
 * A Context2 variant that wraps one ConnectionConfig. equals and hashCode depend only on that
 * node. toString places the node's text between a prefix and a suffix, each built one character at
 * a time. The prefix key comes from a MersenneRandom draw, and the suffix uses two RandomSource2
 * draws, taken in that order.
 */
package app.model20;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class WrappedNode extends Context2 {
   public final ConnectionConfig node;

   public WrappedNode(ConnectionConfig node) {
      this.node = node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WrappedNode)) {
         return false;
      } else {
         WrappedNode that = (WrappedNode)other;
         if (!Objects2.areEqual(this.node, that.node)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.node.hashCode();
   }

   @Override
   public final String toString() {
      int seed = MersenneRandom.nextInt();
      // The key is the complement of seed XOR 0x34c1, truncated to 16 bits.
      short prefixKey = (short)(~-13506 & seed | ~seed & ~0x34c1);
      int[] prefixCodes = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;

      // Decodes the obfuscated prefix one character at a time.
      while (prefixCursor.hasNext()) {
         int code = prefixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // (a & b) + (a | b) is a + b, so each code is lowered by prefixKey plus its position.
         prefixCodes[prefixLength] = codec.transform(codec.measure(code) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
         prefixLength++;
      }

      String prefix = new String(prefixCodes, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append(this.node);
      int firstSeed = RandomSource2.nextInt();
      // suffixBase is firstSeed XOR -20238 as a 16-bit value.
      short suffixBase = (short)((firstSeed | 0xffffb0f2) & (~firstSeed | ~-20238));
      int secondSeed = RandomSource2.nextInt();
      // suffixOffset is secondSeed XOR -4015 as a 16-bit value.
      short suffixOffset = (short)((secondSeed | 0xfffff051) & (~secondSeed | ~-4015));
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;

      // Decodes the obfuscated suffix one character at a time.
      while (suffixCursor.hasNext()) {
         int code = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each code is lowered by the base plus its position and then by the fixed offset. At
         // position 2, for example, that is base + 2 + offset.
         suffixCodes[suffixLength] = codec.transform(codec.measure(code) - (suffixBase + suffixLength) - suffixOffset);
         // Equivalent to suffixLength + 1.
         suffixLength = (suffixLength & 1) + (suffixLength | 1);
      }

      return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
   }
}
