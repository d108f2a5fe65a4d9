/*
 * Packs many small jobs into one Runnable class. Each instance holds a target object and an
 * integer kind, and run casts the target to the type that kind expects and performs one action on
 * it. The actions include failing or completing pending results, running a guarded report,
 * finishing media track preparation, registering a flags listener through a dynamically loaded
 * module, reporting init completion and releasing media loader buffers. Both fields are final, so
 * an instance always performs the same action and may be posted again. A kind paired with the
 * wrong target type fails with a ClassCastException when run.
 */
package ads.overlay;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import adsupport.AdLogger;
import adsupport.PendingTask;

import com.google.android.gms.dynamite.DynamiteModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ads.AdConfig;
import ads.AdInitializer;
import ads.AdVideoView;
import ads.ConditionFlag;
import ads.ContainerParser;
import ads.ErrorCodeException;
import ads.ErrorReporter;
import ads.FixedDurationTimeline;
import ads.FlagInitTask;
import ads.FlagRetrieverHost;
import ads.FlagRetrieverProxy;
import ads.Flags;
import ads.FlagsAccessListener;
import ads.FormatGroup;
import ads.FormatGroupList;
import ads.IdleTask;
import ads.InitEvent;
import ads.InitEventTracker;
import ads.InitTask;
import ads.MediaLoader;
import ads.ModuleLoadException;
import ads.NestedTaskHost;
import ads.ParcelHelper;
import ads.ReleaseCallback;
import ads.ReportingTask;
import ads.SampleBuffer;
import ads.ScheduledAction;
import ads.SettableResult;
import ads.SourceListener;
import ads.StatefulTask;
import ads.StreamFormat;
import ads.TrackQueue;
import ads.TrackSource;
import ads.VideoContainer;
import ads.VideoListener;

