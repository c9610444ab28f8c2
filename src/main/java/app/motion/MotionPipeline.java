package app.motion;

import app.renderers.Bindings;

/** The camera-motion renderer. */
public final class MotionPipeline implements Bindings {
}
