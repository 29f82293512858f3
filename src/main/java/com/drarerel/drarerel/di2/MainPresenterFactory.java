package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.SyncView;

/**
 * Builds a new AppSetupPresenter on every call from the view and four services. Each one is pulled
 * from its own provider at call time.
 */
public final class MainPresenterFactory implements a.a.a_2<AppSetupPresenter> {
    private final MainModule module;
    private final c.a.a_2<SyncView> mainViewProvider;
    private final c.a.a_2<UserService> userServiceProvider;
    private final c.a.a_2<PaymentService> paymentServiceProvider;
    private final c.a.a_2<InstallService> installServiceProvider;
    private final c.a.a_2<DietService> dietServiceProvider;

    public MainPresenterFactory(MainModule module, c.a.a_2<SyncView> mainViewProvider,
                                c.a.a_2<UserService> userServiceProvider, c.a.a_2<PaymentService> paymentServiceProvider,
                                c.a.a_2<InstallService> installServiceProvider, c.a.a_2<DietService> dietServiceProvider) {
        // Asserts only fire with assertions enabled. Without them, a null provider is stored and
        // fails when b() first calls it.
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
    public AppSetupPresenter b() {
        // All five providers are called before the module runs, in the order view, user, payment,
        // install, diet. A provider that throws stops construction before the presenter exists.
        return a.a.d_2.a(module.createMainPresenter(mainViewProvider.b(),
                        userServiceProvider.b(),
                        paymentServiceProvider.b(),
                        installServiceProvider.b(),
                        dietServiceProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.a_2<AppSetupPresenter> create(MainModule module, c.a.a_2<SyncView> mainViewProvider,
                                                c.a.a_2<UserService> userServiceProvider, c.a.a_2<PaymentService> paymentServiceProvider,
                                                c.a.a_2<InstallService> installServiceProvider, c.a.a_2<DietService> dietServiceProvider) {
        return new MainPresenterFactory(module, mainViewProvider, userServiceProvider, paymentServiceProvider,
                installServiceProvider, dietServiceProvider);
    }
}
