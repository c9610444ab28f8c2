package app.crash;

/** Sends the crash reports, for the current session too when urgent. */
public final class SendOperation {
    public final CrashController controller;
    public final boolean urgent;

    public SendOperation(CrashController controller, boolean urgent) {
        this.controller = controller;
        this.urgent = urgent;
    }
}
