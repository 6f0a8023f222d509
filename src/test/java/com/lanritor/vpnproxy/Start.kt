package com.lanritor.vpnproxy

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.LocalApiServer
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B test -Dtest=Start`): the host's part of a tap on the launcher icon.
 * It starts the local API server and points the app at it; Robolectric creates MyApplication from
 * the manifest; it starts the launcher activity and runs the main looper until the screen stops
 * changing, then prints the visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        lateinit var server: LocalApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalApiServer.start(0)
            // Read by NetworkModule when the graph builds, in MyApplication.onCreate.
            System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /**
         * Creates the manifest's content providers, as the platform does when the process starts;
         * Robolectric leaves them out (lifecycle-process's provider reports the process ON_START).
         */
        fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        /** Starts the launcher activity and whatever it starts, until the screen has settled. */
        fun launch(): Activity {
            installProviders()
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                val started = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
                if (activity == null || !started.isFinishing) activity = started
                settle { activity }
                intent = shadowOf(app).nextStartedActivity
            }
            return activity!!
        }

        /** Runs the main looper, its clock in step with real time, until the texts stay the same for about two seconds. */
        private fun settle(activity: () -> Activity?) {
            var last: List<String>? = null
            var stableRounds = 0
            var rounds = 0
            while (stableRounds < 20 && rounds++ < 400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                val texts = visibleTexts(activity()!!.window.decorView)
                if (texts == last) stableRounds++ else stableRounds = 0
                last = texts
            }
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun start() {
        val activity = launch()
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val file = File("target/start.png")
        screenshot(activity, file)
        println("Screenshot: ${file.absolutePath}")
    }
}
