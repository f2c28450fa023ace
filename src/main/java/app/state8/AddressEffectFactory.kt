/*
 * Builds the effects and UI states for the address edit screen, picking the branch by kind each
 * time it is invoked with one argument. Kind 0 turns a token into a status plus save-button
 * config, 1 and 2 build account and form states, and 4 feeds a state list into a kind-2 factory.
 * Kinds 5 and up load an address or save it through the owner. The save flow comes from
 * AddressSaveHandler.buildSaveAddressFlow, fed from either a ClientConfig or a SessionConfig2; a
 * missing locale or session info gives null.
 */
package app.state8

import app.cards6.ScreenCallback
import app.clause.Section
import app.clause.TextSpec
import app.flow25.ConnectivityLevel
import app.flow25.Subscription
import app.model15.ResultMapper
import app.icon.IconSpec
import app.io2.LabelStyle
import app.io2.LabeledConfig
import app.key.KeyQuint
import app.key.PendingRequest
import app.net3.Message2
import app.model12.ItemGroup
import app.model12.PaymentSession
import app.model15.ItemList
import app.model15.ItemMapper
import app.model15.StubMapper
import app.net2.Endpoint
import app.payments2.PaymentMethod
import annotation.values.MapValue
import annotation.values.RequestOptions
import app.strings.StringTable
import app.tags.ActiveToken
import app.tags.TextToken
import app.tags.Token
import app.text.TextFactory
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.reflect2.Kh
import app.reflect2.Mk
import java.util.concurrent.TimeUnit

