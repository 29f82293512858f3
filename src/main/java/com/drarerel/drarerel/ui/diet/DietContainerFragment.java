/*
 * Hosts the diet screen and picks which child fragment fills its container: MyDietFragment when
 * the current user is in a diet period, and EmptyDietFragment otherwise. refresh runs on every
 * resume, and MyDietFragment also calls it after a diet is cancelled. Injection happens in
 * onActivityCreated, which runs before onResume can trigger the first refresh.
 */
package com.drarerel.drarerel.ui.diet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.base.BaseFragment;

@SuppressWarnings({"WeakerAccess", "PointlessBooleanExpression", "ConstantConditions"})
public class DietContainerFragment extends BaseFragment {

    UserService userService;

    public static DietContainerFragment newInstance() {
        return new DietContainerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diet_conainer, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        User user = User.getCurrentUser();

        // The options menu is rebuilt so that it matches whichever child is shown next, since both
        // children add their own menu items.
        activity.invalidateOptionsMenu();

        if (user.isInDietPeriod()) {
            showFragment(MyDietFragment.newInstance(), false);
        } else {
            showFragment(EmptyDietFragment.newInstance(), false);
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        // A null fragment is only logged, and no transaction is started.
        if (fragment == null) {
            timber.log.Timber.e("Fragment is null. Stop transaction");
        } else {
            // Because of the class check below, a refresh while MyDietFragment is already showing
            // keeps the existing instance and does not reload it.
            Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.container);

            // only swap when a different kind of fragment is requested
            if (currentFragment == null || currentFragment.getClass() != fragment.getClass()) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                // The same fade pair is used for entering and for popping, so a back-stack return
                // animates the same way.
                ft.setCustomAnimations(
                        R.anim.fade_in_with_translation, R.anim.fade_out,
                        R.anim.fade_in_with_translation, R.anim.fade_out);

                ft.replace(R.id.container, fragment);
                // The back-stack entry is named after the fragment class, but refresh always
                // passes false, so these swaps are never added to the back stack.
                if (addToBackStack) ft.addToBackStack(fragment.getClass().getName());
                ft.commit();
            }
        }
    }
}
