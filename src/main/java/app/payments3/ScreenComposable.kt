/*
 * Supplies the body of a navigation destination as a three-argument function. invoke casts its
 * arguments to a BundleSource entry and a Composer and hands them to content, which picks one of
 * thirty branches by the screenId given at construction. content first decodes a set of argument
 * keys and error messages used by several branches, each from a fixed string and keys mixed from
 * seed sources, and then enters a when on screenId. Most branches take values from the entry,
 * resolve an owner through ViewOwnerResolver, build a factory with AbstractRecord.createFactory
 * and ask ComposableFactory.viewModel for that branch's view model inside two nested composer
 * groups. The view model, the host listener and any arguments then go to one screen function, and
 * a missing required argument ends in an exception instead.
 */
package app.payments3

import android.os.BaseBundle
import androidx.fragment.app.y_2
import app.account3.ComposeUtils
import app.accounts4.LandingScreenKt
import app.clause.ComposableFactory
import app.core3.AbstractRecord
import kotlin.Unit
import annotation.values.ChangeListener
import app.function.Function3
import app.navigation.BundleSource
import app.payment.PaymentDetails
import app.reflect2.ByteDecoder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CharDecoder
import app.reflect2.ErrorDecoder
import app.reflect2.HashSource
import app.reflect2.IntProvider
import app.reflect2.KeyDecoder
import app.reflect2.KeySource
import app.reflect2.KeyTable
import app.reflect2.LabelDecoder
import app.reflect2.MaskSource
import app.reflect2.MessageDecoder
import app.reflect2.NameDecoder
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.cards.ui.Composer
import app.runtime.ComposerImpl
import app.runtime.Slots
import app.schedule.ScheduledPaymentRequest
import app.scheduled.ScheduledPaymentItem
import app.screens.FeatureScreens
import app.settings.SettingsScreens
import app.tags.CardIssueType
import app.ui.Screens
import app.util.nulls.ViewOwnerResolver
import app.util3.Codec
import app.viewmodel.ViewModelFactoryRouter
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.cardsstatus.CardsStatusViewModel
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.paymentconfirmation.PaymentConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel
import com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel
import com.selvenia.feature.cards.ui.screens.reportcard.cardreported.JazzReportCardReportedViewModel
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel.ScheduledPaymentCancelViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import com.selvenia.feature.mfa.ui.screens.options.OptionsViewModel
import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel
import com.selvenia.feature.profile.ui.screens.contact.edit.EditContactInfoViewModel
import com.selvenia.feature.profile.ui.screens.contact.info.ProfileContactInfoViewModel
import com.selvenia.feature.profile.ui.screens.documents.DocumentsViewModel
import com.selvenia.feature.profile.ui.screens.externalaccounts.manage.ManageExternalAccountsViewModel
import com.selvenia.feature.profile.ui.screens.feedback.FeedbackViewModel
import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel
import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.list.SoftwareLicenseAttributionsViewModel
import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel
import com.selvenia.poc.feature.accounts.ui.screens.landing.LandingViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import kotlin.jvm.internal.Lambda

