package com.zalroria.dummy_kotlin_multidex

import android.os.Looper
import java.time.Duration
import org.acra.ACRA
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun acraReportsWithTheConfigurationOfAttachBaseContext() {
        launch()
        assertTrue(ACRA.isInitialised)
        // A crash report on a worker thread, as an uncaught exception there would make one: the
        // toast that attachBaseContext configures shows while the report is being handled.
        val crash = Thread { ACRA.errorReporter.handleException(RuntimeException("test"), false) }
        crash.start()
        waitFor { ShadowToast.getTextOfLatestToast() == "ACRA is working" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        crash.join(10_000)
    }
}
