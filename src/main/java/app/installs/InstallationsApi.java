package app.installs;

/** The app's installation, which the config server knows. */
public class InstallationsApi {
}
