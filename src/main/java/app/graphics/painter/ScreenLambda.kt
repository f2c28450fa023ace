/*
 * Implements one four-argument function object whose behaviour is picked by kind, with arg
 * carrying the state each branch needs. Kind 0 and the fallback branch are composable bodies that
 * either emit content or skip. Kind 1 resolves a Typeface and records non-final results in a cache
 * chain. Kind 2 builds an image request and returns a remembered RequestPainter, creating a shared
 * image loader on first use when none is supplied. Kind 3 turns four flags into a MainViewState.
 * Every parameter arrives untyped and is cast on entry, so a caller must pass the types each kind
 * expects or the cast throws ClassCastException.
 */
package app.graphics.painter

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.platform.p0_2
import androidx.compose.ui.platform.u1_2
import app.bitmap.ErrorHolder
import app.cache.CacheEntry
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.SlotMarker
import app.cards.ui.StateFlow
import app.collections.ListUtils
import app.drawing.DrawModes
import app.errors.Failures
import app.fonts.ResolvedTypefaceState
import app.fonts.Selector
import app.fonts.StyleIndex
import app.fonts.Target
import app.fonts.TypefaceLoader
import app.fonts.VariantIndex
import app.imagecompose.ImageLoaderLocals
import app.imagecompose.RequestPainter
import app.imagecompose.SizeDefaults
import app.imagecompose.StateTransform
import app.image.ImageLoader
import app.imageloader.ImageLoaderFactory
import app.imageloader.ImageLoaders
import app.imagerequest.ImageBuilder
import app.layout.ScaleModes
import app.lazylist.ItemScope
import app.listener.Listener
import app.main.DefaultMessageSource
import app.main.ForceUpdateDialog
import app.main.MainViewState
import app.main.Status
import app.messages.MessageItem
import app.messages.MessageState
import app.navigation.NavBar
import app.navigation.NavItem
import app.painter.IconPainter
import app.resources.ResourceHelper
import app.strings.ArgumentDecoder
import app.strings.ByteDecoder
import app.reflect2.CharCodec
import app.strings.CodePointCursor
import app.strings.HashSource
import app.strings.IntProvider
import app.strings.KeyDecoder
import app.strings.KeySource
import app.strings.LabelDecoder
import app.strings.MaskSource
import app.strings.MessageDecoder
import app.strings.NoiseSource
import app.strings.SaltSource
import app.reflect2.SeedProvider
import app.strings.SeedSource
import app.reflect2.ShortTable
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.strings.TokenDecoder
import app.strings.ValueDecoder
import app.styling.LinkStyle
import app.textspec.TextSpecs
import app.typeface.ServiceHolder
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch of invoke on every call. arg is cast to a
 * different type per kind (ScreenModel, ServiceHolder, Function1, Status, StateFlow), so a
 * mismatched kind and arg pair fails only when invoked. The arity of 4 given to Lambda matches the
 * four invoke parameters.
 */
