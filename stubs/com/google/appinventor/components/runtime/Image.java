// Stand-in for the builder's component runtime: a picture from the app's assets; while clickable a
// tap dispatches Click.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
   private final ImageView view;
   private boolean clickable;

   public Image(ComponentContainer container) {
      super(container);
      view = new ImageView(form);
      view.setOnClickListener(clicked -> {
         if (clickable) {
            EventDispatcher.dispatchEvent(this, "Click");
         }
      });
      view.setClickable(false);
      container.$add(this);
   }

   @Override
   public View getView() {
      return view;
   }

   // A missing asset leaves the image empty.
   public void Picture(String name) {
      view.setImageDrawable(asset(name));
   }

   public void ScalePictureToFit(boolean scale) {
      view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
   }

   public void Clickable(boolean clickable) {
      this.clickable = clickable;
      view.setClickable(clickable);
   }
}
