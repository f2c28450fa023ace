package app.state;

// LabelBase: Abstract base for the label variants.
public abstract class LabelBase extends DeepLinkTarget {

}
