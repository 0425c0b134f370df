/*
 * Data-binding base screen that inflates layoutId through DataBindingUtil in onCreate. It then
 * applies the status-bar style and calls the subclass hooks in a fixed order: initData, initView,
 * createObserver, initObserver, onPostInit. It also keeps a loading dialog separate from
 * BaseActivity's. postDialogVisibility routes requests through a main-looper Handler into
 * setDialogVisible, so callers on any thread can toggle the dialog. onDestroy unbinds, drops
 * pending messages and dismisses the dialog.
 */
package com.obvatra.sound.hive.android.base.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.obvatra.sound.hive.android.R

import unnamed.LoadingDialog
import unnamed.ScreenUtil

/**
 * 基础的 ViewDataBinding 版Activity
 */
abstract class BaseDbActivity<DB : ViewDataBinding> (layoutId: Int) : BaseActivity(layoutId) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    /**
     * Returns the same object as binding.
     */
    val dataBinding: DB get() = binding

    /**
     * Created lazily by setDialogVisible and cleared in onDestroy.
     */
    private var dialog: LoadingDialog? = null

    /**
     * The handler acts only on messages with this what code.
     */
    private val _MESSAGE_WHAT = 2

    /**
     * The layout flags let content draw under the status bar; padViewForStatusBar can then size a
     * spacer view to match.
     */
    fun setTransparentStatusBar(isDarkMode: Boolean) {
        val color = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = color
        setLightStatusBar(isDarkMode)
    }

    open fun setNavigationBarColor2(color: Int) {
        window.navigationBarColor = color
    }

    /**
     * Posted to the decor view so the target is attached first; it sets the target's height rather
     * than its padding, so a 72px status bar gives a 72px-tall view.
     */
    fun padViewForStatusBar() {
        val target = getStatusBarTargetView()
        if (target != null) {
            window.decorView.post {
                val h = ScreenUtil.getStatusBarHeight()
                val layoutParams = target.layoutParams
                layoutParams.height = h
                target.layoutParams = layoutParams
            }
        }
    }

    /**
     * true sets the light-status-bar flag, which requests dark icons; false clears only that bit
     * and keeps every other flag.
     */
    fun setLightStatusBar(darkMode: Boolean) {
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (darkMode) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUiVisibility
    }

    /**
     * 如果需要透明状态栏，重写这个函数并返回true
     */
    open fun isTransparentStatusBar() = false

    /**
     * 如果需要状态栏需要padding
     */
    open fun getStatusBarTargetView(): View? = null

    /**
     * 进行 onCreate后初始化
     */
    open fun onPostInit() {}

    /**
     * 初始化
     */
    open fun initData() {}

    /**
     * createObserver and initObserver run back to back after initView.
     */
    open fun createObserver() {}

    open fun initObserver() {}

    abstract fun initView()

    @SuppressLint("WrongThread")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            if (msg.what == _MESSAGE_WHAT) {
                (msg.obj ?: return) as Boolean
                setDialogVisible(msg.obj as Boolean)
            }
        }
    }

    /**
     * obtainMessage takes a pooled Message, and delivery is asynchronous, so the dialog changes
     * only after the current main-thread work finishes.
     */
    open fun postDialogVisibility(isShow: Boolean) {
        val msg: Message = handler.obtainMessage()
        msg.what = _MESSAGE_WHAT
        msg.obj = isShow
        handler.sendMessage(msg)

    }


    /**
     * 设置dialog 是否显示
     */

    open fun setDialogVisible(isShow: Boolean) {
        // A single dialog instance is created once and reused; a hide request before any show does
        // nothing.
        if (isShow) {
            if (dialog == null) {
                dialog = LoadingDialog(this)
            }
            dialog?.also {
                it.show()
            }
        } else {
            if (dialog != null) {
                if (dialog != null) {
                    dialog?.dismiss()
                }
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the status-bar setup and the init hooks that use
        // binding.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        // The default is a solid color_121214 status bar with the light flag cleared.
        if (isTransparentStatusBar()) {
            setTransparentStatusBar(false)
        } else {
            setStatusBarColor2(this,resources.getColor(R.color.color_121214),false)
        }
        padViewForStatusBar()
        initData()
        initView()
        createObserver()
        initObserver()
        onPostInit()
        // This runs after onPostInit, so a navigation color set inside the hooks is replaced
        // unless setNavigationBarColor2 is overridden.
        setNavigationBarColor2(resources.getColor(R.color.color_121214))
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        // A null token removes every pending message, so a queued show cannot reach a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        if (dialog != null) {
            dialog?.dismiss()
        }
        dialog = null
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * statusBarColor is drawn only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the
     * translucent-status flag is cleared.
     */
    fun setStatusBarColor2(activity: Activity, color: Int, isLightMode: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        setLightStatusBar(isLightMode)
    }

}
