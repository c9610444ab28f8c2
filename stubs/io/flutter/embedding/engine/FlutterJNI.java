/* Stand-in for the Flutter engine (a host program, not rebuilt): the engine's native interface. */
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
