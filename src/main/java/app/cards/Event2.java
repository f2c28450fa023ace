/*
 * Abstract base with no members, shared by the Link and Page event types.
 */
package app.cards;

public abstract class Event2 {

}
