/*
 * One class serves five unrelated callback interfaces, and each method casts the shared target and
 * state fields to the types it needs. A remote call sends text to the player service and registers
 * the pending task. show displays an interstitial through a mediation adapter, and dispatch
 * forwards an event. withEntry copies a registry and adds a flagged entry, while seekTo scans a
 * buffered window of a stream for the pack nearest a target timestamp. Each instance must be built
 * with the constructor whose argument types match the method it serves, or the casts throw
 * ClassCastException.
 */
package app.cast;

import android.content.Context;
import android.os.Parcel;

import java.util.Map;

import ads.AdSettings;
import ads.AdapterException;
import ads.AdapterHolder;
import ads.ByteArrays;
import ads.BytesUtil;
import ads.DataInput;
import ads.DefaultDataInput;
import ads.EventData;
import ads.EventListener;
import ads.EventSink;
import ads.EventSource;
import ads.FlagStore;
import ads.Flags;
import ads.MediationAdapter;
import ads.PackHeaderReader;
import ads.ParsableBytes;
import ads.SeekResult;
import ads.ShowCallback;
import ads.ShowException;
import ads.Showable;
import ads.TimestampAdjuster;
import ads.TimestampSeeker;
import api.RemoteCall;
import app.events.Logs;
import core.ClientImpl;
import core.ServiceProxy;
import registry.Registry;
import state.StateTransform;
import state.StateValue;
import tasks.TaskSource;
import wrap.Wrapper;

public final class CallbackAdapter implements RemoteCall, TimestampSeeker, Showable, EventSink, StateTransform {
    /**
     * The constructor that ran decides the runtime types of target and state; nothing checks them
     * before the casts.
     */
    public final Object target;
    public final Object state;

