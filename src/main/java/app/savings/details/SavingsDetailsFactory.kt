/*
 * Builds the stream transform for the savings details screen and picks one pipeline shape per
 * variant. Variants 0, 2, 3 and 6 apply a single DetailsOperation to upstream, and variants 1 and
 * 5 pass it through q90.n0_2. Variant 4 gives each action class its own handler and combines the
 * twenty results through e90.j_2.t. Every other variant chains two stages that end in
 * DetailsResultMapper. The module supplies the handlers and the registry.
 */
package app.savings.details

import adapters.FunctionAdapter

class SavingsDetailsFactory(
    val module: InAppMessageFailureEvent,
    val variant: Int
) : e90.n_2<Any, Any> {

    // Each variant turns the upstream actions into results in its own way
    override fun a(upstream: e90.j_2<Any>): e90.m_2<Any> {
        // The variant is fixed at construction, so one factory instance builds the same pipeline
        // shape for every upstream it receives.
        return when (variant) {
            0 -> upstream.n(FunctionAdapter(29, DetailsOperation(module, 2)))

            1 -> q90.n0_2(upstream, DetailsFunction(16, DetailsOperation(module, 0)), 1)

            2 -> upstream.C(DetailsFunction(5, DetailsOperation(module, 8)))

            3 -> upstream.C(DetailsFunction(1, DetailsOperation(module, 7)))

            4 -> {
                // Every action type is routed to its own handler and the results are merged
                val sources = arrayOfNulls<e90.m_2<Any>>(20)
                sources[0] = upstream.u(LoadDetails::class.java).g(module.loadDetailsHandler)
                sources[1] = upstream.u(SavingsDetailsIntent.EditTransaction::class.java).g(module.editTransactionHandler)
                val refreshActions = upstream.u(RefreshDetails::class.java)
                // These handlers are only available from the shared registry
                val transformers = module.registry.transformers
                // The refresh and track handlers come from the registry map, keyed by Kotlin
                // class, rather than from module fields. The cast to e90.n_2 is unchecked.
                val refreshHandler = transformers[RefreshDetails::class]
                val missingHandler = ""
                // A missing registry entry throws IllegalArgumentException with missingHandler as
                // its message and aborts the whole build, so no partial combination is returned.
                if (refreshHandler == null) {
                    throw IllegalArgumentException(missingHandler)
                }
                sources[2] = refreshActions.g(refreshHandler as e90.n_2<Any, Any>)
                val trackActions = upstream.u(TrackScreen::class.java)
                val trackHandler = transformers[TrackScreen::class]
                if (trackHandler == null) {
                    throw IllegalArgumentException(missingHandler)
                }
                sources[3] = trackActions.g(trackHandler as e90.n_2<Any, Any>)
                sources[4] = upstream.u(OpenTransfer::class.java).g(module.openTransferHandler)
                val tabActions = upstream.u(SelectTab::class.java)
                // SelectTab and LoadTransactions are the only action types here that go through
                // q90.n0_2 with a DetailsFunction instead of a handler.
                sources[5] = q90.n0_2(tabActions, DetailsFunction(6, DetailsOperation(module, 3)), 1)
                sources[6] = upstream.u(OpenStatements::class.java).g(module.openStatementsHandler)
                val transactionActions = upstream.u(LoadTransactions::class.java)
                sources[7] = q90.n0_2(transactionActions, DetailsFunction(7, DetailsOperation(module, 4)), 1)
                sources[8] = upstream.u(OpenSettings::class.java).g(module.openSettingsHandler)
                sources[9] = upstream.u(LoadMoreTransactions::class.java).g(module.loadMoreTransactionsHandler)
                sources[10] = upstream.u(ShowInterestInfo::class.java).g(module.showInterestInfoHandler)
                sources[11] = upstream.u(OpenTransactionDetails::class.java).g(module.openTransactionDetailsHandler)
                sources[12] = upstream.u(RenameAccount::class.java).g(module.renameAccountHandler)
                sources[13] = upstream.u(OpenDocuments::class.java).g(module.openDocumentsHandler)
                sources[14] = upstream.u(CloseAccount::class.java).g(module.closeAccountHandler)
                sources[15] = upstream.u(OpenHelp::class.java).g(module.openHelpHandler)
                sources[16] = upstream.u(DismissBanner::class.java).g(module.dismissBannerHandler)
                sources[17] = upstream.u(RetryLoad::class.java).g(module.retryLoadHandler)
                sources[18] = upstream.u(LoadAccountInfo::class.java).g(module.loadAccountInfoHandler)
                sources[19] = upstream.u(CopyAccountNumber::class.java).g(module.copyAccountNumberHandler)
                e90.j_2.t(*sources)
            }

            5 -> q90.n0_2(upstream, DetailsFunction(8, DetailsOperation(module, 1)), 1)

            6 -> upstream.n(DetailsFunction(12, DetailsOperation(module, 6)))

            else -> {
                // Any variant outside 0 to 6, including negatives, lands here. The mapper first
                // runs through q90.g0_2 with 2 and false, and that output then goes to q90.n0_2
                // with the shared DetailsResultMapper.instance.
                val mapper = DetailsFunction(9, DetailsOperation(module, 5))
                val singleResults = q90.g0_2(2, upstream, mapper, false)
                q90.n0_2(singleResults, DetailsFunction(10, DetailsResultMapper.instance), 1)
            }
        }
    }
}
