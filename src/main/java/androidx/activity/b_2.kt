/*
 * Gathers static helpers: guards that throw ClassCastException on non-null input, selector-driven
 * builders D and E that make text by shifting each character code with keys drawn from seed
 * values, a view-state pair a and b, and many one-line StringBuilder and composer wrappers. Only
 * a, b and c depend on one another. b turns a View visibility into the state code that a takes
 * back, and c feeds a view's visibility into b.
 */
package androidx.activity

import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.o2_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.z4_2
import com.launchdarkly.sdk.android.o0_2
import app.cards.ui.ComposeNode
import app.cards.ui.Composer
import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoder.KeySeed
import decoder.LabelDecoder
import decoder.MaskSeed
import decoder.MessageDecoder
import decoder.MixSeed
import decoder.NameDecoder
import decoder.OffsetSeed
import decoder.PadSeed
import decoder.PhraseDecoder
import decoder.SaltSeed
import decoder.ShiftSeed
import app.reflect2.ShortTable
import decoder.TagDecoder
import decoder.TextDecoder
import decoder.TitleDecoder
import decoder.TokenDecoder
import decoder.WordDecoder
import app.tree.ModifierHolder
import kotlin.jvm.internal.Intrinsics
import nodes.NodeUpdater
import app.payloads.BundleValue
import text.Messages
import app.codec4.LongUtil

abstract class b_2 {

