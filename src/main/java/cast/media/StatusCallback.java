/*
 * Handles the result of a queue item id fetch for a MediaQueueController. It logs a non-zero
 * status, clears the pending result and, while items are still waiting, reschedules the item
 * fetch.
 */
package cast.media;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import api.CallResult;
import api.ResultListener;

public final class StatusCallback implements ResultListener {
    public final MediaQueueController controller;

    public StatusCallback(MediaQueueController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(CallResult response) {
        MediaQueueController controller = this.controller;
        CallResult result = (MediaClient.CommandResult) response;
        Objects.requireNonNull(controller);
        Status status = result.getStatus();
        int statusCode = status.z;
        // A non-zero status is only logged; clearing and rescheduling still happen afterwards.
        if (statusCode != 0) {
            controller.logger.warning(String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s", Integer.valueOf(statusCode), status.A));
        }
        // Cleared for every status, success or error.
        controller.pendingResult = null;
        if (!controller.pendingItems.isEmpty()) {
            // Removing before posting leaves at most one queued run, so back-to-back results
            // restart the 500 ms delay instead of stacking fetches.
            controller.handler.removeCallbacks(controller.fetchItemsRunnable);
            controller.handler.postDelayed(controller.fetchItemsRunnable, 500L);
        }
    }
}
