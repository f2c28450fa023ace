package app.codec14;

public final class Void extends SettleAction {

    public static final Void INSTANCE = new Void();

}
