// Stand-in for the Aliyun one-click phone auth SDK (com.mobile.auth.gatewayauth), which no registry
// serves: a view the app adds to the auth page, with what a tap on it does.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.view.View

class AuthRegisterViewConfig private constructor(
    internal val view: View?,
    internal val rootViewId: Int,
    internal val customInterface: CustomInterface?
) {
    class Builder {
        private var view: View? = null
        private var rootViewId = 0
        private var customInterface: CustomInterface? = null

        fun setView(view: View?) = apply { this.view = view }
        fun setRootViewId(id: Int) = apply { rootViewId = id }
        fun setCustomInterface(customInterface: CustomInterface?) = apply { this.customInterface = customInterface }
        fun build() = AuthRegisterViewConfig(view, rootViewId, customInterface)
    }
}

/** Called when the app's added view is tapped. */
fun interface CustomInterface {
    fun onClick(context: Context)
}
