package app.renderers;

/** A renderer that the player drives. */
public interface Bindings {
}
