package app.reflect2;

public class SharedInts {
  public static int value = 0;
}
