/*
 * Carries ad-opening data across a Binder boundary: seven optional strings, an Intent, a callback
 * and a flag. The callback travels as a binder. The convenience constructors wrap it in a
 * BinderWrapper, the full constructor unwraps it again, and writeToParcel wraps it once more as
 * field 10. writeToParcel numbers the fields 2 to 11 in declaration order, and AdParcelCreator
 * reads the same numbers back.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import parcel.SafeParcelableBase;
import wrapper.BinderWrapper;
import wrapper.IWrapper;

/** Parcelable holding seven strings, an intent, a callback and a flag. */
public final class AdParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AdParcel> CREATOR = new AdParcelCreator();

    public final String packageName;
    public final String className;
    public final String action;
    public final String category;
    public final String pageUrl;
    public final String mimeType;
    public final String token;
    public final Intent intent;
    public final AdInteractionCallback callback;
    public final boolean isEnabled;

    public AdParcel(String packageName, String className, String action,
            String category, String pageUrl, String mimeType, String token,
            Intent intent, IBinder onNewAdOpenerBinder, boolean isEnabled) {
        this.packageName = packageName;
        this.className = className;
        this.action = action;
        this.category = category;
        this.pageUrl = pageUrl;
        this.mimeType = mimeType;
        this.token = token;
        this.intent = intent;
        // The binder is viewed as an IWrapper through IWrapper.Stub.asInterface, then unwrapped
        // and cast, so the wrapped object must be an AdInteractionCallback or the cast throws.
        this.callback = (AdInteractionCallback) BinderWrapper.unwrap(IWrapper.Stub.asInterface(onNewAdOpenerBinder));
        this.isEnabled = isEnabled;
    }

    public AdParcel(String packageName, String className, String action,
             String category, String pageUrl, String mimeType, String token,
             AdInteractionCallback callback) {
        // This form sets no intent and sets isEnabled to false.
        this(packageName, className, action, category, pageUrl, mimeType, token, null, new BinderWrapper(callback), false);
    }

    public AdParcel(Intent intent, AdInteractionCallback callback) {
        // Only the intent and callback are set here; all seven strings stay null.
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(callback), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where this object's block begins, and finishHeader must get it after the
        // last field so that the block is closed.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, packageName, false);
        ParcelWriter.writeString(parcel, 3, className, false);
        ParcelWriter.writeString(parcel, 4, action, false);
        ParcelWriter.writeString(parcel, 5, category, false);
        ParcelWriter.writeString(parcel, 6, pageUrl, false);
        ParcelWriter.writeString(parcel, 7, mimeType, false);
        ParcelWriter.writeString(parcel, 8, token, false);
        ParcelWriter.writeParcelable(parcel, 9, intent, flags, false);
        ParcelWriter.writeBinder(parcel, 10, new BinderWrapper<>(callback), false);
        // isEnabled is written by hand rather than through a ParcelWriter helper: a header int,
        // then 1 for true or 0 for false, which the reader takes as field 11.
        boolean z = isEnabled;
        // field 11 header: 4-byte payload
        parcel.writeInt(262155);
        parcel.writeInt(z ? 1 : 0);
        // Must run after every field has been written, since it closes the block using the start
        // position returned above.
        ParcelWriter.finishHeader(parcel, start);
    }
}
