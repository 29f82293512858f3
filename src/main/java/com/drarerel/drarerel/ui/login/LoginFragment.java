/*
 * First login screen. It wires its buttons to email registration, Google sign-in and email login,
 * builds a tappable terms link, and can switch into an invitation layout that shows the inviter.
 * LoginActivity delivers invite data through showInvite, which also stores it in fields, so
 * onViewCreated replays it when the view is built again. Navigation goes through the attached
 * LoginActivity, which adds the next fragment into fragmentContainer.
 */
package com.drarerel.drarerel.ui.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentLoginBinding;
import com.drarerel.drarerel.misc.CircleCropTransformation;

/**
 * Fragment shown first in the LoginActivity.
 */
public class LoginFragment extends BaseLoginFragment {

  private FragmentLoginBinding binding;
  /**
   * These fields outlive view recreation while the fragment instance lives; a non-empty
   * inviterName is what triggers the replay.
   */
  private String inviterName;
  private String inviterNickname;
  private String inviterAvatar;
  private View inviteLayout;
  private View defaultLayout;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_login, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binds the view that was already inflated, so fragment_login has to be a data binding layout.
    binding = android.databinding.DataBindingUtil.bind(view);

    // Each button forwards through its own listener class: registerWithEmail to openRegister,
    // btnLoginGoogle to onLoginClicked and loginWithEmail to openLoginWithEmail.
    binding.registerWithEmail.setOnClickListener(RegisterClickListener.create(this));
    binding.btnLoginGoogle.setOnClickListener(LoginClickListener.create(this));
    binding.loginWithEmail.setOnClickListener(ForgotPasswordClickListener.create(this));

    inviteLayout = binding.getRoot().findViewById(R.id.layInviteTitle);
    defaultLayout = binding.getRoot().findViewById(R.id.layDefaultTitle);

    // Only a stored non-empty name is replayed, so an invite that had only a nickname is not shown
    // again after recreation.
    if (!TextUtils.isEmpty(inviterName)) {
      showInvite(inviterName, inviterNickname, inviterAvatar);
    }
    TermsClickableSpan termsSpan = new TermsClickableSpan(this);
    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
    String introText = getString(R.string.login_term_and_conditions_hint);
    String leadText = getString(R.string.login_terms_and_conditions);
    // Example: intro "A" and lead "Terms" give "A Terms" with length 7, so both spans cover
    // indices 2 to 7, which is only the lead text.
    SpannableStringBuilder builder = new SpannableStringBuilder(introText + " " + leadText);
    builder.setSpan(termsSpan,builder.length() - leadText.length(), builder.length(), 0);
    builder.setSpan(span, builder.length() - leadText.length(), builder.length(), 0);
    // LinkMovementMethod is what lets the ClickableSpan receive taps on the label.
    binding.termsConditionsLabel.setMovementMethod(new LinkMovementMethod());
    binding.termsConditionsLabel.setText(builder);
  }

  void openRegister(View view) {
    activity.addFragmentWithAnimation(new RegisterWithEmailFragment(), R.id.fragmentContainer, true);
  }

  final void onLoginClicked(View view) {
    activity.onGoogleSignInClicked();
  }

  void openLoginWithEmail(View view) {
    activity.addFragmentWithAnimation(new LoginWithEmailFragment(), R.id.fragmentContainer, true);
  }

  /**
   * Precondition: onViewCreated has already run, because binding and both layouts are used
   * directly.
   */
  public void showInvite(String inviterName, String inviterNickname, String inviterAvatar) {
    this.inviterName = inviterName;
    this.inviterNickname = inviterNickname;
    this.inviterAvatar = inviterAvatar;

    binding.pattern.setVisibility(View.INVISIBLE);
    defaultLayout.setVisibility(View.GONE);
    inviteLayout.setVisibility(View.VISIBLE);

    binding.background.setBackgroundResource(R.drawable.start_invite);
    binding.loginWithEmail.setTextColor(getResources().getColor(R.color.white));

    // Fill the invitation layout
    TextView title = (TextView) inviteLayout.findViewById(R.id.inviteTitle);
    TextView subtitle = (TextView) inviteLayout.findViewById(R.id.inviteSubtitle);
    ImageView avatar = (ImageView) inviteLayout.findViewById(R.id.inviteAvatar);

    // The avatar load is skipped when the fragment is detached or the activity is finishing; a
    // null avatar URL falls back to no_photo.
    if (isAdded() && activity != null && !activity.isFinishing()) {
      com.bumptech.glide.Glide.with(LoginFragment.this)
        .load(inviterAvatar)
        .fallback(R.drawable.no_photo)
        .dontAnimate()
        .transform(new CircleCropTransformation(activity))
        .into(avatar);
    }

    // Here inviterName is the parameter, which hides the field, so the fallback changes only the
    // shown text and never the stored name; nickname "jo" with an empty name shows "jo".
    if (TextUtils.isEmpty(inviterName)) {
      inviterName = (!TextUtils.isEmpty(inviterNickname)) ? inviterNickname : "Unknown User";
    }
    title.setVisibility(View.GONE);

    // The same name fills both format arguments of the string.
    subtitle.setText(getString(R.string.login_someone_wants_you_to_join_magra, inviterName, inviterName));
  }
}
