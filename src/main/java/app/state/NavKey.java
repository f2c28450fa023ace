package app.state;

public abstract class NavKey extends DeepLinkTarget {
}
