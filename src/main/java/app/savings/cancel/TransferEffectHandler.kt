/*
 * Runs the side effects of the cancel-transfer screen as stream steps, with the branch picked by
 * variant. Variant 1 loads a transfer: it emits a cleared error and a five-row placeholder, then
 * the states CancelTransferDialogMapper builds from each lookup result. Any variant other than 0
 * or 1 sends the cancel request, decodes and reports its result, applies RefreshTransfers, and
 * feeds each emitted item into a new handler with variant 0. Variant 0 turns a cancellation event
 * into screen state, and on confirm it first emits an analytics effect.
 */
package app.savings.cancel

import com.launchdarkly.sdk.android.o0_2

import kotlin.jvm.internal.Lambda

import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.YG
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.qG
import app.reflect2.uy_2

import actions.ActionFunction
import adapter.StreamFunction
import analytics.AnalyticsValue
import cancellation.CancelScheduledTransfer
import cancellation.CancellationEvent
import cancellation.CancellationEvents
import cancellation.RefreshTransfers
import client.TransferServiceClient
import decoding.ResponseDecoder
import details.LoadingDetails
import app.theme2.CancelTransferDependencies
import errorhandling.ErrorConsumer
import app.flow16.ErrorMapper
import errors.ErrorReporter
import functions.FunctionAdapter
import http.ApiExecutor
import network.NetworkClient
import repository.ScheduledTransferRepository
import requests.ApiRequest
import single.SingleMap
import singleops.SingleSideEffect
import skeleton.SkeletonRow
import stream.EventStream
import streamops.MapStream
import threading.Threading
import tracking.AnalyticsAttributes
import transferapi.ResponseMapper
import urls.RequestUrl

/**
 * Stream steps of the cancel-transfer screen, selected by [variant]:
 * 0 maps a cancellation event, 1 loads the transfer, any other value cancels it.
 */
