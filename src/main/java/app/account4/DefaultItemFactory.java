/*
 * Model factory whose create call returns a new ReportCardNavGraphBuilder as the screen model each
 * time.
 */
package app.account4;

import app.cards6.ScreenModel;
import app.factory.ModelFactory;
import app.payments3.ReportCardNavGraphBuilder;

public final class DefaultItemFactory implements ModelFactory {
    @Override
    public ScreenModel create() {
        return new ReportCardNavGraphBuilder();
    }
}
