/*
 * Adapts a k_2 function to h90.f_2. Each apply call builds a message from ByteOps.decodeChars and
 * passes it with the function to t70.k_2.v0. It then invokes the function on the input and casts
 * the result to a type chosen by the kind fixed at construction. Every branch invokes the function
 * in the same way and differs only in the cast, so a result of an unexpected type throws
 * ClassCastException. A null result passes through every cast. Kinds 0 to 28 have explicit cases;
 * any other kind, including a negative one, reaches the default ItemList cast.
 */
package decoding;

import e90.m_2;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource;

import app.enrolment.ItemContainer;
import app.enrolment2.Base;

import app.accounts4.FlaggedLabel;
import app.accounts4.Detail;
import app.accounts4.ItemList;
import app.accounts4.VisibleFlag;
import app.accounts4.TrackingKeyHolder;
import app.accounts4.ShownFlag;
import app.accounts4.FlaggedValue;
import app.accounts4.RootBase;

import app.function.k_2;

public final class ApplyDispatcher implements h90.f_2 {
   /**
    * Selects which cast apply performs; it is set once in the constructor.
    */
   public final int telecam_contact;
   /**
    * The single function invoked on every apply call, whatever the kind.
    */
   public final k_2 throwslists;

   public ApplyDispatcher(int kind, k_2 function) {
      this.telecam_contact = kind;
      this.throwslists = function;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.telecam_contact;
      k_2 function = this.throwslists;
      // Both seeds are drawn fresh from RandomSource on each call, so the two keys given to
      // decodeChars are derived per call.
      int seed = RandomSource.nextInt2();
      int seed2 = RandomSource.nextInt2();
      String message = ByteOps.decodeChars("", (short)((seed | 0xffff9e82) & (~seed | ~-24958)),
            (short)((seed2 | 0xffffdef0) & (~seed2 | ~-8464)));
      // m_2 covers kinds 0, 1, 5, 7, 8, 9, 11, 14, 15, 17, 22, 23 and 25. RootBase covers kinds 4,
      // 6, 10, 13, 16, 19 and 20. Each remaining kind has its own type.
      switch(kind) {
      case 0:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 1:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 2:
         t70.k_2.v0(function, message);
         return (ItemContainer)function.invoke(input);
      case 3:
         t70.k_2.v0(function, message);
         return (Base)function.invoke(input);
      case 4:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 5:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 6:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 7:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 8:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 9:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 10:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 11:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 12:
         t70.k_2.v0(function, message);
         return (TrackingKeyHolder)function.invoke(input);
      case 13:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 14:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 15:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 16:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 17:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 18:
         t70.k_2.v0(function, message);
         return (FlaggedLabel)function.invoke(input);
      case 19:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 20:
         t70.k_2.v0(function, message);
         return (RootBase)function.invoke(input);
      case 21:
         t70.k_2.v0(function, message);
         return (ShownFlag)function.invoke(input);
      case 22:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 23:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 24:
         t70.k_2.v0(function, message);
         return (FlaggedValue)function.invoke(input);
      case 25:
         t70.k_2.v0(function, message);
         return (m_2)function.invoke(input);
      case 26:
         t70.k_2.v0(function, message);
         return (Iterable)function.invoke(input);
      case 27:
         t70.k_2.v0(function, message);
         return (Detail)function.invoke(input);
      case 28:
         t70.k_2.v0(function, message);
         return (VisibleFlag)function.invoke(input);
      // Any kind outside 0 to 28 lands here and must return an ItemList.
      default:
         t70.k_2.v0(function, message);
         return (ItemList)function.invoke(input);
      }
   }
}
