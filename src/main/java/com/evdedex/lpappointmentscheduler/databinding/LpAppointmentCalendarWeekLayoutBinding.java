/*
 * Binds a layout whose only named view is its LinearLayout root, exposing that root both as
 * rootView and as weekDaysLayout. inflate builds the layout and defers to bind, which needs no
 * lookups and so has no missing-view case.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdedex.lpappointmentscheduler.R;

public final class LpAppointmentCalendarWeekLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekDaysLayout;

  public LpAppointmentCalendarWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekDaysLayout) {
    this.rootView = rootView;
    this.weekDaysLayout = weekDaysLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAppointmentCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAppointmentCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lp_appointment_calendar_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAppointmentCalendarWeekLayoutBinding bind(@NonNull View rootView) {
    // There are no id lookups here, so this explicit check gives a null root a
    // NullPointerException with the message rootView, instead of producing a binding that holds
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout weekDaysLayout = (LinearLayout) rootView;

    return new LpAppointmentCalendarWeekLayoutBinding((LinearLayout) rootView, weekDaysLayout);
  }
}
