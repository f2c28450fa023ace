/*
 * Packs many small screen callbacks into one no-argument function object. Each instance holds an
 * integer kind and two untyped slots, receiver and payload, and invoke selects a branch by kind,
 * casts both slots to the types that branch expects, and forwards the payload. Most branches send
 * one or more intents to a view model's dispatch, some call a stored one-argument function, and
 * several first report an analytics event whose name is built at run time. Whoever creates an
 * instance must pair kind with matching receiver and payload types, because a mismatch only fails,
 * with ClassCastException, when invoke runs.
 */
package app.autopay

import android.app.Activity
import androidx.compose.ui.platform.j1_2
import app.account6.PaymentAccount
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.auth6.ParcelableRecord
import app.autopay.disable.KindPair
import app.autopay.manage.EmptyInstance
import app.autopay.manage.LabelItem
import app.autopay3.AutoPayEvent
import app.autopay3.AutoPayRequest
import app.autopay5.DefaultValue
import app.balance.DefaultKey
import app.balance.TagKey
import app.balance.data.BalanceDetails
import app.beneficiary.Label
import cardmodels.CardRecordBundle
import app.cards2.LabeledText
import app.checkout.FallbackMode
import app.checkout.TokenKey
import app.connection.ConnectionHost
import app.milarel.Token
import app.dialog2.DialogHelper
import app.flow24.ItemListValue
import app.flow24.LabelText
import app.flow24.NoneSelection
import app.flow24.RequestOptions
import app.flow24.SectionKind
import app.items.Binding
import app.labels.Absent
import app.labels.LabelKey
import app.model11.Session
import app.model12.PaymentSession
import app.model16.Kind
import app.model16.Wrapper
import app.notice2.ContextInfo
import app.payment2.OptionKind
import app.pin2.NamedTag
import app.pin2.PlainTag
import app.pin2.SilentTag
import app.pin3.EmptyMarker
import app.pin3.NamedValue
import app.pin3.Variant
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.reportcard.Marker
import app.reportcard.Summary
import app.reportcard.Title
import app.reportcard.address.ItemRef
import app.route.ValueRoute
import app.schedule.Choice
import app.session6.RequestBuilder
import app.table.TableHolder
import app.tapandpay.callback.CallbackHost
import com.selvenia.feature.cards.ui.screens.autopay.confirmation.AutoPayConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.autopay.disable.AutoPayDisableViewModel
import com.selvenia.feature.cards.ui.screens.autopay.manage.AutoPayManageViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.balance.JazzBalanceDetailsViewModel
import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel
import com.selvenia.feature.cards.ui.screens.milarel.JazzMilaRelViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.paymentconfirmation.PaymentConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel
import com.selvenia.feature.cards.ui.screens.pendingtransactions.JazzPendingTransactionsViewModel
import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel
import com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation.PinSetConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel.ScheduledPaymentCancelViewModel
import feature.autopay.model.AutoPayConfig

/**
 * The three constructor values are never reassigned and are read only inside invoke, so one class
 * stands in for many distinct lambdas told apart by kind alone.
 */