    companion object {
        /**
         * Throws ClassCastException on every call, whatever the argument, including null.
         */
        @JvmStatic fun A(value: Any?) { throw ClassCastException() }
        /**
         * Adds the three offsets to whatever n_2.o0 returns for value; Int addition wraps silently
         * on overflow.
         */
        @JvmStatic fun B(value: Int, a: Int, b: Int, c: Int): Int { return com.google.crypto.tink.shaded.protobuf.n_2.o0(value) + a + b + c }
        /**
         * Lets only null through; any non-null value throws ClassCastException.
         */
        @JvmStatic fun C(value: Any?) { if (value != null) throw ClassCastException() }
        /**
         * Picks one of four text builders by selector: 1 and 3 go to decoder classes, while 2 and
         * every other value, including 0 and negatives, run an inline loop over the source
         * characters. Each key is a seed value XORed with a constant and narrowed to Short, so
         * only the low 16 bits survive and bit 15 sets the sign.
         */
        @JvmStatic fun D(i: Int): String {
            return when (i) {
                1 -> TokenDecoder.decode("", (MixSeed.value() xor 0xffffc87c.toInt()).toShort(), (MixSeed.value() xor 0xffffaa6f.toInt()).toShort())
                2 -> {
                    // key mixed with a table entry per position
                    val key = (ShiftSeed.value() xor 0x5e6).toShort()
                    // The array is sized to the source length, and String(codes, 0, index) keeps
                    // only the slots the loop filled.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // The table index wraps with modulo, so text longer than ShortTable.values
                        // reuses entries from the start; an empty table would make the modulo
                        // throw ArithmeticException.
                        val entry = ShortTable.values[index % ShortTable.values.size]
                        // The mask is twice the key plus the position: key 3 at index 5 gives 11.
                        // That mask is XORed with the table entry, and the result is added to the
                        // character's decoded code.
                        val mask = key + key + index
                        codes[index] = codec.encode((entry.toInt() xor mask) + codec.decode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
                3 -> NameDecoder.decode("", (PadSeed.value() xor 0xfffff797.toInt()).toShort())
                else -> {
                    // Two keys come from the same seed with different constants: step scales the
                    // position and key is XORed in, so with step 2 and key 1, index 3 gives mask
                    // (3*2) xor 1 = 7.
                    val key = (OffsetSeed.value() xor 0xffff91c1.toInt()).toShort()
                    val step = (OffsetSeed.value() xor 0xffffd8f1.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val mask = (index * step) xor key.toInt()
                        codes[index] = codec.encode(mask + codec.decode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            }
        }
        /**
         * Same pattern as D with five choices: selector 3 runs an inline loop, and 1, 2, 4 and
         * every other value go to decoder classes.
         */
        @JvmStatic fun E(i: Int): String {
            return when (i) {
                1 -> TextDecoder.decode("", (SaltSeed.value() xor 0xffffa8ea.toInt()).toShort(), (SaltSeed.value() xor 0xffff96b3.toInt()).toShort())
                // Here inv() flips the XOR result before narrowing, so each key is the bitwise
                // complement of that result's low 16 bits.
                2 -> TitleDecoder.decode("", (OffsetSeed.value() xor 0x75b3).inv().toShort(), (OffsetSeed.value() xor 0x5d30).inv().toShort())
                3 -> {
                    val key = (SaltSeed.value() xor 0xffffa126.toInt()).toShort()
                    val step = (SaltSeed.value() xor 0xffffa8d3.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Each code is lowered by key plus position and raised by step: key 10 and
                        // step 4 at index 2 shift it by -(10+2)+4 = -8.
                        codes[index] = codec.encode(codec.decode(ch) - (key + index) + step)
                        index++
                    }
                    String(codes, 0, index)
                }
                4 -> WordDecoder.decode("", (MixSeed.value() xor 0x431d).inv().toShort())
                else -> PhraseDecoder.decode("", (SaltSeed.value() xor 0xffffa070.toInt()).toShort())
            }
        }
        /**
         * Applies a state code to a view, where the code is one more than the state. 0 throws
         * NullPointerException, 1 removes the view from its parent, 2 sets VISIBLE, 3 sets GONE
         * and 4 sets INVISIBLE; every other code changes nothing.
         */
        @JvmStatic fun a(i: Int, view: View) {
            if (i == 0) throw NullPointerException()
            val state = i - 1
            // log tag
            val tagKey = (SaltSeed.value() xor 0xffffdb52.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = CharCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val codec = CharCodec.of(ch)
                tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength))
                tagLength++
            }
            // The tag is built before the state is checked because the visibility branches and the
            // removal branch both test Log.isLoggable against it.
            val tag = String(tagCodes, 0, tagLength)
            if (state != 0) {
                // log message prefix
                val prefixKey = (OffsetSeed.value() xor 0xffffaf39.toInt()).toShort()
                val prefixSalt = (OffsetSeed.value() xor 0x1946).inv().toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.of(ch)
                    prefixCodes[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey + prefixLength) - prefixSalt)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                when (state) {
                    1 -> {
                        // Level 2 is Log.VERBOSE, so message text is assembled only when verbose
                        // logging is on for the tag; the visibility change below happens either
                        // way.
                        if (Log.isLoggable(tag, 2)) {
                            val builder = StringBuilder(prefix).append(view)
                            val suffixKey = (OffsetSeed.value() xor 0x42b1).inv().toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixCursor = CharCursor("")
                            var suffixLength = 0
                            while (suffixCursor.hasNext()) {
                                val ch = suffixCursor.next()
                                val codec = CharCodec.of(ch)
                                suffixCodes[suffixLength] = codec.encode((suffixKey.toInt() xor suffixLength) + codec.decode(ch))
                                suffixLength++
                            }
                            builder.append(String(suffixCodes, 0, suffixLength)).toString()
                        }
                        view.visibility = 0
                    }
                    2 -> {
                        if (Log.isLoggable(tag, 2)) {
                            val builder = StringBuilder(prefix).append(view)
                            builder.append(LabelDecoder.decode("", (PadSeed.value() xor 0x5a1a).inv().toShort())).toString()
                        }
                        view.visibility = 8
                    }
                    3 -> {
                        if (Log.isLoggable(tag, 2)) {
                            val builder = StringBuilder(prefix).append(view)
                            val suffixKey = (MixSeed.value() xor 0x999).inv().toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixCursor = CharCursor("")
                            var suffixLength = 0
                            while (suffixCursor.hasNext()) {
                                val ch = suffixCursor.next()
                                val codec = CharCodec.of(ch)
                                suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength))
                                suffixLength++
                            }
                            builder.append(String(suffixCodes, 0, suffixLength)).toString()
                        }
                        view.visibility = 4
                    }
                }
            } else {
                // State 0 detaches the view; a view with no parent is left as is and no exception
                // is raised.
                val parent = view.parent as ViewGroup?
                if (parent != null) {
                    if (Log.isLoggable(tag, 2)) {
                        StringBuilder(TextDecoder.decode("", (SaltSeed.value() xor 0x653).inv().toShort())).append(view)
                            .append(TagDecoder.decode("", (MaskSeed.value() xor 0xffffb98e.toInt()).toShort())).append(parent).toString()
                    }
                    parent.removeView(view)
                }
            }
        }

        /**
         * Maps a View visibility to the code that a expects: VISIBLE (0) gives 2, INVISIBLE (4)
         * gives 4 and GONE (8) gives 3, so a(b(v), view) sets that same visibility again. Any
         * other value throws IllegalArgumentException with a message formatted around the value.
         */
        @JvmStatic fun b(i: Int): Int {
            if (i != 0) {
                if (i != 4) {
                    if (i != 8) {
                        throw IllegalArgumentException(Messages.format(MessageDecoder.decode("", (KeySeed.value() xor 0xffff97c0.toInt()).toShort(), (KeySeed.value() xor 0xffffe144.toInt()).toShort()), i))
                    }
                    return 3
                }
                return 4
            }
            return 2
        }

        @JvmStatic fun c(v: View): Int {
            // A view that is VISIBLE but has alpha exactly 0 reports 4, the same code b gives for
            // INVISIBLE; alpha 0.01 still counts as visible. Every other case goes through b,
            // which throws for an unexpected visibility.
            return if (v.getAlpha() == 0.0F && v.getVisibility() == View.VISIBLE) View.INVISIBLE else b(v.getVisibility())
        }

        /**
         * d and e add their offsets to j4_2.Z(value) and differ only in how many offsets they
         * take.
         */
        @JvmStatic fun d(value: Int, a: Int, b: Int): Int { return j4_2.Z(value) + a + b }
        @JvmStatic fun e(value: Int, a: Int, b: Int, c: Int): Int { return j4_2.Z(value) + a + b + c }

        /**
         * Opens a group under key and closes it at once with flag, so nothing runs inside it; the
         * y_2 built from value is returned after the group is closed.
         */
        @JvmStatic
        fun f(composer: Composer, key: Int, flag: Boolean, value: Int): androidx.fragment.app.y_2 {
            composer.startGroup(key); composer.endGroup(flag); return androidx.fragment.app.y_2(value)
        }

        /**
         * capacity only sizes the initial buffer and does not limit length; a negative capacity
         * makes StringBuilder throw NegativeArraySizeException. checkNotNullExpressionValue names
         * expression in its exception if the result is null.
         */
        @JvmStatic fun g(capacity: Int, text: String?, expression: String?): String { val result = StringBuilder(capacity).append(text).toString(); Intrinsics.checkNotNullExpressionValue(result, expression); return result }
        /**
         * Appends to the caller's builder, so s is changed in place as well as read out as a
         * string.
         */
        @JvmStatic fun h(v: RecyclerView, s: java.lang.StringBuilder): String { return s.append(v.exceptionLabel()).toString() }
        /**
         * i through l use string concatenation, so a null suffix or fragment shows up as the text
         * null: i("w=", 1.5f, null) gives w=1.5null.
         */
        @JvmStatic fun i(prefix: String, f: Float, suffix: String?): String { return prefix + f + suffix }
        @JvmStatic fun j(prefix: String, i: Int, suffix: String?): String { return prefix + i + suffix }
        @JvmStatic fun k(prefix: String, f: Fragment?, suffix: String?): String { return prefix + f + suffix }
        @JvmStatic fun l(prefix: String, suffix: String?): String { return prefix + suffix }
        /**
         * m through p append to the given builder, which keeps the added text after returning:
         * m(StringBuilder("a"), 7, ';') returns a7; and leaves s holding a7;.
         */
        @JvmStatic fun m(s: java.lang.StringBuilder, i: Int, c: Char): String { return s.append(i).append(c).toString() }
        @JvmStatic fun n(s: java.lang.StringBuilder, first: String?, second: String?): String { return s.append(first).append(second).toString() }
        @JvmStatic fun o(s: java.lang.StringBuilder, first: String?, second: String?, third: String?): String { return s.append(first).append(second).append(third).toString() }
        @JvmStatic fun p(reflection: kotlin.jvm.internal.z_2, c: Class<*>, s: java.lang.StringBuilder): String { return s.append(reflection.b(c)).toString() }
        /**
         * q through s return the builder rather than a String, so callers can keep appending; null
         * String arguments are appended as the text null.
         */
        @JvmStatic fun q(prefix: String, value: Int, suffix: String?): StringBuilder { return StringBuilder(prefix).append(value).append(suffix) }
        @JvmStatic fun r(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder { return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix) }
        @JvmStatic fun s(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder { return StringBuilder(first).append(second).append(third).append(fourth).append(fifth) }
        /**
         * t and u wrap one key and value in a Pair and hand it to o0_2.g1, passing null keys and
         * values on unchanged.
         */
        @JvmStatic fun t(key: String?, value: String?): Map<*, *> { return o0_2.g1(Pair(key, value)) }
        @JvmStatic fun u(key: String?, value: BundleValue?): Map<*, *> { return o0_2.g1(Pair(key, value)) }
        /**
         * Boxes l in LongUtil before passing it with policy to i_2.B, whose result is returned.
         */
        @JvmStatic fun v(l: Long, policy: InitialValueProvider): ObservableState { return kotlin.jvm.internal.i_2.B(LongUtil(l), policy) }
        /**
         * NodeUpdater.update runs on composer before composer.finish(), and the returned node is
         * bound to scopeComposer, which need not be the same composer.
         */
        @JvmStatic fun w(composer: Composer, owner: o2_2, modifier: ModifierHolder, scopeComposer: Composer): ComposeNode { NodeUpdater.update(composer, owner, modifier); composer.finish(); return ComposeNode(scopeComposer) }
        /**
         * Runs content with key as its Int argument and discards its result, then closes two
         * groups in order, first before second.
         */
        @JvmStatic fun x(key: Int, content: (Composer, Int) -> Any?, composer: Composer, first: Boolean, second: Boolean) { content.invoke(composer, key); composer.endGroup(first); composer.endGroup(second) }
        /**
         * As with C, null returns normally and any non-null Parcelable throws ClassCastException;
         * z does the same for z4_2.
         */
        @JvmStatic fun y(parcelable: Parcelable?) { if (parcelable != null) throw ClassCastException() }
        @JvmStatic fun z(value: z4_2?) { if (value != null) throw ClassCastException() }
    }
}
