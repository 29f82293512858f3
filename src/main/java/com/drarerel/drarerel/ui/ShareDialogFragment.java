/*
 * Shows a frameless, dimmed dialog whose parts animate in on a shared schedule. Its share button
 * captures the dialog's frame as a bitmap and hands it to ShareHelper. onActivityCreated reads
 * duration and startOffset first, then starts the beam, badge and counter animations and registers
 * two pre-draw slide-ins. All of these time themselves from those two fields. The binding set in
 * onViewCreated is what the later lifecycle and click code reach views through.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.databinding.DialogWeightGoalBinding;
import com.drarerel.drarerel.exercise.BitmapFileWriter;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.utils.ShareHelper;

public class ShareDialogFragment extends DialogFragment {

	/**
	 * ShareDialogMembersInjector assigns this. It must be set before share runs, because share
	 * passes it to ShareHelper.
	 */
	MediaService mediaService;

	/**
	 * Generated binding class for the dialog_weight_goal layout file. This is used to get the
	 * views inside the dialog.
	 */
	private DialogWeightGoalBinding binding;

	/**
	 * Milliseconds read in onActivityCreated. It is zero until then, so the animation timing must
	 * be set up after that read.
	 */
	int duration;
	/**
	 * Added to duration to form the common base delay of every entrance and logo animation.
	 */
	int startOffset;

	/**
	 * setStyle has to run before the dialog is built, so it is set here. STYLE_NO_FRAME leaves the
	 * framing to the layout.
	 */
	public static ShareDialogFragment create() {
		ShareDialogFragment dialog = new ShareDialogFragment();
		dialog.setStyle(STYLE_NO_FRAME, 0);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection happens in onCreate, before any view or click exists, so mediaService is ready
		// whenever share can run.
		App.getInstance().getComponent().inject(this);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.dialog_weight_goal, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Wraps the already inflated view instead of inflating again.
		binding = DataBindingUtil.bind(view);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		duration = getResources().getInteger(R.integer.duration_fragment_animation);
		startOffset = getResources().getInteger(R.integer.share_dialog_animation_start_offset);

		getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// A dim amount of 0.75 darkens what is behind the dialog to three quarters of full black.
		getDialog().getWindow().setDimAmount(0.75f);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);

		int displayWidth = NetworkUtils.getScreenWidth(getActivity());

		// The beam becomes a square 1.5 times the screen width. For example, 1080 px gives 1620 by
		// 1620, and 1081 px truncates 1621.5 to 1621.
		binding.beamAnimation.getLayoutParams().height = (int) (displayWidth * 1.5);
		binding.beamAnimation.getLayoutParams().width = (int) (displayWidth * 1.5);

		binding.bottomButton.button.setOnClickListener(ShareClickListener.create(this));
		binding.closeButton.setOnClickListener(DismissClickListener.create(this));

		// These three calls and the two registrations below all build on duration + startOffset,
		// so they must follow the resource reads above.
		startLogoAnimation();
		startBadgeAnimation();
		startCounterAnimation();

		registerFirstPreDraw();
		registerSecondPreDraw();
	}

	final void onShareClicked(View view) {
		share();
	}

	void onCloseClicked(View view) {
		dismiss();
	}

	/**
	 * The close button is hidden only around the synchronous capture. The shared image leaves it
	 * out, while the user sees it again at once.
	 */
	public void share() {
		showToast(getString(R.string.loading));
		binding.closeButton.setVisibility(View.GONE);
		Bitmap bitmap = BitmapFileWriter.captureView(binding.frameLayout);
		binding.closeButton.setVisibility(View.VISIBLE);
		String text = getString(R.string.post_share_message);
		// ShareDismissCallback closes this dialog after either outcome, if the dialog is still on
		// screen.
		ShareHelper.shareImage(getActivity(), mediaService, bitmap, text,
				new ShareDismissCallback(this));
	}

	protected void showToast(String text) {
		final Activity activity = getActivity();
		// No toast is shown when the fragment is detached or paused, or when its activity is
		// finishing.
		if (activity != null && !activity.isFinishing() && isAdded() && isResumed()) {
			Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
		}
	}

	private void startLogoAnimation() {
		// Turns from 0 to 359 degrees about the view's centre over 30 s at constant speed,
		// repeating without end.
		Animation logoAnimation = new RotateAnimation(0, 359,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		logoAnimation.setDuration(30000);
		logoAnimation.setInterpolator(new LinearInterpolator());
		logoAnimation.setStartOffset(duration + startOffset);
		logoAnimation.setRepeatCount(Animation.INFINITE);
		binding.beamAnimation.setAnimation(logoAnimation);
	}

	/**
	 * Counter grows from zero to full scale over 850 ms with overshoot, starting at base + 100.
	 * For example, a base of 400 starts it at 500 ms.
	 */
	private void startCounterAnimation() {
		int start = startOffset + duration + 100;
		int totalAnimationDuration = 450 + 400;
		View counter = binding.weightGoalContent.counter;
		counter.setScaleX(0);
		counter.setScaleY(0);
		counter.animate().scaleX(1.0f).scaleY(1.0f)
				.setDuration(totalAnimationDuration)
				.setStartDelay(start)
				.setInterpolator(new OvershootInterpolator())
				.start();
	}

	/**
	 * Same grow-in as the counter but 150 ms later, at base + 250.
	 */
	private void startBadgeAnimation() {
		int start = startOffset + duration + 250;
		int totalAnimationDuration = 450 + 400;
		View prevBadge = binding.weightGoalContent.badge;
		prevBadge.setScaleX(0);
		prevBadge.setScaleY(0);
		prevBadge.animate().scaleX(1.0f).scaleY(1.0f)
				.setDuration(totalAnimationDuration)
				.setStartDelay(start)
				.setInterpolator(new OvershootInterpolator())
				.start();
	}

	/**
	 * The counter's slide-in waits for pre-draw because it needs the measured height. It starts at
	 * base + 300 ms.
	 */
	private void registerFirstPreDraw() {
		View counterLayout = binding.weightGoalContent.counter;
		ViewTreeObserver observer = counterLayout.getViewTreeObserver();
		ShareDialogPreDrawListener listener = new ShareDialogPreDrawListener(this, counterLayout);
		observer.addOnPreDrawListener(listener);
	}

	/**
	 * The footer slides in 50 ms after the counter, at base + 350 ms.
	 */
	private void registerSecondPreDraw() {
		View footer = binding.weightGoalContent.footer;
		ViewTreeObserver observer = footer.getViewTreeObserver();
		ShareFooterPreDrawListener listener = new ShareFooterPreDrawListener(this, footer);
		observer.addOnPreDrawListener(listener);
	}
}
