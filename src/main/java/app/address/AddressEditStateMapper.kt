/*
 * Turns either a loaded item list or a selection event into screen state, with the path fixed by
 * the kind given at construction. The untyped invoke casts the payload and forwards it to one of
 * two typed overloads. Each overload also casts the shared state: the item list path needs a
 * KeyHolder and the selection path needs an AddressForm, or a ClassCastException is thrown.
 */
package app.address

import com.selvenia.android.R
import app.model12.ItemGroup
import app.model12.PaymentSession
import app.model15.Cleared
import app.model15.ItemList
import app.model15.Selected
import app.model15.SelectionEvent
import app.key.KeyQuint
import app.key.PendingRequest
import app.account3.ComposeUtils
import app.clause.Placement
import app.clause.Section
import app.reflect2.Kh
import app.reflect2.mk_2
import app.autopay.details.TrackParams
import r4.TextFactory
import app.net2.Endpoint
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda

/**
 * Builds the address edit screen content from the loaded item list (kind 0), or applies a
 * selection event to the current [AddressForm] (any other kind).
 */
class AddressEditStateMapper(
    val presenter: AddressEditPresenter,
    val state: ComposeUtils,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kind 0 expects an ItemList and every other kind a SelectionEvent; a payload of the wrong
     * type fails the cast before any mapping happens.
     */
    override fun invoke(payload: Any?): Any = when (kind) {
        0 -> invoke(payload as ItemList)
        else -> invoke(payload as SelectionEvent)
    }

    operator fun invoke(payload: ItemList): Any {
        // The presenter's dependencies supply the binding that pairs each text field's current
        // value with its label resource.
        val address = presenter.dependencies
        val addresses = (state as KeyHolder).address

        // The header depends on the address type's ordinal: 0 gives the primary address header and
        // 1 the mailing address header. Any other ordinal throws.
        val header = when (addresses.type.ordinal) {
            0 -> Section(
                titleRes = R.string.jazz_report_card_address_edit_primary_address_header,
            )

            1 -> Section(
                titleRes = R.string.jazz_report_card_address_edit_mailing_address_header,
            )

            else -> throw NoWhenBranchMatchedException()
        }

        // The province entry is the first item whose value equals the address state, so among
        // duplicates the first wins. With no match, including an empty list, a
        // NoSuchElementException is thrown.
        val selected = payload.items.firstOrNull { it.value == addresses.state }
            ?: run {
                val seed = Kh.hM()
                throw NoSuchElementException(
                    mk_2.hM("", ((seed or 0xffffb4ac.toInt()) and (seed.inv() or (-19284).inv())).toShort()),
                )
            }

        // Only the first two street lines are used, and a missing one becomes empty text. For
        // example, a single-line address gives street2 an empty value.
        val streetLines = addresses.streetLines
        return LoadedContent(
            TrackParams(
                header = header,
                content = Endpoint(
                    street1 = address.binding(
                        TextFactory.text(streetLines.getOrNull(0).orEmpty()),
                        TextFactory.textRes(R.string.jazz_report_card_address_edit_mailing_address_label),
                    ),
                    street2 = address.binding(
                        TextFactory.text(streetLines.getOrNull(1).orEmpty()),
                        TextFactory.textRes(R.string.jazz_report_card_address_edit_apt_suite_label),
                    ),
                    city = address.binding(
                        TextFactory.text(addresses.city),
                        TextFactory.textRes(R.string.jazz_report_card_address_edit_city_label),
                    ),
                    province = KeyQuint(
                        TextFactory.text(selected.key),
                        TextFactory.text(""),
                        null,
                    ),
                    postalCode = address.binding(
                        TextFactory.text(addresses.zipCode),
                        TextFactory.textRes(R.string.jazz_report_card_address_edit_zip_code_label),
                    ),
                    provinceOptions = ItemGroup(
                        selected = selected,
                        options = payload.items.map { address ->
                            PaymentSession(
                                option = PendingRequest(
                                    null,
                                    TextFactory.text(address.key),
                                    null,
                                    when {
                                        // Items are compared by value, so every item sharing the
                                        // selected value gets the Placement marker as its last
                                        // element, while all others get empty text.
                                        selected.value == address.value -> Placement()
                                        else -> TextFactory.text("")
                                    },
                                ),
                                rawValue = address,
                            )
                        },
                    ),
                    isLoading = false,
                    message = TextFactory.textRes(R.string.jazz_report_card_address_edit_empty_state_label),
                ),
                save = Section(R.string.jazz_report_card_address_edit_save_button),
                showSave = true,
            ),
        )
    }

    operator fun invoke(event: SelectionEvent): Any {
        val form = state as AddressForm
        // Cleared returns the same form unchanged. Selected builds a new form with event.value in
        // the third position and every other field copied in order. Any other event type throws.
        return when (event) {
            Cleared -> form

            is Selected -> AddressForm(
                form.enabled,
                form.title,
                event.value,
                form.line1,
                form.line2,
                form.city,
                form.region,
                form.zipCode,
                form.country,
                form.confirmed,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
