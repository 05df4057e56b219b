/*
 * Robolectric tests drive the app from the launcher through the SIM screen, using Start's helpers.
 * Most tests put values on the telephony shadow before calling simScreen(). They then read the
 * expandable list's adapter, tap its rows, or click buttons, and check which intent was started.
 * Group 0 holds the SIM status lines. Groups 1 to 4 hold one operator's string arrays, so expected
 * rows are compared against those resources.
 */
package com.dorralin.phonesimdetector;

import static com.dorralin.phonesimdetector.Start.launch;
import static com.dorralin.phonesimdetector.Start.open;
import static com.dorralin.phonesimdetector.Start.sim;
import static com.dorralin.phonesimdetector.Start.simScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimInformationTest {

    private static ExpandableListView list(Activity simScreen) {
        return simScreen.findViewById(R.id.lvExp);
    }

    /**
     * Collects a group's lines in adapter order. A group with no children gives an empty list.
     */
    private static List<Object> lines(Activity simScreen, int group) {
        ExpandableListAdapter adapter = list(simScreen).getExpandableListAdapter();
        List<Object> lines = new ArrayList<>();
        for (int c = 0; c < adapter.getChildrenCount(group); c++) lines.add(adapter.getChild(group, c));
        return lines;
    }

    /** Taps a header (child -1) or a line of the list, and returns what the tap started. */
    private static Intent tap(Activity simScreen, int group, int child) {
        ExpandableListView list = list(simScreen);
        // A packed position encodes the group, or the group and child. The flat position counts
        // only rows currently shown, so a line's group must be expanded first, or
        // getFlatListPosition gives -1 and no row is found. This is why tests tap the header
        // before its lines.
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        int position = list.getFlatListPosition(packed);
        // Scrolls the row into view, and the idle lets the pending layout run. The row is then
        // found among the children by subtracting the first visible position, since only on-screen
        // rows are child views.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, the row's centre, make a tap. Idling afterwards lets
        // the click that the list posts run before the started intent is read. The result is null
        // when the tap started nothing.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(simScreen).getNextStartedActivity();
    }

    /**
     * arrays[i] is checked against group i + 1, because group 0 holds status lines. Callers pass
     * the arrays in the order balance, offer, service, utility.
     */
    private static void assertOperatorLists(Activity simScreen, int... arrays) {
        for (int i = 0; i < arrays.length; i++) {
            assertEquals(Arrays.asList(simScreen.getResources().getStringArray(arrays[i])), lines(simScreen, i + 1));
        }
    }

    @Test
    public void launcherOpensSplashWhoseSimButtonStartsSimInformation() {
        Activity splash = launch();
        assertTrue(splash instanceof Splash);
        splash.findViewById(R.id.btn_sim).performClick();
        assertEquals(SimInformation.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void simStatusShowsWhatTheTelephonyServiceGives() {
        sim().setNetworkOperatorName("Airtel");
        sim().setNetworkCountryIso("in");
        sim().setSimSerialNumber("8991000012345");
        sim().setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        sim().setSimOperator("40445");
        // The state is shown by its constant's name, and every line is "Label :value".
        assertEquals(Arrays.asList("SIM Operator name :Airtel", "SIM Country ISO :in",
                "SIM Serial No :8991000012345", "SIM State :SIM_STATE_PIN_REQUIRED",
                "SIM Operator Code :40445"), lines(simScreen(), 0));
    }

    @Test
    public void knownOperatorFillsItsFourLists() {
        sim().setSimOperator("40445");
        assertOperatorLists(simScreen(),
                R.array.airtel_balance, R.array.airtel_offer, R.array.airtel_service, R.array.airtel_utility);
    }

    @Test
    public void sixDigitCodePicksItsOperator() {
        // A six-digit code such as "405750" is expected to select the Vodafone arrays.
        sim().setSimOperator("405750");
        assertOperatorLists(simScreen(),
                R.array.vodafone_balance, R.array.vodafone_offer, R.array.vodafone_service, R.array.vodafone_utils);
    }

    @Test
    public void absentSimLeavesOperatorListsEmptyUnderTheirHeaders() {
        // With no operator set, all five headers stay, groups 1 to 4 have no lines, and the last
        // header is still "Check Utility".
        Activity simScreen = simScreen();
        ExpandableListAdapter adapter = list(simScreen).getExpandableListAdapter();
        assertEquals(5, adapter.getGroupCount());
        for (int g = 1; g < 5; g++) assertEquals(0, adapter.getChildrenCount(g));
        assertEquals("Check Utility", adapter.getGroup(4));
    }

    @Test
    public void openingAGroupClosesTheOpenOne() {
        Activity simScreen = simScreen();
        // Expanding group 2 after group 1 must leave only group 2 open.
        tap(simScreen, 1, -1);
        tap(simScreen, 2, -1);
        assertFalse(list(simScreen).isGroupExpanded(1));
        assertTrue(list(simScreen).isGroupExpanded(2));
    }

    @Test
    public void tappingUssdLineCallsItsCodeWithTheLastHashEncoded() {
        sim().setSimOperator("40445");
        Activity simScreen = simScreen();
        // Group 1 is expanded so that its first line has a flat position to tap. The expected data
        // "tel:*123%23" shows '#' as %23 while '*' stays as it is.
        tap(simScreen, 1, -1);
        Intent call = tap(simScreen, 1, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*123%23", call.getDataString());
    }

    @Test
    public void plainNumberIsDialledAsItStandsAndStatusLineDialsNothing() {
        sim().setSimOperator("40445");
        Activity simScreen = simScreen();
        tap(simScreen, 0, -1);
        assertNull(tap(simScreen, 0, 0));
        tap(simScreen, 4, -1);
        assertEquals("tel:121", tap(simScreen, 4, 1).getDataString());
    }

    @Test
    public void phoneButtonOpensThePhoneLines() {
        Activity simScreen = simScreen();
        simScreen.findViewById(R.id.btn_phone1).performClick();
        ListActivity phone = (ListActivity) open(shadowOf(simScreen).getNextStartedActivity());
        assertTrue(phone instanceof PhoneInformation);
        // Index 1 is the model row, following PhoneInformation's manufacturer, model, version
        // order.
        assertEquals("Model :" + Build.MODEL, phone.getListAdapter().getItem(1));
    }

    @Test
    public void locationButtonOpensTheMapWithGeolocationAllowed() throws Exception {
        Activity simScreen = simScreen();
        simScreen.findViewById(R.id.btn_location1).performClick();
        GeoWebViewActivity geo = (GeoWebViewActivity) open(shadowOf(simScreen).getNextStartedActivity());
        WebView web = geo.webView;
        assertEquals(GeoWebViewActivity.MAP_URL, shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws if map.html is absent, which is why this test declares
        // Exception.
        geo.getAssets().open("map.html").close();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(((RoboWebSettings) web.getSettings()).getGeolocationEnabled());
        // A one-element array lets the anonymous callback record the permission answer, since a
        // captured local must be effectively final.
        final boolean[] allowed = {false};
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("file://",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        allowed[0] = allow;
                    }
                });
        assertTrue(allowed[0]);
    }

    @Test
    public void backFinishesAndReturnsToSplashClearingTop() {
        Activity simScreen = simScreen();
        simScreen.onBackPressed();
        assertTrue(simScreen.isFinishing());
        Intent home = shadowOf(simScreen).getNextStartedActivity();
        assertEquals(Splash.class.getName(), home.getComponent().getClassName());
        // The clear-top bit is tested with a mask, so other flags on the intent don't affect the
        // check.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
