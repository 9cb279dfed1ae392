// Stand-in for the builder's component runtime: starts an activity from an action and an optional
// package and class; no view.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class ActivityStarter implements Component {
   private final Form form;
   private String action = "";
   private String activityPackage = "";
   private String activityClass = "";

   public ActivityStarter(ComponentContainer container) {
      form = container.$form();
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public void Action(String action) {
      this.action = action;
   }

   public void ActivityPackage(String activityPackage) {
      this.activityPackage = activityPackage;
   }

   public void ActivityClass(String activityClass) {
      this.activityClass = activityClass;
   }

   // A missing activity throws to the caller.
   public void StartActivity() {
      Intent intent = new Intent(action);
      if (!activityPackage.isEmpty() && !activityClass.isEmpty()) {
         intent.setClassName(activityPackage, activityClass);
      }
      form.startActivity(intent);
   }
}
