package app.cards.ui;

import androidx.compose.runtime.State;

/** A Compose {@link State} holder, under an obfuscated name. */
public interface p3_2<T> extends State<T> {
}
