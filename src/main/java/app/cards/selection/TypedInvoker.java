/*
 * Wraps a one-argument block so that applying it runs the block and checks the result's type
 * against a kind fixed at construction. apply decodes a tag, checks block for null under that tag,
 * invokes block with the value and casts the result to the type chosen by kind. The cast only
 * checks the type: the same object comes back, a null result passes, and a mismatched type throws
 * ClassCastException.
 */
package app.cards.selection;

import app.callback.CallbackRegistry;
import app.callback.FirebaseMessage;
import app.callback.ScreenResult;
import app.cards.Link;
import app.cards.Page;
import app.events.Event2;
import app.flow11.FlowState;
import app.function.Block1;
import app.messaging3.OptionsBaseState;
import app.model21.Value;
import app.otp.ConfigValue;
import app.pipeline.PipelineResult;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.screen.state.ScreenState;
import app.util3.Objects2;
import auth.AuthState;

public final class TypedInvoker implements Event2 {
   /**
    * Selects the switch branch in apply; any value outside 0 to 28, negatives included, takes the
    * default branch.
    */
   public final int kind;
   /**
    * Checked for null only when apply runs, not in the constructor.
    */
   public final Block1 block;

   public TypedInvoker(int kind, Block1 block) {
      this.kind = kind;
      this.block = block;
   }

   /**
    * value is passed through unchecked; only the block's return value is typed.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      Block1 block = this.block;
      int seed = SeedSourceD.nextValue();
      // The key equals seed XOR 0xffffe0e8, cut to 16 bits.
      String tag = FileUtils2.decodeString("", (short)((seed | 0xffffe0e8) & (~seed | ~-7960)));
      // The kind selects the result type the block's value is cast to.
      switch (kind) {
         // Several kinds share a type: 2, 16, 18, 19, 21 and 25 give ScreenResult; 8 and 9 give
         // AuthState; 11 and 12 give ScreenState; 14 and 15 give PipelineResult; 20, 22 to 24, 26,
         // 27 and the default give ConfigValue.
         case 0:
            Objects2.checkNotNullParameter(block, tag);
            return (FailureEventFactory)block.invoke(value);
         case 1:
            Objects2.checkNotNullParameter(block, tag);
            return (MenuItemHolder)block.invoke(value);
         case 2:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 3:
            Objects2.checkNotNullParameter(block, tag);
            return (Detail)block.invoke(value);
         case 4:
            Objects2.checkNotNullParameter(block, tag);
            return (Link)block.invoke(value);
         case 5:
            Objects2.checkNotNullParameter(block, tag);
            return (Page)block.invoke(value);
         case 6:
            Objects2.checkNotNullParameter(block, tag);
            return (Value)block.invoke(value);
         case 7:
            Objects2.checkNotNullParameter(block, tag);
            // Example: kind 7 with a block returning Boolean.TRUE returns TRUE, while a block
            // returning a String throws ClassCastException here.
            return (Boolean)block.invoke(value);
         case 8:
            Objects2.checkNotNullParameter(block, tag);
            return (AuthState)block.invoke(value);
         case 9:
            Objects2.checkNotNullParameter(block, tag);
            return (AuthState)block.invoke(value);
         case 10:
            Objects2.checkNotNullParameter(block, tag);
            return (FirebaseMessage)block.invoke(value);
         case 11:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenState)block.invoke(value);
         case 12:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenState)block.invoke(value);
         case 13:
            Objects2.checkNotNullParameter(block, tag);
            return (FlowState)block.invoke(value);
         case 14:
            Objects2.checkNotNullParameter(block, tag);
            return (PipelineResult)block.invoke(value);
         case 15:
            Objects2.checkNotNullParameter(block, tag);
            return (PipelineResult)block.invoke(value);
         case 16:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 17:
            Objects2.checkNotNullParameter(block, tag);
            return (OptionsBaseState)block.invoke(value);
         case 18:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 19:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 20:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 21:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 22:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 23:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 24:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 25:
            Objects2.checkNotNullParameter(block, tag);
            return (ScreenResult)block.invoke(value);
         case 26:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 27:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
         case 28:
            Objects2.checkNotNullParameter(block, tag);
            return (CallbackRegistry)block.invoke(value);
         // Example: kind 29 or -1 lands here, so the result must be a ConfigValue or null.
         default:
            Objects2.checkNotNullParameter(block, tag);
            return (ConfigValue)block.invoke(value);
      }
   }
}
