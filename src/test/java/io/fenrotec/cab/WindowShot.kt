/*
 * Screenshot helper: the copy is requested asynchronously and completed by running the main looper
 * by hand.
 */
package io.fenrotec.cab

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Writes a PixelCopy of the activity's [window] to target/[name].png (Compose's captureToImage hangs under Robolectric). */
fun windowShot(window: Window, name: String) {
    val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
    // -1 means no callback has run yet, so the assert fails instead of writing a blank image.
    var result = -1
    PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
    // The callback was posted to the main looper's Handler, so idling that looper delivers it.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(PixelCopy.SUCCESS, result)
    // The path is relative to the working directory. A missing target folder makes outputStream
    // throw.
    File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
