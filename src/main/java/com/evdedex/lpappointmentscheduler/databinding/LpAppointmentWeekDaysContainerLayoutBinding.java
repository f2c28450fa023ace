/*
 * Binds a LinearLayout root that holds a ViewPager and gives typed access to both. inflate builds
 * the layout, and bind takes the root as weekDaysContainer and then finds the pager by id. If the
 * pager is absent, bind throws a NullPointerException naming that id. The fields are only final
 * references, and weekDaysContainer and rootView are the same object.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdedex.lpappointmentscheduler.R;

public final class LpAppointmentWeekDaysContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekDaysContainer;

  @NonNull
  public final ViewPager weekDaysViewPager;

  public LpAppointmentWeekDaysContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekDaysContainer, @NonNull ViewPager weekDaysViewPager) {
    this.rootView = rootView;
    this.weekDaysContainer = weekDaysContainer;
    this.weekDaysViewPager = weekDaysViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAppointmentWeekDaysContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAppointmentWeekDaysContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to addView below, which fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_appointment_week_days_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAppointmentWeekDaysContainerLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the pager exists.
      LinearLayout weekDaysContainer = (LinearLayout) rootView;

      id = R.id.weekDaysViewPager;
      // The pager may be a direct child or any deeper descendant, since findViewById searches the
      // whole subtree.
      ViewPager weekDaysViewPager = rootView.findViewById(id);
      if (weekDaysViewPager == null) {
        break missingId;
      }

      return new LpAppointmentWeekDaysContainerLayoutBinding((LinearLayout) rootView,
          weekDaysContainer, weekDaysViewPager);
    }
    // Only the pager lookup can break to here, so the message always names weekDaysViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
