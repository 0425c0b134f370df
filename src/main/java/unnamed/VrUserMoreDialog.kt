/*
 * Shows a full-width bottom sheet of actions for one VrAgentBean and reports the chosen action to
 * onItemClick as a numeric code before closing. onCreate fits the sheet to its inputs: tvJoinIm is
 * visible only for an agent whose isBind is 0, and tvTopUser is labelled from isTop. Every button
 * is wired to a handler that calls back and then dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.VrAgentBean

class VrUserMoreDialog(
    context: Context,
    private val isTop: Boolean,
    private val agent: VrAgentBean?,
    private val onItemClick: (type: Int) -> Unit,
) : Dialog(context, R.style.dialog_custom) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vr_user_more)
        
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
            
            // Outside taps do not close the sheet; tvClose closes it without calling onItemClick.
            setCanceledOnTouchOutside(false)
        }
        
        val tvBind = findViewById<TextView>(R.id.tvJoinIm)
        // A null agent or any isBind value other than 0 hides the entry, so it appears only when
        // isBind is exactly 0.
        if (agent?.isBind == 0) {
            tvBind.visibility = View.VISIBLE
        } else {
            tvBind.visibility = View.GONE
        }

        val tvTopUser = findViewById<TextView>(R.id.tvTopUser)
        val resources = App.getInstance().resources
        if (isTop) {
            tvTopUser.text = resources.getString(R.string.text_cancel_top)
        } else {
            tvTopUser.text = resources.getString(R.string.text_top)
        }

        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            onCloseClick(it)
        }
        
        findViewById<TextView>(R.id.tvJoinIm).setOnClickListener { 
            onJoinImClick(it)
        }
        
        findViewById<TextView>(R.id.tvEditUser).setOnClickListener {
            onEditUserClick(it)
        }

        findViewById<TextView>(R.id.tvDelUser).setOnClickListener {
            onDelUserClick(it)
        }
        
        findViewById<TextView>(R.id.tvPerSetting).setOnClickListener {
            onPerSettingClick(it)
        }

        tvTopUser.setOnClickListener {
            onTopClick(it)
        }
    }
    
    private fun onCloseClick(view: View) {
        dismiss()
    }
    
    /**
     * Codes passed to onItemClick are 1 for tvJoinIm, 2 for tvEditUser, 3 for tvDelUser, 4 for
     * tvPerSetting and 5 for tvTopUser. Code 5 is sent whatever isTop says, so the caller must
     * tell the two states apart itself.
     */
    private fun onJoinImClick(view: View) {
        onItemClick.invoke(1)
        dismiss()
    }
    
    private fun onEditUserClick(view: View) {
        onItemClick.invoke(2)
        dismiss()
    }

    private fun onDelUserClick(view: View) {
        onItemClick.invoke(3)
        dismiss()
    }
    
    private fun onPerSettingClick(view: View) {
        onItemClick.invoke(4)
        dismiss()
    }

    private fun onTopClick(view: View) {
        onItemClick.invoke(5)
        dismiss()
    }
}
