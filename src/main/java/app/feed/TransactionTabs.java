/*
 * Builds the shared tabs key once, when the class is initialised, from a new RetryPolicy, the
 * empty beneficiaries and two wrapped string-resource texts. The scheduled title is passed to
 * CompositeKey before the main title.
 */
package app.feed;

import com.selvenia.android.R;

import app.factories.RetryPolicy;
import app.functional.Functional;

public abstract class TransactionTabs {
    public static final CompositeKey tabs;

    static {
        RetryPolicy retryPolicy = new RetryPolicy();
        Beneficiaries empty = Beneficiaries.EMPTY;
        TabTitle title = Functional.wrap(app.text.TextFactory.create(R.string.transactions_title, null, null, false, 14));
        TabTitle scheduledTitle = Functional.wrap(app.text.TextFactory.create(R.string.transactions_title_scheduled, null, null, false, 14));
        tabs = new CompositeKey(retryPolicy, empty, scheduledTitle, title);
    }
}
