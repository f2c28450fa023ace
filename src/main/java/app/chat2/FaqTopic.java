package app.chat2;

/**
 * The topics of the help landing FAQ, in the order the help screen lists them.
 */
public enum FaqTopic {
    SecurityAtMarcus,
    DepositsWithdrawals,
    AboutDepositAccounts,
    MarcusReferred,
    Beneficiaries,
    AboutCreditCards,
    Payments,
    FDICInsurance
}
