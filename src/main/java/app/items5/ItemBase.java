/*
 * Base for the items, storing the Duration each subclass passes up; EMPTY is a blank ComposedItem
 * with Idle status.
 */
package app.items5;

import app.key.Duration;
import app.key.Idle;

public abstract class ItemBase
{
  public static final ComposedItem EMPTY = new ComposedItem("", "", null, Idle.INSTANCE);
  public final Duration config;
  
  public ItemBase(Duration paramCardStatus)
  {
    config = paramCardStatus;
  }
}
