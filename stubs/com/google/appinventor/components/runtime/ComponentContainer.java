// Stand-in for the builder's component runtime: something components are created in (a form or an
// arrangement).
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
   Form $form();

   // Puts the component's view into this container's layout.
   void $add(AndroidViewComponent component);
}
