/*
 * Holds one function object whose behaviour is fixed by the index given at construction. Each case
 * casts its single argument to the type it expects and turns it into tooltip content, a combined
 * screen stream, a list of labelled rows, a navigation target or a stream of mapped items. Shared
 * collaborators come only from the context passed in, through its details, use case, holder and
 * dictionary. Case 3 builds rows and case 6 handles clicks for the same item kinds, so adding a
 * kind means extending both. Cases 6 and 7 build text values at run time from seed readings and
 * per-character arithmetic before using them.
 */
package app.savings.details

import com.selvenia.android.R
import app.feed.BeneficiaryGroup
import app.feed.Beneficiaries
import app.feed.CompositeKey
import app.feed.EmptyEventName
import app.feed.EmptyEventNameAlt
import app.feed.EmptyEventNameBeta
import app.feed.ExpandableItemHeader
import app.feed.ManageBeneficiariesPermission
import app.feed.ManageExternalAccountsEvent
import app.feed.ScopedEventName
import app.feed.StatementsEvent
import app.clause.Section
import app.message.IndexedEntry
import app.items6.ItemList
import app.items6.SessionPair
import app.cache6.CacheLoader
import app.items5.ComposedItem
import app.items5.ItemBase
import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import app.accessibility.ResultMapper
import app.config5.EventMapper
import app.config5.StateFactory
import app.factories.RetryPolicy
import app.payloads.IntPayload
import app.payloads.StringPayload
import app.screens.SwitchLambda
import app.predicate.BiFunctionAdapter
import app.filters.FilterPredicate
import app.mapping.TaskMapper
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CharDecoder
import app.reflect2.KeyDecoder
import app.reflect2.LiteralDecoder
import app.reflect2.MaskSeed
import app.reflect2.MixSeed
import app.reflect2.OffsetSeed
import app.reflect2.PrimarySeed
import app.reflect2.SecondarySeed
import app.reflect2.ShiftSeed
import app.reflect2.ShortTable
import app.reflect2.StepSeed
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.reflect2.ValueDecoder
import kotlin.jvm.internal.Lambda

