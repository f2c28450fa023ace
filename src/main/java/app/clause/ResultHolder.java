package app.clause;

import function.NullaryFunction;

public final class ResultHolder {
    public final NullaryFunction delegate;

    public ResultHolder(NullaryFunction supplier) {
        this.delegate = supplier;
    }
}
