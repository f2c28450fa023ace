package app.savings.details

import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel

/**
 * Integer handler for Savings Details
 */
class SavingsDetailsIntHandler(
    private val viewModel: SavingsDetailsViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    // mode 0 resets, any other mode forwards the received value
    override fun invoke(p1: Any?) {
        val value = (p1 as Number).toInt()
        when (mode) {
            0 -> viewModel.dispatch(ResetAction)
            else -> viewModel.dispatch(IntValueHolder(value))
        }
    }
}
