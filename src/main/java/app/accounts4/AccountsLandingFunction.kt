/*
 * Maps one input value to a result object, and the constructor id selects both the mapping that
 * invoke runs and the owner class, name and signature that referenceParts passes to the h_2 base.
 * Each invoke call first rebuilds the parameter name used by Checks.requireNotNullParam. It then
 * casts the input and the bound receiver to the types its id expects, and a wrong type throws
 * ClassCastException. Id 1 does most of the work: it turns each ContextSnapshot into a
 * ClientConfig row whose body depends on the entry kind, then wraps the rows with a see-less
 * caption. The other ids build a banner caption, a profile footer, an expanded header title, or
 * request and response options, each placed in a small holder. Many strings are rebuilt at call
 * time by loops that shift each character code by keys read from seed sources, so every call reads
 * those sources again.
 */
package app.accounts4

import androidx.activity.b_2
import androidx.fragment.app.y_2
import animation2.ClientConfig
import animation2.ItemList
import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import annotation.values.SessionToken
import annotation.values.ValueSpec
import app.clause.Anchor2
import app.clause.TextSpec
import app.clause.TextSpecBase
import app.collections.CollectionHelpers
import app.collections.StringHelpers
import app.context.ContextSnapshot
import app.context.ProfileLoaded
import app.context.ProfileRef
import app.context.UnsetProfile
import app.feature.mapping.Flags
import app.function.Mapper
import app.lists.ListHelpers
import app.message.IndexedEntry
import app.messaging4.ResolvedEndpoint
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.CounterSource
import app.reflect2.KeySource
import app.reflect2.KeyedDecoder
import app.reflect2.MaskDecoder
import app.reflect2.MixDecoder
import app.reflect2.NetProbe
import app.reflect2.NoiseSource
import app.reflect2.OffsetDecoder
import app.reflect2.PairDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.ShiftDecoder
import app.reflect2.ShortTable
import app.reflect2.XorDecoder
import app.runtime.Checks
import app.text.TextFactory
import app.timezone.TimeZoneResolver
import app.coroutine.Lists
import app.workflow.Coordinator
import app.workflow.SyncCoordinator
import com.selvenia.android.R
import kotlin.jvm.internal.h_2

/**
 * Bound function reference shared by several mappers; [id] selects the referenced function.
 */
