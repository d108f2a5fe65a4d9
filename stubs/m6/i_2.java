// Stand-in for the callback binder of a service call.
package m6;

import android.os.Binder;

import b7.j_2;

public class i_2 extends Binder {
    public i_2(j_2 completion) {
    }
}
