/*
 * Renders one screen of the report-card flow, picked by the index fixed at construction: 0 is
 * address edit, 1 address selection, 2 confirmation information, and any other value the
 * report-card info screen. invoke is the three-argument entry point; it casts its arguments and
 * passes the back-stack entry and composer to renderScreen. Each branch reads state from the
 * AccountScreenFactory held in classNames and gets a view model scoped to the nearest view-model
 * store owner inside two nested composer groups. It then passes that view model and the event sink
 * to the screen content. The argument key, error message and entry name are decoded on every call
 * before any branch runs.
 */
package app.payments3

import app.account4.AccountScreenFactory
import app.addressform.AddressEditArgs
import app.addressselection.AddressSelectionContent
import app.clause.ComposableFactory
import app.cards6.NavCommandHandler
import app.commands.NavCommandListener
import app.confirmation.ConfirmationAddress
import app.confirmation.ConfirmationDetails
import app.confirmationinfo.ConfirmationInformationContent
import app.core.UnitValue
import app.function.TernaryFunction
import app.navigation.BackStackEntry
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MessageDecoder
import app.reflect2.MessageSeedProvider
import app.reflect2.PcgRandom
import app.reflect2.ShortTable
import app.util.nulls.ViewOwnerResolver
import app.util3.Objects2
import app.viewmodel.ViewModelFactories
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel
import kotlin.jvm.internal.k_2

/**
 * classNames supplies profile and account state; index picks the screen and cannot change after
 * construction.
 */
