/*
 * Holds a date-picker action's JSON, passed to BaseAction and exposed unchanged as data; visiting
 * and clicking do nothing, and its accessibility text and string form are empty.
 */
package com.evdedex.lp_structured_content.data.model.actions

import android.content.Context

import com.evdedex.lp_structured_content.data.visitor.ElementVisitor

import org.json.JSONObject

internal class DatePickerAction(val jsonObject: JSONObject) : BaseAction(jsonObject) {

    override fun accept(visitor: ElementVisitor) {
        // no-op
    }

    /**
     * Builds a fresh listener with an empty body; context and brandId are ignored.
     */
    override fun getOnClickListener(context: Context, brandId: String): SCActionClickListener {
        return SCActionClickListener {
            // no-op
        }
    }

    /**
     * Return the actual data.
     *
     * @return [JSONObject] The data.
     */
    val data: JSONObject
        get() = jsonObject

    override val accessibilityDescription: String
        get() = ""

    override fun toString(): String {
        return ""
    }

}
