package app.renderers;

/** Told of a renderer's events. */
public interface RendererListener {
}
