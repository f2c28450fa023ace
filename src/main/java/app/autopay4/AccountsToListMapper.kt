/*
 * Turns a jazz accounts lookup result into screen state. Multiple becomes an AccountsState with
 * one Entry per streaming account, and Unknown becomes a MenuItemHolder that carries a
 * cannot-process message.
 */
package app.autopay4

import app.entry.Entry
import app.clause.PlainText
import app.clause.Section
import app.items.ItemState
import app.items.StateHolder
import app.noop.Snapshot
import com.selvenia.android.R
import com.selvenia.cards.jazz.usecase.account.GetJazzAccountsResult
import app.state5.Multiple
import app.state5.Unknown

import app.reflect2.Jk
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.xM

class AccountsToListMapper(
    private val scope: CardSession,
) : Function1<GetJazzAccountsResult, Any?> {
    /**
     * Accounts whose streaming flag is false are dropped before mapping. So the Entry list can be
     * shorter than state.accounts, and its indexes follow the filtered order.
     */
    override fun invoke(state: GetJazzAccountsResult): Any? = when (state) {
        is Multiple -> AccountsState(
            state.accounts
                .filter { it.streaming }
                .map { config ->
                    Entry(
                        key = config.authority,
                        enabled = config.offlineEnabled,
                        suffix = when (config.mode.ordinal) {
                            // The suffix is chosen by the ordinal of config.mode. Any ordinal
                            // other than 0 or 1 throws NoWhenBranchMatchedException.
                            0 -> {
                                val seed = ZO.hM()
                                ik_2.YM("", (((-1016).inv() and seed) or (seed.inv() and 0x3f7.inv())).toShort())
                            }
                            1 -> Jk.HM("", (xM.hM() xor 0xfffffbff.toInt()).toShort())
                            else -> throw NoWhenBranchMatchedException()
                        },
                        schedule = StateHolder(
                            data = PlainText(config.title),
                            state = ItemState.Enabled,
                            subtitle = if (config.offlineEnabled) {
                                // offlineEnabled sets both the Entry's enabled flag and this
                                // subtitle: enabled accounts get the manage text, the others the
                                // enable text.
                                Section(R.string.jazz_auto_pay_accounts_manage)
                            } else {
                                Section(R.string.jazz_auto_pay_accounts_enable)
                            },
                        ),
                    )
                },
        )
        // The error state carries only the message section, with null as the second value.
        Unknown -> MenuItemHolder(
            Snapshot(
                Section(R.string.we_cant_process_this_atm),
                null,
            ),
        )
    }
}
