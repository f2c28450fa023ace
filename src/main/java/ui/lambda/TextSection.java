/*
 * Composable that binds a StringPair into the defaultStyle composition local while content runs.
 * renderFlags carry per-argument change state, and defaultFlags mark arguments left at their
 * defaults. A defaulted argument is read from the enclosing defaultStyle. When no argument changed
 * and the composer is skipping, the body is skipped. The restart scope stores a lambda that
 * recomposes with the same arguments.
 */
package ui.lambda;

import codec.OffsetSeed;
import codec.PairedDecoder;
import app.cards.ui.BindableBase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import app.cards.ui.ProviderValue;
import app.function.Function2;
import app.util3.Objects2;
import app.compose.lambdas.ComposableLambda;
import app.account3.ComposeUtils;

public abstract class TextSection {
   /**
    * Composition local holding the current StringPair; its default comes from
    * EmptyItemFactory.INSTANCE.
    */
   public static final ProvidableCompositionLocal defaultStyle = ComposeUtils.compositionLocalOf(EmptyItemFactory.INSTANCE);

   public static final void renderText(String first, String second, Function2 content, Composer composer, int renderFlags, int defaultFlags) {
      String secondValue = second;
      String firstValue = first;
      int seed = OffsetSeed.seed();
      int otherSeed = OffsetSeed.seed();
      // content must pass requireValid before any composition work starts.
      Objects2.requireValid(content, PairedDecoder.decode("", (short)((seed | 0xffff95a9) & (~seed | ~-27223)), (short)(~-20431 & otherSeed | ~otherSeed & ~0x4fce)));
      Composer impl = (Composer)composer;
      impl.startRestartGroup(443365867);

      // Each argument takes a three-bit slot in the flags recording whether it changed.
      int dirty;
      if ((renderFlags & 14) == 0) {
         // For first, 4 marks it changed and 2 marks it unchanged; a defaulted first counts as
         // unchanged.
         dirty = ((defaultFlags & 1) == 0 && impl.changed(first) ? 4 : 2) | renderFlags;
      } else {
         dirty = renderFlags;
      }

      if ((renderFlags & 112) == 0) {
         dirty |= (defaultFlags & 2) == 0 && impl.changed(second) ? 32 : 16;
      }

      if ((defaultFlags & 4) != 0) {
         // A defaulted content sets both 256 and 128 in its slot.
         dirty |= 384;
      } else if ((renderFlags & 0x380) == 0) {
         dirty |= impl.changedInstance(content) ? 256 : 128;
      }

      // 731 keeps bit 0 and the low and high bit of each slot. 146 = 2 + 16 + 128 means every
      // argument is reported unchanged and bit 0 is clear.
      if ((dirty & 731) == 146 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         impl.startDefaults();
         BindableBase local = defaultStyle;
         // When bit 0 is set and defaults are still valid, the defaults group is skipped, and the
         // slots of defaulted arguments are cleared from dirty (-15 is ~14, -113 is ~112).
         if ((renderFlags & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            if ((defaultFlags & 1) != 0) {
               dirty &= -15;
            }

            if ((defaultFlags & 2) != 0) {
               dirty &= -113;
            }
         } else {
            // Missing arguments fall back to the value provided by the enclosing composition.
            if ((defaultFlags & 1) != 0) {
               firstValue = ((StringPair)impl.consume(local)).first;
               dirty &= ~0xe;
            }

            if ((defaultFlags & 2) != 0) {
               secondValue = ((StringPair)impl.consume(local)).second;
               dirty &= -113;
            }
         }

         impl.endDefaults();
         // dirty >> 3 & 112 moves content's slot from bits 7-9 into bits 4-6, and 8 is added to
         // the flags passed to renderProviders.
         ComposeUtils.renderProviders(new ProviderValue[]{local.bind(new StringPair(firstValue, secondValue))}, content, impl, (dirty >> 3 & 112) | 8);
      }

      CompositionRecordWithParent scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved strings along with the original flags.
         scope.block = new ComposableLambda(firstValue, secondValue, content, renderFlags, defaultFlags, 13);
      }

   }
}
