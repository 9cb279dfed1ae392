// Stand-in for the Scheme runtime's module registry: one instance per module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
   private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

   public static void register(Object module) {
      INSTANCES.put(module.getClass().getName(), module);
   }

   public static Object registered(String className) {
      return INSTANCES.get(className);
   }
}
