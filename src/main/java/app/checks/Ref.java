package app.checks;

/** A value kept between calls; EMPTY until one is kept. */
public final class Ref {
    public static final Object EMPTY = new Object();

    public Object value = EMPTY;
}
