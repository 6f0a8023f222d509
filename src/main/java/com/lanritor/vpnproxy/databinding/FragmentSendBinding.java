package com.lanritor.vpnproxy.databinding;

import ae.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanritor.vpnproxy.R;

/**
 * The type Fragment send binding.
 */
public final class FragmentSendBinding {
  /**
   * ScrollView because bind casts the layout root to it. Changing the root type in the layout
   * breaks that cast.
   */
  private final ScrollView rootView;

  /**
   * The Button 2.
   */
  public final Button button2;

  /**
   * The Edit text text email address.
   */
  public final EditText editTextTextEmailAddress;

  /**
   * The Edit text text multi line 2.
   */
  public final EditText editTextTextMultiLine2;

  /**
   * The Text view 10.
   */
  public final TextView textView10;

  /**
   * The Text view 9.
   */
  public final TextView textView9;

  private FragmentSendBinding(ScrollView rootView, Button button2,
      EditText editTextTextEmailAddress, EditText editTextTextMultiLine2, TextView textView10,
      TextView textView9) {
    this.rootView = rootView;
    this.button2 = button2;
    this.editTextTextEmailAddress = editTextTextEmailAddress;
    this.editTextTextMultiLine2 = editTextTextMultiLine2;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Gets root view.
   *
   * @return the root view
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Method to provide the root element of this layout.
   *
   * @return rootView view
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Method to inflate a viewbinding by the layout inflater.
   *
   * @param inflater the inflater
   * @return the fragment send binding
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Method to inflate a viewbinding and optionally attach the inflated layout root to the
   * given view parent.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment send binding
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the layout root. The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to bind the provided view.
   *
   * @param rootView the root view
   * @return the fragment send binding
   */
  @SuppressWarnings("ReassignedVariable")
  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the view currently being looked up. A break therefore reports the exact
      // missing one, checked in this order: button2, email field, multi-line field, textView10,
      // textView9.
      id = R.id.button2;
      Button button2 = ViewFinder.findChild(rootView, R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.editTextTextEmailAddress;
      EditText editTextTextEmailAddress = ViewFinder.findChild(rootView, R.id.editTextTextEmailAddress);
      if (editTextTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.editTextTextMultiLine2;
      EditText editTextTextMultiLine2 = ViewFinder.findChild(rootView, R.id.editTextTextMultiLine2);
      if (editTextTextMultiLine2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewFinder.findChild(rootView, R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewFinder.findChild(rootView, R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // All five children are non-null here. Throws ClassCastException if the root is not a
      // ScrollView.
      return new FragmentSendBinding((ScrollView) rootView, button2, editTextTextEmailAddress,
          editTextTextMultiLine2, textView10, textView9);
    }
    // Reached only on a missing view. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
