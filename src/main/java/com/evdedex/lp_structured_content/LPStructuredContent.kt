/*
 * Exposes a public facade over StructuredContentHandler, forwarding container setup, loading,
 * emptiness checks and log subscriptions to a single handler built from the given context and
 * listeners.
 */
package com.evdedex.lp_structured_content

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.lp_structured_content.logger.StructuredContentLog
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener
import com.evdedex.lp_structured_content.ui.QRActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations
import org.json.JSONObject

class LPStructuredContent(
    context: Context,
    structuredContentActionClickListener: OnSCActionClickListener?,
    quickRepliesActionClickListener: QRActionClickListener?,
    structuredContentContainerOperations: StructuredContentContainerOperations?
) {

    /**
     * Created once per instance, so the container set here is the one that later load calls render
     * into.
     */
    private val structuredContentHandler: StructuredContentHandler =
        StructuredContentHandler(context, structuredContentActionClickListener,
            quickRepliesActionClickListener, structuredContentContainerOperations)

    fun subscribeToLogs(structuredContentLog: StructuredContentLog) {
        structuredContentHandler.subscribeToLogs(structuredContentLog)
    }

    fun unSubscribeToLogs(structuredContentLog: StructuredContentLog) {
        structuredContentHandler.unSubscribeToLogs(structuredContentLog)
    }

    /**
     * Must receive a non-null layout before load, or the handler throws IllegalArgumentException.
     */
    fun setContainer(layoutContainer: ConstraintLayout? = null) {
        structuredContentHandler.setLayoutContainer(layoutContainer)
    }

    fun isStructuredContentEmpty(json: JSONObject?): Boolean? {
        return structuredContentHandler.isStructuredContentEmpty(json)
    }

    /**
     * Parse and build failures are logged by the handler and not rethrown.
     */
    fun load(json: JSONObject?) {
        structuredContentHandler.load(json)
    }
}
