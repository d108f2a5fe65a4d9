/*
 * One object stands in for many single-method callback interfaces: the constructor records a kind
 * and a source object, and each interface method casts source to the type that method needs.
 * notifyListeners, applyTo, sendEvent, onStateChanged and onSuccess also switch on kind, so the
 * caller must pair kind, source and the interface it calls, or a cast throws ClassCastException.
 * The one-argument constructor gives source an ArrayDeque that doBalance uses as a stack,
 * splitting ropes into balanced pieces and merging them by size. The remaining methods pass values
 * to ad targets, dispatch events to a publisher web view, make a binder call, or load a key-value
 * map from a content provider.
 */
package b5;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;

import service.BaseServiceClient;
import service.CallbackBinder;
import service.EmptyRequest;
import service.ServiceClient;
import service.ServiceProxy;
import tasks.TaskCompletion;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.RemoteCall;

import k6.AdController;
import k6.AdControllerListener;
import k6.AdControllerOwner;
import k6.AdDataSupplier;
import k6.AdError;
import k6.AdErrorListener;
import k6.AdEventRelay;
import k6.AdFlag;
import k6.AdFuture;
import k6.AdListenerSet;
import k6.AdServiceClient;
import k6.AdValueListener;
import k6.AdViewCallback;
import k6.AdWebViewDelegate;
import k6.ByteString;
import k6.EngineReference;
import k6.EventCallback;
import k6.FailureCallback;
import k6.FileInputFunction;
import k6.FileSession;
import k6.FileSessionHolder;
import k6.ListenableAdFuture;
import k6.ListenerCall;
import k6.NotifyCallback;
import k6.PublisherWebView;
import k6.RopeByteString;
import k6.SignalCallback;
import k6.StateCallback;
import k6.TextTarget;
import k6.TextTargetAction;
import k6.ValueTarget;
import k6.ValueTargetAction;
import k6.an0;
import k6.bf;
import k6.bq1;
import k6.df;
import k6.dm;
import k6.e4_2;
import k6.iq1;
import k6.j80;
import k6.ke0;
import k6.mj;
import k6.n51;
import k6.ry0;
import k6.v32;
import k6.vq;
import k6.w70;
import k6.z30;
import k6.zo;

import app.protocol.AdEvent;

import s6.ConfigurationContentLoader;
import s6.Supplier;

/**
 * One class serving many callback interfaces; kind picks the behavior, source holds a kind-specific
 * object.
 */
