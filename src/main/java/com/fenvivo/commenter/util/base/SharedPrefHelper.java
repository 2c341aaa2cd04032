/*
 * Wraps one private SharedPreferences file. A blank name selects a default file named from the app
 * name. put dispatches on the runtime type of the value, and the getters take an optional default
 * value as varargs. Objects are stored as JSON strings through fastjson and read back by class.
 * Every write uses apply, so it reaches disk asynchronously.
 */
package com.fenvivo.commenter.util.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.UserSession;
import com.instlikebase.activity.R;

import java.util.Set;

public class SharedPrefHelper
{
    /**
     * Built when the class loads, so the application context must already be set by then.
     */
    public static final String defaultPrefName = "base_" + UserSession.getAppContext().getResources().getString(R.string.app_name) + "_SharePreference";
    private static SharedPrefHelper instance;
    private SharedPreferences preferences;

    public SharedPrefHelper(String pName) {
        // Without an application context, or if opening fails, preferences stays null and every
        // later call throws a NullPointerException.
        if (null != UserSession.getAppContext()) {
            try {
                if(TextUtils.isEmpty(pName))
                {
                    pName = defaultPrefName;
                }
                preferences = UserSession.getAppContext().getSharedPreferences(pName, Context.MODE_PRIVATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void put(String key, Object object)
    {
        // A null value is ignored, and so is any type not listed below, so nothing is removed or
        // stored.
        if(object == null)
        {
            return;
        }
        if (object instanceof String) {
            preferences.edit().putString(key, (String) object).apply();
        } else if (object instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) object).apply();
        } else if (object instanceof Integer) {
            preferences.edit().putInt(key, (Integer) object).apply();
        } else if (object instanceof Long) {
            preferences.edit().putLong(key, (Long) object).apply();
        } else if (object instanceof Float) {
            preferences.edit().putFloat(key, (Float) object).apply();
        } else if (object instanceof Set)
        {
            // Elements are assumed to be Strings, and the cast does not check them.
            @SuppressWarnings("unchecked")
            Set<String> strings = (Set<String>) object;
            preferences.edit().putStringSet(key, strings).apply();        }
    }

    public boolean getBoolean(String key, boolean... defValue) {
        // Only the first default is used, and with none given false is returned; the other getters
        // follow the same pattern.
        if(defValue != null&&defValue.length>0){
            return preferences.getBoolean(key, defValue[0]);
        }
        return preferences.getBoolean(key, false);
    }

    public float getFloat(String key, Float... defValue) {
        if(defValue != null&&defValue.length>0){
            return preferences.getFloat(key, defValue[0]);
        }
        // The long literal 0L widens to a float default of 0.0.
        return preferences.getFloat(key, 0L);
    }

    public int getInt(String key, int... defValue) {
        if(defValue != null&&defValue.length>0){
            return preferences.getInt(key, defValue[0]);
        }
        return preferences.getInt(key, 0);
    }

    public long getLong(String key, Long... defValue) {
        if(defValue != null&&defValue.length>0){
            return preferences.getLong(key, defValue[0]);
        }
        return preferences.getLong(key, 0L);
    }

    public String getString2(String key, String... defValue) {
        if(defValue != null&&defValue.length>0){
            return preferences.getString(key, defValue[0]);
        }
        return preferences.getString(key, "");
    }

    public void putObject(String key, Object object)
    {
        try {
            // For example, a bean with a field name set to "a" is stored as the string
            // {"name":"a"}.
            String value = JSONObject.toJSONString(object);
            put(key, value);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public Object getObject(String key, Class beanClass) {
        try {
            // An empty or missing string means nothing is stored, so null is returned; a parse
            // failure is printed and also yields null.
            if(!getString2(key, new String[]{""}).equals(""))
            {
                return JSONObject.parseObject(getString2(key, new String[]{""}), beanClass);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void clearAll() {
        try {
            preferences.edit().clear().apply();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
