package app.messaging;

import android.os.Binder;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends messages to a binder that speaks the compat messenger interface. */
public final class MessengerCompat {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    public static final int SEND = Binder.FIRST_CALL_TRANSACTION;

    private final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    /** One-way: the interface token, then the message. */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            message.writeToParcel(data, 0);
            binder.transact(SEND, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
