// Stand-in for Matisse's IncapableCause: why a filter rejected an item and how to tell the user.
package com.zhihu.matisse.internal.entity;

/**
 * Unlike Matisse's class, this stub has no title or handleCause.
 */
public class IncapableCause {

    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    public final int form;
    public final String message;

    public IncapableCause(String message) {
        this(TOAST, message);
    }

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
