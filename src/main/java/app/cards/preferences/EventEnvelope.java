package app.cards.preferences;

/**
 * An event of the card preferences screen that the event logger records.
 */
public interface EventEnvelope {
}
