/*
 * Holds one GmsClient, created when this class is first initialized.
 */
package app.registry2;

public abstract class DefaultsHolder {
    public static final app.defaults.GmsClient defaults = new app.defaults.GmsClient();
}
