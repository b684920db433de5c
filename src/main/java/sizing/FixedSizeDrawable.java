package sizing;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * A drawable that will intercept all calls to {@link #getIntrinsicHeight()} and
 * {@link #getIntrinsicWidth()}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FixedSizeDrawable extends DrawableWrapperCompat {

    public final int width;
    public final int height;

    /**
     * Width and height are stored unchanged and returned by the intrinsic getters, whatever the
     * wrapped drawable's own size.
     */
    public FixedSizeDrawable(@NonNull Drawable drawable, int width, int height) {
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
