package app.binding3;

/**
 * The mode a {@link BindingKey} binds its key in.
 */
public interface GmsClient {
}
