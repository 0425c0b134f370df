/*
 * Runs setup hooks when the view is created and a deferred lazyLoad once per view after resume.
 * onViewCreated resets the first-visible flag, then calls initView, initData and createObserver in
 * that order. While the flag is set, each onResume schedules lazyLoad after visibleDelay on the
 * main thread; onDestroyView cancels it.
 */
package com.obvatra.sound.hive.android.base.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import unnamed.AppLog

/**
 * fragmentBase
 */
abstract class BaseFragment(val layoutId: Int) : Fragment(layoutId) {
    //是否第一次显示
    private var firstVisible: Boolean = true
    private val handler = android.os.Handler(Looper.getMainLooper())
    private val deferredLoader = Runnable {
        // If the view is already gone, the load is skipped and the flag stays set, so the next
        // resume retries.
        if (!isAdded || isDetached || view == null) return@Runnable
        lazyLoad()
        firstVisible = false
    }

    fun dispatchVisible() {
        val currentState = lifecycle.currentState
        AppLog.log("BaseFragment", "onVisible == $currentState isFirst == $firstVisible")

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && firstVisible) {
            handler.postDelayed(deferredLoader, visibleDelay)
        }
    }

    open val visibleDelay: Long get() = 300L

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(deferredLoader)
    }

    override fun onResume() {
        super.onResume()
        dispatchVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstVisible = true

        initView()
        initData()
        createObserver()
    }

    abstract fun initView()


    open fun initData() {}

    open fun createObserver() {}

    open fun lazyLoad() {}

    companion object
}
