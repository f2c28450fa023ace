/*
 * Adapts a ClauseResolver into a one-argument function. invoke casts the stored receiver back and
 * calls parse, letting Section formatting recurse through the resolver.
 */
package app.clause

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [ClauseResolver.parse].
 */
internal class ParseFunctionAdapter(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Anchor2) -> AnnotatedString {
    override fun invoke(clause: Anchor2): AnnotatedString {
        return (receiver as ClauseResolver).parse(clause)
    }
}
