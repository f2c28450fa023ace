/*
 * Callable with the same kind switch as ListCallable. Kind 0 returns the current value of the
 * provider's buildStateFlow flow. Other kinds return the List held by the provider's ValueHolder
 * context. It differs from ListCallable only in how its message is generated: the keys come from
 * RandomSource draws and no table lookup is used. The provider and message go to app.util3.k_2.v0
 * before either read.
 */
package decoding;

import java.util.List;
import java.util.concurrent.Callable;

import app.reflect2.CharCodec;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.ValueHolder;

import app.connectivity2.ConnectivityStatusProvider;

import app.util3.k_2;

public final class ValueListCallable implements Callable {
   public final int telecam_contact;
   public final ConnectivityStatusProvider flagged_values;

   public ValueListCallable(ConnectivityStatusProvider provider, int kind) {
      this.telecam_contact = kind;
      this.flagged_values = provider;
   }

   @Override
   public final Object call() {
      int kind = this.telecam_contact;
      ConnectivityStatusProvider provider = this.flagged_values;
      int seed = RandomSource.nextInt2();
      short key = (short)((seed | 0xffff983f) & (~seed | ~-26561));
      int seed2 = RandomSource.nextInt2();
      short step = (short)(~-3127 & seed2 | ~seed2 & ~0xc36);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // * binds tighter than ^, so sum starts as (index * step) XOR key; the loop below then
         // adds code by carry propagation.
         int sum = index * step ^ key;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[index] = codec.transform(sum);
         index++;
      }

      String message = new String(codes, 0, index);
      // Any kind other than 0, including a negative one, takes the context path.
      switch(kind) {
      case 0:
         k_2.v0(provider, message);
         return provider.buildStateFlow().getValue();
      default:
         k_2.v0(provider, message);
         return (List)((ValueHolder)provider.context).get();
      }
   }
}
