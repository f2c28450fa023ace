/*
 * Builds transfer and transaction flows and handles link taps and errors, with the integer mode
 * choosing what invoke does. The query modes create more TransferHandler instances that share the
 * same deps. Mode 5 uses modes 3 and 4 to map items, mode 7 uses modes 6 and 1, and the default
 * mode uses modes 8 and 2. Modes 6 and 8 call buildFlow, which branches on mode again. Some steps
 * rebuild text at run time from seeded shifts before using it.
 */
package app.transfer2

import app.account.PrimaryAccount
import app.account.SecondaryAccount
import app.predicate.BiFunctionAdapter
import app.flags.client.LaunchDarklyClient
import app.history.HistoryQuery
import app.history.TransactionDto
import app.history.TransferDirection
import app.model.TransactionEntity
import app.network.RequestExecutor
import app.reactive.RxFunction
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CipherText
import app.reflect2.SeedClock
import app.reflect2.SeedCounter
import app.reflect2.SeedMixer
import app.reflect2.SeedVault
import app.reflect2.TextDecoder
import app.service.AccountService
import app.session.SessionSource
import app.transfer2.TransferStateHolder
import app.text.TextSpec
import app.time.DateParser
import app.ui.TooltipContent
import app.zip.ArrayFunctionAdapter
import com.selvenia.android.R
import java.util.Locale

