/*
 * Abstract parent with no state, extended by FlowWrapper, SourceListenerPair and StateHolder.
 */
package app.flow23;

public abstract class EventBase {
   public EventBase() {
   }
}
