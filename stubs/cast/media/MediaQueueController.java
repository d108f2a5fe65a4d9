// Stand-in for the cast library's MediaQueue: fetches the queue item ids, then the items still waiting.
package cast.media;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import channel.ChannelStateException;

public class MediaQueueController {
    public final MediaClient client;
    public final Logger logger = Logger.getLogger("MediaQueue");
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Ids of the items whose details are still to be fetched. */
    public final List<Integer> pendingItems = new ArrayList<>();
    /** The id fetch in flight, if any. */
    public MediaCommand pendingResult;
    public final Runnable fetchItemsRunnable = this::fetchPendingItems;

    public MediaQueueController(MediaClient client) {
        this.client = client;
    }

    public void fetchItemIds() {
        if (pendingResult != null) {
            return;
        }
        pendingResult = new QueueGetItemIdsCommand(client);
        pendingResult.setResultListener(new StatusCallback(this));
        send(pendingResult);
    }

    private void fetchPendingItems() {
        int[] ids = new int[pendingItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = pendingItems.get(i);
        }
        pendingItems.clear();
        send(new QueueGetItemsCommand(client, ids));
    }

    private void send(MediaCommand command) {
        try {
            command.execute();
        } catch (ChannelStateException e) {
            logger.warning(e.getMessage());
            if (command == pendingResult) {
                pendingResult = null;
            }
        }
    }
}
