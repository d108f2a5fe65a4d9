// Stand-in for the callback binder of a service call.
package service;

import android.os.Binder;

import tasks.TaskCompletion;

public class CallbackBinder extends Binder {
    public CallbackBinder(TaskCompletion completion) {
    }
}
