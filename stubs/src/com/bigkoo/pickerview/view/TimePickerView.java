// Stand-in for Android-PickerView's TimePickerView: date/time wheels kept inside a start/end range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] NATURAL_MAX = {Integer.MAX_VALUE, 11, 31, 23, 59, 59};

    private final Calendar startDate;
    private final Calendar endDate;
    // One wheel per field; null for the fields setType left out.
    private final NumberPicker[] wheels = new NumberPicker[6];
    // The chosen value of every field, shown or not.
    private final int[] values = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        endDate = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = i;
            // A centre label sits beside the wheel; otherwise every row carries it.
            final String label = options.labels[i] == null ? "" : options.labels[i];
            wheels[i] = addWheel(options.cyclic, options.isCenterLabel ? label : null);
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Calendar months count from 0; the wheel shows 1 to 12.
                    return (field == 1 ? value + 1 : value) + (options.isCenterLabel ? "" : label);
                }
            });
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[field] = newVal;
                    refill();
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        refill();
    }

    // Recomputes each field's range from the fields before it and clamps the value into it.
    // A field is held to the range's bound only while every earlier field sits on that bound.
    private void refill() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = i == 2 ? 1 : 0;
            int max = i == 2 ? new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH) : NATURAL_MAX[i];
            if (atStart) {
                min = Math.max(min, startDate.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, endDate.get(FIELDS[i]));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == startDate.get(FIELDS[i]);
            atEnd = atEnd && values[i] == endDate.get(FIELDS[i]);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    @Override
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        // As in the options picker, the listener is called unchecked here, while the library skips
        // the call when no time listener is set.
        options.timeSelectListener.onTimeSelect(calendar.getTime(), btnSubmit);
    }
}
