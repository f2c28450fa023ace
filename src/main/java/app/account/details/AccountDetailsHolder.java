package app.account.details;

import app.account4.AccountScreenFactory;

/**
 * Gathers four collaborators into final fields: a content wrapper, colors, a screen factory and a
 * section provider. Each concrete constructor argument is stored under its interface type, so
 * readers of the fields see only the interface.
 */
public final class AccountDetailsHolder {
    public final ContentWrapper detailsItem;
    public final ConfirmTransferDataHolder colors;
    public final ScreenSource resolver;
    public final SectionSource presenter;

    public AccountDetailsHolder(ContentWrapper contentWrapper, AccountColors accountColors, AccountScreenFactory screenFactory,
            AccountSectionProvider sectionProvider) {
        detailsItem = contentWrapper;
        colors = accountColors;
        this.resolver = screenFactory;
        presenter = sectionProvider;
    }
}