    public CallbackAdapter(Object target, Object state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public final void accept(Object instance, Object awaitable) {
        Object target = this.target;
        Object state = this.state;
        ClientImpl client = (ClientImpl) instance;
        TaskSource taskSource = (TaskSource) awaitable;

        PlayerSession playerSession = (PlayerSession) target;
        String text = (String) state;

        playerSession.ensureReady();
        ServiceProxy serviceProxy = (ServiceProxy) client.getService();
        Parcel parcel = serviceProxy.obtainParcel();
        parcel.writeString(text);
        serviceProxy.transactOneway(5, parcel);
        // Only one task can wait at a time: if one is already pending, the new task fails with
        // errorFor(2001) and the earlier one stays registered. The transaction has been sent in
        // either case.
        synchronized (playerSession.pendingLock) {
            if (playerSession.pendingTask != null) {
                taskSource.task.setException(PlayerSession.errorFor(2001));
            } else {
                playerSession.pendingTask = taskSource;
            }
        }
    }

    @Override
    public final void reset() {
        Object state = this.state;

        ((ParsableBytes) state).data = ByteArrays.EMPTY;
        ((ParsableBytes) state).position = 0;
        ((ParsableBytes) state).limit = 0;
    }

    @Override
    public final void dispatch(Object event) {
        Object target = this.target;
        Object state = this.state;

        EventSource source = (EventSource) target;
        EventData data = (EventData) state;
        ((EventListener) event).onEvent(source, data);
        int code = data.code;
    }

    @Override
    public final void show(boolean immersive, Context context, ShowCallback callback) throws ShowException {
        Object target = this.target;
        Object state = this.state;

        AdSettings settings = (AdSettings) target;
        AdapterHolder holder = (AdapterHolder) state;
        try {
            ((MediationAdapter) holder.adapter).setImmersiveMode(immersive);
            // When the configured version is below the SHOW_THRESHOLD flag value, the context-free
            // show() is used; at or above it, showWith gets the context wrapped in a Wrapper. For
            // example, version 3 with threshold 5 takes show().
            if (settings.config.version < ((Integer) FlagStore.INSTANCE.values.get(Flags.SHOW_THRESHOLD)).intValue()) {
                MediationAdapter adapter = (MediationAdapter) holder.adapter;
                try {
                    adapter.delegate.show();
                } catch (Throwable e) {
                    // Any throwable from the delegate, runtime errors included, is wrapped so the
                    // outer catch can turn it into a ShowException.
                    throw new AdapterException(e);
                }
            } else {
                MediationAdapter adapter = (MediationAdapter) holder.adapter;
                try {
                    adapter.delegate.showWith(new Wrapper<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException e) {
            Logs.warn("Cannot show interstitial.");
            // The cause, not the AdapterException wrapper, becomes the ShowException's cause.
            throw new ShowException(e.getCause());
        }
    }

    /**
     * Stores text as state and the array as target, the reverse of the argument order.
     */
    public CallbackAdapter(String text, String[] values) {
        this.state = text;
        this.target = values;
    }

    /**
     * For seeking, the adjuster maps raw timestamps and a fresh ParsableBytes serves as the scan
     * buffer that every seekTo call reuses.
     */
    public CallbackAdapter(TimestampAdjuster adjuster) {
        this.target = adjuster;
        this.state = new ParsableBytes();
    }

    @Override
    public final Registry withEntry(StateValue value) {
        Object target = this.target;
        Object state = this.state;
        Registry copy = ((Registry) target).copy();
        String key = (String) state;
        copy.put(key, value);
        ((Map) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }

    @Override
    public final SeekResult seekTo(DataInput input, long targetTimestamp) {
        long startPosition = input.getPosition();
        // The window is capped by what remains of the input: with length 50000 and position 45000,
        // only 5000 bytes are scanned.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ((ParsableBytes) this.state).reset(bytesToSearch);
        byte[] data = ((ParsableBytes) this.state).data;
        ((DefaultDataInput) input).peekFully(data, 0, bytesToSearch, false);
        ParsableBytes buffer = (ParsableBytes) this.state;
        int lastPackEnd = -1;
        // This value means no timestamp has been seen yet, and readTimestamp results equal to it
        // are ignored.
        long lastTimestamp = -9223372036854775807L;
        int lastPackStart = -1;
        while (buffer.bytesLeft() >= 4) {
            // 442 marks the start of a pack
            if (BytesUtil.peekInt(buffer.data, buffer.position) != 442) {
                // No pack start is here, so the scan moves one byte at a time until the four-byte
                // marker lines up.
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long timestamp = PackHeaderReader.readTimestamp(buffer);
            if (timestamp != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.target).adjust(timestamp);
                // Past the target: with no earlier timestamp the whole window overshoots;
                // otherwise the last recorded position is returned.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SeekResult.overshoot(adjusted, startPosition);
                    }
                    return SeekResult.at(startPosition + lastPackStart);
                }
                // If the target is within 100000 units above the adjusted timestamp, the current
                // position is returned. Example with target 500000: adjusted 300000 gives 400000,
                // which is not above the target, so the pack is recorded; a later 450000 gives
                // 550000 and ends the search.
                if (100000L + adjusted > targetTimestamp) {
                    return SeekResult.at(startPosition + buffer.position);
                }
                // Remembers this pack as the latest one below the window; lastPackStart is the
                // offset just after its timestamp.
                lastPackStart = buffer.position;
                lastTimestamp = adjusted;
            }
            // skip the rest of the pack; a truncated pack moves to the end of the buffer
            int limit = buffer.limit;
            packDone: {
                truncated: {
                    // Needs ten bytes: nine are skipped and the tenth gives the stuffing length in
                    // its low three bits, so 0 to 7 bytes.
                    if (buffer.bytesLeft() >= 10) {
                        buffer.skip(9);
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() >= stuffingLength) {
                            buffer.skip(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // An optional block that starts with 443 is skipped using its
                                // two-byte length; if that length runs past the buffer, the pack
                                // counts as truncated.
                                if (BytesUtil.peekInt(buffer.data, buffer.position) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        break truncated;
                                    }
                                    buffer.skip(headerLength);
                                }
                                // Steps over the following packets, each a four-byte code plus a
                                // two-byte length. It stops at the next pack start, at 441, or at
                                // any code whose upper three bytes are not 0x000001.
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break packDone;
                                    }
                                    int code = BytesUtil.peekInt(buffer.data, buffer.position);
                                    if (code == 442 || code == 441 || code >>> 8 != 1) {
                                        break packDone;
                                    }
                                    buffer.skip(4);
                                    if (buffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // Clamped to limit, so a length longer than the data leaves
                                    // position at the end rather than past it.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                // Reached only in the truncated cases, and jumping to the end makes the outer loop
                // stop.
                buffer.setPosition(limit);
            }
            // Every pack, with or without a timestamp, updates lastPackEnd, which the undershoot
            // result uses.
            lastPackEnd = buffer.position;
        }
        // The whole window lies below the target, so the last timestamp and the end of the last
        // pack are reported; NONE means no timestamped pack was found.
        return lastTimestamp != -9223372036854775807L ? SeekResult.undershoot(lastTimestamp, startPosition + lastPackEnd) : SeekResult.NONE;
    }
}
