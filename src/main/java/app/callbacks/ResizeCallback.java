package app.callbacks;

/** Told when a platform view has been resized. */
public interface ResizeCallback {
}
