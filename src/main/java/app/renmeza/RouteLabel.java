/*
 * Value type for one route label: route id, title, optional caption, and whether the caption is a
 * material name. equals, hashCode and toString cover all four fields. A helper trims a list of
 * label strings to a length limit. routeId and title go through v5.p_2.f in the constructor.
 * hashCode dereferences routeId directly, so it relies on routeId being non-null.
 */
package app.renmeza;

import logging.ErrorLogger;

import logging.ErrorLogger;

public final class RouteLabel {
    public final String routeId;
    public final String title;
    public final String caption;
    public final boolean captionIsMaterial;

    public RouteLabel(String routeId, String title, String caption, boolean captionIsMaterial) {
        v5.p_2.f("routeId", routeId);
        v5.p_2.f("title", title);
        this.routeId = routeId;
        this.title = title;
        this.caption = caption;
        this.captionIsMaterial = captionIsMaterial;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteLabel)) {
            return false;
        }
        RouteLabel other = (RouteLabel) o;
        if (!v5.p_2.a(routeId, other.routeId)) {
            return false;
        }
        if (!v5.p_2.a(title, other.title)) {
            return false;
        }
        if (!v5.p_2.a(caption, other.caption)) {
            return false;
        }
        return captionIsMaterial == other.captionIsMaterial;
    }

    @Override
    public final int hashCode() {
        int result = ErrorLogger.hashString(routeId.hashCode() * 31, 31, title);
        String caption = this.caption;
        // A null caption adds 0, and captionIsMaterial is added last through Boolean.hashCode.
        int result1 = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        return Boolean.hashCode(captionIsMaterial) + result1;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("RouteLabel(routeId=").append(routeId).append(", title=")
                .append(title).append(", caption=").append(caption).append(", captionIsMaterial="),
                captionIsMaterial, ")");
    }

    /**
     * The bank's labels cut to at most {@code limit} characters: a longer one keeps its first
     * {@code limit - 1} characters and ends in an ellipsis; a null label stays null (the bank then
     * falls back to the full one).
     */
    public static java.util.ArrayList shorten(int limit, java.util.List labels) {
        java.util.ArrayList shortened = new java.util.ArrayList(labels.size());
        for (Object label : labels) {
            String text = (String) label;
            // E.g. limit 4 and "Ab cde": substring(0, 3) is "Ab ", trim gives "Ab", so the result
            // "Ab…" has 3 characters. The result keeps the size and order of labels, and a
            // non-String element throws ClassCastException.
            shortened.add(text == null || text.length() <= limit ? text : text.substring(0, Math.max(0, limit - 1)).trim() + "\u2026");
        }
        return shortened;
    }
}
