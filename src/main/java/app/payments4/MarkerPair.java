package app.payments4;

public final class MarkerPair extends BaseWrapper {

    public static final  MarkerPair first = new MarkerPair();
    public static final  MarkerPair second = new MarkerPair();


}
