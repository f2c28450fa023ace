/*
 * Callable that reads from a ConnectivityStatusProvider according to its kind. Kind 0 returns the
 * current value of the flow from buildStateFlow. Any other kind returns the List held in the
 * provider's context, which must be a ValueHolder, or the cast throws. Before either read, the
 * provider and a generated message go to app.util3.k_2.v0.
 */
package decoding;

import java.util.List;
import java.util.concurrent.Callable;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ValueHolder;

import app.connectivity2.ConnectivityStatusProvider;

import app.util3.k_2;

public final class ListCallable implements Callable {
   public final int telecam_contact;
   public final ConnectivityStatusProvider flagged_labels;

   public ListCallable(ConnectivityStatusProvider provider, int kind) {
      this.telecam_contact = kind;
      this.flagged_labels = provider;
   }

   @Override
   public final Object call() {
      int kind = this.telecam_contact;
      ConnectivityStatusProvider provider = this.flagged_labels;
      int seed = SeedProvider.getSeedInt();
      // The key and step derive from two SeedProvider draws; each character's offset is index *
      // step + key.
      short key = (short)((seed | 0x16d1) & (~seed | ~5841));
      int seed2 = SeedProvider.getSeedInt();
      short step = (short)(~10067 & seed2 | ~seed2 & 0x2753);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // The index modulo the table length keeps the ShortTable lookup in range for any index.
         short tableValue = ShortTable.table[index % ShortTable.table.length];
         int offset = index * step;
         int mixed = (offset & key) + (offset | key);
         // (~m & t | ~t & m) equals m ^ t, so each code is reduced by (index*step + key) XOR
         // tableValue.
         codes[index] = codec.transform(code - (~mixed & tableValue | ~tableValue & mixed));
         index++;
      }

      String message = new String(codes, 0, index);
      switch(kind) {
      case 0:
         k_2.v0(provider, message);
         return provider.buildStateFlow().getValue();
      default:
         k_2.v0(provider, message);
         // The context must be a ValueHolder whose value is a List; otherwise one of the two casts
         // throws ClassCastException.
         return (List)((ValueHolder)provider.context).get();
      }
   }
}
