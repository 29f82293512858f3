/*
 * Three-page tutorial built from a ViewPager fed by TutorialPagerAdapter, a circle indicator bound
 * to that pager, and a next button. onCreate fills backgroundColors with one colour per page,
 * giving orange, green and sky blue for pages 0 to 2. It then registers a TutorialPageListener
 * built with the activity, the binding and a single ArgbEvaluator. The next button goes through
 * TutorialClickListener, and onNextClicked either advances one page or finishes after the last.
 */
package com.drarerel.drarerel.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class TutorialActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, TutorialActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.drarerel.drarerel.databinding.TutorialBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this, getSupportFragmentManager());
        binding.pager.setAdapter(adapter);

        binding.circlePagerIndicator.setViewPager(binding.pager);
        binding.next.setOnClickListener(TutorialClickListener.create(this, binding));

        // The array is filled before the page listener is added, so any page callback finds all
        // three colours set. The size 3 must match the page count that onNextClicked assumes.
        backgroundColors = new int[3];
        for (int i = 0; i < 3; i++)
            backgroundColors[i] = getPageColor(i);

        ArgbEvaluator evaluator = new ArgbEvaluator();
        binding.pager.addOnPageChangeListener(
                new TutorialPageListener(this, binding, evaluator));
    }

    /**
     * Pages 0 and 1 advance with a smooth scroll; page 2 closes the screen. For example, current
     * page 1 moves to 2, and current page 2 calls finish.
     */
    void onNextClicked(com.drarerel.drarerel.databinding.TutorialBinding binding, View view) {
        int nextPage = binding.pager.getCurrentItem();
        if (nextPage < 2) {
            nextPage++;
            binding.pager.setCurrentItem(nextPage, true);
        }
        else finish();
    }

    int[] backgroundColors;

    private int getPageColor(int i) {
        switch(i)
        {
            case 0:
                return getResources().getColor(R.color.orange_500);
            case 1:
                return getResources().getColor(R.color.green_500);
            case 2:
                return getResources().getColor(R.color.sky_blue);
            default:
                // The loop in onCreate asks only for 0 to 2, so this branch is not reached from
                // there.
                throw new IllegalArgumentException("Wrong tutorial pager position: " + i);
        }
    }

}
