package com.lanritor.vpnproxy

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part of a new process: Robolectric runs each test as a new start of the app but keeps
 * library singletons from the test before in the same JVM. Before the application is created, this
 * plugin (named in META-INF/services) gives ProcessLifecycleOwner the state of a new process.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        fun set(field: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        set("mStartedCounter", 0)
        set("mResumedCounter", 0)
        set("mPauseSent", true)
        set("mStopSent", true)
        set("mRegistry", LifecycleRegistry(owner))
    }
}
