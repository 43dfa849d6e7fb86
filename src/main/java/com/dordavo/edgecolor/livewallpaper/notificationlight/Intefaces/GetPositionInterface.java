/*
 * One callback that hands an int position to its implementer.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces;

public interface GetPositionInterface {
    void themePosition(int position);

}
