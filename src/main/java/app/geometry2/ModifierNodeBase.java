package app.geometry2;

import androidx.compose.ui.Modifier;

/** The Compose UI modifier node, under the name the screens use. */
public abstract class ModifierNodeBase extends Modifier.Node {
}
