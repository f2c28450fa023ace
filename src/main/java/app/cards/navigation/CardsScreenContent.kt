/*
 * Renders one of 29 numbered screens, or a default one, from inside a three-argument lambda, with
 * the integer given at construction choosing which. The override t casts its untyped arguments to
 * l_2 and m_2 and hands them to screenContent. screenContent first builds the shared argument keys
 * and error messages from Seed, Salt, Mask, Offset and Tweak values, then branches on screenIndex.
 * Each branch reads string arguments from the entry, plus optional Boolean flags or required
 * objects from entry.b(). It then asks c0_2.n0 for a view model tied to the owner that b_2.a
 * returns, and passes that view model and the navigator to a screen function. Both fields are
 * read-only, so the object holds no state beyond its constructor arguments.
 */
package app.cards.navigation

import autopay.AutoPayDetails
import ba0.u_2
import app.util.nulls.b_2
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel
import com.selvenia.feature.cards.ui.screens.activatecard.confirmation.ActivateCardConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.autopay.confirmation.AutoPayConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.autopay.disable.AutoPayDisableViewModel
import com.selvenia.feature.cards.ui.screens.autopay.intro.AutoPayIntroViewModel
import com.selvenia.feature.cards.ui.screens.autopay.manage.AutoPayManageViewModel
import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.balance.JazzBalanceDetailsViewModel
import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel
import com.selvenia.feature.cards.ui.screens.milarel.JazzMilaRelViewModel
import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel
import com.selvenia.feature.cards.ui.screens.pendingtransactions.JazzPendingTransactionsViewModel
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel
import com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation.PinSetConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.preferences.PreferencesViewModel
import com.selvenia.feature.cards.ui.screens.statements.JazzStatementsViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.feature.cards.ui.screens.transactions.JazzTransactionDetailsViewModel
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import com.selvenia.feature.cards.ui.screens.virtualcardselection.JazzVirtualCardSelectionViewModel
import com.selvenia.feature.cards.ui.screens.webview.CardsWebpageViewModel
import core.CardScreens
import decoding.CharMapper
import decoding.CodePointCursor
import decoding.Decoder
import decoding.Decrypter
import decoding.Deobfuscator
import decoding.Descrambler
import decoding.KeyTable
import decoding.Mask
import decoding.Nonce
import decoding.Offset
import decoding.Revealer
import decoding.Salt
import decoding.Seed
import decoding.Shift
import decoding.Tweak
import decoding.Unmasker
import decoding.Unpacker
import decoding.Unscrambler
import details.DetailScreens
import app.navigation.l_2
import app.clause.c0_2
import kotlin.jvm.internal.Lambda
import annotation.values.ChangeListener
import app.cards.ui.b0_2
import app.cards.ui.m_2
import nav.NavArgs
import app.function.o_2
import preferences.PreferenceScreens
import statements.StatementScreens
import support.ScreenSupport
import transactions.TransactionScreens

/**
 * Holds the navigator handed to every screen and the index that picks the branch in screenContent.
 * Lambda(3) declares arity three, which matches the three parameters of t. Indices 0 to 28 have
 * their own branches. Any other value, including a negative one, falls to the default branch,
 * which shows the virtual card screen.
 */
