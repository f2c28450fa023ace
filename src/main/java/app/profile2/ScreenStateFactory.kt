/*
 * Turns one input into a screen state, an async value or an async action, with the branch fixed by
 * the kind given at construction. Each branch casts the input to the one event type it expects, so
 * any other type throws a ClassCastException. Some branches return plain state objects such as
 * photo, detail or the security profile layout. Others start async work through the helper,
 * messenger, clock and service supplied by the dependencies object, whose results come back
 * through ViewModelRef instances built on that helper.
 */
package app.profile2

import app.adapter.FunctionAdapter
import app.async.AsyncAction
import app.async.AsyncValue
import app.async.action.ActionOperator
import app.async.action.ActionSource
import app.async.functions.FunctionConstants
import app.async.task.SchedulerHolder
import app.async.value.AsyncValueOperator
import app.async.value.CallableValue
import app.auth7.Endpoint
import app.auth7.Label
import app.auth7.Secret
import app.billing.state.OperatorsProvider
import app.callback.CallbackAdapter
import app.clause.Section
import app.data.repository.RepositoryCall
import app.data.repository.SecurityRepositoryImpl
import annotation.values.MapValue
import annotation.values.ResponseOptions
import app.interop.AsyncUtils
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.key.KeyTriple
import app.clause.Decor
import app.privacy.DispatchAction
import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedSource
import com.selvenia.android.R

/**
 * The kind selects the branch in invoke; values outside 0 to 6 fall through to the refresh branch
 * instead of failing.
 */
