/*
 * setChallenge stores a Challenge, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. The Challenge is never registered for change callbacks and onFieldChange always returns
 * false, so edits made inside a Challenge appear only after setChallenge or invalidateAll is
 * called again. executeBindings reads the title, description, image, goal and owner fields once,
 * then pushes them to the views, with image loading and the date range left to ViewBindings
 * helpers. The two colon-suffixed labels depend only on string resources and are set only on a
 * full rebind.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.Challenge;

/**
 * Binds fragment_challenge_details to a Challenge: text, images and the delete icon shown only for
 * the owner. Of the 15 slots, 0 to 11 are found by tag and 12 to 14 by id.
 */
public class FragmentChallengeDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The share button, action button and organizer row are located by id in slots 12 to 14 and
     * only exposed as fields; no data is bound to them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareChallenge, 12);
        sViewsWithIds.put(R.id.buttonAction, 13);
        sViewsWithIds.put(R.id.organizer, 14);
    }

    public final Button buttonAction;
    public final ImageView deleteIcon;
    public final ImageView challengeImage;
    public final LinearLayout organizerLayout;
    public final ImageView ownerAvatar;
    public final NestedScrollView scrollView;
    public final ImageView shareChallenge;
    private final TextView descriptionLabel;
    private final TextView description;
    private final TextView title;
    private final TextView dateRangeText;
    private final TextView organizerName;
    private final TextView organizerUsername;
    private final TextView typeLabel;
    private final TextView typeText;
    private Challenge challenge;
    /**
     * 0x1 means the challenge was replaced and 0x2 means a full rebind. The starting value -1 has
     * all bits set.
     */
    private long dirtyFlags = -1;

    public FragmentChallengeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buttonAction = (Button) bindings[13];
        this.deleteIcon = (ImageView) bindings[4];
        // Each tag-found view has its tag cleared after lookup; the id-found views in slots 12 to
        // 14 keep theirs.
        this.deleteIcon.setTag(null);
        this.challengeImage = (ImageView) bindings[1];
        this.challengeImage.setTag(null);
        this.descriptionLabel = (TextView) bindings[10];
        this.descriptionLabel.setTag(null);
        this.description = (TextView) bindings[11];
        this.description.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.dateRangeText = (TextView) bindings[3];
        this.dateRangeText.setTag(null);
        this.organizerName = (TextView) bindings[6];
        this.organizerName.setTag(null);
        this.organizerUsername = (TextView) bindings[7];
        this.organizerUsername.setTag(null);
        this.organizerLayout = (LinearLayout) bindings[14];
        this.ownerAvatar = (ImageView) bindings[5];
        this.ownerAvatar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.shareChallenge = (ImageView) bindings[12];
        this.typeLabel = (TextView) bindings[8];
        this.typeLabel.setTag(null);
        this.typeText = (TextView) bindings[9];
        this.typeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the labels as well as the challenge fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 0x2. The challenge fields are still bound, because the
            // 0x3 test in executeBindings includes this bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setChallenge((Challenge) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChallenge(Challenge challenge) {
        // The reference is stored as given, and no listener is attached to it.
        this.challenge = challenge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock keeps any change that arrives during the pass for a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean challengeIsOwner = false;
        String challengeGoalGoal = null;
        int challengeIsOwnerViewVISIBLEViewGONE = 0;
        String challengeOwnerFullName = null;
        com.drarerel.drarerel.models.ChallengeGoal challengeGoal = null;
        String challengeOwnerAvatar = null;
        String challengeDescription = null;
        java.lang.String challengeOwnerUsername = null;
        java.lang.String descriptionLabelJavaLangObjectNullDescriptionLabel = null;
        String challengeImageUrl = null;
        java.lang.String typeLabelJavaLangObjectNullTypeLabel = null;
        java.lang.String challengeOwnerUsernameCharSequence0 = null;
        com.drarerel.drarerel.models.Challenge challenge = this.challenge;
        com.drarerel.drarerel.models.User challengeOwner = null;
        java.lang.String challengeTitle = null;

        // Either bit 0x1 (a new challenge) or bit 0x2 (a full rebind) leads to reading and binding
        // all the challenge-derived values together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null challenge every value stays null or false, so the delete icon becomes
            // GONE and the text views receive null.
            if (challenge != null) {
                // read challenge.image_url
                challengeImageUrl = challenge.getImageUrl();
                // read challenge.is_owner
                challengeIsOwner = challenge.isOwner();
                // read challenge.owner
                challengeOwner = challenge.getOwner();
                // read challenge.description
                challengeDescription = challenge.getDescription();
                // read challenge.title
                challengeTitle = challenge.getTitle();
                // read challenge.goal
                challengeGoal = challenge.getGoal();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (challengeIsOwner) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read challenge.is_owner ? View.VISIBLE : View.GONE
            challengeIsOwnerViewVISIBLEViewGONE = ((challengeIsOwner) ? (View.VISIBLE) : (View.GONE));


            // Owner and goal are checked separately, so a challenge with a null owner still shows
            // its title while the organizer name and avatar receive null.
            if (challengeOwner != null) {
                // read challenge.owner.full_name
                challengeOwnerFullName = challengeOwner.getFullName();
                // read challenge.owner.username
                challengeOwnerUsername = challengeOwner.getUsername();
                // read challenge.owner.avatar
                challengeOwnerAvatar = challengeOwner.getAvatar();
            }


            if (challengeGoal != null) {
                // read challenge.goal.goal
                challengeGoalGoal = challengeGoal.getGoal();
            }


            // read ("@") + (challenge.owner.username)
            challengeOwnerUsernameCharSequence0 = ("@") + (challengeOwnerUsername);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteIcon.setVisibility(challengeIsOwnerViewVISIBLEViewGONE);
            // The date-range helper receives the whole challenge, which may be null, rather than a
            // single field.
            com.drarerel.drarerel.helpers.ViewBindings.loadImage(this.challengeImage, challengeImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, challengeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, challengeTitle);
            com.drarerel.drarerel.helpers.ViewBindings.setDateRangeText(this.dateRangeText, challenge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.organizerName, challengeOwnerFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.organizerUsername, challengeOwnerUsernameCharSequence0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, challengeGoalGoal);
            com.drarerel.drarerel.helpers.ViewBindings.loadProfileAvatar(this.ownerAvatar, challengeOwnerAvatar);
        }
        // The labels depend only on resources, not on the challenge, so they are rebuilt only on a
        // full rebind; setChallenge alone (bit 0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // read (@string/description) + (':')
            descriptionLabelJavaLangObjectNullDescriptionLabel = getRoot().getResources().getString(R.string.description) + ":";
            // read (@string/type) + (':')
            typeLabelJavaLangObjectNullTypeLabel = getRoot().getResources().getString(R.string.type) + ":";

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, descriptionLabelJavaLangObjectNullDescriptionLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, typeLabelJavaLangObjectNullTypeLabel);
        }
    }

    public static FragmentChallengeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, or RuntimeException is thrown with the tag
        // found.
        if (!"layout/fragment_challenge_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChallengeDetailsBinding(bindingComponent, view);
    }
}
