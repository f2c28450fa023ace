/*
 * Drives the transfer-authorize screen by folding actions into TransferAuthorizeState: bind passes
 * incoming actions through the navigation handlers and then the reducer, starting from a default
 * state. makeTransfer runs the transfer, a transaction sync and the success navigation in that
 * order, and emits a loading action alongside them. Any failure becomes an action through
 * handleMakeTransferError. When the StepUpOtp flag is on and the failure is an
 * MFAAuthRequiredException, the MFA id is cached before navigating on; any other failure lands in
 * state as an error.
 */
package com.selvenia.feature.savings.transfers.authorize

import com.selvenia.base.errors.MFAAuthRequiredException
import core.AccountType
import core.BaseViewModel
import core.ClearError
import core.DateFormats
import core.DomainCache
import core.FeatureFlag
import core.FeatureFlagConfig
import core.MainNavigator
import core.MakeTransferFailed
import core.MakeTransferUseCase
import core.MfaAuthIdCache
import core.R
import core.ShowLoading
import core.ShowTransfer
import core.StateLogger
import core.StepUpOtpFlowResultCache
import core.StringResources
import core.TransactionsSyncUseCase
import core.Transfer
import core.TransferAuthorizeAction
import core.TransferAuthorizeNavigator
import core.TransferAuthorizeState
import core.asSingle
import core.bindTo
import core.combineWith
import core.formatDate
import core.reduceToStates
import java.util.concurrent.Callable
import javax.inject.Inject
import zs.EzD
import zs.KF
import zs.PXV
import zs.TIV
import zs.ULB
import zs.WJm
import zs.hcV
import zs.oj
import zs.pDM
import zs.wJm
import zs.wKM
import zs.yL

