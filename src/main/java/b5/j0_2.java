package b5;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;

import service.BaseServiceClient;
import service.CallbackBinder;
import service.EmptyRequest;
import service.ServiceClient;
import service.ServiceProxy;
import tasks.TaskCompletion;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import k6.a4_2;
import k6.ah0;
import k6.an0;
import k6.b80;
import k6.bf;
import k6.bk;
import k6.bq1;
import k6.c31;
import k6.cf;
import k6.df;
import k6.dm;
import k6.dn;
import k6.e4_2;
import k6.ey1;
import k6.f60;
import k6.fs;
import k6.hq1;
import k6.iq1;
import k6.j80;
import k6.jb0;
import k6.jy0;
import k6.ke0;
import k6.kp0;
import k6.lc1;
import k6.mj;
import k6.n51;
import k6.nw;
import k6.pc0;
import k6.ql;
import k6.ri0;
import k6.ry;
import k6.ry0;
import k6.u51;
import k6.v02;
import k6.v32;
import k6.vb1;
import k6.vq;
import k6.w30;
import k6.w70;
import k6.wy0;
import k6.xi;
import k6.xu0;
import k6.xy0;
import k6.ym0;
import k6.yw;
import k6.z30;
import k6.z70;
import k6.zg0;
import k6.zo;
import k6.zp1;

import app.protocol.AdEvent;

import s6.t4_2;
import s6.w4_2;

/**
 * One class serving many callback interfaces; y picks the behavior and z holds a kind-specific
 * object.
 */
