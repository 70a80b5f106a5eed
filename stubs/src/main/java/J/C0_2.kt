package J

import androidx.compose.material3.Typography

/** Adapter: androidx.compose.material3.Typography under its shrunk name; its styles as `G0.K_2`. */
class C0_2(typography: Typography) : material.OutboxRepository(
    G0.K_2(typography.titleMedium), G0.K_2(typography.titleSmall), G0.K_2(typography.bodySmall),
    G0.K_2(typography.labelLarge), G0.K_2(typography.labelSmall),
) {
    /** displaySmall */
    @JvmField val c = G0.K_2(typography.displaySmall)
    /** headlineSmall */
    @JvmField val f = G0.K_2(typography.headlineSmall)
    /** titleMedium */
    @JvmField val h = G0.K_2(typography.titleMedium)
    /** bodyLarge */
    @JvmField val j = G0.K_2(typography.bodyLarge)
    /** bodyMedium */
    @JvmField val k = G0.K_2(typography.bodyMedium)
    /** bodySmall */
    @JvmField val l = G0.K_2(typography.bodySmall)
    /** labelLarge */
    @JvmField val m = G0.K_2(typography.labelLarge)
}
