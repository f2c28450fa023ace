/*
 * A single shared function that ignores its state and returns FeedbackResult(null).
 */
package app.savings.cancel

object LoadCancelLambda : Function1<CancelScreenState, FeedbackResult> {
    override fun invoke(p1: CancelScreenState): FeedbackResult = FeedbackResult(null)
}
