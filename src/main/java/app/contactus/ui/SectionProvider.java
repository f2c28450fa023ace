/*
 * Builds the contact page's output flow from a source by combining four branches derived from it
 * with Objects2.merge. Each branch passes the source with an index from 4 to 7 to IndexedFlow and
 * wraps the result in SectionFlow stages that share this provider's repository and flag client.
 */
package app.contactus.ui;

import app.accountclosure.IndexedFlow;
import app.bridge.FlowTransform;
import app.flagclient.FlagClientHolder;
import app.state.HelpContacts;
import app.util3.Objects2;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

public final class SectionProvider implements FlowTransform {
    public final HelpContacts repository;
    public final FlagClientHolder resolver;

    public SectionProvider(HelpContacts helpContacts, FlagClientHolder flagClientHolder) {
        this.repository = helpContacts;
        this.resolver = flagClientHolder;
    }

    @Override // app.bridge.FlowTransform
    public final kotlinx.coroutines.flow.Flow transform(x0_2 source) {
        // Index 4 runs two stages: Success becomes a FlagPair, then a MessageThread. Index 5 runs
        // the TextValue handler, index 6 the Done handler and index 7 the Idle handler.
        return Objects2.merge(new g_2[]{new SectionFlow(new SectionFlow(new IndexedFlow(source, 4), this, 2), this, 3), new SectionFlow(new IndexedFlow(source, 5), this, 1), new SectionFlow(new IndexedFlow(source, 6), this, 4), new SectionFlow(new IndexedFlow(source, 7), this, 0)});
    }
}
