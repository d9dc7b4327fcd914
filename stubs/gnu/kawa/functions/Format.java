// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (no registry serves Kawa 1.x): the ~A and ~~
// directives that its callers use.
package gnu.kawa.functions;

public class Format {
  /**
   * column is ignored here, and other directives throw where Kawa handles ~S, ~D and more.
   */
  public static String formatToString(int column, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c != '~' || i + 1 == text.length()) {
        out.append(c);
      } else if (Character.toUpperCase(text.charAt(++i)) == 'A') {
        out.append(args[next++]);
      } else if (text.charAt(i) == '~') {
        out.append('~');
      } else {
        throw new IllegalArgumentException("unsupported format directive ~" + text.charAt(i));
      }
    }
    return out.toString();
  }
}
