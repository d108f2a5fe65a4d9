// Stand-in for the cast library's queue item: its media (field 2) and custom data sent as JSON text (field 3).
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class QueueItem extends ParcelableBase {
    public static final Parcelable.Creator<QueueItem> CREATOR = new QueueItemCreator();

    public final MediaRef media;
    public final JSONObject customData;

    public QueueItem(MediaRef media, JSONObject customData) {
        this.media = media;
        this.customData = customData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, media, flags, false);
        ParcelWriter.writeString(parcel, 3, customData == null ? null : customData.toString(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
