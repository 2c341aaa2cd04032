package com.fenvivo.core.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvivo.commenter.util.base.BaseFragment;

/**
 * Shows one tab's fragment in place of another. A fragment is added once, into the container it
 * names, under its simple class name (the tag CoreMainActivity restores it by); after that it is
 * only hidden and shown.
 */
public class FragmentSwitcher {

    public static void switchFragment(FragmentManager fragmentManager, BaseFragment from, BaseFragment to) {
        if (to == null || from == to && to.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (from != null && from.isAdded()) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(to.getContainerId(), to, to.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }
}
