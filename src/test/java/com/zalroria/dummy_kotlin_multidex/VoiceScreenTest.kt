/*
 * Drives the voice screen through a whole session under Robolectric. openVoice stores project S1
 * with two items and a current set in Config, launches the main screen, presses Start on its first
 * row and starts the VoiceActivity that it asked for. The shadow TextToSpeech and SpeechRecognizer
 * take the place of the device engines: spoken() reads what was said, and recognized() feeds in a
 * result. elapse moves the paused main looper forward, so the item timers fire in order. Outcomes
 * are read from the list rows, the saved payload, the note text, the snackbar and the written
 * document.
 */
package com.zalroria.dummy_kotlin_multidex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class VoiceScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The voice screen, opened with Start on the main screen, for a form of two items with a set in progress. */
    private fun openVoice(language: String, set: String = """{"totals":5,"name":"Morning","payload":[]}"""): VoiceActivity {
        // The itemTime values of 3 and 1 seconds set the pauses that the tests step through with
        // elapse.
        App.db.projectDao().insert(Project("Survey", "S1", language,
            """[{"itemText":"Your name?","itemType":"text","itemTime":3},{"itemText":"Your age?","itemType":"number","itemTime":1}]"""))
        Config(app).setCurrentSet("S1", set)
        val main = launch()
        main.row(0).findViewById<View>(R.id.button_start).performClick()
        val voice: VoiceActivity = start(next(main, VoiceActivity::class.java))
        // Returns only once both rows are laid out, so tests can read either row straight away.
        voice.row(1, 2)
        return voice
    }

    private fun elapse(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** What the latest TextToSpeech spoke, once its engine has reported itself ready, as a device's would. */
    private fun spoken(): String? {
        // Returns null until the screen has created an engine.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return null)
        // A shadow engine never reports itself ready, so this reports success for it. It does so
        // only while nothing has been spoken, so an engine that has already spoken is not
        // initialised a second time.
        if (tts.lastSpokenText == null) tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts.lastSpokenText
    }

    /** Presses Start and waits until text is spoken. */
    private fun pressStart(voice: VoiceActivity, text: String) {
        voice.findViewById<View>(R.id.button_voice_start).performClick()
        waitFor { spoken() == text }
    }

    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    private fun recognized(text: String) = recognizer().triggerOnResults(Bundle().apply {
        // A second alternative is given so the tests show that only the first result, such as
        // "Anna", becomes the answer.
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text, "other"))
    })

    private fun answers(voice: VoiceActivity) = (0..1).map {
        voice.row(it, 2).findViewById<TextInputLayout>(R.id.text_result).editText!!.text.toString()
    }

    private fun focused(voice: VoiceActivity) = (0..1).filter {
        voice.row(it, 2).findViewById<View>(R.id.icon_focus).visibility == View.VISIBLE
    }

    private fun saved() = Config(app).getCurrentSet("S1").getJSONArray("payload").toString()

    @Test
    fun eachItemIsSpokenHeardAndTheRecordSaved() {
        val voice = openVoice("en")
        assertEquals("Morning Totals 0/5", voice.findViewById<TextView>(R.id.text_note).text)
        // The first prompt carries its item's time of 3 seconds, so the recognizer starts only
        // after elapse(3).
        pressStart(voice, "Your name? after 3 second.")
        val firstEngine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        elapse(3)
        assertEquals("en-US", recognizer().lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognized("Anna")
        // A result fills the focused row and moves the focus to the next row.
        waitFor { answers(voice) == listOf("Anna", "") && focused(voice) == listOf(1) }

        elapse(1)
        waitFor { spoken() == "Your age?" }
        // The second item is spoken by a new engine, and the engine that spoke the first item must
        // have been shut down.
        assertTrue(firstEngine.isShutdown)
        elapse(1)
        recognized("30")
        // After the last answer and the wait, the record is stored: both fields are cleared, the
        // payload gains one row, and the totals read 1/5.
        elapse(3)
        waitFor { answers(voice) == listOf("", "") && spoken() == "Record saved" }
        assertEquals("""[["Anna","30"]]""", saved())
        assertEquals("Morning Totals 1/5", voice.findViewById<TextView>(R.id.text_note).text)
        assertEquals("Record saved", voice.snackbar())
    }

    @Test
    fun vietnameseFormsSpeakAndListenInVietnameseAndTypedAnswersAreSaved() {
        val voice = openVoice("vi")
        pressStart(voice, "Your name? sau 3 giây.")
        elapse(3)
        assertEquals("vi-VN", recognizer().lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The answers are typed rather than recognized. Pressing Start again and waiting 2 seconds
        // saves them as the same record.
        voice.row(0, 2).findViewById<TextInputLayout>(R.id.text_result).editText!!.setText("Anna")
        voice.row(1, 2).findViewById<TextInputLayout>(R.id.text_result).editText!!.setText("30")
        voice.findViewById<View>(R.id.button_voice_start).performClick()
        elapse(2)
        waitFor { spoken() == "Đã lưu thông tin" }
        assertEquals("""[["Anna","30"]]""", saved())
        assertEquals("Đã lưu thông tin", voice.snackbar())
    }

    @Test
    fun tappingARowMovesTheFocusAndStartSpeaksThatItem() {
        val voice = openVoice("en")
        assertEquals(listOf(0), focused(voice))
        voice.row(1, 2).performClick()
        // Tapping a row moves the focus but leaves the list at its two items.
        assertEquals(2, voice.lazyAdapter.itemCount)
        waitFor { focused(voice) == listOf(1) }
        pressStart(voice, "Your age?")
    }

    @Test
    fun exportWritesTheSetAsCsvToTheChosenDocument() {
        // The set name contains a comma and the second record contains quotes and a comma, so the
        // CSV must quote these fields.
        val voice = openVoice("en", """{"totals":5,"create":1765962307000,"name":"Morning, east","payload":[["Anna","30"],["Bob \"Jr\", Smith","41"]]}""")
        voice.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_export, 0)
        val request = shadowOf(voice).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        // The suggested name is S1_ followed by 13 digits and .csv.
        assertTrue(request.intent.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("S1_\\d{13}\\.csv")))

        val document = Uri.parse("content://documents/S1.csv")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(document, written)
        val zone = TimeZone.getDefault()
        // The create time is formatted in the default zone, so the test fixes UTC to make the
        // expected text hold on any machine. The finally block restores the old zone for the tests
        // that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            shadowOf(voice).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            TimeZone.setDefault(zone)
        }
        // The expected text starts with a byte-order mark, then a header of the quoted name and
        // the formatted create time. Each record line ends with a comma. Bob "Jr", Smith becomes
        // "Bob ""Jr"", Smith": it is wrapped in quotes and each inner quote is doubled.
        assertEquals("\ufeff\"Morning, east\",\"17/12/2025 09:05:07\"\nAnna,30,\n\"Bob \"\"Jr\"\", Smith\",41,\n", written.toString("UTF-8"))
        assertEquals("File saved", voice.snackbar())
    }

    @Test
    fun endSessionAsksThenClearsTheSetAndCloses() {
        val voice = openVoice("en")
        voice.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_discard, 0)
        // OK on the confirm dialog resets the stored set to an empty object and finishes the
        // screen.
        latestDialog().ok()
        assertEquals("{}", Config(app).getCurrentSet("S1").toString())
        assertTrue(voice.isFinishing)
    }

    @Test
    fun anUnknownFormClosesTheVoiceScreen() {
        // No project has id 42, so create() alone must finish the activity.
        val intent = Intent(app, VoiceActivity::class.java).putExtra("ProjectId", 42)
        assertTrue(Robolectric.buildActivity(VoiceActivity::class.java, intent).create().get().isFinishing)
    }
}
