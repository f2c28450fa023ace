/*
 * A flow collector that mirrors add and remove events into a list and publishes to a MutableState
 * whether that list is non-empty. mode chooses which Detail types count. Mode 0 uses AddEvent and
 * GmsClient, mode 1 uses CardStateHolder and MenuItemHolder, and any other mode uses ComponentHost
 * for adds and ClearEvent or RemoveEvent for removals. The flow calls a for each value, and a
 * passes it to handleEvent as a Detail.
 */
package app.flow21;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.h_2;

public final class SubscriptionCollector implements h_2 {
    /**
     * Fixed at construction. Values other than 0 and 1 all take the default branch.
     */
    public final int mode;
    /**
     * The list is supplied by the caller, and this collector changes it on every event.
     */
    public final List items;
    public final MutableState state;

    public SubscriptionCollector(ArrayList items, MutableState viewOpen, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = viewOpen;
    }

    public final Object handleEvent(Detail event) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                if (event instanceof AddEvent) {
                    // Duplicates are kept. ArrayList.remove drops only the first equal element, so
                    // an event added twice needs two removals before the state turns false.
                    items.add(event);
                } else if (event instanceof GmsClient) {
                    // Matched with equals. Removing an event that was never added leaves the list
                    // and the state unchanged.
                    items.remove(((GmsClient) event).event);
                }

                boolean empty = ((Collection<?>) items).isEmpty();
                // Reduces to !empty
                this.state.setValue((empty || 1 != 0) && (!empty || 1 == 0));
                return unit;
            case 1:
                if (event instanceof CardStateHolder) {
                    items.add(event);
                } else if (event instanceof MenuItemHolder) {
                    items.remove(((MenuItemHolder) event).event);
                }
                // The state is written after every event, including event types this mode ignores.
                this.state.setValue(!((Collection<?>) items).isEmpty());
                return unit;

            default:
                if (event instanceof ComponentHost) {
                    items.add(event);
                } else if (event instanceof ClearEvent) {
                    items.remove(((ClearEvent) event).event);
                } else if (event instanceof RemoveEvent) {
                    items.remove(((RemoveEvent) event).event);
                }

                this.state.setValue((boolean) (!((Collection<?>) items).isEmpty()));
                return unit;
        }
    }

    /**
     * A value that is not a Detail throws ClassCastException. The mode-specific handling happens
     * inside handleEvent.
     */
    public final Object a(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                handleEvent((Detail) value);
                break;
            }
            case 1: {
                handleEvent((Detail) value);
                break;
            }
            default: {
                handleEvent((Detail) value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
