/*
 * Lists the saved projects and lets the user add one, open one in FormBuilderActivity, or start a
 * voice session for it in VoiceActivity. onCreate wires the toolbar, the card adapter and the
 * add-project dialog, then onStart reloads every project from projectDao so the list follows
 * inserts made here and changes made elsewhere. Starting a project first asks Config for that
 * project's current set; only when the set has no "totals" entry does a settings dialog run,
 * storing a new set before VoiceActivity opens. An update check runs only when Systems.isSideLoad
 * returns true.
 */
package com.zalroria.dummy_kotlin_multidex

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.platform.MaterialFadeThrough
import com.google.android.material.transition.platform.SlideDistanceProvider
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import com.zalroria.dummy_kotlin_multidex.Dao.ProjectDao
import com.zalroria.dummy_kotlin_multidex.databinding.ActivityMainBinding
import miveren.hlibs.android.activity.HMainActivity
import miveren.hlibs.android.dialog.InputDialog
import miveren.hlibs.android.helper.Ui
import miveren.hlibs.android.list.LazyCardViewAdapter
import miveren.hlibs.android.systems.Systems
import miveren.hlibs.android.update.GetUpdate
import android.transition.TransitionManager
import org.json.JSONArray
import org.json.JSONObject

class MainActivity : HMainActivity() {

    /**
     * Set in onCreate before any listener or onStart can use it, which the lateinit declaration
     * relies on.
     */
    lateinit var projectDao: ProjectDao
    lateinit var lazyAdapter: LazyCardViewAdapter<Project>
    lateinit var config: Config

