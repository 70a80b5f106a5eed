package app.drawable;

/** Marks a drawable that owns the drawables it draws; it declares no members. */
public interface DrawableOwner {
}
