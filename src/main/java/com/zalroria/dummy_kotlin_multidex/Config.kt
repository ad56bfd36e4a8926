/*
 * Reads and writes JSON text in the default SharedPreferences, keyed by set id: one object under
 * "current_<id>" and one array under "set_<id>".
 */
package com.zalroria.dummy_kotlin_multidex

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Config(context: Context) {
    val prefrences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getCurrentSet(setId: String): JSONObject {
        val dataRaw = prefrences.getString("current_$setId", "{}")
        // A missing key yields "{}", an empty object, but malformed stored text makes JSONObject
        // throw JSONException.
        return JSONObject(dataRaw ?: "{}")
    }

    fun setCurrentSet(setId: String, setData: String){
        Log.e("", setData)
        val editor = prefrences.edit()
        editor.putString("current_$setId", setData)
        editor.apply()
    }

    @Throws(JSONException::class)
    fun getAllSet(setId: String): JSONArray {
        return JSONArray(prefrences.getString("set_$setId", "[]") ?: "[]")
    }
}
