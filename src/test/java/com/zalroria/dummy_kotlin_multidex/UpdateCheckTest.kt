/*
 * Tests the update check that the main screen runs when it starts, against an HTTP server made
 * inside the test. The server binds to the host, port and path of the app's update_url string and
 * answers with JSON holding versionCode, versionName and the download address. A newer versionCode
 * must show a snackbar whose action opens that address. A versionCode of 1, or no server at all,
 * must leave no snackbar. The requests counter lets a test wait until the check has reached the
 * server before it looks for the answer.
 */
package com.zalroria.dummy_kotlin_multidex

import android.content.Intent
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val download = "http://127.0.0.1:8765/app-1.1.apk"
    private val requests = AtomicInteger()

    /** Runs body while a server of the test's own answers on the app's update address. */
    private fun serving(versionCode: Int, body: () -> Unit) {
        val address = URL(RuntimeEnvironment.getApplication().getString(R.string.update_url))
        // Binding to the address parsed from update_url means the app's own request lands here
        // without any change to the app. A backlog of 0 leaves the queue length to the system.
        val server = HttpServer.create(InetSocketAddress(address.host, address.port), 0)
        server.createContext(address.path) { exchange ->
            val info = """{"versionCode":$versionCode,"versionName":"1.1","url":"$download"}""".toByteArray()
            exchange.sendResponseHeaders(200, info.size.toLong())
            exchange.responseBody.write(info)
            exchange.close()
            // The count goes up only after the reply is closed. A wait on requests therefore
            // proves an answer was sent, though the app may not have handled it yet.
            requests.incrementAndGet()
        }
        server.start()
        try {
            body()
        } finally {
            server.stop(0)
        }
    }

    /** Gives the update check that the main screen started time to answer. */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    @Test
    fun aNewerVersionShowsTheUpdateSnackbarWhoseActionOpensTheDownload() = serving(versionCode = 2) {
        val main = launch()
        waitFor { main.snackbar() != null }
        assertEquals("Bản cập nhật mới Voice Forms(1.1)", main.snackbar())
        main.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to download, intent.action to intent.dataString)
    }

    @Test
    fun theSameVersionOrNoAnswerShowsNoSnackbar() {
        serving(versionCode = 1) {
            val main = launch()
            waitFor { requests.get() == 1 }
            settle()
            assertNull(main.snackbar())
        }
        // This launch runs after the server has stopped, so nothing answers the check and the
        // screen must still show nothing.
        val main = launch()
        settle()
        assertNull(main.snackbar())
    }
}
