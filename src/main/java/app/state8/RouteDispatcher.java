/*
 * Event2 adapter that passes its input to a stored Function1 and casts the result to a type chosen
 * by an integer route. Every route makes the same call. The route only decides which cast the
 * returned object must pass. StepFactory builds these with routes 0, 1 and 2 around
 * AddressErrorMapper handlers, which gives ScreenResult, ScreenStream and State results. Before
 * the switch, apply builds a label string per character and uses it as the null-check message in
 * every case.
 */
package app.state8;

import app.address.BaseWrapper;
import app.address.HandlerWrapper;
import app.address.NameHolder;
import app.event.Event2;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.screen.ScreenResult;
import app.stream.ScreenStream;
import app.util3.Objects2;

public final class RouteDispatcher implements Event2 {
   /**
    * Routes 0 to 28 have their own cases. Any other value, including a negative one, takes the
    * default case, which casts to ScreenResult.
    */
   public final int route;
   /**
    * Invoked once per apply call, whatever the route.
    */
   public final Function1 handler;

   public RouteDispatcher(int route, Function1 handler) {
      this.route = route;
      this.handler = handler;
   }

   @Override
   public final Object apply(Object value) {
      int route = this.route;
      Function1 handler = this.handler;
      int seed = SlotStore.getIntHashSeed();
      // -26377 is the same constant as 0xffff98f7, so mask is seed XOR that constant cut to a
      // short.
      short mask = (short) ((seed | 0xffff98f7) & (~seed | ~-26377));
      // decode the obfuscated literal used for the null check
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         // sum starts at mask ^ i, and the carry loop adds the character code to it.
         int sum = mask ^ i;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[i] = codec.fromCode(sum);
         // (i & 1) + (i | 1) is i + 1.
         i = (i & 1) + (i | 1);
      }
      String handlerLabel = new String(codes, 0, i);
      // The cases differ only in the cast. If the handler returns an object of another type, the
      // cast throws ClassCastException, while a null result passes any cast. Example: route 12
      // accepts only a NoneState, and route 27 only a HandlerWrapper.
      switch (route) {
         case 0:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 1:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenStream) handler.invoke(value);
         case 2:
            Objects2.checkNotNull(handler, handlerLabel);
            return (State) handler.invoke(value);
         case 3:
            Objects2.checkNotNull(handler, handlerLabel);
            return (State) handler.invoke(value);
         case 4:
            Objects2.checkNotNull(handler, handlerLabel);
            return (State) handler.invoke(value);
         case 5:
            Objects2.checkNotNull(handler, handlerLabel);
            return (State) handler.invoke(value);
         case 6:
            Objects2.checkNotNull(handler, handlerLabel);
            return (TokenHolder) handler.invoke(value);
         case 7:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 8:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ClearAction) handler.invoke(value);
         case 9:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ReloadAction) handler.invoke(value);
         case 10:
            Objects2.checkNotNull(handler, handlerLabel);
            return (OwnerScopeState) handler.invoke(value);
         case 11:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 12:
            Objects2.checkNotNull(handler, handlerLabel);
            return (NoneState) handler.invoke(value);
         case 13:
            Objects2.checkNotNull(handler, handlerLabel);
            return (KeyState) handler.invoke(value);
         case 14:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 15:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 16:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 17:
            Objects2.checkNotNull(handler, handlerLabel);
            return (SourceRef) handler.invoke(value);
         case 18:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ClientConfig) handler.invoke(value);
         case 19:
            Objects2.checkNotNull(handler, handlerLabel);
            return (NameHolder) handler.invoke(value);
         case 20:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 21:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 22:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 23:
            Objects2.checkNotNull(handler, handlerLabel);
            return (BaseWrapper) handler.invoke(value);
         case 24:
            Objects2.checkNotNull(handler, handlerLabel);
            return (BaseWrapper) handler.invoke(value);
         case 25:
            Objects2.checkNotNull(handler, handlerLabel);
            return (BaseWrapper) handler.invoke(value);
         case 26:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         case 27:
            Objects2.checkNotNull(handler, handlerLabel);
            return (HandlerWrapper) handler.invoke(value);
         case 28:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
         default:
            Objects2.checkNotNull(handler, handlerLabel);
            return (ScreenResult) handler.invoke(value);
      }
   }
}
