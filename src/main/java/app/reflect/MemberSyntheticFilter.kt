/*
 * Returns whether a reflected Member, which may be a field, method or constructor, is synthetic,
 * and reports Member as its owner with an empty name and signature.
 */
package app.reflect

import java.lang.reflect.Member
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal object MemberSyntheticFilter : FunctionReference(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        p0 as Member
        val member = p0
        return member.isSynthetic
    }

    override fun getOwner(): KDeclarationContainer = Member::class

    override val name: String
        get() = ""

    override fun getSignature(): String = ""
}
