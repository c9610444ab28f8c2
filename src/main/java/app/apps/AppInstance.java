package app.apps;

/** The app that the config is for. */
public class AppInstance {
}
