/*
 * Turns a structured-content JSON object into a SimpleElement chosen by its "type" string, and
 * checks whether a layout holds no elements. Both are stateless companion functions: null input
 * yields null or false, and a JSONException is logged as a warning through SCLogHandler rather
 * than thrown.
 */
package com.evdedex.lp_structured_content.data.parsers

import com.evdedex.lp_structured_content.data.model.elements.SimpleElement
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement
import com.evdedex.lp_structured_content.data.model.elements.basic.ImageElement
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement
import com.evdedex.lp_structured_content.data.model.elements.basic.TextElement
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement
import com.evdedex.lp_structured_content.data.model.elements.complex.LayoutElement
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement
import com.evdedex.lp_structured_content.logger.SCLogHandler

import org.json.JSONException
import org.json.JSONObject

internal class ElementParser {

    companion object {

        const val TAG = "ElementParser"

        /**
         * Parse a given Json Object to a Simple Element
         *
         * @param jsonObject: Json object containing the element info
         * @return SimpleElement result of the parsing
         */
        fun parse(jsonObject: JSONObject?): SimpleElement? {
            // Only JSONException is caught, so other exceptions from an element constructor reach
            // the caller.
            return try {
                if (jsonObject == null) return null
                // getString throws when "type" is missing, which lands in the catch block; an
                // unrecognised type such as "video" returns null with no warning, and "vertical"
                // and "horizontal" share LayoutElement.
                when (jsonObject.getString("type")) {
                    "text" -> TextElement(jsonObject)
                    "image" -> ImageElement(jsonObject)
                    "button" -> ButtonElement(jsonObject)
                    "map" -> MapElement(jsonObject)
                    "vertical", "horizontal" -> LayoutElement(jsonObject)
                    "carousel" -> CarouselElement(jsonObject)
                    "quickReplies" -> QuickRepliesElement(jsonObject)
                    else -> null
                }
            } catch (e: JSONException) {
                SCLogHandler.w(TAG, "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $e")
                null
            }
        }

        /**
         * Check if structured content json data is empty.
         *
         * @param jsonObject The JSON object to check.
         * @return `true` if the structured content is empty, and `false` otherwise.
         */
        fun isStructuredContentEmpty(jsonObject: JSONObject?): Boolean {
            try {
                if (jsonObject != null) {
                    val elementType = jsonObject.getString("type")

                    // Only an empty layout counts: {"type":"text"} gives false,
                    // {"type":"vertical","elements":[]} gives true, and a layout without an
                    // "elements" array throws and ends as false.
                    return ("vertical" == elementType || "horizontal" == elementType)
                            && jsonObject.getJSONArray("elements").length() == 0
                }
            } catch (e: JSONException) {
                SCLogHandler.w(TAG, "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: $e")
            }

            // Reached only for null input or after a logged JSONException.
            return false
        }
    }
}
