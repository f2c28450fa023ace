/*
 * Checks attribute keys and values before they are used. Each check logs a warning and returns
 * false on rejection, so a caller can drop the attribute. The sanitizer passes every string
 * through the field-length rule and returns the results in a new array.
 */
package app.core

import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.ValidationUtils

object AttributeValidationUtils {

    @JvmStatic
    fun isNonNull(value: String?): Boolean {
        if (value == null) {
            brazelog(W, null, NullValueMessage)
            return false
        }
        return true
    }

    @JvmStatic
    fun isNotBlocklisted(key: String?, blocklistedAttributes: Set<String>): Boolean {
        // A null key is rejected before the blocklist lookup and gets its own warning, so contains
        // is never called with null.
        if (key == null) {
            brazelog(W, null, NullAttributeKeyMessage)
            return false
        }

        if (blocklistedAttributes.contains(key)) {
            brazelog(W, null, BlocklistedAttributeMessage(key))
            return false
        }

        return true
    }

    /**
     * Sanitize field values using [ValidationUtils.ensureBrazeFieldLength]
     */
    @JvmStatic
    fun sanitizeFieldLengths(values: Array<String>): Array<String> {
        // The output keeps the input's order and size, and an empty array gives an empty array.
        return values.map { ValidationUtils.ensureBrazeFieldLength(it) }.toTypedArray()
    }
}
