/*
 * Creates widget instances through Robolectric's widget manager shadow, which runs ServiceWidget's
 * update on widget_layout, then reads the resulting view for text, colours and click target.
 * Colour and background choices are written to preferences before the widget is created or before
 * Done is pressed on WidgetActivity, since the widget reads them when it redraws. The refresh test
 * then advances the main looper to show the widget redraws only once the chosen hour has passed.
 */
package com.rennerel.affirmationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.WidgetActivity;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Services.ServiceWidget;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget: a random affirmation on the saved background and text colour, a tap that
 * opens Home, and the refresh interval chosen on WidgetActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefValues prefs = new PrefValues(app);
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private TextView widgetText(int id) {
        return widgets.getViewFor(id).findViewById(R.id.appwidget_text);
    }

    @Test
    public void widgetShowsRandomAffirmationOnSavedColoursAndTapOpensHome() {
        // cv_black is what CustomThemeActivity saves when the old background was a video.
        app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE).edit()
                .putString("type", "color").putString("nam", "cv_black").commit();
        prefs.setSharedPreferencesDefault("TXT_COLOR", "cv_txtorange");

        // createWidget runs the provider's update for the new id, so its view is already filled
        // in.
        int id = widgets.createWidget(ServiceWidget.class, R.layout.widget_layout);
        View widget = widgets.getViewFor(id);

        List<String> quotes = new ArrayList<>();
        // The shown text only has to be among the quotes this fresh generateRandomlist call
        // returns.
        for (GlobalAffirm affirm : new DatabaseHelper(app).generateRandomlist()) quotes.add(affirm.getQuote());
        assertTrue(quotes.contains(widgetText(id).getText().toString()));
        // Opaque #F25A58, the cv_txtorange text colour saved above.
        assertEquals(0xFFF25A58, widgetText(id).getCurrentTextColor());
        View background = widget.findViewById(R.id.layoutWidget);
        assertEquals(View.VISIBLE, background.getVisibility());
        // Opaque black for cv_black; the image view is hidden for a colour background.
        assertEquals(0xFF000000, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(View.GONE, widget.findViewById(R.id.imageviewWidget).getVisibility());

        widget.findViewById(R.id.widgetParent).performClick();
        // A tap on widgetParent starts Home, recorded on the application's shadow.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneUpdatesWidgetAndRefreshesItAtChosenInterval() {
        int id = widgets.createWidget(ServiceWidget.class, R.layout.widget_layout);
        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        activity.findViewById(R.id.rl_1_hour).performClick();
        // Saved after choosing the interval but before Done, so Done's redraw must use it: blue,
        // 0xFF4F52E6.
        prefs.setSharedPreferencesDefault("TXT_COLOR", "cv_txtblue");
        activity.findViewById(R.id.btnWidgetDone).performClick();
        // Runs the work Done posted on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("1_Hour", prefs.getSharedPreferencesDefault("click_value"));
        // Done's broadcast redraws the widget at once.
        assertEquals(0xFF4F52E6, widgetText(id).getCurrentTextColor());

        prefs.setSharedPreferencesDefault("TXT_COLOR", "cv_txtgreen");
        // Green is saved, but at 59 minutes the widget still shows blue; the full hour, reached
        // next, draws green 0xFFC7E6C8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertEquals(0xFF4F52E6, widgetText(id).getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0xFFC7E6C8, widgetText(id).getCurrentTextColor());
    }

    @Test
    public void doneWithoutTapKeepsSavedInterval() {
        // Done without tapping an interval must leave this stored value alone.
        prefs.setSharedPreferencesDefault("click_value", "Never");
        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        activity.findViewById(R.id.btnWidgetDone).performClick();
        assertEquals("Never", prefs.getSharedPreferencesDefault("click_value"));
    }
}
