package app.share;

/** Says whether a new value is the same as the one before it. */
public interface ShareFilter {
    boolean areEquivalent(Object previous, Object next);
}
