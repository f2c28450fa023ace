package app.geometry2

/** The Compose UI modifier, under the name the screens use. */
typealias Modifier2 = androidx.compose.ui.Modifier