class TransferHandler(
  val deps: TransferStateHolder,
  val mode: Int,
) : (Any?) -> Any? {

  /**
   * Mode 6 expects a PrimaryAccount and every other mode (8 in practice) expects a
   * SecondaryAccount. Apart from that, both branches build a history request from the account and
   * the number as a Long, execute it, and pass the result through store, disclaimer, item and
   * request-builder stages. Mode 6 wraps each stage in RxFunction; the other branch wraps them in
   * TransferFunction.
   */
  fun buildFlow(pair: Pair<*, *>): e90.m_2<*> {
    // Decodes the key used for the flag lookup
    val keySeed = SeedClock.seed()
    // With C = 0xeab, (C and seed) or (seed.inv() and C.inv()) keeps the bits where seed and C
    // agree. That is the complement of seed xor C, kept as a Short.
    val keyShift = (((-3756).inv() and keySeed) or (keySeed.inv() and 0xeab.inv())).toShort()
    // There is one output code per source character; keyIndex counts the filled codes, and the
    // string below uses only that many.
    val keyCodes = IntArray("".length)
    val keyCursor = CharCursor("")
    var keyIndex = 0
    while (keyCursor.hasNext()) {
      val point = keyCursor.next()
      val codec = CharCodec.of(point)
      keyCodes[keyIndex] = codec.fromValue(
        codec.toValue(point) - ((keyIndex.inv() and keyShift.toInt()) or (keyShift.toInt().inv() and keyIndex))
      )
      // This equals keyIndex + 1, because (a and b) + (a or b) is a + b; for keyIndex 2 it gives 0
      // + 3 = 3.
      keyIndex = (keyIndex and 1) + (keyIndex or 1)
    }
    val flagKey = String(keyCodes, 0, keyIndex)
    return when (mode) {
      6 -> {
        val incoming = pair.first as PrimaryAccount
        val wantIncoming = (pair.second as Number).toLong()
        val repository = deps.repository as TransferRepository
        // false is the value used when the flag cannot be evaluated; the result reaches
        // TransferRequestBuilder along with 0, where the other branch passes 1.
        val includePending = (deps.flags as LaunchDarklyClient).boolVariation(flagKey, false)
        val context = repository as TransferContext
        val executor = context.services.history as RequestExecutor
        val loaded = executor.execute(TransactionMapper.historyRequest(incoming, wantIncoming))
        val stored = r90.f_2(loaded, RxFunction(26, FunctionBridge(7, context.store)), 1)
        val disclaimed = r90.f_2(stored, RxFunction(27, TransferDisclaimerMapper(1, context, incoming)), 1)
        val itemsMapped = r90.f_2(disclaimed, RxFunction(28, TransferItemMapper(0, context)), 1)
        r90.f_2(itemsMapped, RxFunction(29, TransferRequestBuilder(context, incoming, includePending, 0)), 1).h()
      }
      else -> {
        val incoming = pair.first as SecondaryAccount
        val wantIncoming = (pair.second as Number).toLong()
        val repository = deps.repository as TransferRepository
        val includePending = (deps.flags as LaunchDarklyClient).boolVariation(flagKey, false)
        val context = repository as TransferContext
        val executor = context.services.history as RequestExecutor
        val loaded = executor.execute(TransactionMapper.historyRequest(incoming, wantIncoming))
        val stored = r90.f_2(loaded, TransferFunction(3, FunctionBridge(8, context.store)), 1)
        val disclaimed = r90.f_2(stored, TransferFunction(4, TransferDisclaimerMapper(2, context, incoming)), 1)
        val itemsMapped = r90.f_2(disclaimed, TransferFunction(5, TransferItemMapper(1, context)), 1)
        r90.f_2(itemsMapped, TransferFunction(6, TransferRequestBuilder(context, incoming, includePending, 1)), 1).h()
      }
    }
  }

  /**
   * Mode 3 maps TransactionDto items with the dto mapper and false; any other mode maps
   * TransactionEntity items with the item mapper. Mode 5 chains mode 3 before mode 4.
   */
  fun mapItems(list: List<*>): List<Any?> {
    return when (mode) {
      3 -> {
        list.map { (deps.mapper as TransactionMapper).dtoMapper.map(it as TransactionDto, false) }
      }
      else -> {
        val itemMapper = (deps.mapper as TransactionMapper).itemMapper
        list.map { itemMapper.map(it as TransactionEntity) }
      }
    }
  }

  override fun invoke(p0: Any?): Any? {
    return when (mode) {
      0 -> {
        val tap = p0 as LinkTap
        val linkId = tap.linkId
        // Decodes the link id that opens the tooltip
        val idSeed = SeedVault.seed()
        // This gives seed xor 0xffffc016 as a Short: (s or C) and (not s or not C) keeps the bits
        // where s and C differ, and -16362 has the same bits as 0xffffc016.
        val idBase = ((idSeed or 0xffffc016.toInt()) and (idSeed.inv() or (-16362).inv())).toShort()
        val idShift = (SeedVault.seed() xor 0xffffebae.toInt()).toShort()
        val idCodes = IntArray("".length)
        val idCursor = CharCursor("")
        var idIndex = 0
        while (idCursor.hasNext()) {
          val point = idCursor.next()
          val codec = CharCodec.of(point)
          val value = codec.toValue(point)
          var sum = idBase.toInt()
          var carry = idIndex
          // Adds idIndex to idBase without using +: xor gives the sum without carries, and the
          // shifted and gives the carries. For base 5 and index 3 the steps are 6 carry 2, then 4
          // carry 4, then 0 carry 8, then 8 carry 0, so the sum is 8.
          while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
          }
          val total = sum + value
          // (t and s) + (t or s) equals t + s, so each code is the character value plus idBase,
          // idIndex and idShift.
          idCodes[idIndex] = codec.fromValue((total and idShift.toInt()) + (total or idShift.toInt()))
          idIndex++
        }
        // Only the matching link id opens the tooltip; every other id falls through to the
        // exception below.
        if (linkId == String(idCodes, 0, idIndex)) {
          val title = TextSpec(R.string.funds_withdrawn_trackable_link, null, null, false, 14)
          val message = TextSpec(R.string.funds_withdrawal_tooltip_message, null, null, false, 14)
          return ShowTooltip(TooltipContent(title, message))
        }
        // Decodes the start of the error message
        val prefixSeed = SeedVault.seed()
        val prefixShift = ((prefixSeed or 0xffff9e2c.toInt()) and (prefixSeed.inv() or (-25044).inv())).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
          val point = prefixCursor.next()
          val codec = CharCodec.of(point)
          val value = codec.toValue(point)
          // doubled is twice prefixShift, because (s and s) + (s or s) is s + s. The next line
          // subtracts doubled plus the index, so a shift of 3 at index 2 subtracts 8.
          val doubled = (prefixShift.toInt() and prefixShift.toInt()) + (prefixShift.toInt() or prefixShift.toInt())
          prefixCodes[prefixIndex] = codec.fromValue(value - ((doubled and prefixIndex) + (doubled or prefixIndex)))
          prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)
        val suffixSeed = SeedCounter.seed()
        // The message is built from the decoded prefix, the tapped link id and a second decoded
        // part. That part uses the complement of seed xor 0x1718 as its shift.
        val errorMessage = com.launchdarkly.sdk.android.j_2.i(
          prefix,
          linkId,
          TextDecoder.decode("", (((-5913).inv() and suffixSeed) or (suffixSeed.inv() and 0x1718.inv())).toShort()),
        )
        throw IllegalArgumentException(errorMessage)
      }
      // Modes 1 and 2 drop the Throwable and return the same error state; mode 7 uses mode 1 for
      // errors and the default mode uses mode 2.
      1 -> {
        p0 as Throwable
        TransactionMapper.errorState()
      }
      2 -> {
        p0 as Throwable
        TransactionMapper.errorState()
      }
      3 -> mapItems(p0 as List<*>)
      4 -> mapItems(p0 as List<*>)
      5 -> {
        val request = p0 as TransactionRequest
        val filter = request.filter
        val id = filter.id
        // Only ordinals 0 and 1 give a direction; any other ordinal throws before the query is
        // built.
        val direction = when (filter.direction.ordinal) {
          0 -> TransferDirection.INCOMING
          1 -> TransferDirection.OUTGOING
          else -> throw androidx.fragment.app.y_2(12)
        }
        val query = HistoryQuery(id, direction, filter.start, filter.end, filter.offset, filter.settled, filter.refresh)
        val loaded = (deps.historyApi as RequestExecutor).execute(query)
        val store = (deps.mapper as TransactionMapper).store
        // Each call takes the previous stage as its first argument: store, then dto mapping (mode
        // 3), then entity mapping (mode 4), then the disclaimer with the request.
        val stored = r90.f_2(loaded, RxFunction(21, FunctionBridge(1, store)), 1)
        val dtosMapped = r90.f_2(stored, RxFunction(22, TransferHandler(deps, 3)), 1)
        val entitiesMapped = r90.f_2(dtosMapped, RxFunction(23, TransferHandler(deps, 4)), 1)
        val disclaimed = r90.f_2(entitiesMapped, RxFunction(24, TransferDisclaimerMapper(0, deps, request)), 1)
        val fallback = com.evdedex.infra.messaging_ui.fragment.c_2(27, deps)
        m90.r_2(disclaimed, fallback, null, 1).h().x(e90.j_2.r(TransferViewState(null)))
      }
      6 -> buildFlow(p0 as Pair<*, *>)
      7 -> {
        val query = p0 as TransactionQuery
        val context = deps.repository as TransferContext
        val service = context.services.transactions as AccountService
        val locale = Locale.US
        val timeZone = TransferContext.TIME_ZONE
        // Parses query.date with the US locale and the shared TIME_ZONE, so the device's default
        // locale does not change the result.
        val date = (context.dateParser as DateParser).parseMillis(query.date, timeZone, locale)
        val loaded = service.loadTransactions(query.accountId, date, query.category)
        val stored = q90.n0_2(loaded, TransferFunction(0, FunctionBridge(3, context.store)), 1)
        val mapped = q90.n0_2(stored, TransferFunction(1, FunctionBridge(4, context.mapper)), 1)
        // The cast to PrimaryAccount matches what PairFactory and buildFlow in mode 6 expect.
        val accounts = q90.n0_2(mapped, TransferFunction(2, ModelCaster.TRANSACTION_CAST), 1)
        val sessionContext = deps.repository as TransferContext
        val session = (sessionContext.services.session as SessionSource).observe()
        val sessionStored = q90.n0_2(session, RxFunction(25, FunctionBridge(2, sessionContext.store)), 1)
        // Combines account and session values through PairFactory into Pair(PrimaryAccount, Long),
        // the input that mode 6 casts.
        val zipped = e90.j_2.f(accounts, sessionStored, BiFunctionAdapter(4, PairFactory.PAIR_CONSTRUCTOR))
        val flow = zipped.n(RxFunction(17, TransferHandler(deps, 6)))
        val onError = RxFunction(18, TransferHandler(deps, 1))
        q90.n0_2(flow, onError, 2)
          .k(e90.j_2.r(TransferStatus.DONE))
          .x(e90.j_2.q(TransferViewState(null), TransferStatus.LOADING))
      }
      8 -> buildFlow(p0 as Pair<*, *>)
      else -> {
        val query = p0 as AccountQuery
        val context = deps.repository as TransferContext
        val loaded = (context.services.accounts as AccountService).loadAccount(query.accountId, query.category)
        val stored = q90.n0_2(loaded, TransferFunction(7, FunctionBridge(5, context.store)), 1)
        val mapped = q90.n0_2(stored, TransferFunction(8, FunctionBridge(6, context.mapper)), 1)
        val accounts = q90.n0_2(mapped, TransferFunction(9, ModelCaster.ACCOUNT_CAST), 1)
        val sessionContext = deps.repository as TransferContext
        val session = (sessionContext.services.session as SessionSource).observe()
        val sessionStored = q90.n0_2(session, RxFunction(25, FunctionBridge(2, sessionContext.store)), 1)
        val zipper = BiFunctionAdapter(5, SecondaryPairFactory.PAIR_CONSTRUCTOR)
        val arrayZipper = ArrayFunctionAdapter(0, zipper)
        val bufferSize = e90.f_2.a
        val sources = arrayOf<e90.m_2<*>>(accounts, sessionStored)
        val bufferSeed = SeedMixer.seed()
        // The shift here is the seed xor 0xffffcf23, because -12509 has the same bits as that
        // constant.
        j90.j_2.c(
          bufferSize,
          CipherText.decode("", ((bufferSeed or 0xffffcf23.toInt()) and (bufferSeed.inv() or (-12509).inv())).toShort()),
        )
        val zipped = q90.g_2(sources, arrayZipper, bufferSize, 1)
        val flow = zipped.n(RxFunction(19, TransferHandler(deps, 8)))
        val onError = RxFunction(20, TransferHandler(deps, 2))
        q90.n0_2(flow, onError, 2)
          .k(e90.j_2.r(TransferStatus.DONE))
          .x(e90.j_2.q(TransferViewState(null), TransferStatus.LOADING))
      }
    }
  }
}
