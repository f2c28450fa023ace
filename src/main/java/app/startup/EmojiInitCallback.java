/*
 * Emoji initialization callback that records its outcome on an EmojiInitializer. b() also sets the
 * shared observable state to true and stores a fresh true BooleanState. a() only stores the shared
 * BooleanStates.DEFAULT.
 */
package app.startup;

import androidx.compose.runtime.MutableState;
import app.cards.ui.ObservableState;

public final class EmojiInitCallback extends androidx.emoji2.text.j_2 {

    public final MutableState state;
    public final EmojiInitializer holder;

    public EmojiInitCallback(ObservableState state, EmojiInitializer holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void a() {
        BooleanState inState = BooleanStates.DEFAULT;

        holder.initResult = inState;
    }

    @Override
    public final void b() {
        state.setValue(true);
        BooleanState inState = new BooleanState(true);
        holder.initResult = inState;
    }

}
