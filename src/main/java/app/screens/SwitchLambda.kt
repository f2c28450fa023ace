/*
 * Implements a single Function1 object whose integer kind chooses which of many unrelated bodies
 * runs on invoke, with two captured values kept in first and second and cast to whatever that body
 * expects. The bodies build account transaction sections, promotion tracker models and transfer
 * outcomes, forward view events with analytics, register a broadcast receiver, load destinations,
 * and resolve classes, functions and type qualifiers for reflection. invoke is the entry point:
 * kinds 5 and 11 go through loadForDate, kinds 15 and 20 through findClass, and kinds 21, 22 and
 * all others through onCancellation, each of which switches on kind again. Some bodies create new
 * instances with other kinds, which links kind 2 to kind 1, kind 5 to kind 7, and kind 11 to kind
 * 10. Each kind must be given captured values of the types its body casts to, or a
 * ClassCastException is thrown when it runs.
 */
package app.screens

import accountdetails.AccountContext
import accountdetails.AccountDetails
import accountdetails.AccountSummary
import accountdetails.ItemActionDispatcher
import accountdetails.ItemActionWhenMappings
import accountdetails.PostedItemAction
import accountdetails.PostedItemHandler
import accountdetails.PostedTransactionsState
import accountdetails.ScheduledItemAction
import accountdetails.ScheduledItemHandler
import accountdetails.ScheduledTransactionsState
import alerts.AlertState
import app.flow8.BooleanPair
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import android.content.Context
import android.content.IntentFilter
import androidx.appcompat.widget.i4_2
import annotations.AnnotationDescriptor
import broadcast.LocalBroadcastManager
import builtins.AnnotationNames
import builtins.PrimitiveTypes
import callables.CallableFunction
import classloading.ClassLoaders
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.EventCipher
import codec.KeyCipher
import codec.KeySeed
import codec.MaskSeed
import codec.NameCipher
import codec.OffsetSeed
import codec.PairCipher
import codec.SaltSeed
import codec.ShiftSeed
import app.reflect2.ShortTable
import codec.StringCipher
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel
import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel
import com.selvenia.us.feature.savings.ui.screens.preferences.TransactionAlertViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel
import common.DependencyHolder
import app.service2.ServiceLocator
import composeruntime.PaymentRepository
import composeruntime.State
import descriptorimpl.AccessorFunction
import descriptorimpl.EnumEntryDescriptor
import descriptorimpl.FunctionDescriptor
import descriptors.ClassDescriptor
import app.metadata.SourceElement
import app.mapping.StringLookup
import deserialization.AnnotationLoader
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import destinationapi.DestinationParser
import destinationapi.DestinationRequestFactory
import destinationfallback.DestinationFallback
import destinations.DestinationLoader
import destinationservice.DestinationCall
import dialogs.DialogContent
import dispatch.RecordPayload
import app.editaccount.EditNameState
import app.editaccount.StringPair
import app.state11.DisposableAction
import emptystate.EmptyStateModel
import enumentries.PayloadSource
import errors.ErrorContent
import externalannotations.LazyAnnotation
import header.HeaderKind
import app.chat2.ViewEvent
import app.chat2.ViewPair
import javaresolve.ClassRequest
import javaresolve.ComponentHost
import javaresolve.Found
import javaresolve.JavaAnnotationDescriptor
import javaresolve.JavaClassDescriptor
import javaresolve.NotFound
import javaresolve.PackageScope
import javaresolve.ScopeFunction
import javaresolve.SyntheticClass
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinclasses.KotlinClassResult
import linking.Destination
import linking.EntrySource
import linking.LinkedEntrySource
import linking.SecurityQuestionAnswer
import linking.SecurityQuestionAnswerRequest
import linkingresult.AnswerDetails
import linkingresult.AnswerResult
import linkingresult.AnswerState
import linkingresult.EntryPoint
import linkingresult.NoAnswer
import loaders.LoaderFunction
import app.mapper.Absent
import loading.LoadState
import app.mapper.LongValue
import mappers.RepositoryFunction
import maybe.MaybeFromCallable
import maybe.MaybeOperator
import metadata.MetadataVersion
import names.ClassId
import names.View
import navigation.NavArgument
import navrequests.NavigationRequest
import operators.MaybeFunction
import pages.OneTimeTransfer
import pages.PageFailed
import pages.PageLoaded
import app.model25.PageState
import pages.RecurringTransfer
import pathconfig.PathConfig
import paths.PathProvider
import postedtransactions.PostedTransactionsRepository
import postedtransactions.TransactionsMapper
import progress.ProgressModel
import promotiondata.Promotion
import promotions.NoPromotions
import promotions.NotificationPermissionState
import promotions.PromotionsLoaded
import promotracker.DefaultPromoMapper
import promotracker.MultiPromoContent
import promotracker.PromoAccount
import promotracker.PromoFunction
import promotracker.PromoLoaded
import promotracker.PromoMapFunction
import promotracker.PromoMapper
import promotracker.PromoModel
import promotracker.SinglePromoContent
import proto.EnumEntryProto
import qualifiers.AnnotationMode
import qualifiers.AnnotationsResolver
import qualifiers.TypeQualifierResolver
import receivers.TrackingBroadcastReceiver
import reflectclasses.ReflectKotlinClassFactory
import reflectjava.ClassIds
import reflectjava.JavaField
import reflectjava.ServiceSourceFactory
import requests.DestinationRequest
import runtimeclasses.ReflectKotlinClass
import runtimeclasses.ReflectKotlinClassFinder
import runtimeclasses.SourceElementFactory
import rxutil.RxOperators
import sections.ErrorSection
import sections.TransactionSection
import single.Single
import single.SingleSource
import single.SingleTransformer
import singleops.SingleFromCallable
import singleops.SingleMap
import storage.LazyValue
import storage.LockBasedStorageManager
import storage.LockedLazyValue
import synthetic.SyntheticClassGenerator
import app.text.TextFactory
import textmodel.ContentModel
import textmodel.StringResource
import app.model25.TimeRange
import transactionitems.EmptyItem
import transactionitems.TransactionItemAction
import transactionlist.TransactionListBuilder
import app.mapping.ServiceModule
import transactions.TransactionsFunction
import transfer.Navigate
import transfer.ShowDialog
import transfer.TransferInput
import transfer.TransferState
import transfermodels.DialogModel
import transfermodels.OneTimeDetails
import transfermodels.RecurringDetails
import transfermodels.TransferDetails
import transferresult.DuplicateTransfer
import transferresult.TransferFailed
import transferresult.TransferResult
import transferresult.TransferSucceeded
import transfersummary.TransferSummary
import typeenhancement.QualifierIndex
import typeenhancement.SignatureEnhancer
import typeenhancement.TypeAndAnnotations
import typeenhancement.TypeQualifiers
import types.KotlinType
import types.TypeProjection
import typesystem.TypeParameterMarker
import typesystem.TypeSystemContext
import app.task.StateViewModel
import app.model43.SealedValue

