package app.state;

public abstract class ParamKey extends BaseKey {
}
