/*
 * Exercises the form builder screen through its real UI. Each test inserts a project, opens the
 * builder from the main list's Edit button, and drives the add-item dialog, the delete menu or a
 * bad intent. It then checks the project's stored payload and what the screen shows.
 */
package com.zalroria.dummy_kotlin_multidex

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormBuilderTest {
    /**
     * All tests share this DAO to seed forms and to read back what the builder stored.
     */
    private val dao = App.db.projectDao()

    /** The builder, opened with Edit on the main screen's only form. */
    private fun openBuilder(): FormBuilderActivity {
        dao.insert(Project("Survey", "S1", "en", null))
        val main = launch()
        main.row(0).findViewById<View>(R.id.button_edit).performClick()
        // Edit on the first row must start FormBuilderActivity; the started intent is taken and
        // that activity is brought up from it.
        return start(next(main, FormBuilderActivity::class.java))
    }

    /**
     * Returns the add-item dialog so that a caller can check whether saving closed it or left it
     * open after a refusal.
     */
    private fun addItem(builder: FormBuilderActivity, text: String, type: String, delay: String): AlertDialog {
        builder.findViewById<View>(R.id.button_add_form).performClick()
        val dialog = latestDialog()
        dialog.type(R.id.item_text, text)
        dialog.type(R.id.item_type, type)
        dialog.type(R.id.item_process_time, delay)
        dialog.click(R.id.button_save)
        return dialog
    }

    /**
     * The payload of the only stored project: the builder's items as JSON array text, and null
     * while no item has been accepted.
     */
    private fun payload() = dao.getAll()!![0].payload

    @Test
    fun editOpensTheBuilderAndAddedItemsAreStoredInOrderAndListed() {
        val builder = openBuilder()
        assertEquals("Survey", builder.findViewById<MaterialToolbar>(R.id.toolbar).title)
        addItem(builder, "Your name?", "text", "3")
        addItem(builder, "Your age?", "number", "1")
        val items = JSONArray(payload())
        assertEquals(2, items.length())
        // The typed delay "3" is stored as the number 3 under itemTime, and the keys appear in the
        // order itemText, itemType, itemTime.
        assertEquals("""{"itemText":"Your name?","itemType":"text","itemTime":3}""", items.getJSONObject(0).toString())
        assertEquals("""{"itemText":"Your age?","itemType":"number","itemTime":1}""", items.getJSONObject(1).toString())
        val second = builder.row(1, 2)
        // The second row shows the text, then the type after "Type: ", then the delay with an "s"
        // suffix.
        assertEquals(listOf("Your age?", "Type: number", "Delay: 1s"),
            listOf(second.text(R.id.textView), second.text(R.id.textView1), second.text(R.id.textView2)))
    }

    @Test
    fun aDelayThatIsNoWholeNumberOrAnEmptyTypeIsRefused() {
        val builder = openBuilder()
        // "5.5" is refused because it is not a whole number, and an empty type is refused even
        // with a valid delay of 5; each case has its own message.
        for ((type, delay, message) in listOf(
            Triple("text", "5.5", "Invalid time field!"), Triple("", "5", "Please select column type!"))) {
            val dialog = addItem(builder, "Your name?", type, delay)
            assertEquals("Invalid" to message, latestDialog().says())
            // The item dialog stays open after a refusal, so the typed values can be corrected.
            assertTrue(dialog.isShowing)
        }
        // Neither refused item reached the database.
        assertNull(payload())
    }

    @Test
    fun deleteAsksThenRemovesTheFormAndCloses() {
        val builder = openBuilder()
        // Delete goes through the toolbar menu and only takes effect after the confirmation
        // dialog's OK.
        builder.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_delete, 0)
        latestDialog().ok()
        assertEquals(0, dao.getAll()!!.size)
        assertTrue(builder.isFinishing)
    }

    @Test
    fun anUnknownFormClosesTheBuilderBeforeAnyLayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FormBuilderActivity::class.java)
            .putExtra("ProjectId", 42)
        // Only create() is run, which shows that the builder gives up during creation.
        val builder = Robolectric.buildActivity(FormBuilderActivity::class.java, intent).create().get()
        assertTrue(builder.isFinishing)
        // A null toolbar shows that the content view was never set before the activity finished.
        assertNull(builder.findViewById(R.id.toolbar))
    }
}
