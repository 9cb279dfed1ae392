// Stand-in for the TaifunAlarmManager extension: the overlay permission check and settings screen,
// and the start-at-boot choices, kept in the app's SharedPreferences for BootReceiver.
package com.puravidaapps.TaifunAlarmManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class TaifunAlarmManager implements Component {
   static final String PREFERENCES = "TaifunAlarmManager";
   static final String AUTOSTART = "autostart";
   static final String START_AT_BOOT = "startAtBoot";
   private final Form form;

   public TaifunAlarmManager(ComponentContainer container) {
      form = container.$form();
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public boolean HasAppearOnTopPermission() {
      return Settings.canDrawOverlays(form);
   }

   public void OpenAppearOnTopSettings() {
      form.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + form.getPackageName())));
   }

   public void Autostart(boolean autostart) {
      preferences().edit().putBoolean(AUTOSTART, autostart).apply();
   }

   public void StartAtBoot(String title, String text, String message, int number) {
      preferences().edit()
         .putBoolean(START_AT_BOOT, true)
         .putString("title", title)
         .putString("text", text)
         .putString("message", message)
         .putInt("number", number)
         .apply();
   }

   private SharedPreferences preferences() {
      return form.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
   }
}
