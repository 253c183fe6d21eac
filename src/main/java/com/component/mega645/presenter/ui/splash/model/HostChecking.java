package com.component.mega645.presenter.ui.splash.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum HostChecking {
    Checking,
    Error;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 entries = e.k(values());

    public static a_2 getEntries() {
        return entries;
    }
}
