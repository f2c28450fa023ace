/*
 * Holds one static ImagePipeline that anyone can assign; it stays null until something sets it.
 */
package app.image;

public final class RegistryHolder {
   public static final RegistryHolder INSTANCE = new RegistryHolder();
   public static ImagePipeline registry;
}
