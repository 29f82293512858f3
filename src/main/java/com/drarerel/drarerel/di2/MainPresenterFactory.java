/*
 * Assembles an AppSetupPresenter. On each get it pulls a SyncView and four API services from their
 * providers and passes them to MainModule.createMainPresenter, which constructs a new presenter.
 * The factory keeps only the module and the providers, so whether services are shared between
 * presenters depends on the providers it was given. Preconditions.checkNotNull turns a null result
 * into a NullPointerException.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.SyncView;

public final class MainPresenterFactory implements dagger.internal.Factory<AppSetupPresenter> {
    private final MainModule module;
    private final javax.inject.Provider<SyncView> mainViewProvider;
    /**
     * Each service provider is called once per get, so a provider that builds a new proxy every
     * time gives each presenter its own instance.
     */
    private final javax.inject.Provider<UserService> userServiceProvider;
    private final javax.inject.Provider<PaymentService> paymentServiceProvider;
    private final javax.inject.Provider<InstallService> installServiceProvider;
    private final javax.inject.Provider<DietService> dietServiceProvider;

    public MainPresenterFactory(MainModule module, javax.inject.Provider<SyncView> mainViewProvider,
                                javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<PaymentService> paymentServiceProvider,
                                javax.inject.Provider<InstallService> installServiceProvider, javax.inject.Provider<DietService> dietServiceProvider) {
        // Asserts only fire with assertions enabled. Without them, a null provider is stored and
        // fails when get() first calls it.
        assert module != null;
        this.module = module;
        assert mainViewProvider != null;
        this.mainViewProvider = mainViewProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert paymentServiceProvider != null;
        this.paymentServiceProvider = paymentServiceProvider;
        assert installServiceProvider != null;
        this.installServiceProvider = installServiceProvider;
        assert dietServiceProvider != null;
        this.dietServiceProvider = dietServiceProvider;
    }

    @Override
    public AppSetupPresenter get() {
        // Java evaluates the arguments left to right: view, user, payment, install, diet. If one
        // provider throws, the providers after it are not called and no presenter is made.
        return dagger.internal.Preconditions.checkNotNull(module.createMainPresenter(mainViewProvider.get(),
                        userServiceProvider.get(),
                        paymentServiceProvider.get(),
                        installServiceProvider.get(),
                        dietServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor, but returns the object typed as the Factory interface.
     */
    public static dagger.internal.Factory<AppSetupPresenter> create(MainModule module, javax.inject.Provider<SyncView> mainViewProvider,
                                                javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<PaymentService> paymentServiceProvider,
                                                javax.inject.Provider<InstallService> installServiceProvider, javax.inject.Provider<DietService> dietServiceProvider) {
        return new MainPresenterFactory(module, mainViewProvider, userServiceProvider, paymentServiceProvider,
                installServiceProvider, dietServiceProvider);
    }
}
