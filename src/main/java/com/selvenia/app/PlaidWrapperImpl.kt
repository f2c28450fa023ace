/*
 * Connects one activity to Plaid Link and reports Link events to analytics. openPlaid stores the
 * breadcrumb and resolves products and environment from the config. It then returns a task that
 * registers the event listener and launches Link with a configuration built from the config, token
 * and userId. Each Link event goes through trackPlaidLinkEvent, which reads the breadcrumb from
 * the latest openPlaid call, so events before any openPlaid carry an empty breadcrumb.
 * eventConsumed pushes Consumed into a subject that plaidEventReceived exposes as a stream.
 */
package com.selvenia.app

import android.app.Activity
import com.selvenia.base.di.ActivityScope
import com.selvenia.plaid_wrapper.PlaidConfigResponse
import com.selvenia.plaid_wrapper.PlaidEvent
import com.selvenia.plaid_wrapper.PlaidWrapper
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.configuration.PlaidEnvironment
import com.pelleza.link.configuration.PlaidProduct
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.openPlaidLink
import com.pelleza.link.result.PlaidLinkResultHandler
import javax.inject.Inject
import common.Analytics
import common.CodePointCodec
import common.CodePointIterator
import common.CompletionTask
import common.EventStream
import common.EventStringDecoder
import common.EventSubject
import common.KeyDecoder
import common.KeyTable
import common.LabelDecoder
import common.NameDecoder
import common.SeedBank
import common.SeedCache
import common.SeedHolder
import common.SeedRegistry
import common.SeedSource
import common.SeedStore
import common.SeedTable
import common.StringDecoder
import common.TextDecoder

