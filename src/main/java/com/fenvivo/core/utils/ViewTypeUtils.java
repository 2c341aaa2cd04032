/*
 * Sets one view type on every bean in a list and returns that same list.
 */
package com.fenvivo.core.utils;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class ViewTypeUtils {
    /**
     * Null or empty lists come back unchanged; exceptions are printed, not thrown.
     */
    public static <T extends BaseBean> List applyViewType(List<T> list, int viewType) {
        try {
            if (list == null || list.isEmpty()) {
                return list;
            }
            for (T t : list) {
                t.setViewType(viewType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
