/*
 * Immutable holder of five collaborators for the autopay feature; it stores its constructor
 * arguments as given, with no checks or logic.
 */
package app.autopay;

import app.autopay2.AutoPayFormatter;
import app.autopay2.AutoPayLabelFactory;
import app.autopay2.LabelFactory;
import app.card2.CardHelpers;
import app.cards4.CardUtils;
import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;
import presentation.BannerStates;

public final class AutoPayDependencies implements Item {

    public final CardHelpers      session;
    public final DateFormatter    repository;
    public final LabelFactory     gateway;
    public final BannerStates     tracker;
    public final AutoPayFormatter formatter;

    public AutoPayDependencies(CardHelpers sessionCache, LocalizedDateFormatter accountRepository, AutoPayLabelFactory autoPayGateway, BannerStates analyticsTracker, CardUtils dateFormatter) {
        // Parameter names differ from the fields they fill: accountRepository goes to repository,
        // autoPayGateway to gateway, analyticsTracker to tracker and dateFormatter to formatter.
        this.session    = sessionCache;
        this.repository = accountRepository;
        this.gateway    = autoPayGateway;
        this.tracker    = analyticsTracker;
        this.formatter  = dateFormatter;
    }
}
