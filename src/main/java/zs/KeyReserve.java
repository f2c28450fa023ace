package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyReserve {
    private KeyReserve() {
    }

    public static int seed() {
        return 0;
    }
}
