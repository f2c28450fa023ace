/*
 * Turns a ConfigPair into an Envelope around a Wrapper built from the pair's key and its optional
 * primary and fallback entries, each rebuilt field by field as a Payload. Extending
 * FunctionReferenceImpl lets an instance serve as a function reference wherever a (ConfigPair) ->
 * Envelope is expected.
 */
package app.mapping6

import app.codec14.Envelope
import app.codec14.Payload
import app.codec14.Wrapper
import app.session10.ConfigPair
import kotlin.jvm.internal.FunctionReferenceImpl

class ResponseMapper(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<ConfigPair, Envelope> {
    override fun invoke(p1: ConfigPair): Envelope {
        return Envelope(
            Wrapper(
                p1.key,
                p1.primary?.let {
                    // A null primary leaves this Wrapper slot null rather than producing an empty
                    // Payload.
                    Payload(
                        it.environment,
                        it.userKey,
                        it.tags,
                        it.deviceModel,
                        it.osName,
                        it.osVersion,
                        it.appVersion,
                        it.enabled,
                    )
                },
                p1.fallback?.let {
                    // Fallback uses the same eight-field copy, so any change to Payload's
                    // constructor must be made in both blocks.
                    Payload(
                        it.environment,
                        it.userKey,
                        it.tags,
                        it.deviceModel,
                        it.osName,
                        it.osVersion,
                        it.appVersion,
                        it.enabled,
                    )
                },
            )
        )
    }
}
