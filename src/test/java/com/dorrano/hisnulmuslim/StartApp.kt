package com.dorrano.hisnulmuslim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see the README): starts the app from the launcher, or with -Dtab=<tab id>
 * as a shortcut does, then prints the activity shown and its texts and writes target/screen.png.
 * A runner, not a test: Surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val intent = Launcher.launcherIntent()
        // An empty -Dtab is ignored. getIdentifier gives 0 for an id name it does not know, and
        // that 0 is still sent as the tab.
        System.getProperty("tab")?.takeIf { it.isNotEmpty() }?.let {
            val app = RuntimeEnvironment.getApplication()
            intent.putExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID, app.resources.getIdentifier(it, "id", app.packageName))
        }
        val activity = Launcher.start(intent)
        val root = activity.window.decorView
        println("Activity: ${activity.javaClass.name}")
        println("Texts:")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws for a zero width or height, so a view not yet measured still
        // gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // -Dscreenshot overrides the path. A relative path is resolved against the working
        // directory.
        val file = File(System.getProperty("screenshot", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Depth first, in child order. A view that is not visible hides its whole subtree, and blank
     * texts are dropped. Buttons and edit texts are TextViews, so their texts are listed too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
