/*
 * AppException subtype that also offers a shared instance, EMPTY, whose message is null.
 */
package app.model44;

public final class EmptyLookup extends AppException{

    public static final EmptyLookup EMPTY=new EmptyLookup(null);

    public EmptyLookup(String message){

        super(message);
    }
}
