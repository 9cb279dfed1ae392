// Stand-in for the FloatingView extension: shows a component's view in a window over other apps
// through the WindowManager.
package com.jdl.FloatingView;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class FloatingView implements Component {
   private final Form form;
   private View view;
   private WindowManager.LayoutParams params;
   private boolean shown;

   public FloatingView(ComponentContainer container) {
      form = container.$form();
      // The window goes with its screen, so a screen made anew (as on a rotation) shows only its own.
      form.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View screen) {
         }

         @Override
         public void onViewDetachedFromWindow(View screen) {
            DismissViewFloating();
         }
      });
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public boolean CheckDrawOverlayPermission() {
      return Settings.canDrawOverlays(form);
   }

   public void RequestDrawOverlayPermission() {
      form.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + form.getPackageName())));
   }

   // Takes the component's view out of its layout and prepares it as a window of the view's size at
   // x, y (dp).
   public void SetupView(AndroidViewComponent component, boolean clickable, int x, int y) {
      view = component.getView();
      ViewGroup.LayoutParams size = view.getLayoutParams();
      if (view.getParent() instanceof ViewGroup parent) {
         parent.removeView(view);
      }
      params = new WindowManager.LayoutParams(size.width, size.height,
         WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
         WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | (clickable ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE),
         PixelFormat.TRANSLUCENT);
      params.gravity = Gravity.TOP | Gravity.LEFT;
      float density = form.getResources().getDisplayMetrics().density;
      params.x = Math.round(x * density);
      params.y = Math.round(y * density);
   }

   public void ShowFloatingView() {
      if (view != null && !shown) {
         windowManager().addView(view, params);
         shown = true;
      }
   }

   public void DismissViewFloating() {
      if (shown) {
         windowManager().removeView(view);
         shown = false;
      }
   }

   public boolean GetFloatingViewVisible() {
      return shown;
   }

   private WindowManager windowManager() {
      return (WindowManager)form.getSystemService(Context.WINDOW_SERVICE);
   }
}
