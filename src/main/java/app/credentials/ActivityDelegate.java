/*
 * Empty abstract base class that FontEntry extends; it declares no members.
 */
package app.credentials;

public abstract class ActivityDelegate {
}
