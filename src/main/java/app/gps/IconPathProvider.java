/*
 * Maps an integer kind to an icon value. Kind 0 yields Unit, and kind 2 builds its single path by
 * hand through a builder and parser. Every other kind hands one or more SVG path strings to Z1.u.h
 * and returns what it gives back. Any kind outside 0 to 28, negative ones included, falls to the
 * default case.
 */
package app.gps;

import f0.O_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/** Supplies the icon of the given kind, built from SVG path data. */
public final class IconPathProvider implements Function0 {
    public final int kind;

    public IconPathProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Callers pick icons by these numbers alone, so moving a path list to another case changes
        // what every caller using that number receives.
        switch (this.kind) {
            case 0:
                // Kind 0 returns Unit instead of building anything.
                return Unit.INSTANCE;
            case 1:
                // Each string is a complete SVG path of its own, starting with an M move command;
                // closed shapes end with z.
                return Z1.u.h("M12 21 s-7 -5.2 -7 -11 a 7 7 0 0 1 14 0 c0 5.8 -7 11 -7 11 z",
                        "M14.5 10 a 2.5 2.5 0 1 1 -5 0 a 2.5 2.5 0 0 1 5 0 z");
            case 2:
                {
                    // Filled icon, built directly instead of through the stroked-path helper.
                    String[] paths = {"M13 2 L4 14 h6 l-1 8 l9 -12 h-6 z"};
                    float defaultWidth;
                    // Default width and height are both 24, matching the 24 by 24 viewport passed
                    // next.
                    float defaultHeight = defaultWidth = 24;
                    l0.e_2 builder = new l0.e_2(defaultWidth, defaultHeight, 24.0F, 24.0F, 0L, 0, false, 225);
                    String path = paths[0];
                    // A fresh parser is made on each call. Its node list g starts null and is
                    // created here; the clear branch covers a parser that already holds nodes.
                    h2.l_2 parser = new h2.l_2(6);
                    ArrayList nodes = (ArrayList) parser.g;
                    if (nodes == null) {
                        nodes = new ArrayList<>();
                        parser.g = nodes;
                    } else {
                        nodes.clear();
                    }
                    // Parsing appends the nodes of the one path string into that list, which is
                    // then read back from the parser's field.
                    parser.d(path, nodes);
                    List parsedNodes = (ArrayList) parser.g;
                    // If the parser's list is still null after parsing, i5.t_2.g is passed in its
                    // place, so the builder never receives null.
                    l0.e_2.a(builder, parsedNodes == null ? i5.t_2.g : parsedNodes, new O_2(f0.t_2.b), null, 0.0F, 0,
                            0, 16374);
                    return builder.b();
                }
            case 3:
                // Takes three strings; the last two share one arc pattern shifted along x, from
                // 9.6 to 17.6.
                return Z1.u.h("M3 13 l2 -5 h14 l2 5 M5 13 h14 v5 H5 z",
                        "M9.6 18 a 1.6 1.6 0 1 1 -3.2 0 a 1.6 1.6 0 0 1 3.2 0 z",
                        "M17.6 18 a 1.6 1.6 0 1 1 -3.2 0 a 1.6 1.6 0 0 1 3.2 0 z");
            case 4:
                return Z1.u.h("M7 11 h10 a 2 2 0 0 1 2 2 v5 a 2 2 0 0 1 -2 2 H7 a 2 2 0 0 1 -2 -2 v-5 a 2 2 0 0 1 2 -2 z",
                        "M8 11 V8 a 4 4 0 0 1 8 0 v3");
            case 5:
                return Z1.u.h("M3 12 A 9 9 0 0 1 21 12 A 9 9 0 0 1 3 12 Z", "M12 12 L16 9");
            case 6:
                return Z1.u.h("M14 5 a 2 2 0 1 1 -4 0 a 2 2 0 0 1 4 0 z", "M14 12 a 2 2 0 1 1 -4 0 a 2 2 0 0 1 4 0 z",
                        "M14 19 a 2 2 0 1 1 -4 0 a 2 2 0 0 1 4 0 z");
            case 7:
                // Kinds 7 and 8 use the compact form without spaces, and their relative commands
                // mirror each other across x.
                return Z1.u.h("M9 6l6 6-6 6");
            case 8:
                return Z1.u.h("M15 6l-6 6 6 6");
            case 9:
                return Z1.u.h("M12 3v12", "M7 11l5 5 5-5", "M4 20h16");
            case 10:
                return Z1.u.h("M21 12.79 A 9 9 0 1 1 11.21 3 A 7 7 0 0 0 21 12.79 z");
            case 11:
                return Z1.u.h("M17 12 a 5 5 0 1 1 -10 0 a 5 5 0 0 1 10 0 z", "M12 1 v2", "M12 21 v2",
                        "M4.22 4.22 l1.42 1.42", "M18.36 18.36 l1.42 1.42", "M1 12 h2", "M21 12 h2",
                        "M4.22 19.78 l1.42 -1.42", "M18.36 5.64 l1.42 -1.42");
            case 12:
                return Z1.u.h("M5 13l4 4L19 7");
            case 13:
                return Z1.u.h("M1 12 s 4 -8 11 -8 11 8 11 8 -4 8 -11 8 -11 -8 -11 -8 z",
                        "M15 12 a 3 3 0 1 1 -6 0 a 3 3 0 0 1 6 0 z");
            case 14:
                // Takes four strings, the last being a straight line from 1,1 to 23,23.
                return Z1.u.h("M17.94 17.94 A 10.07 10.07 0 0 1 12 20 c -7 0 -11 -8 -11 -8 a 18.45 18.45 0 0 1 5.06 -5.94",
                        "M9.9 4.24 A 9.12 9.12 0 0 1 12 4 c 7 0 11 8 11 8 a 18.5 18.5 0 0 1 -2.16 3.19",
                        "M14.12 14.12 a 3 3 0 1 1 -4.24 -4.24", "M1 1 L23 23");
            case 15:
                return Z1.u.h("M12 2l8 4v6c0 5-3.5 8-8 10-4.5-2-8-5-8-10V6z", "M9 12l2 2 4-4");
            case 16:
                return Z1.u.h("M5 12.5 a 11 11 0 0 1 14 0", "M8.5 16 a 6 6 0 0 1 7 0", "M12 19.5 v.01");
            case 17:
                return Z1.u.h("M8.5 16 a 6 6 0 0 1 7 0", "M12 19.5 v.01");
            case 18:
                return Z1.u.h("M9.8 17.4 a 3.2 3.2 0 0 1 4.4 0", "M12 19.5 v.01");
            case 19:
                return Z1.u.h("M3 3 l18 18", "M9 17 a 6 6 0 0 1 6 -6", "M5 12.5 a 11 11 0 0 1 5 -3");
            case 20:
                return Z1.u.h("M18 11 a 7 7 0 1 1 -14 0 a 7 7 0 0 1 14 0 z", "M21 21 l-4 -4");
            case 21:
                // Takes two strings: a closed pair of radius-3 arcs, then one long closed outline
                // built from repeated arc and line segments.
                return Z1.u.h("M15 12 a 3 3 0 1 1 -6 0 a 3 3 0 0 1 6 0 z",
                        "M19.4 15 a 1.65 1.65 0 0 0 0.33 1.82 l 0.06 0.06 a 2 2 0 1 1 -2.83 2.83 l -0.06 -0.06 a 1.65 1.65 0 0 0 -1.82 -0.33 a 1.65 1.65 0 0 0 -1 1.51 V21 a 2 2 0 0 1 -4 0 v -0.09 A 1.65 1.65 0 0 0 9 19.4 a 1.65 1.65 0 0 0 -1.82 0.33 l 0.06 0.06 a 2 2 0 1 1 -2.83 -2.83 l 0.06 -0.06 a 1.65 1.65 0 0 0 0.33 -1.82 a 1.65 1.65 0 0 0 -1.51 -1 H3 a 2 2 0 0 1 0 -4 h 0.09 A 1.65 1.65 0 0 0 4.6 9 a 1.65 1.65 0 0 0 -0.33 -1.82 l -0.06 -0.06 a 2 2 0 1 1 2.83 -2.83 l 0.06 0.06 a 1.65 1.65 0 0 0 1.82 0.33 H9 a 1.65 1.65 0 0 0 1 -1.51 V3 a 2 2 0 0 1 4 0 v 0.09 a 1.65 1.65 0 0 0 1 1.51 a 1.65 1.65 0 0 0 1.82 -0.33 l 0.06 -0.06 a 2 2 0 1 1 2.83 2.83 l -0.06 0.06 a 1.65 1.65 0 0 0 -0.33 1.82 V9 a 1.65 1.65 0 0 0 1.51 1 H21 a 2 2 0 0 1 0 4 h -0.09 a 1.65 1.65 0 0 0 -1.51 1 z");
            case 22:
                return Z1.u.h("M21 5 H8 L2 12 l6 7 h13 a 2 2 0 0 0 2 -2 V7 a 2 2 0 0 0 -2 -2 z", "M15 9 l-4 6",
                        "M11 9 l4 6");
            case 23:
                return Z1.u.h("M3 3h18v18H3z", "M8 12l3 3 5-6");
            case 24:
                return Z1.u.h("M16 17 L21 12 L16 7", "M21 12 L9 12",
                        "M13 5 L6 5 A 2 2 0 0 0 4 7 L4 17 A 2 2 0 0 0 6 19 L13 19");
            case 25:
                return Z1.u.h("M16 8 a 4 4 0 1 1 -8 0 a 4 4 0 0 1 8 0 z", "M5 20 a 7 7 0 0 1 14 0");
            case 26:
                return Z1.u.h("M4 12 a 8 8 0 0 1 14 -5", "M20 12 a 8 8 0 0 1 -14 5", "M18 3 v4 h-4", "M6 21 v-4 h4");
            case 27:
                return Z1.u.h("M5 12h12", "M13 6l6 6-6 6");
            case 28:
                return Z1.u.h("M3 12h4l2.5 7 5-14 2.5 7h4");
            default:
                // Also reached for any kind not listed, so an out-of-range kind yields this icon
                // instead of an error.
                return Z1.u.h("M3 12 A 9 9 0 0 1 21 12 A 9 9 0 0 1 3 12 Z", "M12 7 L12 12 L15 14");
        }
    }
}
