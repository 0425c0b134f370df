/*
 * Inflates a fragment's layout through data binding and manages a loading dialog. onCreateView
 * binds the layout passed to the constructor, gives the binding the view lifecycle owner and
 * returns its root, so dataBinding is usable only from then on. Loading state can be set on the
 * main thread, or posted from any thread through a main-looper handler that forwards it to
 * setLoadingVisible. onDestroyView drops pending posts, then dismisses and releases the dialog.
 */
package com.obvatra.sound.hive.android.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.LoadingDialog

abstract class BaseDbFragment<DB : ViewDataBinding>(layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Renamed on the JVM so the property getter does not clash with getDataBinding below.
     */
    @get:JvmName("dataBinding")
    lateinit var dataBinding: DB

    fun getDataBinding(): DB = dataBinding

    //加载 dialog,默认实现
    private var loadingDialog: LoadingDialog? = null

    //loading handler message id
    private val loadingMessageId: Int = 0x2
    private val handler2: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == loadingMessageId) {
                msg.obj?.let {
                    setLoadingVisible(it as Boolean)
                }
            }
        }
    }

    open fun setLoadingVisible(isShow: Boolean) {
        if (isShow) {
            if (loadingDialog == null) {
                // Built once and reused; onDestroyView nulls it so a later view gets a new one.
                loadingDialog = LoadingDialog(requireContext())
            }
            loadingDialog?.show()
        } else {
            if (loadingDialog != null) {
                loadingDialog?.dismiss()
            }
        }
    }

    open fun postLoadingVisible(isShow: Boolean) {
        val msg = handler2.obtainMessage()
        msg.what = loadingMessageId
        msg.obj = isShow
        handler2.sendMessage(msg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataBinding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler2.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
