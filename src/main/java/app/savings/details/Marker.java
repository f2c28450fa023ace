package app.savings.details;

// Extends BaseValue
public abstract class Marker extends BaseValue {
}
