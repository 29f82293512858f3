/*
 * Static binding helpers that take a view and a model value and write text, images, colours,
 * visibility, charts or ad banners into that view. The image loaders first call isContextAlive, so
 * Glide is not started for a view whose activity is finishing or stopped. The text helpers format
 * numbers, durations and dates with the default locale. When a type or step code falls outside the
 * handled cases, they leave the view as it was. The distance and speed helpers read the unit from
 * the first stored NotificationSettings, and the exercise helpers read UserParameters, the
 * exercise repository and LogExerciseViewModel, so their output depends on that stored state at
 * call time.
 */
package com.drarerel.drarerel.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapters.DietBannerAdapter;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.misc.CircleCropTransformation;
import com.drarerel.drarerel.misc.CustomTypefaceSpan;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.GoogleAdvertisement;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.activity.ActivityItem;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietCategory;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.models.timeline.NutrientsItem;
import com.drarerel.drarerel.models.timeline.TimelineRatingItem;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.widget.DividerItemDecoration;
import com.drarerel.drarerel.ui.widget.FeedImageFrameLayout;
import com.drarerel.drarerel.viewModel.LogExerciseViewModel;
import com.drarerel.drarerel.viewModel.WaterViewModel;
import com.drarerel.core.layout.AdvancedSession;
import com.drarerel.core.layout.Exercise;
import com.drarerel.core.layout.ExerciseType;
import com.drarerel.core.layout.SimpleExercise;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import org.joda.time.DateTime;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ViewBindings {

    /**
     * Returns false when the view's context is a finishing or stopped BaseActivity, or any
     * finishing Activity. Other ContextWrappers, which include a plain Activity that is not
     * finishing, count as alive only when ViewUtils.getActivity resolves a BaseActivity that
     * is neither finishing nor stopped. A context that is not a ContextWrapper is always treated
     * as alive.
     */
    public static boolean isContextAlive(View view) {
        // Starts false, so a finishing Activity that is not a BaseActivity skips the branch below
        // and is reported as not alive.
        boolean isAlive = false;
        Context context = view.getContext();

        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            if (activity.isFinishing() || activity.isStopped()) {
                return isAlive;
            }
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            if (context instanceof ContextWrapper) {
                BaseActivity activity = ViewUtils.getActivity(context);
                isAlive = activity != null && !activity.isFinishing() && !activity.isStopped();
            } else {
                isAlive = true;
            }
        }
        return isAlive;
    }

    /**
     * Loads the URL as a square of the avatar dimension, circle-cropped, with no_photo shown while
     * loading, on error and for a null URL. RESULT caching stores the resized, cropped bitmap, so
     * later loads of the same URL skip the transformation.
     */
    public static void loadProfileAvatar(ImageView imageView, String imageUrl) {
        if (!isContextAlive(imageView)) {
            return;
        }

        int dimension = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.size_user_profile_avatar);
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(R.drawable.no_photo)
                .fallback(R.drawable.no_photo)
                .placeholder(R.drawable.no_photo)
                .override(dimension, dimension)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new BitmapTransformation[]{new CircleCropTransformation(imageView.getContext())})
                .into(imageView);
    }

    /**
     * The URI is cleared first because ImageView ignores setImageURI when given a Uri equal to the
     * one it already shows; without this, a file rewritten under an unchanged Uri would not be
     * reloaded. A null Uri shows the timeline_activity drawable instead.
     */
    public static void setImageUriOrPlaceholder(ImageView imageView, Uri imageUri) {
        if (!isContextAlive(imageView)) {
            return;
        }

        if (imageUri == null) {
            imageView.setImageResource(R.drawable.timeline_activity);
        } else {
            imageView.setImageURI(null);
            imageView.setImageURI(imageUri);
        }
    }

    /**
     * Uses the same circle crop as the avatar loader, but with the launcher icon for errors and a
     * null URL, no placeholder and no size override. dontAnimate makes the result replace the
     * previous image without a cross-fade.
     */
    public static void loadLauncherIconImage(ImageView imageView, String imageUrl) {
        if (!isContextAlive(imageView)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .fallback(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new BitmapTransformation[]{new CircleCropTransformation(imageView.getContext())})
                .into(imageView);
    }

    /**
     * Shows a grey_400 colour block while the image loads. No error or fallback drawable is
     * configured here.
     */
    public static void loadGreyPlaceholderImage(ImageView imageView, String imageUrl) {
        if (!isContextAlive(imageView)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(R.color.grey_400)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String imageUrl) {
        if (!isContextAlive(imageView)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    public static void setImageResourceId(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * The id is boxed as an Integer so Glide treats it as a resource model and decodes it off the
     * calling thread, unlike setImageResourceId, which decodes synchronously.
     */
    public static void loadImageResource(ImageView imageView, int resourceId) {
        if (!isContextAlive(imageView)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(Integer.valueOf(resourceId))
                .into(imageView);
    }

    public static void setTextResource(TextView textView, int stringResource) {
        textView.setText(stringResource);
    }

    /**
     * Resolves the colour resource to an ARGB value before applying it; passing the raw resource
     * id to setTextColor would be read as a colour value.
     */
    public static void setTextColorResource(TextView textView, int colorResource) {
        textView.setTextColor(textView.getContext().getResources().getColor(colorResource));
    }

    /**
     * Plan indexes 1 to 4 map to activity-level labels. Any other index leaves the current text in
     * place.
     */
    public static void setWeightPlanText(TextView textView, int planIndex) {
        switch (planIndex) {
            case 1:
                textView.setText(R.string.weight_plan_sedentary);
                break;
            case 2:
                textView.setText(R.string.weight_plan_lightly_active);
                break;
            case 3:
                textView.setText(R.string.weight_plan_active);
                break;
            case 4:
                textView.setText(R.string.weight_plan_very_active);
                break;
        }
    }

    /**
     * The plain name is set first, so it stays whenever no localized entry matches. locNames is
     * read as a brace-wrapped, comma-separated list of lang=name pairs matched against the device
     * language code. For example, "{en=Soup, fr=Soupe}" splits into "en=Soup" and " fr=Soupe", the
     * keys trim to "en" and "fr", and on a French device the text becomes "Soupe".
     */
    public static void setCategoryName(TextView textView, DietCategory category) {
        String language = Locale.getDefault().getLanguage();
        textView.setText(category.getName());
        try {
            String input = category.getLocNames();
            input = input.replace("{", "");
            input = input.replace("}", "");
            String[] dictionary = input.split(",");
            for (String str : dictionary) {
                String[] row = str.split("=");
                String lang = row[0].trim();
                if (language.equals(lang)) {
                    textView.setText(row[1]);
                    break;
                }
            }
        } catch (Exception e2) {
            // A null locNames, or a pair without '=', throws before any match is found. The error
            // is only logged, and the plain name stays.
            Timber.e("Error process category locNames. Message:" + e2.getMessage());
        }
    }

    /**
     * Requests the image decoded at screen width by diet_picture_height pixels, so the bitmap
     * matches the banner area rather than its source size.
     */
    public static void loadDietPicture(ImageView imageView, String imageUrl) {
        if (!isContextAlive(imageView)) {
            return;
        }

        int pictureHeight = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.diet_picture_height);
        int imageWidth = NetworkUtils.getScreenWidth(imageView.getContext());

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .override(imageWidth, pictureHeight)
                .into(imageView);
    }

    /**
     * Configures the list only while it has no adapter, so rebinding does not stack another
     * divider decoration. A later call with a different list leaves the first adapter and its data
     * in place.
     */
    public static void setupDietList(RecyclerView recyclerView, List<Diet> input) {
        if (recyclerView.getAdapter() == null) {
            Context ctx = recyclerView.getContext();
            LinearLayoutManager manager = new LinearLayoutManager(ctx);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);

            Drawable separation = ctx.getResources().getDrawable(R.drawable.diets_item_decoration);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(separation);

            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setHasFixedSize(true);

            DietBannerAdapter adapter = new DietBannerAdapter(input);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Sets the plain text and then passes the view to PostTextHelper.linkify. setStyledText below
     * performs the same two steps.
     */
    public static void setTextWithFont(TextView textView, String text) {
        textView.setText(text);
        PostTextHelper.linkify(textView);
    }

    /**
     * Finds the like background and like image inside the frame and installs a
     * FeedImageGestureListener built from them and the post as the frame's gesture listener.
     */
    public static void setupLikeOverlay(FeedImageFrameLayout frameLayout, Post post) {
        View likeBackground = frameLayout.findViewById(R.id.likeBackground);
        View likeImage = frameLayout.findViewById(R.id.likeImage);

        frameLayout.setGestureListener(new FeedImageGestureListener(frameLayout, post, likeBackground, likeImage));
    }

    /**
     * Builds "name content" from the trimmed comment and styles only the name, bold and in the
     * accent colour. For a three-letter name both spans cover characters 0 to 3, and the space and
     * the content keep the view's own style.
     */
    public static void setUserCommentText(TextView textView, CommentItem commentItem) {
        String content = commentItem.getContent().trim();

        String userName = PostTextHelper.getDisplayName(commentItem.getUser());
        if (userName == null) {
            userName = "Unknown";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(userName)
                .append(" ")
                .append(content);

        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", App.getInstance().getBoldTypeface());
        builder.setSpan(typefaceSpan, 0, userName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int color = App.getInstance().getAccentColor();
        builder.setSpan(new ForegroundColorSpan(color), 0, userName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        PostTextHelper.linkify(textView);
    }

    public static void setStyledText(TextView textView, String text) {
        textView.setText(text);
        PostTextHelper.linkify(textView);
    }

    /**
     * Uses only the first serving. A brand that is empty or the literal string "null" is dropped,
     * giving a leading space before the serving type. Otherwise a brand B with serving "1 cup"
     * gives "B, 1 cup". With no servings the text is unchanged.
     */
    public static void setFoodServingText(TextView textView, Food food) {
        if (food.getServings() != null && !food.getServings().isEmpty()) {
            NutritionFacts facts = food.getServings().get(0);

            String title = food.getDisplayBrand();
            if (TextUtils.isEmpty(title) || title.equals("null")) {
                title = "";
            } else {
                title += ",";
            }
            textView.setText(String.format(Locale.getDefault(), "%1$s %2$s", title, facts.getServingType()));
        }
    }

    /**
     * Prints the first serving's calories with no decimals, followed by the lower-cased calories
     * label; 152.6 becomes "153 " plus the label. Without servings the text is left as it is.
     */
    public static void setFoodCaloriesText(TextView textView, Food food) {
        if (food.getServings() != null && !food.getServings().isEmpty()) {
            NutritionFacts facts = food.getServings().get(0);

            String calories = textView.getContext().getString(R.string.food_calories);
            String textToDisplay = String.format(Locale.getDefault(), "%.0f ", facts.getCalories());
            textToDisplay += calories.toLowerCase();
            textView.setText(textToDisplay);
        }
    }

    /**
     * Type 1 entries show their count in millilitres and type 2 entries show their title. Other
     * types leave the view unchanged.
     */
    public static void setWaterAmountText(TextView textView, FoodEntry foodEntry) {
        switch (foodEntry.getType()) {
            case 1:
                textView.setText(foodEntry.getCount() + " ml");
                break;
            case 2:
                textView.setText(foodEntry.getTitle());
                break;
        }
    }

    /**
     * Uses the same calorie layout as setFoodCaloriesText, but reads the value straight from the
     * entry without any serving check.
     */
    public static void setWaterCaloriesText(TextView textView, FoodEntry foodEntry) {
        String calories = textView.getContext().getString(R.string.food_calories);
        String textToDisplay = String.format(Locale.getDefault(), "%.0f ", foodEntry.getCalories());
        textToDisplay += calories.toLowerCase();
        textView.setText(textToDisplay);
    }

    /**
     * Describes only type 2 entries. Their stored item data is parsed into a Food with the app's
     * Gson. The text is the brand, ", " and the first serving type, or the serving type alone when
     * the brand is empty or "null".
     */
    public static void setFoodItemDescription(TextView textView, FoodEntry foodEntry) {
        if (foodEntry.getType() == 2) {
            Food food = foodEntry.parseItemData(App.getInstance().getAppComponent().gson());
            if (food.getServings() != null && !food.getServings().isEmpty()) {
                NutritionFacts facts = food.getServings().get(0);

                String title = food.getDisplayBrand();
                if (TextUtils.isEmpty(title) || title.equals("null")) {
                    title = "";
                } else {
                    title += ", ";
                }
                textView.setText(title + facts.getServingType());
            }
        }
    }

    /**
     * Whole values drop the decimal and other values keep one, with the cal string appended
     * directly after. 250f gives "250" plus the label, and 12.46f gives "12.5" plus the label.
     */
    public static void setCaloriesText(TextView textView, float calories) {
        boolean isAlmostInteger = (calories == (int) calories);
        String calText = textView.getContext().getString(R.string.cal);
        String textToDisplay = String.format(Locale.getDefault(), isAlmostInteger ? "%.0f" + calText : "%.1f" + calText, calories);
        textView.setText(textToDisplay);
    }

    /**
     * The value is divided by 1000 before printing, so 5000 prints as "5.0km". Any non-zero
     * measure type switches to miles, where 5000 prints as "3.1mi". Without stored settings the
     * unit stays 0, kilometres.
     */
    public static void setDistanceText(TextView textView, float value) {
        int unit = 0;
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        if (notificationSettings != null) {
            unit = notificationSettings.getMeasureType();
        }

        value /= 1000;
        String displayText;
        if (unit == 0) {
            displayText = "%.1fkm";
        } else {
            // kilometres to miles
            value *= 0.621371192;
            displayText = "%.1fmi";
        }

        textView.setText(String.format(Locale.getDefault(), displayText, value));
    }

    /**
     * Takes seconds and prints whole hours and the leftover minutes, dropping seconds. 3725 gives
     * 1 hour and 62 - 60 = 2 minutes, shown as "01h 02m"; hours above 99 widen the field.
     */
    public static void setDurationHoursMinutes(TextView textView, int duration) {
        int hours = (int) TimeUnit.SECONDS.toHours(duration);
        int minutes = (int) TimeUnit.SECONDS.toMinutes(duration) - (int) TimeUnit.HOURS.toMinutes(hours);
        String textToDisplay = String.format(Locale.getDefault(), "%02dh %02dm", hours, minutes);
        textView.setText(textToDisplay);
    }

    /**
     * Same layout as setDurationHoursMinutes but read from milliseconds, so 5,400,000 prints "01h
     * 30m".
     */
    public static void setDurationMillis(TextView textView, long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
        String textToDisplay = String.format(Locale.getDefault(), "%02dh %02dm", hours, minutes);
        textView.setText(textToDisplay);
    }

    /**
     * Steps 0, 1 and 2 select the question for each rating stage. The five rating binders share
     * these step codes, and any other step leaves the view unchanged.
     */
    public static void setRatingTitle(TextView textView, TimelineRatingItem ratingItem) {
        Context context = textView.getContext();
        switch (ratingItem.getStep()) {
            case 0:
                textView.setText(context.getString(R.string.rating_are_you_enjoying));
                break;
            case 1:
                textView.setText(context.getString(R.string.rating_would_you_like_to_rate));
                break;
            case 2:
                textView.setText(context.getString(R.string.rating_feedback));
                break;
        }
    }

    /**
     * Positive-button label for each of the three rating steps.
     */
    public static void setRatingYesText(TextView textView, TimelineRatingItem ratingItem) {
        Context context = textView.getContext();
        switch (ratingItem.getStep()) {
            case 0:
                textView.setText(context.getString(R.string.rating_first_section_button_yes));
                break;
            case 1:
                textView.setText(context.getString(R.string.rating_second_section_button_yes));
                break;
            case 2:
                textView.setText(context.getString(R.string.rating_third_section_button_yes));
                break;
        }
    }

    /**
     * Negative-button label for each of the three rating steps.
     */
    public static void setRatingNoText(TextView textView, TimelineRatingItem ratingItem) {
        Context context = textView.getContext();
        switch (ratingItem.getStep()) {
            case 0:
                textView.setText(context.getString(R.string.rating_first_section_button_no));
                break;
            case 1:
                textView.setText(context.getString(R.string.rating_second_section_button_no));
                break;
            case 2:
                textView.setText(context.getString(R.string.rating_third_section_button_no));
                break;
        }
    }

    /**
     * Gives each rating step its own text colour, resolved from resources: pink, orange, then
     * blue.
     */
    public static void setRatingTextColor(TextView textView, TimelineRatingItem ratingItem) {
        Context context = textView.getContext();
        switch (ratingItem.getStep()) {
            case 0:
                textView.setTextColor(context.getResources().getColor(R.color.pink_500));
                break;
            case 1:
                textView.setTextColor(context.getResources().getColor(R.color.orange_800));
                break;
            case 2:
                textView.setTextColor(context.getResources().getColor(R.color.blue_500));
                break;
        }
    }

    /**
     * Icon for each rating step; other steps keep the current image.
     */
    public static void setRatingIcon(ImageView imageView, TimelineRatingItem ratingItem) {
        switch (ratingItem.getStep()) {
            case 0:
                imageView.setImageResource(R.drawable.ic_rating_love);
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_rating_rate);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_rating_feedback);
                break;
        }
    }

    /**
     * Draws a donut of protein, carbohydrate and fat grams with no slice text, legend, values or
     * touch handling, and a rotation angle of 270.
     */
    public static void setupMacrosPieChart(PieChart chart, TodayInfoViewModel infoModel) {
        Context context = chart.getContext();
        int proteinColor = context.getResources().getColor(R.color.orange_500);
        int carbColor = context.getResources().getColor(R.color.blue_500);
        int fatColor = context.getResources().getColor(R.color.red_500);
        int greyColor = context.getResources().getColor(R.color.grey_300);

        chart.setDescription("");
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setHoleRadius(34f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColorTransparent(false);

        chart.setTransparentCircleRadius(0f);
        chart.setRotationAngle(270);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setUsePercentValues(false);

        chart.setDrawCenterText(false);
        chart.setDrawSliceText(false);

        chart.getLegend().setEnabled(false);

        chart.setTouchEnabled(false);

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // When all three values are zero, a single grey slice of value 1 is drawn, so the ring
        // appears as a full grey circle instead of an empty chart.
        if (infoModel.getFatGrams() == 0 && infoModel.getCarbGrams() == 0 && infoModel.getProteinGrams() == 0) {
            entries.add(new Entry(1.0f, 0));
            labels.add("");
            colors.add(greyColor);
        } else {
            // Macros with zero grams are skipped, so no empty slices appear. Each kept macro adds
            // its entry, label and colour together, which keeps the three lists the same length
            // and in the same order.
            if (infoModel.getProteinGrams() > 0) {
                entries.add(new Entry(infoModel.getProteinGrams(), 0));
                labels.add(context.getString(R.string.diary_proteins));
                colors.add(proteinColor);
            }
            if (infoModel.getCarbGrams() > 0) {
                entries.add(new Entry(infoModel.getCarbGrams(), 1));
                labels.add(context.getString(R.string.diary_carbohydrates));
                colors.add(carbColor);
            }
            if (infoModel.getFatGrams() > 0) {
                entries.add(new Entry(infoModel.getFatGrams(), 2));
                labels.add(context.getString(R.string.diary_fat));
                colors.add(fatColor);
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, null);
        // Gaps are added only between two or more slices, so a single slice closes into a full
        // ring.
        dataSet.setSliceSpace(entries.size() > 1 ? 3f : 0f);
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0f);

        PieData data = new PieData(labels, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        chart.setData(data);

        // Clears any highlight left from a previous bind before invalidate redraws the chart with
        // the new data.
        chart.highlightValues((Highlight[]) null);
        chart.invalidate();
    }

    /**
     * Produces the macro name, a space and the percentage. The name takes the macro colour, and
     * the second span starts one character past the name, so the space is skipped. A 3-character
     * name with "25%" gets spans 0 to 3 and 4 to 7. The protein and carbohydrate versions below
     * differ only in string and colour.
     */
    public static void setFatMacroText(TextView textView, NutrientsItem item) {
        Context context = textView.getContext();
        String name = context.getString(R.string.diary_fat);

        SpannableStringBuilder builder = new SpannableStringBuilder(name)
                .append(" ")
                .append(item.getFatPercent());

        int fatColor = context.getResources().getColor(R.color.red_500);
        int textColor = context.getResources().getColor(R.color.black_90_opaq);

        builder.setSpan(new ForegroundColorSpan(fatColor), 0, name.length(), 0);
        builder.setSpan(new ForegroundColorSpan(textColor), name.length() + 1, builder.length(), 0);
        textView.setText(builder);
    }

    public static void setProteinMacroText(TextView textView, NutrientsItem item) {
        Context context = textView.getContext();
        String name = context.getString(R.string.diary_proteins);

        SpannableStringBuilder builder = new SpannableStringBuilder(name)
                .append(" ")
                .append(item.getProteinPercent());

        int proteinColor = context.getResources().getColor(R.color.orange_500);
        int textColor = context.getResources().getColor(R.color.black_90_opaq);

        builder.setSpan(new ForegroundColorSpan(proteinColor), 0, name.length(), 0);
        builder.setSpan(new ForegroundColorSpan(textColor), name.length() + 1, builder.length(), 0);
        textView.setText(builder);
    }

    public static void setCarbMacroText(TextView textView, NutrientsItem item) {
        Context context = textView.getContext();
        String name = context.getString(R.string.diary_carbohydrates);

        SpannableStringBuilder builder = new SpannableStringBuilder(name)
                .append(" ")
                .append(item.getCarbsPercent());

        int carbColor = context.getResources().getColor(R.color.blue_500);
        int textColor = context.getResources().getColor(R.color.black_90_opaq);

        builder.setSpan(new ForegroundColorSpan(carbColor), 0, name.length(), 0);
        builder.setSpan(new ForegroundColorSpan(textColor), name.length() + 1, builder.length(), 0);
        textView.setText(builder);
    }


    /**
     * An AdView is created only while the container has no child, so a recycled container keeps
     * its existing banner instead of loading a second one. The view is built on the application
     * context and given its size and unit id before loadAd, because AdView needs both set before a
     * request.
     */
    public static void setupAdBanner(FrameLayout container, GoogleAdvertisement advertisement) {
        boolean needsAdProcess = (container.getChildCount() == 0);

        if (needsAdProcess) {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(App.getInstance());
            container.addView(adView);
            adView.setAdSize(new com.google.android.gms.ads.AdSize(advertisement.getAdWidth(), advertisement.getAdHeight()));
            adView.setAdUnitId(advertisement.getAdUnitId());
            adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * Zero leaves the field empty. Other amounts show no decimals when whole and two decimals
     * otherwise, after conversion when the unit is non-zero. 250 stays "250" for unit 0, and
     * otherwise becomes about 8.4535, shown as "8.45".
     */
    public static void setVolumeInput(EditText editText, WaterViewModel model) {
        float volume = model.getWaterAmount();

        if (volume == 0f) {
            editText.setText("");
        } else {
            if (model.getUnit() != 0) {
                // millilitres to fluid ounces
                volume = volume / 29.57353f;

                if (volume == (int) volume) {
                    editText.setText(String.format(Locale.getDefault(), "%.0f", volume));
                } else {
                    editText.setText(String.format(Locale.getDefault(), "%.2f", volume));
                }
            } else {
                if (volume == (int) volume) {
                    editText.setText(String.format(Locale.getDefault(), "%.0f", volume));
                } else {
                    editText.setText(String.format(Locale.getDefault(), "%.2f", volume));
                }
            }
        }
    }

    /**
     * Counts whole days left and adds one, so the current partial day counts. 36 hours left gives
     * 1 + 1, "2 days left", and anything under a day gives "1 days left". A past end time shows
     * the finished string.
     */
    public static void setRemainingDaysText(TextView textView, Challenge challenge) {
        long remaining = challenge.getEndTime() - System.currentTimeMillis();
        long days = TimeUnit.MILLISECONDS.toDays(remaining);

        if (remaining < 0) {
            textView.setText(textView.getContext().getString(R.string.finished));
        } else {
            String formatRemaining = "%d days left";
            textView.setText(String.format(Locale.getDefault(), formatRemaining, days + 1));
        }
    }

    /**
     * Prints the day of month, the short month name of the default locale and the year, using the
     * default time zone.
     */
    public static void setDateText(TextView textView, long date) {
        DateTime dayCounter = new DateTime(date);
        textView.setText(String.format(Locale.getDefault(), "%1$d %2$s %3$d",
                dayCounter.getDayOfMonth(), dayCounter.monthOfYear().getAsShortText(), dayCounter.getYear()));
    }

    /**
     * A null challenge leaves the text unchanged. Otherwise both ends use the same day, month,
     * year layout as setDateText, joined by " - ".
     */
    public static void setDateRangeText(TextView textView, Challenge challenge) {
        if (challenge != null) {
            DateTime dayCounterFrom = new DateTime(challenge.getStartTime());
            DateTime dayCounterTo = new DateTime(challenge.getEndTime());

            textView.setText(String.format(Locale.getDefault(), "%1$d %2$s %3$d - %4$d %5$s %6$d",
                    dayCounterFrom.getDayOfMonth(), dayCounterFrom.monthOfYear().getAsShortText(), dayCounterFrom.getYear(),
                    dayCounterTo.getDayOfMonth(), dayCounterTo.monthOfYear().getAsShortText(), dayCounterTo.getYear()));
        }
    }

    /**
     * Splits elapsed milliseconds into clock fields, so 3,723,000 ms gives 01:02:03. Hours wrap at
     * 24, so 25 hours prints as 01:00:00.
     */
    public static void setTimeHms(TextView textView, long millis) {
        int s = (int) (millis / 1000) % 60;
        int m = (int) ((millis / 1000 / 60) % 60);
        int h = (int) ((millis / 1000 / 60 / 60) % 24);
        textView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s));
    }

    /**
     * Divides distance, taken in thousandths and converted to miles only when the measure type is
     * exactly 1, by the duration in hours. 5000 over 1,800,000 ms is 5 / 0.5 = "10.0". A zero
     * duration prints "0.0" instead of dividing by zero. Unlike setDistanceText, measure types
     * other than 0 and 1 stay in kilometres here.
     */
    public static void setPaceText(TextView textView, long duration, float distance) {
        float hours = ((float) duration / 1000f) / 60f / 60f;
        float distanceText = distance / 1000;

        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        boolean isMiles = notificationSettings != null && notificationSettings.getMeasureType() == 1;
        if (isMiles) {
            distanceText *= 0.621371192;
        }

        float speed = 0f;
        if (hours != 0f) {
            speed = distanceText / hours;
        }
        textView.setText(String.format(Locale.getDefault(), "%.1f", speed));
    }

    /**
     * Prints only the distance, divided by 1000 and converted to miles when the measure type is 1,
     * with one decimal; no time is involved.
     */
    public static void setSpeedText(TextView textView, float distance) {
        float distanceText = distance / 1000;
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        boolean isMiles = notificationSettings != null && notificationSettings.getMeasureType() == 1;
        if (isMiles) {
            distanceText *= 0.621371192;
        }

        textView.setText(String.format(Locale.getDefault(), "%.1f", distanceText));
    }

    /**
     * Prints the day first, then the month, then the year, each padded to at least two digits and
     * joined by hyphens.
     */
    public static void setDateYmd(TextView textView, long date) {
        DateTime dayCounter = new DateTime(date);
        textView.setText(String.format(Locale.getDefault(),
                "%1$02d-%2$02d-%3$02d",
                dayCounter.getDayOfMonth(),
                dayCounter.getMonthOfYear(),
                dayCounter.getYear()));
    }

    /**
     * Prints the hour of day (0 to 23) and the minute in the default time zone, both zero-padded.
     */
    public static void setTimeHm(TextView textView, long date) {
        DateTime dayCounter = new DateTime(date);
        textView.setText(String.format(Locale.getDefault(),
                "%1$02d:%2$02d",
                dayCounter.getHourOfDay(),
                dayCounter.getMinuteOfHour()));
    }

    /**
     * Without stored user parameters the field shows 0. The first bind for a chosen exercise shows
     * the model's stored calories and marks the model as selected. Later binds recompute the value
     * from the MET figure instead.
     */
    public static void setExerciseCaloriesInput(EditText editText, LogExerciseViewModel model) {
        UserParameters parameters = UserParameters.loadFirst();

        if (parameters == null) {
            editText.setText(String.valueOf(0));
        } else {
            Exercise exercise = model.getExercise();
            if (exercise != null) {
                if (!model.isSelected()) {
                    editText.setText(String.valueOf(model.getCalories()));
                    model.setSelected(true);
                } else {
                    // A complex exercise looks up its MET by the speed stored in the model's note,
                    // and a simple exercise has a single MET. A null note or any other exercise
                    // type leaves MET at 0, which yields 0 calories.
                    float met = 0f;
                    if (exercise.getType() == ExerciseType.COMPLEX) {
                        String speedText = model.getNote();
                        if (speedText != null) {
                            met = ((AdvancedSession) exercise).getMet(speedText);
                        }
                    } else if (exercise.getType() == ExerciseType.SIMPLE) {
                        met = ((SimpleExercise) exercise).getMet();
                    }
                    // calories per minute from the MET value and the user's weight
                    met = (float) (met * 3.5 * parameters.getWeightCurrent() / 200);
                    // Converts the duration to minutes, so 1 h 15 min 30 s is 60 + 15 + 0.5 =
                    // 75.5. With MET 8 and weight 70 the per-minute value is 8 * 3.5 * 70 / 200 =
                    // 9.8, so 30 minutes displays "294".
                    float totalMinutes = (60 * model.getHours()) + model.getMinutes() + (model.getSeconds() / 60f);
                    met = met * totalMinutes;
                    editText.setText(String.format(Locale.getDefault(), "%.0f", met));

                    String calories = editText.getText().toString();
                    editText.setText(String.valueOf(calories));
                }
            }
        }
    }

    /**
     * A null exercise changes nothing. A complex exercise shows the group, fills the spinner with
     * its speed levels and selects the first level equal to the model's note; without a match the
     * selection is not moved. Other exercises hide the group.
     */
    public static void setupSpeedSpinner(ViewGroup viewGroup, LogExerciseViewModel model) {
        Exercise exercise = model.getExercise();
        if (exercise != null) {
            Spinner spinner = (Spinner) viewGroup.findViewById(R.id.spinnerSpeed);

            if (exercise.getType() == ExerciseType.COMPLEX) {
                List<String> speedLevels = ((AdvancedSession) exercise).getSpeeds();
                viewGroup.setVisibility(View.VISIBLE);
                spinner.setAdapter(new ArrayAdapter<String>(spinner.getContext(), R.layout.list_item_exercise_speed, speedLevels));

                for (int i = 0; i < speedLevels.size(); i++) {
                    String item = speedLevels.get(i);
                    if (item.equals(model.getNote())) {
                        spinner.setSelection(i);
                        break;
                    }
                }
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view is visible when the chosen exercise's key is among the repository's activity keys
     * and gone otherwise. hideIfExerciseListed below applies the reverse, and both leave the view
     * untouched for a null exercise.
     */
    public static void showIfExerciseListed(View view, LogExerciseViewModel model) {
        Exercise exercise = model.getExercise();

        if (exercise != null) {
            List<String> exercisesInBase = App.getInstance().getAppComponent().getExerciseRepository().getActivityKeys();
            if (exercisesInBase.contains(exercise.getKey())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void hideIfExerciseListed(View view, LogExerciseViewModel model) {
        Exercise exercise = model.getExercise();

        if (exercise != null) {
            List<String> exercisesInBase = App.getInstance().getAppComponent().getExerciseRepository().getActivityKeys();
            if (exercisesInBase.contains(exercise.getKey())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prints the short month name first, then the day, a comma and the year.
     */
    public static void setDateMonthDayYear(TextView textView, long date) {
        DateTime dayCounter = new DateTime(date);
        textView.setText(String.format(Locale.getDefault(),
                "%1$s %2$d, %3$d",
                dayCounter.monthOfYear().getAsShortText(),
                dayCounter.getDayOfMonth(),
                dayCounter.getYear()));
    }

    /**
     * A count above zero is a drawable id, shown left of the text, or a number, shown as the text.
     * Counts of zero or below take the picture away and leave the view's text as it is.
     */
    public static void setCountOrEmpty(TextView textView, int count) {
        if (count > 0) {
            ViewUtils.setCount(textView, count);
        } else {
            ViewUtils.clearCount(textView);
        }
    }

    /**
     * A null value leaves the text unchanged. For today's date the template gets the count and the
     * goal from the first stored StepData, or 0 if none is stored. Other days use the count-only
     * template.
     */
    public static void setStepsText(TextView textView, StepData stepData) {
        if (stepData != null) {
            Context context = textView.getContext();

            boolean isToday = DateUtils.isToday(stepData.getDate());

            if (isToday) {
                StepData queriedStepData = StepData.queryFirst();
                textView.setText(String.format(context.getString(R.string.timeline_steps_today),
                        stepData.getStepsCount(),
                        queriedStepData == null ? 0 : queriedStepData.getStepsGoal()));
            } else {
                textView.setText(String.format(context.getString(R.string.timeline_steps), stepData.getStepsCount()));
            }
        }
    }

    /**
     * Builds "name action" for type 0 like, 1 comment, 2 follow and 3 mention. Comment and mention
     * also append ": " and their text when it is present. Names that resolve to null become
     * "Unknown".
     */
    public static void setActivityItemText(TextView textView, ActivityItem activityItem) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Resources resources = textView.getContext().getResources();
        String textToSpan = "Unknown";
        int appColor = App.getInstance().getAccentColor();
        switch (activityItem.getType()) {
            case 1:
                textToSpan = nameOrUnknown(PostTextHelper.getDisplayName(activityItem.getComment().getUser()));
                builder.append(textToSpan).append(" ");
                String comment = activityItem.getComment().getContent();
                builder.append(resources.getString(R.string.push_comment));
                if (comment != null) {
                    builder.append(": ").append(comment);
                }
                break;
            case 2:
                textToSpan = nameOrUnknown(PostTextHelper.getDisplayName(activityItem.getFollow().getFollower()));
                builder.append(textToSpan).append(" ");
                builder.append(resources.getString(R.string.push_follow));
                break;
            case 0:
                textToSpan = nameOrUnknown(PostTextHelper.getDisplayName(activityItem.getLike().getUser()));
                builder.append(textToSpan).append(" ");
                builder.append(resources.getString(R.string.push_like));
                break;
            case 3:
                textToSpan = nameOrUnknown(PostTextHelper.getDisplayName(activityItem.getOwner()));
                String desc = activityItem.getDescription();
                builder.append(textToSpan).append(" ");
                builder.append(resources.getString(R.string.push_mention));
                if (desc != null) {
                    builder.append(": ").append(desc);
                }
                break;
        }

        // Colours the first textToSpan.length() characters, which hold the name. An unknown type
        // leaves the builder empty while textToSpan is still "Unknown", so Math.min clamps the
        // span to 0 to 0 and setSpan does not go past the end.
        builder.setSpan(new ForegroundColorSpan(appColor), 0, Math.min(textToSpan.length(), builder.length()), 0);
        textView.setText(builder);
        PostTextHelper.linkify(textView);
    }

    private static String nameOrUnknown(String name) {
        return name == null ? "Unknown" : name;
    }

}
