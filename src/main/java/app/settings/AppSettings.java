package app.settings;

/** The app's settings, as last fetched. */
public class AppSettings {
}
