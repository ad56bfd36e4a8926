/*
 * Runs a spoken question-and-answer session over a project's prompt rows and saves each finished
 * set of answers as one row of the project's current set. start speaks the prompt at currentIndex,
 * waits that prompt's itemTime seconds, then starts recognition. The recognized text lands in
 * resultList, the index advances, and start runs again a second later. When the index passes the
 * last prompt or every answer is filled, saveList appends the answers to the set's payload through
 * Config and the answers are reset. Answers can also be typed into the list rows, and the toolbar
 * exports the whole set as CSV or ends the session.
 */
package com.zalroria.dummy_kotlin_multidex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import com.zalroria.dummy_kotlin_multidex.Dao.ProjectDao
import com.zalroria.dummy_kotlin_multidex.databinding.ActivityVoiceBinding
import miveren.hlibs.android.activity.HActivity
import miveren.hlibs.android.dialog.InputDialog
import miveren.hlibs.android.helper.DateFormater
import miveren.hlibs.android.helper.Ui
import miveren.hlibs.android.list.LazyCardViewAdapter
import miveren.hlibs.android.voice.Voice
import miveren.hlibs.java.A1
import miveren.hlibs.java.JSON
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class VoiceActivity : HActivity(), RecognitionListener {

    lateinit var projectDao: ProjectDao
    lateinit var project: Project
    private lateinit var bindingLayout: ActivityVoiceBinding
    /**
     * Index of the prompt being asked, and of the row that shows the focus mark; a tap on a row or
     * each recognized answer moves it.
     */
    var currentIndex = 0
    lateinit var lazyAdapter: LazyCardViewAdapter<JSONObject>
    lateinit var voice: Voice
    lateinit var config: Config
    /**
     * One answer per prompt row, in payload order; newList sizes it with empty strings, and typing
     * or recognition overwrites entries by index.
     */
    var resultList = mutableListOf<String>()

    private fun createFile(fileId: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/text"
            putExtra(Intent.EXTRA_TITLE, "$fileId.csv")
        }
        // The request code 0x01 is the one onActivityResult checks before writing the CSV.
        startActivityForResult(intent, 0x01)
    }

    /**
     * The file starts with a byte order mark so spreadsheet readers detect UTF-8. The first line
     * holds the set name and, if present, the quoted creation time. Each saved row follows, with a
     * comma after every value. A value holding a comma, quote or line break is quoted, with its
     * quotes doubled.
     */
    fun getCSV(): String {
        // getJSONArray throws JSONException if the set holds no payload array.
        val current = config.getCurrentSet(project.projectId)
        val rows = current.getJSONArray("payload")
        val csv = StringBuilder().apply {
            append("\ufeff")
            append(csvValue(current.optString("name") ?: ""))
            append(",")

            // The creation time is stored as epoch milliseconds in a string, so toLong throws on
            // anything non-numeric; it is quoted directly rather than through csvValue.
            var create = current.optString("create") ?: ""
            if (create != "") {
                create = DateFormater.getDateTimeVi(Date(create.toLong()))
                append("\"$create\"")
            }
            append("\n")

            val size = rows.length()
            for (i in 0 until size) {
                val row = rows.getJSONArray(i)
                val rowSize = row.length()
                for (column in 0 until rowSize) {
                    // For a row ["a", "b,c"], this writes a,"b,c", followed by the line break, so
                    // every line ends in a trailing comma.
                    append(csvValue(row.get(column).toString())).append(",")
                }
                append("\n")
            }
        }
        return csv.toString()
    }

    /**
     * For example, he said "hi" contains a quote and becomes "he said ""hi""", while plain text
     * such as abc is returned unchanged.
     */
    private fun csvValue(value: String): String =
        if (value.contains(Regex("[\",\r\n]"))) "\"" + value.replace("\"", "\"\"") + "\"" else value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x01 && resultCode == Activity.RESULT_OK) {
            data!!.data?.also { uri ->
                contentResolver.openOutputStream(uri)?.let { stream ->
                    stream.write(getCSV().toByteArray())
                    stream.flush()
                    stream.close()
                    Snackbar.make(bindingLayout.layoutMain, getString(R.string.file_saved), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        projectDao = App.db.projectDao()
        // A missing ProjectId extra reads as 0; when the lookup returns null, the activity
        // finishes before any layout or lateinit field is set.
        val projectTemp = projectDao.getById(intent.getIntExtra("ProjectId", 0))
        if (projectTemp == null) {
            finish()
            return
        }
        project = projectTemp
        bindingLayout = ActivityVoiceBinding.inflate(layoutInflater)
        setContentView(bindingLayout.root)


        val toolbar = bindingLayout.toolbar
        toolbar.title = project.projectName
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_export) {
                // The suggested name is the project id, an underscore and the current
                // milliseconds, and createFile adds .csv.
                createFile("${project.projectId}_${System.currentTimeMillis()}")
            } else if (item.itemId == R.id.menu_discard) {
                InputDialog.Confirm(
                    this,
                    toolbar.context.getString(R.string.end_session),
                    toolbar.context.getString(R.string.press_ok_to_end_and_create_new_session)
                ) {
                    // Writing "{}" replaces the whole current set, dropping every saved row,
                    // before the screen closes.
                    config.setCurrentSet(project.projectId, "{}")
                    finish()
                }
            }
            return@setOnMenuItemClickListener true
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Config is built here, after the toolbar listeners, which read it only when a menu item
        // is clicked.
        config = Config(this)
        val current = config.getCurrentSet(project.projectId)
        // With name A, 3 saved rows and totals 10, the note reads "A Totals 3/10".
        bindingLayout.textNote.text =
            "${current.optString("name") ?: ""} Totals ${current.getJSONArray("payload").length()}/${current.getInt("totals")}"

        lazyAdapter = LazyCardViewAdapter(R.layout.item_form_play) { view, index, item ->
            view.findViewById<TextView>(R.id.textView).text = item.optString("itemText")
            view.findViewById<TextView>(R.id.textView1).text =
                "Type: ${item.optString("itemType")}"
            val mark = view.findViewById<ImageView>(R.id.icon_focus)


            // The row's index goes in the tag so the click listener, shared across recycled views,
            // selects the row currently shown.
            view.tag = index
            view.setOnClickListener { v ->
                currentIndex = v.tag as Int
                updateList()
            }

            if (index == currentIndex) {
                mark.visibility = View.VISIBLE
            } else {
                mark.visibility = View.GONE
            }

            val textResult = view.findViewById<TextInputLayout>(R.id.text_result)
            textResult.tag = index
            // Rows are recycled, so each field gets its watcher on its first bind only; the watcher
            // reads the row's index from the tag when it fires.
            if (textResult.editText?.tag == null) textResult.editText?.addTextChangedListener(
                CustomTextWatcher(
                    textResult,
                    A1 { v, text ->
                        val index = v.tag as Int
                        resultList[index] = text
                    })
            )
            // Marks the field as already watched so later binds of the same view skip adding a
            // second watcher.
            textResult.editText?.tag = true
            // Rows can be bound before newList has sized resultList, so out-of-range rows show an
            // empty field.
            if (index < resultList.size) {
                Log.w("", "set text ${resultList[index]}")
                // setText fires the watcher, which writes the same value back into resultList.
                textResult.editText?.setText(resultList[index])
            } else {
                textResult.editText?.setText("")
            }
        }


        voice = Voice(this, {
            // A null result returns before start is posted again, so the prompt chain stops until
            // the start button is pressed.
            if (it == null) {
                return@Voice
            }
            // The first entry of the results list is taken as the answer for the current prompt.
            val text = it.get(0) as String
            Log.e("", text)
            resultList[currentIndex] = text
            updateList()
            // The index moves on only after updateList is called, so the focus mark stays on the
            // answered row until the next redraw.
            currentIndex += 1
            Handler(Looper.getMainLooper()).postDelayed({
                start()
            }, 1000)

        }, {
            // onPartial
        }, {
            // Errors are only logged and start is not called again, so the chain stops here too.
            Log.e("", "Error !" + it)
            // error
        })
        voice.allowCleanup = false

        bindingLayout.recyclerView.adapter = lazyAdapter

        bindingLayout.buttonVoiceStart.setOnClickListener {
            start()
        }
        updateList()
    }

    /**
     * Fills only an empty list, with one empty answer per adapter row; a non-empty list keeps its
     * size even if the row count changed.
     */
    fun newList() {
        if (resultList.size == 0) {
            val max = lazyAdapter.mDataset.size
            for (i in 0 until max) {
                resultList.add("")
            }
        }
    }

    /**
     * Appends the answers as one new array inside the set's payload, then stores the entire set
     * back as a string.
     */
    fun saveList() {
        val array = JSONArray()
        for (item in resultList) {
            array.put(item)
        }

        val current = config.getCurrentSet(project.projectId)
        val jsonArray = current.getJSONArray("payload")
        jsonArray.put(array)
        current.put("payload", jsonArray)
        config.setCurrentSet(project.projectId, current.toString())

        bindingLayout.textNote.text =
            "${current.optString("name") ?: ""} Totals ${current.getJSONArray("payload").length()}/${current.getInt("totals")}"
    }

    private fun start() {
        // isFinalInput is also true when every answer is already filled, for example by typing, so
        // the set is saved without reaching the last prompt.
        if (currentIndex >= getPayload().length() || isFinalInput()) {
            // The index resets at once, but the save and reset run 2000 ms later on the UI thread.
            currentIndex = 0
            Handler(Looper.getMainLooper()).postDelayed({
                Ui.r {
                    saveList()
                    resultList.clear()
                    newList()
                    updateList()

                    // When the project language is "vi", the saved message is shown and spoken in
                    // Vietnamese; any other language gets the English one.
                    if (project.language == "vi") {
                        Snackbar.make(bindingLayout.layoutMain, "Đã lưu thông tin", Snackbar.LENGTH_LONG)
                            .show()
                        playTTS("Đã lưu thông tin") {}
                    } else {
                        Snackbar.make(bindingLayout.layoutMain, "Record saved", Snackbar.LENGTH_LONG)
                            .show()
                        playTTS("Record saved") {}
                    }
                }
            }, 2000)
            return
        }

        // An itemTime of 1 adds nothing; an itemTime of 3 in English turns prompt Name into "Name
        // after 3 second."
        val sub = if (getPayload().getJSONObject(currentIndex)
                .getInt("itemTime") == 1
        ) "" else if (project.language == "vi") " sau ${
            getPayload().getJSONObject(
                currentIndex
            ).getInt("itemTime")
        } giây." else " after ${
            getPayload().getJSONObject(
                currentIndex
            ).getInt("itemTime")
        } second."

        playTTS(getPayload().getJSONObject(currentIndex).getString("itemText") + sub) {
            Handler(Looper.getMainLooper()).postDelayed({
                Ui.r {
                    readInput()
                }
            }, getPayload().getJSONObject(currentIndex).getInt("itemTime") * 1000L)
        }
    }

    /**
     * Returns true when no answer is an empty string, which includes an empty list.
     */
    fun isFinalInput(): Boolean {
        for (i in resultList) {
            if (i == "") {
                return false
            }
        }
        return true
    }

    private fun readInput() {
        if (project.language == "vi") {
            // Recognition uses vi-VN for Vietnamese projects and en-US for any other language.
            voice.start("vi-VN")
        } else {
            voice.start("en-US")
        }
    }

    private var tts: TextToSpeech? = null

    private fun playTTS(text: String, callback: Runnable) {
        // Every call shuts down the previous TextToSpeech and builds a new one, and speaking waits
        // for its asynchronous init. The callback runs only from onDone, so an init failure or an
        // utterance error never reaches it, and the prompt chain stops there.
        tts?.shutdown()
        lateinit var engine: TextToSpeech
        engine = TextToSpeech(applicationContext) {
            if (it == TextToSpeech.SUCCESS) {
                // The locale is built from the project's language code as stored, such as vi.
                engine.language = Locale(project.language)
                engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(p0: String?) {}

                    override fun onDone(p0: String?) {
                        callback.run()
                    }

                    override fun onError(p0: String?) {}

                })

                // The id comes from the activity's hash code, so every utterance this activity
                // speaks uses the same id.
                val utteranceId = hashCode().toString()
                val params = Bundle().apply {
                    putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
                }
                engine.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    params,
                    utteranceId
                )
            }
        }
        // The engine is stored before its init callback runs, so the next call or onDestroy can
        // shut it down.
        tts = engine
    }

    override fun onDestroy() {
        // Shutting the engine down stops any speech in progress and any pending onDone callback
        // that would start listening.
        tts?.shutdown()
        super.onDestroy()
    }

    fun getPayload(): JSONArray {
        val payload = project.payload ?: "[]"
        // A null or empty payload parses as an empty array; each call parses afresh, so changes to
        // the returned array are not stored.
        return JSONArray(if (payload == "") "[]" else payload)
    }

    private fun updateList() {
        // Reloads the project from the database on each redraw, so getPayload sees the latest
        // stored prompts.
        val projectTemp = projectDao.getById(project._id)
        if (projectTemp == null) {
            finish()
            return
        }
        project = projectTemp

        // The rows are read on a worker thread, then the list is emptied, refilled and redrawn on
        // the UI thread. newList runs after the refill so it can size the answers from the rows.
        Thread {
            val rows = JSON.toList(getPayload())
            Ui.r {
                lazyAdapter.mDataset.clear()
                lazyAdapter.mDataset.addAll(rows)
                lazyAdapter.notifyDataSetChanged()
                newList()
            }
        }.start()
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
    }

    /**
     * Logs only the first match; answers are stored through the Voice callback set up in onCreate,
     * not here.
     */
    override fun onResults(results: Bundle?) {
        val matches =
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        val text = matches!!.get(0)
        Log.e("", text)
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}

}
