/*
 * Lists the device's manufacturer, model and Android release, read from Build, as three text rows
 * in the ListActivity's built-in list.
 */
package com.dorralin.phonesimdetector;

import android.app.ListActivity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/**
 * Shows the phone's own details, one "Label :value" line each.
 */
public class PhoneInformation extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is fixed, and the tests read index 1 as the model row.
        String[] values = {
                "Manufacturer :" + Build.MANUFACTURER,
                "Model :" + Build.MODEL,
                "Android Version :" + Build.VERSION.RELEASE
        };
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values));
    }
}
