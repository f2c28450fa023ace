/*
 * Maps an ErrorState cast from the single argument to a SessionErrorState. LockFailed becomes an
 * Error with an alert banner. Locked becomes a Success whose message text is built one character
 * at a time from a cursor, combining each decoded character with a seed-derived key. Any other
 * state throws NoWhenBranchMatchedException.
 */
package app.error

import app.flow25.ConnectivityLevel
import banner.ErrorDetails
import com.selvenia.android.R
import graphics.DrawableIntResource
import kotlin.jvm.internal.FunctionReferenceImpl
import messages.ScreenMessage
import resources.toTextFactory
import app.flow9.ErrorState
import session.ErrorStates
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceF

class SessionErrorMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as ErrorState
        val result: SessionErrorState = when (state) {
            ErrorStates.LockFailed -> {
                // The banner uses the alert-circle icon, the locking-session error string and
                // Alert level, and it stays up for 6000 ms.
                SessionErrorState.Error(
                    errorDetails = ErrorDetails(
                        icon = DrawableIntResource(R.drawable.alert_circle),
                        subtitle = R.string.error_locking_session.toTextFactory(),
                        level = ConnectivityLevel.Alert,
                        duration = 6000L,
                    ),
                )
            }

            ErrorStates.Locked -> {
                val seed = SeedSourceF.seed()
                // Truncating to Short keeps only the low 16 bits, and key.toInt() below
                // sign-extends them back to an Int.
                val key = ((seed or 0xfffff110.toInt()) and (seed.inv() or (-3824).inv())).toShort()
                // step comes from a second, separate seed() call, so key and step are not taken
                // from the same seed value.
                val step = (SeedSourceF.seed() xor 0xffff8233.toInt()).toShort()
                // codes has one slot per source character, and index counts how many slots have
                // been filled.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    var remaining = codec.decode(ch)
                    val offset = index * step
                    // This expression equals key xor offset. For example, with key 5 (0101) and
                    // offset 3 (0011), the two halves give 2 and 4, and 2 or 4 is 6, which is 5
                    // xor 3.
                    var sum = (key.toInt().inv() and offset) or (offset.inv() and key.toInt())
                    // Adds the decoded value to the running key without using "+"
                    while (remaining != 0) {
                        // Worked example with sum 6 and remaining 3: the partial sum is 5 and the
                        // carry is 4; next the partial sum is 1 and the carry is 8; then the
                        // partial sum is 9 and the carry is 0, so the result is 9.
                        val partial = sum xor remaining
                        remaining = (sum and remaining) shl 1
                        sum = partial
                    }
                    // The same codec that decoded this character re-encodes the combined value.
                    codes[index] = codec.encode(sum)
                    index++
                }
                // Only the first index entries of codes become the message.
                val message = String(codes, 0, index)
                SessionErrorState.Success(ScreenMessage(message, true))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
