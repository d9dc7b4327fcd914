// Stand-in for Kawa 1.x's gnu.lists.Consumer (no registry serves Kawa 1.x).
package gnu.lists;

/** Receives the values a module body or procedure writes. */
public interface Consumer {
  void writeObject(Object value);
}
