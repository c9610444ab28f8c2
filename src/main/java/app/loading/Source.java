package app.loading;

/** Opens sessions. */
public interface Source {
    Object createSession();
}
