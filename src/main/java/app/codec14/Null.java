package app.codec14;

public final class Null extends SettleAction {

    public static final Null INSTANCE = new Null();

}
