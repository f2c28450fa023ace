/*
 * Maps an Item to an AuthStep: Empty yields ConsentPageState, and a Wrapper yields an
 * AuthPageState whose PageDestination pairs the wrapped value's text with an AuthPage chosen by
 * its kind. Any other Item, or a kind beyond the fourth enum entry, throws y_2.
 */
package app.auth.flow

import androidx.fragment.app.y_2
import kotlin.jvm.internal.FunctionReferenceImpl
import model.Empty
import model.Item
import model.Wrapper

class AuthStateMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Item, AuthStep> {

    override fun invoke(c: Item): AuthStep {
        (boundReceiver as AuthFlowStore).javaClass
        return if (c == Empty) {
            ConsentPageState
        } else {
            if (c !is Wrapper) {
                throw y_2(12)
            }
            val value = c.value
            val encoded = value.text
            // The page kind is mapped by its position in the enum.
            val page = when (value.kind.ordinal) {
                0 -> AuthPage.CONSENT_PAGE
                1 -> AuthPage.KBA_PAGE
                2 -> AuthPage.ID_UPLOAD_PAGE
                3 -> AuthPage.SMS_OTP_PAGE
                else -> throw y_2(12)
            }
            AuthPageState(PageDestination(encoded, page))
        }
    }
}
