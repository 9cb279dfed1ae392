// Stand-in for the TaifunAlarmManager extension's boot receiver: after a device boot, starts the app
// when StartAtBoot was recorded or Autostart is on.
package com.puravidaapps.TaifunAlarmManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
         return;
      }
      SharedPreferences preferences = context.getSharedPreferences(TaifunAlarmManager.PREFERENCES, Context.MODE_PRIVATE);
      if (!preferences.getBoolean(TaifunAlarmManager.START_AT_BOOT, false) && !preferences.getBoolean(TaifunAlarmManager.AUTOSTART, false)) {
         return;
      }
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      if (launch != null) {
         launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(launch);
      }
   }
}
