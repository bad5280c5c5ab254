/*
 * Reads every row that getData returns for an empty argument into a list and gives it to a
 * ViewPagerAdapter on the layout's pager. The database is opened, read and closed inside onCreate,
 * before the pager gets its adapter.
 */
package com.norvirel.maharashtrache_mukhyamantri;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import databases.DatabaseAccess;

import java.util.ArrayList;

/**
 * Shows the chief ministers from the database, one page each, in a ViewPager.
 */
public class MainActivity extends AppCompatActivity
{
    ViewPager viewPager;
    ArrayList<Data> dataArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataArrayList = databaseAccess.getData("");
        // The connection is closed before the adapter is built, so the adapter works only from the
        // list read here.
        databaseAccess.close();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerAdapter(this, dataArrayList));
    }
}
