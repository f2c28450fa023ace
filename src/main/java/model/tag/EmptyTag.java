package model.tag;

public final class EmptyTag extends BaseTag {

  /**
   The shared instance of this class.
   */
  public static final EmptyTag instance = new EmptyTag();
}
