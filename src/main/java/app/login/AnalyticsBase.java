/*
 * Abstract base type for analytics-related values, adding nothing to BaseValue.
 */
package app.login;

public abstract class AnalyticsBase extends BaseValue {
}
