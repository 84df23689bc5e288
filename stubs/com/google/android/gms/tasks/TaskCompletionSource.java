// Stand-in for the ads service's task completion source: the stand-in keeps no task to complete.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    /**
     * Completes nothing here, unlike Play services, where setResult completes the task.
     */
    public void setResult(Object result) {
    }
}