class AddressEffectFactory(
    val owner: AddressSaveHandler,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 5 loads from the owner's repository and sends each result through a ScreenCallback tied
     * to this action; any other kind saves the address that the action describes.
     */
    fun loadAddress(action: ClientConfig): e90.j_2? {
        return when (kind) {
            5 -> {
                val repo = owner.repository.load().h()
                val mapper = ScreenCallback(28, owner, action)
                val dispatchMapper = RouteDispatcher(18, mapper)
                val flow = q90.n0_2(repo, dispatchMapper, 1)
                flow
            }
            else -> {
                // A null locale gives null, so no save flow is started; version and platform are
                // passed together as one array through ca0.r_2.b0.
                if (action.locale != null) {
                    AddressSaveHandler.buildSaveAddressFlow(
                        owner,
                        action.name,
                        ca0.r_2.b0(arrayOf(action.version, action.platform)),
                        action.model,
                        action.locale,
                        action.region,
                        action.token,
                        action.active
                    )
                } else {
                    null
                }
            }
        }
    }

    override fun invoke(msg: Any?): Any? {
        return when (kind) {
            0 -> {
                val actionMsg = msg as Token
                val status: AddressState = when {
                    // Each recognised token gives a status: the active instance a six-second alert
                    // banner, the inactive instance an empty key state, and text tokens a key
                    // state holding the prefixed text.
                    actionMsg == ActiveToken.activeInstance -> {
                        val icon = IconSpec(R.drawable.alert_circle)
                        val subtitle = TextFactory.resourceText(R.string.we_cant_process_this_atm)
                        val level = ConnectivityLevel.Alert
                        StyleHolder(Subscription(icon, subtitle, level, 6000L))
                    }
                    actionMsg == ActiveToken.inactiveInstance -> {
                        val createToken = MapValue()
                        KeyState(createToken)
                    }
                    actionMsg is TextToken -> {
                        val firstSeed = Kh.hM()
                        val secondSeed = Kh.hM()
                        // The prefix comes from Mk.OA applied to two Kh.hM values and is prepended
                        // to the token's text.
                        val prefix = Mk.OA(
                            "",
                            (((-24485).inv() and firstSeed) or (firstSeed.inv() and 0x5fa4.inv())).toShort(),
                            ((secondSeed or 0xffffbe76.toInt()) and (secondSeed.inv() or (-16778).inv())).toShort(),
                        )
                        val content = RequestOptions(prefix + actionMsg.text)
                        KeyState(content)
                    }
                    else -> throw androidx.fragment.app.y_2(12)
                }
                // Saving stays enabled for every outcome except the inactive token
                val backActive = when {
                    actionMsg == ActiveToken.inactiveInstance -> false
                    actionMsg == ActiveToken.activeInstance || actionMsg is TextToken -> true
                    else -> throw androidx.fragment.app.y_2(12)
                }
                val header = Section(R.string.jazz_report_card_address_edit_save_button)
                val config = ConfigState(header, backActive)
                // The status and the button config are passed together with a one-second time
                // argument.
                e90.j_2.q(status, config).l(1L, TimeUnit.SECONDS)
            }
            1 -> {
                val actionMsg = msg as AddressPair
                val contact = actionMsg.contact
                val contactInfo = KeyQuint(
                    TextFactory.plainText(contact.account.key),
                    TextFactory.plainText(""),
                    null,
                )
                val paymentSessions = actionMsg.address.items
                // Only cards whose account value equals the contact's get default settings; all
                // others get default options. For contact account A and cards A and B, A gets
                // settings and B gets options, and every duplicate A card gets settings.
                val updatedAccounts = paymentSessions.map { card ->
                    if (contact.account.value == card.account.value) card.withDefaultSettings()
                    else card.withDefaultOptions()
                }
                val accounts = contact.account
                OwnerScopeState(contactInfo, ItemGroup(accounts, updatedAccounts))
            }
            2 -> {
                val actionMsg = msg as ItemList
                // Builds the mailing-address form: four field labels, a state picker whose rows
                // each show an item's key, and the empty-state label.
                val statePlaceholder = TextFactory.resourceText(R.string.jazz_report_card_address_state_placeholder)
                val header = Section(R.string.jazz_report_card_address_add_mailing_address_header)
                val saveButton = Section(R.string.jazz_report_card_address_edit_save_button)
                val addressLabel = ResultMapper(
                    Message2(label = TextFactory.resourceText(R.string.jazz_report_card_address_edit_mailing_address_label)),
                    null
                )
                val aptLabel = ResultMapper(
                    Message2(label = TextFactory.resourceText(R.string.jazz_report_card_address_edit_apt_suite_label)),
                    null
                )
                val cityLabel = ResultMapper(
                    Message2(label = TextFactory.resourceText(R.string.jazz_report_card_address_edit_city_label)),
                    null
                )
                val zipCodeLabel = ResultMapper(
                    Message2(label = TextFactory.resourceText(R.string.jazz_report_card_address_edit_zip_code_label)),
                    null
                )
                val labels = KeyQuint(statePlaceholder, TextFactory.plainText(""), null)
                val items = actionMsg.items
                // An empty item list gives an ItemGroup with no rows; the group's first field is
                // null here, unlike kind 1, which passes the contact's account.
                val stateItems = items.map {
                    PaymentSession(
                        PendingRequest(null, TextFactory.plainText(it.key), null, TextFactory.plainText("")),
                        it
                    )
                }
                val state = ItemGroup(null, stateItems)
                val emptyText = TextFactory.resourceText(R.string.jazz_report_card_address_edit_empty_state_label)
                val payload = Endpoint(addressLabel, aptLabel, cityLabel, labels, zipCodeLabel, state, false, emptyText)
                val preview = PaymentMethod(header, payload, saveButton, true)
                SourceRef(preview)
            }
            3 -> {
                val title = TextSpec("")
                // Kind 3 ignores its argument and gives an empty subtitle label.
                val label = LabeledConfig(title, LabelStyle.Subtitle, true)
                TokenHolder(label)
            }
            4 -> {
                // Fails fast when the provider is missing or of the wrong type
                owner.stateSource.provider as com.google.firebase.messaging.y_2
                // The string table is mapped through ItemMapper and then handed to a kind-2
                // factory, so each mapped ItemList becomes the form state built above.
                val stubList = e90.u_2.d(StringTable.table)
                val itemMapper = ItemMapper(6, StubMapper.shared)
                val uiList = r90.f_2(stubList, itemMapper, 1)
                val flow = r90.f_2(
                    uiList,
                    RouteDispatcher(17, AddressEffectFactory(owner, 2)),
                    1
                ).h()
                flow
            }
            // Kinds 5 and 6 share loadAddress, which branches on kind again.
            5, 6 -> loadAddress(msg as ClientConfig)
            else -> {
                val config = msg as SessionConfig2
                // A null sessionInfo gives null; otherwise the session fields fill the same
                // save-flow arguments as the ClientConfig path, with info.value in the locale
                // position.
                config.sessionInfo?.let { info ->
                    AddressSaveHandler.buildSaveAddressFlow(
                        owner,
                        config.userKey,
                        ca0.r_2.b0(arrayOf(config.appId, config.sdkVersion)),
                        config.deviceId,
                        info.value,
                        config.label,
                        config.endpoint,
                        config.enabled,
                    )
                }
            }
        }
    }
}
