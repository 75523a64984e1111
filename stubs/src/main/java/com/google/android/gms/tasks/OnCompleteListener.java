// Stand-in for Google Play services Tasks, written for this project from the app's call sites; not the SDK's code.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
