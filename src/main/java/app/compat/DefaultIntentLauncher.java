/*
 * Abstract IntentLauncher subtype that adds only a public base id constant of zero.
 */
package app.compat;

public abstract class DefaultIntentLauncher extends IntentLauncher {
   public static final int BASE_ID = 0;
}
