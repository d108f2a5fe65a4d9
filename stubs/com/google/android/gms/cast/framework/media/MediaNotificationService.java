// Stand-in for the cast framework's media notification service: a plain service that can stop itself.
package com.google.android.gms.cast.framework.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Shows no notification here, unlike the cast framework's service.
 */
public class MediaNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
