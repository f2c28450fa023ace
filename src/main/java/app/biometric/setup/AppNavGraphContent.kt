/*
 * Draws one navigation destination for each instance. The index given at construction picks a
 * branch that reads route arguments, gets a view model and hands both, with the navigator, to a
 * screen function. When called as a three-argument function, invoke sends index 25 to the typed
 * overload that draws the account closure options screen, and sends every other index to
 * renderScreen. Most branches run one sequence on the UiComposerImpl: open a group, resolve the
 * view model owner, build a factory, open an inner group, fetch the view model, close both groups,
 * then call the screen. Values read from saved state or arguments are cached with rememberedValue
 * and updateRememberedValue, and each slot is compared by identity with ComposerDefaults.empty to
 * tell whether it is fresh. Lookup keys and error texts are rebuilt at run time from seed values
 * and codec calls before use.
 */
package app.biometric.setup

import app.ui.screens.AccountScreens
import actions.MultiArgAction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.Action
import callbacks.TernaryAction
import callbacks.UnaryAction
import cipher.AlphaSeed
import cipher.AmberCodec
import cipher.BetaSeed
import cipher.BlueCodec
import app.reflect2.CharCursor
import cipher.DeltaSeed
import cipher.EpsilonSeed
import cipher.EtaSeed
import cipher.GammaSeed
import cipher.Glyph
import cipher.GreenCodec
import cipher.KeyTable
import cipher.RedCodec
import cipher.SilverCodec
import cipher.TealCodec
import cipher.VioletCodec
import cipher.ZetaSeed
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.poc.feature.accounts.ui.screens.balances.BalanceViewModel
import com.selvenia.poc.feature.accounts.ui.screens.marketingtile.MarketingTilesViewModel
import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel
import com.selvenia.poc.feature.login.ui.screens.forceresetpassword.ForceResetPasswordViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import com.selvenia.poc.feature.login.ui.screens.otpselection.OtpSelectionViewModel
import com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel
import com.selvenia.poc.feature.login.ui.screens.passwordreset.PasswordResetViewModel
import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel
import com.selvenia.us.app.ui.screens.session.SessionInitializationViewModel
import com.selvenia.us.app.ui.screens.technicalissues.TechnicalIssuesViewModel
import com.selvenia.us.feature.galritia.ui.screen.error.GalriTiaErrorViewModel
import com.selvenia.us.feature.galritia.ui.screen.landing.GalriTiaLandingViewModel
import com.selvenia.us.feature.galritia.ui.screen.profileupdate.GalriTiaProfileUpdateViewModel
import com.selvenia.us.feature.galritia.ui.screen.status.GalriTiaStatusViewModel
import com.selvenia.us.feature.help.ui.screens.accountclosure.AccountClosureOptionsViewModel
import com.selvenia.us.feature.help.ui.screens.contactus.web.ContactUsViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.FaqsViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.insurance.FdicInsuranceViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.security.SecurityViewModel
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel
import composition.ComposerDefaults
import composition.StateHolder
import composition.StructuralPolicy
import composition.UiComposer
import composition.UiComposerImpl
import containers.Containers
import extras.EmptyExtras
import groups.GroupHelpers
import help.HelpScreens
import info.InfoScreens
import kotlin.jvm.internal.Lambda
import lambdas.PairAction
import layout.ContentScope
import app.coroutine.Lists
import app.biometric.ui.MenuRegistrar
import navactions.NavigatorCallback
import navigation.RouteEntry
import app.model37.ItemList
import options.OptionItem
import otp.OtpAction
import otp.OtpListAction
import otp.OtpValueAction
import app.util.nulls.ViewOwnerResolver
import app.core3.AbstractRecord
import reset.ResetComposables
import routing.Navigator
import routingcontroller.ControllerNavigator
import screenset.ScreenEntries
import app.login.SessionConfig
import tiles.TileScreens
import vmstore.ViewModels

/**
 * Holds the navigator that every branch passes on and the index that selects the branch. Arity 3
 * on Lambda matches the three parameters of invoke, so an instance can be passed wherever a
 * TernaryAction or three-argument function is expected. Case 26 builds a second instance with
 * index 25 and nests it as content, so those two indices work as a pair.
 */
