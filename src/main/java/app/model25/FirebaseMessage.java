/*
 * Stateless Result subtype with no fields, used through one shared INSTANCE.
 */
package app.model25;

public final class FirebaseMessage extends Result {

    public static final FirebaseMessage INSTANCE = new FirebaseMessage();

}
