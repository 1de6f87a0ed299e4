/*
 * Data-binding implementation for a layout with no variables: every hook does nothing, reports
 * that no binding is pending and accepts no variable.
 */
package com.selrono.wx100_110.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the data-binding dummy layout, which has no variables and no bound views.
 */
public class BgaAdapterItemDatabindingDummyBindingImpl extends ViewDataBinding {

    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that there are no observable fields to track, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout does not declare the given variable
        // id.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
