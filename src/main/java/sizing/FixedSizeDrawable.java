package sizing;

import android.graphics.drawable.Drawable;

import g.c1_2;
import g.o0_2;

/**
 * A drawable that will intercept all calls to {@link #getIntrinsicHeight()} and
 * {@link #getIntrinsicWidth()}.
 */
@c1_2(c1_2.a_2.LIBRARY_GROUP)
public class FixedSizeDrawable extends j.c_2 {

    public final int width;
    public final int height;

    /**
     * Width and height are stored unchanged and returned by the intrinsic getters, whatever the
     * wrapped drawable's own size.
     */
    public FixedSizeDrawable(@o0_2 Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
