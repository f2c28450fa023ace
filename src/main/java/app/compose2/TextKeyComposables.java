/*
 * Provides a TextKey through the LocalTextKey composition local and renders a content block under
 * it. The function has the shape of Compose generated code: a restart group, change flags built
 * from the caller's tracker and defaults bitmasks, a skip path when nothing changed, and a restart
 * lambda registered at the end so it can be recomposed with the same arguments. When bit 0 of
 * defaults is set, the text argument is replaced by the text of the TextKey currently provided.
 */
package app.compose2;

import app.account3.ComposeUtils;
import app.cards.ui.BindableBase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import app.cards.ui.ProviderValue;
import app.function.Function2;
import app.reflect2.ByteCodec;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public abstract class TextKeyComposables {
    /**
     * Holds the current TextKey; its default value comes from DefaultValueProvider.instanceB.
     */
    public static final BindableBase LocalTextKey = ComposeUtils.createLocal(DefaultValueProvider.instanceB);

    public static final void RenderTextKey(String text, Function2 block, Composer composer, int tracker, int defaults) {
        String currentText = text;
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        Objects2.checkNotNullParameter(block, ByteCodec.decodeString("", (short) ((seed | 0x513f) & (~seed | ~20799)), (short) ((seed2 | 0x2e15) & (~seed2 | ~11797))));
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(1293317188);
        // change flags: mask 0xe belongs to text, mask 0x70 to block
        int dirty;
        // tracker + 14 - (0xe | tracker) equals tracker & 0xe. When the caller supplied no text
        // flags, they are computed here and OR-ed in: 4 if no default is used and the text
        // changed, 2 otherwise.
        if (tracker + 14 - (0xe | tracker) == 0) {
            int textFlag;
            if (-1 - (-1 - defaults | -1 - 1) == 0 && composerImpl.changedText(text)) {
                textFlag = 4;
            } else {
                textFlag = 2;
            }
            dirty = textFlag + tracker - (textFlag & tracker);
        } else {
            dirty = tracker;
        }
        // Bit 1 of defaults means block uses its default, so its flags are forced to 0x30 (dirty |
        // 48). Otherwise, if no block flags came in, 32 marks a changed block and 16 an unchanged
        // one.
        if (defaults + 2 - (2 | defaults) != 0) {
            dirty = -1 - (-1 - dirty & -1 - 48);
        } else if (-1 - (-1 - tracker | -1 - 112) == 0) {
            dirty |= composerImpl.changedContent(block) ? 32 : 16;
        }
        // dirty & 0x5b equals 18 (binary 10010) only when both parameters are flagged unchanged (2
        // and 16) and no other masked bit is set, so only then may the body be skipped.
        if (dirty + 91 - (0x5b | dirty) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ProvidableCompositionLocal local = LocalTextKey;
            // -1 - (-1 - tracker | -1 - 1) equals tracker & 1. With that bit set and a valid
            // scope, the defaults section is skipped, and text flags are cleared if text came from
            // a default.
            if (-1 - (-1 - tracker | -1 - 1) != 0 && !composerImpl.isInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((1 & defaults) != 0) {
                    dirty &= ~0xe;
                }
            } else if (-1 - (-1 - defaults | -1 - 1) != 0) {
                currentText = ((TextKey) composerImpl.consume(local)).text;
                dirty &= ~0xe;
            }
            composerImpl.endDefaults();
            ProviderValue[] values = {local.bind(new TextKey(currentText))};
            int blockFlags = -1 - (-1 - dirty | -1 - 112);
            // blockFlags + 8 - (blockFlags & 8) equals blockFlags | 8, so provideAndRender
            // receives the block's 0x70 flags plus bit 3.
            ComposeUtils.provideAndRender(values, block, composerImpl, blockFlags + 8 - (blockFlags & 8));
        }
        CompositionRecordWithParent scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new RenderTextKeyRestart(currentText, block, tracker, defaults, 0);
        }
    }
}
