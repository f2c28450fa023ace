/*
 * Implements three one-argument bodies chosen by caseIndex, all drawing on the constructor's
 * dependencies. Case 0 takes a Payload and optionally creates a link through dependencies.api. It
 * then turns the form's frequency and balance type into an Order and chains the follow-up calls,
 * handing them MSettle.success and MSettle.failure. Case 1 percent-encodes a TextTag's account id
 * and wraps the resulting url in RequestOptions. Every other case builds the confirmation screen's
 * rows from a CardSession form and returns them as AccountDetails together with the form.
 */
package app.autopay.internal

import androidx.appcompat.widget.x_2

import com.selvenia.android.R

import app.anim.Category
import annotation.values.RequestOptions
import app.autopay.TypedInvoker
import io.sentry.TaggedHolder
import app.cards6.ScreenCallback
import app.clause.Section
import app.clause.TimedEntry
import app.image.MapHost
import app.key.Duration
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.ledger.CardCategory
import app.ledger.CardType
import app.ledger.NamePair
import app.model11.BalanceType
import app.model33.AmountType
import app.account5.Labeled
import app.model33.Level
import app.model33.Order
import app.money.AmountStyle
import app.ordinals.ordinalFormat
import app.repository.DefaultAutoPayMapper
import app.review.AutoPayReviewDetails
import app.strings.StringFormats
import app.text4.TextFactory
import app.textstyle.TabConfig
import app.account5.FormatHelper


import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.TimeZone

import kotlin.jvm.internal.Lambda

import app.reflect2.Ck
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.kC
import app.reflect2.qG
import app.reflect2.uy_2

/**
 * Review screen lambda for auto pay; the body is selected by caseIndex.
 */
