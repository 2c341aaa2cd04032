/*
 * Builds the list of privilege entries shown to the user, pairing each localized title with its
 * icon drawable in fixed order from the first privilege to the eighth. Titles are resolved through
 * the application context held by UserSession, so that context must be set before the list is
 * requested.
 */
package com.fenvivo.core.utils;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.bean.CorePrivilegeItemBean;
import com.instlikebase.activity.R;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeItemsProvider {

    private static PrivilegeItemsProvider instance;

    /**
     * Builds a new ArrayList on every call, so a caller that edits the returned list does not
     * change what later calls get. The list holds eight items.
     */
    public static List<CorePrivilegeItemBean> getPrivilegeItems() {
        List<CorePrivilegeItemBean> beans = new ArrayList<>();
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_1),R.drawable.core_privilege_1_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_2),R.drawable.core_privilege_2_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_3),R.drawable.core_privilege_3_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_4),R.drawable.core_privilege_4_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_5),R.drawable.core_privilege_5_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_6),R.drawable.core_privilege_6_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_7),R.drawable.core_privilege_7_icon));
        beans.add(new CorePrivilegeItemBean(UserSession.getAppContext().getString(R.string.core_privilege_8),R.drawable.core_privilege_8_icon));
        return beans;
    }
}
