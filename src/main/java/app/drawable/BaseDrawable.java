/*
 * Abstract drawable that also implements Drawable.Callback and DrawableOwner for subclasses.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable implements Drawable.Callback, DrawableOwner {
}
