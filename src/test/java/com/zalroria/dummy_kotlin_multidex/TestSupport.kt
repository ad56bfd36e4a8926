package com.zalroria.dummy_kotlin_multidex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds; the screens load their lists on worker threads. */
fun waitFor(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met in time")
}

/** Starts the activity that intent names, as the system would, through the app's manifest. */
fun <T : Activity> start(intent: Intent): T {
    val name = intent.component!!.className
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(name) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The launcher entry of the manifest, started. */
fun launch(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}
