package com.zalroria.dummy_kotlin_multidex

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        assertEquals("Conscrypt", Security.getProviders()[0].name)
        App.db.projectDao().insert(Project("Survey", "S1", "en", null))
        assertTrue(App.db.isOpen)
        val main = launch()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount == 1 }
        assertEquals("Survey", list.getChildAt(0).findViewById<TextView>(R.id.textView).text)
    }
}
