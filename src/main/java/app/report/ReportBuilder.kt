/*
 * Builds a navigation structure in three groups (an entry group, a title group and a card group),
 * adds each to the scope's shared entries list, and then lets two wrapped stages render into the
 * same scope. Route and argument names are made at runtime. Each comes from a per-code-point
 * shifting loop or a decoder helper, keyed by a seed source XORed with a constant and narrowed to
 * 16 bits. The title group builds a few argument names (primaryArg, secondaryArg, tertiaryArg)
 * that the card group reuses, and sharedArg from the entry group is reused in the title group, so
 * the groups must stay in the order shown. The companion object computes nine route keys once, at
 * class initialisation, through one shared StringTransform, and render reads them.
 */
package app.report

import app.coroutine.Lists
import app.compose.ComposeUtils
import app.content.ContentFactory
import app.core3.AbstractRecord
import app.savings.nav.NavDestinationContent
import app.format.StringTransform
import app.navigation.ComposeScope
import app.navigator.ReportNavigator
import app.primary.PrimaryStage
import app.screens.ScreenRegistrar
import app.secondary.SecondaryStage
import app.shared.SharedCallback
import app.stage.ConfirmTransferDataHolder
import app.stage.Stage
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.strings.CodeDecoder
import app.strings.FieldDecoder
import app.strings.KeyDecoder
import app.strings.KeySource
import app.strings.KeyTable
import app.strings.LabelDecoder
import app.strings.MaskSource
import app.strings.NameDecoder
import app.strings.OffsetSource
import app.strings.PhraseDecoder
import app.reflect2.RandomSource
import app.strings.SaltSource
import app.reflect2.SeedProvider
import app.strings.SeedSource
import app.strings.ShiftSource
import app.strings.StringDecoder
import app.strings.SymbolDecoder
import app.strings.TextDecoder
import app.strings.TitleDecoder
import app.strings.TokenDecoder
import app.strings.ValueDecoder
import app.strings.WordDecoder
import kotlin.jvm.internal.i_2

/**
 * Stage that registers three groups of destinations itself and then delegates to two more stages.
 * The card group casts context to DefaultCardStateHolder, so render needs that concrete type.
 */
