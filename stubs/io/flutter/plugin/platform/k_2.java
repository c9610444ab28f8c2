/* Stand-in for the Flutter engine (a host program, not rebuilt): the platform-views delegate. */
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.h_2;

public interface k_2 {
    View j(int id);

    boolean w(int id);

    void z();

    void f(h_2 bridge);
}
