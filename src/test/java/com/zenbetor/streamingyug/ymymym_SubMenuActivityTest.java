/*
 * Opens the sub menu screen, taps the cast-link button and confirms its dialog with the link left
 * empty, then checks that a toast asks for a link and that no activity or service was started.
 */
package com.zenbetor.streamingyug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ymymym_SubMenuActivityTest {

    @Test
    public void castingAnEmptyLinkShowsMessageAndCastsNothing() {
        ymymym_SubMenuActivity hub = Robolectric.buildActivity(ymymym_SubMenuActivity.class).setup().get();
        hub.findViewById(R.id.btn_cast_link).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the click before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a link to cast", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertNull(shadowOf(hub).getNextStartedService());
    }
}
