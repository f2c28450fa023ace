/*
 * Holds the screen state for managing linked external accounts and turns each incoming action into
 * a new state through a reducer. The bind method connects an action stream to the state container:
 * ActionBinder and BindHandler process the actions, and StateBinder applies the reducer starting
 * from the container's state flow, passing errors to NoOpErrorHandler. deleteLinkedExternalAccount
 * and loadSavingsText both start from the current profile and give their handler this view model,
 * so the handlers can reach its injected dependencies. The reducer also reads the profile
 * repository and string resources, so for a LoadFailed action its result depends on more than the
 * state and the action.
 */
package com.selvenia.feature.savings.manage_external_accounts

import javax.inject.Inject
import common.AccountsLoaded
import common.ActionBinder
import common.ActionIgnored
import common.AddAccountNavigationUseCase
import common.BaseViewModel
import common.BindHandler
import common.ControllerPop
import common.DeleteLinkedAccount
import common.DeleteLinkedAccountHandler
import common.DeleteStarted
import common.Dismissed
import common.EnrollmentChanged
import common.ExternalAccountSelected
import common.FeatureFlagConfig
import common.LimitReachedError
import common.LinkInstitutionNavigationUseCase
import common.LoadFailed
import common.LoadSavingsTextHandler
import common.LoadingStarted
import common.MainNavigator
import common.MarcusDepositAccountsRepository
import common.MarcusExternalAccountsRepository
import common.MarcusInvestAccountsRepository
import common.MarcusInvestExternalAccountsRepository
import common.MessageCleared
import common.ManageExternalAccountsAction
import common.ManageExternalAccountsState
import common.NoOpErrorHandler
import common.PfmAccountsRepository
import common.PfmInstitutionsRepository
import common.ProfileRepository
import common.Reducer
import common.Refreshed
import common.ShowAddAccountSheet
import common.ShowErrorDialog
import common.ShowLinkInstitution
import common.ShowUnlinkDialog
import common.StateBinder
import common.StateContainers
import common.StringIds
import common.StringsResources
import common.TransactionRepository
import common.execute
import common.observe
import zs.TIV
import zs.eIV
import zs.qIV

/**
 * Every dependency is a public val, so handlers built with this view model can reach all of them.
 */
