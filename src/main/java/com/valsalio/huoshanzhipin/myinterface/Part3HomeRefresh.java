/*
 * A callback, given to Part3HomeAdapter, that runs when the empty row is tapped.
 */
package com.valsalio.huoshanzhipin.myinterface;

/**
 * Called when the user taps the empty row of a home list.
 */
public interface Part3HomeRefresh {
    void refresh();
}
