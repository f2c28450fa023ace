/*
 * A checked exception whose only state is the message passed up to Exception.
 */
package app.errors;

public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
