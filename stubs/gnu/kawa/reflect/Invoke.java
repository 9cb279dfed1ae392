// Stand-in for the Scheme runtime's make: builds an instance of the named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
   /** (make class-name argument), through the public one-argument constructor that takes it. */
   public static final Procedure make = new Procedure() {
      @Override
      public Object apply2(Object className, Object argument) throws Throwable {
         Class<?> type = Class.forName(className.toString());
         for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(argument)) {
               try {
                  return constructor.newInstance(argument);
               } catch (InvocationTargetException exception) {
                  throw exception.getCause();
               }
            }
         }
         throw new NoSuchMethodException("no constructor of " + className + " takes " + argument);
      }
   };
}
