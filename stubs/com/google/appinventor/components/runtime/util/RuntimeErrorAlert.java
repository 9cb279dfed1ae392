// Stand-in for the builder's component runtime: the runtime error dialog, whose one button ends the
// activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
   private RuntimeErrorAlert() {
   }

   public static void alert(Object activity, String message, String title, String buttonText) {
      Activity screen = (Activity)activity;
      new AlertDialog.Builder(screen)
         .setTitle(title)
         .setMessage(message)
         .setPositiveButton(buttonText, (dialog, which) -> screen.finish())
         .show();
   }
}
