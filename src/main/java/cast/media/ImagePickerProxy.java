/*
 * Client-side ImagePicker that issues transaction code 2 with an empty request and reads an object
 * handle from the reply.
 */
package cast.media;

import android.os.IBinder;
import android.os.RemoteException;

import app.protocol.BinderProxy;
import dynamic.ObjectHandle;
import dynamic.ReplyReader;

public final class ImagePickerProxy extends BinderProxy implements ImagePicker {

    public ImagePickerProxy(IBinder remote) {
        // Uses the same descriptor string as ImagePickerStub.
        super(remote, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final ObjectHandle getImagePicker() throws RemoteException {
        return ReplyReader.readObjectHandle(transactForReply(2, obtainData()));
    }
}
