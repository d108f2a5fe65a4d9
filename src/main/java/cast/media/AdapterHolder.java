/*
 * Callback object whose behaviour depends on the integer type fixed at construction: the same two
 * Object fields, owner and target, are cast to different types by each interface method. With type
 * 6 it acts as a future callback that chains adapter loads on the loader's executor and reports
 * the outcome to the owner callback. Any other type makes onSuccess bind owner and target into an
 * AdSession. The other methods relay media channel request results, mark an engine state on load
 * failure, initialize a remote service with a context and a string, and log and forward mediation
 * load errors. Each method casts the fields without checking, so a holder must only be used
 * through the methods that match how it was built.
 */
package cast.media;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import app.events.EventLog;

import java.util.List;
import java.util.concurrent.Executor;

import channel.MediaChannel;
import channel.RequestCallback;
import dynamic.ObjectHolder;
import futures.CallbackRunnable;
import images.ImageEntry;
import internal.AdLoaderExecutor;
import internal.AdSession;
import internal.AdapterList;
import internal.AdapterLoadStep;
import internal.CallbackAdapter;
import internal.ChangeListener;
import internal.EngineListener;
import internal.EngineLoader;
import internal.EngineState;
import internal.FailureFallback;
import internal.FutureUtil;
import internal.HandlerBridge;
import internal.LoadFailureListener;
import internal.MediationAdListener;
import internal.MediationAdapterWrapper;
import internal.Notice;
import internal.PendingFuture;
import internal.RemoteService;
import internal.ResponseInfo;
import internal.ResultCallback;
import internal.TargetingInfo;
import internal.ValueConsumer;
import loader.RemoteCall;
import mediation.LoadError;

import ads.overlay.DispatchRunnable;

public final class AdapterHolder implements RequestCallback, LoadFailureListener, RemoteCall, EngineListener, ResultCallback, ValueConsumer {

    /**
     * Chooses the branch in the switching methods. The ImageEntry constructor sets 0, the Handler
     * constructor sets 9 and withNameAndVersion sets 8; the other constructors take the value from
     * the caller.
     */
    public final int type;

    /**
     * Its type depends on the use: the ResultCallback for type 6, a Context for invoke, a
     * RequestCallback for request relays, an EngineLoader or a MediationAdListener elsewhere.
     */
    public final Object owner;
    /**
     * Not final, unlike owner. For type 6 it holds the AdLoaderExecutor; for request relays it
     * holds the MediaChannel whose pending request gets cleared.
     */
    public Object target;

