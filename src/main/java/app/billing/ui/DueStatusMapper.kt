/*
 * Maps an account-loading result to the stream of items that drives a billing status screen. A
 * LoadedState yields an interstitial screen chosen by the account's mapped status number, or a
 * fallback screen for unmapped statuses. Either screen is followed by a tracking event whose three
 * labels come from the status name, the config's enabled flag and the holder type. A FailedState
 * yields only a fallback screen, while any other state, or a holder type past the first two
 * ordinals, throws. Both fallback paths share one attribute key, computed before the branch.
 */
package app.billing.ui

import analytics.Attributes
import androidx.appcompat.widget.x_2
import attrs.BooleanAttr
import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.NetProbe
import codec.SaltProvider
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import com.selvenia.android.R
import flows.RequestContext
import interstitials.InterstitialDefaults
import kotlin.jvm.internal.Lambda
import lists.ListUtils
import results.FailedState
import results.LoadedState
import app.state5.ObjectState
import styles.EmphasisSpan
import texts.TextFactory
import app.clause.TextSpec

/**
 * buildItem supplies the enabled flag that selects how the second tracking label is built.
 */
class parseStatus2(@JvmField val statusEdit: x_2, @JvmField val buildItem: StatusScreenConfig) :
    Lambda<RequestContext>(1), Function1<ObjectState, RequestContext> {

    override fun invoke(
        spinnerItem: ObjectState
    ): RequestContext {
        /**
         * Фильтр
         */
        val isASpinnerItem = spinnerItem is LoadedState
        // Computed before the branch because the unmapped-status fallback and the FailedState
        // fallback both use it as their attribute key. The decoding key is the seed XORed with a
        // constant.
        val attributeKey = SignatureUtils.decodeString("", (SlotStore.getIntHashSeed() xor 0xffff8d25.toInt()).toShort())

        val result: RequestContext
        if (isASpinnerItem) {

            /**
             * Дано
             */
            val status = (spinnerItem as LoadedState).account

            /**
             * Действия
             */
            val separatorSeed = SeedProvider.getSeedInt()
            // The account title joins the name, a decoded separator and the last digits. The
            // separator key equals separatorSeed xor 0x2fbf, since (s or c) and (s.inv() or
            // c.inv()) is s xor c for any s and c, and 12223 is 0x2fbf.
            val accountTitle = status.name +
                NetProbe.readByteArray("", ((separatorSeed or 0x2fbf) and (separatorSeed.inv() or 12223.inv())).toShort()) +
                status.lastDigits
            // Kept false, so each hasBalance below reduces to balance > 0. For example, balance 0
            // gives false and balance 1500 gives true.
            val flagWithoutBalance = false
            // The account title is converted once here and reused as the first argument of every
            // title below.
            val tiketShort = TextFactory.fromString(accountTitle, null, false, 3)
            val statusType = status.status
            // A null status becomes -1, which no branch handles, so it reaches the fallback
            // screen. Otherwise the enum ordinal indexes StatusWhenMappings.accountStatus, and any
            // mapped value outside 1 to 11 also falls through to the fallback.
            val statusInt = if (statusType == null) -1 else StatusWhenMappings.accountStatus[statusType.ordinal]
            val bankruptcyDischarged = status.bankruptcyDischarged
            val bankruptcyFiled = status.bankruptcyFiled
            val balance = status.balance
            val showPastDueNotice = status.showPastDueNotice
            val screen: StatusScreen
            // Each branch builds its title in one of two ways. The first uses no_due_title with
            // the account title and an emphasised status word. The second uses
            // past_and_min_due_title with a third emphasised extra. The last InterstitialScreen
            // argument is true for statuses 2, 3, 4 and 11, false for 1, 5, 6 and 7, and follows
            // the balance for 8 to 10.
            when (statusInt) {
                1 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.no_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.closed, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    screen = InterstitialScreen(image, title, subtitle, null, description, actions, false)
                }
                // Statuses 2 and 3 share one screen. The past-due notice is passed only when
                // showPastDueNotice is set; otherwise the notice slot is null.
                2, 3 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.past_and_min_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.closed, EmphasisSpan(null, 3), null, false, 12),
                                TextFactory.fromRes(R.string.past_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val notice = if (showPastDueNotice) TextFactory.fromRes(R.string.past_due_notice, null, null, false, 14) else null
                    val description = TextFactory.fromRes(R.string.past_and_payment_due_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    screen = InterstitialScreen(image, title, subtitle, notice, description, actions, true)
                }
                4 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.past_and_min_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.closed, EmphasisSpan(null, 3), null, false, 12),
                                TextFactory.fromRes(R.string.payment_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val description = TextFactory.fromRes(R.string.past_and_payment_due_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    screen = InterstitialScreen(image, title, subtitle, null, description, actions, true)
                }
                5 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.no_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.locked, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    screen = InterstitialScreen(image, title, subtitle, null, description, actions, false)
                }
                6 -> {
                    // For status 6, either bankruptcy flag switches to the locked no-due title and
                    // always adds the bankruptcy notice. Without either flag, the title gains the
                    // payment-due extra and no notice is passed.
                    if (bankruptcyFiled || bankruptcyDischarged) {
                        val image = InterstitialDefaults.image()
                        val title = TextFactory.fromRes(
                            R.string.no_due_title, null,
                            ListUtils.asList(
                                arrayOf<TextSpec>(
                                    tiketShort,
                                    TextFactory.fromRes(R.string.locked, EmphasisSpan(null, 3), null, false, 12)
                                )
                            ), false, 10
                        )
                        val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                        val notice = TextFactory.fromRes(R.string.locked_bankruptcy_notice, null, null, false, 14)
                        val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                        val actions = InterstitialDefaults.actions()
                        screen = InterstitialScreen(image, title, subtitle, notice, description, actions, false)
                    } else {
                        val image = InterstitialDefaults.image()
                        val title = TextFactory.fromRes(
                            R.string.past_and_min_due_title, null,
                            ListUtils.asList(
                                arrayOf<TextSpec>(
                                    tiketShort,
                                    TextFactory.fromRes(R.string.locked, EmphasisSpan(null, 3), null, false, 12),
                                    TextFactory.fromRes(R.string.payment_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                                )
                            ), false, 10
                        )
                        val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                        val description = TextFactory.fromRes(R.string.past_and_payment_due_description, null, null, false, 14)
                        val actions = InterstitialDefaults.actions()
                        screen = InterstitialScreen(image, title, subtitle, null, description, actions, false)
                    }
                }
                7 -> {
                    // Status 7 has the same bankruptcy branch as status 6. It differs only when
                    // neither flag is set, using the past-due extra and the optional past-due
                    // notice instead.
                    if (bankruptcyFiled || bankruptcyDischarged) {
                        val image = InterstitialDefaults.image()
                        val title = TextFactory.fromRes(
                            R.string.no_due_title, null,
                            ListUtils.asList(
                                arrayOf<TextSpec>(
                                    tiketShort,
                                    TextFactory.fromRes(R.string.locked, EmphasisSpan(null, 3), null, false, 12)
                                )
                            ), false, 10
                        )
                        val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                        val notice = TextFactory.fromRes(R.string.locked_bankruptcy_notice, null, null, false, 14)
                        val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                        val actions = InterstitialDefaults.actions()
                        screen = InterstitialScreen(image, title, subtitle, notice, description, actions, false)
                    } else {
                        val image = InterstitialDefaults.image()
                        val title = TextFactory.fromRes(
                            R.string.past_and_min_due_title, null,
                            ListUtils.asList(
                                arrayOf<TextSpec>(
                                    tiketShort,
                                    TextFactory.fromRes(R.string.locked, EmphasisSpan(null, 3), null, false, 12),
                                    TextFactory.fromRes(R.string.past_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                                )
                            ), false, 10
                        )
                        val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                        val notice = if (showPastDueNotice) TextFactory.fromRes(R.string.past_due_notice, null, null, false, 14) else null
                        val description = TextFactory.fromRes(R.string.past_and_payment_due_description, null, null, false, 14)
                        val actions = InterstitialDefaults.actions()
                        screen = InterstitialScreen(image, title, subtitle, notice, description, actions, false)
                    }
                }
                8 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.no_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.restricted, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    // Status 8 with balance 250 passes true. A balance of 0 or less passes false.
                    val hasBalance = if (balance > 0L) true else flagWithoutBalance
                    screen = InterstitialScreen(image, title, subtitle, null, description, actions, hasBalance)
                }
                9 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.past_and_min_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.restricted, EmphasisSpan(null, 3), null, false, 12),
                                TextFactory.fromRes(R.string.payment_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    val hasBalance = if (balance > 0L) true else flagWithoutBalance
                    screen = InterstitialScreen(image, title, subtitle, null, description, actions, hasBalance)
                }
                10 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.past_and_min_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.restricted, EmphasisSpan(null, 3), null, false, 12),
                                TextFactory.fromRes(R.string.past_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val subtitle = TextFactory.fromRes(R.string.interstitials_subtitle, null, null, false, 14)
                    val notice = if (showPastDueNotice) TextFactory.fromRes(R.string.past_due_notice, null, null, false, 14) else null
                    // Unlike statuses 2 and 3, this restricted past-due case keeps the generic
                    // interstitials description.
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    val hasBalance = if (balance > 0L) true else flagWithoutBalance
                    screen = InterstitialScreen(image, title, subtitle, notice, description, actions, hasBalance)
                }
                11 -> {
                    val image = InterstitialDefaults.image()
                    val title = TextFactory.fromRes(
                        R.string.past_and_min_due_title, null,
                        ListUtils.asList(
                            arrayOf<TextSpec>(
                                tiketShort,
                                TextFactory.fromRes(R.string.active, EmphasisSpan(null, 3), null, false, 12),
                                TextFactory.fromRes(R.string.past_due_title_extra, EmphasisSpan(null, 3), null, false, 12)
                            )
                        ), false, 10
                    )
                    val notice = if (showPastDueNotice) TextFactory.fromRes(R.string.past_due_notice, null, null, false, 14) else null
                    val description = TextFactory.fromRes(R.string.interstitials_description, null, null, false, 14)
                    val actions = InterstitialDefaults.actions()
                    // Status 11 is the only case that passes a null subtitle.
                    screen = InterstitialScreen(image, title, null, notice, description, actions, true)
                }
                else -> {
                    // An unmapped status still emits the tracking event after this fallback
                    // screen, unlike the FailedState path.
                    val map = androidx.activity.b_2.u(attributeKey, BooleanAttr(true))
                    val attributes = Attributes(map)
                    screen = FallbackScreen(attributes)
                }
            }
            // The screen is wrapped first so that the final concatWith emits it ahead of the
            // tracking event.
            val screens = RequestContext.just(screen)
            val enabled = this.buildItem.enabled

            // Status label, decoded when the account carries no status
            var statusName: String? = statusType?.name
            if (statusName == null) {
                val seed = MersenneRandom.nextSeed()
                // The constants -14843 and 0x39fa are bitwise complements, so shift equals the
                // complement of seed xor 0x39fa, truncated to a Short.
                val shift = (((-14843).inv() and seed) or (seed.inv() and 0x39fa.inv())).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    val value = codec.measure(code)
                    // Table entries cycle by index modulo the table size. With 4 entries, index 5
                    // reads entry 1.
                    val mask = ShortTable.values[index % ShortTable.values.size]
                    val offset = shift + index
                    // (offset.inv() and mask) or (mask.inv() and offset) equals offset xor mask.
                    // Each char is therefore its measured value minus ((shift + index) xor table
                    // entry), passed through the codec's transform.
                    chars[index] = codec.transform(value - ((offset.inv() and mask.toInt()) or (mask.toInt().inv() and offset)))
                    index++
                }
                statusName = String(chars, 0, index)
            }

            // Label that depends on the screen configuration flag
            val source: String
            if (enabled) {
                val seedA = SeedSourceD.getSeed()
                val seedB = SeedSourceD.getSeed()
                // Both keys are seeds combined with constants. The first equals the complement of
                // seedA xor 0x6281, because -25218.inv() is 0x6281. The second equals seedB xor
                // 0xffffa5a8, the int form of -23128.
                source = SignatureUtils.decodeWithKeys(
                    "",
                    (((-25218).inv() and seedA) or (seedA.inv() and 0x6281.inv())).toShort(),
                    ((seedB or 0xffffa5a8.toInt()) and (seedB.inv() or (-23128).inv())).toShort()
                )
            } else {
                val seedA = MersenneRandom.nextSeed()
                val shift = (((-19734).inv() and seedA) or (seedA.inv() and 0x4d15.inv())).toShort()
                val seedB = MersenneRandom.nextSeed()
                // The two constants are the same int, so offset equals seedB xor 0xffff8ead as a
                // Short.
                val offset = ((seedB or 0xffff8ead.toInt()) and (seedB.inv() or (-29011).inv())).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    var addend = codec.measure(code)
                    var sum = shift + index
                    // Adds addend to sum without +: XOR gives the digits and AND shifted left
                    // gives the carry, repeated until no carry remains. For 5 + 3 the pair (sum,
                    // addend) goes (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    // Each char is (shift + index) plus the measured value, minus offset, passed
                    // through the codec's transform.
                    chars[index] = codec.transform(sum - offset)
                    // (index and 1) + (index or 1) equals index + 1, since a + b = (a and b) + (a
                    // or b). For index 4 it gives 0 + 5 = 5.
                    index = (index and 1) + (index or 1)
                }
                source = String(chars, 0, index)
            }

            // Label for the account's holder type
            val ordinal = status.holderType.ordinal
            val holder: String
            // Ordinal 0 uses a single decode call and ordinal 1 the per-character loop. Any later
            // ordinal throws, so a new holder type needs its own branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw androidx.fragment.app.y_2(12)
                }
                val seed = SaltProvider.getSalt()
                // The constants are complements, so shift is the complement of seed xor 0x5b42.
                // The step is a second salt XORed with a constant.
                val shift = (((-23363).inv() and seed) or (seed.inv() and 0x5b42.inv())).toShort()
                val step = (SaltProvider.getSalt() xor 0xffffad20.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    var value = codec.measure(code)
                    val mask = ShortTable.values[index % ShortTable.values.size]
                    // The first carry loop yields shift + shift + index * step. That sum is XORed
                    // with the cycling table entry, and the second carry loop then adds the
                    // measured value to it.
                    var sum = shift + shift
                    var addend = index * step
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    var mixed = (sum.inv() and mask.toInt()) or (mask.toInt().inv() and sum)
                    while (value != 0) {
                        val partial = mixed xor value
                        value = (mixed and value) shl 1
                        mixed = partial
                    }
                    chars[index] = codec.transform(mixed)
                    index++
                }
                holder = String(chars, 0, index)
            } else {
                val seed = SlotStore.getIntHashSeed()
                // The constants are complements, so the key is the complement of seed xor 0x207e
                // as a Short.
                holder = AppBootstrap.decodeText("", (((-8319).inv() and seed) or (seed.inv() and 0x207e.inv())).toShort())
            }
            // statusName is non-null here, because a missing status name is replaced by the
            // decoded label.
            val tracking = StatusTrackingInfo(statusName, source, holder)
            result = screens.concatWith(RequestContext.just(TrackingEvent(tracking)))
        } else {
            // Only LoadedState and FailedState are handled; any other ObjectState throws.
            if (spinnerItem !is FailedState) {
                throw androidx.fragment.app.y_2(12)
            }
            // A failed load shows a fallback screen with the same attribute key as an unmapped
            // status, but emits no tracking event.
            val map = androidx.activity.b_2.u(attributeKey, BooleanAttr(true))
            val attributes = Attributes(map)
            result = RequestContext.just(FallbackScreen(attributes))
        }
        return result
    }
}
