package app.session6;

/**
 * Listener to handle connection events.
 */
public interface ConnectionListener {

    /**
     * The callback used to notify on connection.
     */
    void onConnected();

    /**
     * The callback used to notify on suspended connection.
     *
     * @param cause the cause of connection suspension
     */
    void onConnectionSuspended(int cause);

}
