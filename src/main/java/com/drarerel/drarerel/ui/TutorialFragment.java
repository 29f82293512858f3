/*
 * Shows one tutorial page. create packs three resource ids into the arguments bundle, and
 * onViewCreated reads them back to set the title and subtitle and load the image through Glide.
 * Keeping the ids in arguments lets the system rebuild the fragment with the same page.
 */
package com.drarerel.drarerel.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentTutorialBinding;
import com.drarerel.drarerel.ui.base.BaseFragment;

public class TutorialFragment extends BaseFragment {
    /**
     * Public static constructor to create an instance of the fragment.
     */
    public static TutorialFragment create(int title,
                                          int subtitle,
                                          int image) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onViewCreated. A key that is missing reads back
        // as 0.
        bundle.putInt("title_res_id", title);
        bundle.putInt("subtitle_res_id", subtitle);
        bundle.putInt("image_res_id", image);

        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // This relies on the bundle that create sets.
        int title = arguments.getInt("title_res_id");
        int subtitle = arguments.getInt("subtitle_res_id");
        int image = arguments.getInt("image_res_id");

        FragmentTutorialBinding binding = DataBindingUtil.bind(view);

        // setText(int) treats the value as a string resource id, not as a number to display.
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);

        // activity comes from BaseFragment. The image load starts only while the fragment is
        // attached and its activity is not finishing.
        if(isAdded()
                && activity != null
                && !activity.isFinishing()) {
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).load(image).into(binding.image);
        }
    }
}
