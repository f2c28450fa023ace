/*
 * Adapts FundingMapper.resolveState as a one-argument function: it casts its argument to
 * SavingsAccount and calls it on the bound receiver, which must be a FundingMapper.
 */
package app.wellezo.effects

import kotlin.jvm.internal.FunctionReferenceImpl

class AuthKey(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val savingsAccount = o as SavingsAccount
        return (receiver as FundingMapper).resolveState(savingsAccount)
    }
}
