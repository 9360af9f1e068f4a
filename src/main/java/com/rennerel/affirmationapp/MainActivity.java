package com.rennerel.affirmationapp;

import android.os.Bundle;

import g.h_2;

/**
 * Entry screen; all it does is inflate activity_main on top of the base activity setup.
 */
public class MainActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
