/*
 * Rebuilds a CastOptions instance from a parcel in a tagged-field layout: the header read yields
 * the end offset, and each field header then selects which option it fills. Fields missing from
 * the parcel keep their defaults of null references, false flags and a 0.0 volume step. Unknown
 * tags are skipped, so parcels with extra fields still decode.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import cast.LaunchOptions;
import castmedia.MediaOptions;
import safeparcel.ParcelReader;

public final class CastOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    String applicationId = null;
    ArrayList<String> namespaces = null;
    LaunchOptions launchOptions = null;
    MediaOptions mediaOptions = null;
    boolean resumeSavedSession = false;
    boolean stopReceiverOnEnd = false;
    boolean enableReconnection = false;
    boolean enableDebugLogging = false;
    boolean useSecureTransport = false;
    boolean enableMediaNotification = false;
    double volumeStep = 0.0d;
    // Reading stops once the parcel position reaches the end offset from the header, so any fields
    // after the object are left alone.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // The char cast keeps only the low 16 bits as the tag; a header whose low half is 4, such as
      // 0x00080004, sets resumeSavedSession.
      switch ((char) readInt) {
        case 2:
          applicationId = ParcelReader.readString(parcel, readInt);
          continue;
        case 3:
          namespaces = ParcelReader.readStringList(parcel, readInt);
          continue;
        case 4:
          resumeSavedSession = ParcelReader.readBoolean(parcel, readInt);
          continue;
        case 5:
          launchOptions = ParcelReader.readParcelable(parcel, readInt, LaunchOptions.CREATOR);
          continue;
        case 6:
          enableReconnection = ParcelReader.readBoolean(parcel, readInt);
          continue;
        case 7:
          mediaOptions = ParcelReader.readParcelable(parcel, readInt, MediaOptions.CREATOR);
          continue;
        case 8:
          stopReceiverOnEnd = ParcelReader.readBoolean(parcel, readInt);
          continue;
        case 9:
          volumeStep = ParcelReader.readDouble(parcel, readInt);
          continue;
        case 10:
          enableDebugLogging = ParcelReader.readBoolean(parcel, readInt);
          continue;
        case 11:
          useSecureTransport = ParcelReader.readBoolean(parcel, readInt);
          continue;
        case 12:
          enableMediaNotification = ParcelReader.readBoolean(parcel, readInt);
          continue;
        // Any unmatched tag, including 1, is skipped here so the fields after it still parse.
        default:
          ParcelReader.skipUnknownField(parcel, readInt);
          continue;
      }
    }
    ParcelReader.validateHeader(parcel, validateObjectHeader);
    // The arguments are passed in tag order, from 2 through 12.
    return new CastOptions(applicationId, namespaces, resumeSavedSession, launchOptions, enableReconnection, mediaOptions, stopReceiverOnEnd, volumeStep, enableDebugLogging, useSecureTransport, enableMediaNotification);
  }

  @Override
  public final Object[] newArray(int i) {
    // Only allocates the array; every element starts out null.
    return new CastOptions[i];
  }
}
