package com.dorrano.hisnulmuslim

import android.content.ComponentName
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * The host queues a bound service's intent with the started ones; this records each intent that
 * a context starts, so that Launcher delivers those alone. Named in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class StartedServices : ShadowContextImpl() {
    @Implementation
    override fun startService(service: Intent): ComponentName? {
        // Recorded first, so even a failing start is listed.
        started += service
        return super.startService(service)
    }

    companion object {
        /**
         * Static and never cleared here, so it spans tests in one JVM.
         */
        val started = mutableListOf<Intent>()
    }
}