class CardActionHandler(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function0<Unit> {

    /**
     * Kinds 0 to 28 each have their own branch; every other value, negative ones included, falls
     * to the else branch, which expects an analytics tracker and a
     * ScheduledPaymentCancelViewModel.
     */
    override fun invoke() {
        when (kind) {
            // Kinds 0, 8, 11 and 12 share one shape: receiver is a one-argument function and
            // payload is its argument; the function cast is unchecked for its parameter type, but
            // the explicit payload cast still throws on a wrong payload.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Choice, Unit>
                action(payload as Choice)
            }
            // Wraps the session payload in an AutoPayRequest before handing it to the confirmation
            // view model.
            1 -> {
                (receiver as AutoPayConfirmationViewModel).dispatch(
                    AutoPayRequest(payload as Session),
                )
            }
            // Tracking runs before the ENABLE intent, so if track throws, the intent is never
            // dispatched.
            2 -> {
                // The chained cast needs receiver to be both an EventSender and an
                // AnalyticsTracker; either cast failing throws ClassCastException.
                val tracker = receiver as EventSender as AnalyticsTracker
                // A fresh PcgRandom value is combined with a constant and cut to 16 bits to form
                // the key passed to decodeString.
                val orig = PcgRandom.getInt()
                // The key expression (orig or c) and (orig.inv() or c.inv()) equals orig xor c,
                // because the two constants here are the same bit pattern; for example, with 4-bit
                // values orig 0110 and c 0011 it gives 0101.
                val id = ProbeUtil.decodeString(
                    "",
                    ((orig or 0xffff93c7.toInt()) and (orig.inv() or (-27705).inv())).toShort(),
                )
                tracker.track(id, ca0.x_2.b)
                (payload as AutoPayConfirmationViewModel).dispatch(
                    AutoPayEvent.ENABLE,
                )
            }
            3 -> {
                val tracker = receiver as EventSender as AnalyticsTracker
                // Decodes the analytics event name.
                val id = run {
                    val orig = PcgRandom.getInt()
                    // Same xor identity as in kind 2: p1 is orig xor the constant, truncated to a
                    // Short and sign-extended again by each toInt.
                    val p1 = ((orig or 0xffffe18a.toInt()) and (orig.inv() or (-7798).inv())).toShort()
                    // The output buffer holds one code per input character; pos counts characters
                    // written and becomes the length given to String.
                    val arr = IntArray("".length)
                    var pos = 0
                    val it = CharCursor("")
                    while (it.hasNext()) {
                        val c = it.nextChar()
                        val codec = CharCodec.forCode(c)
                        val raw = codec.measure(c)
                        // This loop and the next add with xor and a shifted carry, so key ends as
                        // p1 + p1 + pos; for p1 3 and pos 2 the first loop gives 6 and the second
                        // gives 8.
                        var key = p1.toInt()
                        var carry = p1.toInt()
                        while (carry != 0) {
                            val xo = key xor carry
                            carry = (key and carry) shl 1
                            key = xo
                        }
                        carry = pos
                        while (carry != 0) {
                            val xo = key xor carry
                            carry = (key and carry) shl 1
                            key = xo
                        }
                        // Each output code is the codec's measured value minus the key built from
                        // p1 and the position.
                        arr[pos] = codec.transform(raw - key)
                        // Adds 1 to pos with the same xor-and-carry loop, so pos advances once per
                        // character.
                        var adv = 1
                        while (adv != 0) {
                            val xo = pos xor adv
                            adv = (pos and adv) shl 1
                            pos = xo
                        }
                    }
                    String(arr, 0, pos)
                }
                // The event is reported before the disable view model receives KindPair.first.
                tracker.track(id, ca0.x_2.b)
                (payload as AutoPayDisableViewModel).dispatch(KindPair.first)
            }
            4 -> {
                (receiver as AutoPayManageViewModel).also {
                    // Two intents go out in fixed order: EmptyInstance first, then LabelItem
                    // carrying the payload string.
                    it.dispatch(EmptyInstance)
                    it.dispatch(LabelItem(payload as String))
                }
            }
            5 -> {
                (receiver as j1_2?)?.a()
                val vm = payload as AutoPaySelectAmountViewModel
                vm.dispatch(DefaultValue.EMPTY)
            }
            6 -> {
                (receiver as JazzBalanceDetailsViewModel).also {
                    // DefaultKey is dispatched before TagKey carries the payload string.
                    it.dispatch(DefaultKey)
                    it.dispatch(TagKey(payload as String))
                }
            }
            7 -> {
                (receiver as BeneficiaryUpdateViewModel).dispatch(
                    Label(payload as String),
                )
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<PaymentSession, Unit>
                action(payload as PaymentSession)
            }
            9 -> {
                (receiver as JazzMilaRelViewModel).dispatch(
                    Token(payload as String),
                )
            }
            // receiver must be a TableHolder that is also a CallbackHost; a request built with a
            // DialogHelper bound to the activity payload and code 2112 is sent with first argument
            // 0.
            10 -> {
                val client = receiver as TableHolder
                val activity = payload as Activity
                val host: ConnectionHost = client as CallbackHost
                val builder = RequestBuilder.builder()
                builder.dialog = DialogHelper(4, activity)
                builder.code = 2112
                host.send(0, builder.build())
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<AutoPayConfig, Unit>
                action(payload as AutoPayConfig)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<BalanceDetails, Unit>
                action(payload as BalanceDetails)
            }
            13 -> {
                (receiver as JazzPaymentViewModel).also {
                    // NoneSelection is dispatched before LabelText carries the payload string.
                    it.dispatch(NoneSelection)
                    it.dispatch(LabelText(payload as String))
                }
            }
            14 -> {
                (receiver as j1_2?)?.a()
                val vm = payload as JazzPaymentViewModel
                vm.dispatch(SectionKind.header)
            }
            15 -> {
                // cachePolicy may be null; the null then passes through and ItemListValue receives
                // null items.
                val selector = (payload as RequestOptions).cachePolicy
                (receiver as JazzPaymentViewModel).dispatch(ItemListValue(selector?.items))
            }
            16 -> {
                val vm = receiver as PaymentConfirmationViewModel
                vm.dispatch(TokenKey(payload as PaymentAccount))
            }
            17 -> {
                val tracker = receiver as EventSender as AnalyticsTracker
                // Decodes the analytics event name.
                val id = run {
                    val orig = SeedProvider.getSeedInt()
                    // p1 and p2 each come from their own seed value xor a constant, by the same (a
                    // or c) and (a.inv() or c.inv()) identity.
                    val p1 = ((orig or 0x5d33) and (orig.inv() or (23859).inv())).toShort()
                    val orig2 = SeedProvider.getSeedInt()
                    val p2 = ((orig2 or 0x3b57) and (orig2.inv() or (15191).inv())).toShort()
                    val arr = IntArray("".length)
                    var pos = 0
                    val it = CharCursor("")
                    while (it.hasNext()) {
                        val c = it.nextChar()
                        val codec = CharCodec.forCode(c)
                        var raw = codec.measure(c)
                        // (a and b) + (a or b) equals a + b, so key starts as p1 + pos and the
                        // loop below adds raw; for p1 5, pos 1, raw 2 the key is 8.
                        var key = (p1.toInt() and pos) + (p1.toInt() or pos)
                        while (raw != 0) {
                            val xo = key xor raw
                            raw = (key and raw) shl 1
                            key = xo
                        }
                        // The same identity adds p2, so each output code is transform(p1 + pos +
                        // raw + p2).
                        arr[pos] = codec.transform((key and p2.toInt()) + (key or p2.toInt()))
                        pos++
                    }
                    String(arr, 0, pos)
                }
                tracker.track(id, ca0.x_2.b)
                (payload as PaymentConfirmationViewModel).dispatch(FallbackMode)
            }
            18 -> {
                val tracker = receiver as EventSender as AnalyticsTracker
                // Decodes the analytics event name.
                val id = run {
                    val orig = RandomSource.nextInt2()
                    // Here the pattern is (c and orig) or (orig.inv() and c.inv()), which equals
                    // the bitwise complement of orig xor c.
                    val p1 = ((-4124).inv() and orig or (orig.inv() and 0x101b.inv())).toShort()
                    val arr = IntArray("".length)
                    var pos = 0
                    val it = CharCursor("")
                    while (it.hasNext()) {
                        val c = it.nextChar()
                        val codec = CharCodec.forCode(c)
                        val raw = codec.measure(c)
                        // The table index wraps modulo the table length, so positions past its end
                        // reuse entries from the start.
                        val indexed = ShortTable.table[pos % ShortTable.table.size].toInt()
                        // p1 + p1 is Short plus Short, so it is computed as Int, giving 2 * p1 +
                        // pos.
                        val key = p1 + p1 + pos
                        // (key.inv() and indexed) or (indexed.inv() and key) is key xor indexed;
                        // the measured value is added to it.
                        arr[pos] = codec.transform((key.inv() and indexed or (indexed.inv() and key)) + raw)
                        pos++
                    }
                    String(arr, 0, pos)
                }
                tracker.track(id, ca0.x_2.b)
                (payload as ReviewPaymentViewModel).dispatch(OptionKind.FIRST)
            }
            19 -> {
                (receiver as ScheduledPaymentViewModel).also {
                    // The fully qualified name is needed because Token by itself already refers to
                    // the imported app.milarel.Token used in kind 9.
                    it.dispatch(
                        app.content.Token(payload as CardRecordBundle),
                    )
                }
            }
            20 -> {
                (receiver as JazzPendingTransactionsViewModel).also {
                    // Absent is dispatched before LabelKey carries the payload string.
                    it.dispatch(Absent)
                    it.dispatch(LabelKey(payload as String))
                }
            }
            21 -> {
                (receiver as JazzNewPinViewModel).also {
                    // Three intents go out in order, and only the last carries the payload string.
                    it.dispatch(PlainTag)
                    it.dispatch(SilentTag)
                    it.dispatch(NamedTag(payload as String))
                }
            }
            22 -> {
                (receiver as PinSetConfirmationViewModel).also {
                    // EmptyMarker is dispatched before NamedValue carries the payload string.
                    it.dispatch(EmptyMarker)
                    it.dispatch(NamedValue(payload as String))
                }
            }
            23 -> {
                val tracker = receiver as EventSender as AnalyticsTracker
                // Decodes the analytics event name.
                val id = run {
                    val orig = RandomSource.nextInt2()
                    val p1 = ((orig or 0xffffa17f.toInt()) and (orig.inv() or (-24193).inv())).toShort()
                    val arr = IntArray("".length)
                    var pos = 0
                    val it = CharCursor("")
                    while (it.hasNext()) {
                        val c = it.nextChar()
                        val codec = CharCodec.forCode(c)
                        val raw = codec.measure(c)
                        // Both sums reduce to plain addition: base is 3 * p1 and key is base +
                        // pos; for p1 2 and pos 1 key is 7.
                        val base = (p1.toInt() and p1.toInt()) + (p1.toInt() or p1.toInt()) + p1
                        val key = (base and pos) + (base or pos)
                        // The output code is transform(key + raw), using the same and/or sum
                        // identity.
                        arr[pos] = codec.transform((key and raw) + (key or raw))
                        pos++
                    }
                    String(arr, 0, pos)
                }
                tracker.track(id, ca0.x_2.b)
                (payload as PinSetConfirmationViewModel).dispatch(Variant.first)
            }
            24 -> {
                val vm = receiver as JazzReportCardAddressSelectionViewModel
                // Only the kind field of the ContextInfo payload reaches the view model, wrapped
                // in ItemRef.
                vm.dispatch(ItemRef((payload as ContextInfo).kind))
            }
            25 -> {
                (receiver as String?)?.let {
                    (payload as JazzReportCardInfoViewModel).dispatch(LabeledText(it))
                }
            }
            26 -> {
                (receiver as JazzReportCardViewModel).also {
                    // The same payload string feeds both Summary and Title, after Marker.
                    it.dispatch(Marker)
                    it.dispatch(Summary(payload as String))
                    it.dispatch(Title(payload as String))
                }
            }
            27 -> {
                (receiver as AllScheduledPaymentsViewModel).dispatch(
                    ValueRoute((payload as Binding).value),
                )
            }
            28 -> {
                (receiver as ScheduledPaymentCancelViewModel).dispatch(
                    Wrapper(payload as ParcelableRecord),
                )
            }
            else -> {
                val tracker = receiver as EventSender as AnalyticsTracker
                // Decodes the analytics event name.
                val id = run {
                    // p1 is a seed value xor a constant; p2 uses a second seed value with the same
                    // xor identity written in and/or form.
                    val p1 = (SlotStore.getIntHashSeed() xor 0xffffb3a5.toInt()).toShort()
                    val orig = SlotStore.getIntHashSeed()
                    val p2 = ((orig or 0xfffff56b.toInt()) and (orig.inv() or (-2709).inv())).toShort()
                    val arr = IntArray("".length)
                    var pos = 0
                    val it = CharCursor("")
                    while (it.hasNext()) {
                        val c = it.nextChar()
                        val codec = CharCodec.forCode(c)
                        val raw = codec.measure(c)
                        // The position is multiplied by p2 and xored with p1; for pos 2 and p2 5
                        // the scaled value is 10.
                        val scaled = pos * p2
                        val key = p1.toInt().inv() and scaled or (scaled.inv() and p1.toInt())
                        arr[pos] = codec.transform((key and raw) + (key or raw))
                        // (pos and 1) + (pos or 1) is pos + 1.
                        pos = (pos and 1) + (pos or 1)
                    }
                    String(arr, 0, pos)
                }
                tracker.track(id, ca0.x_2.b)
                (payload as ScheduledPaymentCancelViewModel).dispatch(Kind.first)
            }
        }
    }
}
