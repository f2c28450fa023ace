/*
 * Adapts a Function1 into a StreamFunction: apply invokes the wrapped function on each value and
 * casts the result to the type chosen by kind. Each branch first passes the function, with a label
 * built from a seed, to Objects2.checkParameter, then invokes it and casts the result.
 * DispatchStep uses kinds 0 and 1, and both cast to ScreenResult.
 */
package app.login.rx;

import app.accessibility.Span;
import app.function.Function1;
import app.login.BaseValue;
import app.login.BoundRef;
import app.login.ErrorState2;
import app.login.FailureState;
import app.login.FlaggedItemState;
import app.login.FlaggedPendingState;
import app.login.IdKeyFlag;
import app.model13.Card2;
import app.model13.Wrapper;
import app.outcome.Outcome;
import app.reflect2.SlotStore;
import app.reflect2.StringUnscrambler;
import app.stream.FirebaseMessage;
import app.screen.ScreenResult;
import app.stream.functions.StreamFunction;
import app.util3.Objects2;

public final class ResultMapper implements StreamFunction {
   /**
    * Values 0 to 28 each select a specific cast; any other value, negatives included, falls to the
    * Outcome cast.
    */
   public final int kind;
   public final Function1 function;

   public ResultMapper(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public Object apply(Object value) {
      int kind = this.kind;
      Function1 function = this.function;
      int seed = SlotStore.getIntHashSeed();
      // The label is rebuilt on every apply call from a fresh seed XORed with a constant, and the
      // same label serves every branch.
      String label = StringUnscrambler.unscramble("", (short) ((seed | 0xffff97ea) & (~seed | ~-26646)));
      // The casts check the result's runtime type. If the function returns another type, Java
      // throws ClassCastException here, while a null result passes any cast. Because apply is
      // declared to return Object, the cast type changes only this check and not the caller's
      // static type.
      switch (kind) {
         case 0:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 1:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 2:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 3:
            Objects2.checkParameter(function, label);
            // Kind 3 expects a BoundRef, the type AuthConfigFactory.create returns.
            return (BoundRef) function.invoke(value);
         case 4:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 5:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 6:
            Objects2.checkParameter(function, label);
            return (BaseValue) function.invoke(value);
         case 7:
            Objects2.checkParameter(function, label);
            return (BaseValue) function.invoke(value);
         case 8:
            Objects2.checkParameter(function, label);
            return (IdKeyFlag) function.invoke(value);
         case 9:
            Objects2.checkParameter(function, label);
            // Kinds 9, 11 and 20 all expect a FirebaseMessage. Because several kinds share a
            // target type, the kind number picks the branch, not the type.
            return (FirebaseMessage) function.invoke(value);
         case 10:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 11:
            Objects2.checkParameter(function, label);
            return (FirebaseMessage) function.invoke(value);
         case 12:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 13:
            Objects2.checkParameter(function, label);
            return (FlaggedItemState) function.invoke(value);
         case 14:
            Objects2.checkParameter(function, label);
            return (ErrorState2) function.invoke(value);
         case 15:
            Objects2.checkParameter(function, label);
            return (FlaggedPendingState) function.invoke(value);
         case 16:
            Objects2.checkParameter(function, label);
            return (FailureState) function.invoke(value);
         case 17:
            Objects2.checkParameter(function, label);
            return (BaseValue) function.invoke(value);
         case 18:
            Objects2.checkParameter(function, label);
            return (BaseValue) function.invoke(value);
         case 19:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 20:
            Objects2.checkParameter(function, label);
            return (FirebaseMessage) function.invoke(value);
         case 21:
            Objects2.checkParameter(function, label);
            return (BaseValue) function.invoke(value);
         case 22:
            Objects2.checkParameter(function, label);
            // Kinds 22 to 24 share the Wrapper cast, and kinds 27 and 28 share the Span cast.
            return (Wrapper) function.invoke(value);
         case 23:
            Objects2.checkParameter(function, label);
            return (Wrapper) function.invoke(value);
         case 24:
            Objects2.checkParameter(function, label);
            return (Wrapper) function.invoke(value);
         case 25:
            Objects2.checkParameter(function, label);
            return (Card2) function.invoke(value);
         case 26:
            Objects2.checkParameter(function, label);
            return (ScreenResult) function.invoke(value);
         case 27:
            Objects2.checkParameter(function, label);
            return (Span) function.invoke(value);
         case 28:
            Objects2.checkParameter(function, label);
            return (Span) function.invoke(value);
         // Any kind not listed above reaches this branch, so an unexpected kind produces an
         // Outcome cast rather than an error from the switch.
         default:
            Objects2.checkParameter(function, label);
            return (Outcome) function.invoke(value);
      }
   }
}
