/*
 * Runnable that hands the captured context, key, view and activity to the shared view tracker when
 * run.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewTrackingTask implements Runnable {
   public final Context context;
   public final String key;
   public final View view;
   public final Activity activity;

   public ViewTrackingTask(Context context, String key, View view, Activity activity) {
      this.context = context;
      this.key = key;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String key = this.key;
      View view = this.view;
      Activity activity = this.activity;

      try {
         ViewSignalReporter.viewTracker.track(context, key, view, activity);
      } catch (Exception e) {
         // Any exception from tracking is passed to the error reporter with code 2021 and -1
         // instead of propagating out of run().
         ViewSignalReporter.errorReporter.report(2021, -1L, e);
      }

   }
}
