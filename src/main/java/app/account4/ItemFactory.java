/*
 * Model factory that stores an item source and a resolver and passes both into a new
 * JazzOnboardingNavGraph on every create call.
 */
package app.account4;

import app.cards.navigation.JazzOnboardingNavGraph;
import app.cards6.ScreenModel;
import app.factory.ModelFactory;
import app.lookup.DefaultResolver;
import app.lookup4.Resolver;
import app.payments3.ItemSource;

public final class ItemFactory implements ModelFactory {
    public final ItemSource source;
    public final Resolver repository;

    /**
     * The resolver arrives as a DefaultResolver but is stored under the wider Resolver type;
     * neither argument is checked here.
     */
    public ItemFactory(final ItemSource source, final DefaultResolver repository) {
        this.source = source;
        this.repository = repository;
    }

    @Override
    public ScreenModel create() {
        return new JazzOnboardingNavGraph(source, repository);
    }
}