public class j0_2 implements
        a4_2,
        b80,
        f60,
        cf,
        ym0,
        xi,
        wy0,
        zp1,
        ri0,
        z4.f_2,
        lc1,
        u51,
        c31,
        x5.l_2,
        w4_2 {

    public static Dialog A;

    public final int y;

    public Object z;

    public j0_2(Object source, int kind) {
        this.y = kind;
        this.z = source;
    }

    public j0_2(int kind) {
        this.y = kind;
        // Kind 22 leaves z null; every other kind starts with an empty deque as a stack.
        if (kind != 22) {
            this.z = new ArrayDeque();
        }
    }

    @Override
    public void d(View view) {
    }

    @Override
    public void e(e4_2 signal) {
        ((z70) z).c(signal);
    }

    @Override
    public void n(bk target) {
        target.o((mj) z);
    }

    /** Feeds a ByteString into the rope-balance pipeline. */
    public void b(ey1 byteString) {
        // A non-balanced leaf is merged into the stack; a balanced node is split into its two
        // halves and each half fed in, left before right.
        if (byteString.g0()) {
            int size = byteString.M();
            int depthIndex = Arrays.binarySearch(v02.F, size);
            // A negative search result encodes the insertion point as -(point)-1; one less gives
            // the largest bound not above size. For example, an insertion point of 3 gives index
            // 2.
            if (depthIndex < 0) {
                // Index of the largest bound below the insertion point.
                depthIndex = -(depthIndex + 1) - 1;
            }
            int minGrow = v02.A0(depthIndex + 1);
            // Only when the top piece is shorter than the next bound are smaller pieces merged, so
            // stacked lengths keep growing downward.
            if (!((ArrayDeque) this.z).isEmpty()
                    && ((ey1) ((ArrayDeque) this.z).peek()).M() < minGrow) {
                int minLength = v02.A0(depthIndex);
                ey1 newTree1 = (ey1) ((ArrayDeque) this.z).pop();
                // Short pieces are popped and joined on the left, keeping the original byte order.
                while (!((ArrayDeque) this.z).isEmpty()
                        && ((ey1) ((ArrayDeque) this.z).peek()).M() < minLength) {
                    newTree1 = new v02(
                            (ey1) ((ArrayDeque) this.z).pop(),
                            newTree1);
                }
                v02 newTree2 = new v02(newTree1, byteString);
                // Merging stops once the piece below is long enough for the new tree's depth.
                while (!((ArrayDeque) this.z).isEmpty()) {
                    int ropeIndex = Arrays.binarySearch(v02.F, newTree2.A);
                    if (ropeIndex < 0) {
                        ropeIndex = -(ropeIndex + 1) - 1;
                    }
                    if (((ey1) ((ArrayDeque) this.z).peek()).M() >= v02.A0(ropeIndex + 1)) {
                        break;
                    }
                    newTree2 = new v02(
                            (ey1) ((ArrayDeque) this.z).pop(),
                            newTree2);
                }
                ((ArrayDeque) this.z).push(newTree2);
            } else {
                ((ArrayDeque) this.z).push(byteString);
            }
        } else if (byteString instanceof v02) {
            v02 newTree2 = (v02) byteString;
            b(newTree2.B);
            b(newTree2.C);
        } else {
            String byteStringStr = String.valueOf(byteString.getClass());
            throw new IllegalArgumentException(
                    "Has a new type of ByteString been created? Found "
                            .concat(byteStringStr));
        }
    }

    @Override
    public void c() {
        switch (y) {
            case 7:
                ((xu0) z).m.J0(an0.y);
                break;
            default:
                ((kp0) z).O().zza();
                ((kp0) z).S().zza();
                break;
        }
    }

    @Override
    public void h_5(Object event) {
        switch (y) {
            case 2:
                d1_2.a("Releasing engine reference.");
                ((ry) z).C.i();
                break;
            case 5:
                a0.a_2.w(((n51) event).A, new ke0((dm) z, 9));
                break;
            case 14:
                ((dn) event).w(((ql) z).y);
                break;
            case 17:
                ((nw) event).C0(((v32) z).v);
                break;
            default:
                break;
        }
    }

    @Override
    public void a() {
        switch (y) {
            case 7:
                ((xu0) z).c.J0(AdEvent.EVENT);
                break;
            default:
                ((kp0) z).M().J0(da.a_2.H);
                break;
        }
    }

    @Override
    public void zza_5() {
        switch (y) {
            case 7:
                ((xu0) z).c.J0(vq.z);
                break;
            case 9:
                p(new z4.a_2("initialize"));
                break;
            default:
                // Clears the controller under the same lock that sets it in k().
                synchronized ((vb1) z) {
                    ((vb1) z).G = null;
                }
                break;
        }
    }

    @Override
    public void r(pc0 target) {
        target.e0((String) z);
    }

    @Override
    public df zza_4() {
        return new bf((byte[]) z);
    }

    public void f(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("interstitial");
        event.a = millis;
        event.c = "onAdFailedToLoad";
        event.d = errorCode;
        p(event);
    }

    public void i(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("rewarded");
        event.a = millis;
        event.c = "onRewardedAdFailedToLoad";
        event.d = errorCode;
        p(event);
    }

    public void j(long millis, int errorCode) {
        z4.a_2 event = new z4.a_2("rewarded");
        event.a = millis;
        event.c = "onRewardedAdFailedToShow";
        event.d = errorCode;
        p(event);
    }

    public void g(long millis) {
        z4.a_2 event = new z4.a_2("creation");
        event.a = millis;
        event.c = "nativeObjectNotCreated";
        p(event);
    }

    public void p(z4.a_2 event) {
        String json = z4.a_2.a(event);
        d1_2.i(
                json.length() != 0
                        ? "Dispatching AFMA event on publisher webview: ".concat(json)
                        : new String(
                                "Dispatching AFMA event on publisher webview: "));
        ((yw) z).y(json);
    }

    @Override
    public void k(Object value) {
        switch (y) {
            case 11:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) value;
                try {
                    // Lets the handler below stay reachable for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((w30) z).C0(descriptor);
                } catch (RemoteException e) {
                    d1_2.b("Service can't call client", e);
                }
                break;
            default:
                zg0 controller = (zg0) value;
                synchronized ((vb1) z) {
                    zg0 oldController = ((vb1) z).G;
                    // The old controller is finished before the new one is stored, so one is live
                    // at a time.
                    if (oldController != null) {
                        oldController.a();
                    }
                    ((vb1) z).G = controller;
                    jb0 delegate = controller.i;
                    if (delegate != null) {
                        delegate.h0((vb1) z);
                    }
                    ((vb1) z).D.h(new ah0(
                            controller,
                            (vb1) z,
                            ((vb1) z).D));
                    controller.b();
                }
                break;
        }
    }

    @Override
    public hq1 o(z30 uriInput) {
        jy0 fileSession = ((xy0) z).b;
        // A flag picks which of the input's two names is used as the entry name.
        String entryName = fs.c.e().booleanValue()
                ? uriInput.F
                : uriInput.H;
        synchronized (fileSession.b) {
            // Only states 1 and 3 may proceed; any other returns a failed future with code 2.
            if (fileSession.h != 1 && fileSession.h != 3) {
                ry0 errorCode = new ry0(2);
                return new bq1(errorCode);
            }
            // Once started, later callers share the same future instead of starting again.
            if (fileSession.c) {
                return fileSession.a;
            }
            // State and flags are set before the task is queued, so a second caller in the lock
            // sees it started.
            fileSession.h = 3;
            fileSession.c = true;
            fileSession.g = entryName;
            fileSession.f.n();
            z70 innerFuture = fileSession.a;
            j80 task = new j80(fileSession, 5);
            iq1 executor = w70.f;
            innerFuture.y.b(task, executor);
            return fileSession.a;
        }
    }

    @Override
    public void l(Throwable throwable) {
        try {
            // Lets the handler below stay reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            w30 client = (w30) z;
            ql error = da.a_2.g(throwable);
            String message = throwable.getMessage();
            // A null or empty message falls back to the mapped error's text.
            String description = (message == null || message.isEmpty())
                    ? error.z
                    : throwable.getMessage();
            client.P5(new c0_2(description, error.y));
        } catch (RemoteException e) {
            d1_2.b("Service can't call client", e);
        }
    }

    @Override
    public void m(Object request, Object callback) {
        try {
            BaseServiceClient client = (ServiceClient) request;
            TaskCompletion completion = (TaskCompletion) callback;
            ServiceProxy service = (ServiceProxy) client.getService();
            EmptyRequest emptyParcelable = new EmptyRequest(null, null);
            CallbackBinder binderCallback = new CallbackBinder(completion);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            // Marks the following parcelable as present.
            data.writeInt(1);
            emptyParcelable.writeToParcel(data, 0);
            data.writeStrongBinder(binderCallback);
            Parcel reply = Parcel.obtain();
            try {
                service.binder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable exception) {
            // Any exception, checked ones too, passes through unchanged without being wrapped.
            throw rethrowUnchecked(exception);
        }
    }

    @Override
    public zo zza() {
        return ((jb0) z).p();
    }

    @Override
    public Object zza_2() {
        t4_2 persisterSource = (t4_2) z;
        Cursor cursor = persisterSource.a.query(
                persisterSource.b,
                t4_2.h,
                null,
                null,
                null);
        // A null cursor yields an empty map rather than an exception.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int rowCount = cursor.getCount();
            Map result;
            if (rowCount == 0) {
                result = Collections.emptyMap();
            } else {
                // Up to 256 rows use the small map; larger ones use a HashMap sized to avoid
                // rehashing at load factor 1.
                if (rowCount <= 256) {
                    result = new r.a_2(rowCount);
                } else {
                    result = new HashMap(rowCount, 1.0f);
                }
                while (cursor.moveToNext()) {
                    result.put(cursor.getString(0), cursor.getString(1));
                }
            }
            return result;
        } finally {
            // The cursor is closed even when reading throws.
            cursor.close();
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
