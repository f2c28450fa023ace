package shared;

/**
 * Key values of the hidden-string code.
 */
public final class HotelSeed {
    private HotelSeed() {
    }

    public static int get() {
        return 0;
    }
}
