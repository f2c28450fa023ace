/*
 * Passes offline message updates and removals straight to the messages listener of the AmsMessages
 * given at construction, fetching that listener anew on each call.
 */
package com.evdedex.messaging.model;

import com.evdedex.messaging.offline.OfflineMessagesRepositoryImpl;

/**
 * Forwards offline message events to the messages listener of {@link AmsMessages}.
 */
public class AmsMessages$1 implements OfflineMessagesRepositoryImpl.OfflineMessagesListener {
    public final AmsMessages this$0;

    public AmsMessages$1(AmsMessages amsMessages) {
        this.this$0 = amsMessages;
    }

    @Override
    public void onUpdateMessages(long firstId, long lastId) {
        this.this$0.getMessagesListener().onUpdateMessages(firstId, lastId);
    }

    @Override
    public void removeMessageByEventId(String eventId) {
        this.this$0.getMessagesListener().removeMessageByEventId(eventId);
    }
}