class CardsScreenContent(@JvmField val navigator: ChangeListener, @JvmField val screenIndex: Int) :
        Lambda<Any?>(3), o_2 {

    /**
     * All shared key loops run before branching, so every call reads Seed, Salt, Mask, Offset and
     * Tweak several times even when the chosen branch uses none of the results. Within a branch
     * the order is fixed: check the entry, read arguments and flags, obtain the view model, then
     * call the screen function. Exceptions for missing data or a null owner therefore stop
     * rendering before any screen function runs.
     */
    fun screenContent(entry: l_2, composer: m_2) {
        // Sentinel compared by identity (===) with what F returns. Only an identical instance
        // triggers a fresh argument fetch followed by n0; any other result is used as it is.
        val empty = n0.l_2.b
        val index = screenIndex
        val seed = Seed.value()
        // The pattern (s or K) and (s.inv() or K.inv()) equals s xor K, because a bit survives
        // only where exactly one side has it set; here K is 0x5768, also written as 22376 in the
        // complement. toShort keeps the low 16 bits with sign extension, and toInt widens back.
        // With a seed of 0 the key is 22376, and a seed of 0x10000 also gives 22376 because bit 16
        // is dropped.
        val firstKey = ((seed or 0x5768) and (seed.inv() or 22376.inv())).toShort().toInt()
        val seed1 = Seed.value()
        // Same xor form with 0x30b8 (12472), applied to a fresh Seed.value() result rather than to
        // seed.
        val secondKey = ((seed1 or 0x30b8) and (seed1.inv() or 12472.inv())).toShort().toInt()
        // The array is sized by the UTF-16 length of the source text, which is never less than its
        // code-point count, so writing one slot per code point cannot overrun. The String
        // constructor after the loop copies only the first length slots.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        // For each code point, CharMapper.of picks a mapper and toValue turns the code point into
        // a number. firstKey plus the position is added to that number, secondKey is added on top,
        // and toCodePoint turns the total back. Because the offset depends on the position, equal
        // input characters at different positions give different outputs.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            var carry = mapper.toValue(codePoint)
            var sum = firstKey + length
            // Adds carry into sum without the + operator: xor adds the bits without carries, and
            // the shifted and collects the carries, repeating until none remain. With sum 5 and
            // carry 3 the pairs go (6, 2), (4, 4), (0, 8), (8, 0), giving 8. The loop ends even
            // for negative operands, since each carry has one more trailing zero and shifts out
            // past bit 31 within 32 rounds.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[length] = mapper.toCodePoint(sum + secondKey)
            // Advances the position by one. (a and 1) + (a or 1) equals a + 1, because and plus or
            // of two numbers equals their sum; for length 2 this is 0 + 3 = 3.
            length = (length and 1) + (length or 1)
        }
        // Key for the single string argument read by branches 20 and 26.
        val confirmationArgKey = String(codes, 0, length)
        val seed2 = Seed.value()
        // Key shared by branches 24, 27 and 28 for a Boolean flag. Decoder receives the seed xor
        // 0x3d32 (15666), truncated to a short.
        val detailsFlagKey = Decoder.decode("", ((seed2 or 0x3d32) and (seed2.inv() or 15666.inv())).toShort())
        val seed3 = Seed.value()
        // Another xor-derived key, using 0x4e6e, used only by the loop below that builds the
        // second string argument key.
        val thirdKey = ((seed3 or 0x4e6e) and (seed3.inv() or 20078.inv())).toShort().toInt()
        val codes1 = IntArray("".length)
        val cursor1 = CodePointCursor("")
        var length1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            // KeyTable.values is indexed cyclically by position, so a table shorter than the text
            // repeats. An empty table would make the modulo divide by zero and throw
            // ArithmeticException.
            val tableValue = KeyTable.values[length1 % KeyTable.values.size].toInt()
            // (k and i) + (k or i) is k + i, so mixed is thirdKey plus the position. With thirdKey
            // 10 at position 3 it is 2 + 11 = 13.
            val mixed = (thirdKey and length1) + (thirdKey or length1)
            // The amount subtracted is tableValue xor mixed, written as (t or m) and (t.inv() or
            // m.inv()). For a table value of 6 and mixed 13 that is 11, so a mapped value of 50
            // becomes 39.
            codes1[length1] = mapper.toCodePoint(value - ((tableValue or mixed) and (tableValue.inv() or mixed.inv())))
            var step = 1
            // Increments length1 by one with the carry-loop addition after the slot has been
            // written, so the next code point lands in the next slot.
            while (step != 0) {
                val partial = length1 xor step
                step = (length1 and step) shl 1
                length1 = partial
            }
        }
        // Key for the second string argument read in branches 19, 27 and 28.
        val secondArgKey = String(codes1, 0, length1)
        val salt = Salt.value()
        // Key for the Boolean flag read with c() in branches 19, 23 and the default branch. The
        // first short is salt xor 0xcb66: 0xffffcb66 is -13466, and (-13466).inv() is 13465, its
        // bit complement. The second short comes from a separate Salt.value() call xored with
        // 0xffff8be5.
        val resultFlagKey = Unscrambler.decode("",
                ((salt or 0xffffcb66.toInt()) and (salt.inv() or (-13466).inv())).toShort(),
                (Salt.value() xor 0xffff8be5.toInt()).toShort())
        val salt1 = Salt.value()
        val salt2 = Salt.value()
        // Name passed to the parameter check in branches 6, 7, 9 and 11, which read no string
        // arguments. Both shorts use the xor form, with 0xe4f1 and 0xbd80.
        val otherParameterName = Deobfuscator.decode("",
                ((salt1 or 0xffffe4f1.toInt()) and (salt1.inv() or (-6927).inv())).toShort(),
                ((salt2 or 0xffffbd80.toInt()) and (salt2.inv() or (-17024).inv())).toShort())
        val mask = Mask.value()
        // The xor form again, then truncated. With a mask of 0 the result is
        // (0xffffc937).toShort(), which is -14025, so the key can be negative.
        val fourthKey = ((mask or 0xffffc937.toInt()) and (mask.inv() or (-14025).inv())).toShort().toInt()
        // fifthKey scales the position in the loop below, so each character gets a different
        // offset.
        val fifthKey = (Mask.value() xor 0xfffffa90.toInt()).toShort().toInt()
        val codes2 = IntArray("".length)
        val cursor2 = CodePointCursor("")
        var length2 = 0
        // For each code point the starting sum depends on the table entry and the position, and
        // the mapped value is then added by the carry loop. Unlike the first loop, no second key
        // is added afterwards.
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val mapper = CharMapper.of(codePoint)
            var carry = mapper.toValue(codePoint)
            // (k and k) + (k or k) is 2k, so the starting sum is tableValue xor (2 * fourthKey +
            // position * fifthKey). With fourthKey 3, fifthKey 4, position 2 and a table value of
            // 1 this is 1 xor 14 = 15.
            var sum = KeyTable.values[length2 % KeyTable.values.size].toInt() xor
                    ((fourthKey and fourthKey) + (fourthKey or fourthKey) + length2 * fifthKey)
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes2[length2] = mapper.toCodePoint(sum)
            // A plain increment, with the same effect as the carry-loop increments in the other
            // key loops.
            length2++
        }
        // Message for the IllegalArgumentException thrown when a branch needs AutoPayDetails and
        // entry.b().b(autoPayKey) returns null.
        val missingArgumentMessage = String(codes2, 0, length2)
        val salt3 = Salt.value()
        // Key under which branches 10, 12, 13, 14 and 17 expect the AutoPayDetails object. The
        // short is salt xor 0xf83e.
        val autoPayKey = Revealer.decode("", ((salt3 or 0xfffff83e.toInt()) and (salt3.inv() or (-1986).inv())).toShort())
        // Same reference as navigator; the branches pass one name or the other.
        val listener = navigator
        // Key for the main string argument used by most branches. Each short is an Offset.value()
        // result xored with a constant, taken from two separate calls.
        val primaryArgKey = Unmasker.decode("",
                (Offset.value() xor 0xffff8493.toInt()).toShort(),
                (Offset.value() xor 0xffffa184.toInt()).toShort())
        val seed4 = Seed.value()
        // ((K.inv() and s) or (s.inv() and K)) is s xor K, with K = 0x463 (1123). The result names
        // the parameter checked in every branch except 6, 7, 9 and 11.
        val parameterName = Descrambler.decode("", ((1123.inv() and seed4) or (seed4.inv() and 0x463)).toShort())
        val tweak = Tweak.value()
        // Xor form with 0xfb82; it is the base of the amount subtracted in the loop below.
        val sixthKey = ((tweak or 0xfffffb82.toInt()) and (tweak.inv() or (-1150).inv())).toShort().toInt()
        val codes3 = IntArray("".length)
        val cursor3 = CodePointCursor("")
        var length3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val mapper = CharMapper.of(codePoint)
            // Subtracts sixthKey xor position from each mapped value. With sixthKey 5 at position
            // 3 the amount subtracted is 6.
            codes3[length3] = mapper.toCodePoint(mapper.toValue(codePoint) - (sixthKey xor length3))
            var step = 1
            while (step != 0) {
                val partial = length3 xor step
                step = (length3 and step) shl 1
                length3 = partial
            }
        }
        // Message for the IllegalStateException that every branch throws when b_2.a returns null
        // for the composer.
        val noOwnerMessage = String(codes3, 0, length3)
        // screenIndex never changes after construction, so an instance always renders the same
        // branch. The branches differ in which arguments and flags they read and which view model
        // class they request.
        when (index) {
            0 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                // The composer must be a b0_2; any other m_2 throws ClassCastException here,
                // before anything is read.
                val composerImpl = composer as b0_2
                // Each b0 call in this method is followed by a matching u(false) before the screen
                // function runs, with inner pairs closing first. Keep that pairing when adding or
                // removing steps.
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                // The argument is fetched only on the sentinel. When F returns anything else,
                // including null, that value becomes the argument and getStringArgument is not
                // called.
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                // The cast is to a nullable String, so a missing argument reaches the screen as
                // null, while a value of another type throws ClassCastException.
                val primaryArg = remembered as String?
                composerImpl.b0(-550968255)
                // b_2.a must return an owner. A null result stops rendering with
                // IllegalStateException(noOwnerMessage) before any view model is requested.
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                // The factory is built from the same owner and composer that c0_2.n0 receives
                // next.
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                // c0_2.n0 receives the view model class, the owner and the factory. Its result is
                // cast to that exact class at the screen call, so a mismatched return would throw
                // ClassCastException.
                val viewModel = c0_2.n0(JazzBalanceDetailsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                DetailScreens.BalanceDetailsScreen(primaryArg, viewModel as JazzBalanceDetailsViewModel, listener, composerImpl, 518)
            }
            // Branch 1 adds two Boolean flags read from entry.b() with c(). Each flag key is built
            // inline, right before its lookup.
            1 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                val handle = entry.b()
                // flagSeed is Salt.value() xor 0x990f, truncated to a short. The loop below
                // offsets each character by three times flagSeed plus the position.
                val flagSeed = (Salt.value() xor 0xffff990f.toInt()).toShort().toInt()
                val flagCodes = IntArray("".length)
                val flagCursor = CodePointCursor("")
                var flagLength = 0
                while (flagCursor.hasNext()) {
                    val codePoint = flagCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    // sum starts at 2 * flagSeed, and the carry loop adds flagSeed once more,
                    // giving 3 * flagSeed. With flagSeed 2 the loop turns (4, 2) into (6, 0).
                    var sum = flagSeed + flagSeed
                    var carry = flagSeed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (a and b) + (a or b) is a + b, so shifted is 3 * flagSeed plus the position.
                    // The next line adds it to the mapped value in the same way.
                    val shifted = (sum and flagLength) + (sum or flagLength)
                    flagCodes[flagLength] = mapper.toCodePoint((shifted and value) + (shifted or value))
                    flagLength = (flagLength and 1) + (flagLength or 1)
                }
                val storedFlag: Any? = handle.c(String(flagCodes, 0, flagLength))
                // A null lookup becomes false, while a stored value that is not a Boolean throws
                // ClassCastException.
                val flag = (storedFlag as Boolean?) ?: false
                val handle1 = entry.b()
                val mask1 = Mask.value()
                // Xor form with 0xc7b0: 0xffffc7b0 is -14416, and its complement appears as
                // (-14416).inv().
                val secondFlagSeed = ((mask1 or 0xffffc7b0.toInt()) and (mask1.inv() or (-14416).inv())).toShort().toInt()
                val secondFlagCodes = IntArray("".length)
                val secondFlagCursor = CodePointCursor("")
                var secondFlagLength = 0
                while (secondFlagCursor.hasNext()) {
                    val codePoint = secondFlagCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    val tableValue = KeyTable.values[secondFlagLength % KeyTable.values.size].toInt()
                    // The first carry loop doubles secondFlagSeed and the second adds the
                    // position, so sum is 2 * seed + position. With seed 5 at position 1 it is 11.
                    var sum = secondFlagSeed
                    var carry = secondFlagSeed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var offset = secondFlagLength
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    // (s.inv() and t) or (t.inv() and s) is s xor t. With sum 11 and a table value
                    // of 6 it is 13, which is then added to the mapped value.
                    val mixed = (sum.inv() and tableValue) or (tableValue.inv() and sum)
                    secondFlagCodes[secondFlagLength] = mapper.toCodePoint((mixed and value) + (mixed or value))
                    secondFlagLength = (secondFlagLength and 1) + (secondFlagLength or 1)
                }
                val storedSecondFlag: Any? = handle1.c(String(secondFlagCodes, 0, secondFlagLength))
                // Defaults to false like the first flag; the two flags come from separate
                // entry.b() calls.
                val secondFlag = (storedSecondFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzAccountDetailsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                // Order for this call: argument, first flag, second flag, view model, navigator.
                o0_2.v(primaryArg, flag, secondFlag, viewModel as JazzAccountDetailsViewModel, navigator, composerImpl, 32774)
            }
            // Branch 2 reads its one flag with b() rather than c(), under a key built inline.
            2 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                val handle = entry.b()
                val offsetSeed = Offset.value()
                val termsKey = ((offsetSeed or 0xffffb640.toInt()) and (offsetSeed.inv() or (-18880).inv())).toShort().toInt()
                val termsStep = (Offset.value() xor 0xfffff87e.toInt()).toShort().toInt()
                val termsCodes = IntArray("".length)
                val termsCursor = CodePointCursor("")
                var termsLength = 0
                while (termsCursor.hasNext()) {
                    val codePoint = termsCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    val product = termsLength * termsStep
                    // mixed is termsKey xor (position * termsStep). With termsKey 9 and termsStep
                    // 2 at position 3 it is 9 xor 6 = 15, which is added to the mapped value.
                    val mixed = (termsKey.inv() and product) or (product.inv() and termsKey)
                    termsCodes[termsLength] = mapper.toCodePoint((mixed and value) + (mixed or value))
                    var step = 1
                    while (step != 0) {
                        val partial = termsLength xor step
                        step = (termsLength and step) shl 1
                        termsLength = partial
                    }
                }
                // Looked up with b(), the method the auto-pay branches use for AutoPayDetails. The
                // value is treated as an optional Boolean that defaults to false.
                val storedFlag: Any? = handle.b(String(termsCodes, 0, termsLength))
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzMilaRelViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.MilaRelScreen(primaryArg, flag, viewModel as JazzMilaRelViewModel, navigator, composerImpl, 4102)
            }
            // Branches 3 and 4 are identical: both cache the main argument and show
            // InterstitialsScreen with false as its fourth argument. Changing one does not change
            // the other.
            3 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(InterstitialsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.InterstitialsScreen(primaryArg, viewModel as InterstitialsViewModel, navigator, false, composerImpl, 3590)
            }
            4 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(InterstitialsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.InterstitialsScreen(primaryArg, viewModel as InterstitialsViewModel, navigator, false, composerImpl, 3590)
            }
            // Branch 5 skips the F/n0 step. It calls getStringArgument on every invocation, after
            // the view model is obtained rather than before.
            5 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzPendingTransactionsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                val model = viewModel as JazzPendingTransactionsViewModel
                TransactionScreens.PendingTransactionsScreen(NavArgs.getStringArgument(entry, primaryArgKey), model, listener, composerImpl, 512)
            }
            // Branches 6, 7, 9 and 11 check the entry against otherParameterName and read no
            // arguments; their screens get only the view model and the navigator.
            6 -> {
                CardScreens.checkParameterNotNull(entry, otherParameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(PreferencesViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                PreferenceScreens.PreferencesScreen(viewModel as PreferencesViewModel, listener, composerImpl, 64)
            }
            7 -> {
                CardScreens.checkParameterNotNull(entry, otherParameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzStatementsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                StatementScreens.StatementsScreen(viewModel as JazzStatementsViewModel, listener, composerImpl, 64)
            }
            // Branch 8 reads two string arguments directly, with no F/n0 step, and builds both the
            // second key and a fifth screen argument inline.
            8 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzTransactionDetailsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                val model = viewModel as JazzTransactionDetailsViewModel
                val currentListener = navigator
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val nonceKey = (Nonce.value() xor 0xffffa44f.toInt()).toShort()
                val nonce = Nonce.value()
                // The second short is (0x12f7 and n) or (n.inv() and 0x12f7.inv()), the bit
                // complement of n xor 0x12f7. With n = 0 it is the complement of 0x12f7, which is
                // -4856. nonceKey and nonce come from separate Nonce.value() calls.
                val secondaryArg = NavArgs.getStringArgument(entry,
                        Decrypter.decode("", nonceKey, (((-4856).inv() and nonce) or (nonce.inv() and 0x12f7.inv())).toShort()))
                val salt4 = Salt.value()
                val salt5 = Salt.value()
                // The Revealer call uses the same complement-of-xor form with 0x79d7 and 0x5f18 on
                // two separate Salt.value() results. Its result is a screen argument, not a lookup
                // key.
                TransactionScreens.TransactionDetailsScreen(model, currentListener, primaryArg, secondaryArg,
                        Revealer.decode("",
                                (((-31192).inv() and salt4) or (salt4.inv() and 0x79d7.inv())).toShort(),
                                (((-24345).inv() and salt5) or (salt5.inv() and 0x5f18.inv())).toShort()),
                        composerImpl, 24640)
            }
            9 -> {
                CardScreens.checkParameterNotNull(entry, otherParameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzVirtualCardSelectionViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                // Here the navigator comes first and the view model second, the reverse of the
                // neighbouring branches.
                StatementScreens.VirtualCardSelectionScreen(listener, viewModel as JazzVirtualCardSelectionViewModel, composerImpl, 8)
            }
            // Branch 10 needs AutoPayDetails stored under autoPayKey. The null check runs before
            // the composer is touched, so a missing object throws
            // IllegalArgumentException(missingArgumentMessage) before any b0 call.
            10 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val stored: Any? = entry.b().b(autoPayKey)
                if (stored == null) {
                    throw IllegalArgumentException(missingArgumentMessage.toString())
                }
                // A stored object of another class throws ClassCastException at this cast.
                val details = stored as AutoPayDetails
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayAccountDateSelectionViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                f3_2.g(primaryArg, details, viewModel as AutoPayAccountDateSelectionViewModel, navigator, composerImpl, 4096)
            }
            11 -> {
                CardScreens.checkParameterNotNull(entry, otherParameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(SelectAccountViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                TransactionScreens.SelectAccountScreen(viewModel as SelectAccountViewModel, listener, composerImpl, 64)
            }
            // Branch 12 needs the same AutoPayDetails but no string argument; its screen gets the
            // details, the view model and the listener.
            12 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val stored: Any? = entry.b().b(autoPayKey)
                if (stored == null) {
                    throw IllegalArgumentException(missingArgumentMessage.toString())
                }
                val details = stored as AutoPayDetails
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayConfirmationViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                PreferenceScreens.AutoPayConfirmationScreen(details, viewModel as AutoPayConfirmationViewModel, listener, composerImpl, 512)
            }
            // Branch 13 follows branch 10: required details, then the main argument read directly,
            // then AutoPayDisableViewModel.
            13 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val stored: Any? = entry.b().b(autoPayKey)
                if (stored == null) {
                    throw IllegalArgumentException(missingArgumentMessage.toString())
                }
                val details = stored as AutoPayDetails
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayDisableViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                NavArgs.AutoPayDisableScreen(primaryArg, details, viewModel as AutoPayDisableViewModel, navigator, composerImpl, 4096)
            }
            // Branches 14 and 18 share AutoPaySelectAmountViewModel and its screen. This branch
            // requires and passes the AutoPayDetails and ends its call with 0, while branch 18
            // passes null details and ends with 2.
            14 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val stored: Any? = entry.b().b(autoPayKey)
                if (stored == null) {
                    throw IllegalArgumentException(missingArgumentMessage.toString())
                }
                val details = stored as AutoPayDetails
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPaySelectAmountViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                TransactionScreens.AutoPaySelectAmountScreen(primaryArg, details, viewModel as AutoPaySelectAmountViewModel, navigator, composerImpl, 4096, 0)
            }
            // Branches 15 and 16 read only the main argument, without the F/n0 step.
            15 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayIntroViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.AutoPayIntroScreen(primaryArg, viewModel as AutoPayIntroViewModel, listener, composerImpl, 512)
            }
            16 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayManageViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                DetailScreens.AutoPayManageScreen(primaryArg, viewModel as AutoPayManageViewModel, listener, composerImpl, 512)
            }
            // Branch 17 repeats the branch 10 pattern: required details, main argument, then
            // AutoPayReviewViewModel.
            17 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val stored: Any? = entry.b().b(autoPayKey)
                if (stored == null) {
                    throw IllegalArgumentException(missingArgumentMessage.toString())
                }
                val details = stored as AutoPayDetails
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPayReviewViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                ScreenSupport.AutoPayReviewScreen(primaryArg, details, viewModel as AutoPayReviewViewModel, navigator, composerImpl, 4096)
            }
            18 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val primaryArg = NavArgs.getStringArgument(entry, primaryArgKey)
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(AutoPaySelectAmountViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                TransactionScreens.AutoPaySelectAmountScreen(primaryArg, null, viewModel as AutoPaySelectAmountViewModel, navigator, composerImpl, 4096, 2)
            }
            // Branch 19 reads its flag first, with c(resultFlagKey). It then caches two arguments
            // in two separate b0/F/n0 groups, the second under secondArgKey.
            19 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val storedFlag: Any? = entry.b().c(resultFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-492369756)
                var rememberedSecond = composerImpl.F()
                if (rememberedSecond === empty) {
                    rememberedSecond = NavArgs.getStringArgument(entry, secondArgKey)
                    composerImpl.n0(rememberedSecond)
                }
                composerImpl.u(false)
                val secondArg = rememberedSecond as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzActivateCardViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                // The flag comes first in this call, ahead of both arguments.
                CardScreens.ActivateCardScreen(flag, primaryArg, secondArg, viewModel as JazzActivateCardViewModel, navigator, composerImpl, 33200)
            }
            // Branches 20 and 26 cache a single argument read under confirmationArgKey instead of
            // primaryArgKey.
            20 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, confirmationArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val confirmationArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(ActivateCardConfirmationViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                StatementScreens.ActivateCardConfirmationScreen(confirmationArg, viewModel as ActivateCardConfirmationViewModel, listener, composerImpl, 518)
            }
            21 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(BeneficiaryUpdateViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                // BeneficiaryUpdateScreen takes the view model and the listener before the
                // argument, the reverse of most screens here.
                StatementScreens.BeneficiaryUpdateScreen(viewModel as BeneficiaryUpdateViewModel, listener, primaryArg, composerImpl, 448)
            }
            // Branch 22 needs a String stored in entry.b() under a key built inline. A null lookup
            // throws IllegalArgumentException with a message from Unpacker, and a stored value
            // that is not a String throws ClassCastException at the cast.
            22 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val handle = entry.b()
                val shift = Shift.value()
                // Complement-of-xor form: the result is the bit complement of shift xor 0x4d7f,
                // truncated to a short.
                val pageKeySeed = (((-19840).inv() and shift) or (shift.inv() and 0x4d7f.inv())).toShort().toInt()
                val pageCodes = IntArray("".length)
                val pageCursor = CodePointCursor("")
                var pageLength = 0
                while (pageCursor.hasNext()) {
                    val codePoint = pageCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    // sum is pageKeySeed plus the position, and the next line adds it to the
                    // mapped value with the (and) + (or) identity. With seed 7 at position 1 and a
                    // value of 40, the new value is 48.
                    val sum = pageKeySeed + pageLength
                    pageCodes[pageLength] = mapper.toCodePoint((sum and value) + (sum or value))
                    var step = 1
                    while (step != 0) {
                        val partial = pageLength xor step
                        step = (pageLength and step) shl 1
                        pageLength = partial
                    }
                }
                val stored: Any? = handle.b(String(pageCodes, 0, pageLength))
                if (stored == null) {
                    throw IllegalArgumentException(Unpacker.decode("",
                            (Salt.value() xor 0xffffa6c7.toInt()).toShort()).toString())
                }
                val pageArg = stored as String
                val composerImpl = composer as b0_2
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(CardsWebpageViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                ScreenSupport.CardsWebpageScreen(viewModel as CardsWebpageViewModel, listener, pageArg, composerImpl, 64)
            }
            // Branch 23 caches two arguments. The key for the second is built inside the if, so
            // its loop runs only when F returns the sentinel.
            23 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-492369756)
                var rememberedSecond = composerImpl.F()
                if (rememberedSecond === empty) {
                    val offsetSeed = Offset.value()
                    val pinKeySeed = ((offsetSeed or 0xffffc097.toInt()) and (offsetSeed.inv() or (-16233).inv())).toShort().toInt()
                    val pinCodes = IntArray("".length)
                    val pinCursor = CodePointCursor("")
                    var pinLength = 0
                    while (pinCursor.hasNext()) {
                        val codePoint = pinCursor.next()
                        val mapper = CharMapper.of(codePoint)
                        var carry = mapper.toValue(codePoint)
                        // Each character is offset by pinKeySeed xor position, added to the mapped
                        // value by the carry loop. With seed 12 at position 5 the offset is 9.
                        var sum = pinKeySeed xor pinLength
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        pinCodes[pinLength] = mapper.toCodePoint(sum)
                        pinLength++
                    }
                    rememberedSecond = NavArgs.getStringArgument(entry, String(pinCodes, 0, pinLength))
                    composerImpl.n0(rememberedSecond)
                }
                composerImpl.u(false)
                val secondArg = rememberedSecond as String?
                val storedFlag: Any? = entry.b().c(resultFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzConfirmPinViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.ConfirmPinScreen(primaryArg, secondArg, flag, viewModel as JazzConfirmPinViewModel, navigator, composerImpl, 32822)
            }
            // Branch 24 reads its flag with c(detailsFlagKey), while branches 27 and 28 read the
            // same key with b().
            24 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                val storedFlag: Any? = entry.b().c(detailsFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzCardDetailsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                DetailScreens.CardDetailsScreen(primaryArg, flag, viewModel as JazzCardDetailsViewModel, navigator, composerImpl, 4102)
            }
            // Branch 25 caches the main argument and passes it, the view model and the listener to
            // NewPinScreen.
            25 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzNewPinViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                DetailScreens.NewPinScreen(primaryArg, viewModel as JazzNewPinViewModel, listener, composerImpl, 518)
            }
            26 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, confirmationArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val confirmationArg = remembered as String?
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(PinSetConfirmationViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                ScreenSupport.PinSetConfirmationScreen(confirmationArg, viewModel as PinSetConfirmationViewModel, listener, composerImpl, 518)
            }
            // Branches 27 and 28 are identical: two cached arguments, a flag read with
            // b(detailsFlagKey), and CardTrackScreen. Changing one does not change the other.
            27 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-492369756)
                var rememberedSecond = composerImpl.F()
                if (rememberedSecond === empty) {
                    rememberedSecond = NavArgs.getStringArgument(entry, secondArgKey)
                    composerImpl.n0(rememberedSecond)
                }
                composerImpl.u(false)
                val secondArg = rememberedSecond as String?
                val storedFlag: Any? = entry.b().b(detailsFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzCardTrackViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                ScreenSupport.CardTrackScreen(primaryArg, secondArg, flag, viewModel as JazzCardTrackViewModel, navigator, composerImpl, 32822)
            }
            28 -> {
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                composerImpl.b0(-492369756)
                var rememberedSecond = composerImpl.F()
                if (rememberedSecond === empty) {
                    rememberedSecond = NavArgs.getStringArgument(entry, secondArgKey)
                    composerImpl.n0(rememberedSecond)
                }
                composerImpl.u(false)
                val secondArg = rememberedSecond as String?
                val storedFlag: Any? = entry.b().b(detailsFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzCardTrackViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                ScreenSupport.CardTrackScreen(primaryArg, secondArg, flag, viewModel as JazzCardTrackViewModel, navigator, composerImpl, 32822)
            }
            else -> {
                // Default branch for every index not listed above, including negative ones. It
                // uses one cached argument and a flag from c(resultFlagKey), and passes the flag
                // first to VirtualCardScreen.
                CardScreens.checkParameterNotNull(entry, parameterName)
                val composerImpl = composer as b0_2
                composerImpl.b0(-492369756)
                var remembered = composerImpl.F()
                if (remembered === empty) {
                    remembered = NavArgs.getStringArgument(entry, primaryArgKey)
                    composerImpl.n0(remembered)
                }
                composerImpl.u(false)
                val primaryArg = remembered as String?
                val storedFlag: Any? = entry.b().c(resultFlagKey)
                val flag = (storedFlag as Boolean?) ?: false
                composerImpl.b0(-550968255)
                val owner = b_2.a(composerImpl) ?: throw IllegalStateException(noOwnerMessage.toString())
                val factory = ScreenSupport.createViewModelFactory(owner, composerImpl)
                composerImpl.b0(564614654)
                val viewModel = c0_2.n0(JazzVirtualCardViewModel::class.java, owner, factory, composerImpl)
                composerImpl.u(false)
                composerImpl.u(false)
                CardScreens.VirtualCardScreen(flag, primaryArg, viewModel as JazzVirtualCardViewModel, navigator, composerImpl, 4144)
            }
        }
    }

    /**
     * Entry point for the three-argument lambda. The first two arguments must be an l_2 and an
     * m_2, since other types throw ClassCastException. The third must be a Number; its Int value
     * is computed and then ignored. Returns whatever u_2.a holds, read before screenContent runs.
     */
    override fun t(entry: Any?, composer: Any?, changed: Any?): Any? {
        val unit = u_2.a
        val backStackEntry = entry as l_2
        val currentComposer = composer as m_2
        (changed as Number).toInt()
        screenContent(backStackEntry, currentComposer)
        return unit
    }
}
