/*
 * One callback type whose kind selects one of seven branches for the biometric settings screen.
 * Each branch casts target or p1 to whatever it needs. Kinds 0 and 4 rebuild text by shifting each
 * code point with seed-derived keys, then wrap it in a navigation or prompt state. The other kinds
 * build screen content, close, chain a repository call, read the current outcome or forward a
 * prompt result.
 */
package app.biometric

import com.selvenia.android.R
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel
import app.callbacks.HandlerCallback
import app.icons.IconSpec
import app.clause.Section
import app.navigation.NavigationTarget
import app.operations.Operation
import app.operations.callable.CallableOperation
import app.outcome.OutcomeSource
import app.prompt.PromptInfo
import app.prompt.PromptResult
import app.providers.LazyHolder
import app.reflect2.BitMixer
import app.reflect2.CodePointCursor
import app.reflect2.MaskDecoder
import app.reflect2.OffsetSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.ShiftDecoder
import app.reflect2.ShiftSource
import app.settings.RepositoryCall
import app.settings.SettingsRepository
import app.sources.DeferredSource

class BiometricSettingsHandler(val kind: Int, val target: Any) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? =
        when (kind) {

            0 -> {
                val seed = SeedSource.seed()
                // Since -1446 is 1445.inv(), this keeps seed's bits where 1445 has ones and flips
                // the rest, which equals (seed xor 1445).inv(); the result is then truncated to
                // Short.
                val key = (1445 and seed or (seed.inv() and -1446)).toShort()
                // Decode the navigation route
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val mixer = BitMixer.of(cp)
                    // Each value rises by key plus its position: with key 10, the code point at i
                    // = 2 gains 12 before re-encoding.
                    codes[i] = mixer.encode(key + i + mixer.decode(cp))
                    i++
                }
                // The buffer is sized in chars while i counts code points, so only the first i
                // slots are filled and only those are used.
                val route = String(codes, 0, i)
                NavigationState(NavigationTarget(route, true))
            }
            // Kind 1 ignores p1 and target and returns screen content built from the fingerprint
            // icon and five string resources.
            1 -> {
                ComposeBase(
                    IconSpec(R.drawable.fingerprint),
                    Section(R.string.login_biometrics_settings_title),
                    Section(R.string.login_biometrics_settings_description),
                    Section(R.string.login_biometrics_settings_sub_description),
                    Section(R.string.login_biometrics_settings_positive_button_text),
                    Section(R.string.login_biometrics_settings_negative_button_text)
                )
            }
            2 -> {
                CloseState(null)
            }
            3 -> {
                // A target that is not an ActionHandler, or a provider not holding a
                // SettingsRepository, fails here with ClassCastException.
                val handler = target as ActionHandler
                val repository = (handler.repositoryProvider as LazyHolder).value as SettingsRepository
                val call = RepositoryCall(repository, 2)
                val operation: Operation = CallableOperation(3, call)
                val callback = HandlerCallback(13, handler)
                // The repository call becomes a callable operation, andThen attaches a deferred
                // source wrapping HandlerCallback(13, handler), and that chain is what this branch
                // returns.
                operation.andThen(DeferredSource(callback))
            }
            4 -> {
                val seed = OffsetSource.seed()
                val seed1 = OffsetSource.seed()
                val pairDecoded = MaskDecoder.decode(
                    "",
                    (seed xor 0xfffffb67.toInt()).toShort(),
                    (seed1 xor 0xffffb662.toInt()).toShort()
                )

                // Decode with a key tripled and shifted by position
                val key = (ShiftSource.seed() xor 0xffffb09c.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val mixer = BitMixer.of(cp)
                    // The tripled key plus the position is subtracted, so key 4 at i = 1 lowers a
                    // value by 13.
                    codes[i] = mixer.encode(mixer.decode(cp) - (key * 3 + i))
                    i++
                }
                val tripleShifted = String(codes, 0, i)

                val shiftDecoded = ShiftDecoder.decode("", (OffsetSource.seed() xor 0xffffd363.toInt()).toShort())

                // Decode with a key xored with the position
                val mask = (SeedProvider.seed() xor 0xe7e).toShort()
                val codes1 = IntArray("".length)
                val cursor1 = CodePointCursor("")
                var j = 0
                while (cursor1.hasNext()) {
                    val cp = cursor1.next()
                    val mixer = BitMixer.of(cp)
                    // The position is xored into the mask rather than added, so mask 6 at j = 3
                    // adds 5.
                    codes1[j] = mixer.encode((mask.toInt() xor j) + mixer.decode(cp))
                    j++
                }
                val xorShifted = String(codes1, 0, j)

                // PromptInfo takes the four strings in a different order from the one they are
                // built in.
                PromptState(PromptInfo(shiftDecoded, xorShifted, pairDecoded, tripleShifted))
            }
            5 -> {
                ((target as ActionHandler).outcomeSource as OutcomeSource).current()
            }
            else -> {
                (target as BiometricSettingsViewModel).dispatch(ResultAction(p1 as PromptResult))
                // Every kind not matched above lands here: it dispatches p1 as a ResultAction and
                // returns Unit.
                Unit
            }
        }

}
