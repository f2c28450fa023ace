/*
 * A bound function reference whose receiver is a BalanceViewModel. invoke casts its one argument
 * to ClientRegistry, null-checks it under a name rebuilt on each call, dispatches it to the view
 * model and returns u_2.a.
 */
package app.flow13

import com.selvenia.poc.feature.accounts.ui.screens.balances.BalanceViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.reflect2.CharCodec
import support.CharReader
import support.SeedBank
import app.util3.Objects2

class BalanceViewModelFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), oa0.k_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val ctx = o as ClientRegistry
        val hM = SeedBank.value()
        val s = ((((-11753).inv()) and hM) or (hM.inv() and 0x2de8.inv())).toShort().toInt()
        // decodes the parameter name for the null check
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val code = codec.read(ch)
            // (x and y)+(x or y) equals x+y, so doubled is 2*s and each code is raised by
            // 2*s+count; for example, s=4 and count=1 give 9.
            val doubled = (s and s) + (s or s)
            val offset = (doubled and count) + (doubled or count)
            codes[count] = codec.write((offset and code) + (offset or code))
            count++
        }
        Objects2.requireParam(ctx, String(codes, 0, count))
        (receiver as BalanceViewModel).dispatch(ctx)
        return ba0.u_2.a
    }
}
