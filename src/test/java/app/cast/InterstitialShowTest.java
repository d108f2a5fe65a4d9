/*
 * Checks how show picks a delegate call. A config version below the flag threshold calls the plain
 * show, and a version at the threshold calls the variant that receives the wrapped context. The
 * first argument ends up as the adapter's immersive flag. A delegate failure is rethrown as
 * ShowException with the original exception kept as its cause.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.AdSettings;
import ads.AdapterHolder;
import ads.FlagStore;
import ads.Flags;
import ads.MediationAdapter;
import ads.ShowException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wrap.Wrapper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialShowTest {
    /**
     * Records which of the two calls ran and the context it received, and throws the preset
     * failure from either call when one is set.
     */
    static class Delegate implements MediationAdapter.Delegate {
        String called;
        Object context;
        Exception failure;

        @Override
        public void show() throws Exception {
            if (failure != null) throw failure;
            called = "show";
        }

        @Override
        public void showWith(Wrapper<Object> wrapped) throws Exception {
            if (failure != null) throw failure;
            called = "showWith";
            context = wrapped.value;
        }
    }

    @Test
    public void showPicksTheCallByThresholdAndWrapsFailures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The threshold is 5, so version 4 goes to show() and version 5 goes to showWith().
        FlagStore.INSTANCE.values.put(Flags.SHOW_THRESHOLD, 5);
        AdSettings settings = new AdSettings();
        settings.config = new AdSettings.Config();
        settings.config.version = 4;
        AdapterHolder holder = new AdapterHolder();
        holder.adapter = new MediationAdapter();
        Delegate delegate = new Delegate();
        holder.adapter.delegate = delegate;
        CallbackAdapter adapter = new CallbackAdapter(settings, holder);

        adapter.show(true, context, null);
        assertEquals("show", delegate.called);
        // Passing true as the first argument sets the adapter's immersive flag.
        assertTrue(holder.adapter.immersive);

        settings.config.version = 5;
        adapter.show(false, context, null);
        assertEquals("showWith", delegate.called);
        assertSame(context, delegate.context);

        delegate.failure = new IllegalStateException("no fill");
        ShowException e = assertThrows(ShowException.class, () -> adapter.show(false, context, null));
        // The delegate's exception is kept as the cause instead of being replaced.
        assertSame(delegate.failure, e.getCause());
    }
}
