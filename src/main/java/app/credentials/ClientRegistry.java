/*
 * Empty abstract base that gives Footer and ItemList a shared supertype.
 */
package app.credentials;

public abstract class ClientRegistry {
}
