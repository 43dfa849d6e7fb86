// Working replacement for com.flask.colorpicker's dialog button listener, written from this app's
// calls: the positive button passes the chosen colour (allColors holds just that colour).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
