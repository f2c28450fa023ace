/*
 * Shows appointment slots in a RecyclerView, where each row reads its display flags and the
 * current selected slot from the shared LPAppointmentInfo. Tapping a row removes the highlight
 * from the last tapped holder, highlights the tapped one and reports its slot through
 * notifyAppointmentSelected. Selection state lives in two places: selectedViewHolder for the last
 * tapped holder, and each holder's isItemSelected flag. onViewRecycled removes a stale highlight
 * so that bind can highlight the holder again only when its new item equals the selected slot.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.databinding.AppointmentListItemBinding
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

import app.content2.b_2

class LPAppointmentListAdapter(private val lpAppointmentInfo: LPAppointmentInfo): ListAdapter<AppointmentSlot, LPAppointmentListAdapter.ViewHolder>(AppointmentSlotDiffCallback()) {
    /**
     * Stays uninitialized until the first tap, which is why the click handler checks
     * isInitialized; it refers to a holder, which RecyclerView may later reuse for another
     * position.
     */
    lateinit var selectedViewHolder: ViewHolder

    /**
     * The click listener is set again on every bind, so it always captures the item bound at that
     * moment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, lpAppointmentInfo)
        holder.itemView.setOnClickListener {
            if (this::selectedViewHolder.isInitialized) {
                this.selectedViewHolder.clearSelected()
            }
            holder.setSelected()
            // The slot is reported only after the highlight has moved, and the holder is stored as
            // the new selection last.
            lpAppointmentInfo.notifyAppointmentSelected(item)
            this.selectedViewHolder = holder
        }
    }

    /**
     * Reused holders start without a highlight; bind highlights them again when their new item
     * equals selectedAppointmentSlot.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder.isItemSelected) {
            holder.clearSelected()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The constructor is private, so holders are created only through from.
     */
    class ViewHolder private constructor(val binding: AppointmentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isItemSelected = false

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = AppointmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(item: AppointmentSlot, lpAppointmentInfo: LPAppointmentInfo) {
            val selectedAppointmentSlot: AppointmentSlot? = lpAppointmentInfo.selectedAppointmentSlot

            // With shouldHideText, both title and description are hidden and their text is not
            // set.
            if (lpAppointmentInfo.shouldHideText) {
                binding.appointmentTitle.visibility = View.GONE
                binding.appointmentDescription.visibility = View.GONE
            } else {
                binding.appointmentTitle.text = item.title.toString()
                // The description shows only when it is non-null and non-empty, so an empty
                // description hides the view.
                if (item.description != null && item.description.isNotEmpty()) {
                    binding.appointmentDescription.visibility = View.VISIBLE
                    binding.appointmentDescription.text = item.description.toString()
                } else {
                    binding.appointmentDescription.visibility = View.GONE
                }
            }

            val appointmentTimeFormat: String = itemView.context.getString(R.string.lp_appointment_time_format)
            val appointmentStartTime: String = AppointmentUtils.getTimeText(item.startTime, appointmentTimeFormat, itemView.context)

            // An endTime of 0 or less shows only the start time; a positive endTime shows the
            // range as "start - end".
            val appointmentEndTime: String = if (item.endTime > 0){
                " - " + AppointmentUtils.getTimeText(item.endTime, appointmentTimeFormat, itemView.context)
            } else {
                ""
            }
            binding.appointmentTime.text = "$appointmentStartTime$appointmentEndTime"

            // This layout change runs only when images and text are both hidden.
            if (lpAppointmentInfo.shouldHideImages && lpAppointmentInfo.shouldHideText) {
                val constraintSet = ConstraintSet()
                constraintSet.c(binding.root)
                constraintSet.f(binding.appointmentTime.id).d.v = 0.5f
                constraintSet.a(binding.root)
            }

            // When images are shown, loading is left to appointmentSchedulerOperations with the
            // view and the item's imageURL.
            if (lpAppointmentInfo.shouldHideImages)
                binding.appointmentImage.visibility = View.GONE
            else
                lpAppointmentInfo.appointmentSchedulerOperations.startImageLoading(binding.appointmentImage, item.imageURL)

            // Uses equals on AppointmentSlot, the same test as areContentsTheSame, to restore the
            // highlight after rebinding.
            if (selectedAppointmentSlot != null && selectedAppointmentSlot == item) {
                setSelected()
                isItemSelected = true
            }
        }

        /**
         * Sets the flag and switches the background and the three text colors to the selected
         * color resources; clearSelected applies the matching normal resources.
         */
        fun setSelected() {
            isItemSelected = true
            itemView.setBackgroundColor(b_2.a(itemView.context, R.color.lp_appointment_selected_background_color))
            binding.appointmentTitle.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_selected_title_text_color))
            binding.appointmentDescription.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_selected_title_text_color))
            binding.appointmentTime.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_selected_time_text_color))
        }

        fun clearSelected() {
            isItemSelected = false
            itemView.setBackgroundColor(b_2.a(itemView.context, R.color.lp_appointment_scheduler_background_color))
            binding.appointmentTitle.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_title_text_color))
            binding.appointmentDescription.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_title_text_color))
            binding.appointmentTime.setTextColor(b_2.a(itemView.context, R.color.lp_appointment_time_text_color))
        }
    }
}
