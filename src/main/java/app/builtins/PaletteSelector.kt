/*
 * Supplies a ClassName as a child of ComponentHost.root, taken from the palette's name when branch
 * is 0 and from its altName otherwise.
 */
package app.builtins

import app.config2.ClassName

class PaletteSelector(
    private val palette: ClientRegistry,
    private val branch: Int,
) : () -> ClassName {
    override fun invoke(): ClassName = when (branch) {
        0 -> ComponentHost.root.child(palette.name)
        else -> ComponentHost.root.child(palette.altName)
    }
}
