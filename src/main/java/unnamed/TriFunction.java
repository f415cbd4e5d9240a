/*
 * A function taking three objects and returning one result.
 */
package unnamed;

public interface TriFunction extends Function {
  Object invoke(Object p1, Object p2, Object p3);
}
