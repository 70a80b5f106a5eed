package app.text.style

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints

/**
 * Adapter: androidx.compose.ui.text.Paragraph(paragraphIntrinsics, constraints, maxLines, ellipsis) under a
 * readable name (constraints as their packed value); it holds the real paragraph.
 */
class ParagraphLayout(@JvmField val real: Paragraph) {
    constructor(spec: paragraph.ParagraphSpec, maxLines: Int, ellipsis: Boolean, constraints: Long) :
        this(Paragraph(spec.real, constraintsOf(constraints), maxLines, ellipsis))

    private companion object {
        // Constraints keeps its packed constructor private; box-impl is the public way in from a packed value
        fun constraintsOf(packed: Long): Constraints =
            Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed) as Constraints
    }
}
