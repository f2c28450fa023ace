/*
 * Abstract base over Anchor2 for clauses that report an optional tint through getTint.
 */
package app.clause;

import app.option.BaseSpec;

public abstract class Decor extends Anchor2{
    public Decor(){
    }


    public abstract BaseSpec getTint();
}
