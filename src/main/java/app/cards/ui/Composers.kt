package app.cards.ui

/** The Compose runtime composer, under the names the screens use. */
typealias Composer = androidx.compose.runtime.Composer

/** The Compose runtime composer, second name the screens use. */
typealias Composer2 = androidx.compose.runtime.Composer
