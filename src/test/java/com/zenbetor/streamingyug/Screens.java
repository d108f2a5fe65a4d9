package com.zenbetor.streamingyug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: files on the device, views by id in order, menus and dialogs. */
final class Screens {
    private Screens() {
    }

    /** Creates an empty file under the external storage root and returns its path. */
    static String file(String relativePath) throws IOException {
        // Paths are built under the external storage root, and the absolute path returned is what
        // the screens report.
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        // Return values are ignored, so an existing file or folder is simply reused.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file.getPath();
    }

    /** Every view with this id under root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        // The root is matched before its children, so this depth-first walk gives layout order.
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // A matched view that is not a TextView throws ClassCastException.
        for (View view : all(root, id)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /**
     * Fails with NullPointerException if no dialog has been shown.
     */
    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Picks an item of the popup menu the last click opened. */
    static void pickMenu(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly because no popup is drawn under Robolectric.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        // Idling the main looper runs whatever the menu item posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
