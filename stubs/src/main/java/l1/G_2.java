package l1;

import java.io.File;

import kotlin.io.FilesKt;

/** Adapter: kotlin.io.FilesKt under its shrunk name; g is readBytes. */
public final class G_2 {
    private G_2() {
    }

    /** readBytes */
    public static byte[] g(File file) {
        return FilesKt.readBytes(file);
    }
}
