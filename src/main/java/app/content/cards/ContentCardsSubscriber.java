/*
 * Braze IEventSubscriber that hands each event to one of two static hooks on a
 * ContentCardsFragment. Which hook is used depends on the kind fixed at construction.
 */
package app.content.cards;

import androidx.activity.b_2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    public final int kind;
    public final ContentCardsFragment fragment;

    public ContentCardsSubscriber(ContentCardsFragment contentCardsFragment, int kind) {
        this.kind = kind;
        this.fragment = contentCardsFragment;
    }

    // kind selects which fragment callback receives the event
    @Override
    public final void trigger(Object obj) {
        ContentCardsFragment contentCardsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // For kind 0 the event object must be a ContentCardsUpdatedEvent, or the cast
                // throws ClassCastException.
                ContentCardsFragment.i(contentCardsFragment, (ContentCardsUpdatedEvent) obj);
                return;
            default:
                // For every other kind the event goes to b_2.C first, and the fragment hook then
                // receives only the fragment.
                b_2.C(obj);
                ContentCardsFragment.j(contentCardsFragment);
                return;
        }
    }
}
