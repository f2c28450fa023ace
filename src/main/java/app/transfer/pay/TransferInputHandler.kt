/*
 * Turns each string input into a view-model dispatch by wrapping it in a MenuItemHolder.
 */
package app.transfer.pay

import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel

class TransferInputHandler(
    private val viewModel: TransferPayViewModel,
    private val mode: Int,
) : (String) -> Unit {

    override fun invoke(input: String) {
        // Mode 0 and every other mode dispatch the same holder.
        when (mode) {
            0 -> {
                viewModel.dispatch(MenuItemHolder(input))
            }
            else -> {
                viewModel.dispatch(MenuItemHolder(input))
            }
        }
    }
}
