/*
 * Adapts the stored oa0.k_2 function to h90.f_2: apply null-checks the function under a decoded
 * name and then invokes it with the argument. variant is stored, but apply never reads it.
 */
package app.model24;

import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class CallbackDispatcher implements h90.f_2 {
   public final int variant;
   public final oa0.k_2 function;

   public CallbackDispatcher(int variant, oa0.k_2 function) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final Object apply(Object o) {
      oa0.k_2 function = this.function;
      int seed = SeedProvider.getSeedInt();
      String name = FileUtils2.decodeString("", (short) ((seed | 0x7d20) & (~seed | ~32032)));
      // every variant runs the same check and call
      Objects2.checkNotNullParameter(function, name);
      // The argument is forwarded as given, and the function's result is returned directly.
      return function.invoke(o);
   }
}
