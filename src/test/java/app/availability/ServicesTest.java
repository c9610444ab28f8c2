/*
 * Robolectric tests of four DelegatingHandler uses: the availability code for the services package
 * against a minimum version, with its caching; wrapping a binder as a Messenger or a
 * MessengerCompat by its interface descriptor; the config client's flushQueue fetching only while
 * a listener waits; and a backend factory looked up by name.
 */
package app.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import app.apps.AppInstance;
import app.clients.ApiClient;
import app.dispatch.DelegatingHandler;
import app.installs.InstallationsApi;
import app.messaging.MessengerCompat;
import app.realtime.ConfigCache;
import app.realtime.MetadataStore;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * Installs a fake package under the services package name, with the given long version code,
     * in the shadow package manager.
     */
    private void install(long version) {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.google.android.gms";
        p.setLongVersionCode(version);
        shadowOf(c.getPackageManager()).installPackage(p);
    }

    /**
     * An ApiClient whose only answer is the minimum version v.
     */
    private static ApiClient min(int v) {
        return () -> v;
    }

    @Test
    public void availabilityChecksPlayServicesAndCachesByMinVersion() {
        DelegatingHandler h = new DelegatingHandler(18);
        // Codes asserted in order: 1 with no package, and still 1 for min 10 after version 20 is
        // installed, so an earlier answer for the same minimum is kept; then 2 for min 30, 0 for
        // min 20, and 0 for a new min 15 after removal.
        assertEquals(1, h.lookupCachedCode(c, min(10)));
        install(20);
        assertEquals(1, h.lookupCachedCode(c, min(10)));
        assertEquals(2, h.lookupCachedCode(c, min(30)));
        assertEquals(0, h.lookupCachedCode(c, min(20)));
        shadowOf(c.getPackageManager()).removePackage("com.google.android.gms");
        assertEquals(0, h.lookupCachedCode(c, min(15)));
        // A null context or a null client throws NullPointerException.
        assertThrows(NullPointerException.class, () -> h.lookupCachedCode(null, min(1)));
        assertThrows(NullPointerException.class, () -> h.lookupCachedCode(c, null));
    }

    @Test
    public void messengerWrapsBinderByDescriptor() throws Exception {
        List<Integer> got = new ArrayList<>();
        // Records each message the main handler receives by its what.
        Handler main = new Handler(Looper.getMainLooper(), m -> got.add(m.what));
        ((Messenger) new DelegatingHandler(new Messenger(main).getBinder()).first).send(Message.obtain(null, 7));
        shadowOf(Looper.getMainLooper()).idle();
        // A binder under MessengerCompat's descriptor whose transact checks that descriptor and
        // records the message parceled into it; the handler's second field wraps it as a
        // MessengerCompat.
        Binder compat = new Binder(MessengerCompat.DESCRIPTOR) {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(MessengerCompat.DESCRIPTOR);
                return got.add(Message.CREATOR.createFromParcel(data).what);
            }
        };
        ((MessengerCompat) new DelegatingHandler(compat).second).send(Message.obtain(null, 8));
        assertEquals(List.of(7, 8), got);
        // A binder with any other descriptor makes the constructor throw RemoteException.
        assertThrows(RemoteException.class, () -> new DelegatingHandler(new Binder("other")));
    }

    @Test
    public void flushQueueRetriesOnlyWhileListenersWait() throws Exception {
        // A single thread; by the executor's default policy, delayed tasks still run after
        // shutdown, so awaitTermination waits for them.
        ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(1);
        AtomicInteger fetches = new AtomicInteger();
        // The fetch counts its calls and returns the count as the fetched value.
        DelegatingHandler h = new DelegatingHandler(new AppInstance(), new InstallationsApi(),
                fetches::incrementAndGet, new ConfigCache(), c, "key", new MetadataStore(), ex);
        // No listener waits yet, so this flush must fetch nothing; had it fetched, the later
        // delivery would be 2 instead of 1.
        h.flushQueue();
        List<Object> got = new ArrayList<>();
        ((Set<Consumer<Object>>) h.first).add(got::add);
        // The handler's first field is the listener set; with one listener added, this flush
        // fetches once and delivers 1.
        h.flushQueue();
        ex.shutdown();
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of(1), got);
    }

    @Test
    public void backendFactoryComesFromManifest() {
        DelegatingHandler h = new DelegatingHandler(c, 0, false);
        // The name cct resolves to the CCT backend factory, which the test name says comes from
        // the manifest; an unknown name gives null.
        assertEquals(CctBackendFactory.class, h.getBackendFactory("cct").getClass());
        assertNull(h.getBackendFactory("other"));
    }
}
