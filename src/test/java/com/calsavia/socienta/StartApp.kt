package com.calsavia.socienta

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the backend stand-in, points the app at it, launches the app from its launcher
 * intent under Robolectric and follows the activities it starts until one stays. What that screen
 * shows is saved to target/start.png, and the activity reached is printed and written to
 * target/start.txt. Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (the name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = Backend().start()
        AppStart.use(backend)
        val activity = AppStart.follow(AppStart.launcher(), quietMillis = 3_000)

        val root = activity.window.decorView
        if (root.width == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start.txt").writeText(activity.javaClass.name + "\n")
        println("Reached ${activity.javaClass.name}; screen saved to target/start.png")
        backend.stop()
    }
}
