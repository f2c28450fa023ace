package model.tag;

public final class NullTag extends BaseTag {

  /**
   The shared instance of this class.
   */
  public static final NullTag instance = new NullTag();
}
