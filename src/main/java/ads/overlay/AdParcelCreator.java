/*
 * Rebuilds an AdParcel from a Parcel by reading numbered fields until the end position given by
 * the header. Fields may arrive in any order. Each known number fills one local, unknown numbers
 * are skipped, and absent fields keep their null or false defaults before the AdParcel constructor
 * runs.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator<AdParcel> {
    @Override
    public final AdParcel createFromParcel(Parcel byteBuffer) {
        Intent launchIntent = null;
        IBinder onNewAdOpenerBinder = null;
        boolean isRewardedVideo = false;
        String packageName = null;
        String className = null;
        String action = null;
        String data = null;
        String mimeType = null;
        String campaignId = null;
        String appid = null;
        int end = ParcelReader.validateHeader(byteBuffer);
        while (byteBuffer.dataPosition() < end) {
            int header = byteBuffer.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field number
            // matched below, while each reader still gets the full header.
            switch ((char) header) {
                case 2:
                    packageName = ParcelReader.readString(byteBuffer, header);
                    break;
                case 3:
                    className = ParcelReader.readString(byteBuffer, header);
                    break;
                case 4:
                    action = ParcelReader.readString(byteBuffer, header);
                    break;
                case 5:
                    data = ParcelReader.readString(byteBuffer, header);
                    break;
                case 6:
                    mimeType = ParcelReader.readString(byteBuffer, header);
                    break;
                case 7:
                    campaignId = ParcelReader.readString(byteBuffer, header);
                    break;
                case 8:
                    appid = ParcelReader.readString(byteBuffer, header);
                    break;
                case 9:
                    launchIntent = (Intent) ParcelReader.readParcelable(byteBuffer, header, Intent.CREATOR);
                    break;
                case 10:
                    onNewAdOpenerBinder = ParcelReader.readBinder(byteBuffer, header);
                    break;
                case 11:
                    isRewardedVideo = ParcelReader.readBoolean(byteBuffer, header);
                    break;
                default:
                    // Unrecognised field numbers are skipped, so extra fields from a writer do not
                    // stop the read.
                    ParcelReader.skipField(byteBuffer, header);
                    break;
            }
        }
        // After the loop, checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(byteBuffer, end);
        // Arguments go by position, so field 5 becomes category, 6 becomes pageUrl, 7 becomes
        // mimeType, 8 becomes token and field 11 becomes isEnabled, whatever the local names
        // suggest.
        return new AdParcel(packageName, className, action, data, mimeType, campaignId, appid, launchIntent, onNewAdOpenerBinder, isRewardedVideo);
    }

    @Override
    public final AdParcel[] newArray(int size) {
        return new AdParcel[size];
    }
}
