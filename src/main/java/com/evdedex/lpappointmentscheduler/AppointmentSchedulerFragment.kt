package com.evdedex.lpappointmentscheduler

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.a0_2
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentListAdapter
import com.evdedex.lpappointmentscheduler.databinding.AppointmentSchedulerFragmentBinding
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModelFactory
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

/**
 * Appointment Scheduler fragment.
 * This class is responsible for holding the appointment scheduler views.
 */
class AppointmentSchedulerFragment : Fragment() {

    companion object {
        var TAG = "AppointmentSchedulerFragment"
    }

    private var _binding: AppointmentSchedulerFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Observers use viewLifecycleOwner,
     * so they never fire outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var viewModelFactory: AppointmentSchedulerViewModelFactory
    private lateinit var viewModel: AppointmentSchedulerViewModel

    private lateinit var appointmentListAdapter: LPAppointmentListAdapter

    /**
     * -1 means the host's orientation has not been saved yet.
     */
    private var mOldOrientation = -1

    // Contains LP appointment initialization info passed in the fragment arguments.
    private var lpAppointmentInfo: LPAppointmentInfo? = null

    /**
     * Called after LiveData objects initialization. Set observers to the LiveData objects to be updated when modified.
     */
    private fun addViewModelObservers() {
        LPAppointmentLog.d(TAG, "addViewModelObservers: Setting LiveData observers")

        // Updates top of the view title.
        viewModel.headerTitle.observe(viewLifecycleOwner) {
            binding.headerTitle.text = it
        }

        // Updates top of the view date.
        viewModel.headerDate.observe(viewLifecycleOwner) {
            binding.headerDate.text = it
        }

        // Updates whether the button "Confirm" is can be interacted with or not.
        viewModel.isAppointmentSelected.observe(viewLifecycleOwner) { isSelected ->
            isSelected?.let {
                binding.buttonConfirm.isEnabled = it
            }
        }

        // Update the currently selected week, that calander will display.
        viewModel.weekDate.observe(viewLifecycleOwner) { weekDateString ->
            binding.weekDateView.text = weekDateString
        }

        // Update appointments list
        viewModel.currentAppointmentSlots.observe(viewLifecycleOwner) { slots ->
            slots?.let {
                appointmentListAdapter.submitList(slots)
                // Rebinds every row after submitting, not only the rows that differ.
                appointmentListAdapter.notifyDataSetChanged()
                LPAppointmentLog.d(TAG, "Loaded ${slots.size} appointment slots into the view")
            }
        }
    }

    /**
     * Close the scheduler and notify the host app that it has been closed.
     */
    private fun closeScheduler() {
        // When the host supplies callbacks, the host must remove the fragment itself. Otherwise
        // the fragment removes itself. Either way, the orientation is restored.
        lpAppointmentInfo?.appointmentSchedulerOperations?.let {
            // Notify host app that scheduler has been closed.
            it.onAppointmentSchedulerClosed()
        } ?: run {
            // If there is no callback provided from the host app, close scheduler manually.
            activity?.supportFragmentManager?.commit {
                remove(this@AppointmentSchedulerFragment)
            }
        }

        // Restore the host's original orientation.
        restoreOriginalOrientation()
    }

    /**
     * Locks the activity to the current orientation.
     * Also saves the old orientation to restore it as we close the scheduler.
     */
    private fun holdCurrentOrientation() {
        val config = resources.configuration
        LPAppointmentLog.d(TAG, "holdCurrentOrientation: config = ${
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) "Configuration.ORIENTATION_PORTRAIT" else "Configuration.ORIENTATION_LANDSCAPE"
        }")

        LPAppointmentLog.d(TAG, "holdCurrentOrientation: old orientation = ${requireActivity().requestedOrientation}")
        // Get old orientation
        if (mOldOrientation == -1) {
            mOldOrientation = requireActivity().requestedOrientation
        }
        LPAppointmentLog.d(TAG, "holdCurrentOrientation: Getting old orientation: $mOldOrientation")

        // Set new orientation
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Inits any views and layouts for the scheduler calendar.
     */
    private fun initViews() {
        LPAppointmentLog.d(TAG, "initViews: Initializing views")
        context?.let {
            // Inits the calendar
            binding.apply {
                appointmentWeekView.initViews(requireContext(), viewModel, lpAppointmentInfo)
                closeButton.setOnClickListener {
                    closeScheduler()
                }

                // Handle confirm appointment button onClick
                binding.buttonConfirm.setOnClickListener {
                    // With no slot selected, the scheduler still closes but the host gets no
                    // confirmation callback.
                    viewModel.selectedAppointmentSlot.value?.let { selectedSlot ->
                        // Notify host app of confirmed appointment if the callback from the host app has been set.
                        LPAppointmentLog.i(TAG, "Consumer confirmed appointment: $selectedSlot")
                        lpAppointmentInfo?.appointmentSchedulerOperations?.onAppointmentConfirmed(selectedSlot)
                    }

                    // Close scheduler
                    closeScheduler()
                }
            }
        } ?: run {
            LPAppointmentLog.e(TAG, "initViews: context is null. Closing Appointment Scheduler")
            closeScheduler()
        }
    }

    /**
     * Restores to its original orientation.
     */
    private fun restoreOriginalOrientation() {
        LPAppointmentLog.d(TAG, "restoreOriginalOrientation: oldOrientation = $mOldOrientation")
        // Throws if the fragment is no longer attached to an activity.
        requireActivity().requestedOrientation = mOldOrientation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AppointmentSchedulerFragmentBinding.inflate(inflater, container, false)

        // Get initialization info from arguments
        lpAppointmentInfo = arguments?.getParcelable("LPAppointmentInitInfo")

        // Close scheduler if LPAppointmentInfo is null.
        // Safety check for if the fragment was recreated by the system without the LPAppointmentInitInfo argument.
        if (lpAppointmentInfo == null) {
            LPAppointmentLog.w(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler")
            // In this branch viewModel, viewModelFactory and appointmentListAdapter stay
            // uninitialized and no observers or listeners are set, so nothing later may touch
            // them. The inflated root is still returned below.
            closeScheduler()
        } else {
            // Init View Model
            viewModelFactory = AppointmentSchedulerViewModelFactory(lpAppointmentInfo!!)
            // Scoped to this fragment, so a recreated view reuses the same view model. The factory
            // is only used when none exists yet.
            viewModel = ViewModelProvider(this, viewModelFactory)[AppointmentSchedulerViewModel::class.java]

            // Init Appointment List Adapter
            appointmentListAdapter = LPAppointmentListAdapter(lpAppointmentInfo!!)
            binding.appointmentList.apply {
                adapter = appointmentListAdapter
            }
            binding.appointmentList.addItemDecoration(a0_2(requireContext()))

            // Add View Model's View Model LiveData observers
            addViewModelObservers()

            // Init any views and layouts.
            initViews()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held past the view's lifecycle. Any later
        // binding access throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the lock is reapplied when returning to it. The
        // original orientation is kept from the first call.
        holdCurrentOrientation()
    }

}
