package model;

public final class Empty extends LabelChoice {
   public static final Empty INSTANCE = new Empty();
}
