/*
 * Drives the main screen's add-form dialog, the start flow of a form row and the toolbar's TTS
 * item, then checks the database, the saved current set and the started intents.
 */
package com.zalroria.dummy_kotlin_multidex

import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val dao = App.db.projectDao()

    /**
     * Fills the add-form dialog and saves. The dialog is returned so the caller can check whether
     * it closed.
     */
    private fun addForm(activity: MainActivity, name: String, id: String, english: Boolean): AlertDialog {
        activity.findViewById<android.view.View>(R.id.button_add_form).performClick()
        val dialog = latestDialog()
        dialog.type(R.id.form_name, name)
        dialog.type(R.id.form_id, id)
        if (english) {
            // Only English is chosen explicitly; leaving the toggle alone stores "vi", as the next
            // test shows.
            dialog.findViewById<MaterialButtonToggleGroup>(R.id.toggle_language)!!.check(R.id.checkbox_lang_en)
        }
        dialog.click(R.id.button_save)
        return dialog
    }

    @Test
    fun addFormStoresNameIdAndLanguageAndListsIt() {
        val activity = launch()
        // A valid form closes its dialog on save.
        assertFalse(addForm(activity, "Survey", "S1", english = true).isShowing)
        addForm(activity, "Khảo sát", "K1", english = false)
        // Compared as sets because the order of getAll is not asserted.
        val stored = dao.getAll()!!.map { listOf(it.projectName, it.projectId, it.language) }.toSet()
        assertEquals(setOf(listOf("Survey", "S1", "en"), listOf("Khảo sát", "K1", "vi")), stored)
        // The two rows are read without assuming which form comes first.
        assertEquals(setOf("S1", "K1"), setOf(activity.row(0, 2).text(R.id.textView1), activity.row(1, 2).text(R.id.textView1)))
    }

    @Test
    fun addFormRejectsAShortIdAndATakenIdAndStaysOpen() {
        val activity = launch()
        addForm(activity, "Survey", "S1", english = true)
        // "A" is refused for being one character long, and "S1" for repeating the form added just
        // before; the dialog stays open each time.
        for ((id, message) in listOf("A" to "Please use an ID longer than 1 character!", "S1" to "ID already exists!")) {
            val dialog = addForm(activity, "Other", id, english = true)
            assertEquals("Invalid id" to message, latestDialog().says())
            assertTrue(dialog.isShowing)
        }
        // Only the first "Survey" form was stored.
        assertEquals(1, dao.getAll()!!.size)
    }

    @Test
    fun startAsksForTotalsAndNameThenOpensTheVoiceScreen() {
        dao.insert(Project("Survey", "S1", "en", null))
        val activity = launch()
        activity.row(0).findViewById<android.view.View>(R.id.button_start).performClick()
        val dialog = latestDialog()
        // "abc" as the total is refused with the "Item must be number!" message while the start
        // dialog stays open.
        dialog.type(R.id.text_totals, "abc")
        dialog.type(R.id.text_set_name, "Morning")
        dialog.click(R.id.button_save)
        assertEquals("Invalid" to "Item must be number!", latestDialog().says())
        assertTrue(dialog.isShowing)

        // The same dialog is reused: after the refusal, only the total is retyped before saving
        // again.
        dialog.type(R.id.text_totals, "10")
        dialog.click(R.id.button_save)
        val set = Config(activity).getCurrentSet("S1")
        // The saved current set for S1 has exactly four keys: totals, create, name and payload.
        // Its payload starts as an empty array.
        assertEquals(listOf("totals", "create", "name", "payload").sorted(), set.keys().asSequence().toList().sorted())
        assertEquals(10, set.getInt("totals"))
        assertEquals("Morning", set.getString("name"))
        assertEquals(0, set.getJSONArray("payload").length())
        val intent = next(activity, VoiceActivity::class.java)
        // The voice screen receives the database _id of the form under ProjectId, not its text ID
        // "S1".
        assertEquals(dao.getAll()!![0]._id, intent.getIntExtra("ProjectId", -1))
    }

    @Test
    fun startWithASetInProgressOpensTheVoiceScreenAtOnce() {
        dao.insert(Project("Survey", "S1", "en", null))
        // A set already saved for S1 means a set is in progress before the screen opens.
        Config(RuntimeEnvironment.getApplication()).setCurrentSet("S1", """{"totals":5,"name":"Morning","payload":[]}""")
        val activity = launch()
        // The latest dialog is noted before the click, so an unchanged value afterwards proves
        // Start opened no dialog.
        val dialogBefore = ShadowDialog.getLatestDialog()
        activity.row(0).findViewById<android.view.View>(R.id.button_start).performClick()
        next(activity, VoiceActivity::class.java)
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog())
    }

    @Test
    fun ttsItemOpensTheSystemTtsSettings() {
        val activity = launch()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_tts_setting, 0)
        // The TTS menu item starts an activity with the system TTS settings action.
        assertEquals("com.android.settings.TTS_SETTINGS", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.action)
    }
}
