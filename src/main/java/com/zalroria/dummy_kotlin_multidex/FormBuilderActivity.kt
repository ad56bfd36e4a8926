/*
 * Screen for editing one stored project, whose payload column holds a JSON array of items that
 * each have itemText, itemType and itemTime. onCreate loads the row named by the "ProjectId"
 * intent extra through App.db, then wires the toolbar delete action, the add-item dialog and the
 * list adapter. Saving an item parses the payload, appends to it, writes the whole array back
 * through the DAO and calls updateList, which reloads the row and refills the adapter.
 */
package com.zalroria.dummy_kotlin_multidex

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import com.zalroria.dummy_kotlin_multidex.Dao.ProjectDao
import com.zalroria.dummy_kotlin_multidex.databinding.ActivityVoiceBuilderBinding
import com.google.android.material.textfield.TextInputLayout
import miveren.hlibs.android.activity.HActivity
import miveren.hlibs.android.dialog.InputDialog
import miveren.hlibs.android.helper.Ui
import miveren.hlibs.android.list.LazyCardViewAdapter
import miveren.hlibs.java.JSON
import org.json.JSONArray
import org.json.JSONObject

class FormBuilderActivity : HActivity() {
    /**
     * This is the current database row, and updateList replaces it so that later getPayload calls
     * see the stored text.
     */
    lateinit var project: Project
    lateinit var projectDao: ProjectDao
    lateinit var lazyAdapter: LazyCardViewAdapter<JSONObject>
    private lateinit var bindingLayout: ActivityVoiceBuilderBinding

    fun getPayload(): JSONArray{
        // A null or empty payload counts as "[]", so a new project shows no items; any other text
        // must be a JSON array, or JSONArray throws.
        val payloadRaw = if(project.payload == null || project.payload == "") "[]" else project.payload!!
        return JSONArray(payloadRaw)
    }

    private fun updateList(){
        val findProject = projectDao.getById(project._id)
        // The row may have been deleted meanwhile, so the screen closes rather than showing stale
        // data.
        if(findProject == null) {
            finish()
            return
        }
        project = findProject

        // Items are parsed off the UI thread; the list is emptied, refilled and notified together
        // on the UI thread.
        Thread{
            val items = JSON.toList(getPayload())
            Ui.r {
                lazyAdapter.mDataset.clear()
                lazyAdapter.mDataset.addAll(items)
                lazyAdapter.notifyDataSetChanged()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        projectDao = App.db.projectDao()
        // A missing extra defaults to id 0, and if no row matches, the activity finishes before
        // inflating, leaving the binding and adapter unset.
        val findProject = projectDao.getById(intent.getIntExtra("ProjectId", 0))
        if(findProject == null) {
            finish()
            return
        }
        project = findProject

        bindingLayout = ActivityVoiceBuilderBinding.inflate(layoutInflater)
        setContentView(bindingLayout.root)

        val toolbar = bindingLayout.toolbar
        toolbar.title = project.projectName
        // The listener returns true for every item, so every menu click counts as handled, even
        // when it is not the delete item.
        toolbar.setOnMenuItemClickListener {
            if(it.itemId == R.id.menu_delete){
                InputDialog.Confirm(this,
                    "Delete this form",
                    "Deleting the form will erase all data, including all recorded entries. Do you want to continue?"){
                    // Deletion runs only after the user confirms, and the activity finishes right
                    // after, so no list refresh follows.
                    projectDao.deleteId(project._id)
                    finish()
                }
            }
            return@setOnMenuItemClickListener true
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each card shows one JSON item; optString returns "" for a missing key, so an item
        // without itemTime reads "Delay: s".
        lazyAdapter = LazyCardViewAdapter(R.layout.item_form_item) { view, position, data ->
            view.findViewById<TextView>(R.id.textView).text = data.optString("itemText")
            view.findViewById<TextView>(R.id.textView1).text = "Type: ${data.optString("itemType")}"
            view.findViewById<TextView>(R.id.textView2).text = "Delay: ${data.optString("itemTime")}s"
        }

        val buttonAddForm = bindingLayout.buttonAddForm
        buttonAddForm.setOnClickListener{
            val dialog = InputDialog.Build(this, R.layout.dialog_add_items)
            val dialogInstance = dialog.create()
            dialogInstance.setCancelable(false)
            dialog.view?.findViewById<Button>(R.id.button_cancel)?.setOnClickListener {
                dialogInstance.dismiss()
            }

            dialog.view?.findViewById<Button>(R.id.button_save)?.setOnClickListener {
                val viewItemText = dialog.view?.findViewById<TextInputLayout>(R.id.item_text)?.editText?.text?.toString() ?: ""
                val viewItemType = dialog.view?.findViewById<TextInputLayout>(R.id.item_type)?.editText?.text?.toString() ?: ""
                val viewItemTime = dialog.view?.findViewById<TextInputLayout>(R.id.item_process_time)?.editText?.text?.toString() ?: ""
                // The time must parse as an Int: "", "1.5" or "abc" stop the save with an error
                // dialog.
                try {
                    viewItemTime.toInt()
                } catch (e: Exception) {
                    InputDialog.Show(this, "Invalid","Invalid time field!")
                    return@setOnClickListener
                }
                // The type is checked after the time, so when both fields are wrong only the time
                // error appears.
                if(viewItemType == "") {
                    InputDialog.Show(this, "Invalid","Please select column type!")
                    return@setOnClickListener
                }

                // The payload is parsed afresh from the current row, so for a project with two
                // items this save writes a three-element array.
                val payload = getPayload()
                val newItem = JSONObject().apply {
                    put("itemText", viewItemText)
                    put("itemType", viewItemType)
                    put("itemTime", viewItemTime.toInt())
                }
                payload.put(newItem)

                // The whole array replaces the stored payload, then updateList re-reads the row so
                // the list and the project field both reflect the write.
                projectDao.updatePayload(project._id, payload.toString())
                updateList()
                dialogInstance.dismiss()
            }
            dialogInstance.show()
        }
        bindingLayout.recyclerView.adapter = lazyAdapter
        updateList()
    }
}
