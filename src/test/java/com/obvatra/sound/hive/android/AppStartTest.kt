package com.obvatra.sound.hive.android

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromItsManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.getInstance())
    }
}
