/*
 * Singleton State for the loading case, with class-based equality and a constant hash.
 */
package app.flow9;

import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;

public final class LoadingState extends State {
  public static final LoadingState INSTANCE = new LoadingState();
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingState)) return false;
    LoadingState other = (LoadingState) o;
    return true;
  }
  @Override
  public int hashCode() {
    return 224072430;
  }
  @Override
  public String toString() {
    int a1 = PcgRandom.getInt();
    // The key inverts a1 ^ 0x57c9, so a fresh PcgRandom value gives a fresh short key on each
    // call.
    return FileUtils2.decodeString("", (short) ~(a1 ^ 0x57c9));
  }
}
