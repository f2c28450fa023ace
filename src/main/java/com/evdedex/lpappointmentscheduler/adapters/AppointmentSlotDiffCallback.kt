/*
 * Treats two appointment slots as the same row when their ids match, and as unchanged only when
 * the whole objects are equal.
 */
package com.evdedex.lpappointmentscheduler.adapters

import androidx.recyclerview.widget.DiffUtil

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

/**
 * This is the diff callback of the adapter
 */
internal class AppointmentSlotDiffCallback : DiffUtil.ItemCallback<AppointmentSlot>() {
    override fun areItemsTheSame(oldItem: AppointmentSlot, newItem: AppointmentSlot): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AppointmentSlot, newItem: AppointmentSlot): Boolean = oldItem == newItem
}
