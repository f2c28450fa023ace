/*
 * Wraps a single week row layout whose only bound view is its LinearLayout root; no child ids are
 * looked up. Instances come from either inflate overload, or from the month binding, which calls
 * bind on each row view it finds.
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

public final class LpLayoutCalendarWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LpLayoutCalendarWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpLayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpLayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_layout_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpLayoutCalendarWeekBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception. A root that is not a LinearLayout fails on
    // the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LpLayoutCalendarWeekBinding((LinearLayout) rootView);
  }
}
