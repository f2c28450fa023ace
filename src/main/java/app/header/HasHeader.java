package app.header;

/**
 * Implemented by types that can return their Header on request.
 */
public interface HasHeader {
    public Header getHeader();
}
