/*
 * Fragment that plays a timed sequence of layout scenes over its own root view. onCreateView
 * inflates the binding, builds four scenes on that root from separate layouts, and moves straight
 * to the second with a 300 ms accelerating auto transition. It then posts runnables carrying the
 * third and fourth scenes on a main-thread handler at 2.5 s and 5 s. onDestroyView clears that
 * handler so queued steps do not fire after the view is gone.
 */
package com.lanritor.vpnproxy.ui.loading;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.AutoTransition;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.lanritor.vpnproxy.R;
import com.lanritor.vpnproxy.databinding.FragmentLoadingAnimationBinding;

import app.dispatch.SceneDispatchRunnable;

/*
 * Loading animation that contains 4 animation steps
 */
public final class LoadingAnimationFragment extends Fragment {

    /**
     * Bound to the main looper so the delayed steps run on the UI thread, where view changes must
     * happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentLoadingAnimationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (container != null) {
            container.getVisibility();
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentLoadingAnimationBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        final ConstraintLayout rootView = binding.getRoot();
        final Context context = requireContext();

        // Every scene uses rootView as its scene root, so entering one replaces the root's
        // children with that scene's layout.
        final Scene scene0 = Scene.getSceneForLayout(rootView, R.layout.scene_loading_anim0, context);
        final Scene scene1 = Scene.getSceneForLayout(rootView, R.layout.scene_loading_anim1, context);
        final Scene scene2 = Scene.getSceneForLayout(rootView, R.layout.scene_loading_anim2, context);
        final Scene scene3 = Scene.getSceneForLayout(rootView, R.layout.scene_loading_anim3, context);

        AutoTransition autoTransition = new AutoTransition();
        // The same transition object is reused for every step, so these settings apply to all of
        // them: 300 ms with no start delay.
        autoTransition.setDuration(300);
        autoTransition.setStartDelay(0);
        autoTransition.setInterpolator(new AccelerateInterpolator());
        TransitionManager.go(scene1, autoTransition);
        // Both delays count from view creation, not from the previous step. Step three fires at
        // 2500 ms and step four at 5000 ms, a 2500 ms gap each time, so each 300 ms transition
        // ends well before the next begins.
        handler.postDelayed(new LoadingRunnable(scene2, autoTransition, 0), 2500L);
        handler.postDelayed(new SceneDispatchRunnable(scene3, autoTransition, 3), 5000L);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The steps still pending would run on the detached root.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reached from LoadingRunnable mode 0 when the 2500 ms post fires.
     */
    public static void startStep2Transition(Scene step2Scene, AutoTransition autoTransition) {
        TransitionManager.go(step2Scene, autoTransition);
    }

    public static void startStep3Transition(Scene step3Scene, AutoTransition autoTransition) {
        TransitionManager.go(step3Scene, autoTransition);
    }
}
