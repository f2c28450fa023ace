/*
 * Abstract DeepLinkTarget subtype with no members; ListScreen and StopScreen extend it.
 */
package app.state;

public abstract class ContentKey extends DeepLinkTarget {
}
