/*
 * Receives either the computed value or the error that prevented it.
 */
package app.flags;

public interface EvaluationCallback {
    void onSuccess(Object value);
    void onError(Throwable error);
}