public class TransferEffectHandler(
    val dependencies: CancelTransferDependencies,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts o to the type its variant expects, so a mismatched input throws
     * ClassCastException. Every branch returns directly.
     */
    override fun invoke(o: Any?): Any? {
        val kind = variant
        val deps = dependencies
        when (kind) {
            0 -> {
                // DISMISS maps straight to its state, CONFIRM adds tracking before the state, and
                // any other event throws NoWhenBranchMatchedException.
                val event = o as CancellationEvent
                val result: EventStream = when (event) {
                    CancellationEvents.DISMISS -> EventStream.just(CancelTransferStateMapper.stateFor(event))
                    CancellationEvents.CONFIRM -> {
                        val valueSeed = qG.hM()
                        // The analytics value text comes from Kk.ZM with a seed-derived Short key.
                        val valueText = Kk.ZM("", (((-11379).inv() and valueSeed) or (valueSeed.inv() and 0x2c72.inv())).toShort())
                        val value = AnalyticsValue(valueText)
                        // Decodes the analytics property key.
                        val keyShift = (ZO.hM() xor 0xffffc04a.toInt()).toShort().toInt()
                        val keyCodes = IntArray("".length)
                        val keyReader = kC("")
                        var keyIndex = 0
                        while (keyReader.xC()) {
                            val unit = keyReader.KC()
                            val glyph = Qh.hM(unit)
                            var code = glyph.Ih(unit)
                            var doubled = keyShift
                            var carry = keyShift
                            // This carry loop leaves doubled equal to keyShift + keyShift.
                            while (carry != 0) {
                                val sum = doubled xor carry
                                carry = (doubled and carry) shl 1
                                doubled = sum
                            }
                            var total = (doubled and keyIndex) + (doubled or keyIndex)
                            // Adds code to total by xor and carry, so the stored value is total
                            // plus the unit's code.
                            while (code != 0) {
                                val sum = total xor code
                                code = (total and code) shl 1
                                total = sum
                            }
                            keyCodes[keyIndex] = glyph.xh(total)
                            keyIndex++
                        }
                        val propertyKey = String(keyCodes, 0, keyIndex)
                        // o0_2.g1 receives a single pair of the built key and value, and its
                        // result becomes the attributes of the TrackAnalytics effect.
                        val properties = o0_2.g1(Pair(propertyKey, value))
                        val attributes = AnalyticsAttributes(properties)
                        val track = TrackAnalytics(attributes)
                        // sequence puts the tracking effect before the state, so analytics is
                        // emitted first.
                        EventStream.sequence(track, CancelTransferStateMapper.stateFor(event))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return result
            }
            1 -> {
                val load = o as LoadTransfer
                // The repository is cast to its concrete type and queried with both ids from the
                // request.
                val source = (deps.transferRepository as ScheduledTransferRepository).loadTransfer(load.accountId, load.transferId)
                // The mapper keeps deps and the request so that each lookup result can be mapped
                // to dialog state.
                val mapper = CancelTransferDialogMapper(deps, load)
                val mapFunction = StreamFunction(21, mapper)
                val content: EventStream = MapStream(source, mapFunction, 1)
                // An ErrorState with null content is emitted first, clearing any earlier error
                // before loading.
                val noError = ErrorState(null)
                // Five skeleton rows are shown while the transfer loads.
                val loadingRows = ArrayList<SkeletonRow>(5)
                for (row in 0 until 5) {
                    loadingRows.add(SkeletonRow.PLACEHOLDER)
                }
                val loading = LoadingDetails(loadingRows)
                // startWith prepends both states, so observers see the cleared error, then the
                // placeholders, then the mapped content.
                return content.startWith(EventStream.sequence(noError, ContentState(loading)))
            }
            else -> {
                val cancelRequest = o as CancelTransfer
                // The use case, its client, the service and the executor are each cast down, so
                // other implementations fail here before any request is built.
                val useCase = deps.cancelUseCase as CancelScheduledTransfer
                val details = cancelRequest.details
                val fromAccountId = details.fromAccountId
                val toAccountId = details.toAccountId
                val transferId = details.transferId
                val scheduleId = details.scheduleId
                val client = useCase.client as TransferServiceClient
                val service = client.api as com.google.firebase.messaging.y_2
                val executor = service.c as ApiExecutor
                // Request path: prefix, from account, separator, to account, middle part, transfer, suffix, schedule.
                val prefixSeed = kT.hM()
                // prefixShift is a masked kT.hM() value truncated to Short; each prefix unit drops
                // by prefixShift + prefixIndex.
                val prefixShift = ((9319.inv() and prefixSeed) or (prefixSeed.inv() and 0x2467)).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = kC("")
                var prefixIndex = 0
                while (prefixReader.xC()) {
                    val unit = prefixReader.KC()
                    val glyph = Qh.hM(unit)
                    val code = glyph.Ih(unit)
                    var offset = prefixShift
                    var carry = prefixIndex
                    // Adds prefixIndex to offset; with prefixShift 7 and index 3 the unit drops by
                    // 10.
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    prefixCodes[prefixIndex] = glyph.xh(code - offset)
                    var step = 1
                    while (step != 0) {
                        val next = prefixIndex xor step
                        step = (prefixIndex and step) shl 1
                        prefixIndex = next
                    }
                }
                val prefix = String(prefixCodes, 0, prefixIndex)
                val builder = StringBuilder(prefix).append(fromAccountId)
                val separatorShift = (YG.hM() xor 0xffff98ff.toInt()).toShort().toInt()
                val separatorSeed = YG.hM()
                // Each separator unit drops by separatorShift + separatorIndex + separatorBase.
                val separatorBase = (((-20959).inv() and separatorSeed) or (separatorSeed.inv() and 0x51de.inv())).toShort().toInt()
                val separatorCodes = IntArray("".length)
                val separatorReader = kC("")
                var separatorIndex = 0
                while (separatorReader.xC()) {
                    val unit = separatorReader.KC()
                    val glyph = Qh.hM(unit)
                    separatorCodes[separatorIndex] = glyph.xh(glyph.Ih(unit) - (separatorShift + separatorIndex) - separatorBase)
                    var step = 1
                    while (step != 0) {
                        val next = separatorIndex xor step
                        step = (separatorIndex and step) shl 1
                        separatorIndex = next
                    }
                }
                val pathBuilder = builder.append(String(separatorCodes, 0, separatorIndex)).append(toAccountId)
                // The middle part comes from Qk.QM, keyed by kT.hM() xor a constant.
                val middle = Qk.QM("", (kT.hM() xor 0x5973).toShort())
                val suffixSeed = uy_2.hM()
                val suffixKey = ((suffixSeed or 0xffffdc34.toInt()) and (suffixSeed.inv() or (-9164).inv())).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = kC("")
                var suffixIndex = 0
                while (suffixReader.xC()) {
                    val unit = suffixReader.KC()
                    val glyph = Qh.hM(unit)
                    // Each suffix unit drops by suffixKey xor suffixIndex; with key 6 and index 3
                    // that is 5.
                    suffixCodes[suffixIndex] = glyph.xh(glyph.Ih(unit) - (suffixKey xor suffixIndex))
                    suffixIndex++
                }
                // j_2.l gets the partly built path and the last four parts, and its result becomes
                // the RequestUrl.
                val path = com.launchdarkly.sdk.android.j_2.l(pathBuilder, middle, transferId, String(suffixCodes, 0, suffixIndex), scheduleId)
                val apiRequest = ApiRequest(RequestUrl(path))
                val response = (executor.httpClient as NetworkClient).execute(apiRequest)
                val decoder = service.d as ResponseDecoder
                // The response is decoded with the service's decoder and then passed through an
                // ErrorMapper that holds the client's reporter.
                val responseMapper = ResponseMapper(0, decoder)
                val parseFunction = FunctionAdapter(22, responseMapper)
                val parsed = SingleMap(response, parseFunction, 1)
                val reporter = client.errorReporter as ErrorReporter
                val errorMapper = ErrorMapper(2, reporter)
                val errorFunction = FunctionAdapter(18, errorMapper)
                // Threading.onBackground wraps the error-mapped single, and ErrorConsumer is
                // attached as a side effect with the same reporter.
                val scheduled = Threading.onBackground(SingleMap(parsed, errorFunction, 1))
                val failureReporter = client.errorReporter as ErrorReporter
                val errorConsumer = ErrorConsumer(failureReporter, 0)
                val withErrors = SingleSideEffect(scheduled, errorConsumer, null, 1)
                val refresher = useCase.refresher
                val refresh = RefreshTransfers(0, refresher)
                val refreshFunction = ActionFunction(6, refresh)
                // RefreshTransfers runs as the next mapped step, and the single is then turned
                // into a stream.
                val result: EventStream = SingleMap(withErrors, refreshFunction, 1).toStream()
                // A new handler with variant 0 is created on each call. It casts every item the
                // cancel chain emits to CancellationEvent, so any other item throws
                // ClassCastException.
                val next = TransferEffectHandler(deps, 0)
                return result.flatMap(StreamFunction(20, next))
            }
        }
    }
}
