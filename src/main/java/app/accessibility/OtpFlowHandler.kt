/*
 * Turns each step of a one-time passcode login into its next value, with the step picked by caseId
 * and the OtpStateHolder supplying the handler, navigator, session and tracker that the steps
 * call. Every invoke first derives several strings from seed-dependent keys. v5, v8 and v10 are
 * the labels that cases 4 and 6 compare against to tell voice, email and phone apart, and v3 and
 * v4 go into the error message for an unknown mode. Depending on the step, the result is a request
 * context, source, span, key or list, and an unknown mode ends in IllegalArgumentException.
 */
package app.accessibility

import annotation.values.RequestOptions
import app.coroutine.ListHelpers
import app.flags.client.FlagStore
import app.cards.selection.TypedInvoker
import app.keys4.ItemKey
import app.keys4.PaymentSourceFunctionReference
import app.lists.ListWrapper
import app.mapping3.DispatchLambda
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.LibraryLocator
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource2
import app.reflect2.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SlotStore
import app.reflect2.TextDecoder
import app.route2.ActionResolver
import app.screen.state.ContactMode
import app.singles.CallableSingle
import app.singles.FlowSingle
import app.sources.CallableSource
import app.screen.RequestContext
import app.text.TextFactory
import app.net3.ContentWrapper
import com.selvenia.android.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * flow is read anew by the branches on each call; caseId is fixed, and any value outside 0 to 6
 * selects the tracking branch.
 */
