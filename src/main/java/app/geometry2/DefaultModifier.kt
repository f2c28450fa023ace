package app.geometry2

import androidx.compose.ui.Modifier

/**
 * The empty modifier (the Compose {@code Modifier} companion), under the names the screens use.
 */
object DefaultModifier : Modifier by Modifier {

    val instance: Modifier get() = Modifier

    val INSTANCE: Modifier get() = Modifier

    val empty: Modifier get() = Modifier

    val DEFAULT: Modifier get() = Modifier
}
