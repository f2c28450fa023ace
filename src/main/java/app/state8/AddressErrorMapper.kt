/*
 * Turns field input and validation errors for the city, street address and zip code fields into
 * address states, choosing the field and step by kind. Kinds 3, 6 and 9 validate with deps.d,
 * deps.c or deps.e and route failures to a new mapper of kind 2, 5 or 8, which gives the city,
 * address or zip code error message. Kinds 10 to 12 call the same validators directly.
 */
package app.state8

import app.account4.CategoryUtils
import app.errors.ErrorContext
import app.text.TextFactory
import app.validation.ListenerHolder
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class AddressErrorMapper(
    val deps: com.google.firebase.messaging.y_2,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each error state pairs the error context with the field's message through
     * CategoryUtils.createHandler; the kind picks both the message and the wrapping state type.
     */
    fun toErrorState(errorCtx: ErrorContext): AddressState {
        return when (kind) {
            1, 2 -> {
                val provider = deps.f as CategoryUtils
                val message = TextFactory.resourceText(R.string.jazz_report_card_address_city_error)
                OwnerRef(CategoryUtils.createHandler(errorCtx, message))
            }
            4, 5 -> {
                val provider = deps.f as CategoryUtils
                val message = TextFactory.resourceText(R.string.jazz_report_card_address_error)
                SourceState(CategoryUtils.createHandler(errorCtx, message))
            }
            7 -> {
                val provider = deps.f as CategoryUtils
                val message = TextFactory.resourceText(R.string.jazz_report_card_address_zip_code_error)
                PayloadHolder(CategoryUtils.createHandler(errorCtx, message))
            }
            else -> {
                val provider = deps.f as CategoryUtils
                val message = TextFactory.resourceText(R.string.jazz_report_card_address_zip_code_error)
                PayloadHolder(CategoryUtils.createHandler(errorCtx, message))
            }
        }
    }

    override fun invoke(msg: Any?): Any? {
        return when (kind) {
            0 -> {
                val actionMsg = msg as NamedToken
                // Fails fast when the error mapper is missing or of the wrong type
                deps.f as CategoryUtils
                // Kind 0 wraps the token's name unchanged in a TextRef.
                TextRef(actionMsg.name)
            }
            1, 2 -> {
                val errorMsg = msg as ErrorContext
                toErrorState(errorMsg)
            }
            3 -> {
                val actionMsg = msg as LabelToken
                // Validation of the label goes through a kind-2 mapper, so failures become the
                // city error state; a LabelRequest for the same label is built first and the chain
                // is attached after it.
                val repo = (deps.d as ListenerHolder).validate(actionMsg.label).h()
                val errorMapper = AddressErrorMapper(deps, 2)
                val dispatchMapper = RouteDispatcher(3, errorMapper)
                val chain = q90.n0_2(repo, dispatchMapper, 1)
                deps.f as CategoryUtils
                val request = LabelRequest(actionMsg.label)
                val flow = e90.j_2.r(request).k(chain)
                flow
            }
            4, 5 -> {
                val errorCtx = msg as ErrorContext
                toErrorState(errorCtx)
            }
            6 -> {
                val actionMsg = msg as LabelText
                // Same shape as kind 3, for the street address field, using deps.c and a kind-5
                // mapper.
                val repo = (deps.c as ListenerHolder).validate(actionMsg.text).h()
                val errorMapper = AddressErrorMapper(deps, 5)
                val dispatchMapper = RouteDispatcher(4, errorMapper)
                val chain = q90.n0_2(repo, dispatchMapper, 1)
                deps.f as CategoryUtils
                val request = TextState(actionMsg.text)
                val flow = e90.j_2.r(request).k(chain)
                flow
            }
            7, 8 -> {
                val errorCtx = msg as ErrorContext
                toErrorState(errorCtx)
            }
            9 -> {
                val actionMsg = msg as TextKey
                // Same shape, for the zip code field, using deps.e and a kind-8 mapper.
                val repo = (deps.e as ListenerHolder).validate(actionMsg.text).h()
                val errorMapper = AddressErrorMapper(deps, 8)
                val dispatchMapper = RouteDispatcher(5, errorMapper)
                val chain = q90.n0_2(repo, dispatchMapper, 1)
                deps.f as CategoryUtils
                val request = TextHolder(actionMsg.text)
                val flow = e90.j_2.r(request).k(chain)
                flow
            }
            10 -> {
                // Kinds 10 to 12 return the raw validation result with no error mapping.
                val actionMsg = msg as LabeledFlag
                (deps.d as ListenerHolder).validate(actionMsg.title)
            }
            11 -> {
                val actionMsg = msg as FlaggedText
                (deps.c as ListenerHolder).validate(actionMsg.label)
            }
            else -> {
                val actionMsg = msg as LabeledFlag2
                (deps.e as ListenerHolder).validate(actionMsg.label)
            }
        }
    }
}
