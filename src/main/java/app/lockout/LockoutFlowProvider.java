/*
 * Splits one shared flow into four lockout pipelines and hands them to t70.k_2.v1. The flag
 * pipeline chains two stages: mode 1 reads the flags into a FlagPair, and mode 2 turns that into
 * card state. The other pipelines map a TokenRequest to a session token (mode 3), emit a
 * MenuItemHolder holding null (mode 0), or emit response options (mode 4).
 */
package app.lockout;

import app.account4.AccountScreenFactory;
import app.bridge.FlowTransform;
import app.flow13.SwitchFlowCollector;
import clients.ClientHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

public final class LockoutFlowProvider implements FlowTransform {
    public final AccountScreenFactory repository;
    /**
     * Supplies the client that the flag-reading branch of AccountLockoutCollector queries.
     */
    public final ClientHolder resources;

    public LockoutFlowProvider(AccountScreenFactory repository, ClientHolder resources) {
        this.repository = repository;
        this.resources = resources;
    }

    @Override
    public final Flow transform(x0_2 sharedFlow) {
        Flow[] flows = new Flow[4];
        // Flags are read first, then mapped to the screen state
        SwitchFlowCollector flagSource = new SwitchFlowCollector(sharedFlow, 2);
        LockoutMappedFlow flagFlow = new LockoutMappedFlow(flagSource, this, 1);
        flows[0] = new LockoutMappedFlow(flagFlow, this, 2);
        flows[1] = new LockoutMappedFlow(new SwitchFlowCollector(sharedFlow, 3), this, 3);
        flows[2] = new LockoutMappedFlow(new SwitchFlowCollector(sharedFlow, 4), this, 0);
        flows[3] = new LockoutMappedFlow(new SwitchFlowCollector(sharedFlow, 5), this, 4);
        return t70.k_2.v1(flows);
    }
}
