package app.autopay.internal

import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel

import kotlin.jvm.internal.Lambda

/**
 * Click handler for the auto pay review screen, selected by caseIndex.
 */
class AutoPayReviewClickHandler(
    val viewModel: AutoPayReviewViewModel,
    val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                viewModel.dispatch(Variants.FIRST)
                Unit
            }
            else -> viewModel.valueState.value
        }
    }
}
