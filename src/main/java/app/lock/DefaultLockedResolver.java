/*
 * Resolver whose fail ignores its storage and id and always yields a MaskedValue with a null value
 * and the flag set to true.
 */
package app.lock;

public final class DefaultLockedResolver extends RxCallFactory {
    @Override
    public final MaskedValue fail(Object argStorage, String argId) {
        return new MaskedValue(null, true);
    }

    public DefaultLockedResolver(String defaultValueAndroidId, Lockable lockable) {
        super(defaultValueAndroidId, lockable);
    }
}
