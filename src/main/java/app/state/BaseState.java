/*
 * Abstract marker type that adds nothing to DeepLinkTarget; subclasses inherit its behaviour
 * unchanged.
 */
package app.state;

public abstract class BaseState extends DeepLinkTarget {

}
