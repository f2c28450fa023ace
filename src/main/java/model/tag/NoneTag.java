package model.tag;

/**
 A tag that carries no value.
 */
public final class NoneTag extends TagBase {

  /**
   The shared instance of this class.
   */
  public static final NoneTag instance = new NoneTag();
}
