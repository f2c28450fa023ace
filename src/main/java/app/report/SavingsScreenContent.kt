/*
 * Renders one of two savings screens from a BundleSource entry inside a composer. For variant 0 it
 * obtains an onboarding view model and passes it to the onboarding screen, along with an account
 * id and a boolean flag read from the entry. Any other variant reads an account name, reads a
 * screen key from the entry's saved state, and maps the stored value to a list of display items
 * before showing the details screen. invoke is the entry point the host calls with the entry, the
 * composer and change flags; it casts them and delegates to render. Argument keys and messages are
 * produced at runtime by decoder helpers seeded from value sources.
 */
package app.report

import com.launchdarkly.sdk.android.o0_2
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel
import com.selvenia.us.feature.savings.ui.screens.onboarding.SavingsOnboardingViewModel

import app.navigation.BundleSource
import app.clause.ComposableFactory
import app.cards.ui.Composer2
import app.cards.ui.Composer
import app.function.Function3
import annotation.values.ChangeListener
import app.host.HostChangeListener
import app.util3.Codec
import app.util.nulls.ViewOwnerResolver
import app.factory.FactoryProvider
import app.coroutine.Lists
import app.ui.screens.AccountScreensKt
import app.collections.StyleHolder
import app.text4.DisplayValue
import app.text4.HeaderValue
import app.savings.details.LabelValue
import app.savings.details.TextValue
import app.lang.UnitValue
import app.reflect2.HashSource
import app.reflect2.ExpectedLength
import app.reflect2.BitMixer
import app.reflect2.IntConstants
import app.reflect2.KeyTable
import app.reflect2.MaskSource
import app.reflect2.Config
import app.reflect2.KeySource
import app.reflect2.AppHooks
import app.reflect2.SeedSource
import app.reflect2.CodePointCursor
import app.reflect2.ReflectiveUtils
import app.reflect2.ArchiveUtils
import app.reflect2.AppBootstrap
import app.reflect2.RandomSource2

import kotlin.jvm.internal.Lambda

/**
 * Screen content for the savings onboarding screen (variant 0) and the savings details screen.
 */
