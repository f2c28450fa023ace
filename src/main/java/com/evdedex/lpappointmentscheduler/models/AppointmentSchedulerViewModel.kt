package com.evdedex.lpappointmentscheduler.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evdedex.lpappointmentscheduler.AppointmentSelectionListener
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog

internal class AppointmentSchedulerViewModel(private val lpAppointmentInfo: LPAppointmentInfo) : ViewModel() {

    val TAG = "AppointmentSchedulerViewModel"
    private lateinit var appointmentSelectionListener: AppointmentSelectionListener

    // Private live data that holds the current state.
    private val _headerTitle = MutableLiveData<String>()
    private val _headerDate = MutableLiveData<String>()
    private val _weekDate = MutableLiveData<String>()
    private val _isAppointmentSelected = MutableLiveData<Boolean>()
    private val _selectedAppointmentSlot = MutableLiveData<AppointmentSlot?>()
    private val _currentAppointmentSlots = MutableLiveData<List<AppointmentSlot>?>()

    // Variable to hold the current selected date.
    private var currentSelectedDate: String = ""

    /**
     * The order matters. The listener is lateinit, so it must be assigned before subscribing, or
     * reading it throws.
     */
    init {
        _headerTitle.value = lpAppointmentInfo.getTitle()
        setAppointmentSelectionListener()
        observeAppointmentSelection()
    }

    // Subscribe to availableSlots selection change.
    private fun observeAppointmentSelection() {
        LPAppointmentLog.d(TAG, "observeAppointmentSelection: Subscribe to appointment selection")
        lpAppointmentInfo.subscribeToAppointmentSelectionChange(appointmentSelectionListener)
    }

    // Set the appointmentSelectionListener to know the updated availableSlots selected by customer.
    private fun setAppointmentSelectionListener() {
        appointmentSelectionListener = object : AppointmentSelectionListener {
            override fun onAppointmentSelected(appointment: AppointmentSlot) {
                setSelectedAppointmentSlot(appointment)
                // The slot is set before the flag, so observers reacting to the flag already see
                // the new slot.
                _isAppointmentSelected.value = true
            }
        }
    }

    // Update the current selected availableSlots.
    private fun setSelectedAppointmentSlot(appointmentSlot: AppointmentSlot?) {
        _selectedAppointmentSlot.value = appointmentSlot
    }

    // LiveData value that holds the current available slots.
    val currentAppointmentSlots: LiveData<List<AppointmentSlot>?>
        get() = _currentAppointmentSlots

    // LiveData value that holds the current header date.
    val headerDate: LiveData<String>
        get() = _headerDate

    // LiveData value that holds the header title.
    val headerTitle: LiveData<String>
        get() = _headerTitle

    // LiveData value that holds the custom selected availableSlots value.
    val selectedAppointmentSlot: LiveData<AppointmentSlot?>
        get() = _selectedAppointmentSlot

    // LiveData value that holds the selected week date as string.
    val weekDate: LiveData<String>
        get() = _weekDate

    // LiveData value whether an availableSlots is selected by customer or not.
    val isAppointmentSelected: LiveData<Boolean>
        get() = _isAppointmentSelected

    /**
     * Unsubscribes the same listener instance registered in init, so lpAppointmentInfo stops
     * calling into this ViewModel.
     */
    override fun onCleared() {
        LPAppointmentLog.d(TAG, "onCleared: Clear appointment selection subscription")
        lpAppointmentInfo.unsubscribeFromAppointmentSelectionChange(appointmentSelectionListener)
    }

    // Method to be called when the selected date is changed.
    fun onDateSelected(headerDate: String, weekDate: String, selectedDate: String) {
        // Update the values only if user selects a different date (not the current one).
        if (currentSelectedDate != selectedDate) {
            // The header and week date use postValue, so unlike the values set below they are not
            // visible right after this call returns.
            setHeaderDate(headerDate)
            setWeekDate(weekDate)
            // This is null when the map has no entry for selectedDate, so observers receive null
            // rather than an empty list.
            _currentAppointmentSlots.value = lpAppointmentInfo.getAppointmentSlots()[selectedDate]
            // Changing the date discards any previous selection, both here and in
            // lpAppointmentInfo.
            _isAppointmentSelected.value = false
            setSelectedAppointmentSlot(null)
            lpAppointmentInfo.clearAppointmentSelected()
            // Recorded last. Because it starts empty, the first call always updates unless
            // selectedDate is itself empty.
            currentSelectedDate = selectedDate
        }
    }

    // Method to set the header date.
    fun setHeaderDate(date: String) {
        _headerDate.postValue(date)
    }

    // Method to set the selected week date.
    fun setWeekDate(weekDate: String) {
        _weekDate.postValue(weekDate)
    }
}
