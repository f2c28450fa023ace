/*
 * Abstract base with no members, extended by BooleanConfigValue.
 */
package app.otp;

public abstract class ConfigValue {
}
