/*
 * Concrete stub that answers getImagePicker by wrapping its delegate in a new ObjectHolder on each
 * call.
 */
package cast.media;

import dynamic.ObjectHandle;
import dynamic.ObjectHolder;

public final class ImagePickerImpl extends ImagePickerStub {
    /**
     * Also used by the stub's transaction handler for image picks.
     */
    public final ImagePickerDelegate manager;

    public ImagePickerImpl(ImagePickerDelegate manager) {
        this.manager = manager;
    }

    @Override
    public final ObjectHandle getImagePicker() {
        ImagePickerDelegate manager = this.manager;
        return new ObjectHolder<ImagePickerDelegate>(manager);
    }
}
