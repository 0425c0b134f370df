/*
 * Shows the names of BLE devices in a RecyclerView, one row per entry of an internal list.
 * setDevices replaces that list as a whole and then triggers a full refresh. Rows are inflated
 * with the constructor's context, and each holder looks up its name view on every bind.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.BleDeviceInfo

class BluDeviceAdapter(private val context: Context) :
    RecyclerView.Adapter<BluDeviceAdapter.BluDeviceHolder>() {
    private val devices: MutableList<BleDeviceInfo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluDeviceHolder {
        return BluDeviceHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_blu_device, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BluDeviceHolder, position: Int) {
        holder.bind(devices[position])
    }

    /**
     * Copies the given list, so later changes by the caller show only after another call.
     */
    fun setDevices(deviceInfo: List<BleDeviceInfo>) {
        devices.clear()
        devices.addAll(deviceInfo)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    inner class BluDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bluetoothDevice: BleDeviceInfo) {
            itemView.findViewById<TextView>(R.id.tvDeviceName).text = bluetoothDevice.name
        }
    }
}
