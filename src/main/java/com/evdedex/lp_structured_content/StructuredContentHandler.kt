package com.evdedex.lp_structured_content

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.lp_structured_content.data.model.elements.BaseElement
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement
import com.evdedex.lp_structured_content.data.parsers.ElementParser
import com.evdedex.lp_structured_content.logger.SCLogHandler
import com.evdedex.lp_structured_content.logger.StructuredContentLog
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener
import com.evdedex.lp_structured_content.ui.QRActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerUpdates
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor
import org.json.JSONObject

/**
 * Structured Content handler:
 * Extracting data from JSON (may be simple/complex) and builds the view according to SC data object tree.
 */
internal class StructuredContentHandler(val context: Context,
                                        val globalListener: OnSCActionClickListener?,
                                        private val quickRepliesActionClickListener: QRActionClickListener?,
                                        val structuredContentContainerOperations: StructuredContentContainerOperations?) : StructuredContentContainerUpdates{

    var mStructuredContentContainer: ConstraintLayout? = null
        private set
    var structuredContentElement: SimpleElement? = null
        private set

    /**
     * Set the container that will host the structured content.
     * @param container ConstraintLayout of the container
     */
    fun setLayoutContainer(container: ConstraintLayout?) {
        this.mStructuredContentContainer = container
    }

    /**
     * Check if JSON object consists structured content
     */
    fun isStructuredContentEmpty(json: JSONObject?): Boolean {
        return ElementParser.isStructuredContentEmpty(json)

    }

    /**
     * Subscribe to structured content logs
     * @param structuredContentLog [StructuredContentLog] implemented logs
     */
    fun subscribeToLogs(structuredContentLog: StructuredContentLog) {
        SCLogHandler.addSubscription(structuredContentLog)
    }

    /**
     * Unsubscribe from structured content logs
     * @param structuredContentLog [StructuredContentLog] implemented logs
     */
    fun unSubscribeToLogs(structuredContentLog: StructuredContentLog) {
        SCLogHandler.removeSubscription(structuredContentLog)
    }

    /**
     * A carousel with at least one element is described by its count, for example 3 elements give
     * the plural string formatted with 3. An empty carousel, or any other element, gets the
     * single-element string with the container's description, or "" if it has none.
     */
    private fun constructContainerDescription(element: BaseElement, container: ViewGroup): String {
        return if (element is CarouselElement) {
            val numberOfCarouselElements = element.elementList.size
            if (numberOfCarouselElements < 1) {
                context.getString(R.string.lp_sc_single_element, container.contentDescription ?: "")
            } else context.getString(R.string.lp_sc_plural_elements,
                numberOfCarouselElements)
        } else {
            context.getString(R.string.lp_sc_single_element, container.contentDescription ?: "")
        }
    }

    /**
     * Parse data, build structure object and create the needed view.
     * @param json json of structured content
     */
    @Throws(java.lang.IllegalArgumentException::class)
    fun load(json: JSONObject?) {
        // Guard if container is not set
        if (mStructuredContentContainer == null) {
            // Thrown outside the try below, so this reaches the caller, while parse and build
            // failures are only logged.
            throw java.lang.IllegalArgumentException("Cannot load Structured Content data. Missing layout container")
        }

        try {
            // Parsing json data
            structuredContentElement = ElementParser.parse(json)

            // Build the view according to the structure of our data
            val viewBuilderVisitor = ViewBuilderVisitor(context, globalListener,
                structuredContentContainerOperations, this)
            // Set the quick replies listener on the visitor if one was provided
            if (quickRepliesActionClickListener != null) {
                viewBuilderVisitor.setQuickRepliesActionListener(quickRepliesActionClickListener)
            }
            // Invoke visitor to start the build
            structuredContentElement?.accept(viewBuilderVisitor)

            // Add created view structure to our root container
            mStructuredContentContainer?.addView(viewBuilderVisitor.viewGroup)

            // Notify loaded completed
            structuredContentContainerOperations?.onStructuredContentLoaded()

            // Set the accessibility description of the container. In case of QR (that's not element of SC)
            // use the description of the built view group
            var contentDescription: CharSequence? =
                if (structuredContentElement == null || quickRepliesActionClickListener != null) {
                    viewBuilderVisitor.viewGroup.contentDescription
                } else {
                    // If we have Carousel, need to convey on how many elements we have on the list
                    val containerDescription = constructContainerDescription(structuredContentElement!!,
                        viewBuilderVisitor.viewGroup)
                    containerDescription ?: viewBuilderVisitor.viewGroup.contentDescription
                }

            mStructuredContentContainer?.contentDescription = contentDescription
        } catch (e: Exception) {
            // Any parse or build failure is swallowed after logging. A view added before the
            // failure stays in the container.
            SCLogHandler.e(TAG, "Failed to load structured content: $e")
        }

    }

    /**
     * Reached through StructuredContentContainerUpdates, since the handler passes itself to
     * ViewBuilderVisitor.
     */
    override fun onChangeContainerSize(percent: Float) {
        SCLogHandler.i(TAG, "Setting up percent width of structured content container")

        // Requires a container that is set and has ConstraintLayout.LayoutParams, otherwise the
        // cast throws.
        val props = mStructuredContentContainer?.layoutParams as ConstraintLayout.LayoutParams
        // A fraction of the parent's width, for example 0.8 for 80%.
        props.matchConstraintPercentWidth = percent
        mStructuredContentContainer?.requestLayout()
    }

    companion object {
        const val TAG = "StructuredContentHandler"
    }
}
