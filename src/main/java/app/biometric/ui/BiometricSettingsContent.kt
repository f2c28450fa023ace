/*
 * Renders the biometric settings screen for a navigation entry in one of two ways, chosen by
 * branch. Branch 0 looks up the view model store owner from the composition and obtains a
 * BiometricSettingsViewModel through a factory. It then draws BiometricSettingsScreen with the
 * navigation handler and the registrar's host, or throws IllegalStateException when no owner
 * exists. Any other branch reads the entry's arguments and saved state and copies one bundle
 * boolean into the saved state. It then reads three flags and up to three credential strings under
 * keys rebuilt at runtime, checks the credential type against two accepted types, and passes
 * everything to o0_2.z.
 */
package app.biometric.ui

import app.model37.Credentials
import biometricscreens.BiometricSettingsScreens
import com.launchdarkly.sdk.android.j_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel
import app.cards.ui.Composer
import composition.GroupComposer
import factorycreation.FactoryCreator
import listing.ArrayLists
import app.cards6.NavCommandHandler
import app.navigation.BundleSource
import navhost.HostNavCommandHandler
import owners.StoreOwnerLocal
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.FlagDecoder
import textcodec.KeyDecoder
import textcodec.KeySource
import textcodec.MessageDecoder
import textcodec.NameDecoder
import textcodec.OffsetSource
import textcodec.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import textcodec.ShiftSource
import app.reflect2.ShortTable
import textcodec.ValueDecoder
import viewmodels.ViewModelLookup

