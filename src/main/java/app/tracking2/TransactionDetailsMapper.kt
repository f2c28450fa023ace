/*
 * Converts a load result into the transaction details screen state, using the converter held as
 * the bound receiver for date parsing, locale lookup and reason texts. A RefState entry becomes a
 * header with icon and formatted amount, an ordered list of label/value sections and a status
 * label. A ValueState becomes DetailsUnavailable, and any other result throws. Optional entry
 * fields add their sections only when non-null, and the authorization date and charge method rows
 * also require the entry's enabled flag.
 */
package app.tracking2

import androidx.fragment.app.y_2
import app.amounts.AmountFormatter
import app.clause.Section
import app.clause.createSection
import app.clause.findTypeByKey
import app.clause.textOf
import app.datetime2.DateParsing
import app.message.IndexedEntry
import app.model36.Label
import app.model36.TransactionCategory
import app.model36.TransactionDetails
import app.model36.TransactionStatus
import app.reasons.ReasonResources
import app.state3.LoadResult
import app.state3.RefState
import app.state3.ValueState
import app.style.TextStyleSpec
import app.text3.StringUtils2
import app.textfactory.plainText
import app.textfactory.resourceText
import app.clause.TimedEntry
import app.transactions2.SignStyle
import app.ui.compose.Bundle2
import com.selvenia.android.R
import kotlin.jvm.internal.FunctionReferenceImpl
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.DateKeySource
import app.reflect2.DeclinedKeySource
import app.reflect2.EntryKeySource
import app.reflect2.LabelKeySource
import app.reflect2.PendingKeySource
import app.reflect2.ShortTable
import app.reflect2.StringCipher
import app.reflect2.TextCipher

class TransactionDetailsMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (LoadResult) -> Any {

