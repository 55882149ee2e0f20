/*
 * A ShapeTreatment holding four public corner floats, built with 0 passed to the superclass.
 */
package bottomappbar.anim;

import shape.ShapeTreatment;

public class ShapeCornerState extends ShapeTreatment implements Cloneable {

    public float topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner;

    protected ShapeCornerState() {
        super(0);
    }
}
