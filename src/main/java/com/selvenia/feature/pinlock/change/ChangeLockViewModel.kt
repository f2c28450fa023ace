/*
 * Turns lock service output into navigation by merging two streams, so either one can drive the
 * navigator. Any event except ExpiredState closes the screen. VALIDATED proceeds, CREATED closes,
 * and every other state emits nothing.
 */
package com.selvenia.feature.pinlock.change

import javax.inject.Inject
import zs.BaseViewModel
import zs.ExpiredState
import zs.LockNavigator
import zs.LockService
import zs.LockState
import zs.Stream

class ChangeLockViewModel
@Inject
constructor(
  val lockNavigator: LockNavigator,
  val lockService: LockService) : BaseViewModel() {

  fun bind(): Stream {
    return Stream.merge(
        lockService.observeEvents().flatMapStream { intent ->
          when {
            intent is ExpiredState -> Stream.empty()
            else -> lockNavigator.close()
          }
        },
        lockService.observeLockState().flatMapStream { lockState ->
          when (lockState) {
            LockState.VALIDATED -> lockNavigator.proceed()
            LockState.CREATED -> lockNavigator.close()
            else -> Stream.empty()
          }
        })
  }
}
