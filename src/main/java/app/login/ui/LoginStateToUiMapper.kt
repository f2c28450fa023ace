/*
 * Maps a login result to either a side effect or a UI state, depending on kind. With kind 0, a
 * successful login becomes an action effect that carries the event tracker and username, and any
 * other result becomes NoEffect; the chosen effect is then combined with the result. Any other
 * kind builds a LoginUiState. Success comes from the state factory. Validation, flagged,
 * missing-field and other errors become event states with names and properties. Incorrect logins,
 * invalid credentials and general failures become error dialogs built from string resources.
 */
package app.login.ui

import actions.IndexedAction
import args.FormatArgs
import codec.BiasSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.CipherText
import codec.Decipher
import codec.Descrambler
import codec.KeyTable
import codec.MaskSeed
import codec.NonceSeed
import codec.OffsetSeed
import codec.PadSeed
import codec.SaltSeed
import codec.Scrambler
import codec.ShiftSeed
import codec.TweakSeed
import codec.Unpacker
import codec.Unscrambler
import codec.Unwrapper
import com.selvenia.android.R
import dialogs.ErrorDialog
import effectimpl.ActionEffect
import effectimpl.NoEffect
import effects.Effect
import effects.EffectResults
import events.ActionEvent
import events.ScreenEvent
import loginresult.CredentialsNotValid
import loginresult.FieldMissing
import loginresult.FlaggedError
import loginresult.IncorrectLogin
import loginresult.LoginResult
import loginresult.LoginSucceeded
import loginresult.LoginWentWrong
import loginresult.OtherError
import loginresult.PairedValueError
import loginresult.SingleValueError
import loginresult.ValidationFailed
import loginstate.DefaultLoginStateFactory
import loginstate.DialogState
import loginstate.EventState
import loginstate.LoginParams
import loginstate.LoginUiState
import maputil.Maps
import payload.ErrorEntries
import payload.ErrorEntry
import textres.TextResources
import tracking.EventTracker
import app.model21.ObjectValue

/**
 * Holds the dependencies and params that every call reads. Because kind is fixed at construction,
 * one instance always produces the same sort of object.
 */
