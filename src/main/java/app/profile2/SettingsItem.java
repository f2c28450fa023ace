/*
 * Empty abstract base, extended by ProfileState, SettleAction, TokenSession and UserProfile.
 */
package app.profile2;

public abstract class SettingsItem {
}
