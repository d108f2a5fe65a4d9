/*
 * Closes the given dialog on click and does nothing else.
 */
package app.cast2;

import android.app.Dialog;
import android.view.View;

import com.zenbetor.streamingyug.PlayListActivityCallback;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(PlayListActivityCallback callback, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
