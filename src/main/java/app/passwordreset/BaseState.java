/*
 * Abstract AbstractRecord subtype that adds no members; ActiveState builds on it.
 */
package app.passwordreset;

import app.core3.AbstractRecord;

public abstract class BaseState extends AbstractRecord {
}