    private lateinit var bindingLayout: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        projectDao = App.db.projectDao()
        config = Config(this)
        bindingLayout = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingLayout.root)
        // Microphone access is requested up front; the result callback is empty, so nothing here
        // waits for the answer.
        setPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) {
        }
        val activity = this
        bindingLayout.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_tts_setting) {
                activity.openTTS()
            }
            return@setOnMenuItemClickListener true
        }
        bindingLayout.toolbar.setNavigationOnClickListener {
            activity.finish()
        }
        // Each bind fills the project's name and id and stores the bound Project as the tag of
        // both buttons.
        lazyAdapter = LazyCardViewAdapter(R.layout.item_project) { viewHolder, _, project ->
            viewHolder.findViewById<TextView>(R.id.textView).text = project.projectName
            viewHolder.findViewById<TextView>(R.id.textView1).text = project.projectId
            viewHolder.findViewById<Button>(R.id.button_edit).apply {
                tag = project
                setOnClickListener {
                    // The project is read back from the button's tag, which every bind overwrites,
                    // so a recycled card acts on the project it currently shows.
                    val selectedProject = it.tag as Project
                    activity.startActivity(Intent(activity, FormBuilderActivity::class.java).apply {
                        putExtra("ProjectId", selectedProject._id)
                    })
                }
            }
            viewHolder.findViewById<Button>(R.id.button_start).apply {
                tag = project
                setOnClickListener {
                    val selectedProject = it.tag as Project
                    // The set is keyed by projectId, while the screens that are started receive
                    // the database _id under "ProjectId".
                    val currentSet = activity.config.getCurrentSet(selectedProject.projectId)
                    Log.e("", currentSet.toString())
                    // No set in progress yet: ask for its settings first
                    if (!currentSet.has("totals")) {
                        InputDialog.Build(activity, R.layout.dialog_set_settings).apply {
                            val dialog = create()
                            dialog.setCancelable(false)
                            // The dialog cannot be cancelled from outside, so Cancel or a
                            // successful Save are the only ways to close it.
                            view?.findViewById<Button>(R.id.button_cancel)?.setOnClickListener { dialog.dismiss() }
                            view?.findViewById<Button>(R.id.button_save)?.setOnClickListener {
                                val totals = view?.findViewById<TextInputLayout>(R.id.text_totals)?.editText?.text?.toString() ?: ""
                                val name = view?.findViewById<TextInputLayout>(R.id.text_set_name)?.editText?.text?.toString() ?: ""
                                // The parse only validates: "12" passes, while "", "12.5" or "abc"
                                // throw, show the message and return before dismiss, leaving the
                                // dialog open.
                                try {
                                    totals.toInt()
                                } catch (ex: Exception) {
                                    InputDialog.Show(
                                        activity,
                                        "Invalid",
                                        "Item must be number!"
                                    )
                                    return@setOnClickListener
                                }
                                // For totals "12" and name "Set A" this stores
                                // {"totals":12,"create":<current ms>,"name":"Set A","payload":[]}
                                // as a string, so the next Start on this project skips the dialog.
                                activity.config.setCurrentSet(selectedProject.projectId, JSONObject().apply {
                                    put("totals", totals.toInt())
                                    put("create", System.currentTimeMillis())
                                    put("name", name)
                                    put("payload", JSONArray())
                                }.toString())
                                dialog.dismiss()
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        VoiceActivity::class.java
                                    ).apply {
                                        putExtra("ProjectId", selectedProject._id)
                                    })
                            }
                            dialog.show()
                        }
                    } else {
                        // A set with "totals" is already in progress, so VoiceActivity opens
                        // directly and reuses it.
                        activity.startActivity(Intent(activity, VoiceActivity::class.java).apply {
                            putExtra("ProjectId", selectedProject._id)
                        })
                    }
                }
            }
        }
        bindingLayout.buttonAddForm.setOnClickListener {
            InputDialog.Build(activity, R.layout.dialog_add_form).apply {
                val dialog = create()
                dialog.setCancelable(false)
                view?.findViewById<Button>(R.id.button_cancel)?.setOnClickListener { dialog.dismiss() }
                view?.findViewById<Button>(R.id.button_save)?.setOnClickListener {
                    val formName = view?.findViewById<TextInputLayout>(R.id.form_name)?.editText?.text?.toString() ?: ""
                    val formId = view?.findViewById<TextInputLayout>(R.id.form_id)?.editText?.text?.toString() ?: ""
                    // Only the English toggle selects "en"; no selection, or no view, falls back
                    // to "vi".
                    val lang = if (view?.findViewById<MaterialButtonToggleGroup>(R.id.toggle_language)?.checkedButtonId == R.id.checkbox_lang_en) {
                        "en"
                    } else {
                        "vi"
                    }
                    // The check compares against true, so a null result counts as not existing.
                    val checkIdExist = activity.projectDao.idExist(formId)
                    // The length rule is tested again in the else branch, so an id such as "a"
                    // reports the length message even when it also exists; "ab" that is not stored
                    // is inserted.
                    if (checkIdExist != true && formId.length >= 2) {
                        activity.projectDao.insert(
                            Project(formName, formId, lang, null)
                        )
                        // The list is reloaded from the DAO instead of appending locally, so it
                        // shows exactly what is stored.
                        activity.updateList()
                        dialog.dismiss()
                    } else {
                        if (formId.length < 2) {
                            InputDialog.Show(
                                activity,
                                "Invalid id",
                                "Please use an ID longer than 1 character!"
                            )
                        } else {
                            InputDialog.Show(
                                activity,
                                "Invalid id",
                                "ID already exists!"
                            )
                        }
                    }
                }
                dialog.show()
            }
        }
        // The adapter is attached before onStart, the first call to updateList.
        bindingLayout.recyclerView.adapter = lazyAdapter

        // After the 100 ms delay, a fade-through with a slide from the top is begun on the root,
        // so the layout changes that follow, such as the list filling, are animated.
        postDelayed(100) {
            val transition = MaterialFadeThrough().apply {
                secondaryAnimatorProvider = SlideDistanceProvider(Gravity.TOP)
            }
            TransitionManager.beginDelayedTransition(
                activity.bindingLayout.root as ViewGroup,
                transition
            )
        }

        if (Systems.isSideLoad(this)) {
            checkUpdate()
        }
    }

    fun openTTS() {
        // The system text-to-speech settings are opened by their action string, and
        // FLAG_ACTIVITY_NEW_TASK starts them in a separate task.
        intent = Intent().apply {
            action = "com.android.settings.TTS_SETTINGS"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun updateList() {
        // The DAO query runs off the main thread; clearing and refilling happen together on the UI
        // thread, so overlapping onStart calls never append the same projects twice.
        Thread {
            val projects = projectDao.getAll()!!
            Ui.r {
                lazyAdapter.mDataset.clear()
                lazyAdapter.mDataset.addAll(projects)
                lazyAdapter.notifyDataSetChanged()
            }
        }.start()
    }

    /**
     * Running the reload in onStart refreshes the list each time the user comes back from
     * FormBuilderActivity or VoiceActivity.
     */
    override fun onStart() {
        super.onStart()
        updateList()
    }

    private fun checkUpdate() {
        val getUpdate = GetUpdate.Build()
        // The snackbar appears only when the check reports an update, and its text includes
        // getUpdate.updateVersion.
        getUpdate.updateCheck(this) { isUpdate, _ ->
            if (isUpdate!!) {
                val snackBar = Snackbar.make(
                    this.bindingLayout.layoutMain, "Bản cập nhật mới " + this.getString(R.string.app_name) + "(" + getUpdate.updateVersion + ")",
                    Snackbar.LENGTH_INDEFINITE
                )
                // Because of LENGTH_INDEFINITE the snackbar stays until this tap dismisses it or
                // its action is used.
                snackBar.view.setOnClickListener {
                    snackBar.dismiss()
                }
                snackBar.setAction("Cập nhật") {
                    // The action passes this package's name to getUpdate.show.
                    getUpdate.show(this@MainActivity, this@MainActivity.packageName)
                }
                snackBar.show()
            }
        }
    }

}
