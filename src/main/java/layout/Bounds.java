/*
 * Computes an axis-aligned box around a skeleton's attachment vertices. It walks the slots, asks
 * each r5.h or r5.e attachment to write its vertices, and takes the minimum and maximum x and y.
 * The no-argument constructor leaves every field at zero so callers can fill them in.
 */
package layout;

import app.loader.h;

import n5.l0;
import n5.t0_2;

public final class Bounds {
    public double minX;
    public double minY;
    public double width;
    public double height;

    public Bounds(l0 skeleton) {
        q2.e floatPool = new q2.e(); ;

        // The extremes start at opposite ends, so the first vertex replaces them. If no slot
        // yields vertices, the width comes out near -4.29e9, because 2147483647 rounds to
        // 2147483648 as a float.
        float minX = +2147483647;
        float minY = +2147483647;
        float maxX = -2147483648;
        float maxY = -2147483648;

        // ----- Obtén el array de slots y su número de elementos -----
        q2.c_2 slotArray = skeleton.d;
        Object[] slots = slotArray.a;
        int slotArrayCount = slotArray.h;

        for (int i = 0; i < slotArrayCount; i++) {
            t0_2 slot = (t0_2) slots[i];
            // Slots whose b.A is false add nothing to the box.
            if (!slot.b.A) continue;

            h attachment = slot.e;
            float[] vertices = null;
            int numVertices = 0;

            if (attachment instanceof r5.h) {
                r5.h region = (r5.h) attachment;
                // An r5.h attachment always gives 8 floats, which is four x,y pairs.
                numVertices = 8;
                vertices = floatPool.d(numVertices);
                region.p(slot, vertices, 0);

            } else if (attachment instanceof r5.e) {
                r5.e mesh = (r5.e) attachment;
                // For r5.e the float count comes from mesh.m, and vertices are requested from
                // index 0.
                numVertices = mesh.m;
                vertices = floatPool.d(numVertices);
                mesh.p(slot, 0, numVertices, vertices, 0);
            }

            if (vertices != null) {
                // The array holds x,y pairs, so numVertices counts floats, not points; 8 floats
                // means 4 iterations.
                for (int v = 0; v < numVertices; v += 2) {
                    float x = vertices[v];
                    float y = vertices[v + 1];
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }

        this.minX = minX;
        this.minY = minY;
        // Width and height are taken from the extremes, so a single point gives a box of zero
        // size.
        this.width = maxX - minX;
        this.height = maxY - minY;

    }
    public Bounds() {}

}