class OtpFlowHandler(
    val flow: OtpStateHolder,
    val caseId: Int
) : Lambda<Any>(1),
    oa0.k_2<Any, Any> {
    override fun invoke(it: Any): Any {
        val p0 = MersenneRandom.nextInt()
        // XNOR of the seed and the constant, equal to (p0 xor 9545).inv(), cut to 16 bits.
        val v1 = ((p0 and 9545) or (p0.inv() and 9545.inv())).toShort()
        val v2 = (MersenneRandom.nextInt() xor -12022).toShort()
        val codePoints = IntArray("".length)
        var index = 0
        val iterator = CharCursor("")
        // Decode the obfuscated string one code point at a time
        while (iterator.hasNext()) {
            val char = iterator.nextChar()
            val codec = CharCodec.forCode(char)
            val word = codec.measure(char)
            // Each code point is shifted by the plain sum of its index and both keys, so
            // neighbouring positions differ by exactly one.
            val pos = index + v1 + word + v2
            codePoints[index] = codec.transform(pos)
            index++
        }
        val v3 = buildString {
            for (pos in 0 until index) appendCodePoint(codePoints[pos])
        }
        val p1 = SeedSourceD.seedInt()
        val v4 = ProbeUtil.decodeString("", ((p1 and 13050) or (p1.inv() and 13050.inv())).toShort())
        val p2 = SeedSourceD.seedInt()
        // (p or K) and (p.inv() or K.inv()) keeps the bits where p and K differ, which is p xor K;
        // for p2 = 0 it returns -23319.
        val v5 = TextDecoder.decodeString("", ((p2 or -23319) and (p2.inv() or (-23319).inv())).toShort())
        val p3 = RandomSource2.nextInt()
        val v6 = ((p3 and 9653) or (p3.inv() and 9653.inv())).toShort()
        val p4 = RandomSource2.nextInt()
        val v7 = ((p4 or -14791) and (p4.inv() or (-14791).inv())).toShort()
        val codePoints2 = IntArray("".length)
        var index2 = 0
        val iterator2 = CharCursor("")
        while (iterator2.hasNext()) {
            val char = iterator2.nextChar()
            val codec = CharCodec.forCode(char)
            // The and/or sum is index2 + v6, which is subtracted here; the loop below then adds
            // v7.
            var value = codec.measure(char) - ((v6.toInt() and index2) + (v6.toInt() or index2))
            var mask = v7.toInt()
            // Addition without the plus operator: xor adds bits without carry, and the shifted and
            // moves the carries up until none remain; for value 5 and mask 3 the pairs run 6/2,
            // 4/4, 0/8, 8/0, ending at 8.
            while (mask != 0) {
                val carry = value xor mask
                mask = (value and mask) shl 1
                value = carry
            }
            codePoints2[index2] = codec.transform(value)
            // (i and 1) + (i or 1) is i + 1, the same step as index2++.
            index2 = (index2 and 1) + (index2 or 1)
        }
        val v8 = buildString {
            for (pos in 0 until index2) appendCodePoint(codePoints2[pos])
        }
        val v9 = (SlotStore.getIntHashSeed() xor -5345).toShort()
        val p5 = SlotStore.getIntHashSeed()
        // v9 and the XNOR of a second seed are the two keys passed with the literal to ByteOps to
        // form v10.
        val v10 = ByteOps.decodeChars("", v9, ((p5 and 12557) or (p5.inv() and 12557.inv())).toShort())
        val v11 = (PcgRandom.getInt() xor -29193).toShort()
        val p6 = PcgRandom.getInt()
        val v12 = ByteStreams.decodeStringWithKey("", v11, ((p6 and 7032) or (p6.inv() and 7032.inv())).toShort())
        val p7 = RandomSource2.nextInt()
        val v13 = ((p7 or -7313) and (p7.inv() or (-7313).inv())).toShort()
        val codePoints3 = IntArray("".length)
        var index3 = 0
        val iterator3 = CharCursor("")
        while (iterator3.hasNext()) {
            val char = iterator3.nextChar()
            val codec = CharCodec.forCode(char)
            val word = codec.measure(char)
            var mask2 = v13.toInt()
            // The same carry loop, here forming v13 + index3, which is then subtracted from the
            // code point.
            var mask = index3
            while (mask != 0) {
                val carry = mask2 xor mask
                mask = (mask2 and mask) shl 1
                mask2 = carry
            }
            val pos = word - mask2
            codePoints3[index3] = codec.transform(pos)
            index3++
        }
        val v14 = buildString {
            for (pos in 0 until index3) appendCodePoint(codePoints3[pos])
        }
        // Each instance performs one step of the passcode flow, selected by caseId
        when (caseId) {
            // Case 0 ignores its input and pairs a disabled toggle with a source wrapper whose
            // request options come from a decrypted string.
            0 -> {
                val px = ToggleSpan(false)
                val p9 = LibraryLocator.decryptString("", (MersenneRandom.nextInt() xor -11662).toShort())
                val options = RequestOptions(p9)
                val p10 = SourceWrapper(options)
                val result = RequestContext.fromArray(px, p10)
                return result
            }
            1 -> {
                val flatMap = it as TitleLabel
                // Case 1 limits the call built from h_2, the flow and the label to 3000 ms and
                // joins it through orElse with a state that the handler builds from the same label
                // with the flag set to true.
                val h = com.google.firebase.messaging.h_2(14, flow, flatMap)
                val v15 = CallableSource(h).timeout(3000L, TimeUnit.MILLISECONDS)
                val h2 = (flow.handler as OtpStateFactory).buildState(flatMap.label, true)
                val onErrorReturn = v15.orElse(h2)
                return onErrorReturn
            }
            2 -> {
                val map = it as TextFlag
                // The input passes through unchanged when its flag is set or its label is empty;
                // otherwise the step emits a session key carrying the enter-all-digits error text.
                val condition = map.enabled || map.label.length == 0
                val product = if (condition) {
                    RequestContext.just(map)
                } else {
                    val px3 = TextFactory.fromResource(R.string.login_otp_verify_passcode_enter_all_digits_error, null, null, false, 14)
                    val p12 = ContentWrapper(px3)
                    val p13 = SessionKey(p12)
                    val p14 = RequestContext.just(p13)
                    // The error item gets a 300 ms timeout and is joined through orElse with the
                    // original input.
                    val onErrorReturnItem = p14.timeout(300L, TimeUnit.MILLISECONDS).orElse(map)
                    onErrorReturnItem
                }
                return product
            }
            3 -> {
                val map2 = it as FlagTag
                // flow.navigator must be a FlagStore or the cast throws; the flag name comes from
                // the loop below, and a flag that is not set reads as false.
                val emission = flow.navigator as FlagStore
                val p15 = SeedProvider.getSeedInt()
                val v16 = (p15 or 24512) and (p15.inv() or 24512.inv())
                val v17 = v16.toShort()
                val codePoints4 = IntArray("".length)
                var index4 = 0
                val iterator4 = CharCursor("")
                while (iterator4.hasNext()) {
                    val char = iterator4.nextChar()
                    val codec = CharCodec.forCode(char)
                    var mask = codec.measure(char)
                    // The carry loop adds the code point to index4 xor v17.
                    var mask2 = index4 xor v17.toInt()
                    while (mask != 0) {
                        val carry = mask2 xor mask
                        mask = (mask2 and mask) shl 1
                        mask2 = carry
                    }
                    val pos = mask2
                    codePoints4[index4] = codec.transform(pos)
                    index4++
                }
                val v18 = buildString {
                    for (pos in 0 until index4) appendCodePoint(codePoints4[pos])
                }
                val p16 = emission.getBoolean(v18, false)
                val product = FlagSpan(p16)
                return product
            }
            4 -> {
                val it2 = it as TitledPair
                val obj = it2.title
                val p17 = SeedProvider.getSeedInt()
                val v19 = p17 or 18569
                val v20 = (v19 and (p17.inv() or 18569.inv())).toShort()
                val codePoints5 = IntArray("".length)
                var index5 = 0
                val iterator5 = CharCursor("")
                while (iterator5.hasNext()) {
                    val char = iterator5.nextChar()
                    val codec = CharCodec.forCode(char)
                    val word = codec.measure(char)
                    var base = index5 xor v20.toInt()
                    var pos = word - base
                    codePoints5[index5] = codec.transform(pos)
                    // Adds one to index5 with carries; for index5 = 3 the pairs run 2/2, 0/4, 4/0
                    // and it stops at 4.
                    var carry = 1
                    while (carry != 0) {
                        val target = index5 xor carry
                        carry = (index5 and carry) shl 1
                        index5 = target
                    }
                }
                // A mode is chosen only when the title's hash equals the listed constant and the
                // title equals the matching label; any other title gives null.
                val hashCode = obj.hashCode()
                val mode = when {
                    hashCode == 82833682 && obj == v5 -> ContactMode.Voice
                    hashCode == 67066748 && obj == v8 -> ContactMode.Email
                    hashCode == 77090126 && obj == v10 -> ContactMode.Phone
                    else -> null
                }
                // A matched mode is paired with the input's body in an ItemKey; otherwise a
                // message built from v4, the title and v3 is thrown.
                return if (mode != null) {
                    ItemKey(mode, it2.body)
                } else {
                    val px5 = com.launchdarkly.sdk.android.j_2.i(v4, obj, v3)
                    throw IllegalArgumentException(px5)
                }
            }
            5 -> {
                val it3 = it as ItemKey
                val session = flow.session
                val useCase = session
                // Case 5 chains work on the session: a single built from h_2 and the key, a step
                // through a dispatch on the session, then a function reference on the session's
                // target, all placed after the source from g_2 by then.
                val h3 = com.google.firebase.messaging.h_2(7, useCase, it3)
                val v21 = CallableSingle(h3, 2)
                val h4 = DispatchLambda(25, useCase)
                val kb = TypedInvoker(10, h4)
                val kl = FlowSingle(v21, kb, 0)
                val p19 = useCase.target
                // The cast throws ClassCastException unless the session's target is an
                // ActionResolver.
                val cf = p19 as ActionResolver
                val jf = PaymentSourceFunctionReference(0, cf)
                val flatMapPublisher = TypedInvoker(11, jf)
                val credentialsKey = FlowSingle(kl, flatMapPublisher, 1)
                val source = credentialsKey.toSubscriber()
                val h5 = com.launchdarkly.sdk.android.g_2(13)
                val completionSource = CallableSource(h5)
                return completionSource.then(source.asSource())
            }
            6 -> {
                val v22 = 2
                val p20 = it as ChannelLabel
                // The list always gets two entries: the span holding the tail, middle and head
                // first, the text line second.
                val v23 = arrayOfNulls<Span?>(v22)
                val obj2 = p20.tail
                val obj3 = p20.middle
                val obj4 = p20.head
                val p21 = StringTriple(obj2, obj3, obj4)
                val p22 = WrapperSpan(p21)
                v23[0] = p22
                // v24 is 1 for an empty tail and 0 otherwise, so the else branch of the when below
                // is never taken.
                val v24 = if (obj2.isEmpty()) 1 else 0
                val result = when (v24) {
                    1 -> {
                        // With an empty tail, only the email and phone labels have a default name;
                        // any other head, the voice label included, is thrown with a message made
                        // of v28 followed by the head.
                        if (obj4 == v8) {
                            val px6 = TextFactory.fromResource(R.string.login_otp_verify_passcode_otp_name_default_email, null, null, false, 14)
                            px6
                        } else if (obj4 == v10) {
                            val px7 = TextFactory.fromResource(R.string.login_otp_verify_passcode_otp_name_default_phone, null, null, false, 14)
                            px7
                        } else {
                            val p23 = SaltSource.getInt()
                            val v25 = p23 and 18661
                            val v26 = (v25 or (p23.inv() and 18661.inv())).toShort()
                            val p24 = SaltSource.getInt()
                            val v27 = (p24 xor -29972).toShort()
                            val codePoints6 = IntArray("".length)
                            var index6 = 0
                            val iterator6 = CharCursor("")
                            while (iterator6.hasNext()) {
                                val char = iterator6.nextChar()
                                val codec = CharCodec.forCode(char)
                                val word = codec.measure(char)
                                val pos = word - (index6 + v26) - v27
                                codePoints6[index6] = codec.transform(pos)
                                index6++
                            }
                            val v28 = buildString {
                                for (pos in 0 until index6) appendCodePoint(codePoints6[pos])
                            }
                            val px8 = v28 + obj4
                            throw IllegalArgumentException(px8)
                        }
                    }
                    0 -> {
                        // With a tail present, the head picks the voice, email or phone
                        // description and the tail fills its label; an unknown head throws with
                        // the same message as in case 4.
                        when (obj4) {
                            v5 -> {
                                TextFactory.fromResource(R.string.login_otp_verify_passcode_description_voice, null, ListHelpers.toLabel(obj2), false, 10)
                            }
                            v8 -> {
                                TextFactory.fromResource(R.string.login_otp_verify_passcode_description_email, null, ListHelpers.toLabel(obj2), false, 10)
                            }
                            v10 -> {
                                TextFactory.fromResource(R.string.login_otp_verify_passcode_description_phone, null, ListHelpers.toLabel(obj2), false, 10)
                            }
                            else -> {
                                val px9 = com.launchdarkly.sdk.android.j_2.i(v4, obj4, v3)
                                throw IllegalArgumentException(px9)
                            }
                        }
                    }
                    else -> {
                        throw androidx.fragment.app.y_2(12)
                    }
                }
                val p25 = TextWrapper(result)
                v23[1] = p25
                val asList = ListHelpers.fromArray(v23)
                val fromState = ListWrapper(4, asList)
                return fromState
            }
            else -> {
                // The tracker records the label's value, and the result is mapped through a
                // callback over flow.handler before value() is taken.
                val n = it as TextLabel
                val p26 = flow.tracker.track(n.value)
                val h6 = flow.handler
                val b = HandlerCallback(2, h6)
                val ef = ResultMapper(11, b)
                val startWith = FlowSingle(p26, ef, 1).value()
                return startWith
            }
        }
    }
}
