/*
 * Drives the change-password screen. Intents from the view are merged with an internal subject,
 * routed through IntentBinder, and folded by a reducer into ChangePasswordState, starting from
 * whatever state the container already holds. Each password edit recomputes the checks (at least 8
 * characters, a digit, both letter cases, a zxcvbn score above 0, matching confirmation,
 * difference from currentPassword) and derives isBtnEnabled from them. Submit, failure and
 * completion intents toggle loading, errors and navigateUp. The three pattern constants are built
 * at class load, before any reducer call uses them.
 */
package com.selvenia.feature.profile.change_password

import com.nulabinc.zxcvbn.Zxcvbn
import javax.inject.Inject
import zs.BaseViewModel
import zs.ChangePasswordIntent
import zs.ChangePasswordState
import zs.CodePointCodec
import zs.CodePointIterator
import zs.ColorRes
import zs.ConfirmPasswordEntered
import zs.DefaultStringDecoder
import zs.IdleIntent
import zs.IntentBinder
import zs.IntentBinding
import zs.IntentSubject
import zs.KeyProvider
import zs.MainNavigator
import zs.NewPasswordChanged
import zs.NewPasswordEntered
import zs.PasswordPattern
import zs.PopController
import zs.ProfileRepository
import zs.RequestCompleted
import zs.RequestFailed
import zs.Reducer
import zs.ResetIntent
import zs.SaltProvider
import zs.SeedProvider
import zs.ShowErrorIntent
import zs.StateBinder
import zs.StateContainer
import zs.Stream
import zs.StrengthLevel
import zs.StringsResources
import zs.SubmittedIntent
import zs.ToastCreator

