// Stand-in for the Airsaid PickerView library (com.airsaid.pickerviewlibrary), which Maven Central does not serve; only its listener is used.
package com.airsaid.pickerviewlibrary;

public class OptionsPickerView {

    /** Told the chosen index of each of the three columns. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int option3);
    }
}
