package app.login.validation

import app.mappers.ModuleFactory

import app.login.BaseValue2
import app.login.NamedValue
import app.login.NamedFlag
import app.login.TextLabel
import app.login.ErrorState2
import app.login.FailureState
import app.login.FlaggedName

import com.google.firebase.messaging.h_2

import font.spec.DescriptorWrapper

import kotlin.jvm.internal.Lambda

import app.rx.Single
import app.flow.FlowSingle
import app.flow.TaskSingle
import app.login.rx.ResultMapper

/**
 * General validator to validate the fields
 *
 * @param validator, is the validator factory to obtain the validation resources.
 */
internal class AuthFieldValidator(
    private val validator: ModuleFactory, private val kind: Int
) : Lambda<Any>(1), Function1<BaseValue2, Any> {
    override fun invoke(p1: BaseValue2): Any {
        return when (kind) {
            // Email
            0 -> (p1 as NamedValue).run {
                // Get the reference to the condition for this field.
                val reference: DescriptorWrapper = validator.source

                FlowSingle(
                    TaskSingle(
                        h_2(8, reference, name), 2
                    ),
                    // Map the result to the field state.
                    ResultMapper(
                        13, CredentialFieldMapper(
                            validator = validator, input = this, kind = 0,
                        )
                    ), 1
                ).toSingle()
            }
            // Email error.
            1 -> (p1 as NamedFlag).run {
                // Get the reference to the condition for this field.
                if (name.isNotEmpty()) {
                    val reference: DescriptorWrapper = validator.source

                    FlowSingle(
                        TaskSingle(
                            h_2(8, reference, name), 2
                        ),
                        // Map the result to the error state.
                        ResultMapper(
                            14, ValidationErrorMapper(
                                kind = 0, methodWrapper = validator.config
                            )
                        ), 1
                    )
                } else {
                    Single.just(ErrorState2(null))
                }
            }
            // Password.
            2 -> (p1 as TextLabel).run {
                // Get the reference to the condition for this field.
                val reference: DescriptorWrapper = validator.clock

                FlowSingle(
                    TaskSingle(
                        h_2(9, reference, text), 2
                    ),
                    // Map the result to the field state.
                    ResultMapper(
                        15, CredentialFieldMapper(
                            validator = validator, input = this, kind = 1,
                        )
                    ), 1
                ).toSingle()
            }
            // Password error.
            else -> (p1 as FlaggedName).run {
                // Get the reference to the condition for this field.
                if (name.isNotEmpty()) {
                    val reference: DescriptorWrapper = validator.clock

                    FlowSingle(
                        TaskSingle(
                            h_2(9, reference, name), 2
                        ),
                        // Map the result to the error state.
                        ResultMapper(
                            16, ValidationErrorMapper(
                                kind = 1, methodWrapper = validator.config
                            )
                        ), 1
                    )
                } else {
                    Single.just(FailureState(null))
                }
            }
        }
    }

}
