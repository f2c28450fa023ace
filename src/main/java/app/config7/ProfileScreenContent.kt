/*
 * Renders one of three profile screens for a navigation entry, chosen by the variant fixed at
 * construction. Each invoke call goes through renderScreen, which finds the nearest view-model
 * store owner from the composer, builds a factory for it, obtains the screen's view model and
 * hands it, with the shared command handler, to a screen renderer. The privacy and licence screens
 * also read a required route argument from the entry through ProfileDestinations, and the licence
 * argument is URL-decoded first. The security screen instead receives the destinations'
 * navController.
 */
package app.config7

import app.cards6.NavCommandHandler
import app.commands.AppNavCommandHandler
import app.core3.AbstractRecord
import app.licenses.LicenseDetailsContent
import app.navigation.NavEntry
import app.util.nulls.ViewOwnerResolver
import app.viewmodel.ViewModelFactoryRouter
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalDocumentViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.details.DependencyLicenseDetailsViewModel
import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import app.reflect2.Jk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.qk_2
import app.cards.ui.b0_2
import app.cards.ui.m_2

/**
 * Navigation destination content for the profile screens; [variant] selects the screen:
 * 0 renders the privacy and legal document, 1 the dependency licence details,
 * anything else the security settings.
 */
class ProfileScreenContent : (NavEntry, m_2, Int) -> Unit {

    val variant: Int
    val destinations: ProfileDestinations
    /**
     * Stored as NavCommandHandler, although both constructors accept only an AppNavCommandHandler.
     */
    val handle: NavCommandHandler

    /**
     * This form always selects variant 0, the privacy and legal screen; its parameter order
     * differs from the three-argument constructor.
     */
    constructor(destinations: ProfileDestinations, handle: AppNavCommandHandler) {
        variant = 0
        this.destinations = destinations
        this.handle = handle
    }

    constructor(handle: AppNavCommandHandler, destinations: ProfileDestinations, variant: Int) {
        this.variant = variant
        this.handle = handle
        this.destinations = destinations
    }

    fun renderScreen(entry: NavEntry, composer: m_2) {
        val ownerSeed = XC.hM()
        // Built once before the branch, so every variant throws the same message when no store
        // owner is found.
        val missingOwnerMessage = Jk.HM(
                "",
                ((ownerSeed or -0x5539) and (ownerSeed.inv() or (-21817).inv())).toShort()
        )
        when (variant) {
            0 -> {
                // Each branch fails with ClassCastException if the composer is not a b0_2.
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                // Without a store owner no view model can be obtained, so rendering stops with
                // IllegalStateException.
                val parentStoreOwner = ViewOwnerResolver.findViewModelStoreOwner(composerImpl)
                    ?: throw IllegalStateException(missingOwnerMessage)
                val factory = ViewModelFactoryRouter.createFactory(parentStoreOwner, composerImpl)
                composerImpl.b0(564614654)
                val signalCache = AbstractRecord.obtainViewModel(
                        PrivacyAndLegalDocumentViewModel::class.java,
                        parentStoreOwner,
                        factory,
                        composerImpl
                )
                composerImpl.u(false)
                composerImpl.u(false)

                // The argument name passed to requireArgument is computed from a fresh XC.hM()
                // value on each call.
                ViewModelFactoryRouter.renderPrivacyAndLegalDocument(
                        signalCache as PrivacyAndLegalDocumentViewModel,
                        ProfileDestinations.requireArgument(
                                destinations,
                                entry,
                                qk_2.XM("", (XC.hM() xor -0x757a).toShort())
                        ),
                        handle,
                        composerImpl,
                        512
                )
            }

            1 -> {
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val parentStoreOwner = ViewOwnerResolver.findViewModelStoreOwner(composerImpl)
                    ?: throw IllegalStateException(missingOwnerMessage)
                val factory = ViewModelFactoryRouter.createFactory(parentStoreOwner, composerImpl)
                composerImpl.b0(564614654)
                val record = AbstractRecord.obtainViewModel(
                        DependencyLicenseDetailsViewModel::class.java,
                        parentStoreOwner,
                        factory,
                        composerImpl
                )
                composerImpl.u(false)
                composerImpl.u(false)
                val validationState = record as DependencyLicenseDetailsViewModel

                val keyShift = (ZO.hM() xor -0x2046).toShort()
                val keyMaskSeed = ZO.hM()
                val keyMask = (((-8275).inv() and keyMaskSeed) or (keyMaskSeed.inv() and 0x2052.inv())).toShort()
                // Holds one output code per source unit, and keyLength ends as the count of codes
                // written.
                val keyCodes = IntArray("".length)
                val keyCursor = kC("")
                var keyLength = 0
                while (keyCursor.xC()) {
                    val unit = keyCursor.KC()
                    val glyph = Qh.hM(unit)
                    val code = glyph.Ih(unit)
                    // This carry loop adds keyLength to keyShift. For example, with shift 5 and
                    // length 3: 5 xor 3 = 6, carry 2; 6 xor 2 = 4, carry 4; 4 xor 4 = 0, carry 8;
                    // 0 xor 8 = 8, carry 0, so the sum is 8.
                    var sum = keyShift.toInt()
                    var carry = keyLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    val shifted = sum + code
                    // (shifted and mask) + (shifted or mask) equals shifted + mask, so each stored
                    // code is glyph.xh applied to code + keyShift + index + keyMask.
                    keyCodes[keyLength] = glyph.xh((shifted and keyMask.toInt()) + (shifted or keyMask.toInt()))
                    // The same identity with 1 advances keyLength by one. For example, with 2: (2
                    // and 1) + (2 or 1) = 0 + 3 = 3.
                    keyLength = (keyLength and 1) + (keyLength or 1)
                }

                // The licence argument arrives URL-encoded in the route
                val settings: String = URLDecoder.decode(
                        ProfileDestinations.requireArgument(destinations, entry, String(keyCodes, 0, keyLength)),
                        StandardCharsets.UTF_8.name()
                )
                LicenseDetailsContent.render(validationState, handle, settings, composerImpl, 64)
            }

            else -> {
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val parentStoreOwner = ViewOwnerResolver.findViewModelStoreOwner(composerImpl)
                    ?: throw IllegalStateException(missingOwnerMessage)
                val factory = ViewModelFactoryRouter.createFactory(parentStoreOwner, composerImpl)
                composerImpl.b0(564614654)
                val callback = AbstractRecord.obtainViewModel(
                        SecuritySettingsViewModel::class.java,
                        parentStoreOwner,
                        factory,
                        composerImpl
                )
                composerImpl.u(false)
                composerImpl.u(false)

                // No route argument is read here; the renderer gets the destinations'
                // navController directly.
                f3_2.z(callback as SecuritySettingsViewModel, handle, destinations.navController, composerImpl, 576)
            }
        }
    }

    /**
     * The changed value is ignored, so each call renders from the entry and composer alone.
     */
    override fun invoke(entry: NavEntry, composer: m_2, changed: Int) {
        renderScreen(entry, composer)
    }

}
