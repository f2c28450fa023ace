/*
 * Abstract base record that ErrorState extends; it declares no members.
 */
package app.cards.activation;

import app.core3.AbstractRecord;

public abstract class BaseState extends AbstractRecord {
}
