package com.zalroria.dummy_kotlin_multidex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The launcher entry of the manifest, started. */
fun launch(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}

/** The next activity that activity started, which must be of type. */
fun <T : Activity> next(activity: Activity, type: Class<T>): Intent {
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return intent
}

/** Row position of the screen's list, once the list has at least count rows. */
fun Activity.row(position: Int, count: Int = position + 1): View {
    val list = findViewById<RecyclerView>(R.id.recycler_view)
    waitFor { list.childCount == count }
    return list.getChildAt(position)
}

/** The text of the snackbar that the screen shows, if any. */
fun Activity.snackbar(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.type(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

fun AlertDialog.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Title and message of a dialog of InputDialog.Show or Confirm. */
fun AlertDialog.says(): Pair<String, String> =
    findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to
        findViewById<TextView>(android.R.id.message)!!.text.toString()

/** Presses OK on a dialog of InputDialog.Confirm. */
fun AlertDialog.ok() {
    getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
