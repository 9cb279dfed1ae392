// Stand-in for the builder's component runtime: a component holding one Android view, sized in dp.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
   protected final Form form;
   private int width = -1;
   private int height = -1;

   protected AndroidViewComponent(ComponentContainer container) {
      form = container.$form();
   }

   public abstract View getView();

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public void Visible(boolean visible) {
      getView().setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public void Width(int width) {
      this.width = width;
      resize();
   }

   public int Width() {
      return width;
   }

   public void Height(int height) {
      this.height = height;
      resize();
   }

   public int Height() {
      return height;
   }

   // -1 is automatic, -2 fills the parent, any other value is in dp.
   private void resize() {
      View view = getView();
      ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params == null) {
         params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      params.width = pixels(width);
      params.height = pixels(height);
      view.setLayoutParams(params);
   }

   private int pixels(int dp) {
      if (dp == -1) {
         return ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      if (dp == -2) {
         return ViewGroup.LayoutParams.MATCH_PARENT;
      }
      // Every value other than -1 and -2 is taken as dp in this stub. App Inventor's component
      // runtime instead treats values at or below -1000 as a percentage of the screen.
      return Math.round(dp * form.getResources().getDisplayMetrics().density);
   }

   // The named asset of the app, or null when there is none.
   Drawable asset(String name) {
      try (InputStream in = form.getAssets().open(name)) {
         return Drawable.createFromStream(in, name);
      } catch (IOException missing) {
         return null;
      }
   }

   static void addTo(ViewGroup layout, AndroidViewComponent component) {
      layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }
}
