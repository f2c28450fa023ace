/*
 * Binds a row of seven day-of-week labels held in a LinearLayout root, giving callers each label
 * as a typed field. The inflate overloads build the layout and defer to bind. bind finds the seven
 * labels by id in order from 1 to 7, throws with the name of the first one missing, and wraps the
 * root itself as llTitleWeekContainer. No state is kept besides these final references.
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
import com.evdedex.lpappointmentscheduler.views.CustomTextView;

public final class LpAppointmentCalendarWeekDaysLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The numbering matches the ids aptDayOfWeek1 to aptDayOfWeek7. This class sets no text on them.
   */
  @NonNull
  public final CustomTextView aptDayOfWeek1;

  @NonNull
  public final CustomTextView aptDayOfWeek2;

  @NonNull
  public final CustomTextView aptDayOfWeek3;

  @NonNull
  public final CustomTextView aptDayOfWeek4;

  @NonNull
  public final CustomTextView aptDayOfWeek5;

  @NonNull
  public final CustomTextView aptDayOfWeek6;

  @NonNull
  public final CustomTextView aptDayOfWeek7;

  /**
   * The same object as rootView when the binding is built by bind.
   */
  @NonNull
  public final LinearLayout llTitleWeekContainer;

  public LpAppointmentCalendarWeekDaysLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView aptDayOfWeek1, @NonNull CustomTextView aptDayOfWeek2,
      @NonNull CustomTextView aptDayOfWeek3, @NonNull CustomTextView aptDayOfWeek4,
      @NonNull CustomTextView aptDayOfWeek5, @NonNull CustomTextView aptDayOfWeek6,
      @NonNull CustomTextView aptDayOfWeek7, @NonNull LinearLayout llTitleWeekContainer) {
    this.rootView = rootView;
    this.aptDayOfWeek1 = aptDayOfWeek1;
    this.aptDayOfWeek2 = aptDayOfWeek2;
    this.aptDayOfWeek3 = aptDayOfWeek3;
    this.aptDayOfWeek4 = aptDayOfWeek4;
    this.aptDayOfWeek5 = aptDayOfWeek5;
    this.aptDayOfWeek6 = aptDayOfWeek6;
    this.aptDayOfWeek7 = aptDayOfWeek7;
    this.llTitleWeekContainer = llTitleWeekContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAppointmentCalendarWeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAppointmentCalendarWeekDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lp_appointment_calendar_week_days_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAppointmentCalendarWeekDaysLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labels are checked from 1 to 7, so if both aptDayOfWeek3 and aptDayOfWeek5 are missing, the
    // exception names aptDayOfWeek3.
    missingId: {
      id = R.id.aptDayOfWeek1;
      CustomTextView aptDayOfWeek1 = rootView.findViewById(id);
      if (aptDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek2;
      CustomTextView aptDayOfWeek2 = rootView.findViewById(id);
      if (aptDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek3;
      CustomTextView aptDayOfWeek3 = rootView.findViewById(id);
      if (aptDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek4;
      CustomTextView aptDayOfWeek4 = rootView.findViewById(id);
      if (aptDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek5;
      CustomTextView aptDayOfWeek5 = rootView.findViewById(id);
      if (aptDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek6;
      CustomTextView aptDayOfWeek6 = rootView.findViewById(id);
      if (aptDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.aptDayOfWeek7;
      CustomTextView aptDayOfWeek7 = rootView.findViewById(id);
      if (aptDayOfWeek7 == null) {
        break missingId;
      }

      // The container is the root, cast only after all seven labels are found. A root that is not
      // a LinearLayout throws ClassCastException here rather than the missing-view
      // NullPointerException.
      LinearLayout llTitleWeekContainer = (LinearLayout) rootView;

      return new LpAppointmentCalendarWeekDaysLayoutBinding((LinearLayout) rootView, aptDayOfWeek1,
          aptDayOfWeek2, aptDayOfWeek3, aptDayOfWeek4, aptDayOfWeek5, aptDayOfWeek6, aptDayOfWeek7,
          llTitleWeekContainer);
    }
    // Reached only through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