class ReportCardScreenLambda(
    val classNames: AccountScreenFactory,
    eventSink: NavCommandHandler,
    val index: Int,
) : k_2(3), TernaryFunction {

    /**
     * The handler passed in is stored typed as NavCommandListener, and every branch hands it to
     * its screen content.
     */
    val eventSink: NavCommandListener = eventSink

    fun renderScreen(entry: BackStackEntry, composer: Composer) {
        val screenIndex = this.index

        // Strings are kept encoded and decoded one code point at a time at runtime.
        val flagSeed = (PcgRandom.getInt() xor -4405).toShort()
        val flagKey = (PcgRandom.getInt() xor -6949).toShort()
        val flagCodes = IntArray("".length)
        val flagCursor = CharCursor("")
        var flagLength = 0
        while (flagCursor.hasNext()) {
            val code = flagCursor.nextChar()
            val codec = CharCodec.forCode(code)
            // Seed, index and key are all added to the measured value; the decoded text is the key
            // under which a boolean is read from the entry's arguments.
            flagCodes[flagLength] = codec.transform(flagSeed + flagLength + codec.measure(code) + flagKey)
            flagLength += 1
        }
        val flagArgument = String(flagCodes, 0, flagLength)

        // Decoded up front so any branch can use it as the IllegalStateException message when no
        // owner is found.
        val missingOwnerMessage = MessageDecoder.decode("", (MessageSeedProvider.getInt() xor -7560).toShort())
        val screens = this.classNames
        // Stays false unless branch 2 finds a non-null boolean under the flag key.
        var flag = false

        val entrySeed = (PcgRandom.getInt() xor -14367).toShort()
        val entryCodes = IntArray("".length)
        val entryCursor = CharCursor("")
        var entryLength = 0
        while (entryCursor.hasNext()) {
            val code = entryCursor.nextChar()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // The table is read modulo its size, so positions past its end wrap around, e.g. with
            // a 4-entry table index 5 uses entry 1.
            val tableValue = ShortTable.values[entryLength % ShortTable.values.size]
            // The index-shifted seed is xored with the table entry, and that result is subtracted
            // from the measured value.
            entryCodes[entryLength] = codec.transform(measured - ((entrySeed + entryLength) xor tableValue.toInt()))
            entryLength += 1
        }
        val entryArgName = String(entryCodes, 0, entryLength)

        when (screenIndex) {
            0 -> {
                Objects2.checkNotNull(entry, entryArgName)
                // A missing key gives null and so false through the elvis below; a stored value
                // that is not a Boolean makes the cast throw ClassCastException.
                val flagValue = entry.arguments().get(flagArgument) as Boolean?
                val showFlag = flagValue ?: false
                val profile = AccountScreenFactory.getProfileState(screens, entry, composer)
                // Nine profile fields are passed by position, so their order here decides which
                // AddressEditArgs parameter each fills.
                val editArgs = AddressEditArgs(
                    profile.addressLine1,
                    profile.addressLine2,
                    profile.addressLine3,
                    profile.city,
                    profile.state,
                    profile.postalCode,
                    profile.countryCode,
                    profile.phoneNumber,
                    profile.isPrimary
                )
                val composer2 = composer as Composer2
                // The outer group wraps the owner lookup and factory creation, and the inner group
                // wraps the view-model call. Both groups are closed before the content is
                // rendered, which keeps each start matched by an end.
                composer2.startGroup(-550968255)
                val owner = ViewOwnerResolver.findViewModelStoreOwner(composer2)
                // With no owner no view model can be scoped, so rendering stops with the decoded
                // message.
                if (owner == null) {
                    throw IllegalStateException(missingOwnerMessage.toString())
                }
                val factory = ViewModelFactories.create(owner, composer2)
                composer2.startGroup(564614654)
                // The result is cast to the concrete view-model type where the content is called.
                val viewModel = ComposableFactory.viewModel(
                    JazzReportCardAddressEditViewModel::class.java, owner, factory, composer2
                )
                composer2.endGroup(false)
                composer2.endGroup(false)
                o0_2.w(showFlag, editArgs, viewModel as JazzReportCardAddressEditViewModel, eventSink, composer2, 4160)
            }
            1 -> {
                Objects2.checkNotNull(entry, entryArgName)
                // Address selection reads only account state, not profile state.
                val account = AccountScreenFactory.getAccountState(screens, entry, composer)
                val composer2 = composer as Composer2
                composer2.startGroup(-550968255)
                val owner = ViewOwnerResolver.findViewModelStoreOwner(composer2)
                if (owner == null) {
                    throw IllegalStateException(missingOwnerMessage.toString())
                }
                val factory = ViewModelFactories.create(owner, composer2)
                composer2.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(
                    JazzReportCardAddressSelectionViewModel::class.java, owner, factory, composer2
                )
                composer2.endGroup(false)
                composer2.endGroup(false)
                AddressSelectionContent.render(
                    account, viewModel as JazzReportCardAddressSelectionViewModel, eventSink, composer2, 512
                )
            }
            2 -> {
                Objects2.checkNotNull(entry, entryArgName)
                val flagValue = entry.arguments().get(flagArgument) as Boolean?
                if (flagValue != null) {
                    flag = flagValue
                }
                val profile = AccountScreenFactory.getProfileState(screens, entry, composer)
                val account = AccountScreenFactory.getAccountState(screens, entry, composer)
                // Card fields come from account state and the address from profile state.
                val lastFourDigits = account.lastFourDigits
                val cardName = account.cardName
                val reportReason = account.reportReason
                val reportType = account.reportType
                // Only five profile fields reach the confirmation: addressLine2, addressLine3,
                // phoneNumber and isPrimary are left out.
                val address = ConfirmationAddress(
                    profile.addressLine1,
                    profile.city,
                    profile.state,
                    profile.postalCode,
                    profile.countryCode
                )
                // Card name, last four digits, reason, type and address are passed by position in
                // this order.
                val details = ConfirmationDetails(cardName, lastFourDigits, reportReason, reportType, address)
                val composer2 = composer as Composer2
                composer2.startGroup(-550968255)
                val owner = ViewOwnerResolver.findViewModelStoreOwner(composer2)
                if (owner == null) {
                    throw IllegalStateException(missingOwnerMessage.toString())
                }
                val factory = ViewModelFactories.create(owner, composer2)
                composer2.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(
                    JazzReportCardConfirmationInformationViewModel::class.java, owner, factory, composer2
                )
                composer2.endGroup(false)
                composer2.endGroup(false)
                ConfirmationInformationContent.render(
                    flag, details, viewModel as JazzReportCardConfirmationInformationViewModel, eventSink, composer2, 4160
                )
            }
            else -> {
                // Reached for any index other than 0, 1 or 2, negative values included.
                Objects2.checkNotNull(entry, entryArgName)
                val flagValue = entry.arguments().get(flagArgument) as Boolean?
                val showFlag = flagValue ?: false
                val account = AccountScreenFactory.getAccountState(screens, entry, composer)
                val composer2 = composer as Composer2
                composer2.startGroup(-550968255)
                val owner = ViewOwnerResolver.findViewModelStoreOwner(composer2)
                if (owner == null) {
                    throw IllegalStateException(missingOwnerMessage.toString())
                }
                val factory = ViewModelFactories.create(owner, composer2)
                composer2.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(
                    JazzReportCardInfoViewModel::class.java, owner, factory, composer2
                )
                composer2.endGroup(false)
                composer2.endGroup(false)
                o0_2.x(showFlag, account, viewModel as JazzReportCardInfoViewModel, eventSink, composer2, 4096)
            }
        }
    }

    /**
     * Each argument is cast to its expected type, so a wrong type throws ClassCastException before
     * rendering.
     */
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val backStackEntry = entry as BackStackEntry
        val currentComposer = composer as Composer
        (changed as Number).toInt()
        this.renderScreen(backStackEntry, currentComposer)
        // Always returns the Unit instance once renderScreen has finished.
        return unit
    }
}
