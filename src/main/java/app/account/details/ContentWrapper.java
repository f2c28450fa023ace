/*
 * Holds exactly one value of any of five accepted types in a single untyped field, fixed at
 * construction. Readers must cast value back to the type matching the constructor that was used.
 */
package app.account.details;

import app.state.HelpContacts;

import app.mellenor.TransferHelper;

public final class ContentWrapper {
    public final Object value;

    public ContentWrapper(HelpContacts helpContacts) {
        this.value = helpContacts;
    }

    public ContentWrapper(TransferHelper transferHelper) {
        this.value = transferHelper;
    }

    public ContentWrapper(AccountDetailsRows rows) {
        this.value = rows;
    }

    public ContentWrapper(AccountDetailsHolder holder) {
        this.value = holder;
    }

    public ContentWrapper(ContentWrapper wrapper) {
        this.value = wrapper;
    }
}
