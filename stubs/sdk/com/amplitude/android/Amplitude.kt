// Stand-in for Amplitude's Kotlin analytics SDK (com.amplitude), which no registry serves: the
// Android entry point (see com.amplitude.core.Amplitude: events are kept in memory).
package com.amplitude.android

import android.content.Context

open class Amplitude(configuration: Configuration) : com.amplitude.core.Amplitude(configuration)

open class Configuration(apiKey: String, val context: Context) : com.amplitude.core.Configuration(apiKey)
