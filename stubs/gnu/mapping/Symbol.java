// Stand-in for Kawa 1.x's gnu.mapping.Symbol (no registry serves Kawa 1.x).
package gnu.mapping;

/** A name. Symbols are compared by identity, so each name is interned by SimpleSymbol. */
public class Symbol {
  protected final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
