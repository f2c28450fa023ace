package app.events3;

import app.ui.util.CardStateHolder;

public final class ProcessingException extends CardStateHolder {
    public ProcessingException() {
    }

    public ProcessingException(String message) {
        super(message);
    }
}
