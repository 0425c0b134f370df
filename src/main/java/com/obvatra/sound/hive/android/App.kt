package com.obvatra.sound.hive.android

import android.app.Application
import android.content.Context

/** The Application: holds the app context for the code that reads it statically. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    /** Callers read `App.instance` both as a property and as a call. */
    operator fun invoke(): App = this

    companion object {
        private lateinit var app: App

        @get:JvmName("instance")
        val instance: App get() = app

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun appContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
