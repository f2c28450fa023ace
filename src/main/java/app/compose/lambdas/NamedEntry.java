/*
 * Immutable pair of a name and a LayoutNode payload, whose depth CandidateSet compares.
 */
package app.compose.lambdas;

public final class NamedEntry {
   public final String name;
   public final LayoutNode payload;

   public NamedEntry(String name, LayoutNode payload) {
      this.name = name;
      this.payload = payload;
   }
}
