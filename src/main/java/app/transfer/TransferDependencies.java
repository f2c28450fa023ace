/*
 * Holds the account helper, transaction converter and settings store for transfers as final
 * fields, each set once by the constructor. DEFAULT_CURRENCY mirrors the shared AmountCurrency
 * default.
 */
package app.transfer;

import app.feed.ModelConverter;
import app.mellenor.TransferHelper;
import app.settings.SettingsStore;
import app.settings.SettingsStoreImpl;
import keys.AmountCurrency;

public final class TransferDependencies implements TransferComponent {
    public final TransferHelper accountRepository;
    public final ModelConverter transactionRepository;
    public final SettingsStore settingsStore;

    public static final AmountCurrency DEFAULT_CURRENCY = AmountCurrency.DEFAULT_CURRENCY;

    /**
     * Takes the concrete SettingsStoreImpl but stores it under the SettingsStore type.
     */
    public TransferDependencies(TransferHelper accountRepository, ModelConverter transactionRepository,
                                SettingsStoreImpl settingsStore) {
        this.accountRepository = accountRepository;
        this.transactionRepository = transactionRepository;
        this.settingsStore = settingsStore;
    }
}
