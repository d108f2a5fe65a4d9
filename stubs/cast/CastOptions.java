// Stand-in for the cast library's session options, read by CastOptionsCreator (fields 2 to 12).
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import castmedia.MediaOptions;
import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class CastOptions extends ParcelableBase {
    public static final Parcelable.Creator<CastOptions> CREATOR = new CastOptionsCreator();

    public final String applicationId;
    public final ArrayList<String> namespaces;
    public final boolean resumeSavedSession;
    public final LaunchOptions launchOptions;
    public final boolean enableReconnection;
    public final MediaOptions mediaOptions;
    public final boolean stopReceiverOnEnd;
    public final double volumeStep;
    public final boolean enableDebugLogging;
    public final boolean useSecureTransport;
    public final boolean enableMediaNotification;

    public CastOptions(String applicationId, ArrayList<String> namespaces, boolean resumeSavedSession,
            LaunchOptions launchOptions, boolean enableReconnection, MediaOptions mediaOptions,
            boolean stopReceiverOnEnd, double volumeStep, boolean enableDebugLogging, boolean useSecureTransport,
            boolean enableMediaNotification) {
        this.applicationId = applicationId;
        this.namespaces = namespaces;
        this.resumeSavedSession = resumeSavedSession;
        this.launchOptions = launchOptions;
        this.enableReconnection = enableReconnection;
        this.mediaOptions = mediaOptions;
        this.stopReceiverOnEnd = stopReceiverOnEnd;
        this.volumeStep = volumeStep;
        this.enableDebugLogging = enableDebugLogging;
        this.useSecureTransport = useSecureTransport;
        this.enableMediaNotification = enableMediaNotification;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, applicationId, false);
        ParcelWriter.writeStringList(parcel, 3, namespaces, false);
        ParcelWriter.writeBoolean(parcel, 4, resumeSavedSession);
        ParcelWriter.writeParcelable(parcel, 5, launchOptions, flags, false);
        ParcelWriter.writeBoolean(parcel, 6, enableReconnection);
        ParcelWriter.writeParcelable(parcel, 7, mediaOptions, flags, false);
        ParcelWriter.writeBoolean(parcel, 8, stopReceiverOnEnd);
        ParcelWriter.writeDouble(parcel, 9, volumeStep);
        ParcelWriter.writeBoolean(parcel, 10, enableDebugLogging);
        ParcelWriter.writeBoolean(parcel, 11, useSecureTransport);
        ParcelWriter.writeBoolean(parcel, 12, enableMediaNotification);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
