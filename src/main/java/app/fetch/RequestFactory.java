/*
 * Offers four request entry points over one `Session`, and each runs the same three steps. It
 * pairs the session with the request in a `CalendarStyleHolder`, runs it through
 * `ClientBuilder.execute`, then maps the raw stream with a `DispatchFunction` around an extractor.
 * `getData` and `fetchData` take `Described` requests and use `ResponseExtractor`, while
 * `postData` and `putData` take `Component` requests and use `MessageExtractor`. The methods
 * differ only in the extractor's mode flag and the `DispatchFunction` code.
 */
package app.fetch;

import app.api.Component;
import app.api.Described;
import app.calendar.CalendarStyleHolder;
import app.calendar.Session;
import app.reactive.mapping.MappedFlow;
import app.reactive.operators.ReactiveFlow;
import app.state3.DispatchFunction;

public final class RequestFactory implements MenuItemHolder {
    public final ClientBuilder factory = new ClientBuilder();
    public final Session config;

    public RequestFactory(Session session) {
        this.config = session;
    }

    public final MappedFlow getData(Described request) {
        Session config = this.config;
        // A null session fails here with a `NullPointerException` before the request is built.
        config.getClass();
        ReactiveFlow raw = ClientBuilder.execute(new CalendarStyleHolder(config, request));
        // Mode 0 here and mode 1 in `fetchData` are the only difference between the two
        // `ResponseExtractor` uses.
        ResponseExtractor extractor = new ResponseExtractor(this, request, 0);
        DispatchFunction client = new DispatchFunction(6, extractor);
        return new MappedFlow(raw, client, 1);
    }

    public final MappedFlow fetchData(Described request) {
        Session config = this.config;
        config.getClass();
        ReactiveFlow raw = ClientBuilder.execute(new CalendarStyleHolder(config, request));
        ResponseExtractor extractor = new ResponseExtractor(this, request, 1);
        DispatchFunction client = new DispatchFunction(8, extractor);
        return new MappedFlow(raw, client, 1);
    }

    public final MappedFlow postData(Component request) {
        Session config = this.config;
        config.getClass();
        ReactiveFlow raw = ClientBuilder.execute(new CalendarStyleHolder(config, request));
        // `postData` uses mode 0 and `putData` uses mode 1 of the same `MessageExtractor`.
        MessageExtractor extractor = new MessageExtractor(this, request, 0);
        DispatchFunction client = new DispatchFunction(9, extractor);
        return new MappedFlow(raw, client, 1);
    }

    public final MappedFlow putData(Component request) {
        Session config = this.config;
        config.getClass();
        ReactiveFlow raw = ClientBuilder.execute(new CalendarStyleHolder(config, request));
        MessageExtractor extractor = new MessageExtractor(this, request, 1);
        DispatchFunction client = new DispatchFunction(7, extractor);
        return new MappedFlow(raw, client, 1);
    }
}
