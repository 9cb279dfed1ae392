// Stand-in for the builder's component runtime: a text label.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
   private final TextView view;

   public Label(ComponentContainer container) {
      super(container);
      view = new TextView(form);
      container.$add(this);
   }

   @Override
   public View getView() {
      return view;
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void TextColor(int color) {
      view.setTextColor(color);
   }

   // In sp.
   public void FontSize(int size) {
      // Whole sizes only here, unlike App Inventor's Label, whose FontSize takes a float.
      view.setTextSize(size);
   }

   public void FontBold(boolean bold) {
      view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
   }
}
