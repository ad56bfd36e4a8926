/*
 * Application subclass that sets up process-wide state before any activity runs. attachBaseContext
 * installs MultiDex and, when the install check passes, ACRA crash reporting. onCreate then picks
 * the night mode, registers Conscrypt as a security provider and opens the shared Room database
 * into the companion's db field, which activities read later.
 */
package com.zalroria.dummy_kotlin_multidex

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import miveren.hlibs.android.systems.Systems
import java.security.Security
import org.acra.config.httpSender
import org.acra.config.toast
import org.acra.data.StringFormat
import org.acra.ktx.initAcra
import org.acra.sender.HttpSender
import org.conscrypt.Conscrypt

class App : MultiDexApplication() {
    companion object {
        lateinit var db: Database
    }

    override fun onCreate() {
        super.onCreate()
        // Releases before Android 9 (API 28) are forced into the dark theme, while newer releases
        // keep the AppCompat default mode.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Position 1 makes Conscrypt the most preferred provider, so algorithm lookups resolve to
        // it before the platform providers.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
        // allowMainThreadQueries lets DAO calls, such as those in FormBuilderActivity, run
        // synchronously on the UI thread.
        db = Room.databaseBuilder(applicationContext,
            Database::class.java, "database").allowMainThreadQueries().build()
    }

    override fun attachBaseContext(base: Context){
        super.attachBaseContext(base)

        MultiDex.install(this)
        // Crash reporting is only configured for sideloaded installs
        if(Systems.isSideLoad(base)) {
            initAcra {
                buildConfigClass = BuildConfig::class.java
                reportFormat = StringFormat.JSON
                toast{
                    text = "ACRA is working"
                    length = Toast.LENGTH_LONG
                }
                httpSender {
                    uri = "https://reports.example/crash-report"
                    basicAuthLogin = "REPORT_LOGIN"
                    basicAuthPassword = "REPORT_PASSWORD"
                    httpMethod = HttpSender.Method.POST
                }
            }
        }
    }
}
