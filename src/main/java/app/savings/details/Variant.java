package app.savings.details;

// Extends Root
public abstract class Variant extends Root {
}
