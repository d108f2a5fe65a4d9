// Stand-in for an ad service client.
package k6;

import android.os.ParcelFileDescriptor;

import b5.c0_2;

public class w30 {
    public void C0(ParcelFileDescriptor descriptor) {
    }

    public void P5(c0_2 error) {
    }
}
