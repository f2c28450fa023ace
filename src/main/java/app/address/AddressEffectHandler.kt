/*
 * Runs the validations for the city, address and zip-code fields and maps their outcomes to
 * field-specific results. caseId picks the branch. Cases 2, 4 and the default take a value and
 * validate it with a FieldValidator read from host. Each emits a validation-started event before
 * the outcome. Each outcome is mapped by a new instance of this class with caseId 1, 3 or 5, and
 * that instance converts the ValidationResult through errorResult. Case 0 only wraps a text
 * payload.
 */
package app.address

import com.selvenia.android.R

import adapters.FunctionAdapter
import kotlin.jvm.internal.Lambda
import mappers.AddressResultMapper
import operators.StreamOperator
import streams.EventStream
import textutil.textSpecOf
import validation.ValidationResult
import validators.FieldValidator

// caseId picks which of the merged handlers this instance runs.
class AddressEffectHandler(
    val host: com.google.firebase.messaging.y_2,
    val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every branch casts host.f to AddressResultMapper and calls mapBillingState with the error
     * and a field-specific message. caseId 1 gives a ConnectionTask with the city message, 3 an
     * AddressValidationResult with the address message, and any other caseId, such as 5, a
     * ZipCodeValidationResult.
     */
    fun errorResult(error: ValidationResult): AddressEditResult {
        return when (caseId) {
            1 -> {
                val mapper = host.f as AddressResultMapper
                val message = textSpecOf(R.string.jazz_report_card_address_city_error)
                ConnectionTask(mapper.mapBillingState(error, message))
            }

            3 -> {
                val mapper = host.f as AddressResultMapper
                val message = textSpecOf(R.string.jazz_report_card_address_error)
                AddressValidationResult(mapper.mapBillingState(error, message))
            }

            else -> {
                val mapper = host.f as AddressResultMapper
                val message = textSpecOf(R.string.jazz_report_card_address_zip_code_error)
                ZipCodeValidationResult(mapper.mapBillingState(error, message))
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val payload = input as TextPayload
                TextWrapper(payload.value)
            }

            1 -> errorResult(input as ValidationResult)

            2 -> {
                val label = input as TextLabel
                val validator = host.d as FieldValidator
                val value = label.value
                val validation = validator.validate(value).toStream()
                // caseId 1 sends the city outcome to the city-message branch of errorResult.
                val handler = AddressEffectHandler(host, 1)
                val adapter = FunctionAdapter(23, handler)
                val mapped = StreamOperator(validation, adapter, 1)
                // concatWith makes CityValidationStarted come first, and the mapped validation
                // results follow only after it.
                EventStream.of(CityValidationStarted(value)).concatWith(mapped)
            }

            3 -> errorResult(input as ValidationResult)

            4 -> {
                val named = input as NamedValue
                val validator = host.c as FieldValidator
                val value = named.value
                val validation = validator.validate(value).toStream()
                // caseId 3 pairs the address validation with the address error message.
                val handler = AddressEffectHandler(host, 3)
                val adapter = FunctionAdapter(24, handler)
                val mapped = StreamOperator(validation, adapter, 1)
                EventStream.of(AddressValidationStarted(value)).concatWith(mapped)
            }

            5 -> errorResult(input as ValidationResult)

            else -> {
                val holder = input as KeyHolder2
                val validator = host.e as FieldValidator
                val value = holder.value
                val validation = validator.validate(value).toStream()
                // caseId 5 reaches errorResult's default branch, the zip-code one.
                val handler = AddressEffectHandler(host, 5)
                val adapter = FunctionAdapter(25, handler)
                val mapped = StreamOperator(validation, adapter, 1)
                EventStream.of(ZipCodeValidationStarted(value)).concatWith(mapped)
            }
        }
    }
}
