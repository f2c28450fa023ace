/*
 * Composable function that provides a Label to its content through the static composition local
 * localLabel. The label text comes from the caller, or, when defaults bit 1 is set, from the Label
 * already provided above. It follows the restart-group protocol: compute dirty bits, skip when
 * nothing changed, otherwise resolve defaults, provide, render, and register a restart lambda.
 */
package app.session2;

import app.account3.ComposeUtils;

import app.cards.ui.BindableBase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import app.cards.ui.ProviderValue;

import app.compose2.LabeledContentLambda;

import app.function.Function2;

import app.util3.Objects2;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource2;

public abstract class BaseLabelContent {
  /**
   * Holds the value from DefaultLabelFactory.INSTANCE for callers with no provider above them.
   */
  public static final ProvidableCompositionLocal localLabel = ComposeUtils.staticLocalOf(DefaultLabelFactory.INSTANCE);

  public static final void LabelContent(
      String label, Function2 content, Composer composer, int changed, int defaults
  ) {
    String currentText = label;
    Objects2.requireNonNullWith(content,
        ByteOps.decode("", (short) (RandomSource2.seed() ^ 0xffff932e),
            (short) (RandomSource2.seed() ^ 0xffff99fe)));
    Composer comp = (Composer) composer;
    comp.startRestartGroup(-581077947);
    int dirty;
    // Bits 14 hold the label's change state; when they are unset the composer compares the label
    // instance, giving 4 for changed and 2 for unchanged, or 2 when the label is defaulted.
    if ((changed & 14) == 0) {
      dirty = ((defaults & 1) == 0 && comp.changedInstance(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= comp.changed(content) ? 32 : 16;
    }
    // 0x5b masks the low bits of both parameter slots; 18 means label unchanged (2) and content
    // unchanged (16), so the body is skipped while the composer is skipping.
    if ((dirty & 0x5b) == 18 && comp.getSkipping()) {
      comp.skipToGroupEnd();
    } else {
      comp.startDefaults();
      BindableBase currentLabel = localLabel;
      // On a restart where defaults were already resolved, the defaults group is skipped and the
      // stored value is kept.
      if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
        comp.skipToGroupEnd();
        if ((defaults & 1) != 0) {
          dirty &= ~14;
        }
      } else if ((defaults & 1) != 0) {
        // A defaulted label takes the text of the Label currently provided for localLabel.
        currentText = ((Label) comp.consume(currentLabel)).text;
        dirty &= ~14;
      }
      comp.endDefaults();
      ProviderValue[] values = {currentLabel.provides(new Label(currentText))};
      // Only the content's bits (112) are passed on, with 8 added.
      ComposeUtils.renderProviders(values, content, comp, (dirty & 112) | 8);
    }
    CompositionRecordWithParent endRestartGroup = comp.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block runs this function again with the resolved text and the original masks.
      endRestartGroup.updateBlock = new LabeledContentLambda(currentText, content, changed, defaults, 1);
    }
  }
}
