/*
 * Function object that calls ImDetailActivity.showMicStatus each time it is invoked.
 */
package com.obvatra.sound.hive.android.view.activity

/**
 * 展示Mic状态引用
 */
class ShowMicStatusReference(private val activity: ImDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.showMicStatus()
    }
}