public class AdMultiCallback implements
        AdViewCallback,
        SignalCallback,
        ValueTargetAction,
        NotifyCallback,
        ListenerCall,
        EventCallback,
        StateCallback,
        TextTargetAction,
        AdDataSupplier,
        z4.SuccessCallback,
        FileInputFunction,
        FailureCallback,
        RemoteCall,
        x5.WebViewValueSource,
        Supplier {

    public static Dialog dialog;

    /**
     * Set once; only the methods that switch on it read it, and every other method behaves the
     * same for each kind.
     */
    public final int kind;

    /**
     * Not final and untyped; each method casts it to the one type that method needs.
     */
    public Object source;

    /**
     * The argument order is source first, then kind.
     */
    public AdMultiCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public AdMultiCallback(int kind) {
        this.kind = kind;
        // Kind 22 leaves source null; every other kind starts with an empty deque as a stack.
        if (kind != 22) {
            this.source = new ArrayDeque();
        }
    }

    @Override
    public void onAdView(View view) {
    }

    @Override
    public void onSignal(e4_2 signal) {
        ((ListenableAdFuture) source).complete(signal);
    }

    @Override
    public void deliverValue(ValueTarget target) {
        target.setValue((mj) source);
    }

    /** Feeds a ByteString into the rope-balance pipeline. */
    public void doBalance(ByteString byteString) {
        // A balanced piece is pushed as it is when the stack is empty or the top is at least
        // minLength(depthIndex + 1) long; otherwise the shorter pieces on top are merged with it
        // first.
        if (byteString.isBalanced()) {
            int size = byteString.size();
            // For a size that is not itself a bound, binarySearch returns -(insertion point) - 1;
            // with bounds 1, 2, 3, 5 and size 4 it returns -4, which the next step turns into
            // index 2, the bound 3.
            int depthIndex = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (depthIndex < 0) {
                // Index of the largest bound below the insertion point.
                depthIndex = -(depthIndex + 1) - 1;
            }
            int minGrow = RopeByteString.minLength(depthIndex + 1);
            if (!((ArrayDeque) this.source).isEmpty()
                    && ((ByteString) ((ArrayDeque) this.source).peek()).size() < minGrow) {
                // After popping the top, further tops shorter than minLength(depthIndex) are
                // prepended; popped pieces go on the left because they were pushed earlier and so
                // come earlier in byte order.
                int minLength = RopeByteString.minLength(depthIndex);
                ByteString newTree1 = (ByteString) ((ArrayDeque) this.source).pop();
                while (!((ArrayDeque) this.source).isEmpty()
                        && ((ByteString) ((ArrayDeque) this.source).peek()).size() < minLength) {
                    newTree1 = new RopeByteString(
                            (ByteString) ((ArrayDeque) this.source).pop(),
                            newTree1);
                }
                // The merged prefix goes left of the new piece, and the result keeps absorbing
                // stack tops until a top is at least the bound one depth above the result's own
                // length, recomputed from totalLength each pass.
                RopeByteString newTree2 = new RopeByteString(newTree1, byteString);
                while (!((ArrayDeque) this.source).isEmpty()) {
                    int ropeIndex = Arrays.binarySearch(
                            RopeByteString.minLengthByDepth, newTree2.totalLength);
                    if (ropeIndex < 0) {
                        ropeIndex = -(ropeIndex + 1) - 1;
                    }
                    if (((ByteString) ((ArrayDeque) this.source).peek()).size()
                            >= RopeByteString.minLength(ropeIndex + 1)) {
                        break;
                    }
                    newTree2 = new RopeByteString(
                            (ByteString) ((ArrayDeque) this.source).pop(),
                            newTree2);
                }
                ((ArrayDeque) this.source).push(newTree2);
            } else {
                ((ArrayDeque) this.source).push(byteString);
            }
        } else if (byteString instanceof RopeByteString) {
            // An unbalanced rope is split and its left half is fed before its right half, which
            // keeps the stack in byte order.
            RopeByteString newTree2 = (RopeByteString) byteString;
            doBalance(newTree2.left);
            doBalance(newTree2.right);
        } else {
            // Any other unbalanced ByteString type is rejected with an IllegalArgumentException
            // naming its class.
            String byteStringStr = String.valueOf(byteString.getClass());
            throw new IllegalArgumentException(
                    "Has a new type of ByteString been created? Found "
                            .concat(byteStringStr));
        }
    }

    @Override
    public void notifyListeners() {
        // Kind 7 sends an0.y through the relay's notifyListener; every other kind expects an
        // AdListenerSet and notifies its first listener, then its second.
        switch (kind) {
            case 7:
                ((AdEventRelay) source).notifyListener.onEvent(an0.y);
                break;
            default:
                ((AdListenerSet) source).firstListener().onNotify();
                ((AdListenerSet) source).secondListener().onNotify();
                break;
        }
    }

    @Override
    public void applyTo(Object listener) {
        // Kind 2 ignores the listener and releases the engine held by source; kind 5 posts a ke0
        // built from source to the n51 listener's target; kinds 14 and 17 pass the error code or
        // the value to the listener; any other kind does nothing.
        switch (kind) {
            case 2:
                AdClientLog.debug("Releasing engine reference.");
                ((EngineReference) source).engine.release();
                break;
            case 5:
                a0.AdTaskHelper.post(((n51) listener).target, new ke0((dm) source, 9));
                break;
            case 14:
                ((AdErrorListener) listener).onAdError(((AdError) source).code);
                break;
            case 17:
                ((AdValueListener) listener).onValue(((v32) source).value);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendEvent() {
        // Kind 7 sends AdEvent.EVENT through the relay; any other kind sends the error event
        // through the AdListenerSet's event listener.
        switch (kind) {
            case 7:
                ((AdEventRelay) source).eventListener.onEvent(AdEvent.EVENT);
                break;
            default:
                ((AdListenerSet) source).eventListener().onEvent(da.AdErrors.ERROR_EVENT);
                break;
        }
    }

    @Override
    public void onStateChanged() {
        // Kind 7 sends vq.z, kind 9 dispatches an initialize event through the web view in source,
        // and any other kind clears the owner's controller.
        switch (kind) {
            case 7:
                ((AdEventRelay) source).eventListener.onEvent(vq.z);
                break;
            case 9:
                dispatchEvent(new z4.a_2("initialize"));
                break;
            default:
                // Clears the controller under the same lock that sets it in onSuccess().
                synchronized ((AdControllerOwner) source) {
                    ((AdControllerOwner) source).controller = null;
                }
                break;
        }
    }

    @Override
    public void deliverText(TextTarget target) {
        target.setText((String) source);
    }

    @Override
    public df getAdData() {
        // Each call wraps the byte array held in source in a new bf.
        return new bf((byte[]) source);
    }

    /**
     * The failure reports share a shape: the event's a gets the time, c the callback name and d
     * the error code, and dispatchEvent sends it, so source must be a PublisherWebView.
     */
    public void onInterstitialFailedToLoad(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("interstitial");
        event.a = millis;
        event.c = "onAdFailedToLoad";
        event.d = errorCode;
        dispatchEvent(event);
    }

    public void onRewardedAdFailedToLoad(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("rewarded");
        event.a = millis;
        event.c = "onRewardedAdFailedToLoad";
        event.d = errorCode;
        dispatchEvent(event);
    }

    public void onRewardedAdFailedToShow(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("rewarded");
        event.a = millis;
        event.c = "onRewardedAdFailedToShow";
        event.d = errorCode;
        dispatchEvent(event);
    }

    /**
     * Unlike the other reports, no error code is set here.
     */
    public void onNativeObjectNotCreated(long millis) {
        z4.a_2 event = new z4.a_2("creation");
        event.a = millis;
        event.c = "nativeObjectNotCreated";
        dispatchEvent(event);
    }

    public void dispatchEvent(z4.a_2 event) {
        // The event is turned into JSON once and the same string is both logged and sent; both
        // arms of the ternary log the prefix, followed by the JSON when there is any.
        String json = z4.a_2.a(event);
        AdClientLog.verbose(
                json.length() != 0
                        ? "Dispatching AFMA event on publisher webview: ".concat(json)
                        : new String(
                                "Dispatching AFMA event on publisher webview: "));
        ((PublisherWebView) source).dispatchEvent(json);
    }

    @Override
    public void onSuccess(Object value) {
        // Kind 11 hands the file descriptor to the service client in source and logs a
        // RemoteException; every other kind treats the value as a new AdController for the
        // AdControllerOwner in source.
        switch (kind) {
            case 11:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) value;
                try {
                    // Lets the handler below stay reachable for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((AdServiceClient) source).onFileDescriptor(descriptor);
                } catch (RemoteException e) {
                    AdClientLog.warn("Service can't call client", e);
                }
                break;
            default:
                AdController controller = (AdController) value;
                // The swap runs under the owner's monitor, the same one onStateChanged locks to
                // clear the field; the old controller is finished before the field is overwritten,
                // since afterwards the owner no longer refers to it.
                synchronized ((AdControllerOwner) source) {
                    AdController oldController = ((AdControllerOwner) source).controller;
                    if (oldController != null) {
                        oldController.finish();
                    }
                    ((AdControllerOwner) source).controller = controller;
                    AdWebViewDelegate delegate = controller.webViewDelegate;
                    if (delegate != null) {
                        delegate.setOwner((AdControllerOwner) source);
                    }
                    ((AdControllerOwner) source).listeners.addListener(new AdControllerListener(
                            controller,
                            (AdControllerOwner) source,
                            ((AdControllerOwner) source).listeners));
                    // start() comes last, after the owner, the delegate link and the listener are
                    // in place.
                    controller.start();
                }
                break;
        }
    }

    @Override
    public AdFuture apply(z30 uriInput) {
        FileSession fileSession = ((FileSessionHolder) source).session;
        // The entry name is the input's F or H field depending on the USE_PRIMARY_NAME flag, read
        // before the lock is taken.
        String entryName = AdFlag.USE_PRIMARY_NAME.get().booleanValue()
                ? uriInput.F
                : uriInput.H;
        synchronized (fileSession.b) {
            // A session whose h is neither 1 nor 3 gets a new bq1 built from ry0(2) instead of its
            // own future.
            if (fileSession.h != 1 && fileSession.h != 3) {
                ry0 errorCode = new ry0(2);
                return new bq1(errorCode);
            }
            // While c stays true, repeated calls share the one future a and do not repeat the
            // steps below.
            if (fileSession.c) {
                return fileSession.a;
            }
            // h, c and g are set and f.n() is called while still holding the lock, then a j80 task
            // is added to a's listeners to run on the executor w70.f before a is returned.
            fileSession.h = 3;
            fileSession.c = true;
            fileSession.g = entryName;
            fileSession.f.n();
            ListenableAdFuture innerFuture = fileSession.a;
            j80 task = new j80(fileSession, 5);
            iq1 executor = w70.f;
            innerFuture.listeners.addListener(task, executor);
            return fileSession.a;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Lets the handler below stay reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            // source must be the AdServiceClient; a RemoteException from onError is only logged.
            AdServiceClient client = (AdServiceClient) source;
            AdError error = da.AdErrors.fromThrowable(throwable);
            String message = throwable.getMessage();
            // The throwable's own message is used when it is non-empty; a null or empty one falls
            // back to the message of the AdError that fromThrowable maps it to, and the code
            // always comes from that AdError.
            String description = (message == null || message.isEmpty())
                    ? error.message
                    : throwable.getMessage();
            client.onError(new AdErrorParcel(description, error.code));
        } catch (RemoteException e) {
            AdClientLog.warn("Service can't call client", e);
        }
    }

    @Override
    public void accept(Object request, Object callback) {
        // The request must be a ServiceClient whose service is a ServiceProxy, and the callback a
        // TaskCompletion, which is wrapped in a CallbackBinder and written into the call as a
        // binder.
        try {
            BaseServiceClient client = (ServiceClient) request;
            TaskCompletion completion = (TaskCompletion) callback;
            ServiceProxy service = (ServiceProxy) client.getService();
            EmptyRequest emptyParcelable = new EmptyRequest(null, null);
            CallbackBinder binderCallback = new CallbackBinder(completion);
            Parcel data = Parcel.obtain();
            // The order of these writes is the layout of the transaction's data: interface token,
            // presence marker, empty request, then callback binder.
            data.writeInterfaceToken(service.descriptor);
            // Marks the following parcelable as present.
            data.writeInt(1);
            emptyParcelable.writeToParcel(data, 0);
            data.writeStrongBinder(binderCallback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 waits for the reply, and readException rethrows
                // any exception the remote side wrote into it.
                service.binder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool in finally, even when transact or readException
                // throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable exception) {
            // Any throwable, checked ones included, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since rethrowUnchecked never returns normally.
            throw rethrowUnchecked(exception);
        }
    }

    @Override
    public zo getWebViewValue() {
        return ((AdWebViewDelegate) source).getWebViewValue();
    }

    @Override
    public Object get() {
        // Each row gives column 0 as key and column 1 as value; a later row with a duplicate key
        // replaces the earlier value.
        ConfigurationContentLoader loader = (ConfigurationContentLoader) source;
        Cursor cursor = loader.contentResolver.query(
                loader.uri,
                ConfigurationContentLoader.COLUMNS,
                null,
                null,
                null);
        // A null cursor and a zero-row cursor both give the immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int rowCount = cursor.getCount();
            Map result;
            if (rowCount == 0) {
                result = Collections.emptyMap();
            } else {
                // Up to 256 rows use an ArrayMap sized to the row count; more use a HashMap of
                // that capacity with load factor 1.0, so for 300 rows the table holds 512 slots
                // and is not resized while being filled.
                if (rowCount <= 256) {
                    result = new androidx.collection.ArrayMap(rowCount);
                } else {
                    result = new HashMap(rowCount, 1.0f);
                }
                while (cursor.moveToNext()) {
                    result.put(cursor.getString(0), cursor.getString(1));
                }
            }
            return result;
        } finally {
            // The cursor is closed in finally, after the map has been filled or a read has thrown.
            cursor.close();
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is not checked at run
        // time, so the original throwable, even a checked one, is thrown as it is.
        throw (T) thrown;
    }
}
