// Stand-in for the cast SDK's media load task: loads one media item on the client's receiver.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;

public class MediaLoadTask implements Runnable {
    final RemoteMediaClient client;
    final MediaLoadRequestData request;

    public MediaLoadTask(RemoteMediaClient client, MediaLoadRequestData request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        MediaQueueItem item = new MediaQueueItem(request.media, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
    }
}
