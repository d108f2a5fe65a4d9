// Stand-in for the ad library's object-wrapper binder interface: an object carried as a binder within this process.
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IWrapper extends IInterface {
    abstract class Stub extends Binder implements IWrapper {
        static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The wrapper behind a binder of this process; null for null or a foreign binder. */
        public static IWrapper asInterface(IBinder binder) {
            // The library's stub instead wraps a foreign binder in a proxy.
            return binder == null ? null : (IWrapper) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
