/*
 * One callback with no arguments, named onAdClosed, for implementers.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces;

public interface  MyAdListener {
    void onAdClosed();
}
