/*
 * Wraps the appointment list item layout so callers reach its title, time, description, image and
 * flow helper through typed final fields instead of repeated view lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each child by id, checks that it is
 * present, and passes them all to the constructor. bind can also be called directly on a tree
 * inflated some other way. The object keeps no state beyond these references, and when built by
 * bind, appointmentViewHolder is the same object as rootView.
 */
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;

public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appointmentDescription;

  @NonNull
  public final ImageView appointmentImage;

  @NonNull
  public final CustomTextView appointmentTime;

  @NonNull
  public final CustomTextView appointmentTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so through bind it equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout appointmentViewHolder;

  @NonNull
  public final Flow constraintFlow;

  public AppointmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appointmentDescription, @NonNull ImageView appointmentImage,
      @NonNull CustomTextView appointmentTime, @NonNull CustomTextView appointmentTitle,
      @NonNull ConstraintLayout appointmentViewHolder, @NonNull Flow constraintFlow) {
    this.rootView = rootView;
    this.appointmentDescription = appointmentDescription;
    this.appointmentImage = appointmentImage;
    this.appointmentTime = appointmentTime;
    this.appointmentTitle = appointmentTitle;
    this.appointmentViewHolder = appointmentViewHolder;
    this.constraintFlow = constraintFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent is passed only so it can build layout params for
    // the root, and any attaching is done below with addView. A true attachToParent with a null
    // parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the failed lookup. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.appointmentDescription;
      CustomTextView appointmentDescription = rootView.findViewById(id);
      if (appointmentDescription == null) {
        break missingId;
      }

      id = R.id.appointmentImage;
      ImageView appointmentImage = rootView.findViewById(id);
      if (appointmentImage == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      CustomTextView appointmentTime = rootView.findViewById(id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointmentTitle;
      CustomTextView appointmentTitle = rootView.findViewById(id);
      if (appointmentTitle == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout appointmentViewHolder = (ConstraintLayout) rootView;

      id = R.id.constraintFlow;
      Flow constraintFlow = rootView.findViewById(id);
      if (constraintFlow == null) {
        break missingId;
      }

      return new AppointmentListItemBinding((ConstraintLayout) rootView, appointmentDescription,
          appointmentImage, appointmentTime, appointmentTitle, appointmentViewHolder,
          constraintFlow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
