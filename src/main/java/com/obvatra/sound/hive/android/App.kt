/*
 * Sets up process-wide state when the app starts. It stores itself in the companion so static
 * accessors work, restarts dependency injection with the two modules and installs the crash
 * handler. It then starts analytics, push and the notification channel, and keeps every created
 * activity in ActivityStack until that activity is destroyed. All companion accessors read the
 * same lateinit field, so they throw if called before onCreate has run.
 */
package com.obvatra.sound.hive.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.ActivityStack
import unnamed.ConfigHelper
import unnamed.CrashHandler
import unnamed.AppPreferences
import unnamed.NotificationHelper

/** The Application: holds the app context for the code that reads it statically and starts the SDKs. */
class App : Application() {

    lateinit var mAmplitude: Amplitude

    override fun onCreate() {
        super.onCreate()
        app = this
        // stopKoin drops any global Koin already started in this process, because startKoin fails
        // when one is still running.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule, definitionModule)
        }
        // Once per process: a second init would make the handler its own previous handler.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) CrashHandler.getInstance().init(this)
        // The remote config is consulted only when the preference key holds a value; otherwise
        // ampKey stays null and orEmpty hands the configuration an empty string.
        val ampKey = AppPreferences.getInstance().getString("sp_remote_prop_info")?.let { ConfigHelper.getRemotePropInfo()?.ampAppKey }
        mAmplitude = Amplitude(Configuration(ampKey.orEmpty(), this))
        PushServiceFactory.init(this)
        NotificationHelper.createNotificationChannel2(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ActivityStack.push(activity)
            override fun onActivityDestroyed(activity: Activity) = ActivityStack.remove(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Callers read `App.instance` both as a property and as a call. */
    operator fun invoke(): App = this

    companion object {
        /**
         * Set at the top of onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: App

        /**
         * Renames the JVM getter to instance(), so it does not clash with the explicit
         * getInstance() declared below.
         */
        @get:JvmName("instance")
        val instance: App get() = app

        @JvmStatic
        fun getInstance(): App = instance

        /**
         * getContext and appContext return the App itself, while getAppContext returns its
         * applicationContext.
         */
        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun appContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
