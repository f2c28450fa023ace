/*
 * Abstract AbstractRecord subtype shared by ResultState and ErrorState, the events LogStateAction
 * logs.
 */
package app.passwordreset;

import app.core3.AbstractRecord;

public abstract class Event2 extends AbstractRecord {}
