/* Stand-in for the transport library's discovery service (outside code that no registry serves): the
 * manifest lists the transport backends in its meta-data. */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
