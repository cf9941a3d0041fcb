/*
 * Flow collector shared by several screens: variant chooses what an emitted value means, and
 * this$0 holds the screen it acts on. Variant 0 takes a saved challenge game and either seeds a
 * month of empty games or queries that month's games. Variant 1 takes a stored language code and
 * applies it, or picks and stores a default. Variant 2 shows or hides a menu button from a stored
 * flag, and any other variant moves from the splash screen to the main activity.
 */
package app.screens;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.zendetor.wordkuku.databinding.ActivityChallengeGameBinding;

import app.game.state.ChallengeDateQuery;
import app.game.state.ChallengeViewModel;
import app.game.state.EmitItemsKt;
import app.game.state.PreferenceStore;
import app.game.state.PreferenceWriter;
import app.game.state.SavedGame;
import app.game.state.WordListSaver;

import com.google.android.gms.internal.ads.uz;
import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zendetor.wordkuku.ChallengeFragment;
import com.zendetor.wordkuku.MainActivity;
import com.zendetor.wordkuku.MenuFragment;
import com.zendetor.wordkuku.R;
import com.zendetor.wordkuku.SplashScreenActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MultiStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    /**
     * Cast by each branch to the type it expects (ChallengeFragment, MainActivity, MenuFragment or
     * SplashScreenActivity); a mismatched object throws ClassCastException.
     */
    public final Object this$0;

    public MultiStateCollector(int variant, Object obj) {
        this.variant = variant;
        this.this$0 = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int variant = this.variant;
        Object obj2 = this.this$0;
        // i is shared: variant 0 uses it as the day counter and variant 1 as the found-language
        // flag.
        int firstDay = 1;
        m8.j_2 unit2 = m8.j_2.a;
        int i = 0;
        switch (variant) {
            case 0:
                SavedGame savedGame = (SavedGame) obj;
                ChallengeFragment challengeFragment = (ChallengeFragment) obj2;
                int defaultPosition = ChallengeFragment.defaultPosition;
                Log.d("ChallengeFragment", "onCreate: challenge " + savedGame);
                if (savedGame != null && savedGame.id == null) {
                    ActivityChallengeGameBinding binding = challengeFragment.getBinding();
                    p8.a_2.e(binding);
                    if (((MaterialCalendarView) binding.calendarView).getSelectedDate() == null) {
                        return unit2;
                    }
                }
                ChallengeFragment fragment = challengeFragment;
                ActivityChallengeGameBinding binding2 = fragment.getBinding();
                p8.a_2.e(binding2);
                // Nothing is created or queried until the calendar has a selected date.
                if (((MaterialCalendarView) binding2.calendarView).getSelectedDate() != null) {
                    if (savedGame == null) {
                        // No saved challenge yet: create one empty entry per day of the selected month
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        ActivityChallengeGameBinding binding3 = fragment.getBinding();
                        p8.a_2.e(binding3);
                        com.prolificinteractive.materialcalendarview.CalendarDay selectedDate = ((MaterialCalendarView) binding3.calendarView).getSelectedDate();
                        p8.a_2.g(selectedDate, "binding.calendarView.selectedDate");
                        Calendar calendar = selectedDate.getCalendar();
                        p8.a_2.g(calendar, "calendarDay.calendar");
                        // Field 5 is Calendar.DAY_OF_MONTH. For a selected date in February of a
                        // leap year actualMaximum is 29, so the loop sets days 1 to 29 and builds
                        // 29 entries.
                        calendar.set(5, firstDay);
                        int actualMaximum = calendar.getActualMaximum(5);
                        ArrayList arrayList = new ArrayList();
                        while (i < actualMaximum) {
                            // i is raised before it is used, so the days run from 1 to
                            // actualMaximum rather than from 0.
                            i++;
                            calendar.set(5, i);
                            // Each entry has a null id, an empty string, its day formatted with
                            // the yyyy-MM-dd pattern, and 0, 0 and 1 for the other constructor
                            // arguments.
                            arrayList.add(new SavedGame(null, 0, 0, "", simpleDateFormat.format(calendar.getTime()), 1));
                        }
                        ChallengeViewModel viewModel = fragment.getViewModel();
                        // Two separate coroutines in the view model's scope: one saves the new
                        // list through WordListSaver, the other emits it through EmitItems. They
                        // are launched together, so this code does not fix which finishes first.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WordListSaver(viewModel, arrayList).save(cont));
                        ChallengeViewModel viewModel2 = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> EmitItemsKt.EmitItems(viewModel2, arrayList, cont));
                    } else {
                        // With a saved game present only the month counts: yyyy-MM plus a trailing
                        // % means a March selection yields the year, a dash, 03 and %, which is
                        // the pattern handed to ChallengeDateQuery.
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                        ActivityChallengeGameBinding binding4 = fragment.getBinding();
                        p8.a_2.e(binding4);
                        String str = simpleDateFormat2.format(((MaterialCalendarView) binding4.calendarView).getSelectedDate().getDate());
                        Log.d("ChallengeFragment", "onViewCreated:challengeByDate " + str + " ");
                        ChallengeViewModel viewModel3 = fragment.getViewModel();
                        String monthPattern = str + "%";
                        p8.a_2.h(monthPattern, "format");
                        // The month query runs on the IO dispatcher, unlike the two launches
                        // above, which keep the scope's own context.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new ChallengeDateQuery(viewModel3, monthPattern).load(cont));
                    }
                }
                return unit2;
            case 1:
                String str2 = (String) obj;
                Log.d(MainActivity.TAG, "onCreate: langCode " + str2);
                Locale locale = null;
                // A stored code becomes the process-wide default Locale and the locale of the
                // activity's resources; nothing is written back to storage in this case.
                if (str2 != null) {
                    MainActivity mainActivity = (MainActivity) obj2;
                    Locale locale2 = new Locale(str2);
                    Locale.setDefault(locale2);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale2;
                    mainActivity.getResources().updateConfiguration(configuration, mainActivity.getResources().getDisplayMetrics());
                } else {
                    // No stored language: use the device language if supported, else English, and store it
                    MainActivity mainActivity2 = (MainActivity) obj2;
                    Configuration configuration2 = mainActivity2.getResources().getConfiguration();
                    // From API 24 the configuration holds a list of locales and the first entry is
                    // used; older versions expose only the single locale field.
                    if (Build.VERSION.SDK_INT >= 24) {
                        locale = mainActivity2.getResources().getConfiguration().getLocales().get(0);
                        p8.a_2.g(locale, "{\n                      \u2026                        }");
                    } else {
                        locale = configuration2.locale;
                        p8.a_2.g(locale, "{\n                      \u2026                        }");
                    }
                    String language = locale.getLanguage();
                    String[] stringArray = mainActivity2.getResources().getStringArray(R.array.language_code);
                    p8.a_2.g(stringArray, "resources.getStringArray(R.array.language_code)");
                    // i starts at 0 and becomes 1 at the first code exactly equal to the device
                    // language, so a language missing from R.array.language_code leaves i at 0.
                    for (String code : stringArray) {
                        if (p8.a_2.c(code, language)) {
                            i = 1;
                            break;
                        }
                    }
                    if (i == 0) {
                        language = "en";
                    }
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    Preferences.Key languageKey = PreferenceStore.preferenceLanguage;
                    if (language == null) {
                        language = "en";
                    }
                    // The DataStore edit may suspend: in that case COROUTINE_SUSPENDED is returned
                    // so the collector resumes later; otherwise the emission ends with m8.j_2.a.
                    Object result = PreferencesKt.edit(PreferenceStore.getDataStore(mainActivity2), new PreferenceWriter(languageKey, language), continuation);
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = unit2;
                    }
                    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit2;
                }
                return unit2;
            case 2:
                // A missing resumeStateUpdate entry counts as false. True makes the MaterialButton
                // in the binding's h field visible (0, View.VISIBLE); false makes it invisible (4,
                // View.INVISIBLE), so it keeps its space in the layout.
                Boolean bool = (Boolean) ((Preferences) obj).get(PreferenceStore.resumeStateUpdate);
                if (bool != null ? bool.booleanValue() : false) {
                    uz binding5 = ((MenuFragment) obj2).binding;
                    p8.a_2.e(binding5);
                    ((MaterialButton) binding5.h).setVisibility(0);
                } else {
                    uz binding6 = ((MenuFragment) obj2).binding;
                    p8.a_2.e(binding6);
                    ((MaterialButton) binding6.h).setVisibility(4);
                }
                return unit2;
            default:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj2;
                // Any job stored on the splash activity is cancelled before moving on, and
                // finish() removes the splash screen so Back does not return to it.
                Job job = splashScreenActivity.job;
                if (job != null) {
                    job.cancel(null);
                }
                Log.d("TAG", "onCreate: collect ");
                splashScreenActivity.startActivity(new Intent(splashScreenActivity, MainActivity.class));
                splashScreenActivity.finish();
                return unit2;
        }
    }
}