class BiometricSettingsContent(
    navCommandHandler: HostNavCommandHandler,
    val menuRegistrar: MenuRegistrar,
    val branch: Int
) : (BundleSource, Composer, Int) -> Unit {

    /**
     * Holds the constructor's handler under the NavCommandHandler type, and both branches hand
     * this same object on.
     */
    val navCommandHandler: NavCommandHandler = navCommandHandler

    fun renderContent(entry: BundleSource, composer: Composer) {
        // Unlike the first two flags, which default through the elvis operator, this one starts
        // false and changes only when the saved state yields a non-null Boolean.
        var thirdSavedFlag = false
        val registrar = menuRegistrar
        when (branch) {
            0 -> {
                val groupComposer = composer as GroupComposer
                // The outer group is opened before the owner lookup, and an inner group wraps only
                // the view model lookup.
                groupComposer.startGroup(-550968255)
                val owner = StoreOwnerLocal.current(groupComposer)
                if (owner != null) {
                    val factory = FactoryCreator.create(owner, groupComposer)
                    groupComposer.startGroup(564614654)
                    val viewModel = ViewModelLookup.obtain(BiometricSettingsViewModel::class.java, owner, factory, groupComposer)
                    // The inner group closes first and then the outer one, so both are closed
                    // before the screen is composed. After rendering, the method returns, which
                    // skips the error path below.
                    groupComposer.endGroup(false)
                    groupComposer.endGroup(false)
                    val model = viewModel as BiometricSettingsViewModel
                    val host = registrar.host
                    BiometricSettingsScreens.BiometricSettingsScreen(model, navCommandHandler, host, groupComposer, 576)
                    return
                }
                // Message for a missing view model store owner
                val messageSeed = (SeedSourceF.getInt() xor 0xffffcc82.toInt()).toShort().toInt()
                val messageShift = (SeedSourceF.getInt() xor 0xffff89d0.toInt()).toShort().toInt()
                // The buffer has one slot per source character. messageIndex counts the characters
                // actually written, and String(codes, 0, index) uses only that many.
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageIndex = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.forChar(ch)
                    var code = codec.toCode(ch)
                    var sum = messageSeed + messageIndex
                    // Shift-and-carry addition: XOR adds without carries, and the shifted AND
                    // carries the overflow. For example, 5 + 3 goes through (6, 2), then (4, 4),
                    // then (0, 8), and ends at 8. Each output code is therefore the input code
                    // plus seed, index and shift.
                    while (code != 0) {
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    messageCodes[messageIndex] = codec.fromCode(sum + messageShift)
                    // The expression (i and 1) + (i or 1) equals i + 1. For i = 2 it gives 0 + 3 =
                    // 3, and for i = 3 it gives 1 + 3 = 4.
                    messageIndex = (messageIndex and 1) + (messageIndex or 1)
                }
                val message = String(messageCodes, 0, messageIndex).toString()
                throw IllegalStateException(message)
            }
            else -> {
                // This branch does not look up a view model. It works only from the entry's saved
                // state and arguments, and credentials stays null unless a valid pair is found
                // below.
                val savedState = entry.savedState()
                val bundle = entry.arguments()
                var credentials: Credentials? = null

                // Key of the boolean argument copied from the bundle into the saved state
                val bundleKeySeed = (SeedProvider.getInt() xor 0xffff84f3.toInt()).toShort().toInt()
                val bundleKeyMix = SeedProvider.getInt()
                // The pattern (A and m) or (m.inv() and A.inv()), where A is (-19438).inv(),
                // equals the complement of m xor A. When m's low bits equal A, the step is -1.
                val bundleKeyStep = (((-19438).inv() and bundleKeyMix) or (bundleKeyMix.inv() and 0x4bed.inv())).toShort().toInt()
                val bundleKeyCodes = IntArray("".length)
                val bundleKeyCursor = CharCursor("")
                var bundleKeyIndex = 0
                while (bundleKeyCursor.hasNext()) {
                    val ch = bundleKeyCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // The table index wraps with modulo, so keys longer than the table reuse its
                    // entries from the start.
                    val tableValue = ShortTable.VALUES[bundleKeyIndex % ShortTable.VALUES.size].toInt()
                    var sum = bundleKeySeed
                    var carry = bundleKeySeed
                    // Adding the seed to itself leaves sum at twice the seed, which is then offset
                    // by index times step and XORed with the table entry.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    val mixed = tableValue xor (sum + bundleKeyIndex * bundleKeyStep)
                    // The expression (mixed and code) + (mixed or code) equals mixed + code, so
                    // each output is the input code plus the mixed value.
                    bundleKeyCodes[bundleKeyIndex] = codec.fromCode((mixed and code) + (mixed or code))
                    bundleKeyIndex = (bundleKeyIndex and 1) + (bundleKeyIndex or 1)
                }
                val bundleKey = String(bundleKeyCodes, 0, bundleKeyIndex)
                // When the entry has no arguments bundle, null is passed in place of the boolean,
                // together with the same key.
                savedState.d(if (bundle != null) bundle.getBoolean(bundleKey) else null, bundleKey)

                val handler = navCommandHandler
                val host = registrar.host
                // The result is cast with as Boolean?, so a missing value falls back to false, but
                // a stored value of another type throws ClassCastException.
                val firstValue = entry.savedState()
                    .c(FlagDecoder.decode("", (SeedProvider.getInt() xor 0xffffeb86.toInt()).toShort())) as Boolean?
                val firstSavedFlag = firstValue ?: false

                val secondState = entry.savedState()
                val secondSeedMix = SeedProvider.getInt()
                // This uses the same complement-of-XOR pattern as the bundle key, applied with a
                // different constant to both the seed and the shift.
                val secondSeed = (((-5551).inv() and secondSeedMix) or (secondSeedMix.inv() and 0x15ae.inv())).toShort().toInt()
                val secondShiftMix = SeedProvider.getInt()
                val secondShift = (((-27711).inv() and secondShiftMix) or (secondShiftMix.inv() and 0x6c3e.inv())).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondCursor = CharCursor("")
                var secondIndex = 0
                while (secondCursor.hasNext()) {
                    val ch = secondCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    var sum = secondSeed
                    var carry = secondIndex
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The loop leaves sum equal to seed plus index, so every character is shifted
                    // down by seed + index + shift. For example, with seed 10 and index 3, code
                    // minus 13 minus the shift is decoded.
                    secondCodes[secondIndex] = codec.fromCode(code - sum - secondShift)
                    secondIndex++
                }
                val secondValue = secondState.c(String(secondCodes, 0, secondIndex)) as Boolean?
                val secondSavedFlag = secondValue ?: false

                val thirdState = entry.savedState()
                val thirdSeedMix = SeedSourceF.getInt()
                // The two carry loops add the seed twice onto sum, which starts at the seed, so
                // sum ends at three times the seed.
                val thirdSeed = (((-6327).inv() and thirdSeedMix) or (thirdSeedMix.inv() and 0x18b6.inv())).toShort().toInt()
                val thirdCodes = IntArray("".length)
                val thirdCursor = CharCursor("")
                var thirdIndex = 0
                while (thirdCursor.hasNext()) {
                    val ch = thirdCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    var sum = thirdSeed
                    var carry = thirdSeed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var secondCarry = thirdSeed
                    while (secondCarry != 0) {
                        val partial = sum xor secondCarry
                        secondCarry = (sum and secondCarry) shl 1
                        sum = partial
                    }
                    // Here (sum and i) + (sum or i) equals sum + i, so the code drops by 3·seed +
                    // i. For example, with seed 2 and i 1, the code drops by 7.
                    thirdCodes[thirdIndex] = codec.fromCode(code - ((sum and thirdIndex) + (sum or thirdIndex)))
                    thirdIndex = (thirdIndex and 1) + (thirdIndex or 1)
                }
                val thirdValue = thirdState.c(String(thirdCodes, 0, thirdIndex)) as Boolean?
                if (thirdValue != null) {
                    thirdSavedFlag = thirdValue
                }

                // All three strings come from the same saved state. Credentials are built only
                // when both type and value are non-null and non-empty, and credentialExtra may
                // stay null.
                val credentialState = entry.savedState()
                val credentialType = credentialState
                    .c(KeyDecoder.decode("", (SeedProvider.getInt() xor 0xfffffbaf.toInt()).toShort())) as String?
                val credentialValueMix = KeySource.getInt()
                val credentialValue = credentialState.c(
                    NameDecoder.decode(
                        "",
                        (((-27958).inv() and credentialValueMix) or (credentialValueMix.inv() and 0x6d35.inv())).toShort()
                    )
                ) as String?
                val credentialExtra = credentialState
                    .c(ValueDecoder.decode("", (SaltSource.getInt() xor 0x6027).toShort())) as String?
                if (credentialType != null && credentialType.length != 0 && credentialValue != null && credentialValue.length != 0) {
                    // First accepted credential type
                    val firstAllowedSeedMix = OffsetSource.getInt()
                    // The pattern (m or K) and (m.inv() or K.inv()) equals m xor K, because K is
                    // 0xffffaeab, which is -20821. The step is derived in the same way with its
                    // own constant.
                    val firstAllowedSeed = ((firstAllowedSeedMix or 0xffffaeab.toInt()) and (firstAllowedSeedMix.inv() or (-20821).inv())).toShort().toInt()
                    val firstAllowedStepMix = OffsetSource.getInt()
                    val firstAllowedStep = ((firstAllowedStepMix or 0xffffa362.toInt()) and (firstAllowedStepMix.inv() or (-23710).inv())).toShort().toInt()
                    val firstAllowedCodes = IntArray("".length)
                    val firstAllowedCursor = CharCursor("")
                    var firstAllowedIndex = 0
                    while (firstAllowedCursor.hasNext()) {
                        val ch = firstAllowedCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Each character drops by (index·step) xor seed. For example, with index
                        // 3, step 2 and seed 5, offset 6 xor 5 equals 3.
                        val offset = firstAllowedIndex * firstAllowedStep
                        firstAllowedCodes[firstAllowedIndex] =
                            codec.fromCode(code - ((offset or firstAllowedSeed) and (offset.inv() or firstAllowedSeed.inv())))
                        firstAllowedIndex = (firstAllowedIndex and 1) + (firstAllowedIndex or 1)
                    }
                    val firstAllowed = String(firstAllowedCodes, 0, firstAllowedIndex)

                    // Second accepted credential type
                    val secondAllowedSeedMix = KeySource.getInt()
                    val secondAllowedSeed = (((-2914).inv() and secondAllowedSeedMix) or (secondAllowedSeedMix.inv() and 0xb61.inv())).toShort().toInt()
                    val secondAllowedStepMix = KeySource.getInt()
                    val secondAllowedStep = (((-29407).inv() and secondAllowedStepMix) or (secondAllowedStepMix.inv() and 0x72de.inv())).toShort().toInt()
                    val secondAllowedCodes = IntArray("".length)
                    val secondAllowedCursor = CharCursor("")
                    var secondAllowedIndex = 0
                    while (secondAllowedCursor.hasNext()) {
                        val ch = secondAllowedCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        val tableValue = ShortTable.VALUES[secondAllowedIndex % ShortTable.VALUES.size].toInt()
                        val offset = secondAllowedIndex * secondAllowedStep
                        // The offset here is added to the seed rather than XORed with it. For
                        // example, 6 + 5 = 11, and that result is then XORed with the table entry
                        // before being subtracted.
                        val shifted = (offset and secondAllowedSeed) + (offset or secondAllowedSeed)
                        secondAllowedCodes[secondAllowedIndex] =
                            codec.fromCode(code - ((tableValue or shifted) and (tableValue.inv() or shifted.inv())))
                        secondAllowedIndex++
                    }
                    // The credential type must equal one of the two accepted strings, and any
                    // other type stops rendering with IllegalStateException.
                    if (!ArrayLists.of(firstAllowed, String(secondAllowedCodes, 0, secondAllowedIndex)).contains(credentialType)) {
                        // The prefix is decoded by MessageDecoder with two derived 16-bit values,
                        // while the suffix is built by the loop below.
                        val prefixSeed = (OffsetSource.getInt() xor 0xffffb672.toInt()).toShort()
                        val prefixMix = OffsetSource.getInt()
                        val messagePrefix = MessageDecoder.decode(
                            "",
                            prefixSeed,
                            (((-18859).inv() and prefixMix) or (prefixMix.inv() and 0x49aa.inv())).toShort()
                        )
                        val suffixSeedMix = ShiftSource.getInt()
                        val suffixSeed = (((-8492).inv() and suffixSeedMix) or (suffixSeedMix.inv() and 0x212b.inv())).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixCursor = CharCursor("")
                        var suffixIndex = 0
                        while (suffixCursor.hasNext()) {
                            val ch = suffixCursor.next()
                            val codec = CharCodec.forChar(ch)
                            var code = codec.toCode(ch)
                            val doubled = suffixSeed + suffixSeed
                            // The expression (doubled and s) + (doubled or s) equals 3·s. For
                            // example, with s = 4, (8 and 4) + (8 or 4) = 0 + 12 = 12, and adding
                            // index 2 gives 14 before the code is added.
                            var sum = (doubled and suffixSeed) + (doubled or suffixSeed) + suffixIndex
                            while (code != 0) {
                                val partial = sum xor code
                                code = (sum and code) shl 1
                                sum = partial
                            }
                            suffixCodes[suffixIndex] = codec.fromCode(sum)
                            suffixIndex++
                        }
                        // The rejected type is placed between the prefix and suffix through j_2.i,
                        // so the error message names the failing value.
                        val message = j_2.i(messagePrefix, credentialType, String(suffixCodes, 0, suffixIndex))
                        throw IllegalStateException(message)
                    }
                    // This is reached only after the type check passes, so any Credentials built
                    // here carries an accepted type and a non-empty value.
                    credentials = Credentials(credentialType, credentialValue, credentialExtra)
                }
                // The call receives the handler, the host, the three flags in read order, the
                // credentials or null, and the composer.
                o0_2.z(
                    null,
                    handler,
                    host,
                    firstSavedFlag,
                    secondSavedFlag,
                    thirdSavedFlag,
                    credentials,
                    composer,
                    576, 1
                )
            }
        }
    }

    /**
     * Both arms call renderContent, so the changed mask is not used, and branch alone selects the
     * rendering path.
     */
    override fun invoke(entry: BundleSource, composer: Composer, changed: Int) {
        when (branch) {
            0 -> renderContent(entry, composer)
            else -> renderContent(entry, composer)
        }
    }
}