class ManageExternalAccountsViewModel @Inject constructor(
    val pfmInstitutionsRepository: PfmInstitutionsRepository,
    val marcusExternalAccountsRepository: MarcusExternalAccountsRepository,
    val transactionRepository: TransactionRepository,
    val featureFlagConfig: FeatureFlagConfig,
    val mainNavigator: MainNavigator,
    val pfmAccounts: PfmAccountsRepository,
    val profileRepository: ProfileRepository,
    val marcusDepositAccountsRepository: MarcusDepositAccountsRepository,
    val controllerPop: ControllerPop,
    val marcusInvestExternalAccountsRepository: MarcusInvestExternalAccountsRepository,
    val marcusInvestAccountsRepository: MarcusInvestAccountsRepository,
    val addAccountNavigationUseCase: AddAccountNavigationUseCase,
    val linkInstitutionNavigationUseCase: LinkInstitutionNavigationUseCase,
    val stringResources: StringsResources
) : BaseViewModel() {
    /**
     * Starts from the default ManageExternalAccountsState; bind reads this container's stateFlow
     * as its starting point.
     */
    val viewStateContainer = StateContainers.create(
        ManageExternalAccountsState()
    )

    /**
     * Any action not matched below returns the state unchanged. For AccountsLoaded, isLoading is
     * kept only when isLoadingAllowed is true and is otherwise forced to false; for example,
     * isLoadingAllowed=false with isLoading=true yields false.
     */
    val reducer: Reducer<ManageExternalAccountsState, ManageExternalAccountsAction, ManageExternalAccountsState> = Reducer { state, action ->
        when (action) {
            is AccountsLoaded -> state.copy(
                isLoading = if (state.isLoadingAllowed) state.isLoading else false,
                pfmInstitutions = action.pfmInstitutions(),
                marcusAccounts = action.marcusAccounts(),
                transactions = action.transactions()
            )

            is LoadFailed -> {
                val error = action.error()

                val message = when (error) {
                    // The limit-reached message depends on the current profile value
                    is LimitReachedError -> {
                        // Only a value exactly equal to true selects the joint wording; false or
                        // any other value falls back to the default limit message.
                        val isJoint = profileRepository.currentProfile().value == true

                        stringResources.getString(if (isJoint) StringIds.limit_reached_message_eas else StringIds.limit_reached_message)
                    }
                    else -> {
                        // Every error other than LimitReachedError gets the same generic text.
                        stringResources.getString(StringIds.something_went_wrong)
                    }
                }
                // A failure always clears both isLoading and isDeleting, and it stores the raw
                // error next to the resolved message.
                state.copy(
                    error = action.error(),
                    isLoading = false,
                    message = message,
                    isDeleting = false
                )
            }

            Dismissed -> state.copy(isLoading = false, isEnrolled = true)

            is EnrollmentChanged -> state.copy(isLoading = action.isSuccess(), isSuccess = action.isSuccess())

            is MessageCleared -> state.copy(error = null, message = "")

            is ActionIgnored -> state.copy(isEnrolled = false, isDeleting = false)

            is ExternalAccountSelected -> {
                // isEnrolled and isDeleting are always opposites here: a verified account gives
                // enrolled=true and deleting=false, and an unverified one gives enrolled=false and
                // deleting=true.
                state.copy(
                    isEnrolled = action.details().isVerified(),
                    isDeleting = !action.details().isVerified(),
                    linkedAccount = action.linkedAccount(),
                    title = action.details().title(),
                    subtitle = action.details().subtitle()
                )
            }

            is ShowAddAccountSheet -> state.copy(showAddAccountSheet = action.showAddAccount())

            is ShowLinkInstitution -> state.copy(showLinkInstitution = action.showLinkInstitution())

            is LoadingStarted -> state.copy(isLoading = true)

            is DeleteLinkedAccount -> state.copy(isDeleting = false)

            is DeleteStarted -> state.copy(isDeleting = false)

            is ShowUnlinkDialog -> state.copy(showUnlinkDialog = action.showUnlinkDialog())

            is Refreshed -> state.copy(isEnrolled = false)

            is ShowErrorDialog -> state.copy(dialogTitle = action.dialogTitle(), dialogMessage = action.dialogMessage())

            else -> state
        }
    }

    /**
     * Runs the deletion against the current profile through DeleteLinkedAccountHandler, which
     * receives both this view model and the requested action; the qIV result of execute is
     * returned as is.
     */
    fun deleteLinkedExternalAccount(
        deleteLinkedAccount: DeleteLinkedAccount
    ): qIV {
        return profileRepository.currentProfile().execute(
            DeleteLinkedAccountHandler(
                viewModel = this,
                deleteLinkedAccount = deleteLinkedAccount
            )
        )
    }

    /**
     * Observes the current profile with LoadSavingsTextHandler and emits the
     * ManageExternalAccountsAction values that handler produces.
     */
    fun loadSavingsText(): eIV<ManageExternalAccountsAction> {
        return profileRepository.currentProfile().observe(
            LoadSavingsTextHandler(this)
        )
    }

    fun bind(actions: TIV<ManageExternalAccountsAction>): TIV<ManageExternalAccountsState> {
        // Actions pass through ActionBinder and BindHandler first, and the reducer then folds the
        // results into viewStateContainer's flow. The returned stream carries the resulting
        // states.
        return StateBinder.bind(
            actionBinderPlaceholder = ActionBinder.bind(this, actions, BindHandler(this)),
            viewStates = viewStateContainer.stateFlow(),
            reducer = reducer,
            errorHandler = NoOpErrorHandler
        )
    }
}
