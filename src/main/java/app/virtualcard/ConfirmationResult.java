package app.virtualcard;

public abstract class ConfirmationResult {
}
