package app.reportcard

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.collections.EventType
import codec.MessageDecoder
import app.reflect2.PcgRandom
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import kotlin.jvm.internal.k_2
import app.cards.ui.p3_2

/**
 * Sends an analytics event, then builds the report data from the selected section
 * and dispatches it to the view model.
 */
internal class SubmitReportAction(val source: EventSender?, val viewModel: JazzReportCardViewModel,
    val issueType: String, val issueDetail: String,
    val comments: String, val stateHolder: p3_2<*>) : k_2(0), oa0.a_2 {

    override fun invoke(): Any {
        (source as AnalyticsTracker).logEvent(MessageDecoder.decode("", (PcgRandom.seed() xor -11870).toShort()), EventType.DEFAULT)
        val currentSection = (stateHolder.value as CardSession).target!!
        val reportData = ConnectionMetadata(issueType, issueDetail, comments, currentSection)
        viewModel.dispatch(reportData)
        return Unit
    }
}