    override fun invoke(state: LoadResult): Any {
        // The bound receiver must be a TransactionDetailsConverter, or this cast throws
        // ClassCastException before any mapping starts.
        val converter = this.receiver as TransactionDetailsConverter
        val result: DetailsUiState = when (state) {
            is RefState -> {
                val entry = state.entry
                val dateFormatter = converter.dateFormatter
                val localeProvider = converter.localeProvider
                val label = entry.label
                val date: Long? = if (label != null) {
                    // The locale provider is called again for each parse, so the two dates may use
                    // different locales if the provider's result changes between calls.
                    val locale = localeProvider()
                    (dateFormatter as DateParsing).parseLocalDate(
                        label,
                        StringCipher.decodeWithKeys(
                            "",
                            (DateKeySource.key() xor 0xffffb8ef.toInt()).toShort(),
                            (DateKeySource.key() xor 0xffffd637.toInt()).toShort()
                        ),
                        locale
                    )
                } else {
                    null
                }
                // The category drives the header icon, the category row and one branch of the
                // amount formatting.
                val category = findTypeByKey(entry.tag)
                val source = entry.source
                val timestamp: Long? = if (source != null) {
                    val locale = localeProvider()
                    (dateFormatter as DateParsing).parseTimestamp(source, TransactionDetailsConverter.TIME_ZONE, locale)
                } else {
                    null
                }
                // Maps by the level's ordinal, so reordering that enum's constants silently
                // changes which status each entry gets.
                val transactionStatus = when (entry.level.ordinal) {
                    0 -> TransactionStatus.PENDING
                    1 -> TransactionStatus.POSTED
                    2 -> TransactionStatus.DECLINED
                    else -> throw y_2(12)
                }
                // The reason text is resolved for every entry, but it is shown only when
                // showReason is true.
                val reasonRes = (converter.reasonResources as ReasonResources).reasonTextRes(entry.reasonCode)
                // Any ordinal beyond the first three falls back to the "none" charge method text
                // instead of throwing.
                val chargeMethodText = when (entry.chargeMethod.ordinal) {
                    0 -> resourceText(R.string.jazz_charge_method_wallet)
                    1 -> resourceText(R.string.jazz_charge_method_physical)
                    2 -> resourceText(R.string.jazz_charge_method_virtual)
                    else -> resourceText(R.string.jazz_charge_method_none)
                }
                val description = entry.description
                if (description != null) {
                    StringUtils2.trimmed(description)
                }
                val icon = IndexedEntry(category.iconRes)
                val amount = entry.startTime
                val enabled = entry.enabled
                // Branches are tried in order: enabled entries always use formatAmount; otherwise
                // visible entries, or entries with an amount of zero or less, use
                // formatSignedAmount. For example, disabled and not visible with amount 500
                // reaches the last branches and uses formatAmount, while the same entry with
                // amount -500 uses the signed form.
                val amountText = when {
                    enabled -> AmountFormatter.formatAmount(amount)
                    entry.visible -> AmountFormatter.formatSignedAmount(amount, true, SignStyle.NONE, false)
                    !enabled && amount <= 0L -> AmountFormatter.formatSignedAmount(amount, true, SignStyle.NONE, false)
                    !enabled && category == TransactionCategory.SPECIAL -> AmountFormatter.formatAmount(amount)
                    else -> AmountFormatter.formatAmount(amount)
                }
                val emptyText = "".plainText()
                // The header has the category icon, the amount text and an empty plain text as its
                // third part.
                val header = Bundle2(icon, amountText, emptyText)
                // Sections are added in display order: name, status, user, authorization date,
                // effective date, posted date, category, charge method, account.
                val spacing = mutableListOf<Section>()
                spacing.add(createSection(textOf(R.string.jazz_txd_name_label), entry.imageUrl.plainText()))
                val statusLabel = textOf(R.string.jazz_txd_status_label)
                val statusRes = when (transactionStatus.ordinal) {
                    0 -> R.string.jazz_txd_pending
                    1 -> R.string.jazz_txd_posted
                    2 -> R.string.jazz_txd_declined
                    else -> throw y_2(12)
                }
                // When showReason is true, the status text gets a TextStyleSpec and the reason
                // text is shown as a trailing value. A null or false showReason gives an unstyled
                // status with no trailing value.
                spacing.add(
                    createSection(
                        statusLabel,
                        resourceText(statusRes, if (entry.showReason == true) TextStyleSpec() else null),
                        trailingValue = if (entry.showReason == true) resourceText(reasonRes, TextStyleSpec()) else null
                    )
                )
                val userName = entry.userName
                if (userName != null) {
                    spacing.add(createSection(textOf(R.string.jazz_txd_user_label), userName.plainText()))
                }
                // Decoded texts shared by every date entry below
                val secondaryKey = (LabelKeySource.key() xor 0xffffa495.toInt()).toShort()
                // For each character at index i, the code point becomes measure(code) minus
                // (table[i mod table size] xor (secondaryKey + i)), passed back through that
                // character's codec.
                val secondaryChars = IntArray("".length)
                val secondaryCursor = CharCursor("")
                var secondaryIndex = 0
                while (secondaryCursor.hasNext()) {
                    val code = secondaryCursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    val tableValue = ShortTable.table[secondaryIndex % ShortTable.table.size].toInt()
                    secondaryChars[secondaryIndex] =
                        codec.transform(codec.measure(code) - (tableValue xor (secondaryKey.toInt() + secondaryIndex)))
                    secondaryIndex++
                }
                val dateSecondary = String(secondaryChars, 0, secondaryIndex)
                val primaryFirstKey = (EntryKeySource.key() xor 0xffff9b76.toInt()).toShort()
                val primarySecondKey = (EntryKeySource.key() xor 0xffffcd8d.toInt()).toShort()
                // Same walk as above, with a different rule: measure(code) minus (primaryFirstKey
                // + i), plus primarySecondKey, with no table lookup.
                val primaryChars = IntArray("".length)
                val primaryCursor = CharCursor("")
                var primaryIndex = 0
                while (primaryCursor.hasNext()) {
                    val code = primaryCursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    primaryChars[primaryIndex] = codec.transform(
                        codec.measure(code) - (primaryFirstKey.toInt() + primaryIndex) + primarySecondKey.toInt()
                    )
                    primaryIndex++
                }
                val datePrimary = String(primaryChars, 0, primaryIndex)
                // The authorization date row needs both the enabled flag and a successfully parsed
                // label date.
                if (enabled && date != null) {
                    spacing.add(
                        createSection(
                            textOf(R.string.jazz_txd_auth_date_label),
                            TimedEntry(datePrimary, date, dateSecondary)
                        )
                    )
                }
                // The same decoded primary and secondary texts surround each of the three date
                // rows.
                if (timestamp != null) {
                    spacing.add(
                        createSection(
                            textOf(R.string.jazz_txd_eff_date_label),
                            TimedEntry(datePrimary, timestamp, dateSecondary)
                        )
                    )
                }
                val postedAt = entry.postedAt
                if (postedAt != null) {
                    spacing.add(
                        createSection(
                            textOf(R.string.jazz_txd_posted_date_label),
                            TimedEntry(datePrimary, postedAt, dateSecondary)
                        )
                    )
                }
                spacing.add(createSection(textOf(R.string.jazz_txd_category_label), textOf(category.labelRes)))
                // The charge method row appears only for enabled entries, even though its text is
                // computed for all entries.
                if (enabled) {
                    spacing.add(createSection(textOf(R.string.jazz_txd_method_label), chargeMethodText))
                }
                val accountLabel = entry.accountLabel
                if (accountLabel != null) {
                    spacing.add(createSection(textOf(R.string.jazz_txd_acc_label), accountLabel.plainText()))
                }
                // The status label text is chosen by the mapped status: pending uses a single-key
                // decode, declined uses the table-based loop below, and posted falls to the
                // two-key TextCipher branch.
                val statusText = when (transactionStatus.ordinal) {
                    0 -> StringCipher.decodeWithKey("", (PendingKeySource.key() xor 0xfffff650.toInt()).toShort())
                    2 -> {
                        val declinedSeed = DeclinedKeySource.key()
                        // (-1332).inv() is 0x533, so this expression keeps the bits where the seed
                        // and 0x533 agree, which equals the bitwise complement of (seed xor
                        // 0x533).
                        val firstKey =
                            (((-1332).inv() and declinedSeed) or (declinedSeed.inv() and 0x533.inv())).toShort()
                        val secondKey = (DeclinedKeySource.key() xor 0xffff9b9c.toInt()).toShort()
                        val chars = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val codec = CharCodec.forCode(code)
                            val measured = codec.measure(code)
                            val tableValue = ShortTable.table[index % ShortTable.table.size].toInt()
                            // Each character adds its measured code to (table[i mod size] xor (2 ×
                            // firstKey + i × secondKey)) before converting back.
                            val mixed = tableValue xor (firstKey.toInt() + firstKey.toInt() + index * secondKey.toInt())
                            chars[index] = codec.transform(mixed + measured)
                            index++
                        }
                        String(chars, 0, index)
                    }
                    else -> {
                        val firstSeed = LabelKeySource.key()
                        val secondSeed = LabelKeySource.key()
                        // (-7707).inv() is 0x1e1a and (-17739).inv() is 0x454a, so each key is the
                        // complement of its seed xor that constant, as in the declined branch.
                        TextCipher.decode(
                            "",
                            (((-7707).inv() and firstSeed) or (firstSeed.inv() and 0x1e1a.inv())).toShort(),
                            (((-17739).inv() and secondSeed) or (secondSeed.inv() and 0x454a.inv())).toShort()
                        )
                    }
                }
                // The ordered section list is passed as is, so the order in which sections were
                // added above is the order they appear on screen.
                val details = TransactionDetails(header, spacing, Label(statusText))
                DetailsContent(details)
            }
            is ValueState -> DetailsUnavailable()
            else -> throw y_2(12)
        }
        // Every path either yields a DetailsUiState or throws; no null result is returned.
        return result
    }
}
