/*
 * Abstract binding for R.layout.activity_total_count, holding a Button, a CheckBox, a RecyclerView
 * and a TextView as final public fields that the protected constructor sets once. The static
 * inflate and bind methods are its entry points. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those hand the layout id to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind and return the result as this type.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;

/**
 * Holds the views of R.layout.activity_total_count that carry ids.
 */
public abstract class ActivityTotalCountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCount;

    /**
     * The views must already be cast to these types by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityTotalCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            CheckBox cbAll,
            RecyclerView rvList,
            TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.cbAll = cbAll;
        this.rvList = rvList;
        this.tvCount = tvCount;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. If root is null,
     * LayoutInflater attaches nothing and attachToRoot has no effect.
     */
    @NonNull
    public static ActivityTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTotalCountBinding>inflateInternal(inflater, R.layout.activity_total_count, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityTotalCountBinding>inflateInternal(inflater, R.layout.activity_total_count, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_total_count instead of inflating a new one.
     */
    public static ActivityTotalCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTotalCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build. The cast holds only when the
        // view comes from activity_total_count.
        return (ActivityTotalCountBinding)bind(component, view, R.layout.activity_total_count);
    }
}
