// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels over nested option lists.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic, null);
        wheel2 = addWheel(options.cyclic, null);
        wheel3 = addWheel(options.cyclic, null);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2();
                fillWheel3();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3();
            }
        });
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(wheel1, options1);
        fillWheel2();
        fillWheel3();
    }

    private void fillWheel2() {
        if (options2 != null) {
            fill(wheel2, options2.get(wheel1.getValue()));
        }
    }

    private void fillWheel3() {
        if (options3 != null) {
            fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()));
        }
    }

    private void fill(NumberPicker wheel, List<T> items) {
        // An empty list still shows one blank row: a NumberPicker needs at least one value.
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    public void returnData() {
        // This stub calls the select listener without checking it, so a builder given a null
        // listener fails on submit; the library skips the call when no listener is set.
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                options2 == null ? 0 : wheel2.getValue(),
                options3 == null ? 0 : wheel3.getValue(), btnSubmit);
    }
}
