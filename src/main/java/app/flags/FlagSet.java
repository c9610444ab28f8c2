package app.flags;

/** A set of flags that a holder keeps. */
public class FlagSet {
}
