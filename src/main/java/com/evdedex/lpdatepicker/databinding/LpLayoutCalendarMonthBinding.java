/*
 * Binds the month layout: a LinearLayout root holding a days container and six week rows. bind
 * looks up the container and each row by id. For every row it finds, it immediately calls the week
 * binding's bind on that view, so the six rows are exposed as nested week bindings rather than raw
 * views. The first missing id stops the sequence and raises a NullPointerException with that id's
 * resource name. A row whose view is not a LinearLayout fails instead with a ClassCastException
 * inside the nested bind.
 */
package com.evdedex.lpdatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdedex.lpdatepicker.R;

public final class LpLayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaysContainer;

  /**
   * Week rows one to six, in lookup order. Each wraps the LinearLayout found under its
   * rlDayContainer id.
   */
  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer1;

  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer2;

  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer3;

  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer4;

  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer5;

  @NonNull
  public final LpLayoutCalendarWeekBinding rlDayContainer6;

  /**
   * Stores the views and nested bindings as given; bind is what ensures each of them was found.
   */
  public LpLayoutCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaysContainer, @NonNull LpLayoutCalendarWeekBinding rlDayContainer1,
      @NonNull LpLayoutCalendarWeekBinding rlDayContainer2,
      @NonNull LpLayoutCalendarWeekBinding rlDayContainer3,
      @NonNull LpLayoutCalendarWeekBinding rlDayContainer4,
      @NonNull LpLayoutCalendarWeekBinding rlDayContainer5,
      @NonNull LpLayoutCalendarWeekBinding rlDayContainer6) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
    this.rlDayContainer1 = rlDayContainer1;
    this.rlDayContainer2 = rlDayContainer2;
    this.rlDayContainer3 = rlDayContainer3;
    this.rlDayContainer4 = rlDayContainer4;
    this.rlDayContainer5 = rlDayContainer5;
    this.rlDayContainer6 = rlDayContainer6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpLayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpLayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater resolve layout params without adding the
    // view. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_layout_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpLayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup assigns id first, so a break leaves id at the failing one. Example: if rows one
    // and two are present but rlDayContainer3 is missing, two week bindings have already been
    // built, and they are discarded when the exception is thrown.
    missingId: {
      id = R.id.llDaysContainer;
      LinearLayout llDaysContainer = rootView.findViewById(id);
      if (llDaysContainer == null) {
        break missingId;
      }

      id = R.id.rlDayContainer1;
      View rlDayContainer1 = rootView.findViewById(id);
      if (rlDayContainer1 == null) {
        break missingId;
      }
      // Binding the row right after its lookup means a wrong root type there fails before the
      // remaining ids are checked.
      LpLayoutCalendarWeekBinding binding_rlDayContainer1 = LpLayoutCalendarWeekBinding.bind(rlDayContainer1);

      id = R.id.rlDayContainer2;
      View rlDayContainer2 = rootView.findViewById(id);
      if (rlDayContainer2 == null) {
        break missingId;
      }
      LpLayoutCalendarWeekBinding binding_rlDayContainer2 = LpLayoutCalendarWeekBinding.bind(rlDayContainer2);

      id = R.id.rlDayContainer3;
      View rlDayContainer3 = rootView.findViewById(id);
      if (rlDayContainer3 == null) {
        break missingId;
      }
      LpLayoutCalendarWeekBinding binding_rlDayContainer3 = LpLayoutCalendarWeekBinding.bind(rlDayContainer3);

      id = R.id.rlDayContainer4;
      View rlDayContainer4 = rootView.findViewById(id);
      if (rlDayContainer4 == null) {
        break missingId;
      }
      LpLayoutCalendarWeekBinding binding_rlDayContainer4 = LpLayoutCalendarWeekBinding.bind(rlDayContainer4);

      id = R.id.rlDayContainer5;
      View rlDayContainer5 = rootView.findViewById(id);
      if (rlDayContainer5 == null) {
        break missingId;
      }
      LpLayoutCalendarWeekBinding binding_rlDayContainer5 = LpLayoutCalendarWeekBinding.bind(rlDayContainer5);

      id = R.id.rlDayContainer6;
      View rlDayContainer6 = rootView.findViewById(id);
      if (rlDayContainer6 == null) {
        break missingId;
      }
      LpLayoutCalendarWeekBinding binding_rlDayContainer6 = LpLayoutCalendarWeekBinding.bind(rlDayContainer6);

      // The root cast requires a LinearLayout root and happens only after all seven lookups
      // succeed.
      return new LpLayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer,
          binding_rlDayContainer1, binding_rlDayContainer2, binding_rlDayContainer3,
          binding_rlDayContainer4, binding_rlDayContainer5, binding_rlDayContainer6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
