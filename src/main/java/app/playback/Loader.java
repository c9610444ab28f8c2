package app.playback;

import android.os.Handler;

/** Loads on its handler's thread; each refresh is counted. */
public class Loader {
    public final Handler handler;
    public int refreshes;

    public Loader(Handler handler) {
        this.handler = handler;
    }

    public void refresh() {
        refreshes++;
    }
}
