package zs;

/**
 * Key values of the hidden-string code.
 */
public final class AuxiliaryKeyProvider {
    private AuxiliaryKeyProvider() {
    }

    public static int seed() {
        return 0;
    }
}
