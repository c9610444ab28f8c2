/* Stand-in for the Flutter engine (a host program, not rebuilt): the accessibility bridge. */
package io.flutter.view;

public class h_2 {
}
