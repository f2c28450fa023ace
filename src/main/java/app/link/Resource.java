/*
 * Abstract base that requires each resource to expose a title, URL and path.
 */
package app.link;

public abstract class Resource {
	public abstract String getTitle();

	public abstract String getUrl();

	public abstract String getPath();
}