/** Runs one of several tasks on its target, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * The object the chosen action works on; its runtime type must match what the branch for kind
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in run; 4 and any value outside 0 to 17 fall to the default branch.
     */
    public final int kind;

    public DispatchRunnable(Object f0, int i) {
        this.kind = i;
        this.target = f0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Serves as the loop counter in both the track preparation branch and the default branch.
        int index = 0;
        // Used only by the default branch, where it stays 1 unless the holder's parser is null.
        int hasParser = 1;
        switch (i) {
            case 0:
                ((AdOverlayActivity) this.target).runPending();
                return;
            case 1:
                Thread.currentThread();
                Objects.requireNonNull((PendingTask) this.target);
                ((PendingTask) this.target).execute();
                return;
            case 2:
                ((service.ConnectionClient) this.target).fail(2, "Service disconnected");
                return;
            case 3:
                // Fails the pending RPC result with a TIMEOUT IOException, and the warning is
                // logged only when trySetException returns true.
                boolean timedOut = ((tasks.CompletionSource) this.target).trySetException(new IOException("TIMEOUT"));
                if (timedOut) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 5:
                // The running flag is read and set under lock, so only one report proceeds at a
                // time, and a run that arrives while one is active returns at once.
                synchronized (((ReportingTask) this.target).lock) {
                    if (((ReportingTask) this.target).running) {
                        return;
                    } else {
                        ((ReportingTask) this.target).running = true;
                    }
                }
                try {
                    // The report runs outside the lock so other threads are not held up. Any
                    // Exception is logged under code 2023 rather than propagated.
                    ReportingTask.runReport((ReportingTask) this.target);
                } catch (Exception e) {
                    ((ReportingTask) this.target).logger.logException(2023, -1L, e);
                }
                // Clears running again so that later posts of this runnable can report.
                synchronized (((ReportingTask) this.target).lock) {
                    ((ReportingTask) this.target).running = false;
                }
                return;
            case 6:
                Flags.initialize(((FlagInitTask) this.target).context);
                return;
            case 7:
                TrackSource source = (TrackSource) this.target;
                // Preparation waits until the source is not released, not yet prepared, has a seek
                // map and has built its tracks. Otherwise this run does nothing, and a later run
                // can finish the job.
                if (source.released || source.prepared || source.seekMap == null || !source.tracksBuilt) {
                    return;
                }
                int size = source.sampleQueues.size();
                for (int queueIndex = 0; queueIndex < size; queueIndex++) {
                    // Every sample queue must already know its format; one missing format ends
                    // this attempt before any state changes.
                    if (((TrackQueue) source.sampleQueues.valueAt(queueIndex)).getFormat() == null) {
                        return;
                    }
                }
                ConditionFlag loadCondition = source.loadCondition;
                // Closes the load condition while holding its own monitor.
                synchronized (loadCondition) {
                    loadCondition.open = false;
                }
                FormatGroup[] groups = new FormatGroup[size];
                // trackEnabled starts all false, and only trackIsAudioVideo is filled in below.
                source.trackIsAudioVideo = new boolean[size];
                source.trackEnabled = new boolean[size];
                long duration = source.seekMap.getDurationUs();
                source.durationUs = duration;
                while (index < size) {
                    StreamFormat format = ((TrackQueue) source.sampleQueues.valueAt(index)).getFormat();
                    // Each queue becomes its own group of one format. For two queues where the
                    // first counts as video and the second as neither audio nor video,
                    // trackIsAudioVideo becomes [true, false] and hasAudioVideoTracks becomes
                    // true.
                    groups[index] = new FormatGroup(new StreamFormat[]{format});
                    String mimeType = format.mimeType;
                    boolean isAudioVideo = media.MimeTypeChecks.isVideo(mimeType) || media.MimeTypeChecks.isAudio(mimeType);
                    source.trackIsAudioVideo[index] = isAudioVideo;
                    source.hasAudioVideoTracks |= isAudioVideo;
                    index++;
                }
                source.trackGroups = new FormatGroupList(groups);
                // prepared is set before the listener and callback are told, so a rerun of this
                // branch returns early.
                source.prepared = true;
                SourceListener sourceListener = source.sourceListener;
                Object placeholder = FixedDurationTimeline.PLACEHOLDER;
                long periodDurationUs = source.durationUs;
                source.seekMap.isSeekable();
                // The listener gets a timeline built from the seek map duration first, and only
                // then is the callback told that preparation is done.
                sourceListener.onSourceInfoRefreshed(new FixedDurationTimeline(periodDurationUs), null);
                source.callback.onPrepared(source);
                return;
            case 8:
                ((StatefulTask) this.target).updateState(3);
                return;
            case 9:
                AdVideoView videoView = (AdVideoView) this.target;
                String[] eventArgs = new String[0];
                int count = AdVideoView.instanceCount;
                videoView.dispatchEvent("surfaceDestroyed", eventArgs);
                return;
            case 10:
                // Refreshes only when a listener is set, and the listener must be an AdVideoView
                // for the cast.
                VideoListener videoListener = ((VideoContainer) this.target).listener;
                if (videoListener != null) {
                    ((AdVideoView) videoListener).refresh();
                    return;
                }
                return;
            case 11:
                // Registers a listener for flags read before initialization.
                FlagRetrieverHost host = ((AdInitializer) this.target).flagHost;
                FlagsAccessListener accessListener = new FlagsAccessListener();
                Objects.requireNonNull(host);
                try {
                    Context context = host.context;
                    FlagRetrieverProxy lifecycle = null;
                    try {
                        DynamiteModule module;
                        try {
                            // Failures while loading the module or instantiating the proxy are
                            // both wrapped in ModuleLoadException, which is logged below rather
                            // than thrown.
                            module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                        } catch (Exception loadError) {
                            throw new ModuleLoadException(loadError);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                        if (binder != null) {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                            // queryLocalInterface yields an in-process implementation when one
                            // exists; otherwise the raw binder is wrapped in a FlagRetrieverProxy.
                            lifecycle = queryLocalInterface instanceof FlagRetrieverProxy ? (FlagRetrieverProxy) queryLocalInterface : new FlagRetrieverProxy(binder);
                        }
                    } catch (Exception e2) {
                        throw new ModuleLoadException(e2);
                    }
                    Parcel data = lifecycle.obtainData();
                    ParcelHelper.writeInterface(data, accessListener);
                    // Sends the access listener as transaction 1; a RemoteException from this call
                    // is logged below.
                    lifecycle.transact(1, data);
                    return;
                } catch (ModuleLoadException e3) {
                    String valueOf = String.valueOf(e3.getMessage());
                    AdLogger.log("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(valueOf));
                    return;
                } catch (RemoteException e5) {
                    String message = String.valueOf(e5.getMessage());
                    AdLogger.log("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(message));
                    return;
                }
            case 12:
                ((SettableResult) this.target).setException(new ErrorCodeException(3));
                return;
            case 13:
                ((ScheduledAction) this.target).execute();
                return;
            case 14:
                InitTask initTask = (InitTask) this.target;
                InitEventTracker tracker = initTask.eventTracker;
                synchronized (tracker) {
                    AdConfig config = AdConfig.instance;
                    // Init events are sent at most once per tracker: only when reporting is on,
                    // skipping is off and nothing was reported before. The tracker lock keeps two
                    // runs from both sending.
                    if (config.flagStore.get(Flags.REPORT_INIT_EVENTS).booleanValue() && !config.flagStore.get(Flags.SKIP_INIT_EVENTS).booleanValue() && !tracker.reported) {
                        Map<String, String> params = tracker.createEventParams();
                        ((HashMap<String, String>) params).put("action", "init_finished");
                        tracker.pendingEvents.add(params);
                        // Sends the finish event together with every event already queued, then
                        // marks the tracker reported so that later runs send nothing.
                        for (Map<String, String> map : tracker.pendingEvents) {
                            tracker.sink.send(map);
                        }
                        tracker.reported = true;
                    }
                }
                // Completion is announced and initialized is set even when no events were sent.
                initTask.statusListener.dispatch(InitEvent.COMPLETED);
                initTask.initialized = true;
                return;
            case 15:
                // Only checks that the target is not null; nothing else is done.
                Objects.requireNonNull((IdleTask) this.target);
                return;
            case 16:
                ((ErrorReporter) this.target).reportError(5);
                return;
            case 17:
                ((NestedTaskHost) this.target).inner.handler.handle();
                return;
            default:
                // Releases the loader: resets every sample buffer and drops its session, then
                // releases the parser holder's references.
                MediaLoader loader = (MediaLoader) ((ReleaseCallback) this.target);
                SampleBuffer[] buffers = loader.sampleBuffers;
                int length = buffers.length;
                while (index < length) {
                    SampleBuffer buffer = buffers[index];
                    buffer.reset(true);
                    // The session and its data are cleared together, and only when a session is
                    // present.
                    if (buffer.session != null) {
                        buffer.session = null;
                        buffer.sessionData = null;
                    }
                    index++;
                }
                common.ComponentHolder holder = loader.parserHolder;
                if (((ContainerParser) holder.parser) == null) {
                    hasParser = 0;
                }
                // The parser is nulled only when one is set, while input is cleared either way.
                if (hasParser != 0) {
                    holder.parser = null;
                }
                holder.input = null;
                return;
        }
    }
}
