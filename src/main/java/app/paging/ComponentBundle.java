/*
 * Groups a page state, client config, indication instance and scope factory under final fields,
 * and creates a FlingScrollConnection bound to the bundle. The constructor null-checks the page
 * state and session before it assigns anything.
 */
package app.paging;

import app.compose.lambdas.ScopeFactory;
import app.function.Thunk;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.state11.ClientConfig;
import app.state11.DefaultClientConfig;
import app.state11.IndicationInstance;
import app.util3.Objects2;

public final class ComponentBundle {

    public final PageState context;

    public final ClientConfig repository;

    public final IndicationInstance session;

    public final Thunk scope;

    public final FlingScrollConnection worker;

    public ComponentBundle(PageState pageState, DefaultClientConfig clientConfig, IndicationInstance sessionInfo, ScopeFactory scopeFactory) {
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        Objects2.checkNotNull(pageState, ByteStreams.decodeStringWithKey("", (short) ((nextInt | -11474) & ((~nextInt) | 11473)), (short) ((nextInt2 | -11496) & ((~nextInt2) | 11495))));
        Objects2.checkNotNull(sessionInfo, AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ -13922)));
        this.context = pageState;
        // clientConfig and scopeFactory are stored without a null check.
        this.repository = clientConfig;
        this.session = sessionInfo;
        this.scope = scopeFactory;
        // Built only after every other field is assigned, because the connection receives this
        // before the constructor returns.
        this.worker = new FlingScrollConnection(this);
    }
}
