// Small replacement for DBFlow 3 (beta-era API): the definition DBFlow's processor would generate for
// the app's database "Magra" (file Magra.db): its tables from the code's adapters (SearchFood before
// Serving, whose foreign key names it), the container adapters, and the migrations and unique
// serverId indexes of the app's database package. Their original version numbers are not in the
// code, so all of them belong to version 1 and run once, right after the tables are created; each
// of them leaves an existing column, table or index as it is.
package com.raizlabs.android.dbflow.config;

import com.drarerel.drarerel.database.ActivityRecordMigration;
import com.drarerel.drarerel.database.DailyLogTableMigration;
import com.drarerel.drarerel.database.DietCategoryServerIdConstraint;
import com.drarerel.drarerel.database.DietDayServerIdConstraint;
import com.drarerel.drarerel.database.DietServerIdConstraint;
import com.drarerel.drarerel.database.FoodEntryMigration;
import com.drarerel.drarerel.database.NotifyArticleMigration;
import com.drarerel.drarerel.database.ProfileTableMigration;
import com.drarerel.drarerel.database.ReminderSettingsMigration;
import com.drarerel.drarerel.database.UserParamsServerIdConstraint;
import com.drarerel.drarerel.database.UserPremiumMigration;
import com.drarerel.drarerel.database.UserServerIdConstraint;
import com.drarerel.drarerel.database.UserSettingsServerIdConstraint;
import com.drarerel.drarerel.database.WeightLogTableMigration;
import com.drarerel.drarerel.models.ArticleAdapter;
import com.drarerel.drarerel.models.ChallengeGoalAdapter;
import com.drarerel.drarerel.models.MagraPurchaseAdapter;
import com.drarerel.drarerel.models.TrackAdapter;
import com.drarerel.drarerel.models.UserAdapter;
import com.drarerel.drarerel.models.UserParametersAdapter;
import com.drarerel.drarerel.models.UserSettingsAdapter;
import com.drarerel.drarerel.models.WeightTrackAdapter;
import com.drarerel.drarerel.models.diet.DietAdapter;
import com.drarerel.drarerel.models.diet.DietCategoryAdapter;
import com.drarerel.drarerel.models.diet.DietDayAdapter;
import com.drarerel.drarerel.models.food.SearchFoodAdapter;
import com.drarerel.drarerel.models.food.SearchFoodContainerAdapter;
import com.drarerel.drarerel.models.food.ServingAdapter;
import com.drarerel.drarerel.models.steps.StepDataAdapter;
import com.drarerel.drarerel.models.steps.StepDataModelAdapter;

public final class MagraDatabase extends BaseDatabaseDefinition {

    public static final String NAME = "Magra";

    public static final int VERSION = 1;

    public MagraDatabase(DatabaseHolder holder) {
        addModelAdapter(new TrackAdapter(holder), holder);
        addModelAdapter(new WeightTrackAdapter(holder), holder);
        addModelAdapter(new SearchFoodAdapter(holder), holder);
        addModelAdapter(new ServingAdapter(holder), holder);
        addModelAdapter(new DietAdapter(holder), holder);
        addModelAdapter(new DietDayAdapter(holder), holder);
        addModelAdapter(new DietCategoryAdapter(holder), holder);
        addModelAdapter(new UserAdapter(holder), holder);
        addModelAdapter(new UserParametersAdapter(holder), holder);
        addModelAdapter(new UserSettingsAdapter(holder), holder);
        addModelAdapter(new ChallengeGoalAdapter(holder), holder);
        addModelAdapter(new ArticleAdapter(holder), holder);
        addModelAdapter(new MagraPurchaseAdapter(holder), holder);
        addModelAdapter(new StepDataAdapter(holder), holder);
        addModelContainerAdapter(new SearchFoodContainerAdapter(holder));
        addModelContainerAdapter(new StepDataModelAdapter(holder));
        addMigration(VERSION, new ActivityRecordMigration());
        addMigration(VERSION, new FoodEntryMigration());
        addMigration(VERSION, new NotifyArticleMigration());
        addMigration(VERSION, new ReminderSettingsMigration());
        addMigration(VERSION, new UserPremiumMigration());
        addMigration(VERSION, new DailyLogTableMigration());
        addMigration(VERSION, new ProfileTableMigration());
        addMigration(VERSION, new WeightLogTableMigration());
        addMigration(VERSION, new DietServerIdConstraint());
        addMigration(VERSION, new DietDayServerIdConstraint());
        addMigration(VERSION, new DietCategoryServerIdConstraint());
        addMigration(VERSION, new UserServerIdConstraint());
        addMigration(VERSION, new UserParamsServerIdConstraint());
        addMigration(VERSION, new UserSettingsServerIdConstraint());
    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return VERSION;
    }
}
