/*
 * Exposes the shared BuiltInsHolder singleton as the interface constant DEFAULT.
 */
package app.builtins;

public interface BuiltInsProvider {

    BuiltInsHolder DEFAULT = BuiltInsHolder.INSTANCE;
}
