/*
 * Immutable UI item carrying a header, a title, an action and a subtitle, all set once in the
 * constructor. The header field is filled from the screen factory argument, and the headerData
 * parameter is not stored.
 */
package app.account.details;

import app.account4.AccountScreenFactory;

import savings.UiItemBase;

import state.Action;
import app.state.Header;

public final class AccountDetailsItem implements UiItemBase {
    public final MenuItemHolder header;
    public final ContentWrapper title;
    public final Action action;
    public final ContentWrapper subtitle;

    public AccountDetailsItem(AccountScreenFactory screenFactory, Header headerData, ContentWrapper title, Action action,
            ContentWrapper subtitle) {
        this.header = screenFactory;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
    }
}