class SavingsScreenContent(
    navigation: SavingsNavigation,
    listener: HostChangeListener,
    variant: Int,
) : Lambda<Any?>(3), Function3 {
    /**
     * A value of 0 chooses the onboarding branch in render, and every other value chooses the
     * details branch.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Only its dependency is read, and only in the onboarding branch.
     */
    @JvmField
    val navigation: SavingsNavigation = navigation

    /**
     * Passed unchanged to whichever screen render draws.
     */
    @JvmField
    val listener: ChangeListener = listener

    /**
     * Both branches check the entry, resolve the view owner inside two nested composer groups,
     * fetch a view model from ComposableFactory for that owner and factory, and hand it to a
     * screen function. They differ in which arguments they read from the entry.
     */
    fun render(backStackEntry: BundleSource, composer: Composer2) {
        val variant = this.variant
        // The owner error message and the entry's parameter name are decoded up front for both
        // branches, so every call pays for both decodes even when nothing fails.
        val ownerSeed = Config.value()
        val ownerErrorMessage = ReflectiveUtils.decode(
            "",
            ((ownerSeed or 0xffffe388.toInt()) and (ownerSeed.inv() or (-7288).inv())).toShort(),
        )
        val navigation = this.navigation
        val nameSeed = Config.value()
        val parameterName = AppHooks.decode(
            "",
            ((nameSeed or 0xffffcd7e.toInt()) and (nameSeed.inv() or (-12930).inv())).toShort(),
        )
        when (variant) {
            0 -> {
                Codec.checkNotNull(backStackEntry, parameterName)
                val composerImpl = composer as Composer
                // Each startGroup is matched by an endGroup after the view model is fetched, inner
                // group first, so the composer's nesting stays balanced.
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.current(composerImpl)
                // A view model cannot be scoped without a resolved owner, so a null result stops
                // rendering with an IllegalStateException carrying the decoded message.
                if (owner == null) {
                    throw IllegalStateException(ownerErrorMessage.toString())
                }
                val factory = FactoryProvider.create(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.get(
                    SavingsOnboardingViewModel::class.java,
                    owner,
                    factory,
                    composerImpl,
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as SavingsOnboardingViewModel
                // The id key string is decoded from two shorts, both derived from IntConstants
                // values combined bitwise with constants.
                val idKey = (IntConstants.value() xor 0xffffeb1c.toInt()).toShort()
                val idSeed = IntConstants.value()
                val accountId = Lists.getString(
                    backStackEntry,
                    ArchiveUtils.decode(
                        "",
                        idKey,
                        (((-31962).inv() and idSeed) or (idSeed.inv() and 0x7cd9.inv())).toShort(),
                    ),
                )
                // The details branch does not use this dependency.
                val dependency = navigation.dependency
                val flagSeed = Config.value()
                val booleanArgument = Lists.getBoolean(
                    backStackEntry,
                    AppHooks.unscramble(
                        "",
                        ((flagSeed or 0xffffb9b6.toInt()) and (flagSeed.inv() or (-17994).inv())).toShort(),
                    ),
                )
                AccountScreensKt.SavingsOnboardingScreen(
                    model,
                    listener,
                    dependency,
                    accountId,
                    booleanArgument,
                    composerImpl,
                    576,
                )
            }

            else -> {
                Codec.checkNotNull(backStackEntry, parameterName)
                // This account name feeds every display item built below and is also passed to the
                // details screen.
                val accountName = Lists.getString(
                    backStackEntry,
                    ExpectedLength.decode("", (RandomSource2.value() xor 0xffffa846.toInt()).toShort()),
                )
                val savedState = backStackEntry.savedState()
                // The saved-state key is built one code point at a time: each becomes value +
                // 2·stateKey + index. For example, stateKey 3, index 1 and value 10 give 6 + 1 +
                // 10 = 17.
                val stateKey = (KeySource.value() xor 0xffffe7c8.toInt()).toShort()
                val decodedKey = IntArray("".length)
                val keyCursor = CodePointCursor("")
                var keyIndex = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val mixer = BitMixer.of(codePoint)
                    var value = mixer.toValue(codePoint)
                    // (s and s) + (s or s) equals s + s by the identity (a and b) + (a or b) = a +
                    // b, so doubled is twice the key.
                    val doubled = (stateKey.toInt() and stateKey.toInt()) + (stateKey.toInt() or stateKey.toInt())
                    var sum = (doubled and keyIndex) + (doubled or keyIndex)
                    // Carry-propagating addition. With sum 5 and value 3, the pairs go 6/2, 4/4,
                    // 0/8, 8/0, ending with sum 8. The carry shifts left until it is zero, so the
                    // loop always ends and Int arithmetic wraps on overflow.
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    decodedKey[keyIndex] = mixer.fromValue(sum)
                    // Equivalent to keyIndex + 1. keyIndex ends as the count of code points
                    // written, which bounds the String built from decodedKey.
                    keyIndex = (keyIndex and 1) + (keyIndex or 1)
                }
                // The cast to String? throws ClassCastException if the stored value is non-null
                // but not a String.
                val screenKey = savedState.c(String(decodedKey, 0, keyIndex)) as String?
                // Which steps are shown depends on the screen key stored in the saved state.
                val steps = if (screenKey != null) {
                    // Dispatch is on hashCode first, then each case compares screenKey for
                    // equality with a decoded string. A different key that shares a hash therefore
                    // falls back to StyleHolder.empty, as does any hash not listed.
                    when (screenKey.hashCode()) {
                        -1787328018 -> {
                            val seed = KeySource.value()
                            val key = (((-12451).inv() and seed) or (seed.inv() and 0x30a2.inv())).toShort()
                            val decoded = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val mixer = BitMixer.of(codePoint)
                                val value = mixer.toValue(codePoint)
                                // tableKey cycles through KeyTable.values by index, and the code
                                // point becomes value + (tableKey xor (2·key + index)). For
                                // example, key 4, index 2, tableKey 1 gives 1 xor 10 = 11, so
                                // value 20 becomes 31.
                                val tableKey = KeyTable.values[index % KeyTable.values.size]
                                var sum = key.toInt()
                                var carry = key.toInt()
                                // This loop adds key to itself, leaving sum at twice the key.
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                val mixed = tableKey.toInt() xor ((sum and index) + (sum or index))
                                decoded[index] = mixer.fromValue((mixed and value) + (mixed or value))
                                var increment = 1
                                // Adds 1 to index using the same carry loop.
                                while (increment != 0) {
                                    val partial = index xor increment
                                    increment = (index and increment) shl 1
                                    index = partial
                                }
                            }
                            if (screenKey == String(decoded, 0, index)) {
                                // This screen key yields a single header item.
                                Lists.listOf(HeaderValue(accountName))
                            } else {
                                StyleHolder.empty
                            }
                        }

                        -724601762 -> {
                            val key = (MaskSource.value() xor 0xfffff7b5.toInt()).toShort()
                            val decoded = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val mixer = BitMixer.of(codePoint)
                                val value = mixer.toValue(codePoint)
                                // sum starts at key, and each of the two loops adds key once more,
                                // giving 3·key.
                                var sum = key.toInt()
                                var carry = key.toInt()
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                var addend = key.toInt()
                                while (addend != 0) {
                                    val partial = sum xor addend
                                    addend = (sum and addend) shl 1
                                    sum = partial
                                }
                                // The code point becomes 3·key + index + value. For example, key
                                // 2, index 1 and value 5 give 6 + 1 + 5 = 12.
                                decoded[index] = mixer.fromValue((sum and index) + (sum or index) + value)
                                index = (index and 1) + (index or 1)
                            }
                            if (screenKey == String(decoded, 0, index)) {
                                // This screen key yields a single label item.
                                Lists.listOf(LabelValue(accountName))
                            } else {
                                StyleHolder.empty
                            }
                        }

                        -414273958 -> {
                            val key = (SeedSource.value() xor 0x5d8b).toShort()
                            val seed = SeedSource.value()
                            val step = ((seed or 0x489e) and (seed.inv() or 18590.inv())).toShort()
                            val decoded = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val mixer = BitMixer.of(codePoint)
                                val value = mixer.toValue(codePoint)
                                // Infix xor binds looser than *, so this is (index·step) xor key.
                                // For example, index 2, step 3 and key 1 give 6 xor 1 = 7, which
                                // is then added to the value.
                                val mixed = index * step.toInt() xor key.toInt()
                                decoded[index] = mixer.fromValue((mixed and value) + (mixed or value))
                                index = (index and 1) + (index or 1)
                            }
                            if (screenKey == String(decoded, 0, index)) {
                                Lists.listOf(HeaderValue(accountName))
                            } else {
                                StyleHolder.empty
                            }
                        }

                        294866754 -> {
                            // Unlike the other cases, the comparison string comes straight from
                            // AppBootstrap.decode with two derived shorts.
                            val key = (Config.value() xor 0xffffbb03.toInt()).toShort()
                            val seed = Config.value()
                            if (screenKey == AppBootstrap.decode(
                                    "",
                                    key,
                                    (((-15189).inv() and seed) or (seed.inv() and 0x3b54.inv())).toShort(),
                                )
                            ) {
                                Lists.listOf(HeaderValue(accountName))
                            } else {
                                StyleHolder.empty
                            }
                        }

                        1520644676 -> {
                            val seed = HashSource.value()
                            val key = (((-4574).inv() and seed) or (seed.inv() and 0x11dd.inv())).toShort()
                            val stepSeed = HashSource.value()
                            val step = ((stepSeed or 0xffff80b8.toInt()) and (stepSeed.inv() or (-32584).inv())).toShort()
                            val decoded = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val mixer = BitMixer.of(codePoint)
                                // This case subtracts (index·step) xor key from the value instead
                                // of adding it.
                                decoded[index] = mixer.fromValue(mixer.toValue(codePoint) - (index * step.toInt() xor key.toInt()))
                                index++
                            }
                            if (screenKey == String(decoded, 0, index)) {
                                // The only case that yields three items, a header, a label and a
                                // text item, all built from the same account name.
                                Lists.listOfAll(
                                    arrayOf<DisplayValue>(
                                        HeaderValue(accountName),
                                        LabelValue(accountName),
                                        TextValue(accountName),
                                    ),
                                )
                            } else {
                                StyleHolder.empty
                            }
                        }

                        else -> StyleHolder.empty
                    }
                } else {
                    // With no stored screen key there are no display items.
                    StyleHolder.empty
                }
                // View model setup mirrors the onboarding branch but for SavingsDetailsViewModel,
                // and it runs only after steps has been computed.
                val composerImpl = composer as Composer
                composerImpl.startGroup(-550968255)
                val owner = ViewOwnerResolver.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException(ownerErrorMessage.toString())
                }
                val factory = FactoryProvider.create(owner, composerImpl)
                composerImpl.startGroup(564614654)
                val viewModel = ComposableFactory.get(
                    SavingsDetailsViewModel::class.java,
                    owner,
                    factory,
                    composerImpl,
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                o0_2.M(
                    viewModel as SavingsDetailsViewModel,
                    listener,
                    accountName,
                    steps,
                    composerImpl,
                    4160,
                    0,
                )
            }
        }
    }

    /**
     * Host entry point taking the entry, the composer and change flags. Both variants cast the
     * arguments the same way and delegate to render, where variant is examined, and then return
     * Unit. A null or wrongly typed argument fails at its cast.
     */
    override fun invoke(backStackEntry: Any?, composer: Any?, changed: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                (changed as Number).toInt()
                render(backStackEntry as BundleSource, composer as Composer2)
                return unit
            }

            else -> {
                (changed as Number).toInt()
                render(backStackEntry as BundleSource, composer as Composer2)
                return unit
            }
        }
    }
}
