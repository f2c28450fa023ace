/*
 * Converts each screen result variant into the object the screen acts on. Text pairs and contact
 * modes become actions that carry their data, list results become a receipt loop of rows, and
 * loading, empty and done results map to shared singleton objects. Flag and number results are
 * passed through as constructor arguments. Unrecognised variants, unsupported list entries and the
 * third contact mode all throw.
 */
package jazz.mapping

import actions.AccountStatusViewBinder
import actions.ContactMode
import actions.ContactModeAction
import actions.DocumentPathComposer
import actions.GetPaymentEndpointsFutureSink
import actions.LoadReceiptRequestLoop
import actions.PaymentEndpointBalanceLoader
import actions.SubmitPaymentViewKernelAction
import actions.TextPairModel
import actions.TextPairRow
import actions.TextRow
import actions.WalletPickerEnvelopeDecoder

import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.xM

import results.DoneResult
import results.EmptyResult
import results.FlagResult
import results.ListEntry
import results.ListResult
import results.LoadingResult
import results.ModeResult
import results.NumberResult
import results.ScreenResult
import results.TextItem
import results.TextPairItem
import results.TextPairResult

class AccountActionMapper : (ScreenResult) -> Any {
    override fun invoke(p1: ScreenResult): Any = when (p1) {
        is TextPairResult -> {
            val pair = p1.pair
            SubmitPaymentViewKernelAction(body = TextPairModel(pair.first, pair.second))
        }

        is ModeResult -> {
            val mode = p1.mode
            // Only ordinals 0 and 1 yield a contact mode; ordinal 2 always throws
            // IllegalArgumentException, and higher ordinals throw NoWhenBranchMatchedException.
            val contactMode = when (mode.ordinal) {
                0 -> ContactMode.Phone
                1 -> ContactMode.Email
                2 -> {
                    val seed = (xM.hM() xor 0xffff8eda.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    // Builds the exception message prefix by reading codes from the cursor one at
                    // a time and passing each through the object that Qh.hM returns for that code.
                    while (cursor.xC()) {
                        val code = cursor.KC()
                        val codec = Qh.hM(code)
                        val value = codec.Ih(code)
                        var sum = (seed.toInt() and seed.toInt()) + (seed.toInt() or seed.toInt())
                        var carry = seed.toInt()
                        // Adds carry into sum, using XOR for the digits and a shifted AND for the
                        // carries, and repeats until no carry is left, which gives ordinary
                        // integer addition.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (sum and index) + (sum or index) equals sum + index, so each code is
                        // offset by its own position.
                        codes[index] = codec.xh((sum and index) + (sum or index) + value)
                        index++
                    }
                    val prefix = String(codes, 0, index)
                    // The mode's string form is appended after the prefix to name the unsupported
                    // mode.
                    throw IllegalArgumentException(StringBuilder(prefix).append(mode).toString())
                }
                else -> throw NoWhenBranchMatchedException()
            }
            ContactModeAction(contactMode)
        }

        is ListResult -> LoadReceiptRequestLoop(renderables = (p1.items as Iterable<ListEntry>).map { renderable ->
            when (renderable) {
                is TextItem -> TextRow(renderable.text)
                is TextPairItem -> TextPairRow(renderable.first, renderable.second)
                else -> throw NoWhenBranchMatchedException()
            }
        })

        is LoadingResult -> PaymentEndpointBalanceLoader
        is EmptyResult -> WalletPickerEnvelopeDecoder
        is FlagResult -> AccountStatusViewBinder(kind = p1.flag)
        is NumberResult -> DocumentPathComposer(removing = p1.number)
        is DoneResult -> GetPaymentEndpointsFutureSink
        else -> throw NoWhenBranchMatchedException()
    }
}
