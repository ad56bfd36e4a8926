/*
 * Binds the activity_voice_builder layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which needs the add button, the list and the toolbar and throws
 * NullPointerException naming the first missing ID. Unlike the other two bindings, it has no
 * layoutMain field, so the root is reachable only through getRoot().
 */
package com.zalroria.dummy_kotlin_multidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalroria.dummy_kotlin_multidex.R;

public final class ActivityVoiceBuilderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAddForm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityVoiceBuilderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAddForm, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddForm = buttonAddForm;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_voice_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityVoiceBuilderBinding.bind(root);
  }

  @NonNull
  public static ActivityVoiceBuilderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.button_add_form;
      Button buttonAddForm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddForm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed, although no child lookup
      // checks its type.
      return new ActivityVoiceBuilderBinding((CoordinatorLayout) rootView, buttonAddForm,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
