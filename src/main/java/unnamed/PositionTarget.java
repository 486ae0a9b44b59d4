// The target Coord.setPosition names; no caller passes one yet.
package unnamed;

public interface PositionTarget {
}