/**
 * Function object shared by many call sites; [kind] selects the body that runs,
 * [first] and [second] hold the values captured for it.
 */
class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * General constructor: the arity passed to Lambda is 1, and the two captured values are stored
     * in the order given.
     */
    constructor(kind: Int, first: Any?, second: Any?) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
    }
    /**
     * This constructor stores the view model in first and the sender in second, which is the
     * layout that kinds 3 and 13 read back by casting.
     */
    constructor(kind: Int, eventSender: EventSender, stateViewModel: StateViewModel) : super(1) {
        this.kind = kind
        this.second = eventSender
        this.first = stateViewModel
    }

    /**
     * Selects the body in invoke, loadForDate, findClass and onCancellation; a value with no
     * branch of its own falls into the else branch of each method.
     */
    val kind: Int
    /**
     * First captured value; its type depends on kind, for example a Context for kind 0, a
     * ServiceModule for kinds 5 to 7 and a SignatureEnhancer for kinds 18 and 19.
     */
    val first: Any?
    val second: Any?

    fun findClass(key: View): ClassDescriptor? {
        // The method returns null when no source produces a descriptor for the given name.
        var result: ClassDescriptor? = null
        when (kind) {
            // Kind 15 tries three sources in a fixed order: nested class names first, then
            // generated class names, then enum entries. The first set that contains the name
            // decides the outcome, even if no class is produced.
            15 -> {
                val host = first as ComponentHost
                // The nested class name set is read on every call through invoke(), so its
                // contents are never copied into this object.
                val containedInFactory = (host.nestedClassNames.invoke() as Set<*>).contains(key)
                val ctx = host.ownerDescriptor
                if (containedInFactory) {
                    // The component owner comes from second and supplies the class loader and the
                    // source factory.
                    val locator = second as GmsClient
                    val sl = locator.serviceLocator as ServiceLocator
                    val pkg = sl.classFinder
                    val ml = StringLookup.classIdOf(ctx)!!
                    val nestedId = ml.createNestedClassId(key)
                    val factoryMsg = nestedId.packageFqName()
                    // Nested class ids use dots between their parts, so they are rewritten with
                    // '$' to match the JVM binary name that the class loader expects.
                    val rawName = nestedId.relativeClassName().asString().replace('.', '$')
                    val fqcn = if (!factoryMsg.isRoot()) factoryMsg.asString() + "" + rawName else rawName
                    // tryLoadClass gives null when the class is not found, and in that case result
                    // stays null.
                    val loaded = ClassLoaders.tryLoadClass(pkg.classLoader, fqcn)
                    val javaClass = if (loaded != null) ServiceSourceFactory(loaded) else null
                    if (javaClass != null) {
                        result = JavaClassDescriptor(locator, ctx, javaClass, null)
                    }
                } else if ((host.generatedClassNames.invoke() as Set<*>).contains(key)) {
                    val locator = second as GmsClient
                    // buildList hands the generator a mutable list as the receiver, so each nested
                    // class it creates is collected into generated.
                    val generated = buildList<ClassDescriptor> {
                        ((locator.serviceLocator as ServiceLocator).syntheticPartsProvider as SyntheticClassGenerator)
                            .generateNestedClass(locator, ctx, key, this)
                    }
                    val count = generated.size
                    // If nothing was generated the result stays null. If more than one class was
                    // generated, an IllegalStateException is thrown. Exactly one class becomes the
                    // result.
                    if (count != 0) {
                        if (count != 1) {
                            // decodes an embedded string
                            val messageKey = (SaltSeed.value() xor -4635).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.encode(codec.decode(ch) - (messageKey.toInt() xor index))
                                index++
                            }
                            val prefix = String(codes, 0, index)
                            // The exception message joins the decoded prefix with the whole list
                            // of generated descriptors, so the duplicates can be seen in the
                            // message.
                            throw IllegalStateException(prefix + generated)
                        }
                        result = generated.single()
                    }
                } else {
                    // The last source maps names to Java fields of enum entries; a name that is
                    // not in the map leaves result null.
                    val entry = (host.enumEntryIndex.invoke() as Map<*, *>)[key] as JavaField?
                    if (entry != null) {
                        val locator = second as GmsClient
                        val storage = locator.storageManager()
                        // Entry names come from a ScopeFunction over the same host wrapped in a
                        // LockedLazyValue on the lock-based storage manager, so they are not built
                        // at this point.
                        val entryNames = ScopeFunction(host, 2)
                        val lockedStorage = storage as LockBasedStorageManager
                        val lazyNames = LockedLazyValue(lockedStorage, entryNames)
                        // The descriptor gets its annotations from o0_2.q1 and its source element
                        // from the source element factory, both for the same field entry.
                        result = EnumEntryDescriptor.create(
                            locator.storageManager(), host.ownerDescriptor, key, lazyNames,
                            o0_2.q1(locator, entry),
                            ((locator.serviceLocator as ServiceLocator).sourceElementFactory as SourceElementFactory)
                                .source(entry)
                        )
                    }
                }
            }
            else -> {
                // This branch handles every other kind, and invoke sends kind 20 here. It looks
                // the name up among deserialized enum entry protos and produces nothing when the
                // name is missing.
                val source = first as PayloadSource
                val entry = (source.entries as Map<*, *>)[key] as EnumEntryProto?
                if (entry != null) {
                    val owner = second as DeserializedClass
                    // The entry-name supply is taken from the payload source as it is, unlike the
                    // Java branch, which builds a new LockedLazyValue.
                    result = EnumEntryDescriptor.create(
                        owner.deserializationContext.storageManager(), owner, key, source.entryNames as LazyValue,
                        DeserializedAnnotations(
                            owner.deserializationContext.storageManager(),
                            AnnotationLoader(1, owner, entry)
                        ),
                        SourceElement.NONE
                    )
                }
            }
        }
        return result
    }

    /**
     * Returns a SingleSource. Kind 5 builds the posted transactions section and every other kind
     * builds the promotion tracker model. Absent is handled first, and any state other than
     * LongValue throws NoWhenBranchMatchedException.
     */
    fun loadForDate(l: LoadState): SingleSource {
        return when (kind) {
            5 -> {
                val module = first as ServiceModule
                val key = (second as AccountSummary).accountId
                // With no reference time, the posted section is an error section built right away,
                // without any repository call.
                if (l is Absent) {
                    Single.just(
                        PostedTransactionsState(
                            ErrorSection(
                                TextFactory.fromResource(R.string.transactions_title, null, null, false, 14),
                                ErrorContent(
                                    TextFactory.fromResource(
                                        R.string.account_details_posted_transactions_error_message, null,
                                        null, false, 14
                                    ),
                                    null
                                )
                            )
                        )
                    )
                } else {
                    if (l !is LongValue) throw NoWhenBranchMatchedException()
                    val repository = module.repository as PostedTransactionsRepository
                    // The window covers 365 days before the given time. 365 × 86,400,000 ms is
                    // 31,536,000,000 ms, so an end of 40,000,000,000 gives a range from
                    // 8,464,000,000 to 40,000,000,000.
                    val lookback = 365.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                    val end = l.value
                    val range = TimeRange(end - lookback, end)
                    val source = repository.dataSource.load(key, range)
                    // The loaded page goes first through the repository's TransactionsMapper and
                    // then through a kind 7 instance of this class, which turns the page state
                    // into PostedTransactionsState.
                    val mapped = SingleMap(source, TransactionsMapper(2, RepositoryFunction(repository, 3)), 1)
                    // A new instance captures the module and the account id as a String, which is
                    // the pair that kind 7 casts first and second to.
                    SingleMap(mapped, TransactionsFunction(2, SwitchLambda(7, module, key)), 1)
                }
            }
            else -> {
                // With no reference time, the promotion model comes from a callable over the
                // holder instead of loading by account.
                if (l == Absent) {
                    val holder = first as i4_2
                    SingleFromCallable(PromoFunction(0, holder))
                } else {
                    if (l !is LongValue) throw NoWhenBranchMatchedException()
                    val holder = first as i4_2
                    val maybe = (holder.d as DependencyHolder).load((second as PromoAccount).accountId)
                    // The Maybe from the dependency holder is mapped by a kind 10 instance that
                    // captures the LongValue as its timestamp, then turned into a Single.
                    MaybeOperator(maybe, PromoMapFunction(0, SwitchLambda(10, holder, l)), 1).toSingle()
                }
            }
        }
    }

    /**
     * Called from invoke for kinds 21, 22 and every kind without its own branch; the Throwable
     * argument is not read by any branch.
     */
    fun onCancellation(e: Throwable) {
        when (kind) {
            // Kind 21 removes the Runnable held in second from the handler of the record payload
            // held in first.
            21 -> (first as RecordPayload).handler.removeCallbacks(second as Runnable)
            // Kind 22 passes field e of the second value to d on the first value; every other kind
            // passes the second value itself.
            22 -> (first as kotlinx.coroutines.sync.h_2).d((second as kotlinx.coroutines.sync.d_2).e)
            else -> (first as kotlinx.coroutines.sync.h_2).d(second)
        }
    }

    /**
     * Dispatches on kind; the argument is cast to the type each branch expects, so a wrong
     * argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 registers a TrackingBroadcastReceiver for two actions with the
            // LocalBroadcastManager of the captured Context.
            0 -> {
                val receiver = p1 as PaymentRepository
                val sender = second as EventSender
                val trackingReceiver = TrackingBroadcastReceiver(2, sender)
                val context = first as Context
                val manager = LocalBroadcastManager.getInstance(context)
                val filter = IntentFilter()
                val firstSeed = ShiftSeed.value()
                val secondSeed = ShiftSeed.value()
                // The first action name is decoded by PairCipher from two keys; both keys come
                // from separate ShiftSeed.value() calls.
                filter.addAction(PairCipher.decode("", (firstSeed xor -47).toShort(), (secondSeed xor -21750).toShort()))
                // decodes an embedded string
                val actionKey = (OffsetSeed.value() xor -22708).toShort()
                val actionCodes = IntArray("".length)
                val actionCursor = CharCursor("")
                var actionIndex = 0
                while (actionCursor.hasNext()) {
                    val ch = actionCursor.next()
                    val codec = CharCodec.of(ch)
                    val step = actionKey + actionKey + actionKey
                    actionCodes[actionIndex] = codec.encode(codec.decode(ch) - (step + actionIndex))
                    actionIndex++
                }
                filter.addAction(String(actionCodes, 0, actionIndex))
                // The receiver is registered only after both actions are added to the filter, so
                // it is subscribed to both from the start.
                manager.registerReceiver(trackingReceiver, filter)
                // The returned DisposableAction carries the same context and receiver that were
                // just registered.
                return DisposableAction(11, context, trackingReceiver)
            }
            // Kind 1 yields an AnswerResult only when the entry source is linked and the request
            // is a SecurityQuestionAnswer; any other pairing yields NoAnswer.
            1 -> {
                val e = p1 as SecurityQuestionAnswerRequest
                val source = second as EntrySource
                val state: AnswerState
                if (source is LinkedEntrySource && e is SecurityQuestionAnswer) {
                    // The answer fields are copied into AnswerDetails in the order first label,
                    // second label, primary value, secondary value, third label.
                    val details = AnswerDetails(
                        e.firstLabel, e.secondLabel, e.primaryValue, e.secondaryValue, e.thirdLabel
                    )
                    state = AnswerResult(source.id, details)
                } else {
                    state = NoAnswer
                }
                return state
            }
            // Kind 2 builds a Maybe chain that loads a destination for the given entry source,
            // with the captured entry point choosing which path is requested.
            2 -> {
                val source = p1 as EntrySource
                val holder = first as DependencyHolder
                val loader = holder.primary as DestinationLoader
                val entryPoint = second as EntryPoint
                // Entry point ordinals 0, 1 and 2 map to DEPOSITS, CARDS and PICKER; any other
                // ordinal throws.
                val destination = when (entryPoint.ordinal) {
                    0 -> Destination.DEPOSITS
                    1 -> Destination.CARDS
                    2 -> Destination.PICKER
                    else -> throw NoWhenBranchMatchedException()
                }
                val factory = loader.requestFactory as DestinationRequestFactory
                val pathProvider = loader.pathProvider as PathProvider
                // Each destination ordinal picks its path from PathConfig. For example, CARDS has
                // ordinal 1 and uses cardsPath.
                val path: String = when (destination.ordinal) {
                    0 -> (pathProvider.paths as PathConfig).depositsPath as String
                    1 -> (pathProvider.paths as PathConfig).cardsPath as String
                    2 -> (pathProvider.paths as PathConfig).pickerPath
                    else -> throw NoWhenBranchMatchedException()
                }
                val token = factory.settings.token as String
                val service = factory.service
                // The request carries the chosen path, the factory's service and its settings
                // token.
                val request = DestinationRequest(path, service, token)
                val call = DestinationCall(0, request)
                val callable = CallableFunction(25, call)
                // The call is wrapped in a Maybe through a callable, so nothing is sent until the
                // chain is subscribed.
                val maybe = MaybeFromCallable(callable, 0)
                // The order of steps is: parse the response, pass it to the loader, wrap it with
                // RxOperators, apply DestinationFallback, then map the result through kind 1.
                val parsed = MaybeOperator(maybe, MaybeFunction(17, DestinationParser.INSTANCE), 1)
                val loaded = MaybeOperator(parsed, MaybeFunction(13, LoaderFunction(19, loader)), 1)
                val wrapped = RxOperators.wrap(loaded)
                val withFallback = MaybeOperator(wrapped, MaybeFunction(14, DestinationFallback.INSTANCE), 2)
                // The last step is a kind 1 instance whose second value is the entry source, so it
                // maps answer requests against that source.
                return MaybeOperator(withFallback, MaybeFunction(20, SwitchLambda(1, holder, source)), 1)
            }
            // Kind 3 records an analytics event that has the topic name as its single parameter,
            // then forwards the pair to the help landing view model as a ViewEvent.
            3 -> {
                val b = p1 as ViewPair
                val tracker = second as EventSender
                val topicName = b.topic.name
                val keySeed = KeySeed.value()
                // The parameter map holds one entry: a key decoded by KeyCipher, mapped to the
                // topic name.
                val map = androidx.activity.b_2.t(KeyCipher.decode("", (keySeed xor -1447).toShort()), topicName)
                (tracker as AnalyticsTracker).track(NameCipher.decode("", (KeySeed.value() xor -22306).toShort()), map)
                (first as HelpLandingViewModel).onEvent(ViewEvent(b))
                return Unit
            }
            // Kind 4 sends a transaction item action to the registered handler for its kind and
            // returns the Single that this handler composes.
            4 -> {
                val action = p1 as TransactionItemAction
                val type = action.kind
                // A null action kind maps to -1, which reaches the unsupported branch below.
                val mapping = if (type == null) -1 else ItemActionWhenMappings.kindSwitchMap[type.ordinal]
                // decodes an embedded string
                val messageSeed = (KeySeed.value() xor -6970).toShort()
                val messageStep = (KeySeed.value() xor -9665).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageIndex = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.of(ch)
                    val tableValue = ShortTable.VALUES[messageIndex % ShortTable.VALUES.size]
                    val mix = messageIndex * messageStep + messageSeed
                    messageCodes[messageIndex] = codec.encode(codec.decode(ch) - (mix xor tableValue.toInt()))
                    messageIndex++
                }
                val decodedMessage = String(messageCodes, 0, messageIndex)
                val itemId = action.itemId
                val result: Single
                // A mapping of 1 selects the posted handler and a mapping of 2 the scheduled
                // handler. Any other value, including -1, throws UnsupportedOperationException.
                if (mapping != 1) {
                    if (mapping != 2) {
                        // For a null kind, toString() gives "null", which becomes the start of the
                        // exception message.
                        val typeName = type.toString()
                        val seed = OffsetSeed.value()
                        val message = typeName +
                            StringCipher.decodeWithKeys("", (seed xor -2999).toShort(), (OffsetSeed.value() xor -2192).toShort())
                        throw UnsupportedOperationException(message)
                    }
                    val accountId = (first as AccountContext).accountId
                    val single = Single.just(ScheduledItemAction(accountId, itemId))
                    // Handlers are looked up by the handler's class in the dispatcher registry. If
                    // none is registered, IllegalArgumentException is thrown with the decoded
                    // message.
                    val registry = (second as ItemActionDispatcher).registry
                    val handler = (registry.handlers as Map<*, *>)[ScheduledItemHandler::class]
                    if (handler == null) {
                        throw IllegalArgumentException(decodedMessage.toString())
                    }
                    // compose applies the handler as a SingleTransformer to the single action
                    // value.
                    result = single.compose(handler as SingleTransformer)
                } else {
                    val accountId = (first as AccountContext).accountId
                    val single = Single.just(PostedItemAction(accountId, itemId))
                    val registry = (second as ItemActionDispatcher).registry
                    val handler = (registry.handlers as Map<*, *>)[PostedItemHandler::class]
                    if (handler == null) {
                        throw IllegalArgumentException(decodedMessage.toString())
                    }
                    result = single.compose(handler as SingleTransformer)
                }
                return result
            }
            // Kinds 5 and 11 share this entry, and loadForDate picks its branch by kind again:
            // kind 5 gives posted transactions and kind 11 gives promotions.
            5 -> {
                return loadForDate(p1 as LoadState)
            }
            // Kind 6 turns a page state into ScheduledTransactionsState. PageFailed becomes an
            // error section, PageLoaded becomes a transaction section, and any other state throws.
            6 -> {
                val p = p1 as PageState
                val state: ScheduledTransactionsState
                if (p is PageFailed) {
                    val title = TextFactory.fromResource(R.string.transactions_title_scheduled, null, null, false, 14)
                    val message = TextFactory.fromResource(
                        R.string.account_details_scheduled_transactions_error_message, null, null, false, 14
                    )
                    state = ScheduledTransactionsState(ErrorSection(title, ErrorContent(message, null)))
                } else {
                    if (p !is PageLoaded) throw NoWhenBranchMatchedException()
                    val module = first as ServiceModule
                    val factory = module.sectionFactory
                    val accountId = (second as AccountDetails).accountId
                    val list = module.toItems(p.items)
                    val title = TextFactory.fromResource(R.string.transactions_title_scheduled, null, null, false, 14)
                    var seeMore: StringResource? = null
                    // The see-more text is created only when the page reports more items;
                    // otherwise it stays null.
                    if (p.hasMore) {
                        seeMore = TextFactory.fromResource(
                            R.string.account_details_see_more_scheduled_transfers, null, null, false, 14
                        )
                    }
                    val items = (factory.listBuilder as TransactionListBuilder).buildItems(accountId, list)
                    // The scheduled section reports hasItems as false for an empty list, and
                    // unlike kind 7 it adds no placeholder item.
                    val hasItems = !list.isEmpty()
                    state = ScheduledTransactionsState(TransactionSection(seeMore, title, items, hasItems))
                }
                return state
            }
            // Kind 7 is created by loadForDate and turns a page of posted transactions into
            // PostedTransactionsState.
            7 -> {
                val p = p1 as PageState
                val module = first as ServiceModule
                val accountId = second as String
                val isLoaded = p is PageLoaded
                val factory = module.sectionFactory
                val state: PostedTransactionsState
                if (isLoaded) {
                    val loaded = p as PageLoaded
                    val list = module.toItems(loaded.items)
                    val title = TextFactory.fromResource(R.string.transactions_title, null, null, false, 14)
                    val items: List<*>
                    // An empty list becomes one EmptyItem with the no-transactions text, so the
                    // section is never shown with no items.
                    if (list.isEmpty()) {
                        val emptyText = StringResource(R.string.account_details_no_transactions, null, null, false, 14)
                        val blank = TextFactory.fromText("", null, false, 3)
                        val emptyState = EmptyStateModel(null, emptyText, null, blank, null, null, 48)
                        items = listOf(EmptyItem(emptyState))
                    } else {
                        items = (factory.listBuilder as TransactionListBuilder).buildItems(accountId, list)
                    }
                    var seeMore: StringResource? = null
                    if (loaded.hasMore) {
                        seeMore = TextFactory.fromResource(R.string.account_details_see_more_transactions, null, null, false, 14)
                    }
                    // hasItems is passed as true in every loaded case, because an empty page still
                    // holds the placeholder item.
                    state = PostedTransactionsState(TransactionSection(seeMore, title, items, true))
                } else {
                    if (p !is PageFailed) throw NoWhenBranchMatchedException()
                    val title = TextFactory.fromResource(R.string.transactions_title, null, null, false, 14)
                    val message = TextFactory.fromResource(
                        R.string.account_details_posted_transactions_error_message, null, null, false, 14
                    )
                    state = PostedTransactionsState(ErrorSection(title, ErrorContent(message, null)))
                }
                return state
            }
            // Kind 8 sends the edit-name view model the current name from the State together with
            // the newly typed name.
            8 -> {
                val name = p1 as String
                val current = ((second as State).value as EditNameState).currentName
                (first as EditAccountNameViewModel).onEvent(StringPair(current, name))
                return Unit
            }
            // Kind 9 sends the alert view model the current enabled flag from the State together
            // with the new checked value.
            9 -> {
                val checked = p1 as Boolean
                val enabled = ((second as State).value as AlertState).enabled
                (first as TransactionAlertViewModel).onEvent(BooleanPair(enabled, checked))
                return Unit
            }
            // Kind 10 is created by loadForDate and maps the notification permission or promotion
            // state to a PromoModel, using the captured LongValue as the time for progress.
            10 -> {
                val n = p1 as NotificationPermissionState
                val mapper = (first as i4_2).f as PromoMapper
                val timestamp = (second as LongValue).value
                val defaultMapper = mapper as DefaultPromoMapper
                val model: PromoModel
                // NoPromotions and a loaded but empty list both give the mapper's empty model.
                // States of any other type throw.
                if (n == NoPromotions) {
                    model = defaultMapper.emptyModel()
                } else {
                    if (n !is PromotionsLoaded) throw NoWhenBranchMatchedException()
                    val promotions = n.promotions as List<*>
                    if (promotions.isEmpty()) {
                        model = defaultMapper.emptyModel()
                    } else {
                        val content: ContentModel
                        // A single promotion gives SinglePromoContent with its own title,
                        // description, progress and id.
                        if (promotions.size == 1) {
                            val promotion = promotions.first() as Promotion
                            val progress = DefaultPromoMapper.progressOf(promotion, timestamp)
                            val title = TextFactory.fromText(promotion.title, null, false, 3)
                            val description = TextFactory.fromText(promotion.description, null, false, 3)
                            content = SinglePromoContent(progress, title, description, promotion.promotionId)
                        } else {
                            // LinkedHashMap keeps the promotions in list order, so the step titles
                            // appear as the list orders them.
                            val map = LinkedHashMap<StringResource, ProgressModel>()
                            val promotion = promotions.first() as Promotion
                            for (item in promotions) {
                                val step = item as Promotion
                                map.put(
                                    TextFactory.fromResource(
                                        R.string.promo_step_tracker_title, null, listOf(step.stepLabel), false, 10
                                    ),
                                    DefaultPromoMapper.progressOf(step, timestamp)
                                )
                            }
                            // With several promotions, the title and the promotion id come from
                            // the first one, and the body is a fixed resource string.
                            val title = TextFactory.fromText(promotion.title, null, false, 3)
                            val body = TextFactory.fromResource(R.string.promo_tracking_body_text, null, null, false, 14)
                            content = MultiPromoContent(map, title, body, promotion.promotionId)
                        }
                        model = PromoLoaded(content)
                    }
                }
                return model
            }
            11 -> {
                return loadForDate(p1 as LoadState)
            }
            // Kind 12 maps a transfer result to a TransferState. TransferFailed becomes an error
            // dialog, TransferSucceeded becomes navigation, DuplicateTransfer becomes a tagged
            // dialog, and anything else throws.
            12 -> {
                val d = p1 as TransferResult
                val draft = (second as TransferInput).draft
                val state: TransferState
                if (d == TransferFailed) {
                    val title = TextFactory.fromResource(R.string.transfer_error_title, null, null, false, 14)
                    val description = TextFactory.fromResource(R.string.transfer_error_description, null, null, false, 14)
                    val gotIt = TextFactory.fromResource(R.string.savings_common_got_it, null, null, false, 14)
                    val dialog = DialogContent(title, description, gotIt, null, false, 40)
                    state = ShowDialog(DialogModel(dialog, null))
                } else if (d is TransferSucceeded) {
                    val transfer = d.transfer
                    val details: TransferDetails
                    // A one-time transfer keeps reference, amount, start and end date. A recurring
                    // transfer adds its occurrence count. Any other transfer type throws.
                    if (transfer is OneTimeTransfer) {
                        details = OneTimeDetails(transfer.reference, transfer.amount, transfer.startDate, transfer.endDate)
                    } else {
                        if (transfer !is RecurringTransfer) throw NoWhenBranchMatchedException()
                        details = RecurringDetails(
                            transfer.reference, transfer.amount, transfer.startDate, transfer.endDate,
                            transfer.occurrences
                        )
                    }
                    val amount = details.amount()
                    val date = details.date()
                    // The summary combines the amount and date from the details with the schedule
                    // time and the two accounts from the captured draft.
                    val summary = TransferSummary(amount, date, draft.scheduledAt, draft.sourceAccount, draft.targetAccount)
                    val detailsArgument = NavArgument(details)
                    // decodes an embedded string
                    val firstSeed = (ShiftSeed.value() xor -6138).toShort()
                    val firstShift = (ShiftSeed.value() xor -16519).toShort()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CharCursor("")
                    var firstIndex = 0
                    while (firstCursor.hasNext()) {
                        val ch = firstCursor.next()
                        val codec = CharCodec.of(ch)
                        val offset = firstSeed + firstIndex
                        firstCodes[firstIndex] = codec.encode(codec.decode(ch) - offset - firstShift)
                        firstIndex++
                    }
                    val firstKey = String(firstCodes, 0, firstIndex)
                    val firstEntry = Pair(firstKey, detailsArgument)
                    val summaryArgument = NavArgument(summary)
                    val secondKey = StringCipher.decodeWithKey("", (MaskSeed.value() xor -24251).toShort())
                    // The navigation arguments hold two entries, details and summary, each under
                    // its own decoded key.
                    val arguments = mapOf(firstEntry, Pair(secondKey, summaryArgument))
                    // decodes an embedded string
                    val requestSeed = (MaskSeed.value() xor -7237).toShort()
                    val requestCodes = IntArray("".length)
                    val requestCursor = CharCursor("")
                    var requestIndex = 0
                    while (requestCursor.hasNext()) {
                        val ch = requestCursor.next()
                        val codec = CharCodec.of(ch)
                        requestCodes[requestIndex] = codec.encode(codec.decode(ch) - (requestSeed.toInt() xor requestIndex))
                        requestIndex++
                    }
                    val requestName = String(requestCodes, 0, requestIndex)
                    // The request name is decoded just before use, and the request carries both
                    // arguments.
                    state = Navigate(NavigationRequest(requestName, false, arguments, 2))
                } else {
                    // Only DuplicateTransfer reaches here; any other result that is not one of the
                    // three throws NoWhenBranchMatchedException.
                    if (d != DuplicateTransfer) throw NoWhenBranchMatchedException()
                    val title = TextFactory.fromResource(R.string.make_transfer_duplicate_transfer_title, null, null, false, 14)
                    val body = TextFactory.fromResource(R.string.make_transfer_duplicate_transfer_body, null, null, false, 14)
                    val gotIt = TextFactory.fromResource(R.string.savings_common_got_it, null, null, false, 14)
                    val dialog = DialogContent(title, body, gotIt, null, false, 40)
                    // decodes an embedded string
                    val tagSeed = (ShiftSeed.value() xor -13178).toShort()
                    val tagCodes = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagIndex = 0
                    while (tagCursor.hasNext()) {
                        val ch = tagCursor.next()
                        val codec = CharCodec.of(ch)
                        tagCodes[tagIndex] = codec.encode((tagSeed.toInt() xor tagIndex) + codec.decode(ch))
                        tagIndex++
                    }
                    val dialogTag = String(tagCodes, 0, tagIndex)
                    // Unlike the failure dialog, which has a null tag, the duplicate dialog
                    // carries a decoded tag.
                    state = ShowDialog(DialogModel(dialog, dialogTag))
                }
                return state
            }
            // Kind 13 records an analytics event with no parameters, then forwards the value to
            // the what's-new view model.
            13 -> {
                val w = p1 as SealedValue
                val tracker = second as EventSender
                val noParameters = emptyMap<String, Any>()
                val firstSeed = SaltSeed.value()
                val secondSeed = SaltSeed.value()
                (tracker as AnalyticsTracker).track(
                    EventCipher.decode("", (firstSeed xor -13461).toShort(), (secondSeed xor -29376).toShort()),
                    noParameters
                )
                (first as WhatsNewViewModel).onEvent(w)
                return Unit
            }
            // Kind 14 returns the functions that match a name. If the captured accessor has that
            // name, the list holds only that accessor; otherwise it comes from the component host.
            14 -> {
                val v = p1 as View
                val function: FunctionDescriptor = first as AccessorFunction
                return if (function.name == v) {
                    listOf(function)
                } else {
                    val host = second as ComponentHost
                    val list = ComponentHost.functionsByName(host, v)
                    // Additional functions come first in the returned list, followed by the
                    // functions found by name.
                    ComponentHost.additionalFunctionsByName(host, v) + list
                }
            }
            // Kinds 15 and 20 both call findClass, but kind 15 searches the component host and
            // kind 20 searches deserialized enum entries.
            15 -> {
                return findClass(p1 as View)
            }
            // Kind 16 resolves a class request in a package scope. It tries a Kotlin class first,
            // then falls back to a Java class in the same package, and returns null when neither
            // is found.
            16 -> {
                val request = p1 as ClassRequest
                val scope = first as PackageScope
                val classId = ClassId(scope.packageFragment.fqName, request.name)
                val context = scope.context
                var javaClass = request.javaClass
                val found: KotlinClassResult?
                if (javaClass != null) {
                    // When the request already has a Java class, its fully qualified name is
                    // loaded through the Kotlin class finder's class loader.
                    val finder = ((second as GmsClient).serviceLocator as ServiceLocator).kotlinClassFinder
                        as ReflectKotlinClassFinder
                    val className = (javaClass as ServiceSourceFactory).fqName().asString()
                    val loaded = ClassLoaders.tryLoadClass(finder.classLoader, className)
                    found = if (loaded != null) {
                        val kotlinClass = ReflectKotlinClassFactory.create(loaded)
                        // A loaded class that the factory cannot read as a Kotlin class gives no
                        // result.
                        if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = ((second as GmsClient).serviceLocator as ServiceLocator).kotlinClassFinder
                    // Without a Java class, the finder searches by class id at the current
                    // metadata version.
                    found = (finder as ReflectKotlinClassFinder).findKotlinClass(classId, MetadataVersion.CURRENT)
                }
                val kotlinClass = found?.kotlinClass
                val binaryId = if (kotlinClass != null) ClassIds.of((kotlinClass as ReflectKotlinClass).klass) else null
                var result: Any? = null
                // Lookup goes on only if no binary id is found, or if the binary id is top-level
                // and not local. Nested or local ids leave result null.
                if (binaryId == null || (binaryId.relativeFqName.parent().isRoot() && !binaryId.isLocal)) {
                    var lookup: Any = NotFound
                    if (kotlinClass != null) {
                        val reflectClass = kotlinClass as ReflectKotlinClass
                        // Only a CLASS header is deserialized. Any other header kind is marked
                        // SyntheticClass and returns null.
                        if (reflectClass.header.kind == HeaderKind.CLASS) {
                            val resolver = (context.serviceLocator as ServiceLocator).deserializedResolver
                            val data = resolver.readClassData(kotlinClass)
                            // The descriptor stays null when the class data cannot be read, so the
                            // lookup remains NotFound.
                            val descriptor = if (data == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserializeClass(
                                    ClassIds.of(reflectClass.klass), data
                                )
                            }
                            if (descriptor != null) {
                                lookup = Found(descriptor)
                            }
                        } else {
                            lookup = SyntheticClass
                        }
                    }
                    if (lookup is Found) {
                        result = lookup.descriptor
                    } else if (lookup !is SyntheticClass) {
                        if (lookup !is NotFound) throw NoWhenBranchMatchedException()
                        // The fallback Java class is loaded only when the request did not provide
                        // one; the name is built with '$' for nested parts, as in findClass.
                        if (javaClass == null) {
                            val finder = ((second as GmsClient).serviceLocator as ServiceLocator).classFinder
                            val packageName = classId.packageFqName()
                            val relative = classId.relativeClassName().asString().replace('.', '$')
                            val className = if (!packageName.isRoot()) packageName.asString() + "" + relative else relative
                            val loaded = ClassLoaders.tryLoadClass(finder.classLoader, className)
                            javaClass = if (loaded != null) ServiceSourceFactory(loaded) else null
                        }
                        val fqName = if (javaClass != null) (javaClass as ServiceSourceFactory).fqName() else null
                        if (fqName != null && !fqName.isRoot()) {
                            val parent = fqName.parent()
                            val fragment = scope.packageFragment
                            // A Java descriptor is made only when the class's parent name equals
                            // this package fragment, so a class from another package gives null.
                            if (parent == fragment.fqName) {
                                val owner = second as GmsClient
                                result = JavaClassDescriptor(owner, fragment, javaClass, null)
                            }
                        }
                    }
                }
                return result
            }
            // Kind 17 returns qualifiers for a type index. Overrides in first win, then the
            // defaults array in second, then NONE. For example, with no override and three
            // defaults, index 2 returns defaults[2], while index 3 or -1 returns NONE.
            17 -> {
                val index = (p1 as Number).toInt()
                val overrides = first as QualifierIndex?
                if (overrides != null) {
                    val byIndex = overrides.byIndex
                    if (byIndex != null) {
                        val qualifiers = (byIndex as Map<*, *>)[index] as TypeQualifiers?
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val defaults = second as Array<*>
                // The bounds check accepts 0 through size − 1, so an empty defaults array always
                // leads to NONE.
                if (index >= 0) {
                    if (index <= defaults.size - 1) {
                        return defaults[index]
                    }
                }
                return TypeQualifiers.NONE
            }
            // Kind 18 decides whether an annotation counts for the type. A Java type-use
            // annotation or enhancer mode ALL returns true; otherwise only a primitive type whose
            // annotation target lists one decoded value does.
            18 -> {
                val enhancer = first as SignatureEnhancer
                val type = (second as TypeAndAnnotations).type
                val annotation = p1 as AnnotationDescriptor
                // Lazy annotations are resolved first, so the type checks below see the loaded
                // descriptor.
                if (annotation is LazyAnnotation) {
                    annotation.resolve()
                }
                val isJava = annotation is JavaAnnotationDescriptor
                val context = enhancer.context
                if (isJava) {
                    if ((annotation as JavaAnnotationDescriptor).isTypeUse) {
                        return true
                    }
                    if (enhancer.mode == AnnotationMode.ALL) {
                        return true
                    }
                }
                // The target check runs only when the type is present and its classifier is a
                // primitive type; any other case returns false.
                if (type != null) {
                    val kotlinType = type as KotlinType
                    val classifier = kotlinType.typeConstructor().classifier()
                    if (classifier != null && PrimitiveTypes.primitiveTypeOf(classifier) != null) {
                        val resolver = (context.serviceLocator as ServiceLocator).annotationResolver as TypeQualifierResolver
                        val target = resolver.findAnnotation(annotation, AnnotationNames.TARGET)
                        if (target != null) {
                            val values = resolver.enumValueNames(target, false)
                            if (!values.isEmpty()) {
                                val iterator = values.iterator()
                                while (iterator.hasNext()) {
                                    val value = iterator.next() as String
                                    val seed = MaskSeed.value()
                                    // The match is against one decoded target name; no other
                                    // target value gives true.
                                    if (value == NameCipher.decode("", (seed xor -28312).toShort())) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }
            // Kind 19 lists each type argument of a type as a TypeAndAnnotations together with its
            // type parameter. It returns null for a raw type when only the head is enhanced, and
            // also when there is no type or no parameters.
            19 -> {
                val z = p1 as TypeAndAnnotations
                val enhancer = first as SignatureEnhancer
                val onlyHead = enhancer.onlyHead
                val type = z.type
                // When onlyHead is set, a type that is flexible and also raw gives null, so its
                // arguments are not enhanced.
                if (onlyHead) {
                    val raw = if (type != null) {
                        val typeSystem = second as TypeSystemContext
                        val flexible = typeSystem.asFlexible(type)
                        if (flexible != null) typeSystem.asRaw(flexible) else null
                    } else {
                        null
                    }
                    if (raw != null) {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null) {
                    val typeSystem = second as TypeSystemContext
                    val constructor = typeSystem.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = typeSystem.parameters(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter of the parameter and argument lists. For
                            // example, two parameters and three arguments give two entries.
                            result = (parameters as Iterable<*>).zip(typeSystem.arguments(type) as Iterable<*>) { parameter, argument ->
                                val projection = argument as TypeProjection
                                val typeParameter = parameter as TypeParameterMarker
                                val isStar = typeSystem.isStarProjection(projection)
                                val defaults = z.defaultQualifiers
                                // A star projection has no argument type, so it gets a null type
                                // with the default qualifiers unchanged.
                                if (isStar) {
                                    TypeAndAnnotations(null, defaults, typeParameter)
                                } else {
                                    val argumentType = typeSystem.typeOf(projection)
                                    val resolver = (enhancer.context.serviceLocator as ServiceLocator).annotationResolver
                                        as AnnotationsResolver
                                    // For other arguments, the defaults are merged with the
                                    // argument type's own annotations through the annotations
                                    // resolver.
                                    val qualifiers = resolver.mergeQualifiers(defaults, argumentType.annotations)
                                    TypeAndAnnotations(argumentType, qualifiers, typeParameter)
                                }
                            }
                        }
                    }
                }
                return result
            }
            20 -> {
                return findClass(p1 as View)
            }
            // Kinds 21 and 22 and every unlisted kind treat the argument as a Throwable and hand
            // it to onCancellation, which ignores it and uses the captured values.
            21 -> {
                onCancellation(p1 as Throwable)
                return Unit
            }
            22 -> {
                onCancellation(p1 as Throwable)
                return Unit
            }
            else -> {
                onCancellation(p1 as Throwable)
                return Unit
            }
        }
    }
}
