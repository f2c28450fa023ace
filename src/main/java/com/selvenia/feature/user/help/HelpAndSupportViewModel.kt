/*
 * Builds the help screen's view state and turns incoming help events into new states. The initial
 * state is created once, when the view model is constructed. It carries the logged-out flag and a
 * chat flag read from remote config under a key computed at that moment. bind passes four things
 * to StateBinder: the event stream with an effect handler wrapping this view model, that initial
 * state, the reducer and NoOpEffect. StateBinder then emits the resulting states. The reducer
 * changes state only for loading toggles and loaded FAQs, and returns every other event's state
 * unchanged.
 */
package com.selvenia.feature.user.help

import javax.inject.Inject

import zs.Analytics
import zs.BaseViewModel
import zs.Cache
import zs.CodePointCodec
import zs.CodePointIterator
import zs.EventStream
import zs.FaqsLoaded
import zs.GetFaqsUseCase
import zs.HelpEffectHandler
import zs.HelpEvent
import zs.HelpNavigator
import zs.HelpType
import zs.HelpViewState
import zs.NoOpEffect
import zs.PrimaryKeyProvider
import zs.Reducer
import zs.RemoteConfig
import zs.SecondaryKeyProvider
import zs.StateBinder
import zs.StateContainerFactory
import zs.StringDecoder
import zs.StringsResources
import zs.build

class HelpAndSupportViewModel @Inject constructor(
    private val navigator: HelpNavigator,
    private val resources: StringsResources,
    private val faqCache: Cache<Faq>,
    private val isLoggedOut: Boolean,
    private val getFaqsUsecase: GetFaqsUseCase,
    remoteConfig: RemoteConfig
) : BaseViewModel() {

    private val viewStateContainer = StateContainerFactory.create(
        HelpViewState(
            isLoggedOut = isLoggedOut,
            isChatWithUsEnabled = remoteConfig[run {
                // Decodes the obfuscated remote config key
                val keyShift = (SecondaryKeyProvider.key() xor 0x2bb4).toShort()
                // The array is sized by char count, which is never below the code point count, so
                // every code point fits. Only the first index entries are kept.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    // Each output value adds the position plus three times keyShift to the decoded
                    // code point. With a shift of 5, position 2 gets 17 added.
                    codePoints[index] = codec.encode(keyShift + keyShift + keyShift + index + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }].asBoolean()
        )
    )

    /**
     * Account types not listed map to null and are dropped, and the rest keep their order.
     */
    private fun List<SupportAccountType>.toHelpType(): List<HelpType> = mapNotNull {
        when (it) {
            SupportAccountType.ALL -> HelpType.All
            SupportAccountType.SAVINGS -> HelpType.Savings
            SupportAccountType.LOAN -> HelpType.Loan
            SupportAccountType.LOAN_BUSINESS_LOC -> HelpType.LoanBusinessLoc
            SupportAccountType.INSIGHTS -> HelpType.Insights
            SupportAccountType.INVEST -> HelpType.Invest
            SupportAccountType.JAZZ -> HelpType.Jazz
            else -> null
        }
    }

    private val reducer =
        Reducer<HelpViewState, HelpEvent, HelpViewState> { viewState, event ->
            when (event) {
                is HelpEvent.ToggleLoading -> {
                    Analytics.track(
                        StringDecoder.decode(
                            "",
                            (PrimaryKeyProvider.key() xor 0xdc38).toShort(),
                            (PrimaryKeyProvider.key() xor 0x9dba).toShort()
                        )
                    )
                    // Ending a load flips hasError: with no prior error it becomes true, and an
                    // existing error is cleared. Starting a load (isLoading false) always sets
                    // hasError to false.
                    viewState.copy(
                        isLoading = !viewState.isLoading,
                        hasError = viewState.isLoading && !viewState.hasError
                    )
                }
                is FaqsLoaded ->{
                    viewState.copy(
                        isFaqsLoading = false,
                        faqs = event.faqs,
                        selectableHelpCategories = event.supportTypes.toHelpType()
                    )
                }
                else -> viewState
            }
        }

    fun bind(events: EventStream<HelpEvent>): EventStream<HelpViewState> = StateBinder.bind(
        build(this@HelpAndSupportViewModel, events, HelpEffectHandler(this@HelpAndSupportViewModel)),
        viewStateContainer.state,
        reducer,
        NoOpEffect
    )
}
