/*
 * Applies a stored function to a value and casts the result to a type chosen by code. Before that,
 * the function and a per-call message go to t70.k_2.v0. The message is built character by
 * character from two MersenneRandom values drawn fresh on every call. Every branch, including
 * default, does the same v0 call and invoke, and only the cast differs. A non-null result of the
 * wrong type for its code therefore throws ClassCastException at the cast.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import h90.f_2;
import e90.e_2;
import e90.m_2;
import e90.y_2;
import e90.h_2;

public final class RouteMapper implements f_2 {
   /**
    * Codes 0 to 28 each have their own case. Any other value, including a negative one, falls to
    * default.
    */
   public final int code;
   /**
    * Invoked once per apply, with the incoming value.
    */
   public final oa0.k_2 function;

   public RouteMapper(int code, oa0.k_2 function) {
      this.code = code;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      int mode = this.code;
      oa0.k_2 function = this.function;
      // The first draw feeds base and the second feeds mask, so swapping them changes the message.
      int seed = MersenneRandom.nextValue();
      short base = (short)(~-15054 & seed | ~seed & ~0x3acd);
      int seed2 = MersenneRandom.nextValue();
      short mask = (short)((seed2 | 0xfffff08d) & (~seed2 | ~-3955));
      // Decodes the obfuscated message used by the checks below
      int[] codes = new int["".length()];
      int index = 0;
      CharCursor cursor = new CharCursor("");

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // offset is measured minus (base + index). Then (offset & mask) + (offset | mask) equals
         // offset + mask; for 6 and 3 it is 2 + 7 = 9.
         int offset = codec.measure(ch) - (base + index);
         codes[index] = codec.transform((offset & mask) + (offset | mask));
         index++;
      }

      String message = new String(codes, 0, index);
      // The codes map to these result types: ObjectWrapper for 0, 3 and 5; BaseKey for 1, 2, 4,
      // 10, 15 and 16; Boolean for 6, 19 and 22; m_2 for 7, 11, 13, 27, 28 and default; e_2 for 8
      // and 12; y_2 for 9, 14, 18 and 23; ParamKey for 17, 20, 24, 25 and 26; h_2 for 21.
      switch (mode) {
         case 0:
            // v0 runs before the function is invoked, in every branch.
            t70.k_2.v0(function, message);
            return (ObjectWrapper)function.invoke(value);
         case 1:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 2:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 3:
            t70.k_2.v0(function, message);
            return (ObjectWrapper)function.invoke(value);
         case 4:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 5:
            t70.k_2.v0(function, message);
            return (ObjectWrapper)function.invoke(value);
         case 6:
            t70.k_2.v0(function, message);
            return (Boolean)function.invoke(value);
         case 7:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
         case 8:
            t70.k_2.v0(function, message);
            return (e_2)function.invoke(value);
         case 9:
            t70.k_2.v0(function, message);
            return (y_2)function.invoke(value);
         case 10:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 11:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
         case 12:
            t70.k_2.v0(function, message);
            return (e_2)function.invoke(value);
         case 13:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
         case 14:
            t70.k_2.v0(function, message);
            return (y_2)function.invoke(value);
         case 15:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 16:
            t70.k_2.v0(function, message);
            return (BaseKey)function.invoke(value);
         case 17:
            t70.k_2.v0(function, message);
            return (ParamKey)function.invoke(value);
         case 18:
            t70.k_2.v0(function, message);
            return (y_2)function.invoke(value);
         case 19:
            t70.k_2.v0(function, message);
            return (Boolean)function.invoke(value);
         case 20:
            t70.k_2.v0(function, message);
            return (ParamKey)function.invoke(value);
         case 21:
            t70.k_2.v0(function, message);
            return (h_2)function.invoke(value);
         case 22:
            t70.k_2.v0(function, message);
            return (Boolean)function.invoke(value);
         case 23:
            t70.k_2.v0(function, message);
            return (y_2)function.invoke(value);
         case 24:
            t70.k_2.v0(function, message);
            return (ParamKey)function.invoke(value);
         case 25:
            t70.k_2.v0(function, message);
            return (ParamKey)function.invoke(value);
         case 26:
            t70.k_2.v0(function, message);
            return (ParamKey)function.invoke(value);
         case 27:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
         case 28:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
         // Unknown codes are not rejected; they are treated like 27 and 28.
         default:
            t70.k_2.v0(function, message);
            return (m_2)function.invoke(value);
      }
   }
}
