/*
 * Immutable value describing one ad break clip: its position, duration, id, watched, embedded and
 * expanded flags, and the ids of related break clips. It is written to a Parcel as numbered fields
 * that AdBreakClipCreator reads back by the same ids, and it can also be turned into a JSONObject.
 * Equality compares every field, with the id array compared element by element.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.Util;
import db.ParcelWriter;
import safeparcel.ParcelableBase;

public class AdBreakClip extends ParcelableBase {
    /**
     * Android's Parcelable contract requires this static CREATOR field, which rebuilds instances
     * from the fields that writeToParcel emits.
     */
    public static final Parcelable.Creator<AdBreakClip> CREATOR = new AdBreakClipCreator();

    public final long position;
    public final String id;
    public final long duration;
    public final boolean watched;
    /**
     * Stored as the caller's array without copying, and both equals and toJson read its contents.
     */
    public final String[] breakClipIds;
    public final boolean embedded;
    public final boolean expanded;

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakClip)) {
            return false;
        }
        AdBreakClip adBreakClip = (AdBreakClip) obj;
        // Arrays.equals treats two null arrays as equal and compares non-null arrays element by
        // element, so clips with separately built but identical id lists are equal.
        if (!Util.equal(this.id, adBreakClip.id) || this.position != adBreakClip.position || this.duration != adBreakClip.duration || this.watched != adBreakClip.watched || !Arrays.equals(this.breakClipIds, adBreakClip.breakClipIds) || this.embedded != adBreakClip.embedded || this.expanded != adBreakClip.expanded) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal clips share an id, so hashing only the id agrees with equals; a null id hashes to 0.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 to 8 written here must stay in step with the cases in
        // AdBreakClipCreator.createFromParcel.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // field headers are (size << 16) | field id
        long position = this.position;
        // 524290 is (8 << 16) | 2, an 8-byte long stored as field 2; 262149 further down is (4 <<
        // 16) | 5, a 4-byte int holding the boolean for field 5.
        parcel.writeInt(524290);
        parcel.writeLong(position);
        ParcelWriter.writeString(parcel, 3, this.id, false);
        long duration = this.duration;
        parcel.writeInt(524292);
        parcel.writeLong(duration);
        boolean watched = this.watched;
        parcel.writeInt(262149);
        parcel.writeInt(watched ? 1 : 0);
        ParcelWriter.writeStringArray(parcel, 6, this.breakClipIds, false);
        boolean embedded = this.embedded;
        parcel.writeInt(262151);
        parcel.writeInt(embedded ? 1 : 0);
        boolean expanded = this.expanded;
        parcel.writeInt(262152);
        parcel.writeInt(expanded ? 1 : 0);
        // Completes the object begun at start; the creator stops reading at the end position taken
        // from this header.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public AdBreakClip(long position, String id, long duration, boolean watched, String[] breakClipIds, boolean embedded, boolean expanded) {
        this.position = position;
        this.id = id;
        this.duration = duration;
        this.watched = watched;
        this.breakClipIds = breakClipIds;
        this.embedded = embedded;
        this.expanded = expanded;
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", this.id);
            jsonObject.put("position", Util.toJsonTime(this.position));
            jsonObject.put("isWatched", this.watched);
            jsonObject.put("isEmbedded", this.embedded);
            jsonObject.put("duration", Util.toJsonTime(this.duration));
            jsonObject.put("expanded", this.expanded);
            // A null array leaves breakClipIds out of the JSON entirely rather than writing an
            // empty array.
            if (this.breakClipIds != null) {
                JSONArray jsonArray = new JSONArray();
                for (String clipId : this.breakClipIds) {
                    jsonArray.put(clipId);
                }
                jsonObject.put("breakClipIds", jsonArray);
            }
        } catch (JSONException ignored) {
        }
        // A JSONException skips the remaining puts, so the caller can get a partly filled object
        // instead of an error.
        return jsonObject;
    }
}
