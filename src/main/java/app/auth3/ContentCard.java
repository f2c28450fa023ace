package app.auth3;

/**
 * Base of the authentication events: a token text, no status or an unknown status.
 */
public abstract class ContentCard {

    public ContentCard() {
    }
}
