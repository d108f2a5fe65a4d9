// Stand-in for the cast library's receiver application metadata (fields 2, 3, 5 to 9; the image list 4 is not kept).
package app.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class MediaInfo2 extends ParcelableBase {
    public static final Parcelable.Creator<MediaInfo2> CREATOR = new MediaInfoCreator();

    public final String applicationId;
    public final String name;
    public final ArrayList<String> namespaces;
    public final String senderAppIdentifier;
    public final Uri senderAppLaunchUrl;
    public final String iconUrl;
    public final String applicationType;

    public MediaInfo2(String applicationId, String name, ArrayList<String> namespaces, String senderAppIdentifier,
            Uri senderAppLaunchUrl, String iconUrl, String applicationType) {
        this.applicationId = applicationId;
        this.name = name;
        this.namespaces = namespaces;
        this.senderAppIdentifier = senderAppIdentifier;
        this.senderAppLaunchUrl = senderAppLaunchUrl;
        this.iconUrl = iconUrl;
        this.applicationType = applicationType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, applicationId, false);
        ParcelWriter.writeString(parcel, 3, name, false);
        ParcelWriter.writeStringList(parcel, 5, namespaces, false);
        ParcelWriter.writeString(parcel, 6, senderAppIdentifier, false);
        ParcelWriter.writeParcelable(parcel, 7, senderAppLaunchUrl, flags, false);
        ParcelWriter.writeString(parcel, 8, iconUrl, false);
        ParcelWriter.writeString(parcel, 9, applicationType, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
