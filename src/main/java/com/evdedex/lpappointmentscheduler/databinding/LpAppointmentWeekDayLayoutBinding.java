/*
 * Binds a layout whose root is a single CustomTextView, exposed both as rootView and as
 * dayOfMonthText. inflate builds the layout and bind wraps it without any id lookup.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;

public final class LpAppointmentWeekDayLayoutBinding implements ViewBinding {
  @NonNull
  public final CustomTextView rootView;

  @NonNull
  public final CustomTextView dayOfMonthText;

  public LpAppointmentWeekDayLayoutBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView dayOfMonthText) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAppointmentWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAppointmentWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_appointment_week_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAppointmentWeekDayLayoutBinding bind(@NonNull View rootView) {
    // This is checked by hand because bind does no lookups. Without the check, a null root would
    // produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    CustomTextView dayOfMonthText = (CustomTextView) rootView;

    return new LpAppointmentWeekDayLayoutBinding((CustomTextView) rootView, dayOfMonthText);
  }
}
