package app.biometrics;

/**
 * The host that biometric results are sent to and listened for on; the screens hand it on and
 * cast it to {@link BiometricsListenerRegistry} to use it.
 */
public interface SchemaHost {
}
