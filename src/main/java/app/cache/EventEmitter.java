/*
 * Publishes a content card to a Subject wrapped in Optional.of, so a null card throws
 * NullPointerException before reaching the subject.
 */
package app.cache;

import java.util.Optional;

import app.auth3.ContentCard;
import events.Subject;
import events.SubjectBase;

public final class EventEmitter {
    public final Subject subject;

    public EventEmitter(SubjectBase subject) {
        this.subject = subject;
    }

    public final void emit(ContentCard content) {
        this.subject.onNext(Optional.of(content));
    }
}
