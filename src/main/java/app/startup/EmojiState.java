/*
 * Creates one EmojiInitializer at class load and calls initialize() only when l_2.c() is true;
 * otherwise initResult stays null.
 */
package app.startup;

import androidx.emoji2.text.l_2;

public final class EmojiState {

    public static final EmojiInitializer emojiState;

    static {
        EmojiInitializer delegate = new EmojiInitializer();
        boolean c = l_2.c();
        delegate.initResult = c ? delegate.initialize() : null;
        emojiState = delegate;
    }

}