    public AdapterHolder(Object target, Object owner, int kind) {
        this.type = kind;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Takes owner and target in the opposite order from the first constructor. The marker argument
     * is never read and only makes this overload's signature distinct.
     */
    public AdapterHolder(Object owner, Object target, int kind, android.support.v4.media.ConstructorMarker marker) {
        this.type = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Leaves target null; owner is the entry's callback, or null when the entry is null.
     */
    public AdapterHolder(ImageEntry wakeLock) {
        this.type = 0;
        this.owner = wakeLock == null ? null : wakeLock.callback;
    }

    /**
     * Stores the application context rather than the given context, and wraps this holder with the
     * handler and listener in a HandlerBridge kept as target.
     */
    public AdapterHolder(Context context, Handler handler, ChangeListener c) {
        this.type = 9;
        this.owner = context.getApplicationContext();
        this.target = new HandlerBridge(this, handler, c);
    }

    /**
     * TextUtils.isEmpty rejects both null and "" before a type 8 holder is built, with the first
     * string as owner and the second as target.
     */
    public static AdapterHolder withNameAndVersion(String what, String address) {
        if (TextUtils.isEmpty(what)) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (TextUtils.isEmpty(address)) {
            throw new IllegalArgumentException("Version is null or empty");
        } else {
            return new AdapterHolder(what, address, 8, null);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 6: {
                AdapterList adapterList = (AdapterList) obj;
                final AdLoaderExecutor loader = (AdLoaderExecutor) this.target;
                final ResultCallback callback = (ResultCallback) this.owner;
                // Futures for the adapters to load, in the order their steps will be chained.
                List list = adapterList.futures;

                // With nothing to load, code 12 is dispatched to the callback on the loader's
                // executor, and no chain or completion listener is created.
                if (list == null || list.isEmpty()) {
                    loader.executor.execute(new DispatchRunnable(callback, 12));
                    return;
                }

                // An already-completed seed future, so the first loop step has a predecessor to
                // chain from.
                PendingFuture future = FutureUtil.immediate(null);

                // chain each adapter load after the previous one, continuing past failures
                for (final PendingFuture adapterFuture : (List<PendingFuture>) list) {
                    // For three adapters the final future is
                    // step3(catch(step2(catch(step1(catch(seed)))))), each stage running on the
                    // loader's executor.
                    future = FutureUtil.transform(
                            FutureUtil.catching(future, Throwable.class, new FailureFallback(callback, 0), loader.executor),
                            new AdapterLoadStep(loader, callback, adapterFuture, 0),

                            loader.executor);
                }

                CallbackAdapter completion = new CallbackAdapter(loader, callback, 4, null);
                Executor executor = loader.executor;
                // Once the last step settles, CallbackRunnable hands the final future's outcome to
                // the completion adapter on the same executor.
                future.addListener(new CallbackRunnable(future, completion, 5), executor);

                break;
            }
            // Every type except 6 treats the result as an AdSession and passes owner as targeting
            // and target as response info.
            default:
                ((AdSession) obj).bind(((TargetingInfo) this.owner), (ResponseInfo) this.target);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.type) {
            // The owner callback hears of the failure before the loader is notified.
            case 6: {
                ((ResultCallback) this.owner).onFailure(th);
                AdLoaderExecutor.notifyFailure((AdLoaderExecutor) this.target);
                break;
            }
            // Failures are ignored for every type other than 6.
            default:
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 11: {
                Notice notice = (Notice) obj;
                break;
            }
            default: {
                Notice notice = (Notice) obj;
                break;
            }
        }
    }

    /**
     * Clears the channel's pending request before relaying, so it is no longer outstanding when
     * the owner runs; with a null owner the result is dropped after clearing.
     */
    @Override
    public final void onRequestCompleted(long requestId, int statusCode, Object data) {
        ((MediaChannel) this.target).pendingRequest = null;
        RequestCallback callback = (RequestCallback) this.owner;
        if (callback != null) {
            callback.onRequestCompleted(requestId, statusCode, data);
        }
    }

    /**
     * A null owner makes this a no-op.
     */
    @Override
    public void onRequestSent(long requestId) {
        RequestCallback callback = (RequestCallback) this.owner;
        if (callback != null) {
            callback.onRequestSent(requestId);
        }
    }

    @Override
    public void onEngineLoadFailed() {
        // Setting state 1 and releasing the loader both happen under the engine state's lock, so
        // code synchronizing on that lock sees both changes together.
        synchronized (((EngineState) this.target).lock) {
            ((EngineState) this.target).state = 1;
            EventLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((EngineLoader) this.owner).release();
        }
    }

    /**
     * The service receives the context wrapped in an ObjectHolder, the target string and the
     * context's own package name.
     */
    @Override
    public void invoke(RemoteService pc) {
        Context context = (Context) this.owner;
        String what = (String) this.target;
        pc.initialize(new ObjectHolder<>(context), what, context.getPackageName());
    }

    @Override
    public void onLoadFailed(LoadError error) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The adapter's canonical class name opens the log text, with no separator before
            // "failed".
            String className = ((MediationAdapterWrapper) this.target).adapter.getClass().getCanonicalName();
            int errorCode = error.code;
            String errorMessage = error.message;
            String errorDomain = error.domain;
            // Capacity is the three string lengths plus 85 for the fixed text and the code; it
            // only presizes the builder. After logging, the listener gets the error as an info
            // object, then as code and message, then as code alone.
            EventLog.error(new StringBuilder(String.valueOf(className).length() + 85 + String.valueOf(errorMessage).length() + String.valueOf(errorDomain).length()).append(className).append("failed to load mediation ad: ErrorCode = ").append(errorCode).append(". ErrorMessage = ").append(errorMessage).append(". ErrorDomain = ").append(errorDomain).toString());
            ((MediationAdListener) this.owner).onAdFailedToLoadWithError(error.toInfo());
            ((MediationAdListener) this.owner).onAdFailedToLoadWithMessage(error.code, error.message);
            ((MediationAdListener) this.owner).onAdFailedToLoad(error.code);
        } catch (RemoteException remoteException) {
            // Reached when a listener call throws; the calls after the failing one are skipped.
            EventLog.warn("", remoteException);
        }
    }
}
