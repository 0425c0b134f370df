/*
 * Lists device names in a RecyclerView, one item_device_info row per string, with the name written
 * into tvDeviceName.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class DeviceListAdapter(val context: Context) :
    RecyclerView.Adapter<DeviceListAdapter.DeviceListHolder>() {
    /**
     * Starts with three fixed names. It is a var, so a new list can be assigned, but nothing here
     * redraws the rows after that.
     */
    var devices = arrayListOf("设备1", "设备2", "设备3")

    override fun onBindViewHolder(holder: DeviceListHolder, position: Int) {
        holder.bindDevice(devices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListHolder  {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_device_info, parent, false)
        return DeviceListHolder(v)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    inner class DeviceListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindDevice(info: String) {
            // Both views are looked up on every bind rather than cached in the holder.
            val nameView = itemView.findViewById<TextView>(R.id.tvDeviceName)
            val statusView = itemView.findViewById<TextView>(R.id.tvDeviceStatus)
            nameView.text = info
            context.resources
        }
    }
}
