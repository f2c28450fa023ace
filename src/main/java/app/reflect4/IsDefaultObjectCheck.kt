/*
 * True only when the holder's type owner has a declaration whose simple name and qualified name
 * both match KnownNames.DEFAULT_OBJECT. A null declaration gives false.
 */
package app.reflect4

import attributes.Holder
import descriptorutils.DescriptorNames
import names.KnownNames

object IsDefaultObjectCheck : (Holder) -> Boolean {
    override operator fun invoke(holder: Holder): Boolean {
        val declaration = holder.typeOwner().declaration()
        return declaration != null && with(declaration) {
            name == KnownNames.DEFAULT_OBJECT.simpleName() && DescriptorNames.qualifiedNameOf(this) == KnownNames.DEFAULT_OBJECT
        }
    }
}
