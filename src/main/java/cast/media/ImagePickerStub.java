/*
 * Server side of ImagePicker: decodes each transaction code, calls the delegate held by
 * ImagePickerImpl and writes the reply. Codes 1 and 4 read a metadata parcel and reply with the
 * picked image entry. Code 2 replies with a binder for the delegate, code 3 with a fixed int, and
 * any other code returns false without writing a reply.
 */
package cast.media;

import android.os.Parcel;

import java.util.Objects;

import app.protocol.BinderStub;
import app.protocol.ParcelUtil;
import app.cast.MediaMetadataParcel;
import dynamic.ObjectHolder;
import images.ImageEntry;

public abstract class ImagePickerStub extends BinderStub implements ImagePicker {

    public ImagePickerStub() {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        ImageEntry result;
        switch (code) {
            case 1: {
                MediaMetadataParcel request = ParcelUtil.readParcelable(data, MediaMetadataParcel.CREATOR);
                int i = data.readInt();
                // The int following the metadata is read but plays no part in the pick.
                result = ((ImagePickerImpl) this).manager.pickImage(request);
            }
            break;
            case 2: {
                // Gives the same kind of handle as ImagePickerImpl.getImagePicker.
                ImagePickerDelegate manager = ((ImagePickerImpl) this).manager;
                ObjectHolder<ImagePickerDelegate> imagePicker = new ObjectHolder<ImagePickerDelegate>(manager);
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, imagePicker);
                return true;
            }
            case 3: {
                reply.writeNoException();
                // The reply value 12451000 is constant and independent of the request.
                reply.writeInt(12451000);
                return true;
            }
            case 4: {
                MediaMetadataParcel request = ParcelUtil.readParcelable(data, MediaMetadataParcel.CREATOR);
                PickerHints options = ParcelUtil.readParcelable(data, PickerHints.CREATOR);
                ImagePickerDelegate manager = ((ImagePickerImpl) this).manager;
                Objects.requireNonNull(manager);
                // The hints are only checked for presence; their values are not used. Null hints
                // throw instead of producing a reply.
                if (options != null) {
                    result = manager.pickImage(request);
                } else {
                    throw new NullPointerException();
                }
            }
            break;
            default: {
                return false;
            }
        }
        // Shared reply for codes 1 and 4: an exception-free header followed by the picked entry.
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, result);
        return true;
    }
}
