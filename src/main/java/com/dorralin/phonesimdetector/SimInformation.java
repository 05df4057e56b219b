/*
 * Shows a screen of SIM details and operator-specific codes in an expandable list, and dials a
 * code when its row is tapped. onCreate binds the views, gets the TelephonyManager, then calls
 * prepareListData. prepareListData reads the SIM values and parses the SIM operator code to choose
 * which string-array resources fill the Balance, Offers, Services and Utility groups. The header
 * list and the header-to-rows map it builds go to ExpandableListAdapter. The child-click listener
 * reads the same two structures to get the tapped text, takes the part in square brackets and
 * fires a call intent. Two buttons open other screens, one after requesting an interstitial ad,
 * and Back returns to Splash with a custom animation.
 */
package com.dorralin.phonesimdetector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity behind the SIM screen. Its state lives in fields that onCreate fills, and later
 * callbacks read those fields.
 */
public class SimInformation extends Activity {
    ExpandableListView expListView;
    /**
     * Assigned in onCreate before prepareListData runs. prepareListData and getSimState both read
     * through it, so it must be set first.
     */
    TelephonyManager tm;
    /**
     * Built only after listDataHeader and listDataChild are filled. It gets the same list and map
     * instances that the child-click listener reads, so both work from one data set.
     */
    ExpandableListAdapter listAdapter;
    Resources res;
    Context context;
    /**
     * Group titles in display order. Index 0 to 4 matches the adapter's groups, and the click
     * listener resolves its groupPosition through this list.
     */
    List<String> listDataHeader;

    /**
     * Maps each header string to its child rows. Lookups go through the header text, so two
     * headers with equal text would share one entry and the later put would win.
     */
    HashMap<String, List<String>> listDataChild;

    Button btnPhone, btnSim, btnSim1, btnPhone3, btnSim3, btnLocation3, btnPhone1, btnLocation1, btnLocation;

    View rootView;
    /**
     * Dial string rebuilt on every child click from the tapped row.
     */
    String callstring;
    /**
     * Scratch buffer that prepareListData overwrites each time a branch loads a string array. Only
     * its contents at the moment of copying matter.
     */
    String[] myarray;
    String[] values;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain lvExp and every button id looked up below.
        setContentView(R.layout.sim_fragment);

// get the listview
        expListView = findViewById(R.id.lvExp);

        btnPhone1 = findViewById(R.id.btn_phone1);
        btnSim1 = findViewById(R.id.btn_sim1);
        btnLocation1 = findViewById(R.id.btn_location1);

        // These ids are the same ones used for btnPhone1 and btnSim1, so btnPhone and btnSim hold
        // the same views as that pair.
        btnPhone = findViewById(R.id.btn_phone1);
        btnSim = findViewById(R.id.btn_sim1);
        btnLocation = findViewById(R.id.btn_location);

        btnPhone3 = findViewById(R.id.btn_phone3);
        btnSim3= findViewById(R.id.btn_sim3);
        btnLocation3 = findViewById(R.id.btn_location3);

        // Must come before prepareListData, which reads every SIM value through this manager.
        tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        // preparing list data
        prepareListData();

        // The adapter gets the application context plus the header list and map that
        // prepareListData has just built.
        listAdapter = new ExpandableListAdapter(getApplicationContext(), listDataHeader, listDataChild);
//setting list adapter
        expListView.setAdapter(listAdapter);
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


                // Returning false leaves the click unconsumed, so the list still runs its default
                // expand or collapse.
                return false;
            }
        });
// Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // State held by this one listener instance. -1 means no group has been expanded yet.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open. Expanding group 2 while group 0 is open collapses
                // 0 and then records 2. Expanding the recorded group again skips the collapse.
                if(groupPosition != previousGroup)
//Collapse the expanded group
                    expListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
// Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

// Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int
                    groupPosition, int childPosition, long id) {

                // Finds the tapped text through the header at groupPosition. This depends on
                // listDataHeader order matching the adapter's group order.
                String phonenumber =
                        listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);

                // the dialable code sits between '[' and ']'
                int openIndex= phonenumber.indexOf("[");
                int closeIndex= phonenumber.indexOf("]");
                // indexOf returns -1 when a bracket is missing. A row with no "[" or no "]" after
                // it, such as the SIM status rows, returns early and dials nothing.
                if(openIndex < 0 || closeIndex < openIndex) {
                    return false;
                }
                // Keeps only the text between the brackets. "Balance [*123#]" gives "*123#". Empty
                // brackets give "", and the intent then carries a bare "tel:" URI.
                phonenumber = phonenumber.substring(openIndex+1,closeIndex);
                // A code starting with "*" and ending with "#" is treated as USSD. The trailing
                // "#" is cut off and added back as Uri.encode("#"), which is "%23", so "*123#"
                // becomes "*123%23". Left raw, "#" would be read as the URI fragment marker and
                // drop out of the number.
                if(phonenumber.startsWith("*") && phonenumber.endsWith("#")){
                    callstring=phonenumber.substring(0, phonenumber.length()-1);
                    callstring += Uri.encode("#");
                    // Debug log only; it has no effect on the dial string.
                    Log.d("CALL TYPE---------->","USSD CALL");
                }
                else {
                    // A plain number such as "121" passes through unchanged and gives "tel:121".
                    callstring=phonenumber;
                }
                // ACTION_CALL places the call directly, with no confirmation step, and needs the
                // CALL_PHONE permission at run time.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+callstring));
                startActivity(callIntent);
                // The event is reported as unconsumed even though a call was launched.
                return false;
            }
        });

        btnPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens PhoneInformation on top of this activity, which stays on the back stack.
                Intent it = new Intent(SimInformation.this,PhoneInformation.class);
                startActivity(it);

            }
        });


        btnLocation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Intent for the location screen. It is started at the end of this handler whether
                // or not an ad appears.
                Intent it = new Intent(SimInformation.this,GeoWebViewActivity.class);
                // A new ad object is created on each tap. Its unit id comes from Glob.AD_UNIT_ID.
                final InterstitialAd interstitialAd = new InterstitialAd(SimInformation.this);
// set the ad unit ID
                interstitialAd.setAdUnitId(Glob.AD_UNIT_ID);

                // The emulator and the listed device hash are registered as test devices, so
                // requests from them are served test ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                        .build();

// Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

                // loadAd works asynchronously, so this check runs before the request completes.
                // The listener below covers a load that finishes later.
                if(interstitialAd.isLoaded()) {

                    interstitialAd.show();
                }

                interstitialAd.setAdListener(new AdListener() {
                    // Called once loading completes. It shows the ad after checking isLoaded
                    // again.
                    public void onAdLoaded() {

                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();
                        }
                    }
                    // Load failures are ignored. Navigation does not depend on the ad.
                    public void onAdFailedToLoad(int errorCode) {
                    }
                });


                // Runs straight after the ad request, so the location screen opens without waiting
                // for the ad.
                startActivity(it);

            }
        });
    }
    /*
    *  - Preparing the list data

    */
    private void prepareListData() {
        // Both structures are created anew on each call, replacing any earlier data.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
// Adding child data
        listDataHeader.add("Sim Status");

        // Five status rows, each a label followed by a value. None of them contains square
        // brackets, so tapping one dials nothing.
        List<String> Sim_status = new ArrayList<String>();
        Sim_status.add("SIM Operator name :"+tm.getNetworkOperatorName().toString());
        Sim_status.add("SIM Country ISO :"+tm.getNetworkCountryIso().toString());
        // A null serial would print as the text "null" through string concatenation.
        Sim_status.add("SIM Serial No :"+tm.getSimSerialNumber());
        // getSimState returns "" for states it does not name, which leaves this row with only its
        // label.
        Sim_status.add("SIM State :"+getSimState().toString());
        // The same operator string is parsed below to pick the code lists.
        Sim_status.add("SIM Operator Code :"+tm.getSimOperator().toString());

        listDataHeader.add("Check Balance");

        List<String> Check_Balance = new ArrayList<String>();
        // Stays 0 if parsing fails. No list contains 0, so all four operator groups then stay
        // empty.
        int operatorCode = 0;
        try {
            // "40445" parses to 40445. An empty or non-numeric string throws
            // NumberFormatException, which is caught. Six-digit codes such as 405750 fit easily in
            // an int.
            operatorCode = Integer.parseInt(tm.getSimOperator());
        } catch (NumberFormatException e) {
            // no usable operator code, so no operator lists are filled
        }
        // First of eight code lists in an else-if chain, so a code is handled by the first list
        // that contains it. The same eight lists repeat in the same order for Offers, Services and
        // Utility. Adding or moving a code therefore needs the same edit in all four chains.
        if(operatorCode== 40420 || operatorCode== 40405 || operatorCode== 40446 || operatorCode== 40401 || operatorCode== 40430 || operatorCode== 405750 || operatorCode== 405751 || operatorCode== 405752 || operatorCode== 405753 || operatorCode== 405754 || operatorCode== 405755 || operatorCode==	405756)
        {
            // Each branch loads one string array and copies every item into the group, keeping the
            // resource order.
            myarray = getResources().getStringArray(R.array.vodafone_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode== 40424 || operatorCode== 40419 || operatorCode== 405799 || operatorCode== 405845 || operatorCode== 405848 || operatorCode==405850 || operatorCode==40586 || operatorCode==40412 || operatorCode==40456 || operatorCode==40404 || operatorCode==40422)
        {
            // Second list's balance array. The rows must carry the dial code in square brackets
            // for the click handler to use it.
            myarray = getResources().getStringArray(R.array.idea_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode== 40506 || operatorCode== 40450 || operatorCode== 40452 || operatorCode== 40467 || operatorCode== 40483 || operatorCode== 40485 || operatorCode== 40501 || operatorCode== 40503 || operatorCode== 40504 || operatorCode== 40509 || operatorCode== 			40510 || operatorCode== 40513 || operatorCode== 40409 || operatorCode== 40436)
        {
            // Third list's balance array, copied item by item like the others.
            myarray = getResources().getStringArray(R.array.reliance_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode==40457 || operatorCode==40434 || operatorCode==40438 || operatorCode==40451 || operatorCode==40453 || operatorCode==40454 || operatorCode==40455 || operatorCode==40457 || operatorCode==40458 || operatorCode==40459 || operatorCode==40464 ||operatorCode==40471 ||operatorCode==40473 || operatorCode==40474 || operatorCode==40475 || operatorCode==40476 || operatorCode==40477 || operatorCode==40480 || operatorCode==40481 ||operatorCode== 40462 || operatorCode==40472 || operatorCode==40466)
        {
            // Fourth list's balance array.
            myarray = getResources().getStringArray(R.array.bsnl_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode==40406 ||operatorCode== 40410 ||operatorCode== 40431 ||operatorCode== 40440 ||operatorCode== 40445 ||operatorCode== 40449 ||operatorCode== 40470 ||operatorCode== 40494 ||operatorCode== 40495 ||operatorCode== 40497 ||operatorCode== 40498 ||operatorCode== 40551 ||operatorCode== 40552 ||operatorCode== 40553 ||operatorCode== 40554 ||operatorCode== 40555 ||operatorCode== 40556 ||operatorCode== 40570 ||operatorCode== 40496 ||operatorCode== 40402 ||operatorCode== 40403 ||operatorCode== 40493 ||operatorCode== 40490 ||operatorCode== 40492)
        {
            // Fifth list's balance array. Code 40445 from the parsing example ends up here.
            myarray = getResources().getStringArray(R.array.airtel_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode==40417 ||operatorCode== 40425 ||operatorCode== 40428 ||operatorCode== 40429 ||operatorCode== 40437 ||operatorCode== 40491 ||operatorCode== 405082 ||operatorCode== 405800 ||operatorCode== 405801 ||operatorCode== 405802 ||operatorCode== 405803 ||operatorCode== 405804 ||operatorCode== 405805 ||operatorCode== 405806 ||operatorCode== 405808 ||operatorCode== 405807||operatorCode== 405809 ||operatorCode== 405810 ||operatorCode== 405811 ||operatorCode== 405812 ||operatorCode== 405813)
        {
            // Sixth list's balance array.
            myarray = getResources().getStringArray(R.array.aircel_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode==40407 ||operatorCode== 405025 ||operatorCode== 405026 ||operatorCode== 405027 ||operatorCode== 40529 ||operatorCode== 405030 ||operatorCode== 405031 ||operatorCode== 405032 ||operatorCode== 405033 ||operatorCode== 405034 ||operatorCode== 405035 ||operatorCode== 405036 ||operatorCode== 405037 || operatorCode==405038 ||operatorCode== 405039 ||operatorCode== 405040 ||operatorCode== 405041 ||operatorCode== 405042 ||operatorCode== 405043 ||operatorCode== 405044 ||operatorCode== 405045 ||operatorCode== 405046 ||operatorCode== 405047)
        {
            // Seventh list's balance array. Its codes mix five-digit values such as 40407 with
            // six-digit ones such as 405025, which compare as separate integers.
            myarray = getResources().getStringArray(R.array.tata_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }
        else if(operatorCode==405819 ||operatorCode== 405818 ||operatorCode== 405820 ||operatorCode== 405844 ||operatorCode== 405822 ||operatorCode== 405821 ||operatorCode== 405875 ||operatorCode== 405880 ||operatorCode== 405927 || operatorCode==405929)
        {
            // Eighth and last list. A code matched by none of the eight leaves Balance empty, but
            // the group is still shown.
            myarray = getResources().getStringArray(R.array.uninor_balance);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Balance.add(myarray[i]);

            }
        }




        // Third header, at index 2. It must stay in step with the put calls at the end of the
        // method.
        listDataHeader.add("Check Offers");
        List<String> Check_Offers = new ArrayList<String>();

        // Same code lists as the Balance chain, now choosing each list's offer array.
        if(operatorCode== 40420 || operatorCode== 40405 || operatorCode== 40446 || operatorCode== 40401 || operatorCode== 40430 || operatorCode== 405750 || operatorCode== 405751 || operatorCode== 405752 || operatorCode== 405753 || operatorCode== 405754 || operatorCode== 405755 || operatorCode==	405756)
        {
            // Rows are appended to Check_Offers in the resource's order.
            myarray = getResources().getStringArray(R.array.vodafone_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }

        else if(operatorCode== 40424 || operatorCode== 40419 || operatorCode== 405799 || operatorCode== 405845 || operatorCode== 405848 || operatorCode==405850 || operatorCode==40586 || operatorCode==40412 || operatorCode==40456 || operatorCode==40404 || operatorCode==40422)
        {
            myarray = getResources().getStringArray(R.array.idea_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode== 40506 || operatorCode== 40450 || operatorCode== 40452 || operatorCode== 40467 || operatorCode== 40483 || operatorCode== 40485 || operatorCode== 40501 || operatorCode== 40503 || operatorCode== 40504 || operatorCode== 40509 || operatorCode== 			40510 || operatorCode== 40513 || operatorCode== 40409 || operatorCode== 40436)
        {
            myarray = getResources().getStringArray(R.array.reliance_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode==40457 || operatorCode==40434 || operatorCode==40438 || operatorCode==40451 || operatorCode==40453 || operatorCode==40454 || operatorCode==40455 || operatorCode==40457 || operatorCode==40458 || operatorCode==40459 || operatorCode==40464 ||operatorCode==40471 ||operatorCode==40473 || operatorCode==40474 || operatorCode==40475 || operatorCode==40476 || operatorCode==40477 || operatorCode==40480 || operatorCode==40481 ||operatorCode== 40462 || operatorCode==40472 || operatorCode==40466)
        {
            myarray = getResources().getStringArray(R.array.bsnl_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode==40406 ||operatorCode== 40410 ||operatorCode== 40431 ||operatorCode== 40440 ||operatorCode== 40445 ||operatorCode== 40449 ||operatorCode== 40470 ||operatorCode== 40494 ||operatorCode== 40495 ||operatorCode== 40497 ||operatorCode== 40498 ||operatorCode== 40551 ||operatorCode== 40552 ||operatorCode== 40553 ||operatorCode== 40554 ||operatorCode== 40555 ||operatorCode== 40556 ||operatorCode== 40570 ||operatorCode== 40496 ||operatorCode== 40402 ||operatorCode== 40403 ||operatorCode== 40493 ||operatorCode== 40490 ||operatorCode== 40492)
        {
            myarray = getResources().getStringArray(R.array.airtel_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode==40417 ||operatorCode== 40425 ||operatorCode== 40428 ||operatorCode== 40429 ||operatorCode== 40437 ||operatorCode== 40491 ||operatorCode== 405082 ||operatorCode== 405800 ||operatorCode== 405801 ||operatorCode== 405802 ||operatorCode== 405803 ||operatorCode== 405804 ||operatorCode== 405805 ||operatorCode== 405806 ||operatorCode== 405808 ||operatorCode== 405807||operatorCode== 405809 ||operatorCode== 405810 ||operatorCode== 405811 ||operatorCode== 405812 ||operatorCode== 405813)
        {
            myarray = getResources().getStringArray(R.array.aircel_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode==40407 ||operatorCode== 405025 ||operatorCode== 405026 ||operatorCode== 405027 ||operatorCode== 40529 ||operatorCode== 405030 ||operatorCode== 405031 ||operatorCode== 405032 ||operatorCode== 405033 ||operatorCode== 405034 ||operatorCode== 405035 ||operatorCode== 405036 ||operatorCode== 405037 || operatorCode==405038 ||operatorCode== 405039 ||operatorCode== 405040 ||operatorCode== 405041 ||operatorCode== 405042 ||operatorCode== 405043 ||operatorCode== 405044 ||operatorCode== 405045 ||operatorCode== 405046 ||operatorCode== 405047)
        {
            myarray = getResources().getStringArray(R.array.tata_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }
        else if(operatorCode==405819 ||operatorCode== 405818 ||operatorCode== 405820 ||operatorCode== 405844 ||operatorCode== 405822 ||operatorCode== 405821 ||operatorCode== 405875 ||operatorCode== 405880 ||operatorCode== 405927 || operatorCode==405929)
        {
            myarray = getResources().getStringArray(R.array.uninor_offer);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Offers.add(myarray[i]);

            }
        }

        // Fourth header, at index 3.
        listDataHeader.add("Check Services");
        List<String> Check_Services = new ArrayList<String>();

        // Same code lists again, this time loading each list's service array.
        if(operatorCode== 40420 || operatorCode== 40405 || operatorCode== 40446 || operatorCode== 40401 || operatorCode== 40430 || operatorCode== 405750 || operatorCode== 405751 || operatorCode== 405752 || operatorCode== 405753 || operatorCode== 405754 || operatorCode== 405755 || operatorCode==	405756)
        {
            // Each service row becomes a child of the Services group.
            myarray = getResources().getStringArray(R.array.vodafone_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }

        else if(operatorCode== 40424 || operatorCode== 40419 || operatorCode== 405799 || operatorCode== 405845 || operatorCode== 405848 || operatorCode==405850 || operatorCode==40586 || operatorCode==40412 || operatorCode==40456 || operatorCode==40404 || operatorCode==40422)
        {
            myarray = getResources().getStringArray(R.array.idea_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode== 40506 || operatorCode== 40450 || operatorCode== 40452 || operatorCode== 40467 || operatorCode== 40483 || operatorCode== 40485 || operatorCode== 40501 || operatorCode== 40503 || operatorCode== 40504 || operatorCode== 40509 || operatorCode== 			40510 || operatorCode== 40513 || operatorCode== 40409 || operatorCode== 40436)
        {
            myarray = getResources().getStringArray(R.array.reliance_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode==40457 || operatorCode==40434 || operatorCode==40438 || operatorCode==40451 || operatorCode==40453 || operatorCode==40454 || operatorCode==40455 || operatorCode==40457 || operatorCode==40458 || operatorCode==40459 || operatorCode==40464 ||operatorCode==40471 ||operatorCode==40473 || operatorCode==40474 || operatorCode==40475 || operatorCode==40476 || operatorCode==40477 || operatorCode==40480 || operatorCode==40481 ||operatorCode== 40462 || operatorCode==40472 || operatorCode==40466)
        {
            myarray = getResources().getStringArray(R.array.bsnl_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode==40406 ||operatorCode== 40410 ||operatorCode== 40431 ||operatorCode== 40440 ||operatorCode== 40445 ||operatorCode== 40449 ||operatorCode== 40470 ||operatorCode== 40494 ||operatorCode== 40495 ||operatorCode== 40497 ||operatorCode== 40498 ||operatorCode== 40551 ||operatorCode== 40552 ||operatorCode== 40553 ||operatorCode== 40554 ||operatorCode== 40555 ||operatorCode== 40556 ||operatorCode== 40570 ||operatorCode== 40496 ||operatorCode== 40402 ||operatorCode== 40403 ||operatorCode== 40493 ||operatorCode== 40490 ||operatorCode== 40492)
        {
            myarray = getResources().getStringArray(R.array.airtel_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode==40417 ||operatorCode== 40425 ||operatorCode== 40428 ||operatorCode== 40429 ||operatorCode== 40437 ||operatorCode== 40491 ||operatorCode== 405082 ||operatorCode== 405800 ||operatorCode== 405801 ||operatorCode== 405802 ||operatorCode== 405803 ||operatorCode== 405804 ||operatorCode== 405805 ||operatorCode== 405806 ||operatorCode== 405808 ||operatorCode== 405807||operatorCode== 405809 ||operatorCode== 405810 ||operatorCode== 405811 ||operatorCode== 405812 ||operatorCode== 405813)
        {
            myarray = getResources().getStringArray(R.array.aircel_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode==40407 ||operatorCode== 405025 ||operatorCode== 405026 ||operatorCode== 405027 ||operatorCode== 40529 ||operatorCode== 405030 ||operatorCode== 405031 ||operatorCode== 405032 ||operatorCode== 405033 ||operatorCode== 405034 ||operatorCode== 405035 ||operatorCode== 405036 ||operatorCode== 405037 || operatorCode==405038 ||operatorCode== 405039 ||operatorCode== 405040 ||operatorCode== 405041 ||operatorCode== 405042 ||operatorCode== 405043 ||operatorCode== 405044 ||operatorCode== 405045 ||operatorCode== 405046 ||operatorCode== 405047)
        {
            myarray = getResources().getStringArray(R.array.tata_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }
        else if(operatorCode==405819 ||operatorCode== 405818 ||operatorCode== 405820 ||operatorCode== 405844 ||operatorCode== 405822 ||operatorCode== 405821 ||operatorCode== 405875 ||operatorCode== 405880 ||operatorCode== 405927 || operatorCode==405929)
        {
            myarray = getResources().getStringArray(R.array.uninor_service);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Services.add(myarray[i]);

            }
        }



        // Fifth header, at index 4.
        listDataHeader.add("Check Utility");
        List<String> Check_Utility = new ArrayList<String>();
        // Last repetition of the same code lists, selecting the utility arrays.
        if(operatorCode== 40420 || operatorCode== 40405 || operatorCode== 40446 || operatorCode== 40401 || operatorCode== 40430 || operatorCode== 405750 || operatorCode== 405751 || operatorCode== 405752 || operatorCode== 405753 || operatorCode== 405754 || operatorCode== 405755 || operatorCode==	405756)
        {
            // Fills the Utility group from the matched list's array.
            myarray = getResources().getStringArray(R.array.vodafone_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }

        else if(operatorCode== 40424 || operatorCode== 40419 || operatorCode== 405799 || operatorCode== 405845 || operatorCode== 405848 || operatorCode==405850 || operatorCode==40586 || operatorCode==40412 || operatorCode==40456 || operatorCode==40404 || operatorCode==40422)
        {
            myarray = getResources().getStringArray(R.array.idea_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode== 40506 || operatorCode== 40450 || operatorCode== 40452 || operatorCode== 40467 || operatorCode== 40483 || operatorCode== 40485 || operatorCode== 40501 || operatorCode== 40503 || operatorCode== 40504 || operatorCode== 40509 || operatorCode== 			40510 || operatorCode== 40513 || operatorCode== 40409 || operatorCode== 40436)
        {
            myarray = getResources().getStringArray(R.array.reliance_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode==40457 || operatorCode==40434 || operatorCode==40438 || operatorCode==40451 || operatorCode==40453 || operatorCode==40454 || operatorCode==40455 || operatorCode==40457 || operatorCode==40458 || operatorCode==40459 || operatorCode==40464 ||operatorCode==40471 ||operatorCode==40473 || operatorCode==40474 || operatorCode==40475 || operatorCode==40476 || operatorCode==40477 || operatorCode==40480 || operatorCode==40481 ||operatorCode== 40462 || operatorCode==40472 || operatorCode==40466)
        {
            myarray = getResources().getStringArray(R.array.bsnl_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode==40406 ||operatorCode== 40410 ||operatorCode== 40431 ||operatorCode== 40440 ||operatorCode== 40445 ||operatorCode== 40449 ||operatorCode== 40470 ||operatorCode== 40494 ||operatorCode== 40495 ||operatorCode== 40497 ||operatorCode== 40498 ||operatorCode== 40551 ||operatorCode== 40552 ||operatorCode== 40553 ||operatorCode== 40554 ||operatorCode== 40555 ||operatorCode== 40556 ||operatorCode== 40570 ||operatorCode== 40496 ||operatorCode== 40402 ||operatorCode== 40403 ||operatorCode== 40493 ||operatorCode== 40490 ||operatorCode== 40492)
        {
            myarray = getResources().getStringArray(R.array.airtel_utility);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode==40417 ||operatorCode== 40425 ||operatorCode== 40428 ||operatorCode== 40429 ||operatorCode== 40437 ||operatorCode== 40491 ||operatorCode== 405082 ||operatorCode== 405800 ||operatorCode== 405801 ||operatorCode== 405802 ||operatorCode== 405803 ||operatorCode== 405804 ||operatorCode== 405805 ||operatorCode== 405806 ||operatorCode== 405808 ||operatorCode== 405807||operatorCode== 405809 ||operatorCode== 405810 ||operatorCode== 405811 ||operatorCode== 405812 ||operatorCode== 405813)
        {
            myarray = getResources().getStringArray(R.array.aircel_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode==40407 ||operatorCode== 405025 ||operatorCode== 405026 ||operatorCode== 405027 ||operatorCode== 40529 ||operatorCode== 405030 ||operatorCode== 405031 ||operatorCode== 405032 ||operatorCode== 405033 ||operatorCode== 405034 ||operatorCode== 405035 ||operatorCode== 405036 ||operatorCode== 405037 || operatorCode==405038 ||operatorCode== 405039 ||operatorCode== 405040 ||operatorCode== 405041 ||operatorCode== 405042 ||operatorCode== 405043 ||operatorCode== 405044 ||operatorCode== 405045 ||operatorCode== 405046 ||operatorCode== 405047)
        {
            myarray = getResources().getStringArray(R.array.tata_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }
        else if(operatorCode==405819 ||operatorCode== 405818 ||operatorCode== 405820 ||operatorCode== 405844 ||operatorCode== 405822 ||operatorCode== 405821 ||operatorCode== 405875 ||operatorCode== 405880 ||operatorCode== 405927 || operatorCode==405929)
        {
            myarray = getResources().getStringArray(R.array.uninor_utils);
            for(int i=0;i<myarray.length;i++)
            {
                Check_Utility.add(myarray[i]);

            }
        }


        // Pairs each header with its list by index, so the five add calls above must run in this
        // order. Every header gets an entry even when its list is empty, so a group lookup never
        // returns null.
        listDataChild.put(listDataHeader.get(0), Sim_status); // Header, Child data
        listDataChild.put(listDataHeader.get(1), Check_Balance);

        listDataChild.put(listDataHeader.get(2), Check_Offers);

        listDataChild.put(listDataHeader.get(3), Check_Services);

        // Utility list stored last. All five groups now have entries.
        listDataChild.put(listDataHeader.get(4), Check_Utility);



    }

    /**
     * Turns the numeric SIM state into its constant name for the status row.
     */
    private String getSimState() {
        int simState = tm.getSimState();
        // Any state the switch does not name, for example SIM_STATE_NOT_READY, leaves this empty
        // string.
        String ret = "";
        // Each named case stores the name of its TelephonyManager constant.
        switch (simState) {

            case TelephonyManager.SIM_STATE_ABSENT:
                ret = "SIM_STATE_ABSENT";
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                ret = "SIM_STATE_UNKNOWN";

                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                ret = "SIM_STATE_NETWORK_LOCKED";
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                ret = "SIM_STATE_PIN_REQUIRED";
                break;
            case TelephonyManager.SIM_STATE_READY:
                ret = "SIM_STATE_READY";
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                ret = "SIM_STATE_PUK_REQUIRED";
                break;
        }

        return ret;

    }
    /**
     * Suppresses the lint warning for ActivityOptions.makeCustomAnimation, which needs a newer API
     * level than some minimum levels allow.
     */
    @SuppressLint("NewApi")
    public void onBackPressed()
    {
        // Back goes to Splash explicitly instead of using the default back-stack behaviour.
        Intent i = new Intent(getApplicationContext(),Splash.class);
        // With CLEAR_TOP, if a Splash instance already exists in the task, the activities above it
        // are removed and it is brought forward.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Finishing before startActivity still works, because the activity is torn down only after
        // this handler returns.
        this.finish();
        // Bundle carrying the enter and exit animation resources used for the transition to
        // Splash.
        Bundle bndlanimation =
                ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
        startActivity(i, bndlanimation);

    }

}
