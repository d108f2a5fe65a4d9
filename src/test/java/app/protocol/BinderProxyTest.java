/*
 * Checks three binder proxies end to end against in-process Binder objects. The media-router
 * callback proxy sends each event with its own code, the route id and the optional extras, plus an
 * extra int for code 6 only. The notification-actions proxy reads a typed list and an int array
 * from replies. The image-picker stub is driven directly with raw parcels: it returns the delegate
 * as its handle, answers code 4 with the first image's URI and sends a failure back in the reply.
 */
package app.protocol;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cast.MediaMetadataParcel;
import cast.media.ImagePickerDelegate;
import cast.media.ImagePickerImpl;
import cast.media.ImagePickerProxy;
import cast.media.NotificationActionInfo;
import cast.media.NotificationActionsProxy;
import cast.media.PickerHints;
import dynamic.ObjectHolder;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    @Test
    public void proxyCallsReachTheReceivingBinder() throws Exception {
        List<Object> calls = new ArrayList<>();
        Binder router = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
                calls.add(code);
                calls.add(data.readString());
                // The extras are read through the helper that pairs a presence marker with the
                // bundle, so a null bundle comes back as null.
                Bundle extras = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                calls.add(extras == null ? null : extras.getString("k"));
                if (code == 6) {
                    calls.add(data.readInt());
                }
                // Each reply starts with the no-exception header that the proxy side reads before
                // any result.
                reply.writeNoException();
                return true;
            }
        };
        MediaRouterCallbackProxy proxy = new MediaRouterCallbackProxy(router);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        proxy.notifyRouteEvent("r1", bundle, 9);
        proxy.onRouteAdded("r2", null);
        proxy.onRouteRemoved("r3", bundle);
        proxy.onRouteChanged("r4", bundle);
        proxy.onRouteSelected("r5", bundle);
        // The event codes are notifyRouteEvent 6, onRouteAdded 3, onRouteRemoved 1, onRouteChanged
        // 2 and onRouteSelected 4. The null bundle sent with r2 shows up as null.
        assertEquals(Arrays.asList(6, "r1", "v", 9, 3, "r2", null, 1, "r3", "v", 2, "r4", "v", 4, "r5", "v"), calls);

        Binder actions = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
                reply.writeNoException();
                // Code 3 answers with one action in a typed list.
                if (code == 3) {
                    reply.writeTypedList(Arrays.asList(new NotificationActionInfo("PLAY", 7)));
                } else {
                    // Any other code echoes itself first, so the result {4, 0} shows that
                    // getCompactViewIndices used code 4.
                    reply.writeIntArray(new int[]{code, 0});
                }
                return true;
            }
        };
        NotificationActionsProxy actionsProxy = new NotificationActionsProxy(actions);
        NotificationActionInfo action = actionsProxy.getActions().get(0);
        assertEquals("PLAY", action.action);
        assertEquals(7, action.iconResId);
        assertArrayEquals(new int[]{4, 0}, actionsProxy.getCompactViewIndices());
    }

    @Test
    public void imagePickerHandleAndPickedImageComeBack() throws Exception {
        ImagePickerDelegate delegate = new ImagePickerDelegate();
        ImagePickerImpl stub = new ImagePickerImpl(delegate);
        // The handle returned over the binder wraps the same delegate the stub was built with.
        ObjectHolder<?> handle = (ObjectHolder<?>) new ImagePickerProxy(stub).getImagePicker();
        assertSame(delegate, handle.value);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cast.framework.media.IImagePicker");
        ParcelUtil.writeParcelable(data, new MediaMetadataParcel(Arrays.asList(Uri.parse("http://127.0.0.1/a.png"))));
        ParcelUtil.writeParcelable(data, new PickerHints(0, 10, 10));
        stub.transact(4, data, reply, 0);
        reply.readException();
        // A non-null parcelable in the reply is preceded by the marker int, followed here by the
        // first URI from the metadata.
        assertEquals(ParcelUtil.MARKER, reply.readInt());
        assertEquals(Uri.parse("http://127.0.0.1/a.png"), Uri.CREATOR.createFromParcel(reply));

        // Rewinds and empties the data parcel, and later the reply, so the second call sees only
        // its own arguments.
        data.setDataPosition(0);
        data.setDataSize(0);
        data.writeInterfaceToken("com.google.android.gms.cast.framework.media.IImagePicker");
        // Sends an empty image list and null hints.
        ParcelUtil.writeParcelable(data, new MediaMetadataParcel(new ArrayList<>()));
        ParcelUtil.writeParcelable(data, null);
        reply.setDataSize(0);
        stub.transact(4, data, reply, 0);
        // Null hints fail on the receiving end; the failure comes back in the reply.
        assertThrows(NullPointerException.class, reply::readException);
    }
}
