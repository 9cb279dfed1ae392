// Stand-in for the builder's component runtime: the screen, an Activity with a vertical root layout
// that builds its components in $define and dispatches the screen's events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout root;

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      setContentView(root);
      $define();
      // Runs once the root view is attached, so after onResume.
      root.post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
   }

   @Override
   protected void onStop() {
      super.onStop();
      EventDispatcher.dispatchEvent(this, "OnAppStop");
   }

   public void $define() {
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      AndroidViewComponent.addTo(root, component);
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      return false;
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
   }

   /**
    * When no handler takes PermissionDenied, nothing more happens in this stub, while App Inventor
    * then raises a permission-denied error for the component and function.
    */
   public void PermissionDenied(Component component, String functionName, String permission) {
      EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission);
   }

   // Calls the component's public Initialize() when it has one.
   public void callInitialize(Object component) throws Throwable {
      Method initialize;
      try {
         initialize = component.getClass().getMethod("Initialize");
      } catch (NoSuchMethodException none) {
         return;
      }
      try {
         initialize.invoke(component);
      } catch (InvocationTargetException failure) {
         throw failure.getCause();
      }
   }

   // 1 left, 2 right, 3 centre.
   static int horizontalGravity(int align) {
      // Any value other than 2 or 3 gives left in this stub, with no error; App Inventor reports a
      // bad alignment value through the screen's ErrorOccurred event instead.
      return align == 2 ? Gravity.RIGHT : align == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
   }

   // 1 top, 2 centre, 3 bottom.
   static int verticalGravity(int align) {
      return align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP;
   }

   public void AlignHorizontal(int align) {
      root.setHorizontalGravity(horizontalGravity(align));
   }

   public void AlignVertical(int align) {
      root.setVerticalGravity(verticalGravity(align));
   }

   public void BackgroundColor(int color) {
      root.setBackgroundColor(color);
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      ActionBar bar = getActionBar();
      if (bar != null) {
         if (visible) {
            bar.show();
         } else {
            bar.hide();
         }
      }
   }

   // The app's id, name, shared-text choice, splash screen and theme are build settings: a running
   // screen only takes them.
   public void AppId(String appId) {
   }

   public void AppName(String appName) {
   }

   public void ReceiveSharedText(String receiveSharedText) {
   }

   public void SplashEnabled(boolean splashEnabled) {
   }

   public void Theme(String theme) {
   }

   // The screen's size in dp.
   public int Width() {
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      return (int)(metrics.widthPixels / metrics.density);
   }

   public int Height() {
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      return (int)(metrics.heightPixels / metrics.density);
   }

   public void AskForPermission(String name) {
      requestPermissions(new String[]{name.contains(".") ? name : "android.permission." + name}, 1);
   }
}
