/*
 * Gives typed access to the views of the item_form_play layout, whose root is a MaterialCardView.
 * Both inflate overloads build the view tree and then hand it to bind. bind resolves every child
 * by ID and throws if any one is absent, so a returned binding always has all fields set. The root
 * card is exposed both through getRoot and through the cardView field, and both refer to the same
 * object.
 */
package com.zalroria.dummy_kotlin_multidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.zalroria.dummy_kotlin_multidex.R;

public final class ItemFormPlayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconFocus;

  @NonNull
  public final TextInputLayout textResult;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  private ItemFormPlayBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView iconFocus, @NonNull TextInputLayout textResult,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconFocus = iconFocus;
    this.textResult = textResult;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated; attaching is done separately
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_form_play, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return ItemFormPlayBinding.bind(root);
  }

  @NonNull
  public static ItemFormPlayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The layout root is the card itself, so it is cast rather than looked up, and no ID check
      // is made for it. A root of another type throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon_focus;
      ImageView iconFocus = ViewBindings.findChildViewById(rootView, id);
      if (iconFocus == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextInputLayout textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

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

      // This is reached only after all four lookups have returned non-null views.
      return new ItemFormPlayBinding((MaterialCardView) rootView, cardView, iconFocus, textResult,
          textView, textView1);
    }
    // id still holds the ID of the lookup that failed. For example, if icon_focus is found but
    // text_result is not, the message names text_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