// Destination content: picks the screen by screenId and creates its view model.
class ScreenComposable(
    @JvmField val host: ChangeListener,
    @JvmField val screenId: Int
) :
    Lambda<Any>(3),
    Function3 {

    /**
     * Function3 entry point, whose three parameters match the arity passed to Lambda. The
     * arguments arrive untyped and are cast below, so a caller passing anything other than a
     * BundleSource, a Composer and a Number gets a ClassCastException before any screen work
     * starts.
     */
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        // Unit is returned whenever content completes normally; an exception thrown inside content
        // propagates instead of reaching the return.
        val result = Unit
        (changed as Number).toInt()
        // invoke keeps no state of its own, so host and screenId are the only per-instance inputs
        // content sees.
        content(entry as BundleSource, composer as Composer)
        return result
    }

    /**
     * Decodes the shared keys and messages on every call, whether or not the chosen branch uses
     * them, then dispatches on screenId. Ids 0 to 28 have their own branches; any other value,
     * including negatives, reaches the else branch.
     */
    fun content(entry: BundleSource, composer: Composer) {
        // Sentinel for the remember blocks: a rememberedValue() identical to it (===) means
        // nothing has been stored yet in that slot.
        val empty = Slots.EMPTY
        val screen = screenId
        // Keys and messages shared by the destinations below
        val flagSeed = SeedSource.seed()
        // Key passed to c in branches 12 and 15, where a null result defaults to false.
        // TextDecoder gets two Short keys, each a seed from SeedSource mixed bitwise with a
        // constant and cut to 16 bits by toShort.
        val optionalFlagKey = TextDecoder.decodeWithKeys(
            "",
            ((flagSeed or 0xffff8eb8.toInt()) and (flagSeed.inv() or (-29000).inv())).toShort(),
            (SeedSource.seed() xor 0xffff8239.toInt()).toShort()
        )
        // Message for the IllegalArgumentException raised when branch 6 lacks its request value or
        // when the else branch finds no arguments bundle.
        val missingArgumentMessage = CharDecoder.decodeWithKeys(
            "",
            (SeedSource.seed() xor 0xffffa5e9.toInt()).toShort(),
            (SeedSource.seed() xor 0xffffb363.toInt()).toShort()
        )
        // Message for branches 2, 3 and 5 when their payment value is absent. Each source
        // character is shifted down by key plus its position, and the String is assembled from the
        // codes written so far.
        val missingPaymentMessage = run {
            val seed = SeedProvider.seed()
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so the key lies
            // in -32768..32767; for example 0x18000 becomes -32768.
            val key = (((-10644).inv() and seed) or (seed.inv() and 0x2993.inv())).toShort().toInt()
            // One slot per source character; index counts the slots filled and later bounds the
            // String built from them.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                // The codec is chosen per character, and the same codec turns the character into a
                // number and back, so the shift happens in that codec's number space.
                val codec = CharCodec.of(ch)
                // (key and index) + (key or index) equals key + index, because the two terms split
                // each operand's bits between them; with key 5 and index 2 it is 0 + 7 = 7.
                codes[index] = codec.fromCode(codec.toCode(ch) - ((key and index) + (key or index)))
                // Adds one to index without +: each pass keeps the bits that do not carry and
                // shifts the carries left. From index 3 it goes 3 xor 1 = 2 with carry 2, then 2
                // xor 2 = 0 with carry 4, then 4 with carry 0, giving 4.
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            // String(IntArray, offset, length) builds from code points, and index equals the
            // number of characters read, so every filled slot is used and nothing beyond it.
            String(codes, 0, index)
        }
        // paymentKey names the PaymentDetails value that branches 2, 3 and 5 require.
        val paymentSeed = IntProvider.seed()
        // Both Short keys are cut to 16 bits: the first masks paymentSeed bitwise with a constant,
        // the second is a fresh IntProvider seed xor a constant.
        val paymentKey = ByteDecoder.decodeWithKeys(
            "",
            (((-25055).inv() and paymentSeed) or (paymentSeed.inv() and 0x61de.inv())).toShort(),
            (IntProvider.seed() xor 0xffff9462.toInt()).toShort()
        )
        val messageSeed = MaskSource.seed()
        // Message for the IllegalArgumentException raised by branches 13, 14 and 15 when
        // scheduledPaymentKey yields null; unlike the others it is decoded with a single key.
        val missingScheduledPaymentMessage = StringDecoder.decode(
            "",
            (((-30140).inv() and messageSeed) or (messageSeed.inv() and 0x75bb.inv())).toShort()
        )
        // Key of the ScheduledPaymentItem that branches 13 to 15 require, decoded inline with a
        // subtraction that depends on position.
        val scheduledPaymentKey = run {
            val key = (MaskSource.seed() xor 0xffffeec5.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // (index.inv() and key) or (key.inv() and index) is index xor key; with index 1
                // and key 6 it is 7, and that amount is subtracted from the character's code.
                codes[index] = codec.fromCode(codec.toCode(ch) - ((index.inv() and key) or (key.inv() and index)))
                index++
            }
            String(codes, 0, index)
        }
        // Key handed to getStringArgument by branches 1, 4, 6, 8, 10 and 12, and passed directly
        // to b in branch 11.
        val stringArgumentKey = run {
            val seed = SeedSource.seed()
            val key = ((seed or 0xffffe509.toInt()) and (seed.inv() or (-6903).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Adds index xor key to the code, the opposite direction from the subtraction used
                // for scheduledPaymentKey.
                codes[index] = codec.fromCode(((index.inv() and key) or (key.inv() and index)) + codec.toCode(ch))
                // (index and 1) + (index or 1) is index + 1: for index 2 it is 0 + 3 = 3, and for
                // index 3 it is 1 + 3 = 4.
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // Message for the IllegalStateException that every branch throws when
        // ViewOwnerResolver.resolve returns null.
        val noOwnerMessage = run {
            val firstSeed = MaskSource.seed()
            // Two separate MaskSource seeds give keyA and keyB; keyB makes the offset vary with
            // position and keyA is mixed in by xor.
            val keyA = (((-1305).inv() and firstSeed) or (firstSeed.inv() and 0x518.inv())).toShort().toInt()
            val secondSeed = MaskSource.seed()
            val keyB = ((secondSeed or 0xfffffacb.toInt()) and (secondSeed.inv() or (-1333).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Subtracts (index * keyB) xor keyA; with keyA 3, keyB 2 and index 1 that is 2 xor
                // 3 = 1. Int multiplication wraps on overflow, and the wrapped value is the one
                // subtracted.
                codes[index] = codec.fromCode(codec.toCode(ch) - ((index * keyB) xor keyA))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // Each branch either ends in a single screen call or throws. Branches 10 and 11 use return
        // to leave content as soon as their screen is emitted, so the throws that follow them run
        // only on failure.
        when (screen) {
            0 -> {
                // Branch 0 takes an optional Boolean from the saved state and then shows the
                // account-selection screen.
                val savedState = entry.savedStateHandle
                val flagKey = run {
                    val seed = MaskSource.seed()
                    val key = (((-348).inv() and seed) or (seed.inv() and 0x15b.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        var code = codec.toCode(ch)
                        // KeyTable.KEYS is cycled by position: with a size of 4, index 5 uses slot
                        // 1. An empty KEYS array would make % throw ArithmeticException.
                        val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                        var doubled = key
                        var carry = key
                        // Doubles key with xor and shifted carries: key 3 gives 3 xor 3 = 0 with
                        // carry 6, then 6 with carry 0, so doubled ends at 6.
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        // offset is twice the key plus the character's position.
                        val offset = doubled + index
                        // (mask or offset) and (mask.inv() or offset.inv()) is mask xor offset;
                        // for 12 and 10 it is 14 with the shared bit 8 cleared, which gives 6.
                        var mixed = (mask or offset) and (mask.inv() or offset.inv())
                        // Adds the character's code to mixed with the same carry loop, so the
                        // stored value is (mask xor offset) + code.
                        while (code != 0) {
                            val sum = mixed xor code
                            code = (mixed and code) shl 1
                            mixed = sum
                        }
                        codes[index] = codec.fromCode(mixed)
                        index++
                    }
                    String(codes, 0, index)
                }
                // A null result becomes false; a stored value that is not a Boolean makes the cast
                // throw ClassCastException.
                val flag = (savedState.c(flagKey) as Boolean?) ?: false
                val composerImpl = composer as ComposerImpl
                // The outer group wraps the owner lookup and factory creation, and the inner group
                // at 564614654 wraps only the view-model call. Both close, inner first, before the
                // screen is composed, and every branch repeats these two keys in the same nesting.
                composerImpl.startGroup(-550968255)
                // A null owner stops the branch with IllegalStateException carrying noOwnerMessage
                // before any factory or view model is created.
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                // The factory is built from the resolved owner and the composer, and it goes to
                // ComposableFactory.viewModel together with that same owner.
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                // The class token selects the view model produced; the result is typed loosely and
                // cast when it is passed to the screen.
                val viewModel = ComposableFactory.viewModel(SelectAccountViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                f3_2.B(flag, viewModel as SelectAccountViewModel, host, composerImpl, 512)
            }
            1 -> {
                // Branches 1 and 4 build the same screen from the same inputs: a remembered string
                // argument and a JazzPaymentViewModel.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-492369756)
                // getStringArgument runs only while the slot holds the EMPTY sentinel; otherwise
                // the stored value is used unchanged, so the entry is not read again here.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                // The cast expects the remembered value to be a non-null String and throws
                // otherwise.
                val argument = remembered as String
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(JazzPaymentViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                ComposeUtils.JazzPaymentScreen(argument, viewModel as JazzPaymentViewModel, host, composerImpl, 518)
            }
            2 -> {
                // Branch 2 requires the payment value; a null from b ends with
                // IllegalArgumentException before any composer group is opened.
                val value = entry.savedStateHandle.b(paymentKey) ?: throw IllegalArgumentException(missingPaymentMessage)
                // A non-null value of another type makes this cast throw ClassCastException.
                val payment = value as PaymentDetails
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(PaymentConfirmationViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // This screen takes the payment after the view model and host, while branches 3
                // and 5 pass it first.
                Screens.PaymentConfirmationScreen(viewModel as PaymentConfirmationViewModel, host, payment, composerImpl, 64)
            }
            3 -> {
                // Branch 3 reads the same paymentKey as branches 2 and 5 and fails the same way
                // when it is absent.
                val value = entry.savedStateHandle.b(paymentKey) ?: throw IllegalArgumentException(missingPaymentMessage)
                val payment = value as PaymentDetails
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(JazzPaymentAccountDateSelectionViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                ViewModelFactoryRouter.JazzPaymentAccountDateSelectionScreen(payment, viewModel as JazzPaymentAccountDateSelectionViewModel, host, composerImpl, 512)
            }
            4 -> {
                // Same inputs, view model class and screen as branch 1.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val argument = remembered as String
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(JazzPaymentViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                ComposeUtils.JazzPaymentScreen(argument, viewModel as JazzPaymentViewModel, host, composerImpl, 518)
            }
            5 -> {
                // Branch 5 passes the same required PaymentDetails to its review screen.
                val value = entry.savedStateHandle.b(paymentKey) ?: throw IllegalArgumentException(missingPaymentMessage)
                val payment = value as PaymentDetails
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ReviewPaymentViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                o0_2.K(payment, viewModel as ReviewPaymentViewModel, host, composerImpl, 512)
            }
            6 -> {
                // Branch 6 needs two inputs, the remembered string argument and a required
                // ScheduledPaymentRequest. The remember group closes before the request is read,
                // so a missing request throws with no group left open from that block.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val argument = remembered as String
                val savedState = entry.savedStateHandle
                val requestKey = run {
                    val seed = SeedProvider.seed()
                    val key = ((seed or 0xffff98fc.toInt()) and (seed.inv() or (-26372).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        var doubled = key
                        var carry = key
                        // Same doubling loop as in branch 0, so doubled ends at 2 * key.
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        // (doubled and key) + (doubled or key) is doubled + key, so the code rises
                        // by 3 * key + index; with key 2, index 1 and code 10 the result is 6 + 1
                        // + 10 = 17.
                        codes[index] = codec.fromCode((doubled and key) + (doubled or key) + index + code)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // A missing request throws IllegalArgumentException with missingArgumentMessage.
                val value = savedState.b(requestKey) ?: throw IllegalArgumentException(missingArgumentMessage)
                val request = value as ScheduledPaymentRequest
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ScheduledPaymentViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // Order is the argument string, the request, the view model and then host.
                FeatureScreens.ScheduledPaymentScreen(argument, request, viewModel as ScheduledPaymentViewModel, host, composerImpl, 4166)
            }
            7 -> {
                // Branch 7 reads nothing from the entry; only the view model and host reach the
                // screen.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(CardsStatusViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                f3_2.i(viewModel as CardsStatusViewModel, host, composerImpl, 64)
            }
            8 -> {
                // Branch 8 passes the remembered argument and a fixed true to the interstitials
                // screen.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val argument = remembered as String
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(InterstitialsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Codec.InterstitialsScreen(argument, viewModel as InterstitialsViewModel, host, true, composerImpl, 3590)
            }
            9 -> {
                // Branch 9 takes an optional Boolean, false when c returns null, and a string
                // argument with its own key.
                val savedState = entry.savedStateHandle
                val keySeed = MaskSource.seed()
                val flag = (savedState.c(
                    KeyDecoder.decodeWithKeys(
                        "",
                        (((-13454).inv() and keySeed) or (keySeed.inv() and 0x348d.inv())).toShort(),
                        (MaskSource.seed() xor 0xffff8df3.toInt()).toShort()
                    )
                ) as Boolean?) ?: false
                val argumentKey = run {
                    val seed = SeedSource.seed()
                    // keyA and keyB come from two separate SeedSource calls and give the same
                    // position-varying offset as noOwnerMessage, but here it is added rather than
                    // subtracted.
                    val keyA = ((seed or 0xffffd3af.toInt()) and (seed.inv() or (-11345).inv())).toShort().toInt()
                    val keyB = (SeedSource.seed() xor 0xffff9017.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Code plus (index * keyB) xor keyA; the carry loop below then moves index
                        // up by one.
                        codes[index] = codec.fromCode(((index * keyB) xor keyA) + codec.toCode(ch))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                // Unlike the other string arguments, this one is read on every call, with no
                // remember block.
                val argument = ViewModelFactoryRouter.getStringArgument(entry, argumentKey)
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(JazzReportCardAddressAddViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // The flag comes first here, ahead of the argument string.
                Screens.JazzReportCardAddressAddScreen(flag, argument, viewModel as JazzReportCardAddressAddViewModel, host, composerImpl, 4096)
            }
            10 -> {
                // Branch 10 needs two strings, checked in order; only when both are present does
                // it fetch the remembered argument and compose.
                val savedState = entry.savedStateHandle
                val firstKey = run {
                    val seed = HashSource.seed()
                    val key = (((-13983).inv() and seed) or (seed.inv() and 0x369e.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        // mixed is key xor index, written as or combined with and of complements.
                        val mixed = (key or index) and (key.inv() or index.inv())
                        // (mixed and code) + (mixed or code) equals mixed + code; with mixed 4 and
                        // code 6 it is 4 + 6 = 10.
                        codes[index] = codec.fromCode((mixed and code) + (mixed or code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val first = savedState.b(firstKey)
                // When firstKey yields null, control skips to the message below and throws; the
                // nested path ends either in return after composing or in its own throw.
                if (first != null) {
                    val firstValue = first as String
                    val secondState = entry.savedStateHandle
                    val secondSeed = RandomSource.seed()
                    // The second key is decoded inline from a RandomSource seed, and its absence
                    // throws a different message from the first's.
                    val second = secondState.b(
                        CharDecoder.decode("", ((21934.inv() and secondSeed) or (secondSeed.inv() and 0x55ae)).toShort())
                    )
                    if (second != null) {
                        val secondValue = second as String
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startGroup(-492369756)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        composerImpl.endGroup(false)
                        val argument = remembered as String
                        composerImpl.startGroup(-550968255)
                        val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                        val factory = AbstractRecord.createFactory(owner, composerImpl)
                        composerImpl.startGroup(564614654)
                        val viewModel = ComposableFactory.viewModel(JazzReportCardViewModel::class.java, owner, factory, composerImpl)
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(false)
                        // The two values go in as second then first, the reverse of the order in
                        // which they were read.
                        FeatureScreens.JazzReportCardScreen(argument, secondValue, firstValue, viewModel as JazzReportCardViewModel, host, composerImpl, 32774)
                        // Leaving here means the throw after this block runs only when the second
                        // value is missing.
                        return
                    }
                    val message = run {
                        val key = (IntProvider.seed() xor 0xffffeb22.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.toCode(ch)
                            // offset is 2 * key + index, and the next line adds it to the code.
                            val offset = key + key + index
                            codes[index] = codec.fromCode((offset and code) + (offset or code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // Reached only when the first value is present and the second is absent.
                    throw IllegalArgumentException(message)
                }
                val message = run {
                    val firstSeed = RandomSource.seed()
                    val keyA = ((firstSeed or 0xd0b) and (firstSeed.inv() or 3339.inv())).toShort().toInt()
                    val secondSeed = RandomSource.seed()
                    val keyB = ((20176.inv() and secondSeed) or (secondSeed.inv() and 0x4ed0)).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((index * keyB) xor keyA))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // Reached only when the first value is absent; the second is then never read.
                throw IllegalArgumentException(message)
            }
            11 -> {
                // Branch 11 reads the string argument with b under stringArgumentKey instead of
                // getStringArgument, and throws IllegalArgumentException when it is absent.
                val argumentValue = entry.savedStateHandle.b(stringArgumentKey)
                if (argumentValue == null) {
                    val seed = RandomSource.seed()
                    throw IllegalArgumentException(
                        MessageDecoder.decode("", ((4634.inv() and seed) or (seed.inv() and 0x121a)).toShort())
                    )
                }
                val argument = argumentValue as String
                // The second required value is compared below against labels decoded per
                // CardIssueType, not against the enum's names.
                val typeValue = entry.savedStateHandle
                    .b(NameDecoder.decode("", (SeedProvider.seed() xor 0xffffbc36.toInt()).toShort()))
                if (typeValue == null) {
                    throw IllegalArgumentException(
                        StringDecoder.decode("", (HashSource.seed() xor 0xffffe197.toInt()).toShort())
                    )
                }
                val typeName = typeValue as String
                // Walks the enum in declaration order and composes for the first type whose label
                // equals typeName, so a duplicate label would always resolve to the earlier type.
                for (type in CardIssueType.values()) {
                    // Each pass decodes one label, for ordinal 0, 1 or 2; any higher ordinal
                    // reaches the else branch, which throws.
                    val label = when (type.ordinal) {
                        0 -> {
                            val seed = SeedSource.seed()
                            val key = (((-15312).inv() and seed) or (seed.inv() and 0x3bcf.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                // Subtracts key + index from each code.
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        1 -> {
                            val keyA = (KeySource.seed() xor 0xffff8615.toInt()).toShort()
                            val seed = KeySource.seed()
                            CharDecoder.decodeWithKeys(
                                "", keyA,
                                (((-12999).inv() and seed) or (seed.inv() and 0x32c6.inv())).toShort()
                            )
                        }
                        2 -> {
                            val firstSeed = SeedProvider.seed()
                            val secondSeed = SeedProvider.seed()
                            TextDecoder.decodeWithKeys(
                                "",
                                ((firstSeed or 0xffffa9d0.toInt()) and (firstSeed.inv() or (-22064).inv())).toShort(),
                                (((-10836).inv() and secondSeed) or (secondSeed.inv() and 0x2a53.inv())).toShort()
                            )
                        }
                        else -> throw y_2(12)
                    }
                    // Exact string equality, so every character must match.
                    if (label == typeName) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startGroup(-550968255)
                        val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                        val factory = AbstractRecord.createFactory(owner, composerImpl)
                        composerImpl.startGroup(564614654)
                        val viewModel = ComposableFactory.viewModel(JazzReportCardReportedViewModel::class.java, owner, factory, composerImpl)
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(false)
                        FeatureScreens.JazzReportCardReportedScreen(argument, type, viewModel as JazzReportCardReportedViewModel, host, composerImpl, 4096)
                        // Leaves content after composing, so the NoSuchElementException below is
                        // thrown only when no type matched.
                        return
                    }
                }
                val message = run {
                    val keyA = (SeedSource.seed() xor 0xfffffc5d.toInt()).toShort().toInt()
                    val seed = SeedSource.seed()
                    val keyB = (((-25680).inv() and seed) or (seed.inv() and 0x644f.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Subtracts keyA + index and then keyB; (keyA and index) + (keyA or index)
                        // is keyA + index, so for keyA 6 and index 3 it is 2 + 7 = 9.
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((keyA and index) + (keyA or index)) - keyB)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // A type name that matches none of the labels ends in NoSuchElementException
                // rather than IllegalArgumentException.
                throw NoSuchElementException(message)
            }
            12 -> {
                // Branch 12 takes the remembered argument plus the shared optional flag, false
                // when absent.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ViewModelFactoryRouter.getStringArgument(entry, stringArgumentKey)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val argument = remembered as String
                val flag = (entry.savedStateHandle.c(optionalFlagKey) as Boolean?) ?: false
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(AllScheduledPaymentsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                AbstractRecord.AllScheduledPaymentsScreen(argument, flag, viewModel as AllScheduledPaymentsViewModel, host, composerImpl, 4102)
            }
            13 -> {
                // Branches 13 and 14 both require a ScheduledPaymentItem and show the cancel
                // screen with it; absence throws with missingScheduledPaymentMessage.
                val value = entry.savedStateHandle.b(scheduledPaymentKey)
                    ?: throw IllegalArgumentException(missingScheduledPaymentMessage)
                val item = value as ScheduledPaymentItem
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ScheduledPaymentCancelViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Screens.ScheduledPaymentCancelScreen(item, viewModel as ScheduledPaymentCancelViewModel, host, composerImpl, 512)
            }
            14 -> {
                // Same inputs, view model class and screen as branch 13.
                val value = entry.savedStateHandle.b(scheduledPaymentKey)
                    ?: throw IllegalArgumentException(missingScheduledPaymentMessage)
                val item = value as ScheduledPaymentItem
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ScheduledPaymentCancelViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Screens.ScheduledPaymentCancelScreen(item, viewModel as ScheduledPaymentCancelViewModel, host, composerImpl, 512)
            }
            15 -> {
                // Branch 15 needs the item and reads two optional flags, each false when absent.
                val value = entry.savedStateHandle.b(scheduledPaymentKey)
                    ?: throw IllegalArgumentException(missingScheduledPaymentMessage)
                val item = value as ScheduledPaymentItem
                val flag = (entry.savedStateHandle.c(optionalFlagKey) as Boolean?) ?: false
                val savedState = entry.savedStateHandle
                val secondFlagKey = run {
                    val key = (KeySource.seed() xor 0xffffd016.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        // Starts from 2 * key, and the carry loop adds index, so offset is 2 * key
                        // + index; for key 4 and index 3 it is 11.
                        var offset = key + key
                        var carry = index
                        while (carry != 0) {
                            val sum = offset xor carry
                            carry = (offset and carry) shl 1
                            offset = sum
                        }
                        codes[index] = codec.fromCode(code - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                // Like the first flag, a null result here defaults to false, and a value of
                // another type throws at the cast.
                val secondFlag = (savedState.c(secondFlagKey) as Boolean?) ?: false
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ScheduledPaymentDetailsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Codec.ScheduledPaymentDetailsScreen(item, flag, secondFlag, viewModel as ScheduledPaymentDetailsViewModel, host, composerImpl, 32768)
            }
            16 -> {
                // Branch 16 creates the view model before it checks the arguments bundle, so a
                // missing value throws after the view-model call.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(OptionsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as OptionsViewModel
                // arguments may be null; a null bundle and a bundle without the string both give
                // null and lead to the same exception.
                val bundle: BaseBundle? = entry.arguments
                val string = if (bundle != null) {
                    val seed = RandomSource.seed()
                    // BaseBundle.getString returns null for a key it does not hold.
                    bundle.getString(LabelDecoder.decode("", ((seed or 0x28aa) and (seed.inv() or 10410.inv())).toShort()))
                } else {
                    null
                }
                if (string == null) {
                    val firstSeed = IntProvider.seed()
                    val secondSeed = IntProvider.seed()
                    throw IllegalArgumentException(
                        ErrorDecoder.decodeWithKeys(
                            "",
                            (((-29319).inv() and firstSeed) or (firstSeed.inv() and 0x7286.inv())).toShort(),
                            (((-1666).inv() and secondSeed) or (secondSeed.inv() and 0x681.inv())).toShort()
                        )
                    )
                }
                // string is non-null here, since the null case threw above.
                ViewModelFactoryRouter.OptionsScreen(model, host, string, composerImpl, 72)
            }
            17 -> {
                // Branches 17 to 21 read nothing from the entry; each differs from the others only
                // in the view model class and the screen function.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(SoftwareLicenseAttributionsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Codec.SoftwareLicenseAttributionsScreen(viewModel as SoftwareLicenseAttributionsViewModel, host, composerImpl, 64)
            }
            18 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(DocumentsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                f3_2.k(viewModel as DocumentsViewModel, host, composerImpl, 64)
            }
            19 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ManageExternalAccountsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                Screens.ManageExternalAccountsScreen(viewModel as ManageExternalAccountsViewModel, host, composerImpl, 64)
            }
            20 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(FeedbackViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // This call passes null as its third argument and ends with an extra 4 that the
                // other screens here do not receive.
                Screens.FeedbackScreen(viewModel as FeedbackViewModel, host, null, composerImpl, 64, 4)
            }
            21 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ProfileViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                ComposeUtils.ProfileScreen(viewModel as ProfileViewModel, host, composerImpl, 64)
            }
            22 -> {
                // Branch 22 passes an optional String straight through, null when absent; a value
                // of another type throws ClassCastException at the cast.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ProfileContactInfoViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as ProfileContactInfoViewModel
                val savedState = entry.savedStateHandle
                // Two MaskSource seeds produce the two keys for the decoder below.
                val firstSeed = MaskSource.seed()
                val secondSeed = MaskSource.seed()
                FeatureScreens.ProfileContactInfoScreen(
                    model, host,
                    savedState.c(
                        StringDecoder.decodeWithKeys(
                            "",
                            ((firstSeed or 0xffff9299.toInt()) and (firstSeed.inv() or (-28007).inv())).toShort(),
                            (((-2456).inv() and secondSeed) or (secondSeed.inv() and 0x997.inv())).toShort()
                        )
                    ) as String?,
                    composerImpl, 64
                )
            }
            23 -> {
                // Branches 23 to 28 follow the same argument-free pattern as 17 to 21.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ChangePasswordViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                SettingsScreens.ChangePasswordScreen(viewModel as ChangePasswordViewModel, host, composerImpl, 64)
            }
            24 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(EditContactInfoViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                ComposeUtils.EditContactInfoScreen(viewModel as EditContactInfoViewModel, host, composerImpl, 64)
            }
            25 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(PreferencesSettingsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                FeatureScreens.PreferencesSettingsScreen(viewModel as PreferencesSettingsViewModel, host, composerImpl, 64)
            }
            26 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(ManageBeneficiariesViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                o0_2.B(viewModel as ManageBeneficiariesViewModel, host, composerImpl, 64)
            }
            27 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(PrivacyAndLegalViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                SettingsScreens.PrivacyAndLegalScreen(viewModel as PrivacyAndLegalViewModel, host, composerImpl, 64)
            }
            28 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(LandingViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                LandingScreenKt.LandingScreen(viewModel as LandingViewModel, host, composerImpl, 64)
            }

            else -> {
                // Every screenId not listed above, including negatives, lands here and builds the
                // open-account screen.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.resolve(composerImpl) ?: throw IllegalStateException(noOwnerMessage)
                val factory = AbstractRecord.createFactory(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.viewModel(OpenAccountViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as OpenAccountViewModel
                // A null bundle leaves flag null and leads to the exception below. With a bundle,
                // getBoolean yields false for a missing key, so only a missing bundle fails.
                val bundle: BaseBundle? = entry.arguments
                val flag: Boolean? = if (bundle != null) {
                    val keyA = (SeedSource.seed() xor 0xffffdf6e.toInt()).toShort()
                    val seed = SeedSource.seed()
                    bundle.getBoolean(
                        KeyDecoder.decodeWithKeys(
                            "", keyA,
                            (((-5170).inv() and seed) or (seed.inv() and 0x1431.inv())).toShort()
                        )
                    )
                } else {
                    null
                }
                if (flag == null) {
                    // Uses the same missingArgumentMessage as branch 6.
                    throw IllegalArgumentException(missingArgumentMessage)
                }
                // After the null check, flag is smart-cast to Boolean.
                ComposeUtils.OpenAccountScreen(model, host, flag, composerImpl, 64)
            }
        }
    }
}
