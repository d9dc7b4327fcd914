// Stand-in for Kawa 1.x's gnu.expr.Language (no registry serves Kawa 1.x).
package gnu.expr;

/** A language whose procedures the running code uses; Scheme is the one here. */
public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    // Only stored here; Kawa's setDefaults also makes the language current and sets the global
    // environment from it.
    defaultLanguage = language;
  }
}