class AutoPayReviewLambda(
    val dependencies: MapHost,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException unless the argument is a Payload, and the
                // same holds for TextTag and CardSession in the other cases.
                val githubAccountNetworkModel = arg as Payload
                val formState = githubAccountNetworkModel.form
                // A link is created only when the form is enabled, and then linkId must be
                // non-null or `!!` throws; a disabled form uses a fixed value instead.
                val aVar: e90.a_2 = if (formState.enabled) {
                    val userId = formState.linkId!!
                    val simpleString = githubAccountNetworkModel.accountId
                    val withdrawalAccountModel = NamePair(simpleString, userId)
                    val accountResult = dependencies.api.createLink(withdrawalAccountModel).c()
                    accountResult
                } else m90.f_2.a
                val connectionMetadata = githubAccountNetworkModel.accountId
                val id = formState.sourceId!!
                val category = formState.frequency
                // Frequency becomes an intermediate code: DUE gives 1, TWO gives 2, THREE gives 3,
                // and a null frequency gives -1.
                val updateTypeOrAction =  if (category == null) -1 else when (category) {
  Category.DUE -> 1
  Category.TWO -> 2
  Category.THREE -> 3
}
// For example, TWO gives 2, which gives EVERY_TWO_WEEKS, and a null frequency gives -1, which
// falls to DUE_DATE. DUE maps to MONTHLY here.
val cardType = when(updateTypeOrAction) {
1 -> CardType.MONTHLY 
2 -> CardType.EVERY_TWO_WEEKS
3 -> CardType.WEEKLY
                else -> {
                        CardType.DUE_DATE
                    }
                }
                val successList = formState.startDate
                // balanceType must be set or `!!` throws; CUSTOM_AMOUNT leaves the card category
                // null, which later selects the custom-amount branches.
                val balanceType = formState.balanceType!!
                val cardCat: CardCategory?
                cardCat = when (balanceType) {
                    BalanceType.STATEMENT -> {
                        val memCategory = CardCategory.STATEMENT_BALANCE
                        memCategory
                    }
                    BalanceType.MINIMUM -> {
                        val memCategory = CardCategory.MINIMUM_DUE
                        memCategory
                    }
                    BalanceType.CUSTOM_AMOUNT -> {
                        val memCategory = null
                        memCategory
                    }
                }
                val toolbarBarModel = dependencies.service as TaggedHolder
                val namePair1 = Labeled(id, false)
                val namePair2 = Labeled(connectionMetadata, true)
                // The custom amount is kept only when the category is null, that is for
                // CUSTOM_AMOUNT; statement and minimum balances send null.
                val customValue = if (cardCat == CardCategory.MINIMUM_DUE || cardCat == CardCategory.STATEMENT_BALANCE) {
 null 
} else {
                        formState.customAmount
                    }
// Maps CardType one to one onto Level. Only MONTHLY, EVERY_TWO_WEEKS, WEEKLY and DUE_DATE can
// arrive from the code above, but the when must still list every constant.
val flag1 = when (cardType) {
  CardType.DUE_DATE -> Level.DUE_DATE
  CardType.EVERY_TWO_WEEKS -> Level.EVERY_TWO_WEEKS
  CardType.IMMEDIATE -> Level.IMMEDIATE
  CardType.MONTHLY -> Level.MONTHLY
  CardType.MONTHLY_CARDS -> Level.MONTHLY_CARDS
  CardType.ONE_TIME -> Level.ONE_TIME
  CardType.WEEKLY -> Level.WEEKLY
}
// daysBeforeDue is sent only for statement or minimum balances, mirroring customValue, so exactly
// one of the two is non-null.
val flag2 = if (cardCat == CardCategory.MINIMUM_DUE || cardCat == CardCategory.STATEMENT_BALANCE) {
 formState.daysBeforeDue 
} else {
  null
}
// dayOfMonth is sent only for MONTHLY, which means only when the frequency was DUE.
val flag3 = if (cardType != CardType.MONTHLY) {
  null
} else {
  formState.dayOfMonth
}
// FIXED_AMOUNT never comes from the balance mapping above, so a custom amount reaches the order as
// a null amount type.
val flag4 = when (cardCat) {
  null -> null
  CardCategory.STATEMENT_BALANCE -> AmountType.STATEMENT_BALANCE
  CardCategory.MINIMUM_DUE -> AmountType.MINIMUM_DUE
  CardCategory.FIXED_AMOUNT -> AmountType.FIXED_AMOUNT
}
// The argument order is the source id labelled false, the account id labelled true, then amount,
// level, days before due, day of month, amount type and start date.
val namedFlag = Order(
    namePair1,
    namePair2,
    customValue,
    flag1,
    flag2,
    flag3,
    flag4,
    successList
)
            val order = namedFlag
            // This throws if dependencies.service is not a TaggedHolder or if its first element is
            // of another type.
            val account = (toolbarBarModel.first as x_2).i(order)
            val nameDate = Duration(0, toolbarBarModel)
            val flag = TaggedHolder(5, nameDate)
            val brandFlag = r90.f_2(account, flag, 1)
val results = ScreenCallback(18, dependencies, githubAccountNetworkModel)
val finder = TypedInvoker(25, results)
val weekdays = r90.f_2(brandFlag, finder, 1)
                // The link step's result is combined with the chained order step, and the two
                // trailing calls receive MSettle.success and MSettle.failure respectively.
                return aVar.d(weekdays.h())
                    .k(e90.j_2.r(MSettle.success))
                    .x(
                        e90.j_2.r(MSettle.failure)
                    )
            }
            1 -> {
                val brandFlag = arg as TextTag
                val settings = brandFlag.accountId
                // URLEncoder escapes reserved characters before the id is joined into the url; for
                // example "a b/c" becomes "a+b%2Fc".
                val namedFlag = URLEncoder.encode(settings, StandardCharsets.UTF_8.name())
                val prefixSeed = uy_2.hM()
                val prefixOffset = uy_2.hM()
                val url = androidx.activity.b_2.l(
                    Ck.oA(
                        "",
                        (((-29028).inv() and prefixSeed) or (prefixSeed.inv() and 0x7163.inv())).toShort(),
                        (((-9403).inv() and prefixOffset) or (prefixOffset.inv() and 0x24ba.inv())).toShort()
                    ),
                    namedFlag
                )
                return AccountDetailsHolder(RequestOptions(url))
            }
            else -> {
                val cardSession = arg as CardSession
                // This throws unless dependencies.mapper is a DefaultAutoPayMapper; its
                // dateFormatter is used only by the due-date row below.
                val webViewFactory = dependencies.mapper as DefaultAutoPayMapper
                val llmFactory = cardSession.accountId
                val formState = cardSession.form
                val titleSection = Section(R.string.jazz_auto_pay_review_confirm_title)
                val formModel = LabeledConfig(titleSection, SubtitleLabel.standard, true)
                val typeLabel = Section(R.string.jazz_auto_pay_payment_type)
                val balanceType = formState.balanceType
                // The payment-type value is empty plain text when no balance type is set. For
                // CUSTOM_AMOUNT the amount must be present or `!!` throws, and it is shown
                // formatted with AmountStyle.standard.
                val simpleString =  if (balanceType == null) TextFactory.plainText("") else when (balanceType) {
  BalanceType.STATEMENT -> {
      val appCosmeticResult = Section(R.string.jazz_auto_pay_statement_balance)
      appCosmeticResult
  }
  BalanceType.MINIMUM -> {
      val textItemResult = Section(R.string.jazz_auto_pay_minimum_payment_due)
      textItemResult
  }
 
  BalanceType.CUSTOM_AMOUNT -> {
      val customAmount = formState.customAmount!!
      val from = TextFactory.formatAmount(customAmount, AmountStyle.standard, null)
      val richTextItemResult = Section(R.string.jazz_auto_pay_custom_with_argument, formatArgs = listOf(from))
      richTextItemResult
  }
}
val brandFlag1 = FormatHelper(null, typeLabel, null, simpleString)
val namePair = Section(R.string.jazz_auto_pay_payment_from)
// The source name is required; a missing name throws before any later row is built.
val bankName = formState.sourceName!!
val typeItemResult = TextFactory.plainText(bankName)
val brandFlag2 = FormatHelper(null, namePair, null, typeItemResult)
val category = formState.frequency
// A null frequency yields no repeat text, so brandFlag3 below is null and the details receive no
// repeat row.
val namedFlag =  if (category == null) null else when (category) {
  Category.DUE -> {
                    val anItem = Section(R.string.jazz_auto_pay_payment_once_a_month)
                    anItem
                }
  Category.TWO -> {
                    val anItem = Section(R.string.jazz_auto_pay_payment_every_two_weeks)
                    anItem
                }
  Category.THREE -> {
                    val anItem = Section(R.string.jazz_auto_pay_payment_every_week)
                    anItem
                }
}
val brandFlag3 = namedFlag?.let {
        val propertyItemResult = Section(R.string.jazz_auto_pay_payment_repeats)
        FormatHelper(
            null,

            propertyItemResult,

            null,

            namedFlag,

            null
        )
    }
 val customAmount = BalanceType.CUSTOM_AMOUNT
val zoneKey = (uy_2.hM() xor 0xffffea99.toInt()).toShort()
val zoneCodes = IntArray("".length)
val zoneCursor = kC("")
var zoneIndex = 0
while (zoneCursor.xC()) {
    val codePoint = zoneCursor.KC()
    val codec = Qh.hM(codePoint)
    val codeValue = codec.Ih(codePoint)
    // The inner loop adds zoneIndex to the key without `+`: XOR gives the sum bits and AND shifted
    // left gives the carry. For key 5 and index 3 it steps (6,2), (4,4), (0,8), (8,0), leaving 8.
    var sum = zoneKey.toInt()
    var carry = zoneIndex
    while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
    }
    zoneCodes[zoneIndex] = codec.xh(codeValue - sum)
    // This uses the same carry loop with 1, so it is zoneIndex plus one.
    var increment = 1
    while (increment != 0) {
        val partial = zoneIndex xor increment
        increment = (zoneIndex and increment) shl 1
        zoneIndex = partial
    }
}
// Only the first zoneIndex code points are used. The zone id feeds both TimedEntry and
// TimeZone.getTimeZone, which falls back to GMT for an id it does not recognise.
val zoneId = String(zoneCodes, 0, zoneIndex)
val amount = formState.startDate
// Monthly custom payments show the day of the month, other custom payments show the start date
val brandFlag4 = if (balanceType == customAmount) {
        val date = if (category != Category.DUE) {
            val entryKey = (XC.hM() xor 0xffff8920.toInt()).toShort()
            val entryOffset = (XC.hM() xor 0xffffe5c9.toInt()).toShort()
            val entryCodes = IntArray("".length)
            val entryCursor = kC("")
            var entryIndex = 0
            while (entryCursor.xC()) {
                val codePoint = entryCursor.KC()
                val codec = Qh.hM(codePoint)
                // (key and index) plus (key or index) equals key plus index. For key 6 and index 3
                // that is 2 plus 7, which is 9, so each code point is lowered by key, index and
                // offset.
                entryCodes[entryIndex] = codec.xh(
                    codec.Ih(codePoint) - ((entryKey.toInt() and entryIndex) + (entryKey.toInt() or entryIndex)) - entryOffset.toInt()
                )
                entryIndex++
            }
            val timedEntryName = String(entryCodes, 0, entryIndex)
            val extractedString = Section(R.string.jazz_auto_pay_starting)
            // A custom payment that is not monthly needs a start date, or `!!` throws.
            val startDate = amount!!
            val session = TimedEntry(timedEntryName, startDate, zoneId)
            FormatHelper(
                null,

                extractedString,

               null,

                session,

                null
            )
        } else {
            val nameLabel = Section(R.string.jazz_auto_pay_when)
            // A monthly custom payment needs dayOfMonth, shown through ordinalFormat.
            val gateway = formState.dayOfMonth!!
            val namePair1 = gateway
            val textItemResult = TextFactory.resourceText(R.string.jazz_auto_pay_day_of_month,
            formatArgs = listOf(namePair1.ordinalFormat()))
            val dayOfMonthRow = FormatHelper(
                null,

                nameLabel,

                null,

                textItemResult,

                null
            )
            dayOfMonthRow
        }
      date
    } else {
            // Non-custom payments need both startDate and daysBeforeDue. The date is formatted in
            // the zone built above, but only the zero-days case shows it.
            val amount1 = amount!!
            val id = TimeZone.getTimeZone(zoneId)
            val timeZone = webViewFactory.dateFormatter.format(amount1, id)
            val nameLabel = Section(R.string.jazz_auto_pay_when)
            val daysBeforeDue = formState.daysBeforeDue!!
            val popularityScore = daysBeforeDue
// A value of 0 shows the formatted due date, 1 uses the one-day wording, and any other value,
// including negatives, uses the days-before wording with the count.
val anItem =  when {
  popularityScore == 0 -> {
                val appCosmeticResult = Section(
                    R.string.jazz_auto_pay_due_date_with_arg,
                    formatArgs = listOf(timeZone)
                )
                appCosmeticResult
            }
  popularityScore != 1 -> {
                val appCosmeticResult = Section(
                    R.string.jazz_auto_pay_days_before_due_date_with_arg,
                    formatArgs = listOf(popularityScore)
                )
                appCosmeticResult
            }
  else -> {
                val appCosmeticResult = Section(
                    R.string.jazz_auto_pay_one_day_before_due_date_with_arg,
                    formatArgs = listOf(popularityScore)
                )
                appCosmeticResult
            }
}
            val bannerConfig = FormatHelper(
                null,

                nameLabel,

                null,

                anItem,

                null
            )
            bannerConfig
       }