internal class TransferAuthorizeViewModel @Inject constructor(
    private val navigator: TransferAuthorizeNavigator,
    private val domainCache: DomainCache,
    private val makeTransferUsecase: MakeTransferUseCase,
    private val transactionsSyncUseCase: TransactionsSyncUseCase,
    private val featureFlagConfig: FeatureFlagConfig,
    private val mainNavigator: MainNavigator,
    private val stringResources: StringResources,
    private val stepUpOtpFlowResultCache: StepUpOtpFlowResultCache,
    private val mfaAuthIdCache: MfaAuthIdCache,
) : BaseViewModel() {
    /**
     * Only touched in onCleared, where the ?. call skips disposal while this is still null.
     */
    private var disposables: hcV? = null

    /**
     * Wrapped in a Callable so reduceToStates can build a fresh default state on demand rather
     * than sharing one instance.
     */
    private val initialState: Callable<TransferAuthorizeState> = Callable {
        TransferAuthorizeState()
    }

    /**
     * Each handled action returns a copy of the incoming state. Actions not listed, such as the
     * two navigation actions, fall to else and leave state unchanged.
     */
    private val reducer: PXV<TransferAuthorizeState, TransferAuthorizeAction, TransferAuthorizeState> = PXV { state, action ->
        when (action) {
            is ShowTransfer -> {
                // runtime-decoded separator between account name and number
                val separatorSeed = (oj.UB() xor 0x2644).toShort()
                val separatorStep = (oj.UB() xor 0x52df).toShort()
                // The array is sized from the reader's source length, and the loop writes one code
                // per read, so separatorLength never passes the array's end; only the first
                // separatorLength codes become the string.
                val separatorCodes = IntArray("".length)
                val separatorReader = ULB("")
                var separatorLength = 0
                while (separatorReader.wsV()) {
                    val codePoint = separatorReader.psV()
                    val codec = wKM.uB(codePoint)
                    val key = KF.UB
                    // The key index wraps with separatorLength % key.size, so a separator longer
                    // than the key reuses key entries from the start.
                    separatorCodes[separatorLength] = codec.TrG(
                        codec.YrG(codePoint) -
                            (key[separatorLength % key.size].toInt() xor (separatorLength * separatorStep + separatorSeed))
                    )
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                // A null account or null name/number is appended as the text "null", because
                // StringBuilder turns a null argument into that word; the title is never null
                // itself.
                val title = StringBuilder()
                    .append(action.transfer.fromAccount?.name)
                    .append(separator)
                    .append(action.transfer.fromAccount?.number)
                    .toString()

                val toAccount = StringBuilder()
                    .append(action.transfer.toAccount?.name)
                    .append(separator)
                    .append(action.transfer.toAccount?.number)
                    .toString()

                // The !! on date throws if the transfer has no date, whereas a missing endDate or
                // frequency just leaves those fields null. showLoading is true only for transfers
                // with a recurrence.
                state.copy(
                    amount = action.transfer.amount,
                    fromAccountName = title,
                    toAccountName = toAccount,
                    date = action.transfer.date!!.formatDate(DateFormats.displayFormatter),
                    operationTitle = getDescription(action.transfer),
                    frequency = action.transfer.frequency?.label,
                    endDate = action.transfer.endDate?.zNt(DateFormats.displayFormatter),
                    openPreview = action.openPreview,
                    showLoading = action.transfer.recurrence != null,
                )
            }

            is MakeTransferFailed -> state.copy(
                error = action.error,
                showLoading = false,
            )

            // Clearing an error also turns loading off, so dismissing an error never leaves a
            // spinner behind.
            ClearError -> state.copy(
                error = null,
                showLoading = false,
            )

            is ShowLoading -> state.copy(
                showLoading = action.showLoading
            )

            else -> state
        }
    }

    /**
     * Wires the two navigation actions to navigator calls; they change no state, since the reducer
     * ignores them.
     */
    private fun bindIntents(tiv: TIV<TransferAuthorizeAction>): TIV<TransferAuthorizeAction> = bindTo(tiv) {
        events(TransferAuthorizeAction.NavigateBack::class) { it.navigateBack() }
        events(TransferAuthorizeAction.NavigateBackToSavingsIndex::class) { it.navigateBackToSavingsIndex() }
    }

    /**
     * Returns the instant-completion text only when date equals deliveryDate and both accounts are
     * INTERNAL. For example, an external destination, a null account or a later delivery date all
     * give null.
     */
    private fun getDescription(transfer: Transfer): String? {
        return if (transfer.date == transfer.deliveryDate && transfer.fromAccount?.type == AccountType.INTERNAL
            && transfer.toAccount?.type == AccountType.INTERNAL
        ) stringResources.getString(R.string.text_completed_instantly) else null
    }

    /**
     * Pairs the StepUpOtp flag with whether the throwable is an MFAAuthRequiredException and takes
     * the step-up path only when both are true. The cast below is therefore reached only for that
     * exception type.
     */
    private fun handleMakeTransferError(throwable: Throwable): TIV<TransferAuthorizeAction> {
        return featureFlagConfig.isEnabled(FeatureFlag.StepUpOtp).combineWith(
            (throwable is MFAAuthRequiredException).asSingle()
        ) { isStepUpOtpEnabled: Boolean, isMFARequired: Boolean -> isStepUpOtpEnabled && isMFARequired }
            .ANJ {
                if (it) {
                    val errorMFA = throwable as MFAAuthRequiredException
                    val mfaAuthId = errorMFA.mfaId
                    // The save result is chained ahead of the navigate call below, so the MFA id
                    // is stored before the step-up navigation runs.
                    val saveMfaAuthId = mfaAuthIdCache.save(mfaAuthId)

                    // runtime-decoded navigation argument keys
                    val firstKeySeed = (pDM.UB() xor 0x5a31).toShort()
                    val firstKeyCodes = IntArray("".length)
                    val firstKeyReader = ULB("")
                    var firstKeyLength = 0
                    while (firstKeyReader.wsV()) {
                        val codePoint = firstKeyReader.psV()
                        val codec = wKM.uB(codePoint)
                        firstKeyCodes[firstKeyLength] =
                            codec.TrG(codec.YrG(codePoint) - (firstKeySeed + firstKeySeed + firstKeyLength))
                        firstKeyLength++
                    }

                    val secondKeySeed = (pDM.UB() xor 0x4458).toShort()
                    val secondKeyCodes = IntArray("".length)
                    val secondKeyReader = ULB("")
                    var secondKeyLength = 0
                    while (secondKeyReader.wsV()) {
                        val codePoint = secondKeyReader.psV()
                        val codec = wKM.uB(codePoint)
                        secondKeyCodes[secondKeyLength] =
                            codec.TrG(codec.YrG(codePoint) - (secondKeySeed + secondKeyLength))
                        secondKeyLength++
                    }

                    // After navigating, ShowLoading(false) stops the spinner started by
                    // makeTransfer. The error itself is not put in state on this path, while every
                    // other failure is emitted as MakeTransferFailed.
                    saveMfaAuthId.Jzi(
                        mainNavigator.navigate(
                            wJm.XB(
                                "",
                                (yL.UB() xor 0xffffb25c.toInt()).toShort(),
                                (yL.UB() xor 0xffffac04.toInt()).toShort()
                            ),
                            arrayOf(
                                EzD.EB(String(firstKeyCodes, 0, firstKeyLength), mfaAuthId),
                                EzD.EB(
                                    String(secondKeyCodes, 0, secondKeyLength),
                                    WJm.jB("", (oj.UB() xor 0x1b2c).toShort())
                                )
                            )
                        )
                    ).Owi(TIV.ZP<TransferAuthorizeAction>(ShowLoading(showLoading = false)))
                } else TIV.ZP<TransferAuthorizeAction>(MakeTransferFailed(throwable))
            }
    }

    /**
     * The transfer, the sync and the success navigation are chained in that order, so a failed
     * transfer never syncs or navigates to success. ShowLoading(true) is passed at the end of the
     * chain for the loading indicator, and a failure from any step is handed to
     * handleMakeTransferError.
     */
    fun makeTransfer(): TIV<TransferAuthorizeAction> {
        return makeTransferUsecase.execute()
            .Jzi(transactionsSyncUseCase.sync().fwi())
            .Jzi(navigator.navigateToSuccess())
            .Zwi<TransferAuthorizeAction>()
            .NXV { handleMakeTransferError(it) }
            .LSV(ShowLoading(showLoading = true))
    }

    /**
     * The caller supplies the UI action stream and gets back the state stream; the StateLogger is
     * handed to reduceToStates with the other parts.
     */
    fun bind(tiv: TIV<TransferAuthorizeAction>): TIV<TransferAuthorizeState> = reduceToStates(
        bindIntents(tiv),
        initialState,
        reducer,
        StateLogger,
    )

    /**
     * Disposes held subscriptions before the base class clears itself.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    companion object {
        @JvmField
        val STEP_UP_CALLER_ID: String = WJm.jB("", (yL.UB() xor 0xfffffb37.toInt()).toShort())
    }
}
