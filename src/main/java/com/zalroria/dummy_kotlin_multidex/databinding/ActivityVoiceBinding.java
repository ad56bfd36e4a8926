/*
 * Binds the activity_voice layout to typed fields. The inflate methods build the view tree and
 * give its root to bind. bind checks, in a fixed order, for the start button, the list, the note
 * text and the toolbar, and throws NullPointerException naming the first one absent. As in the
 * main screen's binding, layoutMain is the root view itself, not a child.
 */
package com.zalroria.dummy_kotlin_multidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalroria.dummy_kotlin_multidex.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonVoiceStart;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityVoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonVoiceStart, @NonNull CoordinatorLayout layoutMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNote,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonVoiceStart = buttonVoiceStart;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.textNote = textNote;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. Attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return ActivityVoiceBinding.bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, and a break carries that value to the exception
    // below. If text_note is absent, for example, the message gives its resource name and the
    // toolbar lookup is skipped.
    missingId: {
      id = R.id.button_voice_start;
      Button buttonVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoiceStart == null) {
        break missingId;
      }

      // The root is layout_main itself.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // text_note is the one child this binding requires that the other two screens' bindings do
      // not. A layout without it fails bind even when everything else is present.
      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passing rootView twice, once as the root and once as layoutMain, keeps the two fields the
      // same object.
      return new ActivityVoiceBinding((CoordinatorLayout) rootView, buttonVoiceStart, layoutMain,
          recyclerView, textNote, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
