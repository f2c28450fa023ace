package app.session6;

/**
 * Holds a connection result together with an error code.
 */
public final class ConnectionError {

    public final int errorCode;
    public final f7.b_2 connectionResult;

    /**
     * Creates ConnectionError instance.
     *
     * @param connectionResult the connection result, must not be null
     * @param errorCode        the error code
     */
    public ConnectionError(final f7.b_2 connectionResult, final int errorCode) {
        w4.k_2.J(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

}
