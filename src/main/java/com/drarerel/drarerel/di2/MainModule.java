/*
 * Supplies the main screen's objects from the MainActivity and MainBaseBinding given at
 * construction. Some providers return those stored objects or views inside the binding, while
 * others create a new object on each call, such as a fresh RecycledViewPool or TodayInfoViewModel.
 * createMainPresenter and provideFabAnimator take their inputs as parameters instead of reading
 * the fields, so the caller supplies the view, the services and the binding.
 */
package com.drarerel.drarerel.di2;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView.RecycledViewPool;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.MainBaseBinding;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.FabAnimator;
import com.drarerel.drarerel.ui.actions.SyncView;
import com.drarerel.drarerel.ui.navigation.MainActivity;

public class MainModule {

    private final MainActivity activity;
    private final MainBaseBinding binding;

    public MainModule(MainActivity activity, MainBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public SyncView getMainView() {
        return activity;
    }

    public RecycledViewPool provideRecycledViewPool() {
        return new RecycledViewPool();
    }

    public MainBaseBinding getBinding() {
        return binding;
    }

    /**
     * Reads binding.toolbar directly, so a null binding throws NullPointerException here;
     * getTabLayout behaves the same way.
     */
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    public TodayInfoViewModel provideTodayInfoViewModel() {
        return new TodayInfoViewModel();
    }

    public AppSetupPresenter createMainPresenter(SyncView view, UserService userService, PaymentService paymentService, InstallService installService, DietService dietService) {
        return new AppSetupPresenter(view, userService, paymentService, installService, dietService);
    }

    public FabAnimator provideFabAnimator(MainBaseBinding binding) {
        return new FabAnimator(binding);
    }

    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }
}
