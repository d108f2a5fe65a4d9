/*
 * Routes callbacks from several listener interfaces to one stored target object, casting it to the
 * type each callback expects. Timeout and failure callbacks settle a StoreHolder's pending task.
 * Upload completion sends a PlayerSession's upload data over a remote interface before resolving
 * its task. Measurement logging hands events to the service executor, and analytics and launch
 * callbacks forward to their targets.
 */
package cast;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.IOException;

import analytics.AnalyticsBridge;
import apiinternal.EventListener;
import app.protocol.ParcelUtil;
import app.cast.PlayerSession;
import cast.UploadData;
import castinternal.RemoteInterface;
import com.google.android.gms.cast.framework.CastSession;
import castinternal.StoreHolder;
import castinternal.UploadJob;
import castinternal.UploadListener;
import events.LaunchCallback;
import measurement.EventTask;
import measurement.LogSink;
import measurement.MeasurementCallback;
import measurement.MeasurementService;
import tasks.LaunchResult;
import tasks.TaskCompletion;
import tasks.TimeoutCallback;

public class CallbackAdapter implements TimeoutCallback, UploadListener, EventListener, MeasurementCallback, LaunchCallback {

   /**
    * Set once at construction; because every method casts it to its own type, its runtime class
    * decides which callbacks can run without a ClassCastException.
    */
   public final Object target;

   public CallbackAdapter(Object target) {
      this.target = target;
   }

   @Override
   public void onTimeout(long j) {
      // The timeout value is ignored and the holder's pending task simply completes with a null
      // result.
      StoreHolder self = (StoreHolder) this.target;
      self.taskCompletion.source.setResult(null);
   }

   @Override
   public void onFailure(long j, int i, Object obj) {
      // A zero code leaves the task untouched; any other code fails it with an IOException.
      if (i != 0) {
         TaskCompletion taskCompletion = ((StoreHolder) this.target).taskCompletion;
         taskCompletion.source.setException(new IOException("storing session is timeout"));
      }
   }

   @Override
   public void logEvent(String str, String str2, Bundle bundle) {
      // Without an app id the event is dropped: an error is logged if a log sink exists, otherwise
      // nothing happens.
      if (TextUtils.isEmpty(str)) {
         LogSink log = ((MeasurementService) this.target).log;
         if (log != null) {
            log.getLogs().error.log("AppId not known when logging event", "_err");
            return;
         }
         return;
      }
      ((MeasurementService) this.target).getExecutor().submit(new EventTask(this, str, str2, bundle));
   }

   @Override
   public void completeUpload(Object obj, Object obj2) {
      PlayerSession session = (PlayerSession) this.target;
      UploadJob job = (UploadJob) obj;
      TaskCompletion taskCompletion = (TaskCompletion) obj2;
      RemoteInterface remoteInterface = (RemoteInterface) job.getWrapper();
      UploadData uploadData = session.uploadData;
      // Sends the upload data first, then a second call without payload.
      Parcel parcel = remoteInterface.obtainParcel();
      ParcelUtil.writeParcelable(parcel, uploadData);
      remoteInterface.transact(18, parcel);
      // The wrapper is looked up again for the second transaction instead of reusing the first
      // reference.
      RemoteInterface remoteInterface2 = (RemoteInterface) job.getWrapper();
      remoteInterface2.transact(17, remoteInterface2.obtainParcel());
      // The task completes only after both transactions have been issued.
      taskCompletion.source.setResult(null);
   }

   @Override
   public void onEvent(String str, Bundle bundle) {
      ((AnalyticsBridge) this.target).handleEvent("clx", str, bundle);
   }

   @Override
   public void onLaunch(LaunchResult launchResult) {
      // The launch result goes to the holder's wrapped target under the name launchApplication.
      CastSession.dispatch(((LaunchHolder) this.target).target, "launchApplication", launchResult);
   }
}
