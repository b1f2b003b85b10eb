/*
 * Builds MainActivity through Robolectric's full setup lifecycle, draws its decor view into an
 * ARGB bitmap of the same size under native graphics, and writes that bitmap as a PNG file
 * relative to the working directory.
 */
package eu.dalmedex.pretixscan.droid

import android.graphics.Bitmap
import android.graphics.Canvas
import eu.dalmedex.pretixscan.droid.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app's launcher activity and saves a picture of its
 * window as target/start.png. Not a test: surefire's default includes don't match its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        // The decor view's size comes from the layout pass done during setup();
        // Bitmap.createBitmap throws IllegalArgumentException if either size is 0.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and outputStream throws
        // FileNotFoundException when no target folder exists there.
        val file = File("target/start.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved the window of ${activity.javaClass.simpleName} as ${file.absolutePath}")
    }
}