class ChangePasswordViewModel @Inject constructor(
    private val controllerPop: PopController,
    private val profileRepo: ProfileRepository,
    private val resources: StringsResources,
    private val toastCreator: ToastCreator,
    private val mainNavigator: MainNavigator
) : BaseViewModel() {
    /**
     * Lets the view model push its own intents; bind merges them with the view's so both pass
     * through the same reducer.
     */
    private val intentsSubject = IntentSubject.create<ChangePasswordIntent>()
    private val container = StateContainer(ChangePasswordState())
    /**
     * Returns a fresh copy of the state for each intent; intents not matched below leave the state
     * unchanged.
     */
    private val reducer = Reducer<ChangePasswordState, ChangePasswordIntent, ChangePasswordState> { state, intent ->
        when (intent) {
            is ResetIntent -> state.copy(isLoading = false, errorResource = -1, error = null)

            is ShowErrorIntent -> state.copy(
                error = intent.error,
                isLoading = false
            )

            is SubmittedIntent -> state.copy(isLoading = true)
            is IdleIntent -> state.copy(isLoading = false)
            is NewPasswordChanged -> {

                // True when the typed text differs from the stored newPassword; the button is
                // enabled only in that case.
                val passwordsDontMatch = intent.password != state.newPassword

                state.copy(
                    currentPassword = intent.password,
                    differentPassword = passwordsDontMatch,
                    isBtnEnabled = when {
                        // Checks run in order and the first failing one disables the button; they
                        // reuse the flags last stored by NewPasswordEntered rather than
                        // recomputing them.
                        !state.hasEnoughCharacters -> false
                        !state.hasDigit -> false
                        !state.hasLowercase -> false
                        !state.passwordMatches -> false
                        !passwordsDontMatch -> false
                        !state.hasEnoughStrength -> false
                        else -> true
                    },
                    error = null,
                )
            }
            is NewPasswordEntered -> {
                // Example: "abcdefgh" has 8 characters but no digit, so the button check below
                // stops at the digit test.
                val hasEnoughChars = intent.password.length >= 8
                val newPasswordHasDigit = PASSWORD_DIGIT_REGEX.containsMatchIn(intent.password)

                val newPasswordHasUppercase = PASSWORD_UPPERCASE_REGEX.containsMatchIn(intent.password)
                val newPasswordHasLowercase = PASSWORD_LOWERCASE_REGEX.containsMatchIn(intent.password)

                // A match only counts once the new password reaches 8 characters, so two equal
                // 5-character entries still leave passwordMatches false.
                val passwordsMatch =
                    (intent.password == state.confirmPassword) && hasEnoughChars
                val passwordUpdated = state.currentPassword != intent.password

                // zxcvbn scores run from 0 to 4; the score gates the button (it must be above 0)
                // and indexes StrengthLevel, which therefore needs an entry for every score.
                val strengthResult = Zxcvbn().measure(intent.password)

                state.copy(
                    newPassword = intent.password,
                    hasEnoughCharacters = hasEnoughChars,
                    hasDigit = newPasswordHasDigit,
                    hasLowercase = newPasswordHasLowercase && newPasswordHasUppercase,
                    hasEnoughStrength = strengthResult.score > 0,
                    passwordStrength = strengthResult.score,
                    passwordMatches = passwordsMatch,
                    differentPassword = passwordUpdated,
                    strengthLevelRes = if (intent.password.isEmpty()) ColorRes.secondary_medium_gray
                    else StrengthLevel.values()[strengthResult.score].colorRes,

                    strengthLevelOnSurfaceRes = StrengthLevel.values()[strengthResult.score].onSurfaceColorRes,
                    strengthLevelOutline = StrengthLevel.values()[strengthResult.score].outlineColorRes,
                    isBtnEnabled = when {
                        !hasEnoughChars -> false
                        !newPasswordHasDigit -> false
                        !(newPasswordHasLowercase && newPasswordHasUppercase) -> false
                        !passwordsMatch -> false
                        !passwordUpdated -> false
                        strengthResult.score <= 0 -> false
                        else -> true
                    },
                    error = null,
                )
            }
            is ConfirmPasswordEntered -> {
                // Compared with the newPassword stored by earlier NewPasswordEntered intents, so
                // typing the confirmation first leaves passwordsMatch false until the new password
                // is entered.
                val confirmPasswordHasEnoughChars = intent.password.length >= 8
                val passwordsMatch =
                    intent.password == state.newPassword && confirmPasswordHasEnoughChars
                val passwordUpdated = state.currentPassword != intent.password

                state.copy(
                    confirmPassword = intent.password,
                    passwordMatches = passwordsMatch,
                    differentPassword = passwordUpdated,
                    isBtnEnabled = when {
                        !state.hasLowercase -> false
                        !state.hasDigit -> false
                        !state.hasEnoughCharacters -> false
                        // Compares the texts directly, without the 8-character rule applied to
                        // passwordMatches; length is enforced through hasEnoughCharacters instead.
                        intent.password != state.newPassword -> false
                        !passwordUpdated -> false
                        !state.hasEnoughStrength -> false
                        else -> true

                    },
                )
            }
            is RequestFailed -> state.copy(
                errorResource = intent.errorResource,
                error = intent.error,
                isLoading = false
            )
            is RequestCompleted -> state.copy(
                isLoading = false,
                navigateUp = true
            )
            else -> state
        }
    }

    /**
     * Passes the merged intent stream and a binding on this view model to IntentBinder, and
     * returns the stream the reducer consumes.
     */
    private fun bindIntents(
        tiv: Stream<ChangePasswordIntent>
    ): Stream<ChangePasswordIntent> = IntentBinder.bind(
        this,
        tiv,
        IntentBinding(this)
    )

    fun bind(tiv: Stream<ChangePasswordIntent>): Stream<ChangePasswordState> {
        val intents = Stream.merge(tiv, intentsSubject)
            .run {
                bindIntents(this)
            }

        // Seeding scan with the container's current state makes a rebind continue from the last
        // state instead of a fresh ChangePasswordState; distinctUntilChanged drops states equal to
        // the previous one, so intents that change nothing emit nothing.
        val container = intents
            .scan(this@ChangePasswordViewModel.container.currentState(), reducer)
            .distinctUntilChanged()

        // Hands the derived state stream, together with the stored container, to StateBinder and
        // returns the result.
        return StateBinder.bind(
            container,
            this@ChangePasswordViewModel.container
        )

    }

    companion object {
        // Pattern strings are stored encoded and decoded when the class is loaded.
        @JvmField
        val PASSWORD_DIGIT_REGEX = PasswordPattern(
            DefaultStringDecoder.decode("", (KeyProvider.value() xor 0xffffa648.toInt()).toShort())
        )

        @JvmField
        val PASSWORD_UPPERCASE_REGEX = PasswordPattern(
            run {
                // The key comes from SeedProvider, unlike the other two patterns, which use
                // KeyProvider and SaltProvider.
                val key = (SeedProvider.value() xor 0xffff827c.toInt()).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var i = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    // Adds key + i to each value, so the code point at position 3 is shifted up by
                    // key + 3.
                    codePoints[i] = codec.charOf(key + i + codec.valueOf(codePoint))
                    i++
                }
                // Only the first i slots are filled, so the string is built from exactly that many
                // code points.
                String(codePoints, 0, i)
            }
        )

        @JvmField
        val PASSWORD_LOWERCASE_REGEX = PasswordPattern(
            run {
                // This key is used three times over in the shift below.
                val key = (SaltProvider.value() xor 0xffff86c7.toInt()).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var i = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    // Subtracts three times the key plus the position, e.g. at i = 1 the value
                    // drops by 3·key + 1.
                    codePoints[i] = codec.charOf(codec.valueOf(codePoint) - (key + key + key + i))
                    i++
                }
                String(codePoints, 0, i)
            }
        )
    }
}
