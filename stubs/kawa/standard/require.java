// Stand-in for the Scheme runtime's module loader: the registered instance of a module class.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
   public static Object find(String className) {
      Object module = ModuleInfo.registered(className);
      if (module == null) {
         try {
            module = Class.forName(className).getConstructor().newInstance();
         } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("cannot load module " + className, exception);
         }
         ModuleInfo.register(module);
      }
      return module;
   }
}
