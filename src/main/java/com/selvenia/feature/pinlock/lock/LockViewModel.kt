/*
 * Drives the lock screen from lock service events, swapping each event for a login, biometric
 * check or navigation stream. Each bind call subscribes once, logging each emission at debug level
 * and any error at error level. The subscription is kept so that onCleared can dispose it.
 */
package com.selvenia.feature.pinlock.lock

import android.content.Context
import javax.inject.Inject
import zs.BaseViewModel
import zs.CodePointCodec
import zs.CodePointIterator
import zs.ExpiredState
import zs.KeyTable
import zs.LockNavigator
import zs.LockService
import zs.Logger
import zs.LoginMethod
import zs.MaskProvider
import zs.PromptEvent
import zs.RetryEvent
import zs.SeedProvider
import zs.Stream
import zs.Subscription
import zs.Subscriptions

class LockViewModel
@Inject
constructor(
    private val navigator: LockNavigator,
    private val lockService: LockService) : BaseViewModel() {

  // Null until the first bind; each later bind combines its new subscription with the value
  // already held here.
  private var disposables: Subscription? = null

  fun bind(context: Context) {
    val subscription =
        bindIntents(context)
            .subscribe(
                {
                  // The message is decoded at runtime
                  val base = (SeedProvider.get() xor 0xffff83da.toInt()).toShort().toInt()
                  val step = (SeedProvider.get() xor 0xffffb56e.toInt()).toShort().toInt()
                  // One slot per code point of the source; the final String reads only the first
                  // index slots written.
                  val codePoints = IntArray("".length)
                  val iterator = CodePointIterator("")
                  var index = 0
                  while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val keys = KeyTable.KEYS
                    val key = keys[index % keys.size].toInt()
                    // (x and x) + (x or x) equals x + x, so sum starts at twice base.
                    var sum = (base and base) + (base or base)
                    var carry = index * step
                    // Adds index * step into sum by carry propagation: sum 5 with carry 3 passes
                    // through 6/2, 4/4 and 0/8, ending at 8/0, so sum is 8.
                    while (carry != 0) {
                      val partial = sum xor carry
                      carry = (sum and carry) shl 1
                      sum = partial
                    }
                    codePoints[index] = codec.encode((key xor sum) + decoded)
                    // (i and 1) + (i or 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
                    index = (index and 1) + (index or 1)
                  }
                  Logger.d(String(codePoints, 0, index))
                },
                { e ->
                  // The message is decoded at runtime
                  val base = (MaskProvider.get() xor 0xffff87aa.toInt()).toShort().toInt()
                  val offset = (MaskProvider.get() xor 0xffffdf61.toInt()).toShort().toInt()
                  val codePoints = IntArray("".length)
                  val iterator = CodePointIterator("")
                  var index = 0
                  while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    codePoints[index] =
                        codec.encode(codec.decode(codePoint) - ((base and index) + (base or index)) - offset)
                    index = (index and 1) + (index or 1)
                  }
                  Logger.e(e, String(codePoints, 0, index))
                })
    // disposables is null on the first call, so combine receives null there; onCleared disposes
    // whatever combine returned.
    disposables = Subscriptions.combine(subscription, disposables)
  }

  private fun bindIntents(context: Context): Stream {
    // Passes true to observeEvents, unlike the no-argument call in ChangeLockViewModel.
    return lockService.observeEvents(true).flatMapStream { intent ->
      return@flatMapStream when {
        intent is RetryEvent -> {
          // A retry attempts login again only when the stored method is biometrics; any other
          // method closes the lock.
          lockService.getLoginMethod().flatMapToStream {
            when (it) {
              LoginMethod.BIOMETRICS -> performLoginWhenBiometricsSet()
              else -> navigator.close()
            }
          }
        }
        // Matched by equality rather than by type, unlike the other branches.
        intent == PromptEvent -> {
          lockService
              .checkBiometrics(context)
              .flatMapToStream { biometricsEnabled ->
                when (biometricsEnabled) {
                  true -> navigator.proceed()
                  else -> lockService.performLogin()
                }
              }
              .onErrorResume { lockService.performLogin() }
        }
        intent is ExpiredState -> navigator.close()
        else -> {
          // The message is decoded at runtime
          val base = (SeedProvider.get() xor 0xffffdb82.toInt()).toShort().toInt()
          val codePoints = IntArray("".length)
          val iterator = CodePointIterator("")
          var index = 0
          while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(base + base + index + codec.decode(codePoint))
            // Increments index by one through carry propagation, after index has already filled
            // this code point's slot.
            var carry = 1
            while (carry != 0) {
              val sum = index xor carry
              carry = (index and carry) shl 1
              index = sum
            }
          }
          Stream.error(IllegalStateException(String(codePoints, 0, index)))
        }
      }
    }
  }

  // Logs in only when isBiometricsSet reports true; otherwise navigator.fallback is used.
  private fun performLoginWhenBiometricsSet(): Stream =
      lockService.isBiometricsSet().flatMapToStream { enabled ->
        when {
          enabled -> lockService.performLogin()
          else -> navigator.fallback()
        }
      }

  override fun onCleared() {
    // The safe call covers a view model that is cleared without ever being bound.
    disposables?.dispose()
    super.onCleared()
  }
}
