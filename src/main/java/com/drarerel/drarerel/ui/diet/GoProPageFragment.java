/*
 * One page of an image-and-title pager. newInstance stores the title and the image resource id in
 * the arguments, and onActivityCreated applies them to the views bound in onViewCreated. Keeping
 * them in the arguments lets a recreated fragment show the same page again.
 */
package com.drarerel.drarerel.ui.diet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentGoproPageBinding;
import com.drarerel.drarerel.ui.base.BaseFragment;

public class GoProPageFragment extends BaseFragment {

    private FragmentGoproPageBinding binding;

    public static GoProPageFragment newInstance(String title, int imageRes) {
        GoProPageFragment fragment = new GoProPageFragment();

        Bundle args = new Bundle();
        args.putString("arg_title", title);
        args.putInt("arg_image_res_id", imageRes);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gopro_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the views keep their layout defaults. A missing image key reads as 0
        // through getInt's default.
        if (args != null) {
            String title = args.getString("arg_title");
            int imageResId = args.getInt("arg_image_res_id");

            binding.title.setText(title);
            binding.image.setImageResource(imageResId);
        }
    }
}
