/*
 * Maps the Outcome of the account-name update to screen output. EMPTY becomes a ValueHolder with
 * an alert-level Subscription that carries an alert icon and the edit-name toast text. FULL
 * becomes a KeyHolder whose MapValue holds a single entry, a decoded key paired with a decoded
 * StringPayload.
 */
package app.editaccount

import app.config5.Outcome
import app.config5.Pending
import annotation.values.MapValue
import app.payloads.StringPayload
import app.message.IndexedEntry
import app.flow25.ConnectivityLevel
import app.flow25.Subscription
import app.clause.Section
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.MersenneRandom
import codec.SeedSource
import com.selvenia.android.R

class EditAccountNameResultMapper(
    val receiver: Reserved,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        return when (result as Outcome) {
            Pending.EMPTY -> {
                with(receiver) {
                    ValueHolder(
                        Subscription(
                            key = IndexedEntry(idRes = R.drawable.alert_circle),
                            msg = Section(
                                idRes = R.string.edit_account_name_toast_message,
                            ),
                            level = ConnectivityLevel.Alert,
                            durationMs = 6000L
                        )
                    )
                }
            }
            Pending.FULL -> {
                with(receiver) {
                    // both values are decoded from obfuscated strings
                    val valueSeed = MersenneRandom.seed()
                    // The two seeds are drawn in turn. Each is xored with its own constant and
                    // narrowed to a short, which keeps only the low 16 bits, and the pair is
                    // passed as the two decode arguments.
                    val valueShift = MersenneRandom.seed()
                    val payload = StringPayload(
                        ByteOps.decode(
                            "",
                            (valueSeed xor -17544).toShort(),
                            (valueShift xor -1283).toShort()
                        )
                    )
                    val keySeed = SeedSource.seed()
                    // The key uses a second seed source with its own pair of constants, and the
                    // map built from it has exactly one entry.
                    val keyShift = SeedSource.seed()
                    val pendingKeyDependency = MapValue(
                        map = mapOf(
                            Pair(
                                first = ByteStreams.decodePair(
                                    "",
                                    (keySeed xor -15863).toShort(),
                                    (keyShift xor -19586).toShort()
                                ),
                                second = payload
                            )
                        )
                    )
                    KeyHolder(mapValue = pendingKeyDependency)
                }
            }
        }
    }

}
