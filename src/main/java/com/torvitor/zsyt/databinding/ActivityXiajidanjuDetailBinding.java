/*
 * Abstract binding for R.layout.activity_xiajidanju_detail with eight view fields: six
 * MenuItemView items, a RecyclerView and a TextView. The protected constructor assigns each final
 * field once from views a subclass has already found and cast. For that reason, the order of the
 * constructor's parameters fixes the order in which a subclass must pass its views. The static
 * inflate overloads create the layout, and bind wraps one that is already inflated. The versions
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated versions,
 * which call into ViewDataBinding with this layout id.
 */
package com.torvitor.zsyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitor.zsyt.R;
import com.torvitor.zsyt.widget.MenuItemView;

/**
 * Holds the views of R.layout.activity_xiajidanju_detail that carry ids.
 */
public abstract class ActivityXiajidanjuDetailBinding extends ViewDataBinding {
    /**
     * All eight fields are declared, and taken by the constructor, in alphabetical order of name,
     * which is the order a subclass must pass the views in.
     */
    @NonNull
    public final MenuItemView itemChuangshiren;

    @NonNull
    public final MenuItemView itemChuangshishijian;

    @NonNull
    public final MenuItemView itemDanjubianhao;

    @NonNull
    public final MenuItemView itemDanjuzhuangtai;

    @NonNull
    public final MenuItemView itemGys;

    @NonNull
    public final MenuItemView itemKehu;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvRemark;

    /**
     * Each view argument is stored as given; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityXiajidanjuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MenuItemView itemChuangshiren,
            MenuItemView itemChuangshishijian,
            MenuItemView itemDanjubianhao,
            MenuItemView itemDanjuzhuangtai,
            MenuItemView itemGys,
            MenuItemView itemKehu,
            RecyclerView rvList,
            TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChuangshiren = itemChuangshiren;
        this.itemChuangshishijian = itemChuangshishijian;
        this.itemDanjubianhao = itemDanjubianhao;
        this.itemDanjuzhuangtai = itemDanjuzhuangtai;
        this.itemGys = itemGys;
        this.itemKehu = itemKehu;
        this.rvList = rvList;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ActivityXiajidanjuDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with a null root LayoutInflater
        // attaches nothing.
        return ViewDataBinding.<ActivityXiajidanjuDetailBinding>inflateInternal(inflater, R.layout.activity_xiajidanju_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXiajidanjuDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXiajidanjuDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return ViewDataBinding.<ActivityXiajidanjuDetailBinding>inflateInternal(inflater, R.layout.activity_xiajidanju_detail, null, false, component);
    }

    public static ActivityXiajidanjuDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_xiajidanju_detail rather than inflating
        // anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiajidanjuDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the cast holds only for this
        // layout.
        return (ActivityXiajidanjuDetailBinding)bind(component, view, R.layout.activity_xiajidanju_detail);
    }
}
