/*
 * Abstract AbstractRecord base with no members, extended by OptionKind.
 */
package app.payment2;

import app.core3.AbstractRecord;

public abstract class Option extends AbstractRecord {
}