class ReportBuilder(
    firstStage: PrimaryStage,
    secondStage: SecondaryStage,
    @JvmField val context: CardStateHolder,
    @JvmField val listener: ReportNavigator
) : Stage {
    /**
     * Held as the Stage interface although the constructor takes a PrimaryStage. Only render is
     * called on it, after this builder's three groups are already in the entries list.
     */
    @JvmField
    val firstStage: Stage = firstStage

    @JvmField
    val secondStage: Stage = secondStage

    /**
     * Adds the entry, title and card groups to scope.entries in that order, then calls firstStage
     * and secondStage with the same scope and holder, so their entries follow these three. Nothing
     * here checks for existing entries, so a second call adds every group again.
     */
    override fun render(scope: ComposeScope, holder: ConfirmTransferDataHolder) {
        val host = scope.host
        // Entry graph: a single screen with two arguments.
        val entryStart = TextDecoder.decode("", (RandomSource.seed() xor 0x105d).toShort())
        val entryRoute = TitleDecoder.decode("", (SeedProvider.seed() xor -14524).toShort())
        val entryScope = ComposeScope(host, entryStart, entryRoute)
        // Narrowing to Short and widening back to Int keeps factor and step within -32768..32767
        // before they enter the per-character arithmetic.
        val entryFactor = (ShiftSource.seed() xor -13632).toShort().toInt()
        val entryStep = (ShiftSource.seed() xor -30664).toShort().toInt()
        // The buffer is sized by the source's char count. Each loop pass writes one slot, and the
        // String(chars, 0, length) call below keeps only the slots actually written.
        val entryChars = IntArray("".length)
        val entryCursor = CharCursor("")
        var entryLength = 0
        // For each code point, the codec maps it to a number, the number is lowered by entryFactor
        // xor (index * entryStep), and the same codec maps it back. At index 0 the amount is
        // entryFactor alone; at index 3 it is entryFactor xor (3 * entryStep).
        while (entryCursor.hasNext()) {
            val codePoint = entryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            entryChars[entryLength] = codec.encode(decoded - (entryFactor xor (entryLength * entryStep)))
            entryLength++
        }
        val entryPath = String(entryChars, 0, entryLength)
        val entryFirst = PropertySetter.entryFirst
        // The first seed is read before the second call, so the two seeds reach LabelDecoder in
        // the order shown.
        val sharedFirst = OffsetSource.seed()
        // sharedArg is kept in a variable because the id destination in the title group reuses it
        // as its second argument name.
        val sharedArg = LabelDecoder.decode("", (sharedFirst xor -16516).toShort(), (OffsetSource.seed() xor -25638).toShort())
        val entryFirstArgument = ComposeUtils.argument(sharedArg, entryFirst)
        val entrySecond = PropertySetter.entrySecond
        val entrySecondBase = (KeySource.seed() xor -29140).toShort().toInt()
        val entrySecondStep = (KeySource.seed() xor -19535).toShort().toInt()
        val entrySecondChars = IntArray("".length)
        val entrySecondCursor = CharCursor("")
        var entrySecondLength = 0
        while (entrySecondCursor.hasNext()) {
            val codePoint = entrySecondCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Unlike the entry path, this amount is added: (index * step) xor base. With base 4
            // and step 2, index 1 adds 6 and index 2 adds 0.
            entrySecondChars[entrySecondLength] = codec.encode(((entrySecondLength * entrySecondStep) xor entrySecondBase) + decoded)
            entrySecondLength++
        }
        // Registers the entry destination with two named arguments. Its content is a
        // ReportCallback with index 0 that wraps this builder and the holder, passed through
        // i_2.n. The trailing 4 matches every other ScreenRegistrar call here that passes an
        // argument list.
        ScreenRegistrar.register(entryScope, entryPath, Lists.ofArray(arrayOf(entryFirstArgument, ComposeUtils.argument(String(entrySecondChars, 0, entrySecondLength), entrySecond))), null, i_2.n(true, -1017134109, ReportCallback(this, holder, 0)), 4)
        // One list receives all three groups built here and, afterwards, whatever the two wrapped
        // stages add.
        val entries = scope.entries
        entries.add(entryScope.build())

        // Title graph.
        val titleStart = TITLE_KEY
        val titleSeed = (RandomSource.seed() xor 0x2671).toShort().toInt()
        val titleChars = IntArray("".length)
        val titleCursor = CharCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val codePoint = titleCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The added amount is three times the seed plus the index. With a seed of 5, index 2
            // adds 5+5+5+2 = 17.
            titleChars[titleLength] = codec.encode(titleSeed + titleSeed + titleSeed + titleLength + decoded)
            titleLength++
        }
        val titleRoute = String(titleChars, 0, titleLength)
        // titleScope collects every title destination until its build call further down.
        val titleScope = ComposeScope(host, titleStart, titleRoute)
        val titleFirst = PropertySetter.titleFirst
        val primarySeed = (OffsetSource.seed() xor -14909).toShort().toInt()
        val primaryChars = IntArray("".length)
        val primaryCursor = CharCursor("")
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val codePoint = primaryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // KeyTable.values is cycled by index modulo its size, so the table must be non-empty;
            // a size of zero makes the modulo throw ArithmeticException. With size 4, index 5 uses
            // entry 1.
            val key = KeyTable.values[primaryLength % KeyTable.values.size].toInt()
            // Adds ((2 * seed + index) xor key). The seed and the table entry both vary the shift
            // per position.
            primaryChars[primaryLength] = codec.encode(((primarySeed + primarySeed + primaryLength) xor key) + decoded)
            primaryLength++
        }
        // primaryArg is built once and reused as the first argument name of most title and card
        // destinations. Changing how it is built changes all of them together.
        val primaryArg = String(primaryChars, 0, primaryLength)
        // Registers the title start route with one argument. Its content is a ReportCallback with
        // index 1, the second and last ReportCallback in this method.
        ScreenRegistrar.register(titleScope, titleStart, Lists.of(ComposeUtils.argument(primaryArg, titleFirst)), null, i_2.n(true, 489968719, ReportCallback(this, holder, 1)), 4)

        // The id destination reuses primaryArg and sharedArg rather than building new names, so
        // those variables must already exist at this point.
        val idFirstArgument = ComposeUtils.argument(primaryArg, PropertySetter.idFirst)
        val idSecondArgument = ComposeUtils.argument(sharedArg, PropertySetter.idSecond)
        val idThird = PropertySetter.idThird
        val idOffset = (RandomSource.seed() xor 0x1a28).toShort().toInt()
        val idShift = (RandomSource.seed() xor 0x1ea9).toShort().toInt()
        val idChars = IntArray("".length)
        val idCursor = CharCursor("")
        var idLength = 0
        while (idCursor.hasNext()) {
            val codePoint = idCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Adds offset + shift + index to each code point. With offset 2 and shift 3, index 4
            // adds 9.
            idChars[idLength] = codec.encode(idOffset + idLength + decoded + idShift)
            idLength++
        }
        // From here the title destinations take content from ContentFactory.content with the
        // holder and an integer index. The indexes in this group are 1 to 5 and 7 to 14, each used
        // once.
        ScreenRegistrar.register(titleScope, ID_KEY, Lists.ofArray(arrayOf(idFirstArgument, idSecondArgument, ComposeUtils.argument(String(idChars, 0, idLength), idThird))), null, ContentFactory.content(holder, 12, true, 2025407992), 4)
        // Destinations without arguments pass a null list and 6 as the last argument, a pattern
        // that holds for every such ScreenRegistrar call in render.
        ScreenRegistrar.register(titleScope, NameDecoder.decode("", (OffsetSource.seed() xor -3027).toShort()), null, null, ContentFactory.content(holder, 13, true, 645622679), 6)
        val plainSeed = (SeedProvider.seed() xor -1612).toShort().toInt()
        val plainChars = IntArray("".length)
        val plainCursor = CharCursor("")
        var plainLength = 0
        while (plainCursor.hasNext()) {
            val codePoint = plainCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val key = KeyTable.values[plainLength % KeyTable.values.size].toInt()
            // This mirrors the primary loop's amount but subtracts it: decoded − (key xor (seed +
            // index)). The same non-empty-table rule applies.
            plainChars[plainLength] = codec.encode(decoded - (key xor (plainSeed + plainLength)))
            plainLength++
        }
        ScreenRegistrar.register(titleScope, String(plainChars, 0, plainLength), null, null, ContentFactory.content(holder, 14, true, -734162634), 6)
        // Uses VALUE_KEY from the companion object, which is fixed at class initialisation. Its
        // content index is 1.
        ScreenRegistrar.register(titleScope, VALUE_KEY, Lists.of(ComposeUtils.argument(primaryArg, PropertySetter.valueFirst)), null, ContentFactory.content(holder, 1, true, -2113947947), 4)

        val nameFirstArgument = ComposeUtils.argument(primaryArg, PropertySetter.nameFirst)
        val nameSecond = PropertySetter.nameSecond
        // nameSeed is captured before the second OffsetSource call so the two values keep their
        // order in the KeyDecoder arguments.
        val nameSeed = OffsetSource.seed()
        val nameSecondArgument = ComposeUtils.argument(KeyDecoder.decode("", (nameSeed xor -31245).toShort(), (OffsetSource.seed() xor -17087).toShort()), nameSecond)
        ScreenRegistrar.register(titleScope, NAME_KEY, Lists.ofArray(arrayOf(nameFirstArgument, nameSecondArgument)), null, ContentFactory.content(holder, 2, true, 801234036), 4)

        val typeFirstArgument = ComposeUtils.argument(primaryArg, PropertySetter.typeFirst)
        val typeSecond = PropertySetter.typeSecond
        val secondaryOffset = (SeedSource.seed() xor -29223).toShort().toInt()
        val secondaryShift = (SeedSource.seed() xor -19162).toShort().toInt()
        val secondaryChars = IntArray("".length)
        val secondaryCursor = CharCursor("")
        var secondaryLength = 0
        while (secondaryCursor.hasNext()) {
            val codePoint = secondaryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Computes offset + index + decoded − shift. With offset 7 and shift 3, index 1 nets
            // +5.
            secondaryChars[secondaryLength] = codec.encode(secondaryOffset + secondaryLength + decoded - secondaryShift)
            secondaryLength++
        }
        // secondaryArg is reused by the path destination and by the card group's list, status and
        // detail destinations.
        val secondaryArg = String(secondaryChars, 0, secondaryLength)
        val typeSecondArgument = ComposeUtils.argument(secondaryArg, typeSecond)
        val typeThird = PropertySetter.typeThird
        val tertiaryBase = (ShiftSource.seed() xor -18621).toShort().toInt()
        val tertiaryStep = (ShiftSource.seed() xor -20963).toShort().toInt()
        val tertiaryChars = IntArray("".length)
        val tertiaryCursor = CharCursor("")
        var tertiaryLength = 0
        while (tertiaryCursor.hasNext()) {
            val codePoint = tertiaryCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val key = KeyTable.values[tertiaryLength % KeyTable.values.size].toInt()
            // Adds key xor (2 * base + index * step). The table index and the step term both
            // advance with position.
            tertiaryChars[tertiaryLength] = codec.encode((key xor (tertiaryBase + tertiaryBase + tertiaryLength * tertiaryStep)) + decoded)
            tertiaryLength++
        }
        // tertiaryArg is reused only by the card group's list destination, as its third argument
        // name.
        val tertiaryArg = String(tertiaryChars, 0, tertiaryLength)
        ScreenRegistrar.register(titleScope, TYPE_KEY, Lists.ofArray(arrayOf(typeFirstArgument, typeSecondArgument, ComposeUtils.argument(tertiaryArg, typeThird))), null, ContentFactory.content(holder, 3, true, -578551277), 4)
        // The path destination combines the two shared names, primaryArg and secondaryArg, and
        // adds no new one.
        ScreenRegistrar.register(titleScope, PATH_KEY, Lists.ofArray(arrayOf(ComposeUtils.argument(primaryArg, PropertySetter.pathFirst), ComposeUtils.argument(secondaryArg, PropertySetter.pathSecond))), null, ContentFactory.content(holder, 4, true, -1958336590), 4)
        ScreenRegistrar.register(titleScope, ROUTE_KEY, Lists.of(ComposeUtils.argument(primaryArg, PropertySetter.routeFirst)), null, ContentFactory.content(holder, 5, true, 956845393), 4)
        // Registers through AbstractRecord.register with 14 as the last argument rather than
        // through ScreenRegistrar. The group and card detail destinations do the same, with 12.
        AbstractRecord.register(titleScope, LabelDecoder.decode("", (RandomSource.seed() xor 0x4745).toShort()), null, null, ContentFactory.content(holder, 7, true, 965721682), 14)
        ScreenRegistrar.register(titleScope, LABEL_KEY, Lists.of(ComposeUtils.argument(primaryArg, PropertySetter.labelFirst)), null, ContentFactory.content(holder, 8, true, -422939920), 4)

        val groupFirstArgument = ComposeUtils.argument(primaryArg, PropertySetter.groupFirst)
        val groupSecond = PropertySetter.groupSecond
        // Two separate OffsetSource reads, in order, provide the two ValueDecoder seeds.
        val groupFirstSeed = OffsetSource.seed()
        val groupSecondSeed = OffsetSource.seed()
        val groupSecondArgument = ComposeUtils.argument(ValueDecoder.decode("", (groupFirstSeed xor -32352).toShort(), (groupSecondSeed xor -18819).toShort()), groupSecond)
        val groupThird = PropertySetter.groupThird
        val groupSeed = (RandomSource.seed() xor 0x230f).toShort().toInt()
        val groupChars = IntArray("".length)
        val groupCursor = CharCursor("")
        var groupLength = 0
        while (groupCursor.hasNext()) {
            val codePoint = groupCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Subtracts 3 * seed + index. With a seed of 4, index 1 subtracts 13.
            groupChars[groupLength] = codec.encode(decoded - (groupSeed + groupSeed + groupSeed + groupLength))
            groupLength++
        }
        val groupThirdArgument = ComposeUtils.argument(String(groupChars, 0, groupLength), groupThird)
        val groupFourth = PropertySetter.groupFourth
        val groupFourthArgument = ComposeUtils.argument(TokenDecoder.decode("", (RandomSource.seed() xor 0x3561).toShort()), groupFourth)
        // The group destination is the only one here with four arguments, and it is registered
        // through AbstractRecord with 12 as the last argument.
        AbstractRecord.register(titleScope, GROUP_KEY, Lists.ofArray(arrayOf(groupFirstArgument, groupSecondArgument, groupThirdArgument, groupFourthArgument)), null, ContentFactory.content(holder, 9, true, -337495237), 12)

        val extraRouteSeed = (SaltSource.seed() xor -27580).toShort().toInt()
        val extraRouteChars = IntArray("".length)
        val extraRouteCursor = CharCursor("")
        var extraRouteLength = 0
        while (extraRouteCursor.hasNext()) {
            val codePoint = extraRouteCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Adds seed xor index. With a seed of 8, index 0 adds 8 and index 3 adds 11.
            extraRouteChars[extraRouteLength] = codec.encode((extraRouteSeed xor extraRouteLength) + decoded)
            extraRouteLength++
        }
        val extraRoute = String(extraRouteChars, 0, extraRouteLength)
        val extraArgument = PropertySetter.extraArgument
        val extraSeed = (RandomSource.seed() xor 0x7b6e).toShort().toInt()
        val extraChars = IntArray("".length)
        val extraCursor = CharCursor("")
        var extraLength = 0
        while (extraCursor.hasNext()) {
            val codePoint = extraCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Adds seed + index, so consecutive positions differ by exactly one.
            extraChars[extraLength] = codec.encode(extraSeed + extraLength + decoded)
            extraLength++
        }
        // Content here is BuilderCallbacks.INSTANCE. It is the only destination in render whose
        // content is built without the holder.
        ScreenRegistrar.register(titleScope, extraRoute, Lists.of(ComposeUtils.argument(String(extraChars, 0, extraLength), extraArgument)), null, BuilderCallbacks.INSTANCE, 4)
        val closingSeed = (SaltSource.seed() xor -20809).toShort().toInt()
        val closingChars = IntArray("".length)
        val closingCursor = CharCursor("")
        var closingLength = 0
        while (closingCursor.hasNext()) {
            val codePoint = closingCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Adds 2 * seed + index. With a seed of 6, index 2 adds 14.
            closingChars[closingLength] = codec.encode(closingSeed + closingSeed + closingLength + decoded)
            closingLength++
        }
        ScreenRegistrar.register(titleScope, String(closingChars, 0, closingLength), null, null, ContentFactory.content(holder, 10, true, -499841199), 6)
        val lastFirstSeed = SeedProvider.seed()
        val lastSecondSeed = SeedProvider.seed()
        // Both SeedProvider values are captured first, then narrowed separately inside the
        // CodeDecoder call.
        ScreenRegistrar.register(titleScope, CodeDecoder.decode("", (lastFirstSeed xor -25806).toShort(), (lastSecondSeed xor -18825).toShort()), null, null, ContentFactory.content(holder, 11, true, -1879626512), 6)
        // The title group is added only after every one of its registrations, so all of them reach
        // the built entry.
        entries.add(titleScope.build())

        // Card graph.
        val cardStates = context as DefaultCardStateHolder
        val cardStartFirstSeed = ShiftSource.seed()
        val cardStartSecondSeed = ShiftSource.seed()
        val cardStart = LabelDecoder.decode("", (cardStartFirstSeed xor -2558).toShort(), (cardStartSecondSeed xor -23534).toShort())
        val cardRouteFirst = (SaltSource.seed() xor -2309).toShort()
        val cardRouteSecondSeed = SaltSource.seed()
        // The first seed is narrowed before the second SaltSource call, which keeps the
        // FieldDecoder arguments in read order.
        val cardRoute = FieldDecoder.decode("", cardRouteFirst, (cardRouteSecondSeed xor -17847).toShort())
        val cardScope = ComposeScope(host, cardStart, cardRoute)
        // The card start destination needs primaryArg from the title group, so the card group
        // cannot be built before it.
        ScreenRegistrar.register(cardScope, SymbolDecoder.decode("", (ShiftSource.seed() xor -30614).toShort()), Lists.of(ComposeUtils.argument(primaryArg, PropertySetter.cardStart)), null, ContentFactory.content(holder, 15, true, 1253787044), 4)
        val cardSelectionRoute = KeyDecoder.decode("", (SaltSource.seed() xor -22703).toShort())
        val cardSelectionFirst = PropertySetter.cardSelectionFirst
        val selectionFirstSeed = SeedProvider.seed()
        val selectionSecondSeed = SeedProvider.seed()
        val cardSelectionFirstArgument = ComposeUtils.argument(WordDecoder.decode("", (selectionFirstSeed xor -30891).toShort(), (selectionSecondSeed xor -4013).toShort()), cardSelectionFirst)
        val cardSelectionSecond = PropertySetter.cardSelectionSecond
        val selectionSeed = (RandomSource.seed() xor 0x55c1).toShort().toInt()
        val selectionChars = IntArray("".length)
        val selectionCursor = CharCursor("")
        var selectionLength = 0
        while (selectionCursor.hasNext()) {
            val codePoint = selectionCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Subtracts 2 * seed + index. With a seed of 3, index 2 subtracts 8.
            selectionChars[selectionLength] = codec.encode(decoded - (selectionSeed + selectionSeed + selectionLength))
            selectionLength++
        }
        // Content is a SharedCallback built with 22, the cast card state holder and the holder. It
        // is the only registration that receives the card state holder.
        ScreenRegistrar.register(cardScope, cardSelectionRoute, Lists.ofArray(arrayOf(cardSelectionFirstArgument, ComposeUtils.argument(String(selectionChars, 0, selectionLength), cardSelectionSecond))), null, i_2.n(true, 1786356684, SharedCallback(22, cardStates, holder)), 4)
        // The list, status and detail routes come from DefaultCardStateHolder constants, while
        // their argument names reuse the title group's strings.
        ScreenRegistrar.register(cardScope, DefaultCardStateHolder.LIST_KEY, Lists.ofArray(arrayOf(ComposeUtils.argument(primaryArg, PropertySetter.cardListFirst), ComposeUtils.argument(secondaryArg, PropertySetter.cardListSecond), ComposeUtils.argument(tertiaryArg, PropertySetter.cardListThird))), null, ContentFactory.content(holder, 18, true, -1389446475), 4)
        // ConnectionMetadata supplies the values for the status destination's two arguments
        // instead of PropertySetter.
        ScreenRegistrar.register(cardScope, DefaultCardStateHolder.STATUS_KEY, Lists.ofArray(arrayOf(ComposeUtils.argument(primaryArg, ConnectionMetadata.first), ComposeUtils.argument(secondaryArg, ConnectionMetadata.second))), null, ContentFactory.content(holder, 17, true, -1153276652), 4)
        ScreenRegistrar.register(cardScope, PhraseDecoder.decode("", (SeedProvider.seed() xor -22369).toShort()), null, null, ContentFactory.content(holder, 19, true, 300719841), 6)
        val finalSeed = SeedSource.seed()
        ScreenRegistrar.register(cardScope, KeyDecoder.decode("", (finalSeed xor -8022).toShort(), (SeedSource.seed() xor -30220).toShort()), null, null, ContentFactory.content(holder, 20, true, 1351512472), 6)
        // The detail content is a NavDestinationContent with index 16, wrapped through i_2.n, and
        // registered via AbstractRecord with 12 as the last argument.
        AbstractRecord.register(cardScope, DefaultCardStateHolder.DETAIL_KEY, Lists.ofArray(arrayOf(ComposeUtils.argument(primaryArg, PropertySetter.cardDetailFirst), ComposeUtils.argument(secondaryArg, PropertySetter.cardDetailSecond))), null, i_2.n(true, 808909889, NavDestinationContent(holder, 16)), 12)
        entries.add(cardScope.build())

        // The wrapped stages render only after the three groups, into the same scope, with the
        // same holder.
        this.firstStage.render(scope, holder)
        this.secondStage.render(scope, holder)
    }

    companion object {
        @JvmField
        val TITLE_KEY: String

        @JvmField
        val LABEL_KEY: String

        @JvmField
        val VALUE_KEY: String

        @JvmField
        val GROUP_KEY: String

        @JvmField
        val NAME_KEY: String

        @JvmField
        val TYPE_KEY: String

        @JvmField
        val PATH_KEY: String

        @JvmField
        val ROUTE_KEY: String

        @JvmField
        val ID_KEY: String

        // Each key is decoded code point by code point and then passed through the transform.
        init {
            // One transform instance is applied to all nine keys, after each is decoded, in the
            // order shown.
            val transform = StringTransform(20, 0)

            val titleSeed = (SeedProvider.seed() xor -5123).toShort().toInt()
            val titleChars = IntArray("".length)
            val titleCursor = CharCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val codePoint = titleCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // This uses the same formula as render's title route loop, three times the seed
                // plus the index, but with a different seed source and constant.
                titleChars[titleLength] = codec.encode(titleSeed + titleSeed + titleSeed + titleLength + decoded)
                titleLength++
            }
            // TITLE_KEY is the transformed result, not the raw decoded string.
            TITLE_KEY = transform.transform(String(titleChars, 0, titleLength))

            val labelSeed = (SeedSource.seed() xor -12235).toShort().toInt()
            val labelChars = IntArray("".length)
            val labelCursor = CharCursor("")
            var labelLength = 0
            while (labelCursor.hasNext()) {
                val codePoint = labelCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val key = KeyTable.values[labelLength % KeyTable.values.size].toInt()
                // Adds ((2 * seed + index) xor key) from the cycled table, the same form as
                // render's primary loop. KeyTable must be non-empty here too.
                labelChars[labelLength] = codec.encode(((labelSeed + labelSeed + labelLength) xor key) + decoded)
                labelLength++
            }
            LABEL_KEY = transform.transform(String(labelChars, 0, labelLength))

            val valueOffset = (RandomSource.seed() xor 0x38ad).toShort().toInt()
            val valueShift = (RandomSource.seed() xor 0x6d11).toShort().toInt()
            val valueChars = IntArray("".length)
            val valueCursor = CharCursor("")
            var valueLength = 0
            while (valueCursor.hasNext()) {
                val codePoint = valueCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Adds offset + index + shift, matching the id loop in render apart from seeds and
                // constants.
                valueChars[valueLength] = codec.encode(valueOffset + valueLength + decoded + valueShift)
                valueLength++
            }
            VALUE_KEY = transform.transform(String(valueChars, 0, valueLength))

            val groupSeed = (KeySource.seed() xor -24960).toShort().toInt()
            val groupChars = IntArray("".length)
            val groupCursor = CharCursor("")
            var groupLength = 0
            while (groupCursor.hasNext()) {
                val codePoint = groupCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts 2 * seed + index, with the decode inlined into the encode call.
                groupChars[groupLength] = codec.encode(codec.decode(codePoint) - (groupSeed + groupSeed + groupLength))
                groupLength++
            }
            GROUP_KEY = transform.transform(String(groupChars, 0, groupLength))

            val nameSeed = (MaskSource.seed() xor -9656).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val key = KeyTable.values[nameLength % KeyTable.values.size].toInt()
                // Subtracts key xor (seed + index), the same form as render's plain loop.
                nameChars[nameLength] = codec.encode(decoded - (key xor (nameSeed + nameLength)))
                nameLength++
            }
            NAME_KEY = transform.transform(String(nameChars, 0, nameLength))

            val typeOffset = (SaltSource.seed() xor -20909).toShort().toInt()
            val typeShift = (SaltSource.seed() xor -1965).toShort().toInt()
            val typeChars = IntArray("".length)
            val typeCursor = CharCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val codePoint = typeCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // This works in two steps: it subtracts offset + index, then adds shift. With
                // offset 10 and shift 3, index 1 nets −8.
                val decoded = codec.decode(codePoint) - (typeOffset + typeLength)
                typeChars[typeLength] = codec.encode(decoded + typeShift)
                typeLength++
            }
            TYPE_KEY = transform.transform(String(typeChars, 0, typeLength))

            val pathFirstSeed = ShiftSource.seed()
            val pathSecondSeed = ShiftSource.seed()
            // PATH_KEY comes from StringDecoder with two ShiftSource seeds read in order, then the
            // shared transform.
            PATH_KEY = transform.transform(StringDecoder.decode("", (pathFirstSeed xor -24366).toShort(), (pathSecondSeed xor -25805).toShort()))

            val routeFirstSeed = SaltSource.seed()
            val routeSecondSeed = SaltSource.seed()
            // ROUTE_KEY uses TextDecoder with two seeds, whereas render calls the same decoder
            // with one.
            ROUTE_KEY = transform.transform(TextDecoder.decode("", (routeFirstSeed xor -20395).toShort(), (routeSecondSeed xor -5896).toShort()))

            val idSeed = RandomSource.seed()
            // ID_KEY uses a single-seed LabelDecoder call, while render also calls LabelDecoder
            // with two seeds.
            ID_KEY = transform.transform(LabelDecoder.decode("", (idSeed xor 31188).toShort()))
        }
    }
}