class ScreenLambda(@JvmField val kind: Int, @JvmField val arg: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // Any kind outside 0 to 3, including negative values, falls through to the message-list
        // branch at the end.
        when (kind) {
            0 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val composer = p3 as Composer2
                val dirty = (p4 as Number).toInt()
                // Content is re-emitted unless dirty masked with 11 equals 2 and the composer also
                // reports it can skip. For example, dirty 2 or 6 gives 2 and may skip, while dirty
                // 3 gives 3 and always re-emits.
                if ((dirty and 11) != 2 || !(composer as Composer).canSkip()) {
                    // arg must be a ScreenModel here. Only its content is passed on.
                    o0_2.I((arg as ScreenModel).content, null, composer, 0, 2)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val fromKey = p1 as Selector?
                val toKey = p2 as Target
                val styleValue = (p3 as StyleIndex).value
                val variantValue = (p4 as VariantIndex).value
                val holder = arg as ServiceHolder
                // p1 may be null. p3 and p4 are unwrapped to their raw value fields before the
                // loader call.
                val state = (holder.resolver as TypefaceLoader).load(fromKey, toKey, styleValue, variantValue)
                // A ResolvedTypefaceState is returned directly without touching the holder's
                // cache.
                return if (state !is ResolvedTypefaceState) {
                    // Non-final results are kept in the holder's cache chain.
                    val entry = CacheEntry(state, holder.cache)
                    // The new entry links to the previous head, so the chain grows by one per
                    // non-final result and the latest result always sits at the head.
                    holder.cache = entry
                    entry.value as Typeface
                } else {
                    state.value as Typeface
                }
            }

            // Returns a painter for the image at the string in p1, with the optional drawable
            // resource id in p2 as placeholder. p3 is the composer and p4 is only checked to be a
            // Number.
            2 -> {
                val value = p1 as String
                val icon = p2 as Int?
                val shape = p3 as Composer2
                (p4 as Number).toInt()
                val outer = shape as Composer
                // Opens the first of three nested groups. Only the path that returns a painter
                // closes all three, with the three endGroup calls just before its return.
                outer.startGroup(-896067598)
                val contextLocal = p0_2.b
                val ctx = outer.consume(contextLocal) as Context
                val builder = ImageBuilder(ctx)
                builder.data = value
                // A null resource id leaves the placeholder null instead of loading a drawable.
                val icon2 = if (icon == null) null else {
                    ResourceHelper.getDrawable(outer.consume(contextLocal) as Context, icon)
                }
                builder.placeholder = icon2
                builder.mode = 0
                builder.flags = 1
                // arg must be a Function1. It is wrapped as the request's listener.
                builder.listener = Listener(arg as Function1<*, *>)
                val request = builder.build()
                outer.startGroup(294034054)
                val transform = StateTransform.DEFAULT
                val scaleMode = ScaleModes.DEFAULT
                val drawMode = DrawModes.DEFAULT
                // A loader supplied through ImageLoaderLocals.CURRENT takes precedence. The shared
                // ImageLoaders.instance is used only when that local yields null.
                var loader = outer.consume(ImageLoaderLocals.CURRENT) as ImageLoader?
                if (loader == null) {
                    val appContext = outer.consume(contextLocal) as Context
                    loader = ImageLoaders.instance
                    // Double-checked creation: instance is read once without the lock and again
                    // inside it. This way, two threads that both saw null create and store the
                    // loader only once.
                    if (loader == null) {
                        // The shared loader is created once, under the lock.
                        synchronized(ImageLoaders.lock) {
                            loader = ImageLoaders.instance
                            if (loader == null) {
                                // Decodes the class name for the reflective call.
                                val classKey = (SeedSource.seed() xor 0x2366).toShort().toInt()
                                val classSeed = SeedSource.seed()
                                // The expression (~38 and s) or (~s and 38) equals s xor 38, and
                                // the result is then truncated to 16 bits.
                                val classMask = ((38.inv() and classSeed) or (classSeed.inv() and 0x26)).toShort().toInt()
                                val classCodes = IntArray("".length)
                                val classCursor = CodePointCursor("")
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val codePoint = classCursor.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val decoded = codec.toValue(codePoint)
                                    // (k and i) + (k or i) equals k + i, so the shift applied to
                                    // each value is the key plus the position.
                                    val shift = (classKey and classLength) + (classKey or classLength)
                                    // Each output code is the decoded value plus the shift minus
                                    // classMask, mapped back through the same codec.
                                    classCodes[classLength] = codec.fromValue((shift and decoded) + (shift or decoded) - classMask)
                                    // Adds one to classLength, because (n and 1) + (n or 1) equals
                                    // n + 1. For example, 4 gives 0 + 5 = 5.
                                    classLength = (classLength and 1) + (classLength or 1)
                                }
                                // Class.forName throws ClassNotFoundException if the built name
                                // does not resolve.
                                val targetClass = Class.forName(String(classCodes, 0, classLength))
                                val parameterTypes = arrayOf<Class<*>>()
                                val arguments = arrayOf<Any>()
                                // Decodes the method name for the reflective call.
                                val methodSeed = SeedSource.seed()
                                // (s or c) and (~s or ~c) equals s xor c. Both constants here are
                                // 27205, since 0x6a45 is 27205.
                                val methodKey = ((methodSeed or 0x6a45) and (methodSeed.inv() or 27205.inv())).toShort().toInt()
                                val methodSeed2 = SeedSource.seed()
                                // This is s xor 17681 written without xor, since 0x4511 is 17681.
                                val methodStep = ((17681.inv() and methodSeed2) or (methodSeed2.inv() and 0x4511)).toShort().toInt()
                                val methodCodes = IntArray("".length)
                                val methodCursor = CodePointCursor("")
                                var methodLength = 0
                                while (methodCursor.hasNext()) {
                                    val codePoint = methodCursor.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    var decoded = codec.toValue(codePoint)
                                    // The modulo wraps the index, so any position stays inside
                                    // ShortTable.VALUES.
                                    val tableValue = ShortTable.VALUES[methodLength % ShortTable.VALUES.size].toInt()
                                    // (k and k) + (k or k) equals 2k.
                                    val doubled = (methodKey and methodKey) + (methodKey or methodKey)
                                    val step = methodLength * methodStep
                                    // The start value is the table entry xor (2 * methodKey +
                                    // position * methodStep).
                                    var sum = tableValue xor ((doubled and step) + (doubled or step))
                                    // Carry-propagation loop: xor forms the partial sum and the
                                    // shifted and forms the carries, repeating until no carry
                                    // remains. sum therefore ends as sum + decoded.
                                    while (decoded != 0) {
                                        val next = sum xor decoded
                                        decoded = (sum and decoded) shl 1
                                        sum = next
                                    }
                                    methodCodes[methodLength] = codec.fromValue(sum)
                                    var carry = 1
                                    // The same carry loop, seeded with 1, adds one to
                                    // methodLength.
                                    while (carry != 0) {
                                        val next = methodLength xor carry
                                        carry = (methodLength and carry) shl 1
                                        methodLength = next
                                    }
                                }
                                // getMethod finds only public methods, here one taking no
                                // parameters to match the empty parameterTypes array. It throws
                                // NoSuchMethodException when none matches.
                                val method = targetClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                                try {
                                    method.isAccessible = true
                                    // appContext is the receiver and no arguments are passed. A
                                    // static target ignores the receiver.
                                    method.invoke(appContext, *arguments)
                                } catch (e: InvocationTargetException) {
                                    // The reflection wrapper is removed so the caller sees the
                                    // method's own exception. In that case no loader is stored, so
                                    // instance stays null and a later call runs this block again.
                                    throw e.cause!!
                                }
                                // The shared loader is created and stored only after the
                                // reflective call has returned normally.
                                val created = ImageLoaderFactory.create(appContext)
                                loader = created
                                ImageLoaders.instance = created
                            }
                        }
                    }
                }
                outer.startGroup(294036008)
                val defaultSize = SizeDefaults.DEFAULT
                val data = request.data
                // Only data that is not an ImageBuilder, not an IconPainter and has a null
                // request.target reaches a return. ErrorHolder and ScreenModel data go through
                // Failures.fail first. IconPainter data goes through Failures.fail and then to the
                // final IllegalArgumentException. ImageBuilder data goes straight to that
                // exception.
                if (data !is ImageBuilder) {
                    if (data is ErrorHolder) {
                        val errorSeed = MaskSource.seed()
                        Failures.fail(ByteDecoder.decode("",
                            ((errorSeed or 0xffffa93b.toInt()) and (errorSeed.inv() or (-22213).inv())).toShort()))
                    }
                    if (data is ScreenModel) {
                        val screenSeed = KeySource.seed()
                        Failures.fail(LabelDecoder.decode("",
                            ((screenSeed or 0xffff852e.toInt()) and (screenSeed.inv() or (-31442).inv())).toShort()))
                    }
                    if (data !is IconPainter) {
                        // A request with a target already set is rejected with
                        // IllegalArgumentException.
                        if (request.target != null) {
                            val targetSeed = IntProvider.seed()
                            val message = MessageDecoder.decode("",
                                (((-26360).inv() and targetSeed) or (targetSeed.inv() and 0x66f7.inv())).toShort()).toString()
                            throw IllegalArgumentException(message)
                        }
                        outer.startGroup(-3687241)
                        var gear = outer.rememberedValue()
                        // The painter is built only while the remembered slot still holds
                        // SlotMarker.EMPTY. Later calls reuse the stored instance.
                        if (gear === SlotMarker.EMPTY) {
                            gear = RequestPainter(request, loader)
                            outer.updateRememberedValue(gear)
                        }
                        outer.endGroup(false)
                        val backup = gear as RequestPainter
                        // The remembered painter's settings and both state values are overwritten
                        // on every call. A new request or loader therefore replaces the old one
                        // before update() runs.
                        backup.transform = transform
                        backup.onStateChange = null
                        backup.scaleMode = scaleMode
                        backup.drawMode = drawMode
                        backup.previewMode = outer.consume(u1_2.a) as Boolean?
                        backup.loaderState.value = loader
                        backup.requestState.value = request
                        backup.update()
                        outer.endGroup(false)
                        outer.endGroup(false)
                        outer.endGroup(false)
                        return backup
                    }
                    val painterSeed = SaltSource.seed()
                    val painterKey = (((-29423).inv() and painterSeed) or (painterSeed.inv() and 0x72ee.inv())).toShort().toInt()
                    val painterSeed2 = SaltSource.seed()
                    val painterMask = ((painterSeed2 or 0xffffc436.toInt()) and (painterSeed2.inv() or (-15306).inv())).toShort().toInt()
                    val painterCodes = IntArray("".length)
                    val painterCursor = CodePointCursor("")
                    var painterLength = 0
                    while (painterCursor.hasNext()) {
                        val codePoint = painterCursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        painterCodes[painterLength] = codec.fromValue(
                            codec.toValue(codePoint) - ((painterKey and painterLength) + (painterKey or painterLength)) - painterMask)
                        var carry = 1
                        // A carry loop seeded with 1 that adds one to painterLength.
                        while (carry != 0) {
                            val next = painterLength xor carry
                            carry = (painterLength and carry) shl 1
                            painterLength = next
                        }
                    }
                    Failures.fail(String(painterCodes, 0, painterLength))
                }
                val builderSeed = SeedProvider.seed()
                val builderKey = (((-2636).inv() and builderSeed) or (builderSeed.inv() and 0xa4b.inv())).toShort().toInt()
                val builderCodes = IntArray("".length)
                val builderCursor = CodePointCursor("")
                var builderLength = 0
                while (builderCursor.hasNext()) {
                    val codePoint = builderCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    builderCodes[builderLength] = codec.fromValue(
                        ((builderKey or builderLength) and (builderKey.inv() or builderLength.inv())) + codec.toValue(codePoint))
                    builderLength = (builderLength and 1) + (builderLength or 1)
                }
                // Reached by ImageBuilder data directly, and by IconPainter data after
                // Failures.fail.
                throw IllegalArgumentException(String(builderCodes, 0, builderLength))
            }

            // p1, p3 and p4 decide what is visible, while p2 chooses where the banner text comes
            // from. arg must be a Status whose messageSource is a DefaultMessageSource.
            3 -> {
                val descriptor = p1 as Boolean
                val hasData = p2 as Boolean
                val descriptorList = p3 as Boolean
                val localDescriptor = p4 as Boolean
                val source = (arg as Status).messageSource as DefaultMessageSource
                // With hasData, the banner text comes from the source's provider. Otherwise a
                // fixed string is built locally.
                val bannerText = if (hasData) {
                    source.provider.text()
                } else {
                    val bannerSeed = MaskSource.seed()
                    val bannerKey = ((bannerSeed or 0xffff9b65.toInt()) and (bannerSeed.inv() or (-25755).inv())).toShort().toInt()
                    val bannerCodes = IntArray("".length)
                    val bannerCursor = CodePointCursor("")
                    var bannerLength = 0
                    while (bannerCursor.hasNext()) {
                        val codePoint = bannerCursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var decoded = codec.toValue(codePoint)
                        // The start value is key + position, and the carry loop below adds the
                        // decoded value to it.
                        var sum = (bannerKey and bannerLength) + (bannerKey or bannerLength)
                        while (decoded != 0) {
                            val next = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = next
                        }
                        bannerCodes[bannerLength] = codec.fromValue(sum)
                        var carry = 1
                        while (carry != 0) {
                            val next = bannerLength xor carry
                            carry = (bannerLength and carry) shl 1
                            bannerLength = next
                        }
                    }
                    String(bannerCodes, 0, bannerLength)
                }
                val homeSeed = SeedProvider.seed()
                // Each tab label passes a decoded string to TextSpecs.ofString with the same
                // trailing null, false, 3 arguments.
                val homeLabel = TextSpecs.ofString(StringDecoder.decode("",
                    ((homeSeed or 0xffff9ef3.toInt()) and (homeSeed.inv() or (-24845).inv())).toShort()), null, false, 3)
                val homeSeed2 = HashSource.seed()
                val homeSeed3 = HashSource.seed()
                val homeTag = KeyDecoder.decode("",
                    ((homeSeed2 or 0xffffcbc2.toInt()) and (homeSeed2.inv() or (-13374).inv())).toShort(),
                    (((-550).inv() and homeSeed3) or (homeSeed3.inv() and 0x225.inv())).toShort())
                // Home is the only item built with true as its third argument; the other three
                // pass false.
                val home = NavItem(homeLabel, homeTag, true, R.drawable.home)
                // Key and step come from two separate NoiseSource.seed() calls, each xored with
                // its own constant and truncated to 16 bits.
                val transferKey = (NoiseSource.seed() xor 0xffffe2f5.toInt()).toShort().toInt()
                val transferStep = (NoiseSource.seed() xor 0xffffae84.toInt()).toShort().toInt()
                val transferCodes = IntArray("".length)
                val transferCursor = CodePointCursor("")
                var transferLength = 0
                while (transferCursor.hasNext()) {
                    val codePoint = transferCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.toValue(codePoint)
                    val tableValue = ShortTable.VALUES[transferLength % ShortTable.VALUES.size].toInt()
                    val product = transferLength * transferStep
                    // (p and k) + (p or k) equals p + k, so mixed is position * step + key.
                    val mixed = (product and transferKey) + (product or transferKey)
                    // (~m and t) or (~t and m) equals m xor t. Each code is therefore the decoded
                    // value minus (table entry xor mixed).
                    transferCodes[transferLength] = codec.fromValue(decoded - ((mixed.inv() and tableValue) or (tableValue.inv() and mixed)))
                    transferLength++
                }
                val transferLabel = TextSpecs.ofString(String(transferCodes, 0, transferLength), null, false, 3)
                val tagKey = (MaskSource.seed() xor 0xffffa907.toInt()).toShort().toInt()
                val tagStep = (MaskSource.seed() xor 0xfffff753.toInt()).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var decoded = codec.toValue(codePoint)
                    // The start value is (position * step) xor key, and the carry loop adds the
                    // decoded value to it.
                    var sum = (tagLength * tagStep) xor tagKey
                    while (decoded != 0) {
                        val next = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = next
                    }
                    tagCodes[tagLength] = codec.fromValue(sum)
                    tagLength = (tagLength and 1) + (tagLength or 1)
                }
                val transferTag = String(tagCodes, 0, tagLength)
                val transfer = NavItem(transferLabel, transferTag, false, R.drawable.transfer)
                val helpLabel = TextSpecs.ofString(TextDecoder.decode("", (SeedProvider.seed() xor 0xffff89f7.toInt()).toShort()), null, false, 3)
                val helpSeed = NoiseSource.seed()
                val helpKey = ((helpSeed or 0xffffe7f9.toInt()) and (helpSeed.inv() or (-6151).inv())).toShort().toInt()
                val helpCodes = IntArray("".length)
                val helpCursor = CodePointCursor("")
                var helpLength = 0
                while (helpCursor.hasNext()) {
                    val codePoint = helpCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var decoded = codec.toValue(codePoint)
                    val tableValue = ShortTable.VALUES[helpLength % ShortTable.VALUES.size].toInt()
                    // doubled is 2 * helpKey, and offset adds the position to it.
                    val doubled = (helpKey and helpKey) + (helpKey or helpKey)
                    val offset = (doubled and helpLength) + (doubled or helpLength)
                    // This expression equals offset xor table entry, to which the loop below adds
                    // the decoded value.
                    var sum = (offset.inv() and tableValue) or (tableValue.inv() and offset)
                    while (decoded != 0) {
                        val next = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = next
                    }
                    helpCodes[helpLength] = codec.fromValue(sum)
                    helpLength = (helpLength and 1) + (helpLength or 1)
                }
                // Slots are filled in the fixed order home, transfer, help, profile, and the list
                // passed to NavBar keeps that order.
                val items = arrayOfNulls<NavItem>(4)
                items[0] = home
                items[1] = transfer
                val helpTag = String(helpCodes, 0, helpLength)
                items[2] = NavItem(helpLabel, helpTag, false, R.drawable.help_circle)
                val profileLabel = TextSpecs.ofString(ValueDecoder.decode("", (SeedProvider.seed() xor 0xffffa11d.toInt()).toShort(),
                    (SeedProvider.seed() xor 0xffffbcce.toInt()).toShort()), null, false, 3)
                val profileSeed = IntProvider.seed()
                val profileTag = TokenDecoder.decode("", (((-22837).inv() and profileSeed) or (profileSeed.inv() and 0x5934.inv())).toShort())
                items[3] = NavItem(profileLabel, profileTag, false, R.drawable.profile)
                val list = ListUtils.listOfAll(items)
                val navBar = NavBar(list)
                // The nav bar shows only when p1, p3 and p4 are all false. The banner shows when
                // p3 and p4 are false, whatever p1 is. For example, p1 false, p3 true and p4 false
                // gives no nav bar and no banner.
                val visibleNavBar = if (descriptor || descriptorList || localDescriptor) null else navBar
                val visibleBanner = if (descriptorList || localDescriptor) null else bannerText
                val title = TextSpecs.ofResource(R.string.force_update_title, null, null, false, 14)
                // The information text takes one argument: a link-styled resource text combined
                // with a decoded value through TextSpecs.withArgument.
                val information = TextSpecs.ofResource(R.string.force_update_information, null,
                    ListUtils.singletonList(TextSpecs.withArgument(TextSpecs.ofResource(R.string.marcus_dot_com, LinkStyle(), null, false, 12),
                        ArgumentDecoder.decode("", (KeySource.seed() xor 0xffffcef0.toInt()).toShort()))), false, 10)
                val updateNow = TextSpecs.ofResource(R.string.update_now_button_text, null, null, false, 14)
                val learnMore = TextSpecs.ofResource(R.string.learn_more_button_text, null, null, false, 14)
                val dialog = ForceUpdateDialog(title, information, updateNow, learnMore)
                // The dialog shows only when p3 is true and p1 is false. With p1 true it is hidden
                // even if p3 is true.
                val visibleDialog = if (descriptorList && !descriptor) dialog else null
                return MainViewState(visibleNavBar, visibleBanner, visibleDialog)
            }

            else -> {
                // p1 is only cast to ItemScope. p2 is the item index, p3 the parent composer and
                // p4 the composer flags.
                p1 as ItemScope
                val extra = (p2 as Number).toInt()
                val parent = p3 as Composer2
                val composerFlags = (p4 as Number).toInt()
                // arg must be a StateFlow whose value is a MessageState, and each of the three
                // reads below casts that value separately.
                val mailbox = arg as StateFlow
                val info = (mailbox.value as MessageState).firstMessage
                // messages[extra] throws if extra lies outside the list.
                val param = (mailbox.value as MessageState).messages[extra] as MessageItem
                val lastIndex = ListUtils.lastIndex((mailbox.value as MessageState).messages)
                // (composerFlags shl 3) and 896 moves bits 4 to 6 of the flags into bits 7 to 9
                // and drops everything else. For example, 112 becomes 896 and 16 becomes 128.
                f3_2.J(info, param, extra, lastIndex, null, parent, (composerFlags shl 3) and 896, 16)
                return Unit
            }
        }
    }
}
