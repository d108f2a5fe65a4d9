// Stand-in for an ad service client.
package k6;

import android.os.ParcelFileDescriptor;

import b5.AdErrorParcel;

public class AdServiceClient {
    public void onFileDescriptor(ParcelFileDescriptor descriptor) {
    }

    public void onError(AdErrorParcel error) {
    }
}
