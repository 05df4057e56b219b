package com.dorralin.phonesimdetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The app's start under Robolectric, its host here (not part of the test suite):
 * mvn -q test -Dtest=Start -Dsim.operator=40445 -Dsim.operatorName=Airtel -Dsim.countryIso=in
 * opens the launcher screen, taps its SIM button and prints what the SIM screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Robolectric's telephony shadow, which stands in for the SIM. */
    static ShadowTelephonyManager sim() {
        // The shadow belongs to the application's telephony manager, so values set through
        // separate calls add up.
        return shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));
    }

    /** Starts the app as the launcher does. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the launch intent, so the manifest's launcher entry decides the first screen.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts and shows the activity that an intent names. */
    static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component, or getComponent gives null and this
            // throws NullPointerException.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, and makes it visible, so
            // its views exist.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the SIM screen from the launcher screen's SIM button. */
    static Activity simScreen() {
        Activity splash = launch();
        splash.findViewById(R.id.btn_sim).performClick();
        return open(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void start() {
        String operator = System.getProperty("sim.operator");
        String operatorName = System.getProperty("sim.operatorName");
        String countryIso = System.getProperty("sim.countryIso");
        // A property that is not given leaves the shadow's default in place.
        if (operator != null) sim().setSimOperator(operator);
        if (operatorName != null) sim().setNetworkOperatorName(operatorName);
        if (countryIso != null) sim().setNetworkCountryIso(countryIso);

        ExpandableListView list = simScreen().findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Prints each header, followed by its lines indented by four spaces.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            System.out.println(adapter.getGroup(g));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                System.out.println("    " + adapter.getChild(g, c));
            }
        }
    }
}
