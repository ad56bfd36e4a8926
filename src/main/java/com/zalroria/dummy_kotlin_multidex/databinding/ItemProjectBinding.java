/*
 * Binds the item_project layout to typed fields for its two buttons, two text views and root card.
 * inflate creates the view tree from the layout and optionally attaches it, then delegates to
 * bind. bind checks every required child in field order and stops at the first one missing.
 * Callers read the buttons and texts straight from the public final fields.
 */
package com.zalroria.dummy_kotlin_multidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalroria.dummy_kotlin_multidex.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  private ItemProjectBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonEdit,
      @NonNull Button buttonStart, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonStart = buttonStart;
    this.cardView = cardView;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container; the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here by hand instead of by the inflater. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemProjectBinding.bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in order: buttonEdit, then buttonStart, then the root cast, then the two text
      // views. This order decides which ID is reported when several are absent.
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the card. A non-card root makes this
      // cast throw before the text views are checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ItemProjectBinding((MaterialCardView) rootView, buttonEdit, buttonStart, cardView,
          textView, textView1);
    }
    // The message uses the resource name of the last ID assigned; for example, a missing
    // button_start is reported even if textView is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