class AppNavGraphContent(
    val navigator: Navigator,
    val index: Int,
) : Lambda<Any>(3), TernaryAction {

    /**
     * Entry point for callers that hold this object as a three-argument function. The casts set
     * the contract. For index 25 the arguments must be a ContentScope, a UiComposer and a Number.
     * For any other index they must be a RouteEntry, a UiComposer and a Number. A wrong type
     * throws ClassCastException before anything is drawn. Both paths return Unit as Any.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (index) {
            // After the casts, the static types select the typed overload below rather than this
            // method, so the Number reaches that overload as its Int flags.
            25 -> invoke(p1 as ContentScope, p2 as UiComposer, (p3 as Number).toInt())
            else -> {
                val navStackEntry = p1 as RouteEntry
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                renderScreen(navStackEntry, composer)
                Unit
            }
        }
    }

    /**
     * Draws the destination for index through the when below. The method is public, so a direct
     * call with index 25 lands in the else branch and draws the fallback screen, not the account
     * closure screen that invoke draws for 25. A branch that needs an absent argument throws
     * IllegalArgumentException. A branch that finds no view model owner throws
     * IllegalStateException with ownerMissingMessage.
     */
    fun renderScreen(navStackEntry: RouteEntry, composer: UiComposer) {
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // cache check below compares against it with ===, so a slot that stores null still counts
        // as written.
        val empty = ComposerDefaults.empty
        // Each of the two key arguments reads its own AlphaSeed.value() call, in this order, and
        // runs it through a fixed and/or/inv mix cut to a Short. Reordering these reads changes
        // the arguments that RedCodec receives.
        val keySeed = AlphaSeed.value()
        val keySeedNext = AlphaSeed.value()
        // optionsKey, missingArgumentMessage and ownerMissingMessage are built before the when on
        // every call, whatever the branch. Cases 6 and 8 therefore share the same saved-state key
        // and missing-argument text, and every view model branch shares the owner message.
        val optionsKey = RedCodec.decodeKey(
            "",
            (((-16034).inv() and keySeed) or (keySeed.inv() and 0x3ea1.inv())).toShort(),
            ((keySeedNext or 0xffffa60a.toInt()) and (keySeedNext.inv() or (-23030).inv())).toShort()
        )
        val shiftSeed = BetaSeed.value()
        // The mixed seed is cut to a Short and widened back to an Int, so the shift keeps the sign
        // of its low 16 bits. For example, a low half of 0xFFFE gives -2, not 65534.
        val shift = ((17867.inv() and shiftSeed) or (shiftSeed.inv() and 0x45cb)).toShort().toInt()
        // Inline string decoding
        val missingCodes = IntArray("".length)
        val missingCursor = CharCursor("")
        var missingLength = 0
        while (missingCursor.hasNext()) {
            val code = missingCursor.next()
            // Glyph.of picks the mapping for each character. The same glyph turns the character
            // into an index and turns the adjusted index back into a code point.
            val glyph = Glyph.of(code)
            missingCodes[missingLength] =
                glyph.fromIndex(glyph.toIndex(code) - ((shift and shift) + (shift or shift) + missingLength))
            // (n and 1) + (n or 1) equals n + 1 for any n. For n = 2 it is 0 + 3 = 3; for n = 3 it
            // is 1 + 3 = 4.
            missingLength = (missingLength and 1) + (missingLength or 1)
        }
        val missingArgumentMessage = String(missingCodes, 0, missingLength)
        val ownerSeed = BetaSeed.value()
        // Used only when ViewOwnerResolver.current finds no owner. The typed invoke overload
        // builds its own text for that case instead of this one.
        val ownerMissingMessage = BlueCodec.decodeMessage(
            "",
            ((31815.inv() and ownerSeed) or (ownerSeed.inv() and 0x7c47)).toShort(),
            (BetaSeed.value() xor 0x48a3).toShort()
        )
        // Indices 0 to 24 and 26 to 28 have branches here. 25 and any other value fall to the
        // fallback screen.
        when (index) {
            0 -> {
                // Both saved-state values in this branch are required Strings. A null from the
                // first lookup throws at once with an AmberCodec message. A null from the second
                // falls through to the message built after the if block. A value that is not a
                // String fails the as String cast.
                val marketingSeed = GammaSeed.value()
                val marketingValue = navStackEntry.savedState()
                    .b(GreenCodec.decodeKey("", (((-20897).inv() and marketingSeed) or (marketingSeed.inv() and 0x51a0.inv())).toShort()))
                if (marketingValue == null) {
                    val messageSeed = EpsilonSeed.value()
                    val message = AmberCodec.decodeMessage(
                        "",
                        ((messageSeed or 0xffffe70f.toInt()) and (messageSeed.inv() or (-6385).inv())).toShort()
                    ).toString()
                    throw IllegalArgumentException(message)
                }
                // Not cached in the composer, so every pass repeats both saved-state lookups.
                val marketingUrl = marketingValue as String
                val contactSeed = ZetaSeed.value()
                val contactValue = navStackEntry.savedState()
                    .b(BlueCodec.decodeKey("", (((-266).inv() and contactSeed) or (contactSeed.inv() and 0x109.inv())).toShort()))
                if (contactValue != null) {
                    val contactUrl = contactValue as String
                    // The shared view model sequence starts here: an outer group, the owner from
                    // ViewOwnerResolver.current, a factory from AbstractRecord.createFactory, an
                    // inner group around ViewModels.viewModelWithFactory, then both groups closed
                    // before the screen call. The two endGroup calls must stay paired with the two
                    // startGroup calls. Every later branch that follows this sequence uses the
                    // same two group keys.
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-550968255)
                    // A null owner throws IllegalStateException with the message prepared before
                    // the when. At that point the outer group is still open.
                    val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                        ?: throw IllegalStateException(ownerMissingMessage.toString())
                    val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                    composerImpl.startGroup(564614654)
                    // The class literal decides which view model comes back, and the result is
                    // cast to that class before use, so the literal and the cast must change
                    // together.
                    val viewModel = ViewModels.viewModelWithFactory(MarketingTilesViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)

                    // The value from the second lookup goes in the third position and the value
                    // from the first lookup in the fourth.
                    TileScreens.MarketingTilesScreen(viewModel as MarketingTilesViewModel, navigator, contactUrl, marketingUrl, composerImpl, 64)
                    // Returning here leaves the branch, so the throw built below runs only when
                    // the second lookup found nothing.
                    return
                }
                val offsetSeed = ZetaSeed.value()
                // offset and mask come from two separate ZetaSeed.value() calls, each cut to a
                // Short and widened back to an Int.
                val offset = ((offsetSeed or 0xffff9d10.toInt()) and (offsetSeed.inv() or (-25328).inv())).toShort().toInt()
                val mask = (ZetaSeed.value() xor 0xffffc6b2.toInt()).toShort().toInt()
                // Inline string decoding
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val glyph = Glyph.of(code)
                    val charIndex = glyph.toIndex(code)
                    // shifted is offset + length, and total is shifted + charIndex; each sum is
                    // written as (a and b) + (a or b). The new index is total + mask. With offset
                    // 4, position 1, index 10 and mask 2, the result is 17.
                    val shifted = (offset and length) + (offset or length)
                    val total = (shifted and charIndex) + (shifted or charIndex)
                    codes[length] = glyph.fromIndex((total and mask) + (total or mask))
                    length = (length and 1) + (length or 1)
                }
                // Reached only when the second saved-state value is missing. The text built by the
                // loop becomes the IllegalArgumentException message.
                throw IllegalArgumentException(String(codes, 0, length).toString())
            }
            // Cases 1 to 4, 9, 11, 15 to 19, 21 to 24 and 27 take nothing from the route entry.
            // Each runs only the shared view model sequence and passes the view model, the
            // navigator, the composer and 64 to its screen function.
            1 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(BalanceViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                ScreenEntries.BalanceScreen(viewModel as BalanceViewModel, navigator, composerImpl, 64)
            }
            2 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(PasswordResetViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AccountScreens.PasswordResetScreen(viewModel as PasswordResetViewModel, navigator, composerImpl, 64)
            }
            3 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(AccountLockoutViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AbstractRecord.AccountLockoutScreen(viewModel as AccountLockoutViewModel, navigator, composerImpl, 64)
            }
            4 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(ForceResetPasswordViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                ResetComposables.ForceResetPasswordScreen(viewModel as ForceResetPasswordViewModel, navigator, composerImpl, 64)
            }
            5 -> {
                // Draws OTP selection from options held by the login destination's view model, not
                // by this entry's arguments. The route used for that lookup is
                // MenuRegistrar.route, resolved through the controller with entryFor.
                val loginRoute = MenuRegistrar.route
                val composerImpl = composer as UiComposerImpl
                // Returns the remembered slot at this position. If the slot still holds the
                // sentinel, a new state holder is made by i_2.B with a null start value and
                // StructuralPolicy.instance. That holder is stored, so later passes reuse it.
                var startDestination = GroupHelpers.startAndRemember(composerImpl, 693832244, -492369756)
                if (startDestination === empty) {
                    startDestination = kotlin.jvm.internal.i_2.B(null, StructuralPolicy.instance)
                    composerImpl.updateRememberedValue(startDestination)
                }
                composerImpl.endGroup(false)
                // The holder is filled at most once. Once it holds a non-null value, the block
                // below is skipped, so later changes in the login view model's state are not read
                // again while this slot lives.
                val sessionHolder = startDestination as StateHolder
                if (sessionHolder.value == null) {
                    // Only a ControllerNavigator exposes a controller. Any other navigator, or a
                    // ControllerNavigator whose controller is null, throws IllegalStateException
                    // here.
                    val controllerNavigator = navigator as? ControllerNavigator
                    val navController = controllerNavigator?.controller
                    if (navController == null) {
                        val messageSeed = ZetaSeed.value()
                        val message = VioletCodec.decodeMessage(
                            "",
                            (((-27475).inv() and messageSeed) or (messageSeed.inv() and 0x6b52.inv())).toShort(),
                            (ZetaSeed.value() xor 0xffffdc8f.toInt()).toShort()
                        )
                        throw IllegalStateException(message)
                    }
                    val currentEntry = navController.currentEntry()
                    composerImpl.startGroup(1157296644)
                    // The login entry is looked up again whenever the current entry differs from
                    // the one recorded on the last pass. Otherwise it is taken from the slot.
                    val entryChanged = composerImpl.changed(currentEntry)
                    var loginEntryValue = composerImpl.rememberedValue()
                    if (entryChanged || loginEntryValue === empty) {
                        loginEntryValue = navController.entryFor(loginRoute)
                        composerImpl.updateRememberedValue(loginEntryValue)
                    }
                    composerImpl.endGroup(false)
                    // The cached value must be a RouteEntry; it is the owner passed to
                    // viewModelWithExtras below.
                    val loginEntry = loginEntryValue as RouteEntry
                    composerImpl.startGroup(832460119)
                    composerImpl.startGroup(1729797275)
                    // Uses the login entry's default creation extras when it offers them through
                    // HasDefaultViewModelProviderFactory, and EmptyExtras.instance otherwise. The
                    // login entry, not this destination's owner, is passed as the owner of the
                    // LoginViewModel.
                    val extras = if (loginEntry is HasDefaultViewModelProviderFactory) {
                        loginEntry.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.instance
                    }
                    val loginViewModel = ViewModels.viewModelWithExtras(LoginViewModel::class.java, loginEntry, extras, composerImpl)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                    // Copies the current value of the login state into the holder, cast to
                    // SessionConfig?. A value of another type throws ClassCastException. A null
                    // leaves the holder empty, so the check below throws.
                    sessionHolder.value = (loginViewModel as LoginViewModel).state.value as SessionConfig?
                }
                val selectedIndex = sessionHolder.value
                // selectedIndex holds the SessionConfig read above. A null here means the login
                // state had no value yet, and the branch throws IllegalStateException instead of
                // drawing without options.
                if (selectedIndex == null) {
                    val firstSeed = DeltaSeed.value()
                    val secondSeed = DeltaSeed.value()
                    val message = SilverCodec.decodeMessage(
                        "",
                        ((firstSeed or 0xffffb8bc.toInt()) and (firstSeed.inv() or (-18244).inv())).toShort(),
                        ((secondSeed or 0xffff84d8.toInt()) and (secondSeed.inv() or (-31528).inv())).toShort()
                    )
                    throw IllegalStateException(message)
                }
                // This endGroup has no startGroup in this branch. It balances the group count left
                // by GroupHelpers.startAndRemember, which is followed by only one other endGroup
                // before this one, so that call and this line must be edited together.
                composerImpl.endGroup(false)

                val sessionState = selectedIndex as SessionConfig
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(OtpSelectionViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                // Passes the options list taken from the session value. Case 6 calls the same
                // function with a list read from saved state; both pass 576 as the flag value.
                f3_2.p(viewModel as OtpSelectionViewModel, navigator, sessionState.options, composerImpl, 576)
            }
            6 -> {
                val composerImpl = composer as UiComposerImpl
                // The list is read from saved state under optionsKey only on the first pass and
                // then kept in the slot, so later changes under that key do not reach this screen.
                // A missing value throws IllegalArgumentException with missingArgumentMessage. A
                // value that is not an ItemList throws ClassCastException.
                composerImpl.startGroup(-492369756)
                var stackOptions = composerImpl.rememberedValue()
                if (stackOptions === empty) {
                    val optionsReference = navStackEntry.savedState().b(optionsKey)
                        ?: throw IllegalArgumentException(missingArgumentMessage.toString())
                    // Only the items list of the ItemList is cached, not the ItemList itself.
                    stackOptions = (optionsReference as ItemList).items
                    composerImpl.updateRememberedValue(stackOptions)
                }
                composerImpl.endGroup(false)

                val currentFragment = stackOptions as List<*>
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(OtpSelectionViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                f3_2.p(viewModel as OtpSelectionViewModel, navigator, currentFragment, composerImpl, 576)
            }
            7 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(OtpViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // The OTP view model is fetched before saved state is read, so a missing owner
                // fails before a missing argument does.
                val otpViewModel = viewModel as OtpViewModel
                composerImpl.startGroup(-492369756)
                var stackOptions = composerImpl.rememberedValue()
                if (stackOptions === empty) {
                    val savedState = navStackEntry.savedState()
                    // The key for this lookup is rebuilt inline. Each character's index is raised
                    // by offset + position, and the position advances by a carry loop rather than
                    // a plain increment.
                    val keySeedLocal = GammaSeed.value()
                    val offset = (((-2417).inv() and keySeedLocal) or (keySeedLocal.inv() and 0x970.inv())).toShort().toInt()
                    // Inline string decoding
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        val charIndex = glyph.toIndex(code)
                        val shifted = (offset and length) + (offset or length)
                        codes[length] = glyph.fromIndex((shifted and charIndex) + (shifted or charIndex))
                        // Adds 1 to length by ripple carry. For length 3: sum 2 carry 2, then sum
                        // 0 carry 4, then sum 4 carry 0, giving 4.
                        var carry = 1
                        while (carry != 0) {
                            val sum = length xor carry
                            carry = (length and carry) shl 1
                            length = sum
                        }
                    }
                    val optionValue = savedState.b(String(codes, 0, length))
                    // A missing option throws IllegalArgumentException with a message built by the
                    // inner loop. Nothing is stored in the slot before the throw.
                    if (optionValue == null) {
                        val mask = (AlphaSeed.value() xor 0xffff8c16.toInt()).toShort().toInt()
                        // Inline string decoding
                        val messageCodes = IntArray("".length)
                        val messageCursor = CharCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val code = messageCursor.next()
                            val glyph = Glyph.of(code)
                            val charIndex = glyph.toIndex(code)
                            // total starts at mask + mask, and the loop then adds messageLength to
                            // it. The new index is total + charIndex. With mask 3, position 2 and
                            // index 5, the result is 13.
                            var total = (mask and mask) + (mask or mask)
                            var addend = messageLength
                            while (addend != 0) {
                                val sum = total xor addend
                                addend = (total and addend) shl 1
                                total = sum
                            }
                            messageCodes[messageLength] = glyph.fromIndex((total and charIndex) + (total or charIndex))
                            var carry = 1
                            while (carry != 0) {
                                val sum = messageLength xor carry
                                carry = (messageLength and carry) shl 1
                                messageLength = sum
                            }
                        }
                        throw IllegalArgumentException(String(messageCodes, 0, messageLength).toString())
                    }
                    // A value that is not an OptionItem fails this cast. The slot is written only
                    // after the cast succeeds.
                    stackOptions = optionValue as OptionItem
                    composerImpl.updateRememberedValue(stackOptions)
                }
                composerImpl.endGroup(false)

                val navigationState = stackOptions as OptionItem
                composerImpl.startGroup(-492369756)
                var backStackContext = composerImpl.rememberedValue()
                // Builds, once, a one-element list holding a new OptionItem with the option's
                // primary and secondary values and null as its third argument. Later passes reuse
                // the same list.
                if (backStackContext === empty) {
                    val primary = navigationState.primary
                    val secondary = navigationState.secondary
                    backStackContext = Lists.listOfSingle(OptionItem(primary, secondary, null))
                    composerImpl.updateRememberedValue(backStackContext)
                }
                composerImpl.endGroup(false)

                val stackDepth = backStackContext as List<*>
                val screenNavigator = navigator
                composerImpl.startGroup(1157296644)
                // Keyed on the view model. A new OtpAction is made only when changed reports a
                // different view model or the slot is fresh, so the screen gets the same callback
                // object from pass to pass.
                val backStack = composerImpl.changed(otpViewModel)
                var value = composerImpl.rememberedValue()
                if (backStack || value === empty) {
                    value = OtpAction(otpViewModel, 0)
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.endGroup(false)
                val selectedOption = value as Action

                // Same caching as the block above, for the one-argument callback. Each block has
                // its own group and its own slot.
                composerImpl.startGroup(1157296644)
                val backStackContext2 = composerImpl.changed(otpViewModel)
                var value2 = composerImpl.rememberedValue()
                if (backStackContext2 || value2 === empty) {
                    value2 = OtpValueAction(otpViewModel, 0)
                    composerImpl.updateRememberedValue(value2)
                }
                composerImpl.endGroup(false)
                val selectedFragment = value2 as UnaryAction

                // Not cached: a new OtpListAction holding the remembered single-item list is made
                // on every pass.
                val selectedHint = OtpListAction(otpViewModel, stackDepth, 0)
                composerImpl.startGroup(511388516)
                // 1 when either the view model or the option changed
                val eitherChanged = if (-1 - ((-1 - (if (composerImpl.changed(otpViewModel)) 1 else 0)) and
                        (-1 - (if (composerImpl.changed(navigationState)) 1 else 0))) != 1) 0 else 1
                var value3 = composerImpl.rememberedValue()
                if (eitherChanged != 0 || value3 === empty) {
                    value3 = PairAction(18, otpViewModel, navigationState)
                    composerImpl.updateRememberedValue(value3)
                }
                composerImpl.endGroup(false)

                // The trailing 64 and 0 are passed unchanged. Case 8 calls OtpScreen with the same
                // two values and the same argument layout.
                AccountScreens.OtpScreen(
                    otpViewModel,
                    screenNavigator,
                    selectedOption,
                    selectedFragment,
                    selectedHint,
                    value3 as Action,
                    composerImpl,
                    64,
                    0
                )
            }
            // Case 8 reads four inputs, each cached once in its own slot: the options list under
            // optionsKey, two required Strings and one optional String. A missing required value
            // throws IllegalArgumentException with missingArgumentMessage.
            8 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(OtpViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // As in case 7, the view model is fetched before any argument is read.
                val otpViewModel = viewModel as OtpViewModel
                composerImpl.startGroup(-492369756)
                var stackOptions = composerImpl.rememberedValue()
                if (stackOptions === empty) {
                    val optionsReference = navStackEntry.savedState().b(optionsKey)
                        ?: throw IllegalArgumentException(missingArgumentMessage.toString())
                    stackOptions = (optionsReference as ItemList).items
                    composerImpl.updateRememberedValue(stackOptions)
                }
                composerImpl.endGroup(false)

                val currentFragment = stackOptions as List<*>
                composerImpl.startGroup(-492369756)
                var defaultScreen = composerImpl.rememberedValue()
                if (defaultScreen === empty) {
                    // arguments() may return null. In that case no lookup happens, and the null
                    // result throws below, the same as an absent key.
                    val arguments = navStackEntry.arguments()
                    if (arguments != null) {
                        val offset = (EtaSeed.value() xor 0xffff898e.toInt()).toShort().toInt()
                        val mask = (EtaSeed.value() xor 0xffffc0ed.toInt()).toShort().toInt()
                        // Inline string decoding
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val glyph = Glyph.of(code)
                            val charIndex = glyph.toIndex(code)
                            // total starts at offset and the loop adds the position to it, so the
                            // new index is charIndex - offset - position - mask. With index 20,
                            // offset 2, position 3 and mask 4, it is 11.
                            var total = offset
                            var addend = length
                            while (addend != 0) {
                                val sum = total xor addend
                                addend = (total and addend) shl 1
                                total = sum
                            }
                            codes[length] = glyph.fromIndex(charIndex - total - mask)
                            length = (length and 1) + (length or 1)
                        }
                        defaultScreen = arguments.getString(String(codes, 0, length))
                    } else {
                        defaultScreen = null
                    }
                    // The throw comes before updateRememberedValue, so nothing is cached for a
                    // missing value.
                    if (defaultScreen == null) {
                        throw IllegalArgumentException(missingArgumentMessage.toString())
                    }
                    composerImpl.updateRememberedValue(defaultScreen)
                }
                composerImpl.endGroup(false)

                val currentSelectedIndex = defaultScreen as String
                composerImpl.startGroup(-492369756)
                var defaultSelectedIndex = composerImpl.rememberedValue()
                if (defaultSelectedIndex === empty) {
                    // The key comes from TealCodec with one argument derived from ZetaSeed. The
                    // value must be a String, or the cast below fails.
                    val selectedReference = navStackEntry.savedState()
                        .b(TealCodec.decodeKey("", (ZetaSeed.value() xor 0xffffb84d.toInt()).toShort()))
                    if (selectedReference == null) {
                        throw IllegalArgumentException(missingArgumentMessage.toString())
                    }
                    defaultSelectedIndex = selectedReference as String
                    composerImpl.updateRememberedValue(defaultSelectedIndex)
                }
                composerImpl.endGroup(false)

                val nextIndex = defaultSelectedIndex as String
                composerImpl.startGroup(-492369756)
                var fallbackIndex = composerImpl.rememberedValue()
                // Unlike the two lookups above, a missing value is allowed here. Null is stored in
                // the slot, and because the slot no longer holds the sentinel, the lookup is not
                // repeated on later passes.
                if (fallbackIndex === empty) {
                    val arguments = navStackEntry.arguments()
                    if (arguments != null) {
                        val fallbackSeed = EtaSeed.value()
                        fallbackIndex = arguments.getString(
                            AmberCodec.decodeKey(
                                "",
                                ((fallbackSeed or 0xffffe62f.toInt()) and (fallbackSeed.inv() or (-6609).inv())).toShort()
                            )
                        )
                    } else {
                        fallbackIndex = null
                    }
                    composerImpl.updateRememberedValue(fallbackIndex)
                }
                composerImpl.endGroup(false)

                // screenIndex may be null and is passed that way to MultiArgAction. The two other
                // Strings are non-null because of the checks above.
                val screenIndex = fallbackIndex as String?
                val screenNavigator = navigator
                composerImpl.startGroup(1157296644)
                // Same keyed caching as in case 7, with 1 instead of 0 passed to OtpAction and
                // OtpValueAction.
                val isActiveScreen = composerImpl.changed(otpViewModel)
                var continueScreen = composerImpl.rememberedValue()
                if (isActiveScreen || continueScreen === empty) {
                    continueScreen = OtpAction(otpViewModel, 1)
                    composerImpl.updateRememberedValue(continueScreen)
                }
                composerImpl.endGroup(false)
                val onClick = continueScreen as Action

                composerImpl.startGroup(1157296644)
                val continueIndex = composerImpl.changed(otpViewModel)
                var continueIndex2 = composerImpl.rememberedValue()
                if (continueIndex || continueIndex2 === empty) {
                    continueIndex2 = OtpValueAction(otpViewModel, 1)
                    composerImpl.updateRememberedValue(continueIndex2)
                }
                composerImpl.endGroup(false)
                val onDismiss = continueIndex2 as UnaryAction

                // As in case 7, this OtpListAction is built fresh on every pass; here it wraps the
                // options list instead of a single-item list.
                val normalizedIndex = OtpListAction(otpViewModel, currentFragment, 1)
                // The array order matches the first four arguments of MultiArgAction. The loop
                // below calls changed on all four entries, so the cached action is replaced when
                // any of them differs.
                val parameters = arrayOf<Any?>(otpViewModel, currentSelectedIndex, screenIndex, nextIndex)
                composerImpl.startGroup(-568225417)
                var position = 0
                var fallbackUpdate = 0
                // fallbackUpdate becomes 1 once any parameter changed
                while (position < 4) {
                    val changedFlag = if (composerImpl.changed(parameters[position])) 1 else 0
                    // For flags 0 and 1, a + b - (a and b) is a or b: 1 + 0 - 0 is 1, 0 + 0 - 0 is
                    // 0, and 1 + 1 - 1 is 1. The result is then stored as exactly 0 or 1.
                    val merged = fallbackUpdate + changedFlag - (fallbackUpdate and changedFlag)
                    fallbackUpdate = 1
                    if (merged != 1) {
                        fallbackUpdate = 0
                    }
                    // Ripple-carry increment of position. The loop visits indices 0 to 3 and stops
                    // when position reaches 4, the array size.
                    var carry = 1
                    while (carry != 0) {
                        val sum = position xor carry
                        carry = (position and carry) shl 1
                        position = sum
                    }
                }
                var value3 = composerImpl.rememberedValue()
                if (fallbackUpdate != 0 || value3 === empty) {
                    value3 = MultiArgAction(otpViewModel, currentSelectedIndex, screenIndex, nextIndex, 24)
                    composerImpl.updateRememberedValue(value3)
                }
                composerImpl.endGroup(false)

                AccountScreens.OtpScreen(
                    otpViewModel,
                    screenNavigator,
                    onClick,
                    onDismiss,
                    normalizedIndex,
                    value3 as Action,
                    composerImpl,
                    64,
                    0
                )
            }
            9 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(TransferPayViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AbstractRecord.TransferPayScreen(viewModel as TransferPayViewModel, navigator, composerImpl, 64)
            }
            // The flag is read with c rather than b. A missing or null value becomes false, and a
            // value that is not a Boolean fails the cast. It is read on every pass, not cached.
            10 -> {
                val restoredFlag = navStackEntry.savedState()
                    .c(VioletCodec.decodeKey("", (DeltaSeed.value() xor 0xffffa0ad.toInt()).toShort())) as Boolean?
                val currentSelectedIndex = restoredFlag ?: false
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(SessionInitializationViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                ScreenEntries.SessionInitializationScreen(viewModel as SessionInitializationViewModel, navigator, currentSelectedIndex, composerImpl, 64)
            }
            11 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(TechnicalIssuesViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                f3_2.C(viewModel as TechnicalIssuesViewModel, navigator, composerImpl, 64)
            }
            // Cases 12 to 14 need no view model. The composer is passed on uncast, together with
            // the navigator and the value 8.
            12 -> {
                o0_2.j(navigator, composer, 8)
            }
            13 -> {
                InfoScreens.InfoScreen(navigator, composer, 8)
            }
            14 -> {
                ScreenEntries.NoticeScreen(navigator, composer, 8)
            }
            15 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(GalriTiaStatusViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                ScreenEntries.GalriTiaStatusScreen(viewModel as GalriTiaStatusViewModel, navigator, composerImpl, 64)
            }
            16 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(GalriTiaLandingViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AccountScreens.GalriTiaLandingScreen(viewModel as GalriTiaLandingViewModel, navigator, composerImpl, 64)
            }
            17 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(GalriTiaProfileUpdateViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                o0_2.i(viewModel as GalriTiaProfileUpdateViewModel, navigator, composerImpl, 64)
            }
            18 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(GalriTiaErrorViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AccountScreens.GalriTiaErrorScreen(viewModel as GalriTiaErrorViewModel, navigator, composerImpl, 64)
            }
            19 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(HelpLandingViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                HelpScreens.HelpLandingScreen(viewModel as HelpLandingViewModel, navigator, composerImpl, 64)
            }
            20 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(FaqsViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                // Case 20 looks up an optional String in the route arguments under a key built
                // inline. A null arguments bundle or an absent key passes null to o0_2.o.
                val faqsViewModel = viewModel as FaqsViewModel
                // Read on every pass and not cached, unlike the argument reads in case 8.
                val stackOptions = navStackEntry.arguments()
                val currentOption: String?
                if (stackOptions != null) {
                    val offsetSeed = GammaSeed.value()
                    val offset = (((-9558).inv() and offsetSeed) or (offsetSeed.inv() and 0x2555.inv())).toShort().toInt()
                    val step = (GammaSeed.value() xor 0xffffe893.toInt()).toShort().toInt()
                    // Inline string decoding
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val glyph = Glyph.of(code)
                        var charIndex = glyph.toIndex(code)
                        // The table is indexed by position modulo its size, so entries repeat once
                        // the position passes the table length. An empty table would make the
                        // modulo throw ArithmeticException.
                        val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                        // The carry loop adds offset to itself, so doubled ends as 2 * offset.
                        var doubled = offset
                        var addend = offset
                        while (addend != 0) {
                            val sum = doubled xor addend
                            addend = (doubled and addend) shl 1
                            doubled = sum
                        }
                        val scaled = length * step
                        val summed = (doubled and scaled) + (doubled or scaled)
                        // (~s and t) or (~t and s) is s xor t, and the loop that follows adds
                        // charIndex to it. With offset 2, step 3, position 1, a table entry of 5
                        // and index 4: doubled 4, scaled 3, summed 7, mixed 7 xor 5 = 2, result 6.
                        var mixed = (summed.inv() and tableKey) or (tableKey.inv() and summed)
                        while (charIndex != 0) {
                            val sum = mixed xor charIndex
                            charIndex = (mixed and charIndex) shl 1
                            mixed = sum
                        }
                        codes[length] = glyph.fromIndex(mixed)
                        length = (length and 1) + (length or 1)
                    }
                    currentOption = stackOptions.getString(String(codes, 0, length))
                } else {
                    currentOption = null
                }

                // Case 28 calls the same function with null instead of a looked-up value and with
                // 448 instead of 64 as the last argument.
                o0_2.o(faqsViewModel, navigator, currentOption, composerImpl, 64)
            }
            21 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(ContactUsViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AccountScreens.ContactUsWebScreen(viewModel as ContactUsViewModel, navigator, composerImpl, 64)
            }
            22 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(SecurityViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AbstractRecord.SecurityScreen(viewModel as SecurityViewModel, navigator, composerImpl, 64)
            }
            23 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(FdicInsuranceViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                ScreenEntries.FdicInsuranceScreen(viewModel as FdicInsuranceViewModel, navigator, composerImpl, 64)
            }
            24 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                // Cases 24 and 27 use the contactus ContactUsViewModel class, written out in full
                // because the imported ContactUsViewModel is the web one used in case 21.
                val viewModel = ViewModels.viewModelWithFactory(
                    com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel::class.java,
                    viewModelOwner,
                    hiltViewModelFactoryOwner,
                    composerImpl
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                AccountScreens.ContactUsScreen(viewModel as com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel, navigator, composerImpl, 64)
            }
            // Builds a new AppNavGraphContent with index 25 on every pass and hands it, with the
            // composer and a group key, to i_2.m. The result becomes the content argument of
            // Containers.ContentHost. When that content is called as a three-argument function,
            // invoke routes 25 to the typed overload below. NavigatorCallback receives the same
            // navigator together with 2.
            26 -> {
                Containers.ContentHost(
                    true,
                    NavigatorCallback(navigator, 2),
                    null,
                    false,
                    kotlin.jvm.internal.i_2.m(composer, -1928448010, AppNavGraphContent(navigator, 25)),
                    composer,
                    24582,
                    12
                )
            }
            27 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(
                    com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel::class.java,
                    viewModelOwner,
                    hiltViewModelFactoryOwner,
                    composerImpl
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                // Same view model class as case 24, passed to
                // AccountScreens.ContactUsSecondaryScreen instead.
                AccountScreens.ContactUsSecondaryScreen(viewModel as com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel, navigator, composerImpl, 64)
            }
            28 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val viewModelOwner = ViewOwnerResolver.current(composerImpl)
                    ?: throw IllegalStateException(ownerMissingMessage.toString())
                val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ViewModels.viewModelWithFactory(FaqsViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)

                o0_2.o(viewModel as FaqsViewModel, navigator, null, composerImpl, 448)
            }
            else -> {
                // Reached for 25 and for any index outside 0 to 28. No view model is created, and
                // the composer is passed on uncast with 8.
                AbstractRecord.FallbackScreen(navigator, composer, 8)
            }
        }
    }

    /**
     * Draws the account closure options screen when invoke receives index 25. It does not go
     * through renderScreen, so none of the values built at the start of that method are prepared
     * here.
     */
    fun invoke(scope: ContentScope, composer: UiComposer, intValue: Int) {
        // intValue + 81 - (intValue or 0x51) equals intValue and 0x51, since 0x51 is 81. The test
        // holds when bit 16 is set and bits 1 and 64 are clear: true for 16, false for 17 or 80.
        // Only then, and only if the composer reports isSkipping, is the group skipped and nothing
        // below runs.
        if (intValue + 81 - (intValue or 0x51) == 16) {
            val skippingComposer = composer as UiComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer as UiComposerImpl
        composerImpl.startGroup(-550968255)
        val viewModelOwner = ViewOwnerResolver.current(composerImpl)
        // This path builds its own message from EtaSeed values and BlueCodec rather than using
        // ownerMissingMessage. It throws IllegalStateException before any view model is requested,
        // with the outer group still open.
        if (viewModelOwner == null) {
            val messageSeed = EtaSeed.value()
            throw IllegalStateException(
                BlueCodec.decodeMessage(
                    "",
                    (((-4188).inv() and messageSeed) or (messageSeed.inv() and 0x105b.inv())).toShort(),
                    (EtaSeed.value() xor 0xffffd22c.toInt()).toShort()
                ).toString()
            )
        }
        val hiltViewModelFactoryOwner = AbstractRecord.createFactory(viewModelOwner, composerImpl)
        composerImpl.startGroup(564614654)
        val viewModel = ViewModels.viewModelWithFactory(AccountClosureOptionsViewModel::class.java, viewModelOwner, hiltViewModelFactoryOwner, composerImpl)
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)

        // Passes the same trailing 64 as the single-view-model branches of renderScreen.
        f3_2.d(viewModel as AccountClosureOptionsViewModel, navigator, composerImpl, 64)
    }
}
