package annotation.values;

/**
 * Base of the annotation values (maps, named maps, options, session tokens).
 */
public class AccountRef {

    public AccountRef() {
    }
}
