package app.storage;

import android.content.Context;

import java.io.File;

/** Names a store's file under the app's files folder, by the store's kind. */
public final class FileLocator {
    private final Context context;
    private final int kind;

    public FileLocator(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File file() {
        return new File(context.getFilesDir(), "store_" + kind + ".preferences");
    }
}