class AccountsLandingFunction private constructor(
    @JvmField val id: Int,
    bound: Any?,
    parts: Array<Any>
) : h_2(1, bound, parts[0] as Class<*>, parts[1] as String, parts[2] as String, 0), Mapper {

    /**
     * This is the public entry point. referenceParts(id) runs before the base constructor, so the
     * id decides the class, name and signature handed to h_2. Any id outside 1..6, including 0,
     * takes the else branch of referenceParts.
     */
    constructor(id: Int, bound: Any?) : this(id, bound, referenceParts(id))

    /**
     * Dispatches on id to one mapping, and each branch returns a wrapper built from o and, for
     * most ids, the bound receiver. The parameter-name rebuild below runs on every call before the
     * id is checked, so even the short branches pay for it.
     */
    override fun invoke(o: Any?): Any? {
        val id = this.id
        // This stays null unless id 2 receives a loaded profile. Id 2 wraps it in either case.
        var endpoint: ResolvedEndpoint? = null
        val paramSeed = KeySource.value()
        // (s or c) and (s.inv() or c.inv()) equals s xor c. Here the second constant is the
        // inverse of the first one's low 16 bits, so the result is seed xor 0xffff819d, cut by
        // toShort to a signed value in -32768..32767.
        val paramKey = ((paramSeed or 0xffff819d.toInt()) and (paramSeed.inv() or (-32355).inv())).toShort().toInt()
        // The buffer is sized by the source text's length. Each character fills one slot, so
        // paramIndex never runs past the end.
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramIndex = 0
        while (paramCursor.hasNext()) {
            val ch = paramCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.codeOf(ch)
            var sum = paramKey
            var carry = paramIndex
            // Adds paramIndex to paramKey using bit operations: xor keeps the sum without carries,
            // and and/shl moves the carries left. For 5 + 3 the pairs go (5,3), (6,2), (4,4),
            // (0,8), ending with sum 8 and carry 0. Carries fall off past bit 31, so the loop ends
            // within 32 rounds and wraps like ordinary Int addition.
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            // Each code is shifted down by the key plus its position, so the same character
            // decodes differently at different indices.
            paramCodes[paramIndex] = codec.charOf(code - sum)
            // (i and 1) + (i or 1) equals i + 1. For i = 2 that is 0 + 3 = 3.
            paramIndex = (paramIndex and 1) + (paramIndex or 1)
        }
        // The string is built only from the first paramIndex codes, which are exactly the slots
        // the loop filled.
        val paramName = String(paramCodes, 0, paramIndex)
        // Each branch assumes the input type that matches its id. A mismatch makes the as cast
        // throw ClassCastException before requireNotNullParam runs.
        return when (id) {
            0 -> {
                // In the Flags pair, second decides whether a caption is built and first passes
                // through unchanged.
                val flags = o as Flags
                Checks.requireNotNullParam(flags, paramName)
                (receiver as SyncCoordinator).javaClass
                // When second is false the caption is null, not a text object.
                val caption = if (flags.second) {
                    TextFactory.create(R.string.accounts_landing_fdic_banner_caption, null, null, false, 14)
                } else {
                    null
                }
                val first = flags.first
                // The result holds the optional caption first, then the first flag.
                FlaggedValue(caption, first)
            }
            1 -> {
                // Id 1 maps a list of ContextSnapshot entries to ClientConfig rows in input order,
                // and returns the rows together with the original list.
                val list = o as List<*>
                Checks.requireNotNullParam(list, paramName)
                // The cast throws if the receiver is not a SyncCoordinator. The coordinator's
                // gateway must be a TimeZoneResolver, whose textForKind gives each row its third
                // value.
                val coordinator = receiver as SyncCoordinator
                coordinator.javaClass
                val resolver = coordinator.gateway as TimeZoneResolver
                resolver.javaClass
                val iterable = list as Iterable<*>
                // This is only a capacity hint, and the list still grows if the iterable yields
                // more items.
                val size = CollectionHelpers.collectionSize(iterable, 10)
                val items = ArrayList<ClientConfig>(size)
                // Because the cast is unchecked, each element is checked as a ContextSnapshot only
                // when it is used. A foreign element therefore fails partway through, after
                // earlier rows have been built.
                for (entry in iterable as Iterable<ContextSnapshot>) {
                    val nickname = entry.getSource().nickname
                    var holder = ""
                    val suffix: String
                    // A null or blank nickname skips the decode, and no nickname suffix is added
                    // to the title.
                    if (nickname != null && !StringHelpers.isBlankText(nickname)) {
                        val current = entry.getSource().nickname
                        val seed = SaltSource.value()
                        // This is seed xor 0xffffdf3f in 16 bits, by the same identity as
                        // paramKey.
                        val key = ((seed or 0xffffdf3f.toInt()) and (seed.inv() or (-8385).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.forChar(ch)
                            // (key and i) + (key or i) equals key + i, which is then added to the
                            // code. For key 4 and i 3 that is 0 + 7 = 7.
                            codes[index] = codec.charOf((key and index) + (key or index) + codec.codeOf(ch))
                            index++
                        }
                        // b_2.l combines the decoded piece with the current nickname to form the
                        // title suffix.
                        suffix = b_2.l(String(codes, 0, index), current)
                    } else {
                        suffix = ""
                    }
                    // The title is built for every entry, including unknown kinds; only the body
                    // depends on the kind.
                    val title = TextFactory.createSimple(entry.getSource().title + suffix, null, false, 3)
                    val kind = entry.getKind()
                    // The hash picks a candidate branch cheaply. Each branch then compares the
                    // kind with a string decoded at run time, so a different kind with the same
                    // hash still gets the plain message.
                    val hashCode = kind.hashCode()
                    // The six comparison strings from here to newJointPrimaryKind are decoded
                    // again for every entry, not once per list.
                    val existingJointKind = XorDecoder.decode("", (KeySource.value() xor 0xffff8540.toInt()).toShort())
                    val othersSeed = NoiseSource.value()
                    val othersMask = NoiseSource.value()
                    // Each of the two 16-bit keys comes from its own NoiseSource read.
                    val newOthersKind = MaskDecoder.decode(
                        "",
                        ((othersSeed or 0xffffdeab.toInt()) and (othersSeed.inv() or (-8533).inv())).toShort(),
                        (((-6189).inv() and othersMask) or (othersMask.inv() and 0x182c.inv())).toShort()
                    )
                    val primarySeed = RandomSource.value()
                    val primaryMask = RandomSource.value()
                    val newPrimaryKind = MixDecoder.decode(
                        "",
                        (((-28741).inv() and primarySeed) or (primarySeed.inv() and 0x7044.inv())).toShort(),
                        ((primaryMask or 0xffffc25d.toInt()) and (primaryMask.inv() or (-15779).inv())).toShort()
                    )
                    val jointBaseSeed = KeySource.value()
                    // This has the form (c and s) or (s.inv() and c.inv()) with c = 0x2d36 on both
                    // sides, which equals the inverse of s xor c, cut to 16 bits.
                    val jointBase = (((-11575).inv() and jointBaseSeed) or (jointBaseSeed.inv() and 0x2d36.inv())).toShort().toInt()
                    val jointStepSeed = KeySource.value()
                    val jointStep = ((jointStepSeed or 0xffffddca.toInt()) and (jointStepSeed.inv() or (-8758).inv())).toShort().toInt()
                    // The fill follows the same pattern as paramCodes: one code per source
                    // character, with the index advanced by the carry loop below.
                    val jointCodes = IntArray("".length)
                    val jointCursor = CharCursor("")
                    var jointIndex = 0
                    while (jointCursor.hasNext()) {
                        val ch = jointCursor.next()
                        val codec = CharCodec.forChar(ch)
                        var code = codec.codeOf(ch)
                        // Each character starts from its position times the step, xored with the
                        // base, and the inner loop then adds the code. With step 3, base 1 and
                        // index 2 this is 6 xor 1 = 7, plus the code.
                        var sum = (jointIndex * jointStep) xor jointBase
                        while (code != 0) {
                            val next = sum xor code
                            code = (sum and code) shl 1
                            sum = next
                        }
                        jointCodes[jointIndex] = codec.charOf(sum)
                        // Adds one to jointIndex with the same carry loop. From 3 the pairs go
                        // (3,1), (2,2), (0,4), ending at 4.
                        var one = 1
                        while (one != 0) {
                            val next = jointIndex xor one
                            one = (jointIndex and one) shl 1
                            jointIndex = next
                        }
                    }
                    val newJointKind = String(jointCodes, 0, jointIndex)
                    val existingSeed = NoiseSource.value()
                    val existingKey = (((-26162).inv() and existingSeed) or (existingSeed.inv() and 0x6631.inv())).toShort().toInt()
                    val existingCodes = IntArray("".length)
                    val existingCursor = CharCursor("")
                    var existingIndex = 0
                    while (existingCursor.hasNext()) {
                        val ch = existingCursor.next()
                        val codec = CharCodec.forChar(ch)
                        var code = codec.codeOf(ch)
                        // This is three times the key: (k and k) + (k or k) is 2k, plus k. For k =
                        // 5 that is 15, and the loops below then add the index and the code.
                        var sum = (existingKey and existingKey) + (existingKey or existingKey) + existingKey
                        var carry = existingIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        while (code != 0) {
                            val next = sum xor code
                            code = (sum and code) shl 1
                            sum = next
                        }
                        existingCodes[existingIndex] = codec.charOf(sum)
                        existingIndex++
                    }
                    val existingPrimaryKind = String(existingCodes, 0, existingIndex)
                    // This is the last of the six comparison strings, keyed from CounterSource.
                    val newJointPrimaryKind = OffsetDecoder.decode("", (CounterSource.value() xor 0xffffc0b1.toInt()).toShort())
                    // body is lateinit because each kind branch sets either body or next. Reading
                    // it unset would throw UninitializedPropertyAccessException, so every path
                    // must end with body assigned.
                    lateinit var body: TextSpecBase
                    // 0 once the body is set, 1 for new-account consent texts, 2 for existing-account consent texts
                    var next = 0
                    // There are nine branches: six send consent kinds to next, two build resource
                    // texts from the title, and the else keeps the plain message.
                    when (hashCode) {
                        -1944419442 -> if (kind != existingJointKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 2
                        }
                        -678521686 -> if (kind != newOthersKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 1
                        }
                        -567723775 -> if (kind != newPrimaryKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 1
                        }
                        -26653117 -> if (kind != newJointKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 1
                        }
                        // This comparison string is decoded only when this hash appears, inside
                        // the branch, unlike the six above.
                        678028334 -> {
                            val seed = KeySource.value()
                            val key = ((seed or 0xffffcdbf.toInt()) and (seed.inv() or (-12865).inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.forChar(ch)
                                // Subtracts (k and k) + (k or k) + i, which is 2k + i. For k = 10
                                // and i = 1 the code drops by 21.
                                codes[index] = codec.charOf(codec.codeOf(ch) - ((key and key) + (key or key) + index))
                                var one = 1
                                while (one != 0) {
                                    val sum = index xor one
                                    one = (index and one) shl 1
                                    index = sum
                                }
                            }
                            // A match uses the savings-unfunded resource with the entry title as
                            // its argument; anything else gets the plain message.
                            body = if (kind != String(codes, 0, index)) {
                                TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            } else {
                                TextFactory.create(
                                    R.string.alerts_savings_unfunded_content, null,
                                    Lists.wrapText(entry.getSource().title), false, 10
                                )
                            }
                        }
                        // The existing-primary kind shares next = 2 with existing-joint, and the
                        // later block tells them apart.
                        839586822 -> if (kind != existingPrimaryKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 2
                        }
                        1129810386 -> {
                            val baseSeed = PcgRandom.getIntHashSeed()
                            // This uses the same inverted-xor form as jointBase with its own
                            // constants. base and add come from two separate seed reads.
                            val base = (((-11581).inv() and baseSeed) or (baseSeed.inv() and 0x2d3c.inv())).toShort().toInt()
                            val addSeed = PcgRandom.getIntHashSeed()
                            val add = (((-24154).inv() and addSeed) or (addSeed.inv() and 0x5e59.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.forChar(ch)
                                // Adds the code, base and position, and the carry loop then folds
                                // in add. With base 2, index 1 and add 4 the result is code + 7.
                                var sum = base + index + codec.codeOf(ch)
                                var carry = add
                                while (carry != 0) {
                                    val nextSum = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = nextSum
                                }
                                codes[index] = codec.charOf(sum)
                                index++
                            }
                            // A match uses the additional-funding resource with the entry title;
                            // anything else keeps the plain message.
                            body = if (kind != String(codes, 0, index)) {
                                TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            } else {
                                TextFactory.create(
                                    R.string.alerts_cd_rbcd_additional_funding, null,
                                    Lists.wrapText(entry.getSource().title), false, 10
                                )
                            }
                        }
                        1272055163 -> if (kind != newJointPrimaryKind) {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        } else {
                            next = 1
                        }
                        else -> body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                    }
                    // This second pass handles new-account kinds. It hashes the kind again, and
                    // each consent string takes the holder name and the formatted due date as its
                    // two arguments.
                    if (next == 1) {
                        val current = entry.getKind()
                        // These branches repeat the checks that set next = 1, so any kind that
                        // reaches here gets its matching consent text. The else arms only make
                        // sure body is assigned.
                        when (current.hashCode()) {
                            -678521686 -> if (current == newOthersKind) {
                                val args = arrayOfNulls<Any>(2)
                                // New-account texts use getHolderName. A null name leaves holder
                                // at its initial value instead of failing.
                                val name = entry.getHolderName()
                                if (name != null) {
                                    holder = name
                                }
                                args[0] = holder
                                // args is positional: the holder comes first, then the due date
                                // formatted through TimeZoneResolver.
                                args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                                body = TextFactory.create(
                                    R.string.newaccount_jointpendingconsents_others, null,
                                    Lists.wrapAll(args), false, 10
                                )
                            } else {
                                body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            }
                            -567723775 -> if (current == newPrimaryKind) {
                                val args = arrayOfNulls<Any>(2)
                                val name = entry.getHolderName()
                                if (name != null) {
                                    holder = name
                                }
                                args[0] = holder
                                args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                                body = TextFactory.create(
                                    R.string.newaccount_pendingconsents_primary, null,
                                    Lists.wrapAll(args), false, 10
                                )
                            } else {
                                body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            }
                            -26653117 -> if (current == newJointKind) {
                                val args = arrayOfNulls<Any>(2)
                                val name = entry.getHolderName()
                                if (name != null) {
                                    holder = name
                                }
                                args[0] = holder
                                args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                                body = TextFactory.create(
                                    R.string.newaccount_jointpendingconsents_joint, null,
                                    Lists.wrapAll(args), false, 10
                                )
                            } else {
                                body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            }
                            1272055163 -> if (current == newJointPrimaryKind) {
                                val args = arrayOfNulls<Any>(2)
                                val name = entry.getHolderName()
                                if (name != null) {
                                    holder = name
                                }
                                args[0] = holder
                                args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                                body = TextFactory.create(
                                    R.string.newaccount_jointpendingconsents_primary, null,
                                    Lists.wrapAll(args), false, 10
                                )
                            } else {
                                body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                            }
                            else -> body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        }
                    } else if (next == 2) {
                        // Existing-account kinds are compared with Checks.isEqual rather than a
                        // hash switch, and joint is tested before primary.
                        val current = entry.getKind()
                        if (Checks.isEqual(current, existingJointKind)) {
                            val args = arrayOfNulls<Any>(2)
                            // Existing-account texts take the source nickname as their first
                            // argument, not getHolderName.
                            val name = entry.getSource().nickname
                            if (name != null) {
                                holder = name
                            }
                            args[0] = holder
                            args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                            body = TextFactory.create(
                                R.string.existingaccount_jointpendingconsents_joint, null, Lists.wrapAll(args),
                                false, 10
                            )
                        } else if (Checks.isEqual(current, existingPrimaryKind)) {
                            val args = arrayOfNulls<Any>(2)
                            val name = entry.getSource().nickname
                            if (name != null) {
                                holder = name
                            }
                            args[0] = holder
                            args[1] = TimeZoneResolver.format(entry.getSource().dueDate)
                            body = TextFactory.create(
                                R.string.existingaccount_jointpendingconsents_primary, null,
                                Lists.wrapAll(args), false, 10
                            )
                        } else {
                            body = TextFactory.createSimple(entry.getSource().message, null, false, 3)
                        }
                    }
                    // textForKind maps the raw kind to the row's third value. A result that is not
                    // an Anchor2 throws ClassCastException.
                    val spec = resolver.textForKind.invoke(entry.getKind()) as Anchor2
                    // Each entry adds one row, in order: title, kind-dependent body, then the
                    // resolved text.
                    items.add(ClientConfig(title, body, spec))
                }
                // One see-less caption is shared by the whole item list.
                val seeLess = TextSpec(R.string.alerts_header_left_see_less, null, null, false, 14)
                val itemList = ItemList(items, seeLess)
                // The snapshot keeps the original input list next to the built rows, and this
                // branch always passes false as the third argument.
                val snapshot = Snapshot(list, itemList, false)
                SnapshotWrapper(snapshot)
            }
            2 -> {
                // Id 2 turns a profile reference into footer texts, or into a null payload when no
                // profile is set.
                val profile = o as ProfileRef
                Checks.requireNotNullParam(profile, paramName)
                val coordinator = receiver as SyncCoordinator
                coordinator.javaClass
                // UnsetProfile is matched by equality. In that case endpoint stays null and the
                // wrapper carries null.
                if (!Checks.isEqual(profile, UnsetProfile.INSTANCE)) {
                    // Any profile type other than ProfileLoaded is rejected by throwing y_2(12).
                    if (profile !is ProfileLoaded) {
                        throw y_2(12)
                    }
                    val info = profile.info
                    val name = info.name
                    val resolver = coordinator.resolver
                    // The name, subtitle and footnote all go through the same coordinator
                    // resolver, and each result must be an Anchor2.
                    val nameText = resolver.invoke(name) as Anchor2
                    val subtitle = info.subtitle
                    // The subtitle is optional: when it is null the resolver is skipped and the
                    // slot stays null.
                    val subtitleText = if (subtitle != null) resolver.invoke(subtitle) as Anchor2 else null
                    val footnoteText = resolver.invoke(info.footnote) as Anchor2
                    // The footer logo entry sets only the drawable and the trailing 6; both middle
                    // values are null.
                    val logo = IndexedEntry(R.drawable.footer_logo, null, null, 6)
                    endpoint = ResolvedEndpoint(nameText, subtitleText, footnoteText, logo)
                }
                // The wrapper gets null for an unset profile and the resolved footer otherwise.
                PayloadWrapper(endpoint)
            }
            3 -> {
                // Id 3 expects the title string and places it as the only format argument of the
                // expanded header resource.
                val title = o as String
                Checks.requireNotNullParam(title, paramName)
                (receiver as SyncCoordinator).javaClass
                val text = TextFactory.create(R.string.accounts_header_expanded_title, null, Lists.wrapText(title), false, 10)
                TrackingWrapper(text)
            }
            4 -> {
                // Id 4 only checks that a Detail was passed and never reads its contents. Its
                // receiver must be a Coordinator, not a SyncCoordinator.
                Checks.requireNotNullParam(o as Detail, paramName)
                (receiver as Coordinator).javaClass
                val seed = PcgRandom.getIntHashSeed()
                // The response target is decoded from a fresh PcgRandom seed on each call.
                val target = NetProbe.decodeText("", ((seed or 0xffffc8d4.toInt()) and (seed.inv() or (-14124).inv())).toShort())
                // ResponseOptions is built with false and null in its middle slots and 6 last.
                val options = ResponseOptions(target, false, null, 6)
                TrackingKeyHolder(options)
            }
            5 -> {
                // Id 5 splits the label text on one decoded separator, then chooses between a
                // request target and a session token.
                val label = o as NamedLabel
                Checks.requireNotNullParam(label, paramName)
                (receiver as SyncCoordinator).javaClass
                val separators = arrayOfNulls<String>(1)
                // The separator is decoded once and reused for both splits below, so both pieces
                // are cut at the same boundary.
                val separator = CheckUtils.decodeString("", (SeedProvider.getSeedInt() xor 0x5fa3).toShort())
                separators[0] = separator
                val text = label.text
                // pickFirst supplies the leading piece, which is compared below with another
                // decoded string.
                val first = ListHelpers.pickFirst(StringHelpers.splitBy(text, separators))
                val seed = SeedProvider.getSeedInt()
                // This is seed xor 0x2e66 in 16 bits; the second constant, 11878, is the same
                // value written in decimal.
                val key = ((seed or 0x2e66) and (seed.inv() or 11878.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    // (i.inv() and k) or (k.inv() and i) equals i xor k, which is subtracted from
                    // the code. For i = 3 and k = 5 that is 6.
                    codes[index] = codec.charOf(codec.codeOf(ch) - ((index.inv() and key) or (key.inv() and index)))
                    index++
                }
                val destination: ValueSpec
                // On a match, the target is a piece picked from a second split of the same text;
                // otherwise the whole text becomes a SessionToken.
                if (Checks.isEqual(first, String(codes, 0, index))) {
                    // pickOne's result is cast to String, so a null or non-string result throws
                    // here.
                    val last = ListHelpers.pickOne(StringHelpers.splitBy(text, arrayOf(separator))) as String
                    destination = RequestOptions(last, false, null, 6)
                } else {
                    destination = SessionToken(text, null, null, 14)
                }
                // Both outcomes are ValueSpec values, so the holder type is the same whichever
                // side was taken.
                TrackingKeyHolder(destination)
            }
            else -> {
                // This is the fallback for every other id: the MarkerToken input is only checked,
                // and the target comes from two NoiseSource reads.
                Checks.requireNotNullParam(o as MarkerToken, paramName)
                (receiver as SyncCoordinator).javaClass
                val target = KeyedDecoder.decode(
                    "",
                    (NoiseSource.value() xor 0xffff9f77.toInt()).toShort(),
                    (NoiseSource.value() xor 0xffffe8b3.toInt()).toShort()
                )
                // The RequestOptions has the same shape as id 5's match case, but holds the
                // decoded target rather than text taken from the input.
                val options = RequestOptions(target, false, null, 6)
                TrackingKeyHolder(options)
            }
        }
    }

    /**
     * The companion holds only referenceParts, which the public constructor calls before the base
     * class is built.
     */
    companion object {
        // Owner class, name and signature handed to the function reference.
        private fun referenceParts(id: Int): Array<Any> {
            // The element order must match the casts in the base constructor call, with the class
            // first. Every branch except 4 uses LandingMapper as the owner.
            return when (id) {
                1 -> {
                    val seed = RandomSource.value()
                    val name = PairDecoder.decode(
                        "",
                        ((seed or 0xffffc879.toInt()) and (seed.inv() or (-14215).inv())).toShort(),
                        (RandomSource.value() xor 0xffff97a8.toInt()).toShort()
                    )
                    // The base is cut to 16 bits; the loop below doubles it and adds index times
                    // step.
                    val base = (SeedSource.value() xor 0xffffad66.toInt()).toShort().toInt()
                    val stepSeed = SeedSource.value()
                    val step = ((stepSeed or 0xffffc3f7.toInt()) and (stepSeed.inv() or (-15369).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        // ShortTable is read modulo its size, so positions wrap: with four
                        // entries, index 5 reads entry 1. An empty table would make % throw
                        // ArithmeticException.
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                        var sum = base
                        var carry = base
                        // The carry starts at base, so this loop yields base + base. For base 7
                        // the result is 14.
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // Adds index times step to the doubled base with the same carry loop.
                        var offset = index * step
                        while (offset != 0) {
                            val next = sum xor offset
                            offset = (sum and offset) shl 1
                            sum = next
                        }
                        // (m or s) and (m.inv() or s.inv()) equals m xor s, so the table value is
                        // xored with the running sum and then added to the code.
                        codes[index] = codec.charOf(((mask or sum) and (mask.inv() or sum.inv())) + code)
                        var one = 1
                        while (one != 0) {
                            val next = index xor one
                            one = (index and one) shl 1
                            index = next
                        }
                    }
                    // The name comes from PairDecoder and the signature from the table loop above.
                    arrayOf(LandingMapper::class.java, name, String(codes, 0, index))
                }
                // The name and the signature are each rebuilt by their own loop; the signature
                // loop reads KeySource twice, once for the base and once for the mask.
                2 -> {
                    val seed = SeedProvider.getSeedInt()
                    val key = ((seed or 0x693f) and (seed.inv() or 26943.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Subtracts the table value xor (key + index). With table value 9, key 4
                        // and index 1 that is 9 xor 5 = 12.
                        codes[index] = codec.charOf(
                            codec.codeOf(ch) - (ShortTable.values[index % ShortTable.values.size].toInt() xor (key + index))
                        )
                        // Adds one through the (i and 1) + (i or 1) identity.
                        index = (index and 1) + (index or 1)
                    }
                    val name = String(codes, 0, index)
                    val baseSeed = KeySource.value()
                    val base = ((baseSeed or 0xffffc6f2.toInt()) and (baseSeed.inv() or (-14606).inv())).toShort().toInt()
                    val maskSeed = KeySource.value()
                    val mask = (((-5451).inv() and maskSeed) or (maskSeed.inv() and 0x154a.inv())).toShort().toInt()
                    val signatureCodes = IntArray("".length)
                    val signatureCursor = CharCursor("")
                    var signatureIndex = 0
                    while (signatureCursor.hasNext()) {
                        val ch = signatureCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        var sum = base
                        var carry = signatureIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val diff = code - sum
                        // diff is the code minus (base + index). (d and m) + (d or m) equals d +
                        // m, so the mask is then added.
                        signatureCodes[signatureIndex] = codec.charOf((diff and mask) + (diff or mask))
                        signatureIndex++
                    }
                    arrayOf(LandingMapper::class.java, name, String(signatureCodes, 0, signatureIndex))
                }
                3 -> {
                    val seed = PcgRandom.getIntHashSeed()
                    // This is seed xor 0xffff8bc0 in 16 bits, while the mask uses the inverted-xor
                    // form.
                    val base = ((seed or 0xffff8bc0.toInt()) and (seed.inv() or (-29760).inv())).toShort().toInt()
                    val maskSeed = PcgRandom.getIntHashSeed()
                    val mask = (((-18818).inv() and maskSeed) or (maskSeed.inv() and 0x4981.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val sum = base + index + codec.codeOf(ch)
                        // (s and m) + (s or m) equals s + m, so each code ends as code + base +
                        // index + mask. For base 1, index 2 and mask 3 that is code + 6.
                        codes[index] = codec.charOf((sum and mask) + (sum or mask))
                        index = (index and 1) + (index or 1)
                    }
                    // Here the name comes from the loop and the signature from NetProbe.decode,
                    // the reverse of branch 1's split.
                    arrayOf(
                        LandingMapper::class.java, String(codes, 0, index),
                        NetProbe.decode("", (SeedProvider.getSeedInt() xor 0x44a4).toShort())
                    )
                }
                // This is the only branch with LinkMapper as the owner; its name comes from
                // ShiftDecoder.
                4 -> {
                    val seed = RandomSource.value()
                    val name = ShiftDecoder.decode("", (((-18599).inv() and seed) or (seed.inv() and 0x48a6.inv())).toShort())
                    val baseSeed = NoiseSource.value()
                    val base = (((-32001).inv() and baseSeed) or (baseSeed.inv() and 0x7d00.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                        var sum = base
                        var carry = base
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        var offset = index
                        while (offset != 0) {
                            val next = sum xor offset
                            offset = (sum and offset) shl 1
                            sum = next
                        }
                        // sum is 2 * base + index, and (s.inv() and m) or (m.inv() and s) equals s
                        // xor m with the table value.
                        val mixed = (sum.inv() and mask) or (mask.inv() and sum)
                        // (x and c) + (x or c) adds the mixed value to the code. For x 6 and c 65
                        // that is 0 + 71 = 71.
                        codes[index] = codec.charOf((mixed and code) + (mixed or code))
                        var one = 1
                        while (one != 0) {
                            val next = index xor one
                            one = (index and one) shl 1
                            index = next
                        }
                    }
                    arrayOf(LinkMapper::class.java, name, String(codes, 0, index))
                }
                // base and step are each a seed xor a constant, cut to 16 bits, from two separate
                // PcgRandom reads.
                5 -> {
                    val base = (PcgRandom.getIntHashSeed() xor 0xfffff6fd.toInt()).toShort().toInt()
                    val step = (PcgRandom.getIntHashSeed() xor 0xffffa81d.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                        val offset = index * step
                        // (o and b) + (o or b) equals o + b, so each code drops by the table value
                        // xor (index * step + base).
                        codes[index] = codec.charOf(code - (mask xor ((offset and base) + (offset or base))))
                        index++
                    }
                    val owner = LandingMapper::class.java
                    val name = String(codes, 0, index)
                    val firstSeed = CounterSource.value()
                    val secondSeed = CounterSource.value()
                    // The signature comes from CheckUtils.decodePair with two CounterSource keys;
                    // the second key uses the same constants as branch 4's base.
                    arrayOf(
                        owner, name,
                        CheckUtils.decodePair(
                            "",
                            (((-11050).inv() and firstSeed) or (firstSeed.inv() and 0x2b29.inv())).toShort(),
                            (((-32001).inv() and secondSeed) or (secondSeed.inv() and 0x7d00.inv())).toShort()
                        )
                    )
                }
                6 -> {
                    // The name comes from XorDecoder keyed by SeedProvider; the signature loop
                    // uses two KeySource reads, one for the base and one for the step.
                    val name = XorDecoder.decode("", (SeedProvider.getSeedInt() xor 0x61fc).toShort())
                    val baseSeed = KeySource.value()
                    val base = ((baseSeed or 0xffffa730.toInt()) and (baseSeed.inv() or (-22736).inv())).toShort().toInt()
                    val stepSeed = KeySource.value()
                    val step = ((stepSeed or 0xffffadd0.toInt()) and (stepSeed.inv() or (-21040).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Subtracts (index * step) xor base. With step 2, base 1 and index 3 that
                        // is 6 xor 1 = 7.
                        codes[index] = codec.charOf(codec.codeOf(ch) - ((index * step) xor base))
                        index++
                    }
                    arrayOf(LandingMapper::class.java, name, String(codes, 0, index))
                }
                else -> {
                    // This covers id 0 and every id above 6; both the name and the signature come
                    // from loops.
                    val seed = CounterSource.value()
                    val key = (((-5246).inv() and seed) or (seed.inv() and 0x147d.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        // This is i xor key, which the next line adds to the code. For i = 2 and
                        // key 7 that is 5.
                        val mixed = (index.inv() and key) or (key.inv() and index)
                        codes[index] = codec.charOf((mixed and code) + (mixed or code))
                        index = (index and 1) + (index or 1)
                    }
                    val name = String(codes, 0, index)
                    val signatureSeed = PcgRandom.getIntHashSeed()
                    val base = (((-7681).inv() and signatureSeed) or (signatureSeed.inv() and 0x1e00.inv())).toShort().toInt()
                    val signatureCodes = IntArray("".length)
                    val signatureCursor = CharCursor("")
                    var signatureIndex = 0
                    while (signatureCursor.hasNext()) {
                        val ch = signatureCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        var sum = base
                        var carry = signatureIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // The carry loop leaves sum at base + index, and (s and c) + (s or c) adds
                        // it to the code.
                        signatureCodes[signatureIndex] = codec.charOf((sum and code) + (sum or code))
                        var one = 1
                        while (one != 0) {
                            val next = signatureIndex xor one
                            one = (signatureIndex and one) shl 1
                            signatureIndex = next
                        }
                    }
                    arrayOf(LandingMapper::class.java, name, String(signatureCodes, 0, signatureIndex))
                }
            }
        }
    }
}
