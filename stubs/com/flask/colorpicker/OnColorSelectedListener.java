// Working replacement for com.flask.colorpicker's selection listener, written from this app's calls:
// told the colour each time the user picks one in the dialog.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
