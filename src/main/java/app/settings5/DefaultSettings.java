/*
 * Empty Payload implementation with no state or members of its own.
 */
package app.settings5;

public final class DefaultSettings implements Payload {
}
