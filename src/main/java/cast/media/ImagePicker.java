/*
 * Binder interface with one call returning an image picker handle.
 */
package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectHandle;

public interface ImagePicker extends IInterface {

    ObjectHandle getImagePicker() throws RemoteException;
}
