// Stand-in for the Scheme runtime's multiple values: only "no value" and writing a result.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
   public static final Values empty = new Values();

   private Values() {
   }

   public static void writeValues(Object value, Consumer out) {
      out.writeObject(value);
   }

   @Override
   public String toString() {
      return "#!void";
   }
}