// The agreement text gets a link whose target string is built by the loop below, and the linked
// text is then the argument of the disclosure.
val formatHelper = TextFactory.resourceText(R.string.credit_card_agreement, TabConfig())
val linkSeed = qG.hM()
val linkKey = ((linkSeed or 0xffffc62a.toInt()) and (linkSeed.inv() or (-14806).inv())).toShort()
val linkCodes = IntArray("".length)
val linkCursor = kC("")
var linkIndex = 0
while (linkCursor.xC()) {
    val codePoint = linkCursor.KC()
    val codec = Qh.hM(codePoint)
    // (~index and key) or (~key and index) is index XOR key, so each code point is lowered by that
    // value.
    linkCodes[linkIndex] = codec.xh(
        codec.Ih(codePoint) - ((linkIndex.inv() and linkKey.toInt()) or (linkKey.toInt().inv() and linkIndex))
    )
    // (i and 1) plus (i or 1) equals i plus one; for i = 2 it is 0 plus 3, which is 3.
    linkIndex = (linkIndex and 1) + (linkIndex or 1)
}
val formatHelper1 = TextFactory.withLink(formatHelper, String(linkCodes, 0, linkIndex))
val disclosureField = TextFactory.resourceText(R.string.jazz_auto_pay_review_disclosure,
            formatArgs = listOf(formatHelper1))
