/*
 * Lists RoleTempIpBean names in a RecyclerView and reports the bean of a tapped row through
 * onItemClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.RoleTempIpBean

class TempIpAdapter : RecyclerView.Adapter<TempIpAdapter.TempIpHolder>() {

    /**
     * Both lateinit properties must be assigned before the RecyclerView asks for the item count or
     * binds a row, or Kotlin throws UninitializedPropertyAccessException; assigning a new list
     * here does not notify the adapter by itself.
     */
    lateinit var beans: List<RoleTempIpBean>

    lateinit var onItemClick: (RoleTempIpBean) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TempIpHolder {
        return TempIpHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_temp_ip, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: TempIpHolder, position: Int) {
        holder.bind(beans[position])
    }

    inner class TempIpHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bean: RoleTempIpBean) {
            val tvIp = itemView.findViewById<TextView>(R.id.tvIpName)
            tvIp.text = bean.name

            itemView.setOnClickListener {
                onItemClick(bean)
            }
        }
    }

}
