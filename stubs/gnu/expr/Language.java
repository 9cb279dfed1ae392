// Stand-in for the Scheme runtime's language registry: only the default language.
package gnu.expr;

public class Language {
   private static Language defaults;

   public static void setDefaults(Language language) {
      defaults = language;
   }
}
