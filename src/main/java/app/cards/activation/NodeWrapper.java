/*
 * Holds a BalanceHeader node as a BaseValue, and instances compare by node equality. The
 * constructor takes a LabeledConfig, which must therefore be assignable to BalanceHeader. toString
 * puts a prefix decoded inline before the node and a suffix from SignatureUtils after it.
 */
package app.cards.activation;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NodeWrapper extends BaseValue {
   public final BalanceHeader node;

   public NodeWrapper(LabeledConfig node) {
      this.node = node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeWrapper)) {
         return false;
      } else {
         NodeWrapper that = (NodeWrapper)other;
         return Objects2.areEqual(this.node, that.node);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences node directly, so hashing needs a non-null node, even though equals accepts
      // null.
      return this.node.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      short key = (short)(PcgRandom.getInt() ^ 0xffff92c2);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         short mask = ShortTable.table[length % ShortTable.table.length];
         // The table mask is XORed with the key plus the index (not doubled), and the result is
         // subtracted. For example, index 3 subtracts table[3] ^ (key+3).
         codes[length] = codec.encode(measured - (mask ^ (key + length)));
         length++;
      }
      StringBuilder builder = new StringBuilder(new String(codes, 0, length));
      BalanceHeader node = this.node;
      // Both suffix keys come from two successive SlotStore.getIntHashSeed calls.
      // FormatHelper.appendTo receives the builder, the node and the suffix, and returns the
      // string.
      return FormatHelper.appendTo(
            builder,
            node,
            SignatureUtils.decodeWith(
               "", (short)(SlotStore.getIntHashSeed() ^ 0xffffb7b6), (short)(SlotStore.getIntHashSeed() ^ 0xffffd693)
            )
         );
   }
}
