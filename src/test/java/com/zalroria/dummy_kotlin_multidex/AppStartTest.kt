/*
 * Launches the main screen with one stored form and checks the security provider order, the
 * microphone permission request and the first list row.
 */
package com.zalroria.dummy_kotlin_multidex

import android.Manifest
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensTheFormListThroughApp() {
        // Expects Conscrypt at the head of the provider list before the activity starts.
        assertEquals("Conscrypt", Security.getProviders()[0].name)
        App.db.projectDao().insert(Project("Survey", "S1", "en", null))
        assertTrue(App.db.isOpen)
        val main = launch()
        // Only RECORD_AUDIO should be asked for on launch.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("Survey", main.row(0).text(R.id.textView))
    }
}
