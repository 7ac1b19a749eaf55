package com.dorrano.hisnulmuslim

import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each test is a new process, as each start is on a device: before the app is created, the
 * process-wide state of androidx's startup and process lifecycle, which outlives a test on this
 * host, starts again. Robolectric finds it through META-INF/services.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Clearing the instance makes the next provider create a new initializer, which runs the
        // initializers again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        set("registry", LifecycleRegistry(ProcessLifecycleOwner.get()))
        noScreens()
    }

    companion object {
        private fun set(field: String, value: Any) =
                ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)

        /** The process lifecycle counts no screen, as before its first one starts. */
        fun noScreens() = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (field, value) -> set(field, value) }
    }
}
