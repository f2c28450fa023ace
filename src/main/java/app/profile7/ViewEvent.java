/*
 * Abstract, member-free base that ResetEvent, StateChangeEvent and WrappedAction extend.
 */
package app.profile7;

import app.core3.AbstractRecord;

public abstract class ViewEvent extends AbstractRecord {
}
