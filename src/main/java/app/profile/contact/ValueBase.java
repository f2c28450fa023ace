/*
 * Empty abstract base that EnabledValue and StateValue extend.
 */
package app.profile.contact;

public abstract class ValueBase {
}
