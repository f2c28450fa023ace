/*
 * Turns context items into RequestConfig tiles. A StatementSummary becomes a card tile with a
 * status description and an amount, and each of these can carry an indicator. Any other item gets
 * a savings or default description and details from detailsProvider; a Notification can also get a
 * maturity-date subtitle. The companion holds error header resources keyed by item class and a
 * check for lists made only of Notification items.
 */
package account.tile

import app.card.session.CardSession
import app.cards.compose2.RequestConfig
import app.clause.TimedEntry
import app.context.AccountStatus
import app.context.ContextEvaluation
import app.context.ContextItem
import app.context.Notification
import app.context.StatementSummary
import app.indicator.AlertIndicator
import app.indicator.BalanceIndicator
import app.indicator.Indicator
import app.text.TextFactory
import cardstate.CardStateMapper
import com.selvenia.android.R
import keys.AmountCurrency
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.ik_2

class AccountTileMapper(
    val accordionItems: Map<String, List<ContextItem>>,
    headers: Map<String, String>,
    val stringResolver: CardStateMapper,
    val detailsProvider: (Long?, String?) -> CardSession?,
) : TileMapper {

    /**
     * Both branches build title, url and a TextSpec with true as the third argument, but read
     * errorCode for statements and customAction for everything else.
     */
    override fun toTile(item: ContextItem): RequestConfig {
        val f: RequestConfig
        if (item is StatementSummary) {
            val status = item.accountStatus
            // Mapped statuses get an alert indicator, except closed accounts without a past-due amount
            var indicator: Indicator? = if (CardStateMapper.STATUS_TO_STRING_MAP[status] != null) {
                if (status in listOf(AccountStatus.CLOSED_MIN_DUE, AccountStatus.CLOSED_NO_DUE)) null else AlertIndicator()
            } else {
                null
            }
            val title = item.title
            val url = item.url
            val text = TextFactory.textSpec(item.errorCode, null, true)
            val descriptionRes = if (status != null) stringResolver.descriptionFor(status) else null
            val description = if (descriptionRes != null) {
                // The description takes the indicator chosen above, so it can show an alert even
                // when the amount below drops it.
                TextFactory.section(descriptionRes, indicator)
            } else {
                // A null status, or one without a description string, falls back to the generic
                // cards description with no indicator.
                TextFactory.section(R.string.account_tile_description_cards)
            }
            val currency = AmountCurrency.fromCode(item.paymentIdentifier2)
            // The amount only carries the indicator for past-due statuses
            if (status == null || !listOf(
                    AccountStatus.ACTIVE_PAST_DUE,
                    AccountStatus.RESTRICTED_PAST_DUE,
                    AccountStatus.LOCKED_PAST_DUE,
                    AccountStatus.CLOSED_MIN_DUE,
                    AccountStatus.CLOSED_PAST_DUE
                ).contains(status)
            ) {
                indicator = null
            }
            val balance = item.balance
            // Example: an unmapped status with a balance of -500 reaches here with no indicator
            // and gets a BalanceIndicator, while a past-due status that kept its AlertIndicator
            // keeps it whatever the balance.
            if (indicator == null && balance < 0L) {
                indicator = BalanceIndicator()
            }
            val amount = TextFactory.amount(balance, currency, indicator)
            f = RequestConfig(title, url, text, description, amount)
        } else {
            val q_ = item.title
            val q_2 = item.url
            val e_ = TextFactory.textSpec(item.customAction, null, true)
            // Only Notification items choose the savings description, and only they can get a
            // subtitle.
            val priority_ = item is Notification
            val description = if (priority_) {
                TextFactory.section(R.string.account_tile_description_savings)
            } else {
                TextFactory.section(R.string.account_tile_description_default)
            }
            // Whatever detailsProvider returns, null included, goes straight into the tile.
            val details = detailsProvider(item.endTime, item.bundleId)
            val maturity = if (priority_) (item as Notification).attributionUrl else null
            // A subtitle exists only when attributionUrl is non-null; its maturityDate is placed
            // as a single TimedEntry between the leading and trailing values.
            val subtitle = if (maturity != null) {
                val date = maturity.maturityDate
                val leading = Jk.HM("", (Kh.hM() xor 0xfffffa9a.toInt()).toShort())
                val trailing = ik_2.YM("", (Kh.hM() xor 0xffffb4d4.toInt()).toShort())
                TextFactory.section(
                    R.string.account_tile_maturity_date_subtitle,
                    null,
                    listOf(TimedEntry(leading, date, trailing))
                )
            } else {
                null
            }
            f = RequestConfig(q_, q_2, e_, description, details, subtitle)
        }
        return f
    }

    companion object {
        @JvmField
        val savingsHeaders = mapOf(
            Pair("", R.string.accordion_header_savings_osa),
            Pair("", R.string.accordion_header_savings_cd),
            Pair("", R.string.accordion_header_savings_npcd),
            Pair("", R.string.accordion_header_savings_rbcd),
            Pair("", R.string.accordion_header_lending)
        )

        /**
         * Maps the item class to its error header: card statements versus savings notifications.
         */
        @JvmField
        val errorHeaders = mapOf(
            Pair(StatementSummary::class, R.string.accordion_error_header_cards),
            Pair(Notification::class, R.string.accordion_error_header_savings)
        )

        @JvmStatic
        fun isNonEmptyAndAllSavings(evaluation: ContextEvaluation): Boolean {
            val empty = evaluation.items.isEmpty()
            var allSavings = true
            val nonEmpty = !empty
            val collection = evaluation.items
            if (collection.isNotEmpty()) {
                val it = collection.iterator()
                while (it.hasNext()) {
                    if (it.next() !is Notification) {
                        allSavings = false
                        break
                    }
                }
            }
            return nonEmpty and allSavings
        }
    }
}
