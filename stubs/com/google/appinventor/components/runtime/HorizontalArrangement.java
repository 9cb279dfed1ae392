// Stand-in for the builder's component runtime: a horizontal layout holding other components.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
   private final LinearLayout layout;

   public HorizontalArrangement(ComponentContainer container) {
      super(container);
      layout = new LinearLayout(form);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      container.$add(this);
   }

   @Override
   public View getView() {
      return layout;
   }

   @Override
   public Form $form() {
      return form;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      addTo(layout, component);
   }

   public void AlignHorizontal(int align) {
      // An alignment outside 1 to 3 falls back silently here, where App Inventor reports it as an
      // error event.
      layout.setHorizontalGravity(Form.horizontalGravity(align));
   }

   public void AlignVertical(int align) {
      layout.setVerticalGravity(Form.verticalGravity(align));
   }

   public void BackgroundColor(int color) {
      layout.setBackgroundColor(color);
   }

   // A missing asset changes nothing.
   public void Image(String name) {
      Drawable background = asset(name);
      if (background != null) {
         layout.setBackground(background);
      }
   }
}