class ScreenStateFactory(
    val dependencies: OperatorsProvider,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as ShowOptionsEvent
            val seedA = PcgRandom.getInt()
            val seedB = PcgRandom.getInt()
            // Each seed feeds one key argument, so the two getInt calls must run in this order
            // before decoding.
            val message = IntegrityChecker.decodeString(
                "",
                (((-5693).inv() and seedA) or (seedA.inv() and 0x163c.inv())).toShort(),
                ((seedB or 0xffffa200.toInt()) and (seedB.inv() or (-24064).inv())).toShort()
            )
            PhotoState(photo = ResponseOptions(message))
        }
        1 -> {
            p1 as ClearDetailEvent
            Detail(null)
        }
        2 -> {
            p1 as LoadScreenEvent
            // Assembles the security screen from resources: a titled header, a password row with
            // only its middle slot set, a biometric toggle built in the off state, a lock icon, a
            // footer and a note.
            val title = Section(R.string.profile_option_security_and_login)
            val header = LabeledConfig(title, SubtitleLabel.DEFAULT, true)
            val changePassword = Section(R.string.profile_security_change_password)
            val passwordRow = KeyTriple(null, changePassword, null)
            val biometricToggle = dependencies.helper.buildToggle(false)
            val lockIcon = Decor(R.drawable.lock)
            val footer = Section(R.string.profile_security_footer)
            val biometricsNote = Section(R.string.profile_security_biometrics_note)
            // The biometrics note is passed before the toggle, so the argument order differs from
            // the order the values are built in.
            UserProfile(header, passwordRow, biometricsNote, biometricToggle, lockIcon, footer)
        }
        3 -> {
            p1 as ShowMapValueEvent
            PhotoState(
                photo = MapValue()
            )
        }
        4 -> {
            p1 as DismissEvent
            PhotoState(
                photo = null
            )
        }
        5 -> {
            val a = p1 as ToggleState
            if (a.enabled) {
                // Decodes the encoded constants for the endpoint.
                val seed4 = PcgRandom.getInt()
                // The key is the low 16 bits of the masked seed, sign-extended back to Int by
                // toShort().toInt().
                val key4 = ((seed4 or 0xffffbe4d.toInt()) and (seed4.inv() or (-16819).inv())).toShort().toInt()
                val codes4 = IntArray("".length)
                val cursor4 = CharCursor("")
                var index4 = 0
                while (cursor4.hasNext()) {
                    val ch = cursor4.next()
                    val codec = CharCodec.of(ch)
                    // The expression (a or b) and (a.inv() or b.inv()) equals a xor b, so each
                    // code point is lowered by key4 xor index4.
                    codes4[index4] = codec.encode(codec.decode(ch) - ((key4 or index4) and (key4.inv() or index4.inv())))
                    // This carry loop adds 1 to index4 without using +, e.g. index 3: sum 2 carry
                    // 2, then sum 0 carry 4, then sum 4 carry 0, ending at 4.
                    var carry = 1
                    while (carry != 0) {
                        val sum = index4 xor carry
                        carry = (index4 and carry) shl 1
                        index4 = sum
                    }
                }
                // index4 counts the characters written, so the string takes exactly the filled
                // prefix of codes4.
                val s4 = String(codes4, 0, index4)
                val seed5 = RandomSource.getIntHashSeed()
                val s5 = ByteCodec.decode("", ((seed5 or 0xffff829c.toInt()) and (seed5.inv() or (-32100).inv())).toShort())
                val key7 = (MersenneRandom.getIntHashSeed() xor 0xffff8d2f.toInt()).toShort().toInt()
                val codes7 = IntArray("".length)
                val cursor7 = CharCursor("")
                var index7 = 0
                while (cursor7.hasNext()) {
                    val ch = cursor7.next()
                    val codec = CharCodec.of(ch)
                    val decoded = codec.decode(ch)
                    val offset = key7 + index7
                    // (a and b) + (a or b) equals a + b, so each code point is raised by key7 plus
                    // its index; key 5 at index 2 adds 7.
                    codes7[index7] = codec.encode((offset and decoded) + (offset or decoded))
                    // Same identity as above, so this is index7 + 1.
                    index7 = (index7 and 1) + (index7 or 1)
                }
                val s7 = String(codes7, 0, index7)
                val key9 = (SeedSource.getIntHashSeed() xor 0xfffff0e9.toInt()).toShort().toInt()
                val codes9 = IntArray("".length)
                val cursor9 = CharCursor("")
                var index9 = 0
                while (cursor9.hasNext()) {
                    val ch = cursor9.next()
                    val codec = CharCodec.of(ch)
                    var decoded = codec.decode(ch)
                    // The loop adds key9 to itself, leaving doubled equal to twice key9; key 3
                    // ends at 6.
                    var doubled = key9
                    var carry = key9
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    // total starts as twice key9 plus index9, and the next carry loop adds the
                    // decoded code point to it.
                    var total = (doubled and index9) + (doubled or index9)
                    while (decoded != 0) {
                        val sum = total xor decoded
                        decoded = (total and decoded) shl 1
                        total = sum
                    }
                    codes9[index9] = codec.encode(total)
                    index9++
                }
                val s9 = String(codes9, 0, index9)
                // The four strings fill the endpoint in the order s7, s9, s4, s5, wrapped directly
                // in an async value without further work.
                AsyncValue.of(Detail(Endpoint(s7, s9, s4, s5)))
            } else {
                // When the toggle is off, the messenger's fetch result is mapped through an
                // adapter around a ViewModelRef built on the helper.
                val status = dependencies.messenger.fetch()
                AsyncValueOperator(status, FunctionAdapter(25, ViewModelRef(2, dependencies.helper)), 1)
            }
        }
        6 -> {
            val c = p1 as RequestWrapper
            // The when has no else branch, so the request must be a Label or a Secret; a Secret
            // returns the scheduler holder's EMPTY without touching the repository.
            when (c.request) {
                is Label -> {
                    val k = dependencies.clock
                    // This cast requires the clock's repository to be the concrete
                    // SecurityRepositoryImpl; any other implementation throws here.
                    val repository = k.repository as SecurityRepositoryImpl
                    val source = ActionSource(3, RepositoryCall(repository, 0))
                    val action: AsyncAction = ActionOperator(1, source, FunctionConstants.DEFAULT)
                    // The second repository call runs only after the first action completes, and
                    // its errors become false, so a failure still reaches the dispatcher callback.
                    val status = action.andThen(AsyncUtils.wrap(CallableValue(RepositoryCall(repository, 4), 2)).onErrorReturn(false))
                    val tracked = AsyncValueOperator(status, CallbackAdapter(7, DispatchAction(1, k.dispatcher)), 1)
                    // After the helper's mapping runs, the value is discarded, so this branch
                    // reports only completion.
                    AsyncValueOperator(tracked, FunctionAdapter(24, ViewModelRef(0, dependencies.helper)), 1).ignoreValue()
                }
                is Secret -> SchedulerHolder.EMPTY
            }
        }
        else -> {
            // Every kind other than 0 to 6 lands here and requires a RefreshEvent.
            p1 as RefreshEvent
            (dependencies.service).refresh()
        }
    }
}
