/*
 * Turns address-edit inputs into results and event streams for AddressEditPresenter. A single
 * class holds several handlers, and the caseId given at construction picks which one runs. invoke
 * casts its input to the type that case expects, so pairing a caseId with the wrong input fails
 * with a ClassCastException. Case 0 maps an action target to a result and a save-button state,
 * both emitted after a one-second delay. Cases 3 to 5 and the default build streams or submissions
 * through the presenter, and cases 4 and 5 go through handleDetails.
 */
package app.address

import com.selvenia.android.R

import actions.ActionKind
import actions.ActionTarget
import actions.NamedTarget
import alert.AlertState
import banner.Level
import banner.MapEntrySetMapper
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import common.CommonFunctionAdapter
import common.CommonLambdas
import header.TitleBlock
import lists.listOfItems
import messages.MessageStyle
import messages.StatusMessage
import navigation.DefaultRequest
import annotation.values.RequestOptions
import operators.StreamOperator
import options.OptionList
import signals.Signal
import singles.SingleMapOperator
import streams.EventStream
import streams.SingleStream
import text.RawText
import app.clause.TextSpec
import textutil.textOf
import textutil.textSpecOf

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// caseId picks which of the merged handlers this instance runs.
class AddressEditHandler(val presenter: AddressEditPresenter, val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * handleDetails branches on caseId again. With 4 it loads the stored address from
     * presenter.repository and maps it with AddressEditStateMapper in mode 1, bound to these
     * details. Any other caseId (5, when called from invoke) passes the details' fields straight
     * to presenter.submitAddress, with line1 and line2 packed into one list.
     */
    fun handleDetails(details: AddressDetails): EventStream<*> {
        return when (caseId) {

            4 -> {
                val stream = presenter.repository.loadAddress().toStream()
                val stateMapper = AddressEditStateMapper(presenter, details, 1)
                val adapter = AddressFunctionAdapter(8, stateMapper)
                StreamOperator(stream, adapter, 1)
            }

            else -> presenter.submitAddress(
                details.id,
                details.label,
                listOfItems(details.line1, details.line2),
                details.city,
                details.state,
                details.zipCode,
                details.country,
                details.source
            )
        }
    }

    override fun invoke(input: Any?): Any? {
        // enabled stays true unless case 0 sees a COMPLETED target, and it becomes the save
        // button's enabled flag.
        var enabled = true
        return when (caseId) {
            0 -> {
                val target = input as ActionTarget
                val result: AddressEditResult
                // ATM_NOT_SUPPORTED yields a banner built from the alert icon, the ATM message,
                // Level.Alert and the value 6000L.
                if (target == ActionKind.ATM_NOT_SUPPORTED) {
                    val icon = AlertState(R.drawable.alert_circle)
                    val message = textSpecOf(R.string.we_cant_process_this_atm)
                    result = ItemTarget(MapEntrySetMapper(icon, message, Level.Alert, 6000L))
                } else if (target == ActionKind.COMPLETED) {
                    result = BaseWrapper(DefaultRequest())
                } else {
                    // Any target that is neither of the two listed kinds nor a NamedTarget throws
                    // here.
                    if (target !is NamedTarget) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    // Decodes the obfuscated prefix placed before the target's name.
                    val seed = SeedProvider.seed()
                    // The 16-bit key is computed from the run-time seed. In the loop below, each
                    // character's decoded value is reduced by key xor its index and then
                    // re-encoded with the same CharCodec.
                    val key = (((-14277).inv() and seed) or (seed.inv() and 0x37c4.inv())).toShort()
                    // codes has one slot per source character, and index ends as the count
                    // written, so String(codes, 0, index) uses exactly the filled slots.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val charCodec = CharCodec.forCode(code)
                        codes[index] = charCodec.encode(charCodec.decode(code) - (key.toInt() xor index))
                        index++
                    }
                    val prefix = String(codes, 0, index)
                    // The request URL is the computed prefix followed by the target's name,
                    // wrapped in RequestOptions as the result.
                    val url = StringBuilder(prefix).append(target.name).toString()
                    result = BaseWrapper(RequestOptions(url))
                }
                // Only COMPLETED disables the save button, while ATM_NOT_SUPPORTED and named
                // targets leave it enabled.
                if (target == ActionKind.COMPLETED) {
                    enabled = false
                } else if (target != ActionKind.ATM_NOT_SUPPORTED && target !is NamedTarget) {
                    throw androidx.fragment.app.y_2(12)
                }
                val saveLabel = TextSpec(R.string.jazz_report_card_address_edit_save_button)
                // The result and the save-button flag are emitted together, and both are delayed
                // by one second.
                EventStream.ofBoth(result, EmptyFlagMarker(saveLabel, enabled)).delay(1L, TimeUnit.SECONDS)
            }

            // Case 1 rebuilds the option list so that every item whose option id matches the
            // selected option's id is marked selected and all others unselected. The header title
            // is the selected option's label.
            1 -> {
                val loaded = input as OptionsLoaded
                val selected = loaded.selected
                val title = textOf(selected.option.label)
                val subtitle = textOf("")
                val header = TitleBlock(title, subtitle, null)
                val items = loaded.options.items.map { item ->
                    if (selected.option.id == item.option.id) item.asSelected() else item.asUnselected()
                }
                OptionsResult(header, OptionList(selected.option, items))
            }

            2 -> {
                // Case 2 ignores its input and returns a status message with the default style and
                // the flag set to true.
                val text = RawText("")
                val style = MessageStyle.DEFAULT
                StatusMessageResult(StatusMessage(text, style, true))
            }

            3 -> {
                // The cast checks that the input is a SubmitAddress before building the chain. The
                // chain starts from a single Signal, maps it through TRIGGER_MAPPER, then through
                // AddressEditStateMapper in mode 0 bound to this submission.
                val submit = input as SubmitAddress
                val single = SingleStream.of(Signal)
                val mapper = CommonLambdas.TRIGGER_MAPPER
                val adapter = CommonFunctionAdapter(6, mapper)
                val mapped = SingleMapOperator(single, adapter, 1)
                val stateMapper = AddressEditStateMapper(presenter, submit, 0)
                val stateAdapter = AddressFunctionAdapter(7, stateMapper)
                SingleMapOperator(mapped, stateAdapter, 1).toStream()
            }

            // Cases 4 and 5 share handleDetails, which decides between loading and submitting by
            // caseId.
            4 -> handleDetails(input as AddressDetails)

            5 -> handleDetails(input as AddressDetails)

            else -> {
                // The default case submits like handleDetails does, except that the state is
                // passed as config.state.code.
                val config = input as SessionConfig
                presenter.submitAddress(
                    config.id,
                    config.label,
                    listOfItems(config.line1, config.line2),
                    config.city,
                    config.state.code,
                    config.zipCode,
                    config.country,
                    config.source
                )
            }
        }
    }
}
