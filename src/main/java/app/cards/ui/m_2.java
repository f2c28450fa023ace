package app.cards.ui;

import androidx.compose.runtime.Composer;

/** The Compose runtime {@link Composer}, under an obfuscated name. */
public interface m_2 extends Composer {
}
