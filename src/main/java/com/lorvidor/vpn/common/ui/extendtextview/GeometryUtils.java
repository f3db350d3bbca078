/*
 * Integer geometry helper that finds where two infinite lines cross; GradientAnimator uses it to
 * place gradient end points on a view's edges.
 */
package com.lorvidor.vpn.common.ui.extendtextview;

import android.graphics.Point;

final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Each line is given by two points, and the result is null when they are parallel. For
     * example, (0,0)-(2,2) and (0,2)-(2,0) give d = -8 and xn = yn = -8, so the result is (1,1);
     * the division truncates toward zero.
     */
    static Point intersect(Point l1, Point l2, Point l3, Point l4) {
        int x1 = l1.x,
                x2 = l2.x,
                x3 = l3.x,
                x4 = l4.x;
        int y1 = l1.y,
                y2 = l2.y,
                y3 = l3.y,
                y4 = l4.y;
        // denominator
        int d = ((x1 - x2) * (y3 - y4)) - ((y1 - y2) * (x3 - x4));

        if (d == 0)
            return null; // parallel lines
        // numerators
        int xn = ((x3 - x4) * (x1 * y2 - y1 * x2)) - ((x1 - x2) * (x3 * y4 - y3 * x4));
        int yn = ((y3 - y4) * (x1 * y2 - x2 * y1)) - ((y1 - y2) * (x3 * y4 - y3 * x4));
        int xi = xn / d;
        int yi = yn / d;

        return (new Point(xi, yi));
    }
}
