/*
 * Android Binder interface for a remote service that fetches frames, queries state, opens
 * channels, starts requests and resolves locations. Every call may throw RemoteException when the
 * remote side fails, and four of the five calls return a handle object for the operation they
 * begin.
 */
package app.protocol;

import android.os.IInterface;
import android.os.RemoteException;

import cast.CastConfig;
import cast.ChannelHandle;
import cast.ChannelObserver;
import cast.LocationHandle;
import cast.RequestHandle;
import cast.ResolveCallback;
import cast.StateHandle;
import frames.FrameResult;
import frames.ImageInfo;
import wrapper.WrappedObject;

import java.util.Map;

public interface RemoteService extends IInterface {
    FrameResult fetchFrame(WrappedObject request, ImageInfo imageInfo, int displayId, int width, boolean isInputEmpty, long displayOverlayDelay, int displayOverlayOffsetX, int displayOverlayOffsetY, int displayOverlayImageOpacity) throws RemoteException;

    StateHandle queryState(WrappedObject request, WrappedObject queryStateRequest, WrappedObject locationTaskInfo) throws RemoteException;

    /**
     * Takes the site URL and channel token as plain strings, unlike the wrapped request objects
     * the other calls take.
     */
    ChannelHandle openChannel(String siteUrl, String channelToken, ChannelObserver observer) throws RemoteException;

    RequestHandle startRequest(WrappedObject request, CastConfig options, RequestMetadata callbacks, Map requestExtras) throws RemoteException;

    LocationHandle resolveLocation(CastConfig options, WrappedObject resolveLocationRequest, ResolveCallback callback) throws RemoteException;
}
