/*
 * Rebuilds a MediaInfo2 from a Parcel's numbered fields: strings 2, 3, 6, 8 and 9, a string list
 * in field 5, and a Uri in field 7. Field 4 holds a typed list of ImageInfo that is read but not
 * kept, and unknown ids are skipped. Any field that never appears stays null.
 */
package app.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import images.ImageInfo;
import safeparcel.ParcelReader;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String string2 = null;
        String string3 = null;
        ArrayList stringList = null;
        String string6 = null;
        Uri uri = null;
        String string8 = null;
        String string9 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    // the list is read only to move past the field
                    ParcelReader.readTypedList(parcel, header, ImageInfo.CREATOR);
                    // continue and break both go back to the loop condition here, because nothing
                    // follows the switch.
                    continue;
                case 5:
                    stringList = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    string6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    // The Uri is rebuilt with the platform's Uri.CREATOR.
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 8:
                    string8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    string9 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids, so changing which variable a case fills also
        // means checking this call.
        return new MediaInfo2(string2, string3, stringList, string6, uri, string8, string9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaInfo2[i];
    }
}
