package app.passwordreset;

public final class NoOpHandler implements ConnectionMetadata {}