public class LoginStateToUiMapper(
    public val dependencies: LoginDependencies,
    public val params: LoginParams,
    public val kind: Int
) : (LoginResult) -> Any
{
    // Returns an Effect for kind 0 and a LoginUiState for every other kind value, negatives
    // included, so callers must cast the Any result to match the kind they constructed.
    override fun invoke(value: LoginResult): Any
    {
        when (kind)
        {
            0 ->
            {
                val effect: Effect
                // Only a successful login produces a tracking action; every failure maps to
                // NoEffect.
                if (value is LoginSucceeded)
                {
                    val analytics = dependencies.analytics
                    val username = params.username
                    // The cast throws ClassCastException if analytics holds a tracker of another
                    // type.
                    val tracker = analytics.tracker as EventTracker
                    val action = IndexedAction(16, tracker, username)
                    effect = ActionEffect(2, action)
                }
                else
                {
                    effect = NoEffect
                }
                // The result is combined in both branches, so a failed login still reaches the
                // combined results, only without the action.
                return effect.combine(EffectResults.of(value))
            }
            else ->
            {
                val stateFactory = dependencies.stateFactory
                val isChecked = params.isChecked
                // This cast throws if the factory is not a DefaultLoginStateFactory, even for
                // failures that never use it.
                val factory = stateFactory as DefaultLoginStateFactory
                val state: LoginUiState
                if (value is LoginSucceeded)
                {
                    // The success state depends only on isChecked; nothing else from params is
                    // read on this path.
                    state = factory.success(isChecked)
                }
                else
                {
                    // Computed before the when, and tested as its first branch, so
                    // ValidationFailed is matched ahead of every other subtype.
                    val isValidation = value is ValidationFailed
                    // The xor result is cut to 16 bits and sign-extended, so originKey lies in
                    // -32768..32767.
                    val originKey = (ShiftSeed.seed() xor 0xffff9927.toInt()).toShort().toInt()
                    val originCodes = IntArray("".length)
                    val originCursor = CharCursor("")
                    var originIndex = 0
                    // Each code point goes through its codec to a value, is raised by twice
                    // originKey plus its position, and goes back through the same codec. The
                    // xor/carry loops below are bitwise additions.
                    while (originCursor.hasNext())
                    {
                        val code = originCursor.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.toValue(code)
                        // Adding originKey to itself through the carry loop doubles it. For a key
                        // of 3, the first pass gives sum 0 and carry 6, and the second gives sum 6
                        // and carry 0.
                        var sum = originKey
                        var carry = originKey
                        while (carry != 0)
                        {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The position is added the same way, so with key 3 the code at index 2 is
                        // raised by 6 + 2 = 8.
                        var addend = originIndex
                        while (addend != 0)
                        {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        originCodes[originIndex] = codec.fromValue(sum + decoded)
                        originIndex++
                    }
                    // origin is computed for every failure but attached only to the validation and
                    // missing-field states.
                    val origin = String(originCodes, 0, originIndex)
                    // (padSeed or 0x6960) and (padSeed.inv() or 0x6960.inv()) equals padSeed xor
                    // 0x6960, because 26976 is 0x6960 and a bit survives only where exactly one
                    // side has it.
                    val padSeed = PadSeed.seed()
                    // pairedErrorType tags paired-value errors and missing fields with ordinal 1.
                    val pairedErrorType = Descrambler.decodeWith("", ((padSeed or 0x6960) and (padSeed.inv() or 26976.inv())).toShort(),
                        (PadSeed.seed() xor 0x224e).toShort())
                    val shiftSeed = ShiftSeed.seed()
                    // This uses the same xor shape with -2361. singleErrorType tags single-value
                    // errors and missing fields with ordinal 0.
                    val singleErrorType = Scrambler.decodeWith("", ((shiftSeed or 0xfffff6c7.toInt()) and (shiftSeed.inv() or (-2361).inv())).toShort(),
                        (ShiftSeed.seed() xor 0xffffc9b5.toInt()).toShort())
                    state = when
                    {
                        isValidation ->
                        {
                            // The cast cannot fail here, because isValidation was tested on this
                            // same value.
                            val errors = (value as ValidationFailed).errors
                            // Each error becomes one entry in the original order; an empty error
                            // list gives an empty ErrorEntries.
                            val entries = errors.map { error ->
                                if (error is SingleValueError)
                                {
                                    val message = error.value
                                    // A single-value error keeps its value as the message and
                                    // leaves the third slot null.
                                    ErrorEntry(singleErrorType, message, null)
                                }
                                else
                                {
                                    // Any error type other than these two stops the whole mapping
                                    // with NoWhenBranchMatchedException.
                                    if (error !is PairedValueError)
                                    {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    val first = error.first
                                    val second = error.second
                                    // Note the swap: second goes into the message slot and first
                                    // into the last slot.
                                    ErrorEntry(pairedErrorType, second, first)
                                }
                            }
                            val errorEntries = ErrorEntries(entries)
                            val wrapped = ObjectValue(errorEntries)
                            // The properties map holds exactly one key, whose name is computed
                            // from TweakSeed, mapped to the wrapped entries.
                            val properties = Maps.single(Decipher.decode("", (TweakSeed.seed() xor 0xffffe700.toInt()).toShort()), wrapped)
                            val saltSeed = SaltSeed.seed()
                            // Because (-3828).inv() is 0xef3, this keeps the bits where saltSeed
                            // agrees with 0xef3, which is the inverse of saltSeed xor 0xef3, cut
                            // to 16 bits.
                            val eventKey = (((-3828).inv() and saltSeed) or (saltSeed.inv() and 0xef3.inv())).toShort().toInt()
                            val eventCodes = IntArray("".length)
                            val eventCursor = CharCursor("")
                            var eventIndex = 0
                            while (eventCursor.hasNext())
                            {
                                val code = eventCursor.next()
                                val codec = CharCodec.forCode(code)
                                val decoded = codec.toValue(code)
                                // The table key cycles with the position, so with a table of 4
                                // keys, index 5 uses keys[1].
                                val tableKey = KeyTable.keys[eventIndex % KeyTable.keys.size]
                                // (k and k) + (k or k) is k + k, so sum starts at twice eventKey
                                // before the index is added.
                                var sum = (eventKey and eventKey) + (eventKey or eventKey)
                                var addend = eventIndex
                                while (addend != 0)
                                {
                                    val partial = sum xor addend
                                    addend = (sum and addend) shl 1
                                    sum = partial
                                }
                                // Unlike the origin loop, the doubled key plus index is xored with
                                // the cycling table key before it is added to the decoded value.
                                eventCodes[eventIndex] = codec.fromValue((tableKey.toInt() xor sum) + decoded)
                                // This increments eventIndex by one through the carry loop. The
                                // final count also serves as the string length below.
                                var increment = 1
                                while (increment != 0)
                                {
                                    val partial = eventIndex xor increment
                                    increment = (eventIndex and increment) shl 1
                                    eventIndex = partial
                                }
                            }
                            val eventName = String(eventCodes, 0, eventIndex)
                            // Validation failures are reported as a ScreenEvent with properties;
                            // the other event branches build ActionEvent.
                            val event = ScreenEvent(eventName, properties = properties)
                            EventState(event, origin)
                        }
                        value is FlaggedError ->
                        {
                            // The flag only chooses between two event names; neither name gets
                            // properties or origin.
                            val flag = value.flag
                            val eventName: String = when (flag)
                            {
                                true ->
                                {
                                    val nonceSeed = NonceSeed.seed()
                                    val nonceSeed2 = NonceSeed.seed()
                                    // The first argument keeps the bits where nonceSeed agrees
                                    // with 0x548f, since (-21648).inv() is 0x548f. The second is
                                    // nonceSeed2 xor -3388. Both are cut to 16 bits.
                                    Unpacker.decodeWith("", (((-21648).inv() and nonceSeed) or (nonceSeed.inv() and 0x548f.inv())).toShort(),
                                        ((nonceSeed2 or 0xfffff2c4.toInt()) and (nonceSeed2.inv() or (-3388).inv())).toShort())
                                }
                                false ->
                                {
                                    val offsetSeed = OffsetSeed.seed()
                                    // flagKey is offsetSeed xor -15237 by the (s or c) and
                                    // (s.inv() or c.inv()) identity, cut to 16 bits.
                                    val flagKey = ((offsetSeed or 0xffffc47b.toInt()) and (offsetSeed.inv() or (-15237).inv())).toShort().toInt()
                                    val flagCodes = IntArray("".length)
                                    val flagCursor = CharCursor("")
                                    var flagIndex = 0
                                    while (flagCursor.hasNext())
                                    {
                                        val code = flagCursor.next()
                                        val codec = CharCodec.forCode(code)
                                        val decoded = codec.toValue(code)
                                        var sum = flagKey
                                        var carry = flagKey
                                        while (carry != 0)
                                        {
                                            val partial = sum xor carry
                                            carry = (sum and carry) shl 1
                                            sum = partial
                                        }
                                        var addend = flagIndex
                                        while (addend != 0)
                                        {
                                            val partial = sum xor addend
                                            addend = (sum and addend) shl 1
                                            sum = partial
                                        }
                                        // This loop moves in the opposite direction from the
                                        // origin loop: it subtracts twice flagKey plus the index.
                                        // With key 3, the code at index 2 is lowered by 8.
                                        flagCodes[flagIndex] = codec.fromValue(decoded - sum)
                                        var increment = 1
                                        while (increment != 0)
                                        {
                                            val partial = flagIndex xor increment
                                            increment = (flagIndex and increment) shl 1
                                            flagIndex = partial
                                        }
                                    }
                                    String(flagCodes, 0, flagIndex)
                                }
                            }
                            val event = ActionEvent(eventName)
                            EventState(event)
                        }
                        value is IncorrectLogin ->
                        {
                            // The remaining-attempts count fills the title's format argument.
                            val title = TextResources.text(R.string.incorrect_login_remaining_attempts,
                                formatArgs = FormatArgs.of(value.remainingAttempts))
                            val message = TextResources.text(R.string.incorrect_login_email_or_password_not_recognized)
                            val retryButton = TextResources.text(R.string.incorrect_login_button_try_again)
                            val resetButton = TextResources.text(R.string.incorrect_login_button_create_or_reset_password)
                            // Incorrect login offers both a retry button and a create-or-reset
                            // button; the next two dialogs pass null for the second button.
                            val dialog = ErrorDialog(title, message, retryButton, resetButton)
                            DialogState(dialog)
                        }
                        value is CredentialsNotValid ->
                        {
                            val title = TextResources.text(R.string.login_error_credentials_not_valid_title)
                            val message = TextResources.text(R.string.login_error_credentials_not_valid_message)
                            val retryButton = TextResources.text(R.string.incorrect_login_button_try_again)
                            val dialog = ErrorDialog(title, message, retryButton, null)
                            DialogState(dialog)
                        }
                        value is LoginWentWrong ->
                        {
                            val title = TextResources.text(R.string.login_error_login_went_wrong_title)
                            val message = TextResources.text(R.string.login_error_login_went_wrong_message)
                            val retryButton = TextResources.text(R.string.incorrect_login_button_try_again)
                            val dialog = ErrorDialog(title, message, retryButton, null)
                            DialogState(dialog)
                        }
                        value is FieldMissing ->
                        {
                            val field = value.field
                            val biasSeed = BiasSeed.seed()
                            val detailsKey = Unscrambler.decode("", (((-25106).inv() and biasSeed) or (biasSeed.inv() and 0x6211.inv())).toShort())
                            // The field's ordinal picks the entry type: 0 uses singleErrorType, 1
                            // uses pairedErrorType, and any higher ordinal throws.
                            val ordinal = field.ordinal
                            val entry: ErrorEntry
                            if (ordinal != 0)
                            {
                                if (ordinal != 1)
                                {
                                    throw NoWhenBranchMatchedException()
                                }
                                // Both entries carry the same message and no third field, so only
                                // the type tells the fields apart.
                                entry = ErrorEntry(pairedErrorType, "", null)
                            }
                            else
                            {
                                entry = ErrorEntry(singleErrorType, "", null)
                            }
                            // The single property key comes from BiasSeed, unlike the TweakSeed
                            // key used for validation errors.
                            val properties = Maps.single(detailsKey, ObjectValue(entry))
                            val eventName = CipherText.decodeWith("",
                                (OffsetSeed.seed() xor 0xffffce40.toInt()).toShort(), (OffsetSeed.seed() xor 0xfffff153.toInt()).toShort())
                            val event = ActionEvent(eventName, properties = properties)
                            EventState(event, origin)
                        }
                        else ->
                        {
                            // Every result that reaches this branch must be OtherError; any other
                            // subtype throws instead of falling back to a default state.
                            if (value !is OtherError)
                            {
                                throw NoWhenBranchMatchedException()
                            }
                            val maskSeed = MaskSeed.seed()
                            val eventName = Unwrapper.decodeWith("",
                                ((maskSeed or 0xffffc6ab.toInt()) and (maskSeed.inv() or (-14677).inv())).toShort(), (MaskSeed.seed() xor 0xffffad94.toInt()).toShort())
                            val event = ActionEvent(eventName)
                            EventState(event)
                        }
                    }
                }
                // Every branch either assigns state or throws, so this return is reached only with
                // a built state.
                return state
            }
        }
    }
}
