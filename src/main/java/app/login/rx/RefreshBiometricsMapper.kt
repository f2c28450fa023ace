/*
 * Maps the Boolean outcome of a biometrics session refresh to a screen result. True navigates to a
 * route whose name is decoded on each call, and false gives `NoResult`. Its function-reference
 * metadata names `LoginResultFactory.toRefreshBiometricsResponseResult`, but `invoke` builds the
 * result directly.
 */
package app.login.rx

import app.function.Function1
import app.login.landing.NavigateResult
import app.login.landing.NoResult
import app.navigation.RouteDestination
import app.reflect2.PairKeyDecoder
import app.reflect2.SeedSourceF
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshBiometricsMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the input is null or not a Boolean.
        val booleanValue = p1 as Boolean
        return if (booleanValue) {
            // The route name is decoded on every call from two values taken from
            // `SeedSourceF.seed()`, each XOR-ed with a different constant and narrowed to Short.
            NavigateResult(
                RouteDestination(
                    PairKeyDecoder.decode(
                        "",
                        (SeedSourceF.seed() xor 0xffffedac.toInt()).toShort(),
                        (SeedSourceF.seed() xor 0xffffd8eb.toInt()).toShort()
                    ),
                    false
                )
            )
        } else {
            NoResult
        }
    }
}
