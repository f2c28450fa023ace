/*
 * Declares the abstract common parent of the tag records, adding nothing to AbstractRecord.
 */
package app.pin2;

import app.core3.AbstractRecord;

public abstract class BaseTag extends AbstractRecord {}