@ActivityScope
class PlaidWrapperImpl @Inject constructor(
  private val activity: Activity
) : PlaidWrapper {

  /**
   * Shared channel: eventConsumed writes to it and plaidEventReceived hands out its stream.
   */
  private val subject = EventSubject.create<PlaidEvent>()
  /**
   * Overwritten by each openPlaid call and read when each Link event is tracked.
   */
  private var analyticsBreadcrumb: String = ""

  private fun getPlaidEnvironment(environment: String): PlaidEnvironment {
    val expectedEnvironment = StringDecoder.decode(
      "",
      (SeedStore.seed() xor 0xfffff6c2.toInt()).toShort(),
      (SeedStore.seed() xor 0xffff9fb4.toInt()).toShort()
    )
    // Only an exact match after lowercasing selects PRODUCTION; any other value, including an
    // unknown one, falls back to SANDBOX.
    return if (environment.toLowerCase() == expectedEnvironment) {
      PlaidEnvironment.PRODUCTION
    } else {
      PlaidEnvironment.SANDBOX
    }
  }

  /**
   * valueOf throws IllegalArgumentException for an unknown name; for example "transactions"
   * becomes TRANSACTIONS.
   */
  private fun mapToPlaidProduct(product: String) =
    PlaidProduct.valueOf(product.toUpperCase())

  // Decodes an obfuscated literal one code point at a time; shift yields the value to encode
  private inline fun decodeCodePoints(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    // Sized by UTF-16 length, which is an upper bound because every code point takes at least one
    // char; index then counts real code points, so the String constructor drops the unused tail.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      // Each code point is decoded by its own codec, shifted using its position, and re-encoded by
      // that same codec.
      codePoints[index] = codec.encode(shift(index, codec.decode(codePoint)))
      index++
    }
    return String(codePoints, 0, index)
  }

  /**
   * Built on first access and reused afterwards.
   */
  override val plaidResultHandler: PlaidLinkResultHandler by lazy { PlaidLinkResultHandlerImpl() }

  override fun openPlaid(
    config: PlaidConfigResponse,
    userId: String,
    token: String?,
    analyticsBreadcrumb: String
  ): CompletionTask {
    // Stored before the task is built, so the breadcrumb changes even if the returned task never
    // runs.
    this.analyticsBreadcrumb = analyticsBreadcrumb
    // A null entry in products throws through `!!`, and a null list stays null so the builder
    // falls back to TRANSACTIONS.
    val products = config.products?.map { mapToPlaidProduct(it!!) }
    // Resolved eagerly, so a bad product name throws from openPlaid itself rather than from the
    // returned task.
    val environment = getPlaidEnvironment(config.env)

    return CompletionTask.fromAction {
      // Every LinkEvent is routed to trackPlaidLinkEvent on this instance.
      Plaid.setLinkEventListener(this::trackPlaidLinkEvent)

      // A fallback name is computed only when the config supplies none.
      val clientName = config.clientName ?: run {
        val key = (SeedSource.seed() xor 0xffffd6f9.toInt()).toShort().toInt()
        decodeCodePoints("") { index, value -> (key xor index) + value }
      }

      // The extra params map holds one entry, whose value is userId.
      activity.openPlaidLink(
        LinkConfiguration.Builder()
          .clientName(clientName)
          .environment(environment)
          .products(products ?: listOf(PlaidProduct.TRANSACTIONS))
          .token(token)
          .extraParams(
            mapOf(
              StringDecoder.decodeSingle("", (SeedCache.seed() xor 0xffffb621.toInt()).toShort()) to userId
            )
          )
          .publicKey(config.publicKey)
          .build()
      )
    }
  }

  override fun eventConsumed(): CompletionTask {
    return CompletionTask.fromAction {
      subject.onNext(PlaidEvent.Consumed)
    }
  }

  override fun plaidEventReceived(): EventStream<PlaidEvent> {
    return subject.asStream()
  }

  /**
   * Builds nine property pairs. A null institution name or id becomes an empty string, the
   * institution id appears under two keys, and the event name is sent twice, once as a lowercased
   * string and once as the raw value.
   */
  fun trackPlaidLinkEvent(linkEvent: LinkEvent) {
    val properties = arrayOf<Pair<String, Any?>>(
      EventStringDecoder.decodeKey("", (SeedTable.seed() xor 0x673e).toShort()) to run {
        val key = (SeedBank.seed() xor 0xffffe58e.toInt()).toShort().toInt()
        decodeCodePoints("") { index, value -> key + key + key + index + value }
      },
      KeyDecoder.decode(
        "",
        (SeedHolder.seed() xor 0x3a3d).toShort(),
        (SeedHolder.seed() xor 0x7c8).toShort()
      ) to (linkEvent.metadata.institutionName ?: ""),
      run {
        val first = (SeedHolder.seed() xor 0x71a0).toShort().toInt()
        val second = (SeedHolder.seed() xor 0x4b00).toShort().toInt()
        decodeCodePoints("") { index, value -> ((index * second) xor first) + value }
      } to (linkEvent.metadata.institutionId ?: ""),
      KeyDecoder.decodeAlternate(
        "",
        (SeedStore.seed() xor 0xffffdab2.toInt()).toShort(),
        (SeedStore.seed() xor 0xffffce35.toInt()).toShort()
      ) to (linkEvent.metadata.institutionId ?: ""),
      LabelDecoder.decode("", (SeedCache.seed() xor 0xffff81ee.toInt()).toShort()) to linkEvent.metadata.linkSessionId,
      NameDecoder.decode(
        "",
        (SeedRegistry.seed() xor 0xffffac0f.toInt()).toShort(),
        (SeedRegistry.seed() xor 0xffffc009.toInt()).toShort()
      ) to linkEvent.eventName.toString().toLowerCase(),
      TextDecoder.decode(
        "",
        (SeedSource.seed() xor 0xffffcb6e.toInt()).toShort(),
        (SeedSource.seed() xor 0xffffeab2.toInt()).toShort()
      ) to analyticsBreadcrumb,
      run {
        val first = (SeedBank.seed() xor 0xffff8e03.toInt()).toShort().toInt()
        val second = (SeedBank.seed() xor 0xffffef07.toInt()).toShort().toInt()
        val keys = KeyTable.keys
        decodeCodePoints("") { index, value ->
          value - (keys[index % keys.size].toInt() xor (index * second + first))
        }
      } to linkEvent.eventName,
      run {
        val first = (SeedTable.seed() xor 0x6292).toShort().toInt()
        val second = (SeedTable.seed() xor 0x539b).toShort().toInt()
        decodeCodePoints("") { index, value -> first + index + value - second }
      } to linkEvent.metadata.timestamp
    )
    // The spread operator passes the pairs as varargs, alongside a decoded event name.
    Analytics.tracker.trackEvent(
      EventStringDecoder.decodeName("", (SeedHolder.seed() xor 0x36dc).toShort()),
      *properties
    )
  }

}
