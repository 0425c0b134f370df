/*
 * Base dialog with a custom style. On creation it sets the subclass's layout, then calls initViews
 * before initData, so subclasses can look up their views first and fill them afterwards.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.obvatra.sound.hive.android.R

abstract class BaseDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
        initData()
    }

    abstract fun initViews()

    abstract fun initData()
}
