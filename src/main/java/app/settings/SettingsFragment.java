/*
 * Builds a settings screen with three sections, showing the one chosen by a SettingsShortcut
 * argument, and keeps its switches and radio buttons in step with AppConfig flags and a
 * PrefsKeys-backed store. onCreateView inflates the layout, checks that every required child view
 * exists, wraps them in a SettingsBinding, sets the action bar title, shows only the section for
 * the page and seeds its controls from AppConfig before any listener is attached. Switch toggles
 * go to WidgetSwitchListener, the time-format group writes its own preference, and saveSwitchState
 * copies the current AppConfig flag for a switch id into its preference key. binding, prefs and
 * page are set in onCreateView, and the listeners read them later.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.launcher.AdConstants;
import app.launcher.AppConfig;
import app.launcher.PrefsKeys;
import app.launcher.SettingsShortcut;

import com.github.iielse.switchbutton.SwitchView;
import com.jaltefen.ios16.launcher.R;

import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Must be hosted by an AppCompatActivity: onCreateView casts getActivity() to that type, and the
 * cast throws ClassCastException for any other activity.
 */
public final class SettingsFragment extends Fragment {

    /**
     * Created in onCreateView from the activity. The radio listener and saveSwitchState skip the
     * preference write while it is null.
     */
    public PrefsKeys prefs;
    /**
     * Page to show. It stays null when the arguments lack SETTINGS_PAGE_KEY, and then no title,
     * section visibility or initial control value is applied, though all listeners are still
     * attached.
     */
    public SettingsShortcut page;
    /**
     * Assigned only after all view lookups succeed. Its root is the view returned from
     * onCreateView, and each later access throws an uninitialized-property exception if it is
     * null.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Throws immediately if a null inflater is passed.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // root must be a LinearLayout for the SettingsBinding constructor call below.
        View rootView = layoutInflater.inflate(R.layout.fragment_all_settings, viewGroup, false);

        // viewId always holds the id about to be looked up. When a lookup returns null the nested
        // ifs are skipped, and the id left here names the missing view in the exception at the
        // end. For example, if rbHour24 is absent, the chain stops with viewId equal to
        // R.id.rbHour24.
        int viewId = R.id.loutControlCenter;
        // loutControlCenter, loutNotificationCenter, loutWidgetBattery, loutWidgetClick and
        // loutWidgetFeaturedApps are only checked for presence; none of them is passed into
        // SettingsBinding.
        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loutControlCenter)) != null) {
            viewId = R.id.loutMainNotificationControl;
            LinearLayout loutMainNotificationControl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loutMainNotificationControl);
            if (loutMainNotificationControl != null) {
                viewId = R.id.loutMainTimeFormat;
                LinearLayout loutMainTimeFormat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loutMainTimeFormat);
                if (loutMainTimeFormat != null) {
                    viewId = R.id.loutMainWidget;
                    LinearLayout loutMainWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loutMainWidget);
                    if (loutMainWidget != null) {
                        viewId = R.id.loutNotificationCenter;
                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loutNotificationCenter)) != null) {
                            viewId = R.id.loutWidgetBattery;
                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loutWidgetBattery)) != null) {
                                viewId = R.id.loutWidgetClick;
                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loutWidgetClick)) != null) {
                                    viewId = R.id.loutWidgetFeaturedApps;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loutWidgetFeaturedApps)) != null) {
                                        viewId = R.id.rbHour12;
                                        RadioButton rbHour12 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbHour12);
                                        if (rbHour12 != null) {
                                            viewId = R.id.rbHour24;
                                            RadioButton rbHour24 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbHour24);
                                            if (rbHour24 != null) {
                                                viewId = R.id.rgTimeFormat;
                                                RadioGroup rgTimeFormat = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgTimeFormat);
                                                if (rgTimeFormat != null) {
                                                    viewId = R.id.switchControlCenter;
                                                    SwitchView switchControlCenter = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switchControlCenter);
                                                    if (switchControlCenter != null) {
                                                        viewId = R.id.switchNotificationCenter;
                                                        SwitchView switchNotificationCenter = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switchNotificationCenter);
                                                        if (switchNotificationCenter != null) {
                                                            viewId = R.id.switchWidgetBattery;
                                                            SwitchView switchWidgetBattery = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switchWidgetBattery);
                                                            if (switchWidgetBattery != null) {
                                                                viewId = R.id.switchWidgetClock;
                                                                SwitchView switchWidgetClock = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switchWidgetClock);
                                                                if (switchWidgetClock != null) {
                                                                    viewId = R.id.switchWidgetFeaturedApps;
                                                                    SwitchView switchWidgetFeaturedApps = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switchWidgetFeaturedApps);
                                                                    if (switchWidgetFeaturedApps != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null views, so every field of the binding is
                                                                        // non-null from here on.
                                                                        final SettingsBinding settingsBinding = new SettingsBinding((LinearLayout) rootView, loutMainNotificationControl, loutMainTimeFormat, loutMainWidget, rbHour12, rbHour24, rgTimeFormat, switchControlCenter, switchNotificationCenter, switchWidgetBattery, switchWidgetClock, switchWidgetFeaturedApps);

                                                                        this.binding = settingsBinding;

                                                                        // requireActivity throws IllegalStateException if
                                                                        // the fragment is detached. This PrefsKeys instance
                                                                        // is the one the listeners below write through.
                                                                        prefs = new PrefsKeys(requireActivity());

                                                                        // getArguments is checked first because
                                                                        // requireArguments throws when no bundle was set.
                                                                        // The stored value must be a SettingsShortcut, or
                                                                        // the cast throws ClassCastException.
                                                                        if (getArguments() != null && requireArguments().containsKey(AdConstants.SETTINGS_PAGE_KEY))
                                                                            page = (SettingsShortcut) requireArguments().getSerializable(AdConstants.SETTINGS_PAGE_KEY);

                                                                        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                                                                        ActionBar actionBar;
                                                                        // A null activity here only skips enabling the
                                                                        // custom display; the later checkNotNull then
                                                                        // throws.
                                                                        if (appCompatActivity != null) {
                                                                            actionBar = appCompatActivity.getSupportActionBar();
                                                                            if (actionBar != null) {
                                                                                actionBar.setDisplayShowCustomEnabled(true);
                                                                            }
                                                                        }
                                                                        // Inflated with a null parent because it becomes the
                                                                        // action bar's custom view, not a child of this
                                                                        // layout.
                                                                        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_actionbar, null);
                                                                        Intrinsics.checkNotNullExpressionValue(actionBarView, "from(activity).inflate(R…nbar, null as ViewGroup?)");
                                                                        TextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
                                                                        // The title string is picked per page: app widgets,
                                                                        // notification control panel or time format. With
                                                                        // page null, the title view keeps the text its
                                                                        // layout gives it.
                                                                        SettingsShortcut settingsShortcut = page;
                                                                        if (settingsShortcut != null) {
                                                                            switch (settingsShortcut) {
                                                                                case SETTINGS_APP_WIDGET:
                                                                                    txtActionBarTitle.setText(requireActivity().getResources().getString(R.string.app_widgets));
                                                                                    break;
                                                                                case SETTINGS_NOTIFICATION_CONTROL:
                                                                                    txtActionBarTitle.setText(requireActivity().getResources().getString(R.string.notification_action_control_panel));
                                                                                    break;
                                                                                case SETTINGS_TIME_FORMAT:
                                                                                    txtActionBarTitle.setText(requireActivity().getResources().getString(R.string.time_format));
                                                                                    break;
                                                                            }
                                                                        }
                                                                        // Unlike the earlier lookup, a null activity here
                                                                        // throws, so the fragment must still be attached at
                                                                        // this point.
                                                                        appCompatActivity = (AppCompatActivity) getActivity();
                                                                        Intrinsics.checkNotNull(appCompatActivity);
                                                                        actionBar = appCompatActivity.getSupportActionBar();
                                                                        if (actionBar != null) {
                                                                            // The custom view is only shown because
                                                                            // display-show-custom was enabled above on the same
                                                                            // support action bar.
                                                                            actionBar.setCustomView(actionBarView);
                                                                        }
                                                                        // Each page leaves only its own section visible and
                                                                        // hides the other two. For example,
                                                                        // SETTINGS_TIME_FORMAT keeps loutMainTimeFormat
                                                                        // VISIBLE and sets loutMainNotificationControl and
                                                                        // loutMainWidget to GONE, so the hidden sections
                                                                        // take no space.
                                                                        settingsShortcut = page;
                                                                        if (settingsShortcut != null) {
                                                                            switch (settingsShortcut) {
                                                                                case SETTINGS_APP_WIDGET:
                                                                                    SettingsBinding b = binding;
                                                                                    SettingsBinding settingsBinding2;
                                                                                    // b is read once per page. The throw in each else
                                                                                    // branch ends the method, so a null binding never
                                                                                    // reaches a later statement.
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainNotificationControl.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainTimeFormat.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainWidget.setVisibility(View.VISIBLE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    break;
                                                                                case SETTINGS_NOTIFICATION_CONTROL:
                                                                                    b = binding;
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainNotificationControl.setVisibility(View.VISIBLE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainTimeFormat.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainWidget.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    break;
                                                                                case SETTINGS_TIME_FORMAT:
                                                                                    b = binding;
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainNotificationControl.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainTimeFormat.setVisibility(View.VISIBLE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    if (b != null) {
                                                                                        settingsBinding2 = b;
                                                                                        settingsBinding2.loutMainWidget.setVisibility(View.GONE);
                                                                                    } else
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    break;
                                                                            }
                                                                        }
                                                                        settingsShortcut = page;
                                                                        // Controls are seeded from the in-memory AppConfig
                                                                        // flags, not read back from preferences, and only
                                                                        // the controls of the visible page are seeded.
                                                                        if (settingsShortcut == SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL) {
                                                                            SettingsBinding b = binding;
                                                                            SettingsBinding settingsBinding2;
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                // The notification-center switch mirrors
                                                                                // AppConfig.showAds and the control-center switch
                                                                                // mirrors AppConfig.showRateDialog, the same flags
                                                                                // saveSwitchState writes for those two ids.
                                                                                settingsBinding2.switchNotificationCenter.setOpened(AppConfig.showAds);
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                settingsBinding2.switchControlCenter.setOpened(AppConfig.showRateDialog);
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        } else if (settingsShortcut == SettingsShortcut.SETTINGS_TIME_FORMAT) {
                                                                            SettingsBinding b = binding;
                                                                            SettingsBinding settingsBinding2;
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                // clearCheck runs first so that the setChecked below
                                                                                // leaves exactly one button checked. Both calls run
                                                                                // before the group listener exists, so seeding
                                                                                // writes nothing to preferences.
                                                                                settingsBinding2.rgTimeFormat.clearCheck();
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            // showWidgets true selects rbHour12 and false
                                                                            // selects rbHour24, matching what the listener
                                                                            // stores under is12HourFormat.
                                                                            if (AppConfig.showWidgets) {
                                                                                if (b != null) {
                                                                                    settingsBinding2 = b;
                                                                                    settingsBinding2.rbHour12.setChecked(true);
                                                                                } else
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            } else {
                                                                                if (b != null) {
                                                                                    settingsBinding2 = b;
                                                                                    settingsBinding2.rbHour24.setChecked(true);
                                                                                } else
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }
                                                                        } else if (settingsShortcut == SettingsShortcut.SETTINGS_APP_WIDGET) {
                                                                            SettingsBinding b = binding;
                                                                            SettingsBinding settingsBinding2;
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                // Clock, battery and featured-apps switches mirror
                                                                                // showInterstitial, showNative and showAppOpen, the
                                                                                // flags saveSwitchState persists for those ids.
                                                                                settingsBinding2.switchWidgetClock.setOpened(AppConfig.showInterstitial);
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                settingsBinding2.switchWidgetBattery.setOpened(AppConfig.showNative);
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            if (b != null) {
                                                                                settingsBinding2 = b;
                                                                                settingsBinding2.switchWidgetFeaturedApps.setOpened(AppConfig.showAppOpen);
                                                                            } else
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        // Listeners are attached only after the initial
                                                                        // values above are set. On and off both go to
                                                                        // WidgetSwitchListener, which turns the switch, sets
                                                                        // its AppConfig flag and saves it.
                                                                        SettingsBinding b = this.binding;
                                                                        SettingsBinding settingsBinding2;

                                                                        // Listeners are attached on every page, including
                                                                        // switches inside hidden sections. Each switch
                                                                        // passes its own index to WidgetSwitchListener: 0
                                                                        // for control center, 1 for notification center, 2
                                                                        // for clock, 3 for battery and 4 for featured apps.
                                                                        // A new listener object is made for each toggle, so
                                                                        // none keeps state between toggles.
                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            settingsBinding2.switchControlCenter.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                                                                                @Override
                                                                                public void toggleToOff(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 0).onSwitchOff(view);
                                                                                }

                                                                                @Override
                                                                                public void toggleToOn(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 0).onSwitchOn(view);
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");


                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            settingsBinding2.switchNotificationCenter.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                                                                                @Override
                                                                                public void toggleToOff(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 1).onSwitchOff(view);
                                                                                }

                                                                                @Override
                                                                                public void toggleToOn(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 1).onSwitchOn(view);
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");


                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            // Attached after the seeding above, so only later
                                                                            // user changes reach this listener.
                                                                            settingsBinding2.rgTimeFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                                                @Override
                                                                                public void onCheckedChanged(@NonNull RadioGroup radioGroup, @IdRes int checkedId) {
                                                                                    PrefsKeys prefsKeys;
                                                                                    try {
                                                                                        // Only rbHour24 is tested: that id stores false, and
                                                                                        // any other id stores true. RadioGroup reports -1
                                                                                        // when its check is cleared, so a clear after this
                                                                                        // point would store true.
                                                                                        if (checkedId == R.id.rbHour24) {
                                                                                            // AppConfig changes before the write, so the
                                                                                            // in-memory flag is updated even when prefs is null
                                                                                            // or the write fails.
                                                                                            AppConfig.showWidgets = false;
                                                                                            prefsKeys = prefs;
                                                                                            if (prefsKeys != null) {
                                                                                                boolean value = AppConfig.showWidgets;
                                                                                                SharedPreferences.Editor editor = prefsKeys.editor;
                                                                                                // Throws if PrefsKeys has no editor. The catch below
                                                                                                // then prints the trace, and AppConfig keeps the new
                                                                                                // value in memory only.
                                                                                                Intrinsics.checkNotNull(editor);
                                                                                                editor.putBoolean(prefsKeys.is12HourFormat, value);
                                                                                                // commit writes synchronously on the UI thread, and
                                                                                                // its boolean result is ignored, so a failed write
                                                                                                // is not reported.
                                                                                                editor.commit();
                                                                                            }
                                                                                        } else {
                                                                                            AppConfig.showWidgets = true;
                                                                                            prefsKeys = prefs;
                                                                                            if (prefsKeys != null) {
                                                                                                boolean value = AppConfig.showWidgets;
                                                                                                SharedPreferences.Editor editor = prefsKeys.editor;
                                                                                                Intrinsics.checkNotNull(editor);
                                                                                                editor.putBoolean(prefsKeys.is12HourFormat, value);
                                                                                                editor.commit();
                                                                                            }
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        // Any failure is printed and swallowed, leaving the
                                                                                        // radio selection as the user set it.
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            settingsBinding2.switchWidgetClock.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                                                                                @Override
                                                                                public void toggleToOff(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 2).onSwitchOff(view);
                                                                                }

                                                                                @Override
                                                                                public void toggleToOn(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 2).onSwitchOn(view);
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");


                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            settingsBinding2.switchWidgetBattery.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                                                                                @Override
                                                                                public void toggleToOff(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 3).onSwitchOff(view);
                                                                                }

                                                                                @Override
                                                                                public void toggleToOn(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 3).onSwitchOn(view);
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");


                                                                        if (b != null) {
                                                                            settingsBinding2 = b;
                                                                            settingsBinding2.switchWidgetFeaturedApps.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                                                                                @Override
                                                                                public void toggleToOff(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 4).onSwitchOff(view);
                                                                                }

                                                                                @Override
                                                                                public void toggleToOn(@NonNull SwitchView view) {
                                                                                    new WidgetSwitchListener(SettingsFragment.this, 4).onSwitchOn(view);
                                                                                }

                                                                            });
                                                                        } else
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                                        // Read from the field again, after all listeners are
                                                                        // attached. The returned view is the same root
                                                                        // inflated above.
                                                                        SettingsBinding settingsBinding3 = this.binding;
                                                                        if (settingsBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        return settingsBinding3.root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the full name of viewId,
        // so the message names the missing view, for example rbHour24.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Throwing here means the fragment never runs with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Copies the current AppConfig flag for the given switch into its preference. It does not read
     * the switch's own state, so the flag must already hold the new value when this runs. The
     * fragment is passed in because the method is static and needs that fragment's prefs.
     */
    public static final void saveSwitchState(SettingsFragment fragment, SwitchView switchView) {
        try {
            // Each case uses its own pref key: isControlCenterPanelEnabled,
            // isNotificationPanelEnabled, isShowAppWidgetBattery, isShowAppWidgetClock and
            // isShowAppWidgetFeaturedApps.
            switch (switchView.getId()) {
                // A switch id outside these five cases writes nothing.
                case R.id.switchControlCenter:
                    PrefsKeys prefs = fragment.prefs;
                    // A missing PrefsKeys skips the write, and the flag stays in memory only.
                    if (prefs == null) break;
                    boolean controlCenterEnabled = AppConfig.showRateDialog;
                    SharedPreferences.Editor editor = prefs.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.putBoolean(prefs.isControlCenterPanelEnabled, controlCenterEnabled);
                    // commit is synchronous, so the value is stored before the method returns.
                    editor.commit();
                    break;
                case R.id.switchNotificationCenter:
                    prefs = fragment.prefs;
                    if (prefs == null) break;
                    boolean notificationCenterEnabled = AppConfig.showAds;
                    SharedPreferences.Editor editor1 = prefs.editor;
                    Intrinsics.checkNotNull(editor1);
                    editor1.putBoolean(prefs.isNotificationPanelEnabled, notificationCenterEnabled);
                    editor1.commit();
                    break;
                case R.id.switchWidgetBattery:
                    prefs = fragment.prefs;
                    if (prefs == null) break;
                    boolean batteryEnabled = AppConfig.showNative;
                    SharedPreferences.Editor editor2 = prefs.editor;
                    Intrinsics.checkNotNull(editor2);
                    editor2.putBoolean(prefs.isShowAppWidgetBattery, batteryEnabled);
                    editor2.commit();
                    break;
                case R.id.switchWidgetClock:
                    prefs = fragment.prefs;
                    if (prefs == null) break;
                    boolean clockEnabled = AppConfig.showInterstitial;
                    SharedPreferences.Editor editor3 = prefs.editor;
                    Intrinsics.checkNotNull(editor3);
                    editor3.putBoolean(prefs.isShowAppWidgetClock, clockEnabled);
                    editor3.commit();
                    break;
                case R.id.switchWidgetFeaturedApps:
                    prefs = fragment.prefs;
                    if (prefs == null) break;
                    boolean featuredAppsEnabled = AppConfig.showAppOpen;
                    SharedPreferences.Editor editor5 = prefs.editor;
                    Intrinsics.checkNotNull(editor5);
                    editor5.putBoolean(prefs.isShowAppWidgetFeaturedApps, featuredAppsEnabled);
                    editor5.commit();
                    break;
            }
        } catch (Exception e) {
            // Catches failures such as a missing editor. The AppConfig flag stays changed even
            // though nothing was stored.
            e.printStackTrace();
        }
    }
}
