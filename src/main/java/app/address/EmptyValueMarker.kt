/*
 * Maps inputs to fixed address-form results, with caseId choosing the mapping. The companion holds
 * one shared instance per caseId from 0 to 4. Cases 0 to 2 ignore their input and return fixed
 * values, case 3 turns a navigation choice into a wrapper, and case 4 extracts a details payload.
 */
package app.address

import navigation.DefaultRequest

import kotlin.jvm.internal.Lambda

// caseId picks which of the merged mappings this instance runs.
class EmptyValueMarker(val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> EmptyValue
            1 -> EmptyMarker
            2 -> ResetResult
            3 -> {
                val choice = input as NavigationChoice
                val result: BaseWrapper
                // DEFAULT yields a wrapper around a new DefaultRequest and NONE a wrapper holding
                // null. Any other choice throws.
                if (choice == NavigationChoices.DEFAULT) {
                    result = BaseWrapper(DefaultRequest())
                } else {
                    if (choice != NavigationChoices.NONE) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    result = BaseWrapper(null)
                }
                result
            }
            else -> (input as AddressDetails).payload
        }
    }

    companion object {
        @JvmField
        val EMPTY_VALUE = EmptyValueMarker(0)

        @JvmField
        val EMPTY_MARKER = EmptyValueMarker(1)

        @JvmField
        val RESET_RESULT = EmptyValueMarker(2)

        @JvmField
        val NAVIGATION_RESULT = EmptyValueMarker(3)

        /**
         * caseId 4 reaches the else branch, which casts the input to AddressDetails, so any other
         * input type throws.
         */
        @JvmField
        val DETAILS_PAYLOAD = EmptyValueMarker(4)
    }
}
