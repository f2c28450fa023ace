/*
 * Request verbs a Request2 can carry: only Get and Post.
 */
package app.http2;

public enum HttpMethod {
    Get,
    Post;
    HttpMethod(){}

}
