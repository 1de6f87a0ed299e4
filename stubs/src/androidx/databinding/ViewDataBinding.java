// Stand-in for the data-binding runtime's ViewDataBinding: the base of a generated binding over an inflated layout.
package androidx.databinding;

import android.view.View;

/**
 * Unlike the runtime's ViewDataBinding, this stub has no executePendingBindings or
 * setLifecycleOwner, and never runs executeBindings.
 */
public abstract class ViewDataBinding {

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    // How many observable fields the generated binding watches.
    protected final int mLocalFieldCount;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldCount = localFieldCount;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
