/*
 * Turns a Payload into a FailureEventFactory by passing each SessionInfo of an ItemList to the
 * client's d method and wrapping the resulting SessionConfig list in a Multiple. The kind fixed at
 * construction decides whether entries are filtered on evaluationReasons. A payload equal to
 * Unknown.UNKNOWN yields Unknown.INSTANCE, and any other payload throws y_2.
 */
package app.mapping7;

import androidx.fragment.app.y_2;

import com.launchdarkly.sdk.m_2;

import app.state5.FailureEventFactory;
import app.state5.Multiple;
import app.state5.Unknown;

import app.config6.SessionConfig;

import app.model28.Payload;
import app.model28.SessionInfo;
import app.model28.ItemList;

import app.text3.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the items of a payload through the client into a result. Kind 0 keeps
 * only the mapped entries whose flag is set; every other kind keeps all of them.
 */
public final class ResultMapper {

    public final int kind;
    public final Object source;

    /**
     * Every kind stores the client unchanged; kind alters behavior only later, in map.
     */
    public ResultMapper(m_2 ldClient, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = ldClient;
                break;
            case 2:
                this.source = ldClient;
                break;
            default:
                this.source = ldClient;
                break;
        }
    }

    /**
     * Wraps another mapper with kind 3, which map handles in its default branch.
     */
    public ResultMapper(ResultMapper other) {
        this.kind = 3;
        this.source = other;
    }

    public FailureEventFactory map(Payload payload) {
        // Remains Unknown.INSTANCE when the payload equals Unknown.UNKNOWN.
        FailureEventFactory result = Unknown.INSTANCE;
        switch (kind) {
            case 0: {
                if (payload instanceof ItemList) {
                    ItemList items = (ItemList) payload;
                    m_2 client = (m_2) source;
                    // The capacity comes from CollectionHelper.sizeOrDefault with 10 as the
                    // fallback and only presizes the list.
                    List<SessionConfig> all = new ArrayList<>(CollectionHelper.sizeOrDefault(items.items, 10));
                    for (SessionInfo session : items.items) {
                        all.add(client.d(session));
                    }
                    List<SessionConfig> active = new ArrayList<>();
                    for (SessionConfig s : all) {
                        // Only entries whose evaluationReasons is true are kept; e.g. three
                        // sessions flagged true, false, true give a Multiple of two.
                        if (s.evaluationReasons) active.add(s);
                    }
                    result = new Multiple(active);
                } else if (payload.equals(app.model28.Unknown.UNKNOWN)) {
                    // leave unmapped
                } else {
                    // A payload that is neither an ItemList nor UNKNOWN throws y_2 with code 12.
                    throw new y_2(12);
                }
                break;
            }
            default: {
                if (payload instanceof ItemList) {
                    ItemList items = (ItemList) payload;
                    m_2 client = (m_2) source;
                    List<SessionConfig> all = new ArrayList<>(CollectionHelper.sizeOrDefault(items.items, 10));
                    for (SessionInfo session : items.items) {
                        all.add(client.d(session));
                    }
                    // Unlike kind 0, the mapped list is passed on without filtering.
                    result = new Multiple(all);
                } else if (payload.equals(app.model28.Unknown.UNKNOWN)) {
                    // leave unmapped
                } else {
                    throw new y_2(12);
                }
                break;
            }
        }
        return result;
    }
}
