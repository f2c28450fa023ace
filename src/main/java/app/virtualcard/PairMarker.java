package app.virtualcard;

public final class PairMarker extends MarkerBase {
    public static final PairMarker FIRST = new PairMarker();
    public static final PairMarker SECOND = new PairMarker();
}
