/*
 * Abstract root with no members; Detail, Envelope, Placeholder and Target extend it.
 */
package app.model16;

public abstract class Base {
}
