/*
 * Holds one float x, zero by default; setPosition does nothing in this class.
 */
package unnamed;

public class Coord {
  public float x;
  
  public void setPosition(float paramFloat1, float paramFloat2, PositionTarget paramTarget) {}
  
  public Coord() {
    this.x = 0.0F;
  }
  
  protected Coord(float paramFloat) {
    this.x = paramFloat;
  }
}