// Dispatches on caseIndex; each case turns its input into the matching screen stream or result.
class SadoScreenLambda(
    @JvmField val context: InAppMessageFailureEvent,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * caseIndex is read on every call and never changes, so one instance always runs the same
     * branch. Indices 0 to 7 each pick a case, and any other value, including a negative one,
     * falls to the last branch. Every branch casts input to the type it expects, so a wrong type
     * or null fails with an exception instead of returning.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {

        // Passes the record's two parts to getTooltipContent in their stored order, first and then
        // second.
        0 -> {
            val loaded = input as NamedPairRecord
            context.details.action.getTooltipContent(loaded.first, loaded.second)
        }

        // Uses the first part of the nested second value as the first argument and the item's own
        // first as the second, which is the reverse arrangement of case 0.
        1 -> {
            val loaded = input as Item
            context.details.action.getTooltipContent(loaded.second.first, loaded.first)
        }

        2 -> {
            // The request name keys both the verification call and the observe call below, so both
            // streams are built from the same name.
            val itemsRequest = input as Request
            // details is read once, so both AccountDetailsFunction mappers receive the same
            // reference.
            val details = context.details
            // Three sources go to e90.j_2.t in this order: the verified details mapped by
            // AccountDetailsFunction(1), the observed holder data passed through four mappers and
            // AccountDetailsFunction(0), and the CacheLoader source mapped by BooleanStateMapper.
            // Changing the order changes which argument each source fills. The second source is
            // also given, through x, a single prebuilt StateUpdate whose two groups are titled by
            // the scheduled and regular transaction strings, and each group holds five
            // ItemBase.EMPTY rows and a true flag.
            e90.j_2.t(
                r90.f_2(
                    context.useCase.verify(itemsRequest.name),
                    TypedFunctionMapper(20, AccountDetailsFunction(1, details)),
                    1
                ).h(),

                q90.n0_2(
                    q90.n0_2(
                        q90.n0_2(
                            q90.n0_2(
                                context.holder.primary.observe(itemsRequest.name),
                                ResultMapper(13, EventMapper(1, context.holder.tertiary)),
                                1
                            ).n(ResultMapper(14, StateFactory(0, context.holder))),
                            ResultMapper(15, StateFactory(1, context.holder)),
                            1
                        ),
                        ResultMapper(16, StateFactory(2, context.holder)),
                        2
                    ),
                    TypedFunctionMapper(18, AccountDetailsFunction(0, details)),
                    1
                ).x(
                    e90.j_2.r(
                        StateUpdate(
                            CompositeKey(
                                RetryPolicy(),
                                Beneficiaries,
                                BeneficiaryGroup(
                                    null,
                                    Section.Companion.of(R.string.transactions_title_scheduled),
                                    List(5) { ItemBase.EMPTY },
                                    true
                                ),
                                BeneficiaryGroup(
                                    null,
                                    Section.Companion.of(R.string.transactions_title),
                                    List(5) { ItemBase.EMPTY },
                                    true
                                )
                            )
                        )
                    )
                ),

                q90.n0_2(
                    q90.p0_2(CacheLoader(29, context)),
                    TypedFunctionMapper(19, BooleanStateMapper),
                    1
                )
            )
        }

        3 -> {
            // Each header becomes a SessionPair of label and icon, and the list keeps its input
            // order and size, so an empty header list gives an empty ItemList. Five kinds are
            // matched by equality with single objects. EmptyEventNameAlt and ScopedEventName are
            // matched by type, so every instance of those types gets the same row.
            val itemsRequest = input as ItemsRequest
            ItemWrapper(
                ItemList(
                    (itemsRequest.items as Iterable<ExpandableItemHeader>).map { item ->
                        when (item) {
                            EmptyEventNameBeta -> SessionPair(
                                Section.Companion.of(R.string.sado_faqs),
                                IndexedEntry(R.drawable.help_circle)
                            )

                            EmptyEventName -> SessionPair(
                                Section.Companion.of(R.string.sado_chat_with_us),
                                IndexedEntry(R.drawable.chat)
                            )

                            StatementsEvent -> SessionPair(
                                Section.Companion.of(R.string.sado_statements),
                                IndexedEntry(R.drawable.document)
                            )

                            ManageExternalAccountsEvent -> SessionPair(
                                Section.Companion.of(R.string.sado_manage_external_accounts),
                                IndexedEntry(R.drawable.link)
                            )

                            ManageBeneficiariesPermission -> SessionPair(
                                Section.Companion.of(R.string.sado_manage_beneficiaries),
                                IndexedEntry(R.drawable.category_personal_care)
                            )

                            is EmptyEventNameAlt -> SessionPair(
                                Section.Companion.of(R.string.sado_calculate),
                                IndexedEntry(R.drawable.calculator)
                            )

                            is ScopedEventName -> SessionPair(
                                Section.Companion.of(R.string.sado_close_account),
                                IndexedEntry(R.drawable.close_circle)
                            )
                        }
                    }
                )
            )
        }

        4 -> {
            // Only the input type is checked, and the session itself is not read. The result
            // always wraps null.
            input as CardSession
            ItemWrapper(null)
        }

        5 -> {
            // The message id is used twice, as the argument to useCase.verify and as the argument
            // to e90.u_2.d. The two results are combined by BiFunctionAdapter(2, PairStateMapper).
            val loadingItem = input as FirebaseMessage
            val useCase = context.useCase
            val itemsRequest = loadingItem.id
            e90.u_2.j(
                useCase.verify(itemsRequest),
                e90.u_2.d(itemsRequest),
                BiFunctionAdapter(2, PairStateMapper)
            )
        }

        6 -> {
            val itemClickAction = input as ItemClickAction
            // The result is always e90.j_2.q applied to this fresh ItemWrapper(null) and a
            // BundleValue around the target chosen below. Only the target depends on the clicked
            // item.
            val wrapper = ItemWrapper(null)
            val item = itemClickAction.item
            // External accounts and beneficiaries go straight to RequestOptions. Every other item
            // first rebuilds four shared strings and then picks its target.
            val target = when (item) {
                ManageExternalAccountsEvent -> {
                    // PrimarySeed.current() is read twice, once for each argument to
                    // LiteralDecoder.decode. Each argument is a seed reading combined with fixed
                    // masks and cut to its low 16 bits by toShort.
                    val seed = PrimarySeed.current()
                    RequestOptions(
                        LiteralDecoder.decode(
                            "",
                            ((seed or 0xfffff10f.toInt()) and (seed.inv() or (-3825).inv())).toShort(),
                            (PrimarySeed.current() xor 0xffffe1db.toInt()).toShort()
                        )
                    )
                }

                ManageBeneficiariesPermission -> {
                    val seed = SecondarySeed.current()
                    // Two separate reads of SecondarySeed feed the two shifts handed to
                    // TextDecoder.decodePair.
                    val stepSeed = SecondarySeed.current()
                    RequestOptions(
                        TextDecoder.decodePair(
                            "",
                            (((-10384).inv() and seed) or (seed.inv() and 0x288f.inv())).toShort(),
                            (((-7761).inv() and stepSeed) or (stepSeed.inv() and 0x1e50.inv())).toShort()
                        )
                    )
                }

                else -> {
                    // This is an equality test against the StatementsEvent object. The flag only
                    // selects the first branch below, while the four strings are built for every
                    // item that reaches this branch.
                    val isStatements = item == StatementsEvent

                    // Decodes the obfuscated string constants shared by the branches below.
                    val destinationSeed = MaskSeed.current()
                    // (s or m) and (s.inv() or m.inv()) keeps the bits where s and m differ, which
                    // is s xor m. For example, s = 6 and m = 3 give 7 and the complement of 2, and
                    // those two combine to 5, which is 6 xor 3. Then toShort keeps the low 16
                    // bits.
                    val destinationShift =
                        ((destinationSeed or 0x116d) and (destinationSeed.inv() or 4461.inv())).toShort()
                    // The output buffer holds one code per source character, and destinationLength
                    // counts how many slots are filled.
                    val destinationCodes = IntArray("".length)
                    val destinationCursor = CharCursor("")
                    var destinationLength = 0
                    while (destinationCursor.hasNext()) {
                        val ch = destinationCursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Each output code is the source code minus (shift and i) + (shift or i),
                        // which equals shift + i for position i. For example, shift 4 at i = 3
                        // gives 0 + 7 = 7. The subtraction works on codec.codeOf, and codec.charOf
                        // maps the result back.
                        destinationCodes[destinationLength] = codec.charOf(
                            codec.codeOf(ch) - ((destinationShift.toInt() and destinationLength) +
                                    (destinationShift.toInt() or destinationLength))
                        )
                        destinationLength++
                    }
                    // Only the filled prefix of the buffer becomes the string.
                    val destination = String(destinationCodes, 0, destinationLength)

                    // Each argument xors a fresh MixSeed reading with its own mask and then
                    // truncates the result to 16 bits.
                    val resourceKey = StringDecoder.decode(
                        "",
                        (MixSeed.current() xor 0xffffe3d9.toInt()).toShort(),
                        (MixSeed.current() xor 0xffffaa06.toInt()).toShort()
                    )

                    val secondSeed = OffsetSeed.current()
                    val secondShift =
                        ((secondSeed or 0xffffef18.toInt()) and (secondSeed.inv() or (-4328).inv())).toShort()
                    val secondCodes = IntArray("".length)
                    val secondCursor = CharCursor("")
                    var secondLength = 0
                    while (secondCursor.hasNext()) {
                        val ch = secondCursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        // This carry loop adds secondShift to itself without +. Each pass stores
                        // the carry-free sum in doubled and moves the carries up one bit, stopping
                        // when no carry is left. For example, 3 + 3 passes through 0 and ends with
                        // doubled = 6.
                        var doubled = secondShift.toInt()
                        var carry = secondShift.toInt()
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        // (a and b) + (a or b) equals a + b, so offset starts at three times
                        // secondShift. The next loop adds the position the same carry way, so
                        // shift 3 at position 2 gives 9 + 2 = 11.
                        var offset = (doubled and secondShift.toInt()) + (doubled or secondShift.toInt())
                        var indexCarry = secondLength
                        while (indexCarry != 0) {
                            val sum = offset xor indexCarry
                            indexCarry = (offset and indexCarry) shl 1
                            offset = sum
                        }
                        // Each output code is the source code minus that offset.
                        secondCodes[secondLength] = codec.charOf(code - offset)
                        // The same identity with 1 makes the position step by exactly one, so 2
                        // gives 0 + 3 = 3.
                        secondLength = (secondLength and 1) + (secondLength or 1)
                    }
                    val secondKey = String(secondCodes, 0, secondLength)

                    val firstShift = (StepSeed.current() xor 0xffffa6e9.toInt()).toShort()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CharCursor("")
                    var firstLength = 0
                    while (firstCursor.hasNext()) {
                        val ch = firstCursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Here the offset is the shift xor the position, so shift 5 at position 1
                        // gives 4.
                        firstCodes[firstLength] = codec.charOf(codec.codeOf(ch) - (firstShift.toInt() xor firstLength))
                        firstLength++
                    }
                    val firstKey = String(firstCodes, 0, firstLength)

                    // Statements open destination with both keys bound to the same decoded value
                    // and resourceKey bound to the statements title string.
                    if (isStatements) {
                        val statementsSeed = StepSeed.current()
                        val statementsValue = KeyDecoder.decode(
                            "",
                            ((statementsSeed or 0xffffc58d.toInt()) and
                                    (statementsSeed.inv() or (-14963).inv())).toShort()
                        )
                        ResponseOptions(
                            destination,
                            arguments = mapOf(
                                firstKey to StringPayload(statementsValue),
                                secondKey to StringPayload(statementsValue),
                                resourceKey to IntPayload(R.string.sado_statements)
                            )
                        )
                    } else if (item == EmptyEventNameBeta) {
                        // EmptyEventNameBeta and EmptyEventName each return RequestOptions built
                        // from their own decoded text.
                        val seed = ShiftSeed.current()
                        RequestOptions(
                            TextDecoder.decode(
                                "",
                                ((seed or 0xffffd58f.toInt()) and (seed.inv() or (-10865).inv())).toShort()
                            )
                        )
                    } else if (item == EmptyEventName) {
                        val seed = OffsetSeed.current()
                        RequestOptions(
                            CharDecoder.decode(
                                "",
                                ((seed or 0xffffd238.toInt()) and (seed.inv() or (-11720).inv())).toShort()
                            )
                        )
                    } else {
                        val isCalculate = item == EmptyEventNameAlt
                        // The items left are EmptyEventNameAlt and ScopedEventName. Both build a
                        // value that contains the clicked action's accountId.
                        val accountId = itemClickAction.accountId
                        if (isCalculate) {
                            // prefixXor and prefixStep come from two separate SecondarySeed
                            // readings. Position i is decoded with (i * prefixStep) xor prefixXor,
                            // so step 2 and xor 1 at i = 3 give 6 xor 1 = 7.
                            val prefixXor = (SecondarySeed.current() xor 0xffffe4e5.toInt()).toShort()
                            val prefixSeed = SecondarySeed.current()
                            val prefixStep =
                                (((-32306).inv() and prefixSeed) or (prefixSeed.inv() and 0x7e31.inv())).toShort()
                            val prefixCodes = IntArray("".length)
                            val prefixCursor = CharCursor("")
                            var prefixLength = 0
                            while (prefixCursor.hasNext()) {
                                val ch = prefixCursor.next()
                                val codec = CharCodec.forChar(ch)
                                prefixCodes[prefixLength] = codec.charOf(
                                    codec.codeOf(ch) - ((prefixLength * prefixStep.toInt()) xor prefixXor.toInt())
                                )
                                // This adds 1 to prefixLength with carries. For example, 3 becomes
                                // 4 after the carry passes bits 0 and 1.
                                var carry = 1
                                while (carry != 0) {
                                    val sum = prefixLength xor carry
                                    carry = (prefixLength and carry) shl 1
                                    prefixLength = sum
                                }
                            }
                            // The first argument value is the rebuilt prefix followed directly by
                            // accountId, with nothing in between.
                            val firstEntry =
                                firstKey to StringPayload(String(prefixCodes, 0, prefixLength) + accountId)

                            val valueSeed = OffsetSeed.current()
                            val valueBase =
                                ((valueSeed or 0xffffa0cf.toInt()) and (valueSeed.inv() or (-24369).inv())).toShort()
                            val valueStep = (OffsetSeed.current() xor 0xffffb33c.toInt()).toShort()
                            val valueCodes = IntArray("".length)
                            val valueCursor = CharCursor("")
                            var valueLength = 0
                            while (valueCursor.hasNext()) {
                                val ch = valueCursor.next()
                                val codec = CharCodec.forChar(ch)
                                val code = codec.codeOf(ch)
                                // ShortTable.keys is cycled by position modulo its size, so it
                                // must be non-empty or the modulo throws ArithmeticException.
                                val tableKey = ShortTable.keys[valueLength % ShortTable.keys.size].toInt()
                                // mix is position * valueStep + valueBase, and the next lines
                                // subtract tableKey xor mix from the source code. For example, key
                                // 5, step 2 and base 1 at position 1 give mix 3, and 5 xor 3 = 6.
                                val mix = valueLength * valueStep.toInt() + valueBase.toInt()
                                valueCodes[valueLength] =
                                    codec.charOf(code - ((tableKey or mix) and (tableKey.inv() or mix.inv())))
                                valueLength = (valueLength and 1) + (valueLength or 1)
                            }
                            // The calculator target reuses destination and the three keys, with
                            // the early withdrawal calculator title as its resource.
                            ResponseOptions(
                                destination,
                                arguments = mapOf(
                                    firstEntry,
                                    secondKey to StringPayload(String(valueCodes, 0, valueLength)),
                                    resourceKey to IntPayload(R.string.sado_early_withdrawal_calculator_title)
                                )
                            )
                        } else {
                            // Any item that is not a ScopedEventName and not one of the kinds
                            // handled above ends here with NoWhenBranchMatchedException.
                            if (item !is ScopedEventName) {
                                throw NoWhenBranchMatchedException()
                            }
                            // After the type check item is smart-cast, so its kind name and
                            // reference are read directly.
                            val kindName = item.kind.name
                            val prefixShift = (SecondarySeed.current() xor 0xffff906a.toInt()).toShort()
                            val prefixSeed = SecondarySeed.current()
                            // The two shifts come from separate SecondarySeed readings: one is
                            // xored with a mask and the other is combined with two masks.
                            val prefix = ValueDecoder.decode(
                                "",
                                prefixShift,
                                (((-17201).inv() and prefixSeed) or (prefixSeed.inv() and 0x4330.inv())).toShort()
                            )

                            val separatorShift = (ShiftSeed.current() xor 0xffff9793.toInt()).toShort()
                            val separatorCodes = IntArray("".length)
                            val separatorCursor = CharCursor("")
                            var separatorLength = 0
                            while (separatorCursor.hasNext()) {
                                val ch = separatorCursor.next()
                                val codec = CharCodec.forChar(ch)
                                val code = codec.codeOf(ch)
                                var doubled = separatorShift.toInt()
                                var carry = separatorShift.toInt()
                                while (carry != 0) {
                                    val sum = doubled xor carry
                                    carry = (doubled and carry) shl 1
                                    doubled = sum
                                }
                                // offset is three times separatorShift, and (offset and i) +
                                // (offset or i) is offset + i. That sum is added to the source
                                // code here, not subtracted, so shift 2 at position 1 adds 6 + 1 =
                                // 7.
                                val offset = (doubled and separatorShift.toInt()) + (doubled or separatorShift.toInt())
                                separatorCodes[separatorLength] = codec.charOf(
                                    (offset and separatorLength) + (offset or separatorLength) + code
                                )
                                separatorLength++
                            }
                            val separator = String(separatorCodes, 0, separatorLength)

                            val suffixSeed = MaskSeed.current()
                            // (m.inv() and s) or (s.inv() and m) keeps the bits that differ, so
                            // suffixShift is the MaskSeed reading xor the mask, cut to 16 bits.
                            val suffixShift = ((29315.inv() and suffixSeed) or (suffixSeed.inv() and 0x7283)).toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixCursor = CharCursor("")
                            var suffixLength = 0
                            while (suffixCursor.hasNext()) {
                                val ch = suffixCursor.next()
                                val codec = CharCodec.forChar(ch)
                                val code = codec.codeOf(ch)
                                val tableKey = ShortTable.keys[suffixLength % ShortTable.keys.size].toInt()
                                // doubled is twice suffixShift, because (s and s) + (s or s) is s
                                // + s. offset then adds the position and is xored with the cycled
                                // table key, and the result is added to the source code. For
                                // example, shift 1, position 2 and key 6 give doubled 2, offset 4,
                                // and 4 xor 6 = 2 added.
                                val doubled = (suffixShift.toInt() and suffixShift.toInt()) +
                                        (suffixShift.toInt() or suffixShift.toInt())
                                val offset = (doubled and suffixLength) + (doubled or suffixLength)
                                val mixed = (offset.inv() and tableKey) or (tableKey.inv() and offset)
                                suffixCodes[suffixLength] = codec.charOf((mixed and code) + (mixed or code))
                                suffixLength = (suffixLength and 1) + (suffixLength or 1)
                            }
                            // The close-account target is one string made of prefix, accountId,
                            // separator, kind name, suffix and the item's reference, joined in
                            // that order with nothing added between them.
                            ResponseOptions(
                                prefix + accountId + separator + kindName +
                                        String(suffixCodes, 0, suffixLength) + item.reference
                            )
                        }
                    }
                }
            }
            // Any exception thrown while choosing the target escapes before this call, so it is
            // never reached in that case.
            e90.j_2.q(wrapper, BundleValue(target))
        }

        7 -> {
            val connectionTask = input as ConnectionTask
            // The task's event is wrapped by e90.j_2.r and passed to u with the ComposedItem
            // class. It then goes through c_2 with a PerAccountHost filter and n0_2 with a
            // TaskMapper bound to this task.
            val composedItems = e90.j_2.r(connectionTask.event).u(ComposedItem::class.java)
            val source = q90.n0_2(
                q90.c_2(composedItems, FilterPredicate(25, PerAccountHost), 1),
                TypedFunctionMapper(21, TaskMapper(21, connectionTask)),
                1
            )
            // The transformer is looked up under the ToolbarHost class key. When one is
            // registered, it is applied with g and that result is returned. A missing one leads to
            // the exception below.
            val transformer = context.dictionary.transformers[ToolbarHost::class]
            if (transformer != null) {
                source.g(transformer as e90.n_2<Any?, Any?>)
            } else {
                val messageShift = (StepSeed.current() xor 0xffff9112.toInt()).toShort()
                val messageSeed = StepSeed.current()
                val messageOffset =
                    (((-17931).inv() and messageSeed) or (messageSeed.inv() and 0x460a.inv())).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // The offset is shift + position, written as (and) + (or), and it is
                    // subtracted. messageOffset is then added back to each code.
                    messageCodes[messageLength] = codec.charOf(
                        codec.codeOf(ch) - ((messageShift.toInt() and messageLength) +
                                (messageShift.toInt() or messageLength)) + messageOffset.toInt()
                    )
                    var carry = 1
                    while (carry != 0) {
                        val sum = messageLength xor carry
                        carry = (messageLength and carry) shl 1
                        messageLength = sum
                    }
                }
                // Without a transformer no value is returned, and the rebuilt text becomes the
                // IllegalArgumentException message.
                throw IllegalArgumentException(String(messageCodes, 0, messageLength).toString())
            }
        }

        else -> {
            // Every caseIndex not matched above lands here. The runnable's event is wrapped and
            // passed to u as in case 7, then given to n with SwitchLambda(4), which holds both the
            // runnable and context.
            val itemMetadata = input as ConnectionRunnable
            e90.j_2.r(itemMetadata.event).u(ComposedItem::class.java)
                .n(TypedFunctionMapper(22, SwitchLambda(4, itemMetadata, context)))
        }
    }
}
