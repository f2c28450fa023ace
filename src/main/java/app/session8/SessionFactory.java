/*
 * Builds a new ReportBuilder on each create call, pairing a fresh SettingsPage and
 * RequestConfigurer with the Labels and ScopedResolver given at construction, which are reused for
 * every build.
 */
package app.session8;

import app.report.Labels;
import app.report.Marker;
import app.report.ReportBuilder;
import app.request3.RequestConfigurer;
import app.savings.screens.SettingsPage;
import app.cards6.Session;
import app.lookup4.Resolver;
import app.scope.ScopedResolver;

import app.factory.Creator;

public final class SessionFactory implements Creator {

    public final Marker session;
    public final Resolver sessionScope;

    public SessionFactory(Labels labels, ScopedResolver resolver) {
        this.session = labels;
        this.sessionScope = resolver;
    }

    @Override
    public final Session create() {
        return new ReportBuilder(new SettingsPage(), new RequestConfigurer(), session, sessionScope);
    }
}
