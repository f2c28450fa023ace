/*
 * Lets the view model provider build the scheduler view model with an LPAppointmentInfo
 * constructor argument.
 */
package com.evdedex.lpappointmentscheduler.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AppointmentSchedulerViewModelFactory(private val lpAppointmentInfo: LPAppointmentInfo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for AppointmentSchedulerViewModel or any supertype of it, such as ViewModel itself.
        // Any other class throws.
        if (modelClass.isAssignableFrom(AppointmentSchedulerViewModel::class.java)) {
            return AppointmentSchedulerViewModel(lpAppointmentInfo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
