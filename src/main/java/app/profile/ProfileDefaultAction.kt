/*
 * Function object that ignores its Descriptor and returns a new ProfileMenuItem built with null;
 * INSTANCE is a shared arity-one instance.
 */
package app.profile

import kotlin.jvm.internal.Lambda

class ProfileDefaultAction(arity: Int) : Lambda<ProfileMenuItem>(arity), Function1<Descriptor, ProfileMenuItem> {
    override fun invoke(p0: Descriptor): ProfileMenuItem {
        return ProfileMenuItem(null)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileDefaultAction(1)
    }
}