val formatArguments = arrayOf<Any?>(llmFactory)
val formatSeed = qG.hM()
val formatKey = ((formatSeed or 0xffff8b2a.toInt()) and (formatSeed.inv() or (-29910).inv())).toShort()
val formatCodes = IntArray("".length)
val formatCursor = kC("")
var formatIndex = 0
while (formatCursor.xC()) {
    val codePoint = formatCursor.KC()
    val codec = Qh.hM(codePoint)
    // This is the mirror of the link loop: each code point is raised by index XOR key.
    formatCodes[formatIndex] = codec.xh(
        ((formatIndex.inv() and formatKey.toInt()) or (formatKey.toInt().inv() and formatIndex)) + codec.Ih(codePoint)
    )
    formatIndex = (formatIndex and 1) + (formatIndex or 1)
}
val detailsFormat = String(formatCodes, 0, formatIndex)
val messageSeed = Kh.hM()
// The account id is the single format argument, and the count 1 matches the one-element array.
val anItem = StringFormats.format(formatArguments, 1, detailsFormat,
        Kk.ZM("", (((-10507).inv() and messageSeed) or (messageSeed.inv() and 0x290a.inv())).toShort()))
                // The details hold the payment-type, source, repeat (possibly null) and timing
                // rows plus the disclosure and the formatted account line. AccountDetails also
                // carries the header config and the unchanged form.
                val pinImePreferenceConfig = AutoPayReviewDetails(brandFlag1,brandFlag2,brandFlag3,brandFlag4,disclosureField,anItem)
                return AccountDetails(formModel,pinImePreferenceConfig, formState)
            }
        }
    }
}
