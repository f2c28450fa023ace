package app.virtualcard;

public abstract class MarkerBase extends ConfirmationResult{
}
