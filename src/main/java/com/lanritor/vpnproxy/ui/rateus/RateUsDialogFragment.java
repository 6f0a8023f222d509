/*
 * Shows the rate-us prompt as a bottom sheet. The style is set in onCreate, before the dialog
 * exists. The view binding is inflated in onCreateView and released in onDestroyView.
 * onViewCreated does nothing, so the sheet only displays its inflated layout.
 */
package com.lanritor.vpnproxy.ui.rateus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.databinding.FragmentRateUsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class RateUsDialogFragment extends BottomSheetDialogFragment {
    private FragmentRateUsDialogBinding _binding;

    /**
     * Returns the raw field, which is null before onCreateView and after onDestroyView; callers
     * must only use it while the view exists.
     */
    private final FragmentRateUsDialogBinding getBinding() {
        FragmentRateUsDialogBinding fragmentRateUsDialogBinding = this._binding;
        return fragmentRateUsDialogBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, which is why it is in onCreate rather
        // than in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself; attaching here would add it twice.
        this._binding = FragmentRateUsDialogBinding.inflate(layoutInflater, viewGroup, false);
        FrameLayout root = getBinding().getRootView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is gone avoids holding destroyed views while the
        // fragment instance itself lives on.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }
}
